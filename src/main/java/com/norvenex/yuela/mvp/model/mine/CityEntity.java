/*
 * Pairs a long city id with a display name. The id is a long, so values beyond the int range fit,
 * and it reads 0 when unset.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class CityEntity implements Serializable {
    private long city_id;
    private String name;

    public long getCity_id() {
        return city_id;
    }

    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
