/*
 * Holds five text values for sharing, each passed straight through its getter and setter, with
 * null as the unset state.
 */
package com.norvenex.yuela.bean;

public class GoodsShareBean {

    private String images;
    private String path;
    private String selling_point;
    /**
     * The only camelCase name among snake_case siblings, so any mapping that binds by field name
     * expects the key thumbData exactly as written.
     */
    private String thumbData;
    private String title;

    public String getImages() {
        return images;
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
