/*
 * Renders each order line of a CreateCartEntity detail list. It loads the main thumbnail with a
 * placeholder, center-crop and rounding, then writes the name, attribute, price and quantity into
 * the row's text views. The layout passed to the constructor must contain iv_goods, tv_name,
 * tv_type, tv_price and tv_amount.
 */
package com.norvenex.yuela.mvp.shoppingcart.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.shopingcart.CreateCartEntity;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class WriteOrderGoodsRvAdapter extends BaseQuickAdapter<CreateCartEntity.DetailBean, BaseViewHolder> {
    public WriteOrderGoodsRvAdapter(int layoutResId, @Nullable List<CreateCartEntity.DetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CreateCartEntity.DetailBean item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_goods);
        Glide.with(getContext())
                .load(item.getMain_thumb_url())
                .placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(), new GlideRoundTransform(getContext()))
                .into(imageView);
        baseViewHolder.setText(R.id.tv_name, item.getName());
        baseViewHolder.setText(R.id.tv_type, item.getAttr());
        baseViewHolder.setText(R.id.tv_price,item.getPrice());
        // The quantity is prefixed with a multiplication sign; for example, a quantity of 3 shows
        // as "×3".
        baseViewHolder.setText(R.id.tv_amount,"×"+item.getQuantity());
    }
}
