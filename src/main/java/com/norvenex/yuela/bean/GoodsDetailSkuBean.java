/*
 * Carries the data of one purchasable option as a mutable record. Each private field is read and
 * written through a plain getter and setter with no validation or conversion, so unset fields stay
 * null for references and 0 for ints. Money and quantity values such as buy_money, price_fee and
 * limit_quantity are strings, so callers must parse them before doing arithmetic or comparisons.
 * toString is the only method with logic, and it renders the state as text.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class GoodsDetailSkuBean {

    private String alert_message;
    /**
     * Kept as a raw int with no range check; an unset value reads as 0, the same as an explicit 0.
     */
    private int alert_type;
    private String attrs_value;
    private String buy_message;
    private String buy_money;
    /**
     * Same int convention as alert_type: nothing here maps values to meanings, and 0 is also the
     * default.
     */
    private int can_buy;
    private String check_message;
    private String flash_info;
    private String id;
    /**
     * A quantity held as text, so code that needs a number must parse it and handle null or
     * non-numeric strings itself.
     */
    private String limit_quantity;
    private String price_fee;
    /**
     * Unlike limit_quantity this count is numeric, so it can be compared directly but can never be
     * null.
     */
    private int stock;
    private List<String> tag;
    private String thumb_url;
    private String user_buy_money_text;
    private String user_share_buy_money_text;

    public String getAlert_message() {
        return alert_message;
    }

    public int getAlert_type() {
        return alert_type;
    }

    public String getAttrs_value() {
        return attrs_value;
    }

    public String getBuy_message() {
        return buy_message;
    }

    public String getBuy_money() {
        return buy_money;
    }

    public int getCan_buy() {
        return can_buy;
    }

    public String getCheck_message() {
        return check_message;
    }

    public String getFlash_info() {
        return flash_info;
    }

    public String getId() {
        return id;
    }

    public String getLimit_quantity() {
        return limit_quantity;
    }

    public String getPrice_fee() {
        return price_fee;
    }

    public int getStock() {
        return stock;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean; it is null until
     * setTag runs.
     */
    public List<String> getTag() {
        return tag;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getUser_buy_money_text() {
        return user_buy_money_text;
    }

    public String getUser_share_buy_money_text() {
        return user_share_buy_money_text;
    }

    public void setAlert_message(String alert_message) {
        this.alert_message = alert_message;
    }

    public void setAlert_type(int alert_type) {
        this.alert_type = alert_type;
    }

    public void setAttrs_value(String attrs_value) {
        this.attrs_value = attrs_value;
    }

    public void setBuy_message(String buy_message) {
        this.buy_message = buy_message;
    }

    public void setBuy_money(String buy_money) {
        this.buy_money = buy_money;
    }

    public void setCan_buy(int can_buy) {
        this.can_buy = can_buy;
    }

    public void setCheck_message(String check_message) {
        this.check_message = check_message;
    }

    public void setFlash_info(String flash_info) {
        this.flash_info = flash_info;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimit_quantity(String limit_quantity) {
        this.limit_quantity = limit_quantity;
    }

    public void setPrice_fee(String price_fee) {
        this.price_fee = price_fee;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setUser_buy_money_text(String user_buy_money_text) {
        this.user_buy_money_text = user_buy_money_text;
    }

    public void setUser_share_buy_money_text(String user_share_buy_money_text) {
        this.user_share_buy_money_text = user_share_buy_money_text;
    }

    /**
     * Lists fields in a different order from the declarations and leaves out tag; null strings
     * print as the text null inside quotes, for example id='null'.
     */
    @Override
    public String toString() {
        return "GoodsDetailSkuBean{" +
                "flash_info='" + flash_info + '\'' +
                ", id='" + id + '\'' +
                ", attrs_value='" + attrs_value + '\'' +
                ", thumb_url='" + thumb_url + '\'' +
                ", stock=" + stock +
                ", buy_money='" + buy_money + '\'' +
                ", price_fee='" + price_fee + '\'' +
                ", limit_quantity='" + limit_quantity + '\'' +
                ", buy_message='" + buy_message + '\'' +
                ", check_message='" + check_message + '\'' +
                ", alert_message='" + alert_message + '\'' +
                ", alert_type=" + alert_type +
                ", can_buy=" + can_buy +
                ", user_buy_money_text='" + user_buy_money_text + '\'' +
                ", user_share_buy_money_text='" + user_share_buy_money_text + '\'' +
                '}';
    }
}
