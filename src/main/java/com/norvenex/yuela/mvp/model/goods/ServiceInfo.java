/*
 * Holds a content string and a title string with plain accessors. Both start null, and nothing
 * here checks or changes what a setter stores.
 */
package com.norvenex.yuela.mvp.model.goods;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class ServiceInfo implements Serializable {
    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
