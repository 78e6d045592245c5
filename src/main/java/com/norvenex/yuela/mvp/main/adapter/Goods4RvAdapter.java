/*
 * Binds GuestLikeInfo items by loading each thumbnail with Glide, using the placeholder image
 * while loading and on failure, and then filling the title and a ¥-prefixed price. Layout size
 * comes entirely from the item layout, because this adapter sets no layout params.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.GuestLikeInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class Goods4RvAdapter extends BaseQuickAdapter<GuestLikeInfo, BaseViewHolder> {
    private Context context;
    private List<GuestLikeInfo> data;

    public Goods4RvAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<GuestLikeInfo> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuestLikeInfo item) {

        // The data-level disk cache stores the fetched image bytes, so a recycled cell that binds
        // the same URL again decodes from disk.
        Glide.with(context)
                .load(item.getMain_thumb_url())
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(((ImageView) helper.getView(R.id.iv_goods)));
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_price, "¥" + item.getPrice_fee());
    }
}
