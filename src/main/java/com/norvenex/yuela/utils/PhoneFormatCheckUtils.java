/*
 * Rejects null or empty input; the pattern also requires a second digit of 3 to 9, so 13812345678
 * passes and 12812345678 fails.
 */
package com.norvenex.yuela.utils;

import android.text.TextUtils;

/**
 * Checks a mainland mobile number: 11 digits starting with 1.
 */
public final class PhoneFormatCheckUtils {
    private PhoneFormatCheckUtils() {
    }

    public static boolean matchesPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
    }
}
