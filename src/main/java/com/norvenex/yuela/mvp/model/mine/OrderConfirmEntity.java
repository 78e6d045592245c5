/*
 * Groups an order_warehose_no string with a list of ItemBean rows, each giving attributes, a name,
 * an int number, price text, an int spu, an int status and a thumbnail. Callers read the list
 * through getItem(), which returns the stored instance, and then read each row's fields directly.
 * Nothing here totals prices or checks status values, so any order sum is computed by whoever
 * reads the rows.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class OrderConfirmEntity implements Serializable {
    private List<OrderConfirmEntity.ItemBean> item;
    private String order_warehose_no;

    public List<OrderConfirmEntity.ItemBean> getItem() {
        return item;
    }

    public void setItem(List<OrderConfirmEntity.ItemBean> item) {
        this.item = item;
    }

    public String getOrder_warehose_no() {
        return order_warehose_no;
    }

    public void setOrder_warehose_no(String order_warehose_no) {
        this.order_warehose_no = order_warehose_no;
    }

    public static class Item implements Serializable {
    }

    public static class ItemBean implements Serializable {
        private String attrs;
        private String name;
        /**
         * number is an int count per row while price is text, so multiplying them needs price
         * parsed first; for example, number 2 with price "9.90" gives 19.80 only after conversion.
         */
        private int number;
        private String price;
        private int spu;
        /**
         * status is a bare int with no constants defined here, and it reads 0 when it was never
         * set.
         */
        private int status;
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

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
