/*
 * Converts dp to pixels by scaling with the screen density and rounding to nearest: 10dp at
 * density 2.75 is 27.5, giving 28.
 */
package com.norvenex.yuela.utils;

import android.content.Context;

/**
 * dp to pixels, as the older adapters name it.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static int convertDIP2PX(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }
}
