/*
 * Writes websocket log lines through android.util.Log, filtered by a process-wide minimum level
 * set with setLogLevel; the one-argument forms use the tag "websocket".
 */
package com.dalrerel.aiot.websocket;

import android.util.Log;

/**
 * @Description: websocket 模块日志，低于当前级别的日志不输出
 */
public class Logc {
    private static final String TAG = "websocket";
    /**
     * Volatile, so a level set on one thread is seen by loggers on others.
     */
    private static volatile LogLevel sLevel = LogLevel.LEVEL_VERBOSE;

    /**
     * Ordered from the most to the least verbose.
     */
    public enum LogLevel {
        LEVEL_VERBOSE, LEVEL_DEBUG, LEVEL_INFO, LEVEL_WARN, LEVEL_ERROR
    }

    public static void setLogLevel(LogLevel level) {
        sLevel = level;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // Enum order decides: at LEVEL_INFO, compareTo(LEVEL_DEBUG) is 1, so debug lines are
        // dropped.
        if (sLevel.compareTo(LogLevel.LEVEL_DEBUG) <= 0) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (sLevel.compareTo(LogLevel.LEVEL_INFO) <= 0) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // Errors are written at every level; a null message becomes the text null.
        Log.e(tag, String.valueOf(msg));
    }
}
