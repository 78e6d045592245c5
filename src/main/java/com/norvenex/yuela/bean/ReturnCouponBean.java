/*
 * Holds return coupons split into an available list and an unavailable list. Both item classes
 * implement the adapter library's MultiItemEntity. Each class answers getItemType with a fixed
 * constant, so a list holding items of both classes gets its row kind from the item's class alone.
 * Apart from getItemType, every method is a plain getter or setter. Selection state lives in
 * fields that the items carry but never change on their own.
 */
package com.norvenex.yuela.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ReturnCouponBean {

    /**
     * Both lists stay null until set. The getters return the stored lists themselves, so changes
     * made through them alter this bean.
     */
    private List<AvailableBean> available;
    private List<UnavailableBean> unavailable;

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
     * Coupon item for the available list, identified by both user_return_coupon_id and
     * return_coupon_id ints.
     */
    public static class AvailableBean implements MultiItemEntity {

        private int user_return_coupon_id;

        // list item view type for available coupons
        @Override
        public int getItemType() {
            // Must stay different from the 2 returned by UnavailableBean. If the two matched, an
            // adapter keyed on item type could not tell the two row kinds apart.
            return 1;
        }

        private int return_coupon_id;
        private String name;
        private String description;
        private String use_date_range;
        /**
         * isSelect and checked are two independent selection fields. setSelect does not touch
         * checked and setChecked does not touch isSelect, so code reading one will not see changes
         * made through the other.
         */
        private boolean isSelect;
        private int checked;//0未选择，1选择
        /**
         * Any int passed to setChecked is stored and returned as is. The range described beside
         * the field is not enforced.
         */
        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }


        public int getUser_return_coupon_id() {
            return user_return_coupon_id;
        }

        public int getReturn_coupon_id() {
            return return_coupon_id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getUse_date_range() {
            return use_date_range;
        }

        /**
         * The boolean field isSelect is exposed as isSelect() and setSelect(), so its bean
         * property name is select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setUser_return_coupon_id(int user_return_coupon_id) {
            this.user_return_coupon_id = user_return_coupon_id;
        }

        public void setReturn_coupon_id(int return_coupon_id) {
            this.return_coupon_id = return_coupon_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setUse_date_range(String use_date_range) {
            this.use_date_range = use_date_range;
        }
    }

    /**
     * Coupon item for the unavailable list. It has the same identifiers and text fields as
     * AvailableBean, with showTip in place of isSelect. The two classes share no supertype other
     * than MultiItemEntity.
     */
    public static class UnavailableBean implements MultiItemEntity  {


        private int user_return_coupon_id;
        // list item view type for unavailable coupons
        @Override
        public int getItemType() {
            return 2;
        }

        private int return_coupon_id;
        private String name;
        private String description;
        private String use_date_range;
        private boolean showTip;//是否显示提示
        private int checked;//0未选择，1选择
        /**
         * Not range-checked here either. The value is independent of showTip.
         */
        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public int getUser_return_coupon_id() {
            return user_return_coupon_id;
        }

        public int getReturn_coupon_id() {
            return return_coupon_id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getUse_date_range() {
            return use_date_range;
        }

        public boolean isShowTip() {
            return showTip;
        }

        public void setShowTip(boolean showTip) {
            this.showTip = showTip;
        }

        public void setUser_return_coupon_id(int user_return_coupon_id) {
            this.user_return_coupon_id = user_return_coupon_id;
        }

        public void setReturn_coupon_id(int return_coupon_id) {
            this.return_coupon_id = return_coupon_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setUse_date_range(String use_date_range) {
            this.use_date_range = use_date_range;
        }
    }
}
