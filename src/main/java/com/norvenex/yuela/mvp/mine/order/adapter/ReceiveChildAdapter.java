/*
 * Fills one row per item of a shipment with its name, attributes, price prefixed by ¥ and quantity
 * prefixed by ×. It also loads the item's thumbnail through Glide into the row's image view.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.CommonAdapter;
import com.norvenex.yuela.mvp.model.mine.OrderConfirmEntity;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class ReceiveChildAdapter extends CommonAdapter<OrderConfirmEntity.ItemBean, RecyclerView.ViewHolder> {

    public ReceiveChildAdapter(Context context, int layoutId, List<OrderConfirmEntity.ItemBean> data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(ViewHolder holder, OrderConfirmEntity.ItemBean itemBeans) {
        holder.setText(R.id.tv_title, itemBeans.getName());
        holder.setText(R.id.tv_type, itemBeans.getAttrs());
        // Built by string concatenation, so a price of 12.5 shows as ¥12.5 and a quantity of 3
        // shows as ×3.
        holder.setText(R.id.tv_price, "¥" + itemBeans.getPrice());
        holder.setText(R.id.tv_number, "×" + itemBeans.getNumber());

        final ImageView ivPicture = holder.getView(R.id.iv);
        // The placeholder shows until the thumbnail loads. The crop runs before the rounding
        // transform, so the corners are rounded on the already cropped image.
        Glide.with(mContext)
                .load(itemBeans.getThumb())
                .placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext))
                .into(ivPicture);
    }
}
