/*
 * Holds three String amounts, total, yufu and normal, with getters and setters; values are kept as
 * text and not parsed here.
 */
package com.norvenex.yuela.mvp.model.mine;

public class RewardHeader {

    private String total;
    private String yufu;
    private String normal;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getYufu() {
        return yufu;
    }

    public void setYufu(String yufu) {
        this.yufu = yufu;
    }

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }
}
