/*
 * Holds one of two int row kinds, 0 or 1, in a public field.
 */
package com.norvenex.yuela.mvp.model.mine;

public class OrderSearchMultipleEntity {
    public static final int TYPE_HISTORY = 0;
    public static final int TYPE_ORDER = 1;

    public int type;

    public OrderSearchMultipleEntity(int type) {
        this.type = type;
    }
}
