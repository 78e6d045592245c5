/*
 * Holds a single title string, which is set either by the one-argument constructor or by setTitle;
 * the no-arg constructor leaves it null.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class LvAdapterBeanOrderDetail implements Serializable {
    private String title;

    public LvAdapterBeanOrderDetail(String title) {
        this.title = title;
    }

    public LvAdapterBeanOrderDetail() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
