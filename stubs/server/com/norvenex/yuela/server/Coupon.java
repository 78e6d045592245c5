/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

/** A coupon held by a user ({@link State#coupons}). The coupon calls add the rest. */
public class Coupon {
    public String id;
    public String userId;
}
