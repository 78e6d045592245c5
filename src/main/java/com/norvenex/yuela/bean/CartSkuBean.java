/*
 * One SKU line in a settlement request: the SKU id, how many, its order source and the cart item
 * it came from. It is Serializable so it can travel inside CartCouponRequest and
 * CartOrderCalculateRequest in an intent.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;

/** 结算请求里的一个 SKU（buy_sku_list） */
public class CartSkuBean implements Serializable {
    private int sku_id;
    private int number;
    private String order_source;
    /**
     * An int, so an unset cart item id reads as 0.
     */
    private int cart_item_id;

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getOrder_source() {
        return order_source;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public int getCart_item_id() {
        return cart_item_id;
    }

    public void setCart_item_id(int cart_item_id) {
        this.cart_item_id = cart_item_id;
    }
}
