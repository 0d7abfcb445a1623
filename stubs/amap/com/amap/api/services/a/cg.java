// Stand-in for the AMap search SDK's obfuscated error reporter "cg" (closed SDK, not served): logs
// the error with the place it happened.
package com.amap.api.services.a;

import android.util.Log;

public final class cg {
    private cg() {
    }

    public static void c(Throwable t, String className, String method) {
        Log.w("AMapSearch", className + "." + method, t);
    }
}
