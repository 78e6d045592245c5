/*
 * Wraps one int row kind drawn from nineteen constants numbered 0 to 18 with no gaps, readable
 * through the field or getType.
 */
package com.norvenex.yuela.mvp.model.main;

public class HomeMultipleEntity {
    /**
     * Values run 0 to 18; a new kind needs an unused number, since two constants sharing a value
     * could not be told apart.
     */
    public static final int TYPE_ADVERT = 0;
    public static final int TYPE_GOODS1 = 1;
    public static final int TYPE_GOODS2 = 2;
    public static final int TYPE_GOODS3 = 3;
    public static final int TYPE_GOODS4 = 4;
    public static final int TYPE_RUSH_TIME = 5;
    public static final int TYPE_DISCOVER = 6;
    public static final int TYPE_BANNER = 7;
    public static final int TYPE_BUTTON = 8;
    public static final int TYPE_TITLE = 9;
    public static final int TYPE_RUSH_GOODS = 10;
    public static final int TYPE_BUTTON_NEW = 11;
    public static final int TYPE_BOTTOM_BANNER = 12;
    public static final int TYPE_BRAND = 13;
    public static final int TYPE_PINTUAN = 14;
    public static final int TYPE_PINTUANTOP = 15;
    public static final int TYPE_RECOMMEND_BRAND = 16;
    public static final int TYPE_BOTTOM_GOODS_SHOW = 17;
    public static final int TYPE_SPECIAL = 18;

    /**
     * Public and also read and written by getType and setType; any int is accepted, including
     * values outside 0 to 18.
     */
    public int type;

    public HomeMultipleEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
