/*
 * Stores one key and value pair, set once by the constructor; the class offers no getters or
 * setters.
 */
package com.norvenex.yuela.qiyi;

/**
 * One entry of the user data handed to the customer-service chat: serialized by Gson as
 * {"key": ..., "value": ...} (e.g. real_name, mobile_phone, avatar).
 */
public class YSFUser {
    private String key;
    private String value;

    public YSFUser(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
