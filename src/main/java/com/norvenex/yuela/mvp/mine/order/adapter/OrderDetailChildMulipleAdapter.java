/*
 * Binds one goods item of a single shipment in a split order into a list row, with the same layout
 * and image handling as the unsplit order item. It reads attrs for the spec line, number for the
 * quantity and thumb for the image. OrderDetailMulipleAdapter creates one of these for each
 * shipment's nested list.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.CommonAdapter;
import com.norvenex.yuela.mvp.model.mine.OrderDetailMulipleEntity;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

/**
 * Goods items of one shipment in a split order.
 */
public class OrderDetailChildMulipleAdapter extends CommonAdapter<OrderDetailMulipleEntity.ItemsBean.ItemBean, RecyclerView.ViewHolder> {

    public OrderDetailChildMulipleAdapter(Context context, int layoutId, List<OrderDetailMulipleEntity.ItemsBean.ItemBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolder holder, OrderDetailMulipleEntity.ItemsBean.ItemBean entity) {
        holder.setText(R.id.tv_name, entity.getName());
        // The spec text from getAttrs goes into the tv_type view; price and quantity get ¥ and ×
        // prefixes, so a number of 2 shows as ×2.
        holder.setText(R.id.tv_type, entity.getAttrs());
        holder.setText(R.id.tv_price, "¥" + entity.getPrice());
        holder.setText(R.id.tv_amount, "×" + entity.getNumber());
        ImageView imageView = holder.getView(R.id.iv_goods);
        Glide.with(mContext).load(entity.getThumb()).placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext)).into(imageView);
    }
}
