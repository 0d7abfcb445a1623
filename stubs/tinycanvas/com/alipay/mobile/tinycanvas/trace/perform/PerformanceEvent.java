// Stand-in for TinyCanvas's PerformanceEvent (closed mPaaS mini-program canvas SDK): performance
// marks of canvas pages, to logcat here.
package com.alipay.mobile.tinycanvas.trace.perform;

import android.util.Log;

public final class PerformanceEvent {
    private PerformanceEvent() {
    }

    /** Marks that point happened at time (elapsed realtime). */
    public static void stub(String appId, String point, long time) {
        Log.i("AntCanvas:Trace", "perf app=" + appId + " " + point + "@" + time);
    }

    public static void traceFirstDrawCallCost(String appId, String domId, int scene, long cost, long surfaceReadyCost, boolean valid) {
        Log.i("AntCanvas:Trace", "first draw app=" + appId + " dom=" + domId + " scene=" + scene + " cost=" + cost
                + " surface=" + surfaceReadyCost + " valid=" + valid);
    }
}
