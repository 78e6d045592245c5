/*
 * Tags a brand list item with a type code in a public field: 1 for goods, 0 for header, -1 for
 * none.
 */
package com.norvenex.yuela.mvp.model.classify;

public class BrandMultipleEntity {
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_HEARD = 0;
    public static final int TYPE_NONE = -1;
    public int type;

    public BrandMultipleEntity(int type) {
        this.type = type;
    }
}
