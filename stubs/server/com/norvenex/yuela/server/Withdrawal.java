/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;


/** A withdrawal asked for (withdrawals/apply): the rewards went down by its amount at once. */
public class Withdrawal {
    public String id;
    public long amountCents;
    /** What reaches the card after tax and fee, in cents (as the app computed it). */
    public long actualCents;
    public String bankName;
    public String cardNo;
    public long createdAt = System.currentTimeMillis();
    /** 0 = being processed, 1 = paid, 2 = refused. */
    public int status;
}