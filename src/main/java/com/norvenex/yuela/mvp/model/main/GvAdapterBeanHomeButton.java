/*
 * Pairs a title string with an int res, set either through the two-argument constructor or later
 * through setters.
 */
package com.norvenex.yuela.mvp.model.main;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class GvAdapterBeanHomeButton implements Serializable {
    private int res;
    private String title;

    /**
     * Takes title first and res second, the reverse of the field order; the no-argument form
     * leaves title null and res 0.
     */
    public GvAdapterBeanHomeButton(String title, int res) {
        this.title = title;
        this.res = res;
    }

    public GvAdapterBeanHomeButton() {
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
