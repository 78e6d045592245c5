/*
 * Holds share content with the same title, selling_point, images, thumbData and path fields as
 * ShareBean, but without order_id or jump_url. All fields are text and null until set. The class
 * shares no code with ShareBean, so a change to one does not carry over to the other.
 */
package com.norvenex.yuela.bean;

public class ShareLiveBean {
    private String images;
    private String path;
    private String selling_point;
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
