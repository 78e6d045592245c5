/*
 * Fills each row of a goods list from a GoodsBean: the name and attribute value go into two text
 * views, and Glide loads the thumbnail URL into the row image. The base quick adapter inflates the
 * layout id passed to the constructor, and that layout must contain tv_title, tv_size and iv_01.
 */
package com.norvenex.yuela.mvp.shoppingcart.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.shopingcart.GoodsBean;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsLoseRvAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public GoodsLoseRvAdapter(int layoutResId, @Nullable List<GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsBean item) {
        baseViewHolder.getLayoutPosition();
        baseViewHolder.setText(R.id.tv_title, item.getName());
        baseViewHolder.setText(R.id.tv_size, item.getAttrs_value());
        ImageView view = baseViewHolder.getView(R.id.iv_01);
        // Shows the placeholder until the URL loads, then center-crops the image before the
        // rounding transform is applied.
        Glide.with(getContext()).load(item.getThumb_url())
                .placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(), new GlideRoundTransform(getContext()))
                .into(view);
    }
}
