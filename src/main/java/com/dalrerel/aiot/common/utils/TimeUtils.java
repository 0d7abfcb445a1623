package com.dalrerel.aiot.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化。Dates from the server are "yyyy-MM-dd", optionally followed by a time; only the date
 * part is read.
 */
public class TimeUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * Milliseconds as "mm:ss", or "H:mm:ss" from one hour on.
     */
    public static String stringForTime(long timeMs) {
        // Negative values count as zero. 3725000 ms gives "1:02:05", and 65000 ms gives "01:05".
        long totalSeconds = Math.max(timeMs, 0) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Null when the text is not a date.
     */
    public static Date stringToDate(String date) {
        // Text shorter than "yyyy-MM-dd" cannot hold a date.
        if (date == null || date.length() < DATE_PATTERN.length()) {
            return null;
        }
        try {
            // "2024-03-08 12:30" is cut to "2024-03-08". SimpleDateFormat is lenient by default,
            // so "2024-13-01" becomes 1 January 2025.
            return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(date.substring(0, DATE_PATTERN.length()));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * "2024-03-08" gives "03月08日"; an unreadable date is returned as it is.
     */
    public static String formatMonthDayByStringDate(String date) {
        Date d = stringToDate(date);
        return d == null ? date : format(d, "MM月dd日");
    }

    /**
     * Day of the month without padding: "2024-03-08" gives "8".
     */
    public static String formatDayByStringDate(String date) {
        Date d = stringToDate(date);
        return d == null ? date : format(d, "d");
    }

    /**
     * Month 1–12, or 0 for an unreadable date.
     */
    public static int formatMonthByStringDate(String date) {
        Date d = stringToDate(date);
        if (d == null) {
            return 0;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        // Calendar.MONTH counts from 0.
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * The server counts weekdays from Sunday (1 = Sunday, as Calendar.DAY_OF_WEEK); calendar
     * columns start on Monday, so Monday becomes 1 and Sunday 7.
     */
    public static int formatWeekByWeek(int week) {
        // 2 (Monday) gives 1, 7 (Saturday) gives 6, and 1 (Sunday) gives 7.
        return week == Calendar.SUNDAY ? 7 : week - 1;
    }

    public static boolean isCurrentDay(String date) {
        Date d = stringToDate(date);
        // Both dates are formatted in the default time zone, so the time of day plays no part.
        return d != null && format(d, DATE_PATTERN).equals(format(new Date(), DATE_PATTERN));
    }
}
