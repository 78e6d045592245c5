/*
 * Describes one item row with a text amount, an int id, an int is_comment, product attributes, a
 * product name, price text and a thumbnail. All values are stored as given, with no checks or
 * conversion.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class Comment implements Serializable {
    /**
     * Default Java serialization matches fields by name, so renaming amonut changes the serialized
     * form as well as its getter and setter.
     */
    private String amonut;
    private int id;
    /**
     * is_comment is an int rather than a boolean, so code that reads it compares numbers, and it
     * reads 0 when it was never set.
     */
    private int is_comment;
    private String p_attrs;
    private String p_name;
    private String price;
    private String thumb;

    public String getAmonut() {
        return amonut;
    }

    public void setAmonut(String amonut) {
        this.amonut = amonut;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public String getP_attrs() {
        return p_attrs;
    }

    public void setP_attrs(String p_attrs) {
        this.p_attrs = p_attrs;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
