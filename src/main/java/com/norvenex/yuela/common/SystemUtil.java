package com.norvenex.yuela.common;

import android.content.Context;

/**
 * dp to pixels.
 */
public final class SystemUtil {
    private SystemUtil() {
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
