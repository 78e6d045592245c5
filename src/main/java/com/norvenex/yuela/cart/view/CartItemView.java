/*
 * Declares an empty interface with no methods, used as the callback type in CartItemListener.
 */
package com.norvenex.yuela.cart.view;

public interface CartItemView {
}
