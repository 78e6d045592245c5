/*
 * Holds one order for a settlement screen: buyer avatar and nickname, an int order id, a pay date,
 * and a list of line items with their money fields. Everything is plain storage with getters and
 * setters. Nothing computes totals, and product is null until set.
 */
package com.norvenex.yuela.bean;

import java.util.List;

/**
 * 采购商品还款页面
 */
public class SettleBean {
    private String avatar;
    private String nickname;
    /**
     * order_id is an int here, unlike the text order ids in the search beans, so values passed
     * between them need conversion. It reads 0 when never set.
     */
    private int order_id;
    /**
     * pay_date is kept as unparsed text.
     */
    private String pay_date;
    private List<ProductBean> product;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getPay_date() {
        return pay_date;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    /**
     * Line item. num and order_item_id are ints, while actual_money, reward_money and tax_money
     * are text, so any sum over items must parse each string first. No relation between the three
     * amounts is enforced here.
     */
    public static class ProductBean {
        private String actual_money;
        private String main_thumb_url;
        private int num;
        private int order_item_id;
        private String p_name;
        private String reward_money;
        private String tax_money;

        public String getActual_money() {
            return actual_money;
        }

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public int getNum() {
            return num;
        }

        public int getOrder_item_id() {
            return order_item_id;
        }

        public String getP_name() {
            return p_name;
        }

        public String getReward_money() {
            return reward_money;
        }

        public String getTax_money() {
            return tax_money;
        }

        public void setActual_money(String actual_money) {
            this.actual_money = actual_money;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOrder_item_id(int order_item_id) {
            this.order_item_id = order_item_id;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }

        public void setReward_money(String reward_money) {
            this.reward_money = reward_money;
        }

        public void setTax_money(String tax_money) {
            this.tax_money = tax_money;
        }
    }
}
