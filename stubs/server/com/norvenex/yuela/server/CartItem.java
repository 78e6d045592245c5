/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

/** A line of a user's cart ({@link State#carts}). CartApi adds the rest. */
public class CartItem {
    public String id;
    public String userId;
    public String skuId;
    public int number;
    public boolean checked = true;
    public long addedAt = System.currentTimeMillis();
}
