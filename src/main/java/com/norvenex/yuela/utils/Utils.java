/*
 * Reads the status bar height from the platform's own dimen resource and gives it to a spacer
 * view, so a screen drawing under a translucent bar can push its content down.
 */
package com.norvenex.yuela.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Status-bar helpers of the picture viewer screens.
 */
public final class Utils {
    private Utils() {
    }

    /** The status bar's height in pixels (0 if the system does not say). */
    public static int calcStatusBarHeight(Context context) {
        // getIdentifier gives 0 for an unknown name.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Gives the placeholder view the status bar's height when the status bar is translucent (so
     * content starts below it), else no height.
     */
    public static void fitsSystemWindows(boolean isTranslucentStatus, View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        // setLayoutParams makes the view lay out again with the new height.
        params.height = isTranslucentStatus ? calcStatusBarHeight(view.getContext()) : 0;
        view.setLayoutParams(params);
    }
}
