package com.android.baseconfig.common.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs work off the main thread on a shared pool, at once or after a delay in milliseconds.
 */
public class ThreadUtils {
    /**
     * Four threads serve both immediate and delayed tasks; daemon threads do not keep the process
     * from exiting.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(4, r -> {
        Thread thread = new Thread(r, "ThreadUtils");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtils() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(wrap(runnable));
    }

    public static void execute(Runnable runnable, long delayMillis) {
        // A delay of zero or less runs as soon as a thread is free.
        EXECUTOR.schedule(wrap(runnable), delayMillis, TimeUnit.MILLISECONDS);
    }

    /** An exception in one task is logged and does not kill the pool thread silently. */
    private static Runnable wrap(Runnable runnable) {
        return () -> {
            try {
                runnable.run();
            } catch (Throwable e) {
                Logc.e("ThreadUtils", "task failed", e);
            }
        };
    }
}
