/*
 * Converts between Date and String with SimpleDateFormat and shifts dates by days, weeks or months
 * through Calendar. Each method builds its own formatter and calendar, so none is shared between
 * calls. A null or empty format falls back to the full date-time pattern in FORMAT. getDateString
 * and getDate set the JVM default time zone to GMT+8, and every later formatter and calendar in
 * the process, including those built here, then uses that zone.
 */
package com.norvenex.yuela.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {

    private static String FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static String FORMAT_YMD = "yyyy-MM-dd";

    /**
     * Returns null for a null date; a null or empty format means FORMAT, so the result includes
     * the time down to seconds.
     */
    public static String date2Str(Date date, String format) {
        String str = null;
        if (date == null) {
            return str;
        }
        if (format == null || format.length() == 0)
            format = FORMAT;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        str = sdf.format(date);
        return str;
    }

    /**
     * Returns null for a null or empty string, and also when parsing fails, after printing the
     * stack trace; the formatter is lenient by default, so an out-of-range field such as month 13
     * rolls into the next year instead of failing.
     */
    public static Date str2Date(String date, String format) {
        Date time = null;
        if (date == null || date.length() == 0) {
            return time;
        }
        if (format == null || format.length() == 0)
            format = FORMAT;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            time = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 计算年龄
     *
     * @param birth 年月日
     */
    public static int getAgeByBirth(String birth) {
        // Returns 0 for a future birth date and for any exception, including a null or unparsable
        // string. Otherwise it takes the year difference and subtracts one if this year's birthday
        // has not come yet: with a 30-year gap, a birthday in month 5 and today in month 3 give
        // 29.
        int age = 0;

        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date birthday = myFmt2.parse(birth);
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());

            Calendar bir = Calendar.getInstance();
            bir.setTime(birthday);
            if (bir.after(cal)) {   // 当前时间在生日之前，年龄计算有问题
                return age;
            } else {
                age = cal.get(Calendar.YEAR) - bir.get(Calendar.YEAR) ;
                if (cal.get(Calendar.MONTH) < bir.get(Calendar.MONTH)||(cal.get(Calendar.MONTH) == bir.get(Calendar.MONTH) && cal.get(Calendar.DATE) < bir.get(Calendar.DATE))) {
                    age  -= 1;
                }
                return age;
            }
        } catch (Exception e) {
            return age;
        }
    }

    /**
     * A ParseException yields null; other exceptions, such as those from a bad pattern, pass to
     * the caller.
     */
    public static String string2string(String oldString, String oldFormat, String newFormat) {
        SimpleDateFormat oldSdf = new SimpleDateFormat(oldFormat);
        SimpleDateFormat sdf = new SimpleDateFormat(newFormat);
        String newString = null;
        try {
            newString = sdf.format(oldSdf.parse(oldString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newString;
    }

    public static String getDateString(String format) {
        String str = null;
        if (format == null || format.length() == 0)
            format = FORMAT;
        // Changes the default zone for the whole process, not just this call; the current instant
        // is the same in any zone, and only the printed text depends on it.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));//中国时区
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date time = Calendar.getInstance().getTime(); //获取当前时间
        str = sdf.format(time);
        return str;
    }

    public static Date getDate() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));//中国时区
        Date time = Calendar.getInstance().getTime(); //获取当前时间
        return time;
    }

    public static Date addDay(Date date, int day) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, day);
        return c.getTime();
    }

    /**
     * Calendar clamps the day when the target month is shorter: adding one month to the 31st, when
     * the next month has 30 days, gives the 30th.
     */
    public static Date addMonth(Date date, int month) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, month);
        return c.getTime();
    }

    public static String getMonthBefore(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        Calendar c = Calendar.getInstance();

        Date date1 = date;
        c.setTime(date1);

        c.add(Calendar.MONTH, -1);

        Date newDate = c.getTime();

        return formatter.format(newDate);
    }

    public static String getWeekBefore(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        Calendar c = Calendar.getInstance();

        Date date1 = date;
        c.setTime(date1);

        // In add, one unit of DAY_OF_WEEK_IN_MONTH counts as seven days, so this steps back
        // exactly one week.
        c.add(Calendar.DAY_OF_WEEK_IN_MONTH, -1);

        Date newDate = c.getTime();

        return formatter.format(newDate);
    }

    public static String getThreeMonthBefore(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        Calendar c = Calendar.getInstance();

        Date date1 = date;
        c.setTime(date1);

        c.add(Calendar.MONTH, -3);

        Date newDate = c.getTime();

        return formatter.format(newDate);
    }

    public static String getOneDayAfter(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        Calendar c = Calendar.getInstance();

        Date date1 = date;
        c.setTime(date1);

        c.add(Calendar.DAY_OF_MONTH, 1);

        Date newDate = c.getTime();

        return formatter.format(newDate);
    }


}
