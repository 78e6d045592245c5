/*
 * Holds a single int res. An unset value reads 0, which cannot be told apart from a returned 0.
 */
package com.norvenex.yuela.mvp.model.wechat;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class CheckBind implements Serializable {
    private int res;

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
