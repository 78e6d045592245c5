/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

/** A shipping address of a user ({@link State#addresses}). The address calls add the rest. */
public class Address {
    public String id;
    public String userId;
    public String contactName;
    public String contactPhone;
    public String province;
    public String city;
    public String district;
    /** The street part (without province, city, district). */
    public String address;
    public boolean isDefault;
}
