/*
 * Carries the two identifier Strings r_id and after_sale_id. Each getter returns null until its
 * setter has been called.
 */
package com.norvenex.yuela.bean;

public class RefundIdBean {

    private String r_id;
    private String after_sale_id;

    public String getR_id() {
        return r_id;
    }

    public String getAfter_sale_id() {
        return after_sale_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    public void setAfter_sale_id(String after_sale_id) {
        this.after_sale_id = after_sale_id;
    }
}
