/*
 * Cart list holder for the empty-cart row; it looks up the tv_go view once, and passes the row
 * type on to CartViewHolder.
 */
package com.norvenex.yuela.mvp.main.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

public class EmptyViewHolder extends CartViewHolder {
    public TextView tvGo;

    public EmptyViewHolder(View itemView, int type) {
        super(itemView, type);
        tvGo = itemView.findViewById(R.id.tv_go);
    }
}
