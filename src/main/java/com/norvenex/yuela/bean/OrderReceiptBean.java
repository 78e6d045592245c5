/*
 * Groups five strings, each stored and returned unchanged through its own getter and setter.
 * images is a single String rather than a list, so splitting it into several entries is up to the
 * caller, and fields that are never set read null.
 */
package com.norvenex.yuela.bean;

public class OrderReceiptBean {

    private String path;
    private String thumbData;
    private String images;
    private String title;
    private String selling_point;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbData() {
        return thumbData;
    }

    public void setThumbData(String thumbData) {
        this.thumbData = thumbData;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSelling_point() {
        return selling_point;
    }

    public void setSelling_point(String selling_point) {
        this.selling_point = selling_point;
    }
}
