/*
 * Keeps one time and one view id for the whole app, so an accepted tap on any view resets what the
 * next tap is compared against.
 */
package com.norvenex.yuela.utils.singclick;

import android.view.View;

/**
 * Tells a repeat tap on the same view within an interval from a real one.
 */
public final class XClickUtil {
    private static long lastClickTime;
    private static int lastClickViewId;

    private XClickUtil() {
    }

    /**
     * Whether this tap follows a tap on the same view less than {@code intervalMillis} ago; a tap
     * that is not a repeat becomes the one later taps are measured from.
     */
    public static boolean isFastDoubleClick(View view, long intervalMillis) {
        // Views are told apart only by id, so two views sharing an id, or both without one, count
        // as one.
        int viewId = view.getId();
        long time = System.currentTimeMillis();
        // abs covers a clock that goes back. With 1000: taps at 0 and 1100 run, one at 600 is
        // dropped.
        long timeInterval = Math.abs(time - lastClickTime);
        if (timeInterval < intervalMillis && viewId == lastClickViewId) {
            return true;
        }
        lastClickTime = time;
        lastClickViewId = viewId;
        return false;
    }
}
