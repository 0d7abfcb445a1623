// Stand-in for TinyCanvas's InitFailedEvent (closed mPaaS mini-program canvas SDK): the trace of a
// canvas that failed to start, to logcat here.
package com.alipay.mobile.tinycanvas.trace.error;

import android.util.Log;

public final class InitFailedEvent {
    private InitFailedEvent() {
    }

    public static void traceInitFailedEvent(String appId, String code, String message) {
        Log.e("AntCanvas:Trace", "init failed app=" + appId + " " + code + ": " + message);
    }
}
