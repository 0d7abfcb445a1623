/*
 * Wraps android.util.Log behind one process-wide minimum level. Each method compares its level's
 * ordinal with logLevel and writes only at or above it. String.valueOf turns a null message into
 * the text "null".
 */
package com.android.baseconfig.common.utils;

import android.util.Log;

/**
 * The app's log: android.util.Log with a default tag and a level below which nothing is written
 * (verbose while debugging, warn in release; set at start and from the debug settings screen).
 */
public class Logc {
    private static final String TAG = "Logc";

    /**
     * Declaration order is the ranking: ordinals run from 0 for verbose up to 4 for error.
     */
    public enum LogLevel {
        LEVEL_VERBOSE, LEVEL_DEBUG, LEVEL_INFO, LEVEL_WARN, LEVEL_ERROR
    }

    /**
     * volatile, so a level set on one thread is seen by loggers on others; starts at verbose,
     * writing everything.
     */
    private static volatile LogLevel logLevel = LogLevel.LEVEL_VERBOSE;

    private Logc() {
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    /**
     * Example: with LEVEL_WARN (3) set, d checks 1 >= 3 and writes nothing, while e checks 4 >= 3
     * and writes.
     */
    private static boolean on(LogLevel level) {
        return level.ordinal() >= logLevel.ordinal();
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (on(LogLevel.LEVEL_VERBOSE)) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (on(LogLevel.LEVEL_DEBUG)) Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg, Throwable tr) {
        if (on(LogLevel.LEVEL_DEBUG)) Log.d(TAG, String.valueOf(msg), tr);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (on(LogLevel.LEVEL_INFO)) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        if (on(LogLevel.LEVEL_WARN)) Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (on(LogLevel.LEVEL_ERROR)) Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (on(LogLevel.LEVEL_ERROR)) Log.e(tag, String.valueOf(msg), tr);
    }
}
