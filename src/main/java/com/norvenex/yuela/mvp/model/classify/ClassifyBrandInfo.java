/*
 * A flat holder for one brand entry with no logic beyond get and set, the same shape as the brand
 * inside BrandInfo minus its background address.
 */
package com.norvenex.yuela.mvp.model.classify;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class ClassifyBrandInfo implements Serializable {
    private String description;
    /**
     * Reads 0 until set, and no separate flag tells an unset id from a real 0.
     */
    private int id;
    private String logo_url;
    private String name;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
