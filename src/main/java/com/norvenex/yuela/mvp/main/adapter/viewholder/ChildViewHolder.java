/*
 * Holds the views of one goods row. Each view is looked up once by id in the constructor, so the
 * cart adapter can bind data without searching again.
 */
package com.norvenex.yuela.mvp.main.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.AmountView;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

/**
 * A goods row of the older cart (fragment_shopingcart_item_child): name, spec, price, picture and
 * the amount chooser.
 */
public class ChildViewHolder extends CartViewHolder {
    public TextView tvName;
    public TextView tvType;
    public TextView tvPrice;
    public ImageView ivGoods;
    public AmountView amountView;
    public LinearLayout llRoot;

    /**
     * chekbox_id goes straight to CartViewHolder. Any lookup below yields null if the inflated
     * layout lacks that id.
     */
    public ChildViewHolder(View itemView, int chekbox_id) {
        super(itemView, chekbox_id);
        tvName = itemView.findViewById(R.id.tv_name);
        tvType = itemView.findViewById(R.id.tv_type);
        tvPrice = itemView.findViewById(R.id.tv_price);
        ivGoods = itemView.findViewById(R.id.iv_goods);
        amountView = itemView.findViewById(R.id.amount_view);
        llRoot = itemView.findViewById(R.id.ll_root);
    }
}
