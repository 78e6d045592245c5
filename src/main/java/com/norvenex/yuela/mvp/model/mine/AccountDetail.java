/*
 * A flat record of one payment: a text amount, a text number, an int order id and the pay date as
 * text. The fields are plain storage with no checks. order_id reads 0 when it was never set, which
 * a caller cannot tell apart from a real id of 0.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class AccountDetail implements Serializable {
    private String money;
    private String no;
    private int order_id;
    private String pay_date;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getPay_date() {
        return pay_date;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }
}
