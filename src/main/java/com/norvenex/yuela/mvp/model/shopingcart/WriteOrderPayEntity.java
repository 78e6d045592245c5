/*
 * Describes one selectable row with a title, an int res, a checked flag, and an optional money
 * type and amount. The four constructors fill growing subsets of these fields, and any field a
 * constructor skips keeps its Java default.
 */
package com.norvenex.yuela.mvp.model.shopingcart;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class WriteOrderPayEntity implements Serializable {
    private boolean checked;
    private double goodsMoneyAmount;
    private int goodsMoneytype;
    private int res;
    private String title;

    /**
     * Leaves checked false, goodsMoneytype 0 and goodsMoneyAmount 0.0. For example, new
     * WriteOrderPayEntity(t, r).isChecked() returns false.
     */
    public WriteOrderPayEntity(String title, int res) {
        this.title = title;
        this.res = res;
    }

    /**
     * Works like the two-argument form but also sets checked. The money type and amount stay 0.
     */
    public WriteOrderPayEntity(String title, int res, boolean checked) {
        this.title = title;
        this.res = res;
        this.checked = checked;
    }

    public WriteOrderPayEntity(String title, int res, boolean checked, int goodsMoneytype, double goodsMoneyAmount) {
        this.title = title;
        this.res = res;
        this.checked = checked;
        this.goodsMoneytype = goodsMoneytype;
        this.goodsMoneyAmount = goodsMoneyAmount;
    }

    /**
     * Leaves title null and res 0, so the setters must run before a caller reads them.
     */
    public WriteOrderPayEntity() {
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public double getGoodsMoneyAmount() {
        return goodsMoneyAmount;
    }

    public void setGoodsMoneyAmount(double goodsMoneyAmount) {
        this.goodsMoneyAmount = goodsMoneyAmount;
    }

    public int getGoodsMoneytype() {
        return goodsMoneytype;
    }

    public void setGoodsMoneytype(int goodsMoneytype) {
        this.goodsMoneytype = goodsMoneytype;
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
