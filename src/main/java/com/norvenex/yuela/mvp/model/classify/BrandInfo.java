/*
 * Holds one brand and its product list as plain Serializable data, with a getter and setter per
 * field and no logic of its own. The nested Brand and Product types are Serializable too, which
 * Java serialization of the outer object requires whenever those fields are set. Prices are kept
 * as Strings, so any arithmetic or formatting is left to whoever reads them.
 */
package com.norvenex.yuela.mvp.model.classify;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class BrandInfo implements Serializable {
    private BrandInfo.Brand brand;
    /**
     * Stored as given; serializing it also requires the list implementation itself to be
     * Serializable, as ArrayList is.
     */
    private List<BrandInfo.Product> product;

    public BrandInfo.Brand getBrand() {
        return brand;
    }

    public void setBrand(BrandInfo.Brand brand) {
        this.brand = brand;
    }

    public List<BrandInfo.Product> getProduct() {
        return product;
    }

    public void setProduct(List<BrandInfo.Product> product) {
        this.product = product;
    }

    /**
     * Brand header data: a display name, a description, a numeric id and two image urls held as
     * strings.
     */
    public static class Brand implements Serializable {
        private String bg_url;
        private String description;
        /**
         * Defaults to 0 until setId is called.
         */
        private int id;
        private String logo_url;
        private String name;

        public String getBg_url() {
            return bg_url;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One product entry; id and sell_num are ints, while both price fields stay strings exactly as
     * they were set.
     */
    public static class Product implements Serializable {
        private int id;
        private String main_thumb_url;
        /**
         * Kept as text next to price_fee; nothing here compares or converts the two.
         */
        private String market_price_fee;
        private String name;
        private String price_fee;
        /**
         * Defaults to 0 until set.
         */
        private int sell_num;
        private String selling_point;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }

        public String getMarket_price_fee() {
            return market_price_fee;
        }

        public void setMarket_price_fee(String market_price_fee) {
            this.market_price_fee = market_price_fee;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice_fee() {
            return price_fee;
        }

        public void setPrice_fee(String price_fee) {
            this.price_fee = price_fee;
        }

        public int getSell_num() {
            return sell_num;
        }

        public void setSell_num(int sell_num) {
            this.sell_num = sell_num;
        }

        public String getSelling_point() {
            return selling_point;
        }

        public void setSelling_point(String selling_point) {
            this.selling_point = selling_point;
        }
    }
}
