/*
 * Pairs a long country id with a display name, in the same shape as CityEntity. The id reads 0 and
 * the name reads null until they are set.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class CountryEntity implements Serializable {
    private long country_id;
    private String name;

    public long getCountry_id() {
        return country_id;
    }

    public void setCountry_id(long country_id) {
        this.country_id = country_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
