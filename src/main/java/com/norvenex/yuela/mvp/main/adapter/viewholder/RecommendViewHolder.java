/*
 * Cart list holder for a row that contains a nested RecyclerView (rv_recommend) and an item
 * LinearLayout. Both are looked up once at construction, and the row type goes to CartViewHolder.
 */
package com.norvenex.yuela.mvp.main.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

public class RecommendViewHolder extends CartViewHolder {
    public RecyclerView recyclerView;

    public LinearLayout linearLayout;

    public RecommendViewHolder(View itemView, int type) {
        super(itemView, type);
        linearLayout = itemView.findViewById(R.id.item);
        recyclerView = itemView.findViewById(R.id.rv_recommend);
    }
}
