/*
 * Pairs a display name with a province_id. The id is a long, so values past the int range fit
 * without overflow; it reads 0 when never set.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class ProvinceEntity implements Serializable {
    private String name;
    private long province_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getProvince_id() {
        return province_id;
    }

    public void setProvince_id(long province_id) {
        this.province_id = province_id;
    }
}
