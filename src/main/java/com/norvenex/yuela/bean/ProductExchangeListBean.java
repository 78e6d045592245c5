/*
 * Holds one entry of a product-exchange list as plain fields with getters and setters. Nothing
 * here validates, converts or derives a value, so each getter returns exactly what its setter last
 * stored. A field that was never set keeps the Java default: 0 for ints and null for Strings.
 */
package com.norvenex.yuela.bean;

public class ProductExchangeListBean {

    private int number;
    private String main_thumb_url;
    private String attr;
    /**
     * This and exchange_price_fee are kept as text rather than numbers, and no parsing or
     * arithmetic happens in this class, so any comparison or sum of the two prices has to convert
     * them first.
     */
    private String market_price_fee;
    private int product_exchange_activity_id;
    private String exchange_price_fee;
    /**
     * sku_id, spu_id and exchange_product_id are stored side by side, and the class never checks
     * that these ids agree with one another.
     */
    private int sku_id;
    private String button_text;
    private int exchange_product_id;
    private String name;
    /**
     * An int rather than a boolean, so any value can be stored; no code here limits it to 0 and 1
     * or toggles it.
     */
    private int checked;
    private int spu_id;

    public String getAttr() {
        return attr;
    }

    public String getButton_text() {
        return button_text;
    }

    public int getChecked() {
        return checked;
    }

    public String getExchange_price_fee() {
        return exchange_price_fee;
    }

    public int getExchange_product_id() {
        return exchange_product_id;
    }

    public String getMain_thumb_url() {
        return main_thumb_url;
    }

    public String getMarket_price_fee() {
        return market_price_fee;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public int getProduct_exchange_activity_id() {
        return product_exchange_activity_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public int getSpu_id() {
        return spu_id;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setExchange_price_fee(String exchange_price_fee) {
        this.exchange_price_fee = exchange_price_fee;
    }

    public void setExchange_product_id(int exchange_product_id) {
        this.exchange_product_id = exchange_product_id;
    }

    public void setMain_thumb_url(String main_thumb_url) {
        this.main_thumb_url = main_thumb_url;
    }

    public void setMarket_price_fee(String market_price_fee) {
        this.market_price_fee = market_price_fee;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setProduct_exchange_activity_id(int product_exchange_activity_id) {
        this.product_exchange_activity_id = product_exchange_activity_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public void setSpu_id(int spu_id) {
        this.spu_id = spu_id;
    }
}
