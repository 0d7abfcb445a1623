// Stand-in for the mPaaS beehive video YoukuProxyInitUtil (closed SDK, not served): would hook the
// Youku player into the video service; this host has no Youku player, so there is nothing to set up.
package com.alipay.mobile.beehive.video.utils;

import android.util.Log;

public final class YoukuProxyInitUtil {
    private YoukuProxyInitUtil() {
    }

    public static void initProxy() {
        Log.i("YoukuProxyInitUtil", "no Youku player in this host");
    }
}
