/*
 * Holds one order linked to a friend: the avatar, nickname and user id, the order number and id,
 * the product name and SKU thumbnail, the payment date, the price and the amount. Every field is a
 * String with a getter and a setter and no checks.
 */
package com.norvenex.yuela.bean;

public class FriendOrderBean {
    /**
     * Amount and price are text, so any total or comparison must parse them, and an unset value is
     * null rather than 0.
     */
    private String amount;
    private String avatar;
    private String nickname;
    private String no;
    private String order_id;
    private String p_name;
    private String pay_date;
    private String price;
    private String sku_thumb_url;
    private String user_id;

    public String getAmount() { return amount;}

    public String getAvatar() { return avatar;}

    public String getNickname() { return nickname;}

    public String getNo() { return no;}

    public String getOrder_id() { return order_id;}

    public String getP_name() { return p_name;}

    public String getPay_date() { return pay_date;}

    public String getPrice() { return price;}

    public String getSku_thumb_url() { return sku_thumb_url;}

    public String getUser_id() { return user_id;}

    public void setAmount(String amount) { this.amount = amount;}

    public void setAvatar(String avatar) { this.avatar = avatar;}

    public void setNickname(String nickname) { this.nickname = nickname;}

    public void setNo(String no) { this.no = no;}

    public void setOrder_id(String order_id) { this.order_id = order_id;}

    public void setP_name(String p_name) { this.p_name = p_name;}

    public void setPay_date(String pay_date) { this.pay_date = pay_date;}

    public void setPrice(String price) { this.price = price;}

    public void setSku_thumb_url(String sku_thumb_url) { this.sku_thumb_url = sku_thumb_url;}

    public void setUser_id(String user_id) { this.user_id = user_id;}
}
