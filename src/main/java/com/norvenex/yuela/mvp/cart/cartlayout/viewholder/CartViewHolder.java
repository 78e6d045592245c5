package com.norvenex.yuela.mvp.cart.cartlayout.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the item view that the subclass's adapter passes in.
 */
public class CartViewHolder extends RecyclerView.ViewHolder{

  protected CartViewHolder(View itemView) {
    super(itemView);
  }
}
