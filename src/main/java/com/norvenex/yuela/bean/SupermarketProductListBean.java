/*
 * Holds one product entry for a list, with display strings, price strings, int status codes and a
 * list of avatar strings. It adds no behaviour of its own: each method reads or writes a single
 * field. Because the class extends ProviderMultiEntity, instances can be passed wherever that type
 * is expected, and none of the parent's members are used or overridden here.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class SupermarketProductListBean extends ProviderMultiEntity {

    /**
     * Prices are kept as strings, so comparing or summing them needs parsing first; an unset price
     * reads null.
     */
    private String market_price_fee;
    private String name;
    private int id;
    private String sale_status_text;
    private String order_source;
    private String name_icon;
    private String selling_point;
    private String sold_quantity_text;
    /**
     * sale_status and sale_status_text are set separately, and nothing here keeps the code and its
     * text in step.
     */
    private int sale_status;
    /**
     * Defaults to 0 when the setter is never called.
     */
    private int live_web_status;
    private String price_fee;
    private String main_thumb_url;
    /**
     * Stored and returned by reference and null until set; a caller that changes the returned list
     * changes this entry's list.
     */
    private List<String> order_user_avatar;

    public String getMarket_price_fee() {
        return market_price_fee;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getSale_status_text() {
        return sale_status_text;
    }

    public String getOrder_source() {
        return order_source;
    }

    public String getName_icon() {
        return name_icon;
    }

    public String getSelling_point() {
        return selling_point;
    }

    public String getSold_quantity_text() {
        return sold_quantity_text;
    }

    public int getSale_status() {
        return sale_status;
    }

    public int getLive_web_status() {
        return live_web_status;
    }

    public String getPrice_fee() {
        return price_fee;
    }

    public String getMain_thumb_url() {
        return main_thumb_url;
    }

    public List<String> getOrder_user_avatar() {
        return order_user_avatar;
    }

    public void setMarket_price_fee(String market_price_fee) {
        this.market_price_fee = market_price_fee;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSale_status_text(String sale_status_text) {
        this.sale_status_text = sale_status_text;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public void setName_icon(String name_icon) {
        this.name_icon = name_icon;
    }

    public void setSelling_point(String selling_point) {
        this.selling_point = selling_point;
    }

    public void setSold_quantity_text(String sold_quantity_text) {
        this.sold_quantity_text = sold_quantity_text;
    }

    public void setSale_status(int sale_status) {
        this.sale_status = sale_status;
    }

    public void setLive_web_status(int live_web_status) {
        this.live_web_status = live_web_status;
    }

    public void setPrice_fee(String price_fee) {
        this.price_fee = price_fee;
    }

    public void setMain_thumb_url(String main_thumb_url) {
        this.main_thumb_url = main_thumb_url;
    }

    public void setOrder_user_avatar(List<String> order_user_avatar) {
        this.order_user_avatar = order_user_avatar;
    }
}
