/*
 * Holds a title string and a size string, with both fields null under the no-arg constructor.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class GvAdapterBeanCollect implements Serializable {
    private String size;
    private String title;

    /**
     * Takes title first and size second, the reverse of the field order, so swapped arguments
     * still compile but store the wrong values.
     */
    public GvAdapterBeanCollect(String title, String size) {
        this.title = title;
        this.size = size;
    }

    public GvAdapterBeanCollect() {
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
