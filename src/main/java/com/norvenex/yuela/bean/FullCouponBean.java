/*
 * Holds a coupon response split into an available list and an unavailable list. The item classes
 * in both lists carry the same coupon fields and implement MultiItemEntity, so a
 * BaseRecyclerViewAdapterHelper multi-type adapter can mix them in one list and choose a layout
 * from getItemType: 1 for available, 2 for unavailable. The outer class has no logic. Getters
 * return the stored list references and setters store whatever list they receive, so a caller that
 * adds to or clears a returned list changes this bean. Both lists are null until set, so check for
 * null before iterating.
 */
package com.norvenex.yuela.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FullCouponBean {

    /**
     * Null until setUnavailable is called; iterating null throws, while an empty list does not.
     */
    private List<UnavailableBean> unavailable;//不可使用

    private List<AvailableBean> available;//可使用

    public List<AvailableBean> getAvailable() {
        return available;
    }

    public List<UnavailableBean> getUnavailable() {
        return unavailable;
    }

    public void setAvailable(List<AvailableBean> available) {
        this.available = available;
    }

    public void setUnavailable(List<UnavailableBean> unavailable) {
        this.unavailable = unavailable;
    }

    /**
     * Matches AvailableBean field for field except that it has showTip where AvailableBean has
     * isSelect. The two classes share no superclass, so a new coupon field must be added to both.
     */
    public static class UnavailableBean implements MultiItemEntity{

        private String description;
        private String name;
        private String use_date_range;
        private int user_full_coupon_id;
        private int full_coupon_id;
        private int checked;
        private boolean showTip;//是否显示底部说明

        public int getChecked() {
            return checked;
        }

        public String getDescription() {
            return description;
        }

        public int getFull_coupon_id() {
            return full_coupon_id;
        }

        public String getName() {
            return name;
        }

        public String getUse_date_range() {
            return use_date_range;
        }

        public int getUser_full_coupon_id() {
            return user_full_coupon_id;
        }


        public boolean isShowTip() {
            return showTip;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFull_coupon_id(int full_coupon_id) {
            this.full_coupon_id = full_coupon_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShowTip(boolean showTip) {
            this.showTip = showTip;
        }

        public void setUse_date_range(String use_date_range) {
            this.use_date_range = use_date_range;
        }

        public void setUser_full_coupon_id(int user_full_coupon_id) {
            this.user_full_coupon_id = user_full_coupon_id;
        }

        @Override
        public int getItemType() {
            // A fixed 2, which differs from AvailableBean's 1; a multi-type adapter keys its
            // layouts on this value, so the two constants must stay distinct.
            return 2;
        }

    }

    public static class AvailableBean implements MultiItemEntity{
        private String description;
        private String name;
        private String use_date_range;
        private int user_full_coupon_id;
        private int full_coupon_id;
        /**
         * An int kept separate from the boolean flags: setting isSelect or showTip never changes
         * it, and setting it never changes them.
         */
        private int checked;
        /**
         * Starts false on each new instance; with the accessor pair isSelect/setSelect, JavaBeans
         * introspection sees the property as select, not isSelect.
         */
        private boolean isSelect;//是否选中

        public int getChecked() {
            return checked;
        }

        public String getDescription() {
            return description;
        }

        public int getFull_coupon_id() {
            return full_coupon_id;
        }

        public String getName() {
            return name;
        }

        public String getUse_date_range() {
            return use_date_range;
        }

        public int getUser_full_coupon_id() {
            return user_full_coupon_id;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFull_coupon_id(int full_coupon_id) {
            this.full_coupon_id = full_coupon_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setUse_date_range(String use_date_range) {
            this.use_date_range = use_date_range;
        }

        public void setUser_full_coupon_id(int user_full_coupon_id) {
            this.user_full_coupon_id = user_full_coupon_id;
        }

        @Override
        public int getItemType() {
            return 1;
        }

    }
}
