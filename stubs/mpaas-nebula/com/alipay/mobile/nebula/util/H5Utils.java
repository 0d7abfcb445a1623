// Stand-in for Nebula's H5Utils (closed mPaaS SDK): the container's providers, kept by name, and
// running work off the main thread.
package com.alipay.mobile.nebula.util;

import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class H5Utils {
    private static final Map<String, Object> PROVIDERS = new ConcurrentHashMap<>();
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private H5Utils() {
    }

    public static void setProvider(String name, Object provider) {
        PROVIDERS.put(name, provider);
    }

    /** The provider set under name, or null. */
    public static Object getProvider(String name) {
        return PROVIDERS.get(name);
    }

    /** Runs at once off the main thread; from the main thread, on a background thread. */
    public static void runNotOnMain(String threadType, Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            BACKGROUND.execute(runnable);
        } else {
            runnable.run();
        }
    }
}
