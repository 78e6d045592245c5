/*
 * Holds an order detail whose lines are grouped. Each ItemsBean carries a status and its own list
 * of ItemBean lines, so reaching every product means walking items and then each group's item
 * list. The account and tips blocks and the string money fields have the same shape as in
 * OrderDetailEntity, but they are separate nested types and can't be exchanged with it. Getters
 * return whatever was stored; unset references read null and ints read 0. Every nested type
 * implements Serializable, so the whole graph can be serialized only while each held List
 * implementation is serializable too.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class OrderDetailMulipleEntity implements Serializable {
    /**
     * Account block, a type of its own, so a value from another order class must be copied field
     * by field.
     */
    private OrderDetailMulipleEntity.AccountBean account;
    private String actually_amount;
    private String complete_date;
    private String created_at;
    /**
     * Groups of lines. Both this list and each group's item list can be null when unset, so a full
     * walk needs a null check at each of the two levels.
     */
    private List<OrderDetailMulipleEntity.ItemsBean> items;
    private String no;
    private String pay_date;
    private String shipping_amount;
    /**
     * Order-level status, separate from the status each group carries; both are plain ints
     * defaulting to 0, and nothing here keeps them in step.
     */
    private int status;
    private OrderDetailMulipleEntity.Tips tips;
    private String total_amount;
    private int type;
    private String user_address;
    private String user_name;
    private String user_phone;

    public OrderDetailMulipleEntity.AccountBean getAccount() {
        return account;
    }

    public void setAccount(OrderDetailMulipleEntity.AccountBean account) {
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
     * Returns the stored reference, so edits through it change this object.
     */
    public List<OrderDetailMulipleEntity.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<OrderDetailMulipleEntity.ItemsBean> items) {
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

    public OrderDetailMulipleEntity.Tips getTips() {
        return tips;
    }

    public void setTips(OrderDetailMulipleEntity.Tips tips) {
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
     * Account part: a double amount and an int type, both 0 until set.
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
     * One group: a status int plus its lines. Status reads 0 when unset, and no code here ties it
     * to the statuses of other groups.
     */
    public static class ItemsBean implements Serializable {
        private List<OrderDetailMulipleEntity.ItemsBean.ItemBean> item;
        private int status;

        public List<OrderDetailMulipleEntity.ItemsBean.ItemBean> getItem() {
            return item;
        }

        public void setItem(List<OrderDetailMulipleEntity.ItemsBean.ItemBean> item) {
            this.item = item;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * One line in which number and price are both strings, unlike the int amount of
         * OrderDetailEntity's lines. A line total therefore needs two parses: for example, "2" and
         * "9.90" give 19.8.
         */
        public static class ItemBean implements Serializable {
            private String attrs;
            private String name;
            private String number;
            private String price;
            /**
             * spu is an int and reads 0 when never set, so a missing value looks like 0.
             */
            private int spu;
            private String thumb;

            public String getAttrs() {
                return attrs;
            }

            public void setAttrs(String attrs) {
                this.attrs = attrs;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getSpu() {
                return spu;
            }

            public void setSpu(int spu) {
                this.spu = spu;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }

    /**
     * Title and text strings, null when unset.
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
