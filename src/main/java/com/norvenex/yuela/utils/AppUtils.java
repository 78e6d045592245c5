/*
 * Answers questions about packages through the PackageManager, turning a missing package into
 * false or an empty string instead of letting NameNotFoundException escape.
 */
package com.norvenex.yuela.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Facts about installed apps.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Whether the app with this package name (e.g. WeChat, com.tencent.mm) is installed. */
    public static boolean isHaveApp(Context context, String packageName) {
        try {
            // Flags 0 ask for basic info only; the lookup throws when no such package is
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getVersionName(Context context) {
        try {
            // Looks up this app's own package.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
