// Stand-in for the Ariver kernel's RVLogger (closed mPaaS SDK): the container's log, to logcat.
package com.alibaba.ariver.kernel.common.utils;

import android.util.Log;

public final class RVLogger {
    private RVLogger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
