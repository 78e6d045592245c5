/*
 * Parses both times with a fresh formatter in the device's time zone and compares them with the
 * current clock.
 */
package com.norvenex.yuela.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Where a group-buy session stands now: 0 = not started, 1 = running, 2 = over. The times are
 * the server's "yyyy-MM-dd HH:mm:ss".
 */
public final class PinTuanTimeUtils {
    private PinTuanTimeUtils() {
    }

    public static int getType(String startTime, String endTime) {
        long now = System.currentTimeMillis();
        long start = parse(startTime);
        long end = parse(endTime);
        // A null or unparseable start becomes 0, so the session never counts as not started.
        if (now < start) {
            return 0;
        }
        // end > 0 means a null or unparseable end never ends the session; e.g. a passed start with
        // a missing end gives 1.
        if (end > 0 && now >= end) {
            return 2;
        }
        return 1;
    }

    private static long parse(String time) {
        if (time == null) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return date != null ? date.getTime() : 0;
        } catch (ParseException e) {
            return 0;
        }
    }
}
