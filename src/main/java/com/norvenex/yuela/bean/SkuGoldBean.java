/*
 * Carries an SKU id, a total amount and a coupon id, all as strings that are stored and returned
 * as given; a field left unset reads null.
 */
package com.norvenex.yuela.bean;

public class SkuGoldBean {
    private String sku_id;
    private String total_amount;
    private String coupon_id;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
