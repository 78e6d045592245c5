/*
 * Describes one grid entry as a title and an int res, plus an optional remind count and mod_type,
 * with accessors for each.
 */
package com.norvenex.yuela.mvp.model.mine;

public class GvAdapterBeanMine {

    private String title;
    private int res;
    /**
     * No constructor sets mod_type, so it is null until setMod_type is called.
     */
    private String mod_type;
    /**
     * Stays 0 under the two-argument constructor; only the three-argument form sets it at
     * creation.
     */
    private int remindCount;

    public GvAdapterBeanMine(String title, int res) {
        this.title = title;
        this.res = res;
    }


    public GvAdapterBeanMine(String title, int res, int remindCount) {
        this.title = title;
        this.res = res;
        this.remindCount = remindCount;
    }

    public int getRemindCount() {
        return remindCount;
    }

    public void setRemindCount(int remindCount) {
        this.remindCount = remindCount;
    }

    public String getMod_type() {
        return mod_type;
    }

    public void setMod_type(String mod_type) {
        this.mod_type = mod_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
