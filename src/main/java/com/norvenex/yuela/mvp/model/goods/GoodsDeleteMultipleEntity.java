/*
 * Holds one of three int row kinds, 0 to 2, in a public field that stays open to direct change.
 */
package com.norvenex.yuela.mvp.model.goods;

public class GoodsDeleteMultipleEntity {
    public static final int TYPE_HAD_DELETE = 0;
    public static final int TYPE_RECOMMEND_TITLE = 1;
    public static final int TYPE_RECOMMEND = 2;

    public int type;

    public GoodsDeleteMultipleEntity(int type) {
        this.type = type;
    }
}
