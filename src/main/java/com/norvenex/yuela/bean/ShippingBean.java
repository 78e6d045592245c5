/*
 * Holds a set of amount values, two nested records and a few flags as plain mutable state. Every
 * method only reads or writes one field, so no value is computed, validated or kept consistent
 * with another here. Amounts come in two forms: most are kept as strings and passed through
 * untouched, while red_packet and coupon_price are doubles, so callers that combine them must
 * parse the strings first. The nested AccountBean and CouponBean are static classes with no link
 * back to the outer instance and can be built on their own.
 */
package com.norvenex.yuela.bean;

public class ShippingBean {

    /**
     * Kept as text, so any formatting such as decimal places is whatever the setter received; it
     * reads null until set.
     */
    private String shipping_amount;
    private String total_amount;
    private String actually_amount;


    private String total_buy_money;
    private String total_fee;
    /**
     * Doubles default to 0.0 when never set, unlike the String amounts above, which default to
     * null, so a zero here cannot be told apart from a missing value.
     */
    private double red_packet;
    private double coupon_price;


    /**
     * Both references start as null and stay null unless setAccount or setCoupon is called, so
     * readers should check before dereferencing.
     */
    private AccountBean account;
    private CouponBean coupon;
    /**
     * An int with no range check; it reads 0 when never set.
     */
    private int is_allow;
    private String template_msg;
    private String threshold;

    public String getShipping_amount() {
        return shipping_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getActually_amount() {
        return actually_amount;
    }

    public String getTotal_buy_money() {
        return total_buy_money;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public double getCoupon_price() {
        return coupon_price;
    }

    public AccountBean getAccount() {
        return account;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public int getIs_allow() {
        return is_allow;
    }

    public String getTemplate_msg() {
        return template_msg;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setShipping_amount(String shipping_amount) {
        this.shipping_amount = shipping_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setActually_amount(String actually_amount) {
        this.actually_amount = actually_amount;
    }

    public void setTotal_buy_money(String total_buy_money) {
        this.total_buy_money = total_buy_money;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    public void setCoupon_price(double coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public void setIs_allow(int is_allow) {
        this.is_allow = is_allow;
    }

    public void setTemplate_msg(String template_msg) {
        this.template_msg = template_msg;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }
    /**
     * Pairs an amount string with an int type; being static, it carries no reference to the
     * enclosing ShippingBean.
     */
    public static class AccountBean {
        private String amount;
        private int type;

        public String getAmount() {
            return amount;
        }

        public int getType() {
            return type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Pairs a message with an int status; neither is checked or derived here.
     */
    public static class CouponBean {

        private String message;
        private int status;

        public String getMessage() {
            return message;
        }

        public int getStatus() {
            return status;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

}
