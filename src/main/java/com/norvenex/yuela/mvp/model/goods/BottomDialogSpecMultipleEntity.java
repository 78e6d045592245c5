/*
 * Holds one of four int row kinds, 0 to 3, for a bottom dialog; the constructor stores the value
 * unchecked.
 */
package com.norvenex.yuela.mvp.model.goods;

public class BottomDialogSpecMultipleEntity {
    public static final int TYPE_TOP = 0;
    public static final int TYPE_SPEC = 1;
    public static final int TYPE_NUM = 2;
    public static final int TYPE_Bar = 3;

    public int type;

    public BottomDialogSpecMultipleEntity(int type) {
        this.type = type;
    }
}
