/*
 * Stores an order summary made of three double money figures, an int count, one AddressBean and
 * one Detail, each set and read through plain accessors with no checks. Nothing is computed here,
 * so every value is exactly what its setter last received. The nested objects are held by
 * reference, so a caller that keeps an AddressBean or Detail and changes it also changes what this
 * object returns.
 */
package com.norvenex.yuela.mvp.model.shopingcart;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class CreateCartGiftEntity implements Serializable {
    /**
     * Not derived from total_amount or shipping_amount anywhere here. It stays 0.0 if
     * setActually_amount never runs, so a zero cannot be told apart from a missing value.
     */
    private double actually_amount;
    /**
     * Null until setAddress runs. Java serialization of the outer object needs this type to be
     * Serializable too, which AddressBean is.
     */
    private CreateCartGiftEntity.AddressBean address;
    /**
     * Also null until set. Detail implements Serializable for the same reason AddressBean does.
     */
    private CreateCartGiftEntity.Detail detail;
    private double shipping_amount;
    /**
     * An int count that defaults to 0. It is kept apart from Detail.quantity, which is a String,
     * and nothing here sums the two.
     */
    private int total;
    private double total_amount;

    public double getActually_amount() {
        return actually_amount;
    }

    public void setActually_amount(double actually_amount) {
        this.actually_amount = actually_amount;
    }

    public CreateCartGiftEntity.AddressBean getAddress() {
        return address;
    }

    public void setAddress(CreateCartGiftEntity.AddressBean address) {
        this.address = address;
    }

    public CreateCartGiftEntity.Detail getDetail() {
        return detail;
    }

    public void setDetail(CreateCartGiftEntity.Detail detail) {
        this.detail = detail;
    }

    public double getShipping_amount() {
        return shipping_amount;
    }

    public void setShipping_amount(double shipping_amount) {
        this.shipping_amount = shipping_amount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * Static nested, so it can be built and serialized without an outer instance. All six String
     * fields stay null until their setters run.
     */
    public static class AddressBean implements Serializable {
        private String address;
        private String city;
        private String contact_name;
        private String contact_phone;
        private String district;
        private String province;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public void setContact_phone(String contact_phone) {
            this.contact_phone = contact_phone;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }

    /**
     * Every field here is a String, price and quantity included. A caller must parse price and
     * quantity before any arithmetic, and must handle null or non-numeric text itself.
     */
    public static class Detail implements Serializable {
        private String attr;
        private String main_thumb_url;
        private String name;
        private String price;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
