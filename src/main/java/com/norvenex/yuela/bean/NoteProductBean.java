/*
 * Mutable product row for a picker. All money values are Strings kept as sent, so nothing here
 * parses or compares amounts.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;

/**
 * A product a note can be tied to (v1/note/productList); select is the picker's own state.
 */
public class NoteProductBean implements Serializable {
    private String product_spu_id;
    private String name;
    private String main_thumb_url;
    private String price_fee;
    private String price_suffix;
    /**
     * note_buy_money is a String like the prices, so any sum or comparison needs it parsed first.
     */
    private String note_buy_money;
    /**
     * select never comes in an answer, so every freshly parsed product starts at false. Reloading
     * the list drops earlier choices unless they are carried over by product_spu_id. As a field of
     * a Serializable class, it travels with the bean.
     */
    private boolean select;

    public String getProduct_spu_id() {
        return product_spu_id;
    }

    public void setProduct_spu_id(String product_spu_id) {
        this.product_spu_id = product_spu_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMain_thumb_url() {
        return main_thumb_url;
    }

    public void setMain_thumb_url(String main_thumb_url) {
        this.main_thumb_url = main_thumb_url;
    }

    public String getPrice_fee() {
        return price_fee;
    }

    public void setPrice_fee(String price_fee) {
        this.price_fee = price_fee;
    }

    public String getPrice_suffix() {
        return price_suffix;
    }

    public void setPrice_suffix(String price_suffix) {
        this.price_suffix = price_suffix;
    }

    public String getNote_buy_money() {
        return note_buy_money;
    }

    public void setNote_buy_money(String note_buy_money) {
        this.note_buy_money = note_buy_money;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
