/*
 * Wraps the cart answer's list of groups in one settable field, each group a CartBean.
 */
package com.norvenex.yuela.bean;

import java.util.List;

/** v1/user_cart/info 的答案：购物车分组 */
public class CartBaseBean {
    private List<CartBean> cart;

    public List<CartBean> getCart() {
        return cart;
    }

    public void setCart(List<CartBean> cart) {
        this.cart = cart;
    }
}
