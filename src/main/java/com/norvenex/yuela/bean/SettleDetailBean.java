/*
 * Holds the detail of one settlement entry: a single product with its buyer, order number, item
 * count, a summed reward amount and a status. It also holds a list of income records, each with
 * its own amount and status. reward_money_sum is stored as given, and nothing in the class adds up
 * the records, so the sum can differ from the records' total if the two are set inconsistently.
 */
package com.norvenex.yuela.bean;

import java.util.List;

/**
 * 结算单详情页
 */
public class SettleDetailBean {
    private String avatar;
    /**
     * Null until set, so a caller iterating the records must handle that case.
     */
    private List<IncomesRecordBean> incomes_record;
    /**
     * item_num is an int count that reads 0 when never set, while every money value in this class
     * is text.
     */
    private int item_num;
    private String main_thumb_url;
    private String nickname;
    private String no;
    private String p_attrs;
    private String p_name;
    private String pay_date;
    private String reward_money_sum;
    /**
     * status is an int code and status_text is its label. They are set separately, so changing one
     * does not update the other.
     */
    private int status;
    private String status_text;

    public String getAvatar() {
        return avatar;
    }

    public List<IncomesRecordBean> getIncomes_record() {
        return incomes_record;
    }

    public int getItem_num() {
        return item_num;
    }

    public String getMain_thumb_url() {
        return main_thumb_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNo() {
        return no;
    }

    public String getP_attrs() {
        return p_attrs;
    }

    public String getP_name() {
        return p_name;
    }

    public String getPay_date() {
        return pay_date;
    }

    public String getReward_money_sum() {
        return reward_money_sum;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIncomes_record(List<IncomesRecordBean> incomes_record) {
        this.incomes_record = incomes_record;
    }

    public void setItem_num(int item_num) {
        this.item_num = item_num;
    }

    public void setMain_thumb_url(String main_thumb_url) {
        this.main_thumb_url = main_thumb_url;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setP_attrs(String p_attrs) {
        this.p_attrs = p_attrs;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public void setReward_money_sum(String reward_money_sum) {
        this.reward_money_sum = reward_money_sum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    /**
     * One income line of the settlement. Like the parent, it pairs an int status with a separate
     * status_text and keeps reward_money as text, so summing records into reward_money_sum
     * requires parsing each amount.
     */
    public static class IncomesRecordBean {
        private String incomes_name;
        private String reward_money;
        private int status;
        private String status_text;

        public String getIncomes_name() {
            return incomes_name;
        }

        public String getReward_money() {
            return reward_money;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setIncomes_name(String incomes_name) {
            this.incomes_name = incomes_name;
        }

        public void setReward_money(String reward_money) {
            this.reward_money = reward_money;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }
    }
}
