package com.example.baseinstallation.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts. Unless a method says otherwise, times are epoch milliseconds.
 */
public class DateUtil {

    private static final long MINUTE = 60;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The time formatted with the pattern, e.g. longToString(t, "yyyy-MM-dd").
     */
    public static String longToString(long millis, String pattern) {
        return format(millis, pattern);
    }

    /**
     * The date as yyyy-MM-dd.
     */
    public static String longToString(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String dateToString(Date date, String pattern) {
        return format(date.getTime(), pattern);
    }

    /**
     * A millisecond count held as text, as yyyy-MM-dd HH:mm.
     */
    public static String stringToDate(String millisText) {
        return stringToDate(millisText, "yyyy-MM-dd HH:mm");
    }

    /**
     * A millisecond count held as text, formatted with the pattern.
     */
    public static String stringToDate(String millisText, String pattern) {
        return format(Long.parseLong(millisText.trim()), pattern);
    }

    /**
     * A yyyy-MM-dd text as milliseconds.
     */
    public static long stringTolongTime(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date.trim()).getTime();
    }

    /**
     * True for a date written as Y年M月D日.
     */
    public static boolean isValidDate(String date) {
        return date != null && date.trim().matches("\\d{1,4}年\\d{1,2}月\\d{1,2}日");
    }

    /**
     * The date as yyyy-M-d.
     */
    public static String compareTime(Long millis) {
        return format(millis, "yyyy-M-d");
    }

    /**
     * One part of the time: "YYYYMM" gives the year and month (2019年06月), "DD" the day (18日),
     * "HHMM" the time of day (08:30).
     */
    public static String compareTimes(long millis, String part) {
        if ("YYYYMM".equals(part)) {
            return format(millis, "yyyy年MM月");
        } else if ("DD".equals(part)) {
            return format(millis, "dd日");
        } else if ("HHMM".equals(part)) {
            return format(millis, "HH:mm");
        }
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * Relative text for a reply time given in seconds: 刚刚, x分钟前, x小时前, x天前 (up to 30
     * days), then the date.
     */
    public static String converTime(long seconds) {
        return translateDate(seconds, System.currentTimeMillis());
    }

    /**
     * Relative text for a time in milliseconds, measured from now.
     */
    public static String translateDate(long millis) {
        return translateDate(millis / 1000, System.currentTimeMillis());
    }

    /**
     * Relative text for a time in seconds, measured from nowMillis (milliseconds, as
     * System.currentTimeMillis()).
     */
    public static String translateDate(long seconds, long nowMillis) {
        long diff = nowMillis / 1000 - seconds;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return format(seconds * 1000, "yyyy-MM-dd");
    }

    /**
     * Day of the month, 1 to 31.
     */
    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Month, 1 to 12.
     */
    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Weekday name (周一 ... 周日).
     */
    public static String getWeekOfDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * The current hour of the day, 0 to 23.
     */
    public static String getHour() {
        return String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
    }

    /**
     * A duration in minutes as hours, with at most one decimal (120 gives "2", 90 gives "1.5").
     */
    public static String getHour(int minutes) {
        return DensityUtils.getRegexString(String.format(Locale.US, "%.1f", minutes / 60f));
    }

    /**
     * The current year.
     */
    public static String getyaer() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }
}
