/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

/** The last SMS code sent to a phone. */
public class SmsCode {
    /** How long a code stays good. */
    public static final long VALID_MILLIS = 10 * 60 * 1000L;

    public String phone;
    public String areaCode;
    public String code;
    /** The "type" the app sent ("1": password recovery; "" otherwise). */
    public String type;
    public long sentAt = System.currentTimeMillis();

    public boolean matches(String given) {
        return code.equals(given) && System.currentTimeMillis() - sentAt <= VALID_MILLIS;
    }
}
