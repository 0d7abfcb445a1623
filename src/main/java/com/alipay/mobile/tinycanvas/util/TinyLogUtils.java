/*
 * Thin wrappers over the platform trace logger that supply fixed tags: "AntCanvas:Tiny" for the
 * short overloads and "AntCanvas:LifeCycle" for lifecycle messages. Overloads that take a tag pass
 * it through unchanged. nativeLog maps an integer level from native callers onto these methods.
 */
package com.alipay.mobile.tinycanvas.util;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public class TinyLogUtils {

    public static void logLifeCycle(String log) {
        i("AntCanvas:LifeCycle", log);
    }

    public static void i(String log) {
        i("AntCanvas:Tiny", log);
    }

    public static void w(String log) {
        w("AntCanvas:Tiny", log);
    }

    public static void w(Throwable log) {
        LoggerFactory.getTraceLogger().warn("AntCanvas:Tiny", log);
    }

    public static void e(String log) {
        LoggerFactory.getTraceLogger().error("AntCanvas:Tiny", log);
    }

    public static void e(Throwable log) {
        LoggerFactory.getTraceLogger().error("AntCanvas:Tiny", log);
    }

    public static void v(String tag, String log){
        LoggerFactory.getTraceLogger().verbose(tag, log);
    }

    public static void d(String tag, String log){
        LoggerFactory.getTraceLogger().debug(tag, log);
    }

    public static void i(String tag, String log){
        LoggerFactory.getTraceLogger().info(tag, log);
    }

    public static void e(String tag, String log){
        LoggerFactory.getTraceLogger().error(tag, log);
    }

    public static void e(String tag, Throwable e){
        LoggerFactory.getTraceLogger().error(tag, e);
    }

    public static void w(String tag, String log){
        LoggerFactory.getTraceLogger().warn(tag, log);
    }

    public static void w(String tag, Throwable e){
        LoggerFactory.getTraceLogger().warn(tag, e);
    }

    /**
     * Level 0 logs info, 1 a warning and 2 an error, all under the default tag; 3 logs info under
     * the lifecycle tag. Any other level is dropped silently.
     */
    public static void nativeLog(int logLevel, String log) {
        switch (logLevel) {
            case 0:
                i(log);
                break;
            case 1:
                w(log);
                break;
            case 2:
                e(log);
                break;
            case 3:
                i("AntCanvas:LifeCycle", log);
                break;
            default:
                break;
        }
    }
}
