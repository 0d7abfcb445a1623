// Stand-in for AntGraphic's VsyncThreadWrap (closed mPaaS canvas SDK): the engine's vsync source.
// Here a posted frame runs on the main thread's next loop.
package com.alipay.antgraphic.raf;

import android.os.Handler;
import android.os.Looper;

import com.alipay.antgraphic.misc.CanvasVsyncScheduler;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class VsyncThreadWrap {
    private static final VsyncThreadWrap INSTANCE = new VsyncThreadWrap();

    private final Set<CanvasVsyncScheduler> schedulers = new CopyOnWriteArraySet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static VsyncThreadWrap getInstance() {
        return INSTANCE;
    }

    public void link(CanvasVsyncScheduler scheduler) {
        schedulers.add(scheduler);
    }

    public void unlink(CanvasVsyncScheduler scheduler) {
        schedulers.remove(scheduler);
    }

    public void postVsync(Runnable frame) {
        handler.post(frame);
    }
}
