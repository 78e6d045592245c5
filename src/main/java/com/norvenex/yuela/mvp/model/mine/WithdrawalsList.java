/*
 * Holds one withdrawal record as three strings: amount, bank_name and card_no. Nothing is masked
 * or reformatted here, so card_no comes back exactly as set, and amount needs parsing before any
 * arithmetic.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class WithdrawalsList implements Serializable {
    private String amount;
    private String bank_name;
    private String card_no;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }
}
