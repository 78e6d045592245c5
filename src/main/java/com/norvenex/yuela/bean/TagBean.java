/*
 * Holds a tag's name and an int style_type; the style value is stored with no range check and
 * reads 0 when unset.
 */
package com.norvenex.yuela.bean;

public class TagBean {

    private String name;
    private int style_type;

    public String getName() {
        return name;
    }

    public int getStyle_type() {
        return style_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStyle_type(int style_type) {
        this.style_type = style_type;
    }
}
