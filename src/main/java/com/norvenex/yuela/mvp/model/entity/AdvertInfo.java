/*
 * Plain holder for one advert entry: display text, an image string and several int fields whose
 * meaning no code here fixes. Nothing is checked, so every int reads 0 and every String reads null
 * until set.
 */
package com.norvenex.yuela.mvp.model.entity;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class AdvertInfo implements Serializable {
    private int ad_id;
    private String define_thumb;
    /**
     * width and height are ints, so any ratio built from them must cast first and guard against
     * zero: 300 / 600 gives 0, and 300 / 0 throws ArithmeticException.
     */
    private int height;
    /**
     * Keep the name herf_time exactly as it stands, because renaming a field changes this class's
     * serialized form.
     */
    private int herf_time;
    private String link;
    private int status;
    private String title;
    private int type;
    private int width;

    public int getAd_id() {
        return ad_id;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public String getDefine_thumb() {
        return define_thumb;
    }

    public void setDefine_thumb(String define_thumb) {
        this.define_thumb = define_thumb;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHerf_time() {
        return herf_time;
    }

    public void setHerf_time(int herf_time) {
        this.herf_time = herf_time;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
