/*
 * Wraps a payload of type T, either a single item, a list of items, or both, and tags it with an
 * int type code and a background colour string. The two payload fields are independent, and
 * nothing here ties the chosen type to which payload is filled.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class ProviderMultiEntity<T> {

    /**
     * The type codes run from 1 to 27 with no gaps or repeats, so a new code needs a fresh number.
     * The type field's default of 0 matches none of them.
     */
    public static final int BANNER = 1;
    public static final int LIVE = 2;
    public static final int ANCHOR = 3;
    public static final int CHOSE_RETURN = 4;
    public static final int BRAND = 5;
    public static final int CHOICE = 6;
    public static final int LIVE_PLAZA = 7;
    public static final int BRAND2 = 8;
    public static final int TIME_PIN = 9;
    public static final int TIME_PIN_TAG = 10;
    public static final int NAVIGATION = 11;
    public static final int ANNOUNCEMENT = 12;
    public static final int GROUPON = 13;
    public static final int HOT = 14;
    public static final int SUPERMARKET = 15;
    public static final int PRODUCT = 16;
    public static final int SEARCH = 17;
    public static final int CUSTOM = 18;
    public static final int DEFAULT_PRODUCT = 19;
    public static final int ICON_NAVIGATION = 20;
    public static final int HOT_BRAND = 21;
    public static final int GUIDE_11 = 22;
    public static final int PREHEAT_11 = 23;
    public static final int DOUBLE_11_TOP = 24;
    public static final int GAVE_GIFTS_11 = 25;
    public static final int CUSTOM_11 = 26;
    public static final int LIVE_11 = 27;
    private String bgColor;
    private int type;
    private T data;
    /**
     * Read and written through getListData and setListData. The setter stores the caller's list
     * reference and the getter returns that same reference, so changes to the list show in both
     * places.
     */
    private List<T> lisData;


    public ProviderMultiEntity() {
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return this.data;
    }

    public List<T> getListData() {
        return lisData;
    }

    public void setListData(List<T> data) {
        this.lisData = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
