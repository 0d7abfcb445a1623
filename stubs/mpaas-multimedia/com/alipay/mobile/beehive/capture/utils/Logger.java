// Stand-in for the mPaaS beehive Logger (closed SDK, not served): writes to android.util.Log.
package com.alipay.mobile.beehive.capture.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
