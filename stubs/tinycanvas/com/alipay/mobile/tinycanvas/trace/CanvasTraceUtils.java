// Stand-in for TinyCanvas's CanvasTraceUtils (closed mPaaS mini-program canvas SDK): page-view traces
// of canvases, to logcat here.
package com.alipay.mobile.tinycanvas.trace;

import android.util.Log;

public final class CanvasTraceUtils {
    /** Tag of the context-creation trace. */
    public static String createContextTag = "";

    private CanvasTraceUtils() {
    }

    public static void tracePVEvent(String appId, String domId, String event, boolean isCube) {
        Log.i("AntCanvas:Trace", "pv " + event + " app=" + appId + " dom=" + domId);
    }
}
