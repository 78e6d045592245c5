/*
 * Plain holder for one coupon entry, whose description, end, name and value are all text,
 * alongside two int fields.
 */
package com.norvenex.yuela.mvp.model.goods;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class CouponInfo implements Serializable {
    private String description;
    /**
     * end is a String, so any expiry check must parse it. Comparing two such strings directly only
     * works when both use one fixed-width format.
     */
    private String end;
    private int id;
    /**
     * is_collect is an int, not a boolean, and reads 0 until set.
     */
    private int is_collect;
    private String name;
    private String value;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
