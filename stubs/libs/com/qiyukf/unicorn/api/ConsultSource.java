// Plain stand-in for com.qiyukf.unicorn (ConsultSource), the Qiyu customer-service SDK: where a
// chat is opened from, with an optional product card.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public String uri;
    public String title;
    public String custom;
    public ProductDetail productDetail;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
