/*
 * Cart list holder for a row that contains its own nested RecyclerView (rv_lose), an item
 * container and a tv_clear view. All three are looked up once at construction so the binding code
 * can fill them without searching again.
 */
package com.norvenex.yuela.mvp.main.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

public class LoseViewHolder extends CartViewHolder {
    public RecyclerView recyclerView;

    public RelativeLayout relativeLayout;

    public TextView tvClear;

    public LoseViewHolder(View itemView, int type) {
        super(itemView, type);
        relativeLayout = itemView.findViewById(R.id.item);
        tvClear = itemView.findViewById(R.id.tv_clear);
        recyclerView = itemView.findViewById(R.id.rv_lose);
    }
}
