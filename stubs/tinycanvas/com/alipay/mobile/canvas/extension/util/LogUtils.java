// Stand-in for the canvas extension's LogUtils (closed mPaaS mini-program canvas SDK): its log, to
// logcat.
package com.alipay.mobile.canvas.extension.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "AntCanvas:Ext";

    private LogUtils() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
