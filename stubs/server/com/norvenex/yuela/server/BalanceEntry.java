/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;


/** One change of the account balance: 0 = a top-up by another user, 1 = spent, 2 = refunded. */
public class BalanceEntry {
    public int type;
    public String title;
    /** Who topped up (type 0). */
    public String fromNickname = "";
    public long cents;
    public long createdAt = System.currentTimeMillis();
}