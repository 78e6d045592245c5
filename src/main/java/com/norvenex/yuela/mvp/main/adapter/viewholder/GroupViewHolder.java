/*
 * Cart list holder for a group row; it looks up the tv text view once, and passes the row type on
 * to CartViewHolder.
 */
package com.norvenex.yuela.mvp.main.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

public class GroupViewHolder extends CartViewHolder {
    public TextView textView;

    public GroupViewHolder(View itemView, int type) {
        super(itemView, type);
        textView = itemView.findViewById(R.id.tv);
    }
}
