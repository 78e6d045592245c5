/*
 * Holds one order's detail as plain fields, with a getter and setter for each, plus nested types
 * for the account, the ordered lines and a title-and-text block. Nothing is computed: every getter
 * returns exactly what its setter last stored. A field that is never set keeps the Java default,
 * so object and list fields read null and int fields read 0. Money values such as total_amount,
 * shipping_amount and actually_amount are strings, while AccountBean.amount is a double, so any
 * sum across them needs parsing first. Every class here implements Serializable but declares no
 * serialVersionUID, so the JVM derives one from the class shape, and adding, removing or retyping
 * a field makes copies serialized earlier unreadable.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class OrderDetailEntity implements Serializable {
    /**
     * Account block whose type is nested in this class. It is a different type from the
     * AccountBean classes of the other order types, so a value can't be assigned from one to
     * another without copying its two fields.
     */
    private OrderDetailEntity.AccountBean account;
    private String actually_amount;
    private String complete_date;
    private String created_at;
    /**
     * Ordered lines, which stay null until set, so check before iterating. Serializing the order
     * also needs the List implementation itself to be serializable, because the List interface
     * does not extend Serializable.
     */
    private List<OrderDetailEntity.ItemsBean> items;
    private String no;
    private String pay_date;
    private String shipping_amount;
    /**
     * Plain int with no range check. It reads 0 when never set, so a 0 can't be told apart from an
     * absent value.
     */
    private int status;
    private OrderDetailEntity.Tips tips;
    private String total_amount;
    private int type;
    private String user_address;
    private String user_name;
    private String user_phone;

    public OrderDetailEntity.AccountBean getAccount() {
        return account;
    }

    public void setAccount(OrderDetailEntity.AccountBean account) {
        this.account = account;
    }

    public String getActually_amount() {
        return actually_amount;
    }

    public void setActually_amount(String actually_amount) {
        this.actually_amount = actually_amount;
    }

    public String getComplete_date() {
        return complete_date;
    }

    public void setComplete_date(String complete_date) {
        this.complete_date = complete_date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this object.
     */
    public List<OrderDetailEntity.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<OrderDetailEntity.ItemsBean> items) {
        this.items = items;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPay_date() {
        return pay_date;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public String getShipping_amount() {
        return shipping_amount;
    }

    public void setShipping_amount(String shipping_amount) {
        this.shipping_amount = shipping_amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public OrderDetailEntity.Tips getTips() {
        return tips;
    }

    public void setTips(OrderDetailEntity.Tips tips) {
        this.tips = tips;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    /**
     * Account part, where amount is a double, unlike the string money fields of the outer class.
     * Both fields read 0 when never set.
     */
    public static class AccountBean implements Serializable {
        private double amount;
        private int type;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Holds a single thumbnail URL string, declared apart from ItemsBean, which carries its own
     * main_thumb_url alongside the other line fields.
     */
    public static class Items implements Serializable {
        private String main_thumb_url;

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }
    }

    /**
     * One ordered line, where amount is an int but price is a string, so a line total needs price
     * parsed first. For example, amount 3 and price "2.50" give 7.5 only after "2.50" is turned
     * into a number.
     */
    public static class ItemsBean implements Serializable {
        private int amount;
        private String format;
        /**
         * Nested list of Item values, null until set, with the same List serializability rule as
         * the outer items field.
         */
        private List<OrderDetailEntity.ItemsBean.Item> item;
        private String main_thumb_url;
        private String name;
        private String price;
        private int product_id;
        private int status;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public List<OrderDetailEntity.ItemsBean.Item> getItem() {
            return item;
        }

        public void setItem(List<OrderDetailEntity.ItemsBean.Item> item) {
            this.item = item;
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

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public static class Item implements Serializable {
        }
    }

    /**
     * Pair of plain strings, title and text, both null when unset, with no length or format rule
     * applied here.
     */
    public static class Tips implements Serializable {
        private String text;
        private String title;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
