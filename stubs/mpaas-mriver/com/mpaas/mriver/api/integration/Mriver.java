// Stand-in for Mriver's Mriver entry (closed mPaaS SDK). It keeps the config, proxies and extension
// points the app sets. No mini-program engine runs here: startApp opens nothing and logs so, and
// with no page ever running the extension points are never called.
package com.mpaas.mriver.api.integration;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.ariver.kernel.common.RVProxy;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Mriver {
    private static final String TAG = "Mriver";
    private static final Map<String, String> CONFIG = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> POINTS = new ConcurrentHashMap<>();

    private Mriver() {
    }

    public static void setConfig(String key, String value) {
        CONFIG.put(key, value);
    }

    public static <T> void setProxy(Class<T> proxyClass, T proxy) {
        RVProxy.set(proxyClass, proxy);
    }

    /** Registers the extension class for the named extension point interfaces. */
    public static void registerPoint(String extensionClassName, List<String> pointNames) {
        POINTS.put(extensionClassName, pointNames);
    }

    public static void startApp(Context context, String appId, Bundle startParams) {
        Log.w(TAG, "startApp " + appId + ": no mini-program engine in this container, nothing opened");
    }
}
