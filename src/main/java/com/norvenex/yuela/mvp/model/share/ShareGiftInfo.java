/*
 * Carries the parts of a gift share as five strings: images, selling_point, thumbData, title and
 * webpageUrl, each returned exactly as set. It has the same shape as ShareGoodsInfo but is a
 * distinct type, so a value of one can't be passed where the other is expected without copying
 * fields.
 */
package com.norvenex.yuela.mvp.model.share;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class ShareGiftInfo implements Serializable {
    private String images;
    private String selling_point;
    private String thumbData;
    private String title;
    private String webpageUrl;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getSelling_point() {
        return selling_point;
    }

    public void setSelling_point(String selling_point) {
        this.selling_point = selling_point;
    }

    public String getThumbData() {
        return thumbData;
    }

    public void setThumbData(String thumbData) {
        this.thumbData = thumbData;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }
}
