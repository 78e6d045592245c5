/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;


/** A bank card bound to an account (user_auth/bindBankcard). */
public class BankCard {
    public String id;
    public String bankName;
    /** The full number as typed. */
    public String cardNo;

    /** The number as the app shows it: the last four digits. */
    public String masked() {
        return cardNo.length() <= 4 ? cardNo : "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }
}