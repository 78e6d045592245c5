package com.norvenex.yuela.common;

import java.util.Locale;

/**
 * Media durations as text.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** A duration in milliseconds as "mm:ss" (e.g. 65000 -> "01:05"). */
    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000.0);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
