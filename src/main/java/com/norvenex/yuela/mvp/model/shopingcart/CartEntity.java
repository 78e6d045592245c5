/*
 * Holds a shopping-cart result split into two lists: normal cart items as CartItemBean entries and
 * failed products as bare ProductBean entries. The accessors only store and return the list
 * references they are given.
 */
package com.norvenex.yuela.mvp.model.shopingcart;

import com.ocnyang.cartlayout.bean.CartItemBean;

import java.util.List;

public class CartEntity {

    /**
     * Failed products are kept as ProductBean rather than CartItemBean, so they carry no cart-item
     * wrapper.
     */
    private List<CartItemBean.ProductBean> productFail;
    private List<CartItemBean> productNormal;

    public List<CartItemBean> getProductNormal() {
        return productNormal;
    }

    public void setProductNormal(List<CartItemBean> productNormal) {
        this.productNormal = productNormal;
    }

    public List<CartItemBean.ProductBean> getProductFail() {
        return productFail;
    }

    public void setProductFail(List<CartItemBean.ProductBean> productFail) {
        this.productFail = productFail;
    }
}
