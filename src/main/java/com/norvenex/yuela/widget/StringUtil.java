/*
 * Turns a count of seconds into three zero-padded strings for hours, minutes and seconds.
 */
package com.norvenex.yuela.widget;

/**
 * 字符串工具
 */
public class StringUtil {
    /**
     * 秒 --> 时 分 秒
     */
    public static String[] secToTimes(long time) {
        String[] retTime = new String[3];
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero or negative input returns all three as "00".
        if (time <= 0) {
            retTime[0] = "00";
            retTime[1] = "00";
            retTime[2] = "00";
        } else {
            minute = (int) (time / 60);
            if (minute < 60) {
                second = (int) (time % 60);
                retTime[0] = "00";
                retTime[1] = StringUtil.unitFormat(minute);
                retTime[2] = StringUtil.unitFormat(second);
            } else {
                // Example: 3725 gives 62 minutes, so hour 1, minute 2 and second 3725 - 3600 - 120
                // = 5, returned as 01, 02, 05; hours are not capped, so 100 hours gives 100.
                hour = minute / 60;
                minute = minute % 60;
                second = (int) (time - hour * 3600 - minute * 60);
                retTime[0] = StringUtil.unitFormat(hour);
                retTime[1] = StringUtil.unitFormat(minute);
                retTime[2] = StringUtil.unitFormat(second);
            }
        }
        return retTime;
    }

    private static String unitFormat(int i) {
        String retStr = null;
        // Values 0 to 9 get a leading zero; anything else, including negatives, is returned as is.
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }


}
