/*
 * One class holds either a topic head or a product head. A topic answer fills the topic fields and
 * leaves the product ones null, and a product answer does the reverse. Counts are Strings kept as
 * sent, flags are ints that read 0 when absent, and getters return the stored image list itself.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A topic's (v1/note/topicPostDetail) or a product's (v1/note/productInfo) head.
 */
public class NoteTopicDetailBean implements Serializable {
    private String topic_name;
    private String desc;
    private String bg_image_url;
    /**
     * note_num and browse_num are Strings, so they can be shown directly. Any arithmetic needs
     * them parsed first, and parsing fails on null.
     */
    private String note_num;
    private String browse_num;
    /**
     * note_user_imgs is null when absent, so check it before taking its size or its items.
     */
    private List<String> note_user_imgs;
    /**
     * can_publish_note, can_publish_product and no_topic are ints. A missing one reads 0, which
     * cannot be told apart from a 0 that was sent.
     */
    private int can_publish_note;
    private int can_publish_product;
    private int no_topic;
    private String product_spu_id;
    private String name;
    private String main_thumb_url;
    /**
     * price_fee_range is a single String, so its bounds are not split or parsed here.
     */
    private String price_fee_range;

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBg_image_url() {
        return bg_image_url;
    }

    public void setBg_image_url(String bg_image_url) {
        this.bg_image_url = bg_image_url;
    }

    public String getNote_num() {
        return note_num;
    }

    public void setNote_num(String note_num) {
        this.note_num = note_num;
    }

    public String getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(String browse_num) {
        this.browse_num = browse_num;
    }

    public List<String> getNote_user_imgs() {
        return note_user_imgs;
    }

    public void setNote_user_imgs(List<String> note_user_imgs) {
        this.note_user_imgs = note_user_imgs;
    }

    public int getCan_publish_note() {
        return can_publish_note;
    }

    public void setCan_publish_note(int can_publish_note) {
        this.can_publish_note = can_publish_note;
    }

    public int getCan_publish_product() {
        return can_publish_product;
    }

    public void setCan_publish_product(int can_publish_product) {
        this.can_publish_product = can_publish_product;
    }

    public int getNo_topic() {
        return no_topic;
    }

    public void setNo_topic(int no_topic) {
        this.no_topic = no_topic;
    }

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

    public String getPrice_fee_range() {
        return price_fee_range;
    }

    public void setPrice_fee_range(String price_fee_range) {
        this.price_fee_range = price_fee_range;
    }

}
