/*
 * Binds one goods item of an order detail into a list row: name, format, price prefixed with ¥,
 * quantity prefixed with ×, and a thumbnail loaded by Glide.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.CommonAdapter;
import com.norvenex.yuela.mvp.model.mine.OrderDetailEntity;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

/**
 * Goods items of an order detail.
 */
public class OrderDetailChildAdapter extends CommonAdapter<OrderDetailEntity.ItemsBean, RecyclerView.ViewHolder> {

    public OrderDetailChildAdapter(Context context, int layoutId, List<OrderDetailEntity.ItemsBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolder holder, OrderDetailEntity.ItemsBean entity) {
        holder.setText(R.id.tv_name, entity.getName());
        holder.setText(R.id.tv_type, entity.getFormat());
        // Values are joined as they are, so a price of 12.5 shows as ¥12.5 and an amount of 3
        // shows as ×3.
        holder.setText(R.id.tv_price, "¥" + entity.getPrice());
        holder.setText(R.id.tv_amount, "×" + entity.getAmount());
        ImageView imageView = holder.getView(R.id.iv_goods);
        // The placeholder shows until the image at the thumbnail URL loads; the transforms run in
        // order, CenterCrop first and then GlideRoundTransform on the cropped bitmap.
        Glide.with(mContext).load(entity.getMain_thumb_url()).placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext)).into(imageView);
    }
}
