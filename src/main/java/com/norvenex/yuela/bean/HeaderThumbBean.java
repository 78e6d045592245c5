/*
 * Wraps a single picture URL with a getter and setter, the same shape as BgThumbBean.
 */
package com.norvenex.yuela.bean;

/**
 * A header or background picture of a home section (bg_thumb, header_thumb): its url.
 */
public class HeaderThumbBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
