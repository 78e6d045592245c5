/*
 * Holds one reward detail entry: int identifiers, a type code with its text, a money String, a
 * title, an extra remark and a tag text. Each method reads or writes a single field with no
 * checks.
 */
package com.norvenex.yuela.bean;

public class RewardDetailBean {

    private int id;
    private int user_id;
    /**
     * type is an int and type_text is a separate String. Neither is derived from the other.
     */
    private int type;
    private String type_text;
    private String created_at;
    /**
     * money is a String and is never parsed here, so any arithmetic on it needs a conversion
     * first.
     */
    private String money;
    private String title;
    /**
     * withdraw_id, order_id and order_item_id are ints. A value that was never set reads as 0,
     * which cannot be told apart from an id of 0.
     */
    private int withdraw_id;
    private int order_id;
    private int order_item_id;
    private String extra_remark;
    private String tag_text;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getType() {
        return type;
    }

    public String getType_text() {
        return type_text;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }

    public int getWithdraw_id() {
        return withdraw_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getOrder_item_id() {
        return order_item_id;
    }

    public String getExtra_remark() {
        return extra_remark;
    }

    public String getTag_text() {
        return tag_text;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWithdraw_id(int withdraw_id) {
        this.withdraw_id = withdraw_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_item_id(int order_item_id) {
        this.order_item_id = order_item_id;
    }

    public void setExtra_remark(String extra_remark) {
        this.extra_remark = extra_remark;
    }

    public void setTag_text(String tag_text) {
        this.tag_text = tag_text;
    }
}
