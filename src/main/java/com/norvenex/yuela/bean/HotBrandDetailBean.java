/*
 * Holds one brand's detail as plain data. Top-level fields cover name, images, times, tags and
 * type. Nested holders cover the cart badge, floating share entry, notice, product list and
 * coupons, and a live-room holder of the shared HotBrandLiveBean type. Every member is a field
 * with a getter and setter and no logic, so values come only from whoever fills the object.
 * Getters return the stored references, lists included, without copying them. A caller that edits
 * a returned list therefore changes this bean as well.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class HotBrandDetailBean {

    /**
     * Object fields stay null and int fields stay 0 until set. Callers must null-check each nested
     * part before use. A 0 from hot_brand_id or hot_brand_type looks the same as a value that was
     * never set.
     */
    private CartBean cart;
    private FloatShareBean float_share;
    /**
     * Begin and end times are kept as the raw strings received. Nothing here parses or compares
     * them, so any ordering between hot_brand_begin_at and hot_brand_end_at is left to calling
     * code.
     */
    private String hot_brand_begin_at;
    private String hot_brand_bg_url;
    private String hot_brand_description;
    private String hot_brand_end_at;
    private String hot_brand_end_icon;
    private int hot_brand_id;
    private String hot_brand_logo_url;
    private String hot_brand_message;
    private String hot_brand_name;
    private HotBrandNoticeBean hot_brand_notice;
    private String hot_brand_qualification_type;
    private List<CouponsBean> coupons;
    private List<HotBrandProductsBean> hot_brand_products;
    private List<String> hot_brand_tags;
    private int hot_brand_type;

    public int getHot_brand_type() {
        return hot_brand_type;
    }

    public void setHot_brand_type(int hot_brand_type) {
        this.hot_brand_type = hot_brand_type;
    }

    /**
     * Reads live_room, which is declared further down. Java lets a method use a field declared
     * later in the class body.
     */
    public HotBrandLiveBean getLive_room() {
        return live_room;
    }

    public void setLive_room(HotBrandLiveBean live_room) {
        this.live_room = live_room;
    }

    /**
     * Same HotBrandLiveBean type as HotBrandListBean.live_room, so code that shows the live entry
     * can take it from either bean.
     */
    private HotBrandLiveBean live_room;


    public CartBean getCart() {
        return cart;
    }

    public void setCart(CartBean cart) {
        this.cart = cart;
    }

    public FloatShareBean getFloat_share() {
        return float_share;
    }

    public void setFloat_share(FloatShareBean float_share) {
        this.float_share = float_share;
    }

    public String getHot_brand_begin_at() {
        return hot_brand_begin_at;
    }

    public void setHot_brand_begin_at(String hot_brand_begin_at) {
        this.hot_brand_begin_at = hot_brand_begin_at;
    }

    public String getHot_brand_bg_url() {
        return hot_brand_bg_url;
    }

    public void setHot_brand_bg_url(String hot_brand_bg_url) {
        this.hot_brand_bg_url = hot_brand_bg_url;
    }

    public String getHot_brand_description() {
        return hot_brand_description;
    }

    public void setHot_brand_description(String hot_brand_description) {
        this.hot_brand_description = hot_brand_description;
    }

    public String getHot_brand_end_at() {
        return hot_brand_end_at;
    }

    public void setHot_brand_end_at(String hot_brand_end_at) {
        this.hot_brand_end_at = hot_brand_end_at;
    }

    public String getHot_brand_end_icon() {
        return hot_brand_end_icon;
    }

    public void setHot_brand_end_icon(String hot_brand_end_icon) {
        this.hot_brand_end_icon = hot_brand_end_icon;
    }

    public int getHot_brand_id() {
        return hot_brand_id;
    }

    public void setHot_brand_id(int hot_brand_id) {
        this.hot_brand_id = hot_brand_id;
    }

    public String getHot_brand_logo_url() {
        return hot_brand_logo_url;
    }

    public void setHot_brand_logo_url(String hot_brand_logo_url) {
        this.hot_brand_logo_url = hot_brand_logo_url;
    }

    public String getHot_brand_message() {
        return hot_brand_message;
    }

    public void setHot_brand_message(String hot_brand_message) {
        this.hot_brand_message = hot_brand_message;
    }

    public String getHot_brand_name() {
        return hot_brand_name;
    }

    public void setHot_brand_name(String hot_brand_name) {
        this.hot_brand_name = hot_brand_name;
    }

    public HotBrandNoticeBean getHot_brand_notice() {
        return hot_brand_notice;
    }

    public void setHot_brand_notice(HotBrandNoticeBean hot_brand_notice) {
        this.hot_brand_notice = hot_brand_notice;
    }

    public String getHot_brand_qualification_type() {
        return hot_brand_qualification_type;
    }

    public void setHot_brand_qualification_type(String hot_brand_qualification_type) {
        this.hot_brand_qualification_type = hot_brand_qualification_type;
    }


    /**
     * Returns the stored list itself, or null if it was never set, so check for null before
     * iterating.
     */
    public List<HotBrandProductsBean> getHot_brand_products() {
        return hot_brand_products;
    }

    public void setHot_brand_products(List<HotBrandProductsBean> hot_brand_products) {
        this.hot_brand_products = hot_brand_products;
    }

    public List<String> getHot_brand_tags() {
        return hot_brand_tags;
    }

    public void setHot_brand_tags(List<String> hot_brand_tags) {
        this.hot_brand_tags = hot_brand_tags;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    /**
     * is_show is an int rather than a boolean. The number is stored as given, and no allowed set
     * of values is defined or checked here.
     */
    public static class CartBean {

        /**
         * Reads 0 when unset, so a count of zero and an absent count look the same.
         */
        private int cart_item_num;
        private String icon;
        private int is_show;

        public int getCart_item_num() {
            return cart_item_num;
        }

        public void setCart_item_num(int cart_item_num) {
            this.cart_item_num = cart_item_num;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }

    public static class FloatShareBean {

        private String icon;
        private int is_show;
        private String title;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class HotBrandNoticeBean {

        private String icon;
        private String msg;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Prices here are doubles, while HotBrandListBean.HotBrandProductsBean keeps its two price
     * fields as Strings. The two nested classes share a simple name but are separate types, so
     * moving a product between list and detail beans needs a conversion, not a cast.
     */
    public static class HotBrandProductsBean {

        private String order_source;
        private double p_discount_num;
        private int p_id;
        /**
         * As a double, a price may not hold a decimal value exactly, so display code must round
         * it. For example, 0.1 + 0.2 evaluates to 0.30000000000000004.
         */
        private double p_market_price_fee;
        private String p_name;
        private double p_price_fee;
        private String p_thumb_url;

        public String getOrder_source() {
            return order_source;
        }

        public void setOrder_source(String order_source) {
            this.order_source = order_source;
        }

        public double getP_discount_num() {
            return p_discount_num;
        }

        public void setP_discount_num(double p_discount_num) {
            this.p_discount_num = p_discount_num;
        }

        public int getP_id() {
            return p_id;
        }

        public void setP_id(int p_id) {
            this.p_id = p_id;
        }

        public double getP_market_price_fee() {
            return p_market_price_fee;
        }

        public void setP_market_price_fee(double p_market_price_fee) {
            this.p_market_price_fee = p_market_price_fee;
        }

        public String getP_name() {
            return p_name;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }

        public double getP_price_fee() {
            return p_price_fee;
        }

        public void setP_price_fee(double p_price_fee) {
            this.p_price_fee = p_price_fee;
        }

        public String getP_thumb_url() {
            return p_thumb_url;
        }

        public void setP_thumb_url(String p_thumb_url) {
            this.p_thumb_url = p_thumb_url;
        }
    }

    /**
     * Every coupon field is a String, money and threshold included. Any arithmetic on them needs
     * parsing first, and Double.parseDouble throws NumberFormatException for text that is not a
     * number.
     */
    public static class CouponsBean {

        private String coupon_description;
        private String coupon_id;
        private String coupon_money;
        private String coupon_name;
        private String coupon_threshold;
        private String coupon_unit;


        public String getCoupon_description() {
            return coupon_description;
        }

        public void setCoupon_description(String coupon_description) {
            this.coupon_description = coupon_description;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public String getCoupon_threshold() {
            return coupon_threshold;
        }

        public void setCoupon_threshold(String coupon_threshold) {
            this.coupon_threshold = coupon_threshold;
        }

        public String getCoupon_unit() {
            return coupon_unit;
        }

        public void setCoupon_unit(String coupon_unit) {
            this.coupon_unit = coupon_unit;
        }

    }
}
