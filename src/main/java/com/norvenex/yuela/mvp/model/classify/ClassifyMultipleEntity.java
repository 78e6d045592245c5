/*
 * Tags a classify list item with a type code: 1 for hot, 0 for normal.
 */
package com.norvenex.yuela.mvp.model.classify;

public class ClassifyMultipleEntity{
    public static final int TYPE_HOT = 1;
    public static final int TYPE_NORMAL = 0;
    public int type;

    public ClassifyMultipleEntity(int type) {
        this.type = type;
    }
}
