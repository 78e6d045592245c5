/*
 * Stores and reads single values under string keys in one private preferences file, looked up
 * through the App instance on every call. Writes use apply(), so a value is readable at once but
 * reaches disk later; a missing key reads as "", 0, 0L or false.
 */
package com.norvenex.yuela.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvenex.yuela.app.App;

/**
 * The older screens' stored user data (token, id, name ...), in the app's SharedPreferences.
 */
public final class SharedPreferencesUtil {
    private static final String NAME = "yuela_user";

    private SharedPreferencesUtil() {
    }

    /**
     * App.getInstance() must already return the Application, since it is dereferenced here.
     */
    private static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void keepShared(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void keepShared(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static void keepShared(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public static void keepShared(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Read a key with the type it was stored as; SharedPreferences throws ClassCastException
     * otherwise, e.g. queryValue on a key written by keepShared(key, 5).
     */
    public static String queryValue(String key) {
        return preferences().getString(key, "");
    }

    public static int queryIntValue(String key) {
        return preferences().getInt(key, 0);
    }

    public static long queryLongValue(String key) {
        return preferences().getLong(key, 0L);
    }

    public static boolean queryBooleanValue(String key) {
        return preferences().getBoolean(key, false);
    }
}
