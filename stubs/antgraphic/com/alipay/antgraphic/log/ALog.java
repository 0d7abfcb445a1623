// Stand-in for AntGraphic's ALog (closed mPaaS canvas SDK): the canvas engine's log, to logcat.
package com.alipay.antgraphic.log;

import android.util.Log;

public final class ALog {
    private static final String TAG = "AntGfx";

    private ALog() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void w(String tag, Throwable t) {
        Log.w(tag, t);
    }

    public static void e(String tag, Throwable t) {
        Log.e(tag, "", t);
    }
}
