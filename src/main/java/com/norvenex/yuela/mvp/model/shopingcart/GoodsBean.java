/*
 * Describes one cart entry with int id, spu_id and amount, String name, attrs_value and thumb_url,
 * and a double price_fee. It extends CartItemBean, the same base that LoseBean has, so both types
 * can be stored in one list typed to that base. Beyond that, it only stores and returns what its
 * setters receive.
 */
package com.norvenex.yuela.mvp.model.shopingcart;

import com.ocnyang.cartlayout.bean.CartItemBean;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class GoodsBean extends CartItemBean implements Serializable {
    /**
     * An int count that defaults to 0. Nothing here multiplies it by price_fee.
     */
    private int amount;
    private String attrs_value;
    /**
     * id and spu_id are separate ints, and nothing here links them or checks one against the
     * other.
     */
    private int id;
    private String name;
    private double price_fee;
    private int spu_id;
    private String thumb_url;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getAttrs_value() {
        return attrs_value;
    }

    public void setAttrs_value(String attrs_value) {
        this.attrs_value = attrs_value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice_fee() {
        return price_fee;
    }

    public void setPrice_fee(double price_fee) {
        this.price_fee = price_fee;
    }

    public int getSpu_id() {
        return spu_id;
    }

    public void setSpu_id(int spu_id) {
        this.spu_id = spu_id;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }
}
