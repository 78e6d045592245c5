/*
 * Wraps one int kind for a goods detail row, drawn from seventeen constants numbered 0 to 16 with
 * no gaps.
 */
package com.norvenex.yuela.mvp.model.goods;

public class GoodsDetailMultipleEntity {
    /**
     * Values run 0 to 16; a new kind needs an unused number, since two constants with the same
     * value could not be told apart.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_TIME_GRAB = 1;
    public static final int TYPE_MEMBER_GIFT = 2;
    public static final int TYPE_GOODS_CONTENT = 3;
    public static final int TYPE_GOODS_COUPON = 4;
    public static final int TYPE_GOODS_EVENT = 5;
    public static final int TYPE_GOODS_FREIGHT = 6;
    public static final int TYPE_GOODS_SPECS = 7;
    public static final int TYPE_GOODS_SERVICE = 8;
    public static final int TYPE_GOODS_EVALUATE = 9;
    public static final int TYPE_GOODS_IMG = 10;
    public static final int TYPE_BRAND = 11;
    public static final int TYPE_PRICE = 12;
    public static final int TYPE_UP_GIFT = 13;
    public static final int TYPE_SHARE_GIFT = 14;
    public static final int TYPE_PRICE_TIME = 15;
    public static final int TYPE_PRICE_SAVE = 16;

    /**
     * Public and also reached through getType and setType; the constructor does not check the
     * value against the constants, so any int is kept as given.
     */
    public int type;

    public GoodsDetailMultipleEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
