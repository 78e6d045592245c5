// Stand-in for MVPArms' DeviceUtils: the soft keyboard, the app's version, the network state.
package com.jess.arms.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DeviceUtils {
    /** getNetworkType: no network. */
    public static final int NETTYPE_NONE = 0x00;
    public static final int NETTYPE_WIFI = 0x01;
    public static final int NETTYPE_CMWAP = 0x02;
    public static final int NETTYPE_CMNET = 0x03;

    private DeviceUtils() {
    }

    public static void hideSoftKeyboard(Context context, View view) {
        if (view == null) return;
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** NETTYPE_NONE (0), NETTYPE_WIFI (1), NETTYPE_CMWAP (2) or NETTYPE_CMNET (3). */
    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        NetworkInfo networkInfo = activeNetwork(context);
        if (networkInfo == null || !networkInfo.isConnected()) return NETTYPE_NONE;
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) return NETTYPE_WIFI;
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = networkInfo.getExtraInfo();
            return extraInfo != null && extraInfo.toLowerCase().equals("cmnet") ? NETTYPE_CMNET : NETTYPE_CMWAP;
        }
        // Any other connected type gives NETTYPE_CMNET in this stub, and a mobile network without
        // extra info gives NETTYPE_CMWAP; MVPArms returns NETTYPE_NONE (0) in both cases.
        return NETTYPE_CMNET;
    }

    /** Whether the device is on wifi now. */
    public static boolean isWifiOpen(Context context) {
        return getNetworkType(context) == NETTYPE_WIFI;
    }

    /** Whether any network is connected. */
    @SuppressWarnings("deprecation")
    public static boolean netIsConnected(Context context) {
        NetworkInfo networkInfo = activeNetwork(context);
        return networkInfo != null && networkInfo.isConnected();
    }
}
