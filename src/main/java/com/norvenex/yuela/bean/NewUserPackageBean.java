/*
 * Holds a new-user package offer: a rule block with a title and text lines, a count of allowed
 * purchases, and a list of products. Each accessor only stores or returns its field, so values are
 * neither checked nor copied.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class NewUserPackageBean {
    private RuleBean rule;
    /**
     * can_buy_times is an int with no bounds check; unset it reads 0, and a negative value would
     * be stored as given.
     */
    private int can_buy_times;
    private List<ProductBean> product;

    public RuleBean getRule() {
        return rule;
    }

    public int getCan_buy_times() {
        return can_buy_times;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setRule(RuleBean rule) {
        this.rule = rule;
    }

    public void setCan_buy_times(int can_buy_times) {
        this.can_buy_times = can_buy_times;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public static class RuleBean {
        private String title;
        /**
         * Rule text is kept as a list of Strings in the order set, and it is null until setContent
         * is called.
         */
        private List<String> content;

        public String getTitle() {
            return title;
        }

        public List<String> getContent() {
            return content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }

    public static class ProductBean {
        private String main_thumb_url;
        /**
         * Prices are Strings, so comparing market_price_fee with price_fee needs parsing. For
         * example, "9.90" and "19.90" compare as text with "9.90" after "19.90".
         */
        private String market_price_fee;
        private String name;
        private String id;
        private String selling_point;
        private String price_fee;

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public String getMarket_price_fee() {
            return market_price_fee;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getSelling_point() {
            return selling_point;
        }

        public String getPrice_fee() {
            return price_fee;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }

        public void setMarket_price_fee(String market_price_fee) {
            this.market_price_fee = market_price_fee;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelling_point(String selling_point) {
            this.selling_point = selling_point;
        }

        public void setPrice_fee(String price_fee) {
            this.price_fee = price_fee;
        }
    }
}
