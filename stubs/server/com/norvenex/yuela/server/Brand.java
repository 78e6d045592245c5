/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

/** A brand of the seed catalogue. */
public class Brand {
    public String id;
    public String name;
    public String logo;
}
