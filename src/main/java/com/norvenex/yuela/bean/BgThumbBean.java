/*
 * Wraps one picture URL that can be read or replaced through its getter and setter.
 */
package com.norvenex.yuela.bean;

/**
 * A background picture of a page (the order detail's header: OrderDetailBean.bg_thumb): its URL.
 */
public class BgThumbBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
