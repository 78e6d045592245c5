/*
 * Holds an int tab and a string direction. Both are set once in the constructor and then only
 * read, since there are no setters.
 */
package com.norvenex.yuela.event;

/**
 * A tap on one of the brand page's sort tabs: the tab (type) and its direction (sort).
 */
public class BrandSortEvent {
    private int type;
    private String sort;

    public BrandSortEvent(int type, String sort) {
        this.type = type;
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public String getSort() {
        return sort;
    }
}
