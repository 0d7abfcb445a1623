package com.android.baseconfig.data.http;

import android.content.Context;

import com.android.baseconfig.base.BaseConfigApplication;

/**
 * Application context and logging switch of the network layer.
 */
public class AppNetDelegate {
    private static Context appContext;
    /**
     * volatile, so a switch made on the UI thread is seen by request threads.
     */
    private static volatile boolean logger;

    private AppNetDelegate() {
    }

    public static void init(Context context) {
        // Only the application context is stored, so this static field never holds an activity.
        appContext = context.getApplicationContext();
    }

    /** The context given to init, else the running application. */
    public static Context getAppContext() {
        return appContext != null ? appContext : BaseConfigApplication.getInstance();
    }

    /** Logs each request and its answer (with Logc) while on. */
    public static void setLogger(boolean on) {
        logger = on;
    }

    public static boolean isLogger() {
        return logger;
    }
}
