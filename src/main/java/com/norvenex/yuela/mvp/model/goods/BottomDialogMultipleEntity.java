/*
 * Holds a bottom dialog row kind, either TYPE_TITLE or TYPE_RV, in a public int field.
 */
package com.norvenex.yuela.mvp.model.goods;

public class BottomDialogMultipleEntity {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_RV = 1;

    public int type;

    public BottomDialogMultipleEntity(int type) {
        this.type = type;
    }
}
