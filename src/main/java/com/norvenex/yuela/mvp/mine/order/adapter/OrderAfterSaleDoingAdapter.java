/*
 * Binds after-sale-in-progress rows by loading only the bundled placeholder into the row image,
 * centre-cropped and then rounded. No item data is read, so all rows look alike. The list passed
 * to the constructor supplies the rows.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderAfterSaleDoingAdapter extends BaseQuickAdapter {
    public OrderAfterSaleDoingAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView imageView = helper.getView(R.id.iv_01);
        // The Glide request is tied to the adapter's context, and the placeholder covers the view
        // while the load runs.
        Glide.with(getContext())
                .load(R.mipmap.bg_placeholder)
                .placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(), new GlideRoundTransform(getContext()))
                .into(imageView);
    }

}
