/*
 * Binds GvAdapterBeanCollect items into BaseQuickAdapter rows: each row gets the item's title and
 * size as text, and an image drawn from a bundled resource.
 */
package com.norvenex.yuela.mvp.mine.collect.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.mine.GvAdapterBeanCollect;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<GvAdapterBeanCollect, BaseViewHolder> {


    public CollectAdapter(int layoutResId, @Nullable List<GvAdapterBeanCollect> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GvAdapterBeanCollect item) {
        helper.getLayoutPosition();
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_size,item.getSize());
        ImageView img = helper.getView(R.id.iv_01);
        // Every row loads the same bundled drawable, which is center-cropped first and then passed
        // through GlideRoundTransform, in that order. DiskCacheStrategy.DATA keeps only the
        // unprocessed source in Glide's disk cache, so transformed results are not written to
        // disk.
        Glide.with(getContext())
                .load(R.mipmap.bg_placeholder)
                .placeholder(R.mipmap.bg_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new CenterCrop(),new GlideRoundTransform(getContext()))
                .into(img);
    }
}
