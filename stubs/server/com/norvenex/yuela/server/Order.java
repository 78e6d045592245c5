/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

/**
 * An order ({@link State#orders}). OrderApi adds the rest. It stays unpaid unless a test calls
 * {@link StubServer#markPaid}.
 */
public class Order {
    public String id;
    public String userId;
    public long createdAt = System.currentTimeMillis();
    public boolean paid;
    public long paidAt;
}
