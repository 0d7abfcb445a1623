/*
 * Runs submitted tasks one at a time, in submission order, on a single worker thread. Each call to
 * buildQueueTasks creates a separate executor and queue, and shutdownNow stops that executor.
 */
package com.android.baseconfig.common.utils;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedTransferQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 *  只能操作队列同步任务
 */
public class QueueTasksBuilder {

    private final ThreadPoolExecutor executor;

    private QueueTasksBuilder() {
        executor = new ThreadPoolExecutor(
                1, 1,
                1, TimeUnit.SECONDS,
                new LinkedTransferQueue<>(),
                new LinkedQueuePolicy()
        );
    }

    public Future<?> addTaskAndExecute(Runnable task) {
        return executor.submit(task);
    }

    public static QueueTasksBuilder buildQueueTasks() {
        return new QueueTasksBuilder();
    }

    public void shutdownNow() {
        executor.shutdownNow();
    }

    /**
     * A rejected task runs on the caller's thread, unless the executor has been shut down, in
     * which case it is dropped silently.
     */
    private static class LinkedQueuePolicy implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
            if (e.isShutdown()) return;
            r.run();
        }
    }

}
