/*
 * Pairs a type string and a Drawable with a count and a hidden flag; the no-arg constructor leaves
 * type and drawable null, num at 0 and isHide false.
 */
package com.norvenex.yuela.bean;

import android.graphics.drawable.Drawable;

public class OrderFunctionBean {
    private Drawable drawable;
    private boolean isHide;
    private int num;
    private String type;

    public OrderFunctionBean() {
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    public int getNum() {
        return this.num;
    }

    public String getType() {
        return this.type;
    }

    /**
     * isHide() and setHide follow the JavaBeans boolean pattern, so bean tools see the property as
     * "hide", not "isHide".
     */
    public boolean isHide() {
        return this.isHide;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setHide(boolean hide) {
        this.isHide = hide;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setType(String type) {
        this.type = type;
    }

    public OrderFunctionBean(String type, Drawable drawable) {
        this.type = type;
        this.drawable = drawable;
    }
}
