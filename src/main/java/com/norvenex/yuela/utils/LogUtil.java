/*
 * Sends debug messages under one fixed tag; String.valueOf turns a null message into the text
 * "null".
 */
package com.norvenex.yuela.utils;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public final class LogUtil {
    private static final String TAG = "yuela";

    private LogUtil() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
