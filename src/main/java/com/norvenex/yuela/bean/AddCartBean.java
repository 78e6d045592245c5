/*
 * Carries one int cart item count, read back exactly as set and 0 until set.
 */
package com.norvenex.yuela.bean;

public class AddCartBean {

    private int cart_item_num;

    public int getCart_item_num() {
        return cart_item_num;
    }

    public void setCart_item_num(int cart_item_num) {
        this.cart_item_num = cart_item_num;
    }
}
