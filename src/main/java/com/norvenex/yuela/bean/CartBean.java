/*
 * One cart group: server data (type, title, an SPU id string, a coupon entry, discount activities
 * and the items) plus the two screen-only flags. CouponBean and ActivityDiscountListBean hold the
 * coupon entry and the offered discounts, and the items are CartPruductBean. The screen-only
 * booleans start false on every new object, so a reloaded cart loses selection and edit mode
 * unless a caller copies them over. All fields are settable, so a screen can change a group in
 * place.
 */
package com.norvenex.yuela.bean;

import java.util.List;

/** 购物车里的一组购物项（一个品牌/活动）; type 1 = can be settled, others can only be deleted. checked and editing are kept on the screen only. */
public class CartBean {
    private int type;
    private String title;
    /**
     * All the group's SPU ids packed into one string; this class does not split it.
     */
    private String spu_ids_string;
    private CouponBean coupon;
    private List<ActivityDiscountListBean> activity_discount_list;
    private List<CartPruductBean> list;
    /**
     * Defaults to false, so a freshly loaded group starts unchecked.
     */
    private boolean checked;
    /**
     * Defaults to false; a group enters edit mode only when a caller sets it.
     */
    private boolean editing;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSpu_ids_string() {
        return spu_ids_string;
    }

    public void setSpu_ids_string(String spu_ids_string) {
        this.spu_ids_string = spu_ids_string;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public List<ActivityDiscountListBean> getActivity_discount_list() {
        return activity_discount_list;
    }

    public void setActivity_discount_list(List<ActivityDiscountListBean> activity_discount_list) {
        this.activity_discount_list = activity_discount_list;
    }

    public List<CartPruductBean> getList() {
        return list;
    }

    public void setList(List<CartPruductBean> list) {
        this.list = list;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    /** 本组是否显示领券入口 */
    public static class CouponBean {
        /**
         * An int flag rather than a boolean, so callers compare it to a number.
         */
        private int is_show;

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }

    /** 本组可选的满减活动; checked 1 = chosen */
    public static class ActivityDiscountListBean {
        /**
         * Kept as a String, the same type as the discount_rule_ids list in
         * CartOrderCalculateRequest, so a chosen rule's id can be added there without conversion.
         */
        private String discount_rule_id;
        private String tag_text;
        private String title;
        /**
         * is_default and checked are separate ints, so the default rule and the chosen rule need
         * not be the same.
         */
        private int is_default;
        private int checked;

        public String getDiscount_rule_id() {
            return discount_rule_id;
        }

        public void setDiscount_rule_id(String discount_rule_id) {
            this.discount_rule_id = discount_rule_id;
        }

        public String getTag_text() {
            return tag_text;
        }

        public void setTag_text(String tag_text) {
            this.tag_text = tag_text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }
    }
}
