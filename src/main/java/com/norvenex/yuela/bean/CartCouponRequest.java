/*
 * Request body for listing coupons during settlement: the bought SKUs, the exchanged SKUs, the
 * coupon now chosen, a balance order id and a full-coupon id. It is Serializable so it can be put
 * in an intent. Every object in its two lists must be Serializable too, or writing it fails.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;
import java.util.List;

/** 结算页选券时的请求（v2/coupon/unused 等的 JSON 请求体），随 intent 传给选券页面 */
public class CartCouponRequest implements Serializable {
    private List<CartSkuBean> buy_sku_list;
    private List<ExchangeSkuBean> exchange_sku_list;
    private String coupon_id;
    private String balance_order_id;
    /**
     * An int, so it reads 0 when never set, while the String ids read null.
     */
    private int user_full_coupon_id;

    public List<CartSkuBean> getBuy_sku_list() {
        return buy_sku_list;
    }

    public void setBuy_sku_list(List<CartSkuBean> buy_sku_list) {
        this.buy_sku_list = buy_sku_list;
    }

    public List<ExchangeSkuBean> getExchange_sku_list() {
        return exchange_sku_list;
    }

    public void setExchange_sku_list(List<ExchangeSkuBean> exchange_sku_list) {
        this.exchange_sku_list = exchange_sku_list;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getBalance_order_id() {
        return balance_order_id;
    }

    public void setBalance_order_id(String balance_order_id) {
        this.balance_order_id = balance_order_id;
    }

    public int getUser_full_coupon_id() {
        return user_full_coupon_id;
    }

    public void setUser_full_coupon_id(int user_full_coupon_id) {
        this.user_full_coupon_id = user_full_coupon_id;
    }
}
