// Stand-in for Nebula's H5Log (closed mPaaS SDK): logging to android.util.Log.
package com.alipay.mobile.nebula.util;

import android.util.Log;

public final class H5Log {
    private H5Log() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, Throwable e) {
        Log.e(tag, "", e);
    }

    public static void e(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
