/*
 * Pairs a display label with a selected flag. The no-argument constructor leaves the label null
 * and the flag false, and setSelect lets a caller toggle one entry in place.
 */
package com.norvenex.yuela.bean;

public class SelectBean {
    private String selectName;
    private boolean select;

    public SelectBean(String selectName, boolean select) {
        this.selectName = selectName;
        this.select = select;
    }

    public SelectBean() {}

    public String getSelectName() {
        return selectName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }
}
