/*
 * Carries one coupon's name, description, date-range text and user coupon id through plain getters
 * and setters. These are the same four fields that FullCouponBean's item classes hold, but this
 * class has no full_coupon_id, no checked value and no item type, so it cannot go straight into a
 * multi-type adapter.
 */
package com.norvenex.yuela.bean;

public class FullCouponListBean {

    private String description;
    private String name;
    private String use_date_range;
    private int user_full_coupon_id;

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getUse_date_range() {
        return use_date_range;
    }

    public int getUser_full_coupon_id() {
        return user_full_coupon_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUse_date_range(String use_date_range) {
        this.use_date_range = use_date_range;
    }

    public void setUser_full_coupon_id(int user_full_coupon_id) {
        this.user_full_coupon_id = user_full_coupon_id;
    }
}
