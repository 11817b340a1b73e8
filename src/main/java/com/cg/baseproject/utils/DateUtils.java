package com.cg.baseproject.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times are epoch milliseconds; a time of 0 or less is "not set" and shows as "".
 */
public class DateUtils {

    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /** The day, e.g. 2024-03-05. */
    public static String getTime(long time) {
        return getTime(time, "yyyy-MM-dd");
    }

    public static String getTime(long time, String pattern) {
        return time <= 0 ? "" : format(new Date(time), pattern);
    }

    /** Day and time to the minute, e.g. 2024-03-05 14:07. */
    public static String getDetailTime(long time) {
        return getTime(time, "yyyy-MM-dd HH:mm");
    }

    /** Day and time to the second. */
    public static String getAllTime(long time) {
        return getTime(time, DEFAULT_DATE_FORMAT);
    }

    public static String getStringTimeFull() {
        return format(new Date(), DEFAULT_DATE_FORMAT);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Whether done came after the deadline end. */
    public static boolean isTimeOut(long end, long done) {
        return done > end;
    }

    public static boolean isTimeOut(long end) {
        return isTimeOut(end, System.currentTimeMillis());
    }

    /** Whole days by which done passed the deadline end; 0 when it did not. */
    public static long getTimeOutDay(long end, long done) {
        return done > end ? (done - end) / DAY : 0;
    }

    public static long getTimeOutDay(long end) {
        return getTimeOutDay(end, System.currentTimeMillis());
    }
}
