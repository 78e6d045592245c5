/*
 * Holds one entry of an order list: identity and counts as ints, flags as booleans, money as a
 * string, plus an account block and a list of lines. Getters return exactly what was stored, with
 * no check or derivation. itemType differs from the other fields because it is public. It can be
 * read or written directly as well as through getItemType and setItemType, and both paths touch
 * the same storage. Unset booleans read false and ints read 0.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class OrderEntity implements Serializable {
    private OrderEntity.AccountBean account;
    /**
     * The confirm and deliver flags read false when never set, so false can mean either an
     * explicit false or an absent value.
     */
    private boolean confirm;
    private String created_at;
    private boolean deliver;
    private int id;
    /**
     * Public field that also has accessors. A direct write gives the same result as calling
     * setItemType, because the setter does nothing beyond the assignment.
     */
    public int itemType;
    private java.util.List<OrderEntity.ItemsBean> items;
    /**
     * Money kept as a string. Parse it before comparing or adding; a plain string comparison would
     * put "10" before "9".
     */
    private String money;
    private int number;
    /**
     * showStatus and showType are stored booleans like the others; nothing in this class sets them
     * from status or type.
     */
    private boolean showStatus;
    private boolean showType;
    private int status;
    private int type;

    public OrderEntity.AccountBean getAccount() {
        return account;
    }

    public void setAccount(OrderEntity.AccountBean account) {
        this.account = account;
    }

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public boolean isDeliver() {
        return deliver;
    }

    public void setDeliver(boolean deliver) {
        this.deliver = deliver;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public java.util.List<OrderEntity.ItemsBean> getItems() {
        return items;
    }

    public void setItems(java.util.List<OrderEntity.ItemsBean> items) {
        this.items = items;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    public boolean isShowType() {
        return showType;
    }

    public void setShowType(boolean showType) {
        this.showType = showType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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
     * Holds one string field, ze, with a plain getter and setter; it is null until set.
     */
    public static class Items implements Serializable {
        private String ze;

        public String getZe() {
            return ze;
        }

        public void setZe(String ze) {
            this.ze = ze;
        }
    }

    /**
     * One line, with amount as an int and price as a string. For example, amount 2 and price "5"
     * give 10 only after the price is parsed.
     */
    public static class ItemsBean implements Serializable {
        private int amount;
        private String main_thumb_url;
        private String name;
        private String price;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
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
    }
}
