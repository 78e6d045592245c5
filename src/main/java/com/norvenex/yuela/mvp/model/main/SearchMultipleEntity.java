/*
 * Holds one of four int row kinds, 0 to 3, in a public field set by the constructor and open to
 * direct change.
 */
package com.norvenex.yuela.mvp.model.main;

public class SearchMultipleEntity {
    public static final int TYPE_HISTORY = 0;
    public static final int TYPE_HOT = 1;
    public static final int TYPE_GOODS = 2;
    public static final int TYPE_BRAND = 3;

    public int type;

    public SearchMultipleEntity(int type) {
        this.type = type;
    }
}
