/*
 * Describes one collected item with its attributes, name, price text, thumbnail, a long id, an int
 * spu and a checked flag. The flag is a plain boolean that starts false and changes only through
 * setChecked, so any selection state kept in it lives with this object.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class CollectInfo implements Serializable {
    private String attr;
    private boolean checked;
    /**
     * id is a long while spu is an int; they are distinct numbers and nothing here links them.
     */
    private long id;
    private String name;
    private String price;
    private int spu;
    private String thumb;

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSpu() {
        return spu;
    }

    public void setSpu(int spu) {
        this.spu = spu;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
