/*
 * Binds each GuestLikeInfo to a row, setting its name and price as text and loading its main
 * thumbnail into iv_goods with Glide, which shows a placeholder while the image loads.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.GuestLikeInfo;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RecommendRvAdapter extends BaseQuickAdapter<GuestLikeInfo, BaseViewHolder> {

    private Context context;

    public RecommendRvAdapter(Context context, int layoutResId, @Nullable List<GuestLikeInfo> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuestLikeInfo item) {
        helper.setText(R.id.tv_title, item.getName());
        // Concatenating with an empty string hands setText a String.
        helper.setText(R.id.tv_price, item.getPrice_fee() + "");

        // DiskCacheStrategy.DATA below keeps the fetched source data on disk, so the crop and the
        // rounding are applied again when the image is loaded from that cache.
        ImageView iv_goods = (ImageView) helper.getView(R.id.iv_goods);

        // Uses the library-held getContext() rather than the field. CenterCrop runs before the
        // rounding transform, so the corners are cut on the cropped image.
        Glide.with(getContext())
                .load(item.getMain_thumb_url())
                .placeholder(R.mipmap.bg_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new CenterCrop(), new GlideRoundTransform(getContext()))
                .into(iv_goods);
    }

}
