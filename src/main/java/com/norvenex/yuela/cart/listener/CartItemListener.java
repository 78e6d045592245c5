/*
 * Defines the callback contract for cart items: it reports a checked state with a total and
 * accepts a CartItemView callback.
 */
package com.norvenex.yuela.cart.listener;

import com.norvenex.yuela.cart.view.CartItemView;

public interface CartItemListener {

    void setChecked(int total,boolean flag);

    //设置回调
    void setCallback( CartItemView callback);

}
