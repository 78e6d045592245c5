/*
 * A read-only description of one brand page: a numeric id, name and description, and three picture
 * URLs for the logo, the qualification and the background. Every field has only a getter, so
 * callers cannot change a loaded brand.
 */
package com.norvenex.yuela.bean;

/**
 * A brand's own page (v1/product/brand): name, logo, description and the brand's qualification
 * picture and its type, and the page's background.
 */
public class BrandInfoBean {
    private int id;
    private String name;
    private String logo_url;
    private String description;
    private String qualification_url;
    /**
     * Kept as text beside qualification_url; this class gives no list of its possible values.
     */
    private String qualification_type;
    private String bg_url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getDescription() {
        return description;
    }

    public String getQualification_url() {
        return qualification_url;
    }

    public String getQualification_type() {
        return qualification_type;
    }

    public String getBg_url() {
        return bg_url;
    }
}
