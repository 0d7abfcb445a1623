// Stand-in for the Ariver kernel's ExecutorUtils (closed mPaaS SDK): runs work on the main thread.
package com.alibaba.ariver.kernel.common.utils;

import android.os.Handler;
import android.os.Looper;

public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    /** Runs at once on the main thread, else posts to it. */
    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
