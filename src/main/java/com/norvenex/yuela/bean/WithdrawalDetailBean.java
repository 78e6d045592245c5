package com.norvenex.yuela.bean;

/**
 * One withdrawal of the withdrawal list (v1/withdrawals/list): the amount, the bank card it went
 * to, when it was asked for and its state as text.
 */
public class WithdrawalDetailBean {
    private String id;
    private String amount;
    private String bank_name;
    private String card_no;
    private String created_at;
    private int status;
    private String status_text;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }
}
