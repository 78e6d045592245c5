/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

/** A country of the phone area-code list (/AppApi/v1/auth/config, PhoneAreaBean). */
public class AreaCode {
    public String nameZn;
    public String pinYin;
    /** Without "+", e.g. "86". */
    public String code;

    public AreaCode(String nameZn, String pinYin, String code) {
        this.nameZn = nameZn;
        this.pinYin = pinYin;
        this.code = code;
    }
}
