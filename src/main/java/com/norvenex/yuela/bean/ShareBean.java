/*
 * Holds what is needed to share an order: title, selling point, images, a thumbnail string, a path
 * and a jump URL, plus the order_id it refers to. All fields are text with plain getters and
 * setters and stay null until set.
 */
package com.norvenex.yuela.bean;

public class ShareBean {
    private String images;
    private String jump_url;
    private String order_id;
    private String path;
    private String selling_point;
    /**
     * Kept as a string like the other fields; this class does no encoding or decoding of it.
     */
    private String thumbData;
    private String title;
    public String getImages() {
        return images;
    }
    public String getJump_url() {
        return jump_url;
    }
    public String getOrder_id() {
        return order_id;
    }
    public String getPath() {
        return path;
    }
    public String getSelling_point() {
        return selling_point;
    }
    public String getThumbData() {
        return thumbData;
    }
    public String getTitle() {
        return title;
    }
    public void setImages(String images) {
        this.images = images;
    }
    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public void setSelling_point(String selling_point) {
        this.selling_point = selling_point;
    }
    public void setThumbData(String thumbData) {
        this.thumbData = thumbData;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
