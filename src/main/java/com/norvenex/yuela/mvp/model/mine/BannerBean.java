/*
 * Describes one banner with an int id, a link string, a thumbnail string, a title and an int type.
 * Every field is plain storage, so a missing int reads 0 and a missing string reads null.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class BannerBean implements Serializable {
    private int banner_id;
    private String link;
    private String thumb;
    private String title;
    /**
     * type is a bare int with no constants defined here, so its meaning depends on the code that
     * reads it.
     */
    private int type;

    public int getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(int banner_id) {
        this.banner_id = banner_id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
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
}
