/*
 * Holds a product summary as six string fields with direct getters and setters and no checks; even
 * the two publish flags are strings rather than booleans, so callers have to compare their text.
 */
package com.norvenex.yuela.bean;

public class GoodsInfoBean {

    private String can_publish_note;
    private String can_publish_product;
    private String main_thumb_url;
    private String name;
    /**
     * Stored as a string here, while GrouponListBean keeps a field of the same name as a double,
     * so copying a price between them needs explicit parsing or formatting.
     */
    private String price_fee;
    private String product_spu_id;

    public String getCan_publish_note() {
        return can_publish_note;
    }

    public String getCan_publish_product() {
        return can_publish_product;
    }

    public String getMain_thumb_url() {
        return main_thumb_url;
    }

    public String getName() {
        return name;
    }

    public String getPrice_fee() {
        return price_fee;
    }

    public String getProduct_spu_id() {
        return product_spu_id;
    }

    public void setCan_publish_note(String can_publish_note) {
        this.can_publish_note = can_publish_note;
    }

    public void setCan_publish_product(String can_publish_product) {
        this.can_publish_product = can_publish_product;
    }

    public void setMain_thumb_url(String main_thumb_url) {
        this.main_thumb_url = main_thumb_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice_fee(String price_fee) {
        this.price_fee = price_fee;
    }

    public void setProduct_spu_id(String product_spu_id) {
        this.product_spu_id = product_spu_id;
    }
}
