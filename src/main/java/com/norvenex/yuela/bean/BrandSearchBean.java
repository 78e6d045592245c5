/*
 * One read-only search result: the goods id, name, thumbnail, two prices as text and a numeric
 * discount. order_source is only carried here; nothing in the class reads it.
 */
package com.norvenex.yuela.bean;

/**
 * One goods of a brand search (v1/home/hotBrandDetailSearch): id, name, picture, prices, discount
 * and the order source to open its detail with.
 */
public class BrandSearchBean {
    private int p_id;
    private String p_name;
    private String p_thumb_url;
    private String p_price_fee;
    private String p_market_price_fee;
    /**
     * Unlike the prices, the discount is a double, so it can be compared or formatted as a number
     * without parsing.
     */
    private double p_discount_num;
    private String order_source;

    public int getP_id() {
        return p_id;
    }

    public String getP_name() {
        return p_name;
    }

    public String getP_thumb_url() {
        return p_thumb_url;
    }

    public String getP_price_fee() {
        return p_price_fee;
    }

    public String getP_market_price_fee() {
        return p_market_price_fee;
    }

    public double getP_discount_num() {
        return p_discount_num;
    }

    public String getOrder_source() {
        return order_source;
    }
}
