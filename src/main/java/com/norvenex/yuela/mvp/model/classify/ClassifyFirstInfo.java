/*
 * Plain holder for one category entry: text fields for display plus two int keys, with no
 * behaviour beyond get and set.
 */
package com.norvenex.yuela.mvp.model.classify;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class ClassifyFirstInfo implements Serializable {
    private String description;
    private int id;
    private String name;
    private String pic_url;
    /**
     * pid sits beside id as a separate int. Both read 0 until set, so a value of 0 here is no
     * proof that it was ever sent.
     */
    private int pid;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
