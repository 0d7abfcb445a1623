// Stand-in for the Ariver kernel's ExecutorUtils (closed mPaaS SDK): runs work on the main thread
// or on a background pool.
package com.alibaba.ariver.kernel.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private ExecutorUtils() {
    }

    /** Runs the task on a background thread of the pool. */
    public static void execute(ExecutorType type, Runnable runnable) {
        // The type is ignored here; the SDK chooses a pool by type.
        POOL.execute(runnable);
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
