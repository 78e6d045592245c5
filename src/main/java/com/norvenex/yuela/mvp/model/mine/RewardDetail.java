/*
 * Describes a reward entry: who it came from (avatar and nickname), when (pay_date), and a list of
 * products. Each ProductBean keeps its quantity and all its money figures as strings. Nothing here
 * derives one figure from another, so any relation among actual_money, reward_money and tax_money
 * must be checked by parsing them outside this class. Strings and the list read null until set.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class RewardDetail implements Serializable {
    private String avatar;
    private String nickname;
    private String pay_date;
    /**
     * Null until set and returned as the stored reference, so check before iterating and expect
     * edits through it to show up here.
     */
    private List<RewardDetail.ProductBean> product;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPay_date() {
        return pay_date;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public List<RewardDetail.ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<RewardDetail.ProductBean> product) {
        this.product = product;
    }

    /**
     * Per-product figures, all held as strings. For example, num "2" and reward_money "3.00" stay
     * text, and none of these six fields is computed from another, so each must be supplied on its
     * own.
     */
    public static class ProductBean implements Serializable {
        private String actual_money;
        private String main_thumb_url;
        private String num;
        private String p_name;
        private String reward_money;
        private String tax_money;

        public String getActual_money() {
            return actual_money;
        }

        public void setActual_money(String actual_money) {
            this.actual_money = actual_money;
        }

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getP_name() {
            return p_name;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }

        public String getReward_money() {
            return reward_money;
        }

        public void setReward_money(String reward_money) {
            this.reward_money = reward_money;
        }

        public String getTax_money() {
            return tax_money;
        }

        public void setTax_money(String tax_money) {
            this.tax_money = tax_money;
        }
    }
}
