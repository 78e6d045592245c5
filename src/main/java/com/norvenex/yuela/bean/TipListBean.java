/*
 * Serializable holder for a tip line: a title and a price text, both strings stored and returned
 * as given and null when unset.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;

public class TipListBean implements Serializable {

    private String price_text;
    private String title;

    public String getPrice_text() {
        return price_text;
    }

    public String getTitle() {
        return title;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
