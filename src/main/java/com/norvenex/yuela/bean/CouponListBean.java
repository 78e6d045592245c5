/*
 * Holds one coupon's display data as strings and numbers, together with four client-side booleans
 * for selection, the select button, an unusable state and a colour change. Accessors store and
 * return values with no checks, and each boolean starts false until set.
 */
package com.norvenex.yuela.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Implements MultiItemEntity so the list adapter can ask it for an item type.
 */
public class CouponListBean implements MultiItemEntity {

    private String id;
    private String name;
    /**
     * The amount is a String while threshold below is a double, so comparing the two needs parsing
     * first.
     */
    private String money;
    private String start_time;
    private String end_time;
    private String threshold_title;
    private double threshold;
    private String user_icon;
    /**
     * An int status with no meaning defined in this class; it stays 0 if never set.
     */
    private int user_status;
    private String user_title;
    /**
     * Kept apart from start_time and end_time; all three are raw Strings, so no ordering between
     * them is checked.
     */
    private String coupon_time;
    private String description;
    /**
     * 是否选中
     */
    private boolean isSelect;
    /**
     * Independent of isSelect: setting one never changes the other.
     */
    private boolean isShowSelectBtn;

    private boolean isNot;//是否是不可使用
    /**
     *根据条件判断 是否修改颜色
     */
    private boolean isChangeColor;

    /**
     * The boolean accessors drop the "is" prefix in their setter names, so setChangeColor writes
     * isChangeColor and setNot writes isNot.
     */
    public boolean isChangeColor() {
        return isChangeColor;
    }

    public void setChangeColor(boolean changeColor) {
        isChangeColor = changeColor;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isShowSelectBtn() {
        return isShowSelectBtn;
    }

    public void setShowSelectBtn(boolean showSelectBtn) {
        isShowSelectBtn = showSelectBtn;
    }

    public boolean isNot() {
        return isNot;
    }

    public void setNot(boolean not) {
        isNot = not;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getThreshold_title() {
        return threshold_title;
    }

    public double getThreshold() {
        return threshold;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public int getUser_status() {
        return user_status;
    }

    public String getUser_title() {
        return user_title;
    }

    public String getCoupon_time() {
        return coupon_time;
    }

    public String getDescription() {
        return description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setThreshold_title(String threshold_title) {
        this.threshold_title = threshold_title;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public void setUser_title(String user_title) {
        this.user_title = user_title;
    }

    public void setCoupon_time(String coupon_time) {
        this.coupon_time = coupon_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
