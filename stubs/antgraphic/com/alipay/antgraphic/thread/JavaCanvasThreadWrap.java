// Stand-in for AntGraphic's JavaCanvasThreadWrap (closed mPaaS canvas SDK): a render thread of
// canvases, shared by a session, on a HandlerThread.
package com.alipay.antgraphic.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public class JavaCanvasThreadWrap extends BaseCanvasThreadWrap {
    private final String sessionId;
    private final HandlerThread thread;
    private final Handler handler;

    public JavaCanvasThreadWrap(String sessionId) {
        this.sessionId = sessionId;
        thread = new HandlerThread("CanvasThread_" + sessionId);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /** Runs at once when on this thread, else posts. */
    public void run(Runnable runnable) {
        if (Looper.myLooper() == thread.getLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /** Runs on this thread and waits till it is done. */
    public void runBlocked(final Runnable runnable) {
        if (Looper.myLooper() == thread.getLooper()) {
            runnable.run();
            return;
        }
        final CountDownLatch done = new CountDownLatch(1);
        boolean posted = handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } finally {
                    done.countDown();
                }
            }
        });
        if (!posted) {
            return;
        }
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    void quit() {
        thread.quitSafely();
    }
}
