/*
 * Gives each row of an untyped list a single image. Every row loads the same local placeholder
 * resource through Glide, with center-crop and rounding. The item is never read, so rows look
 * identical whatever the list holds.
 */
package com.norvenex.yuela.mvp.shoppingcart.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class WriteOrderGoodRvAdapter extends BaseQuickAdapter {
    public WriteOrderGoodRvAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_goods);
        // Loads a drawable resource instead of a URL, so the result is independent of the item.
        Glide.with(getContext())
                .load(R.mipmap.bg_placeholder)
                .placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(), new GlideRoundTransform(getContext()))
                .into(imageView);
    }
}
