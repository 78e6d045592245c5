/*
 * Holds one entry of a hot-brand list: id, name, images, end time, type, tags, a short product
 * list and the shared live-room holder. It also carries an isChecked selection flag. It extends
 * ProviderMultiEntity and adds only fields with getters and setters, so it has no behaviour of its
 * own. Its fields overlap HotBrandDetailBean, but it has no begin time, cart, share, notice or
 * coupons.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class HotBrandListBean extends ProviderMultiEntity {
    /**
     * A plain int, so it reads 0 when unset, the same as HotBrandDetailBean's field of this name.
     */
    private int hot_brand_type;

    public int getHot_brand_type() {
        return hot_brand_type;
    }

    public void setHot_brand_type(int hot_brand_type) {
        this.hot_brand_type = hot_brand_type;
    }
    private HotBrandLiveBean live_room;

    public HotBrandLiveBean getLive_room() {
        return live_room;
    }

    public void setLive_room(HotBrandLiveBean live_room) {
        this.live_room = live_room;
    }
    /**
     * Starts false on every new instance. Because the field is package-private, code in this
     * package can write it directly as well as through setChecked.
     */
    boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * With the accessor pair setChecked and isChecked, bean-style introspection sees the property
     * as checked rather than isChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    private String hot_brand_bg_url;
    private String hot_brand_description;
    private String hot_brand_end_at;
    private String hot_brand_end_icon;
    private int hot_brand_id;
    private String hot_brand_logo_url;
    private String hot_brand_name;
    private String hot_brand_qualification_type;
    /**
     * Holds the nested HotBrandListBean.HotBrandProductsBean, not the detail bean's class of the
     * same simple name. The getter returns the stored list, or null if it was never set.
     */
    private List<HotBrandProductsBean> hot_brand_products;
    private List<String> hot_brand_tags;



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

    public String getHot_brand_name() {
        return hot_brand_name;
    }

    public void setHot_brand_name(String hot_brand_name) {
        this.hot_brand_name = hot_brand_name;
    }

    public String getHot_brand_qualification_type() {
        return hot_brand_qualification_type;
    }

    public void setHot_brand_qualification_type(String hot_brand_qualification_type) {
        this.hot_brand_qualification_type = hot_brand_qualification_type;
    }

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


    /**
     * Both price fields here are Strings while the discount is a double. A price can be displayed
     * as received, but comparing prices needs parsing: for example, Double.parseDouble("19.90")
     * gives 19.9.
     */
    public static class HotBrandProductsBean {

        private double p_discount_num;
        private int p_id;
        private String p_market_price_fee;
        private String p_name;
        private String p_price_fee;
        private String p_thumb_url;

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

        public String getP_market_price_fee() {
            return p_market_price_fee;
        }

        public void setP_market_price_fee(String p_market_price_fee) {
            this.p_market_price_fee = p_market_price_fee;
        }

        public String getP_name() {
            return p_name;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }

        public String getP_price_fee() {
            return p_price_fee;
        }

        public void setP_price_fee(String p_price_fee) {
            this.p_price_fee = p_price_fee;
        }

        public String getP_thumb_url() {
            return p_thumb_url;
        }

        public void setP_thumb_url(String p_thumb_url) {
            this.p_thumb_url = p_thumb_url;
        }
    }
}
