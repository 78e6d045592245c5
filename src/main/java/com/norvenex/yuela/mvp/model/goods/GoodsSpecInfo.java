/*
 * Carries one goods spec entry as plain fields with getters and setters and no logic; prices stay
 * as String values, while id and stock are int.
 */
package com.norvenex.yuela.mvp.model.goods;

public class GoodsSpecInfo {
    /**
     * specID is a String and id is an int; they are separate fields and nothing here ties one to
     * the other.
     */
    private String specID;
    private int id;
    private String attrs_value;
    private String thumb_url;
    private String price_fee;
    /**
     * Defaults to 0 when never set, and no range is enforced.
     */
    private int stock;
    private String buy_money;

    public String getSpecID() {
        return specID;
    }

    public void setSpecID(String specID) {
        this.specID = specID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAttrs_value() {
        return attrs_value;
    }

    public void setAttrs_value(String attrs_value) {
        this.attrs_value = attrs_value;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getPrice_fee() {
        return price_fee;
    }

    public void setPrice_fee(String price_fee) {
        this.price_fee = price_fee;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getBuy_money() {
        return buy_money;
    }

    public void setBuy_money(String buy_money) {
        this.buy_money = buy_money;
    }
}
