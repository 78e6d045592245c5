package com.norvenex.yuela.mvp.cart.cartlayout.viewholder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes null as the item view, so any instance built through this constructor has no itemView to
 * bind.
 */
public class CartViewHolder extends RecyclerView.ViewHolder{

  protected CartViewHolder() {
    super(null);
  }
}
