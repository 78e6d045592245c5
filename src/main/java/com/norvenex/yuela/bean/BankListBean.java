/*
 * One read-only bank entry: an id and a display name, with no setters.
 */
package com.norvenex.yuela.bean;

/** One bank a card can be bound at (v1/user_auth/bankList), as SelectCardActivity lists them. */
public class BankListBean {
    private String id;
    private String bank_name;

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }
}
