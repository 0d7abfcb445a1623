package com.android.baseconfig.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text: the server writes "yyyy-MM-dd HH:mm:ss" (or just the date).
 */
public class DateTimeUtils {
    /**
     * Longest pattern first: parse reads only a prefix, so a date-only pattern tried first would
     * drop the time.
     */
    private static final String[] SERVER_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private DateTimeUtils() {
    }

    public static String getNow(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }

    public static String format(long millis, String pattern) {
        // A new SimpleDateFormat per call because the class is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Rewrites a server date in another pattern; text that is no date comes back unchanged. */
    public static String formatDateString(String date, String pattern) {
        Date parsed = parse(date);
        return parsed == null ? date : new SimpleDateFormat(pattern, Locale.getDefault()).format(parsed);
    }

    /**
     * Whether now lies between the start and the end time. A missing or unreadable bound does not
     * limit that side.
     */
    public static boolean isEffect(String effectTime, String invalidTime) {
        long now = System.currentTimeMillis();
        Date start = parse(effectTime);
        Date end = parse(invalidTime);
        // Both bounds are inclusive; with both bounds missing the result is always true.
        return (start == null || now >= start.getTime()) && (end == null || now <= end.getTime());
    }

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        for (String pattern : SERVER_PATTERNS) {
            try {
                // Parsing is lenient by default, so an out-of-range field rolls over instead of
                // failing.
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }
}
