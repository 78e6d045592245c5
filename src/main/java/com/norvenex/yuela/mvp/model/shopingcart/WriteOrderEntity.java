/*
 * Returns a single int order_id that is 0 until setOrder_id runs, so 0 cannot be told apart from a
 * missing id.
 */
package com.norvenex.yuela.mvp.model.shopingcart;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class WriteOrderEntity implements Serializable {
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
