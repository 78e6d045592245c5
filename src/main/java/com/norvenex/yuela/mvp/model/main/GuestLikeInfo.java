/*
 * Carries one item's id, name, main_thumb_url and price_fee with plain accessors. The price stays
 * text, so any arithmetic or formatting is left to callers.
 */
package com.norvenex.yuela.mvp.model.main;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class GuestLikeInfo implements Serializable {
    /**
     * Defaults to 0 when never set, so a missing id can't be told apart from a real id of 0.
     */
    private int id;
    private String main_thumb_url;
    private String name;
    private String price_fee;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMain_thumb_url() {
        return main_thumb_url;
    }

    public void setMain_thumb_url(String main_thumb_url) {
        this.main_thumb_url = main_thumb_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice_fee() {
        return price_fee;
    }

    public void setPrice_fee(String price_fee) {
        this.price_fee = price_fee;
    }
}
