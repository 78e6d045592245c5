/*
 * Records one payment as a pay_date string and a pay_money string. Neither is parsed or validated,
 * so ordering by date or summing amounts needs conversion by the caller.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class Recharge implements Serializable {
    private String pay_date;
    private String pay_money;

    public String getPay_date() {
        return pay_date;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }
}
