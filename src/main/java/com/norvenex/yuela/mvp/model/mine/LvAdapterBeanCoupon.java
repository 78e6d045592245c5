/*
 * Holds four strings for one entry: price, title, date and rule. All four stay null under the
 * no-arg constructor.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class LvAdapterBeanCoupon implements Serializable {
    private String date;
    private String price;
    private String rule;
    private String title;

    /**
     * Arguments go in the order price, title, date, rule, which differs from the field order. All
     * four are String, so a call with the arguments misordered still compiles and stores text in
     * the wrong field.
     */
    public LvAdapterBeanCoupon(String price, String title, String date, String rule) {
        this.price = price;
        this.title = title;
        this.date = date;
        this.rule = rule;
    }

    public LvAdapterBeanCoupon() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
