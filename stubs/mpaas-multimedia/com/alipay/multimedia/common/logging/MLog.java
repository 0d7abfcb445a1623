// Stand-in for the mPaaS multimedia MLog (closed SDK): the media log, to logcat; a logger object
// carries its tag.
package com.alipay.multimedia.common.logging;

import android.util.Log;

public class MLog {
    private final String tag;

    public MLog(String tag) {
        this.tag = tag;
    }

    public void d(String msg) {
        Log.d(tag, msg);
    }

    public void i(String msg) {
        Log.i(tag, msg);
    }

    public void e(String msg) {
        Log.e(tag, msg);
    }

    public void e(String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
