// Stand-in for TinyCanvas's RenderErrorEvent (closed mPaaS mini-program canvas SDK): the trace of a
// canvas render error, to logcat here.
package com.alipay.mobile.tinycanvas.trace.error;

import android.util.Log;

public final class RenderErrorEvent {
    private RenderErrorEvent() {
    }

    public static void traceErrorEvent(String appId, String code, String message) {
        traceErrorEvent(appId, code, message, "");
    }

    public static void traceErrorEvent(String appId, String code, String message, String extra) {
        Log.e("AntCanvas:Trace", "render error app=" + appId + " " + code + ": " + message + " " + extra);
    }
}
