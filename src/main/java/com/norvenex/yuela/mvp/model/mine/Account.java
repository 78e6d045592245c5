/*
 * Carries an account string plus a list of detail rows, each describing one paid item with its
 * name, attributes, thumbnail, price, quantity and pay date. The outer object only stores the
 * list, and callers iterate getDetail() and read each DetailBean field as text. No value is
 * validated or converted, so an empty or absent list is passed through untouched.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class Account implements Serializable {
    private List<DetailBean> detail;
    /**
     * user_account is held as text and is never parsed in this class.
     */
    private String user_account;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public static class DetailBean implements Serializable {
        private String attr;
        private String main_thumb_url;
        /**
         * money and price are separate text fields, and nothing here relates either of them to
         * quantity, so any total shown for a row is not derived in this class.
         */
        private String money;
        private String name;
        private String pay_date;
        private String price;
        private String products;
        /**
         * quantity is a String, not a number, so sorting or summing rows by it needs a parse step.
         */
        private String quantity;

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProducts() {
            return products;
        }

        public void setProducts(String products) {
            this.products = products;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
