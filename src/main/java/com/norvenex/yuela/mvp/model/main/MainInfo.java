/*
 * Groups four nested item shapes under an outer type that has no fields of its own, so the outer
 * class only serves as a namespace. Hot bundles a background string with a list of New items,
 * reusing New rather than defining a type of its own. Brand and Popular stand alone. Each nested
 * type is Serializable, so a Hot graph writes out whole as long as the list it holds is a
 * serializable implementation.
 */
package com.norvenex.yuela.mvp.model.main;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class MainInfo implements Serializable {

    /**
     * Separate from MainInfoNew.Brand, which lacks bg_url. The two share no supertype, so code
     * written for one can't take the other without copying fields across.
     */
    public static class Brand implements Serializable {
        private String bg_url;
        private int id;
        private String logo_url;
        private String name;

        public String getBg_url() {
            return bg_url;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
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

    public static class Hot implements Serializable {
        private String background;
        /**
         * Holds the list reference handed to setProduct, not a copy, so later changes to that list
         * show through getProduct. It is null until set.
         */
        private List<MainInfo.New> product;

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public List<MainInfo.New> getProduct() {
            return product;
        }

        public void setProduct(List<MainInfo.New> product) {
            this.product = product;
        }
    }

    public static class New implements Serializable {
        private int id;
        private String main_thumb_url;
        private String name;
        private String price_fee;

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
    }

    /**
     * Not a subtype of New, so a Popular can't go into Hot's product list even though it carries
     * every field New has plus describe.
     */
    public static class Popular implements Serializable {
        private String describe;
        private int id;
        private String main_thumb_url;
        private String name;
        private String price_fee;

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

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
    }
}
