/*
 * Holds two amounts, amount and actual_amount, as String values; no arithmetic happens here, and
 * both stay null until set.
 */
package com.norvenex.yuela.mvp.model.mine;

public class Calculate {

    private String actual_amount;
    private String amount;

    public String getActual_amount() {
        return actual_amount;
    }

    public void setActual_amount(String actual_amount) {
        this.actual_amount = actual_amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
