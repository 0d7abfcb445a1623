/*
 * Renders a CanvasElement inside an ordinary View by passing native functor handles to the
 * hardware-accelerated Canvas during onDraw, through a draw method that GLFunctorHelper finds by
 * reflection. Once the element is valid, each draw runs the init functor until it reports
 * initialised, and that draw returns without rendering. After that, each draw places the render
 * functor at the view's window position and size and invokes it. Element lifecycle events arrive
 * through a listener: surface availability calls onSurfaceCreated on the UI thread, frame updates
 * invalidate the view, and destruction detaches the view, destroys the functors and unregisters
 * the memory callbacks. The lock guards the canvas field shared across these threads.
 */
package com.alipay.antgraphic.view;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import com.alipay.antgraphic.CanvasElement;
import com.alipay.antgraphic.CanvasSimpleLifeCycleListener;
import com.alipay.antgraphic.base.ICanvasView;
import com.alipay.antgraphic.host.BaseCanvasFeatureConfigMgr;
import com.alipay.antgraphic.host.CanvasHost;
import com.alipay.antgraphic.log.ALog;
import com.alipay.antgraphic.misc.CanvasCommonResult;
import com.alipay.antgraphic.misc.CanvasDataTrack;
import com.alipay.antgraphic.misc.CanvasFunctor;
import com.alipay.antgraphic.misc.CanvasInitFunctor;
import com.alipay.antgraphic.misc.CanvasOptions;
import com.alipay.antgraphic.misc.CanvasRenderFunctor;
import com.alipay.antgraphic.misc.CanvasUtil;
import com.alipay.antgraphic.misc.GLFunctorHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>Draws a {@link CanvasElement} through GL functors invoked from {@link #onDraw(Canvas)}.</p>
 *
 * <p>Nothing is drawn unless the window is hardware accelerated.</p>
 */
public class CanvasFunctorView extends View implements ICanvasView {
    private ComponentCallbacks2     componentCallbacks2;
    protected CanvasInitFunctor     initFunctor;
    protected CanvasRenderFunctor   renderFunctor;
    private FunctorCanvasLifeCycleListener canvasLifeCycleListener;
    /**
     * Guards canvas, because lifecycle callbacks and the UI thread both read and replace it.
     */
    protected final Object                          lock = new Object();
    protected CanvasElement                         canvas;
    /**
     * Reflected functor draw method; when it is null, invokeFunctor returns at once and the view
     * draws nothing.
     */
    protected Method sDrawGLFunction;
    /**
     * Starts as the view's hash code and is replaced by the element's options.traceId when that is
     * non-empty; it is used only as the log prefix.
     */
    protected String traceId;
    private boolean hostHandleTrimMemory;
    private AtomicBoolean trimMemoryPending;

    public CanvasFunctorView (Context context) {
        super(context);
        onCreate();
    }

    /**
     * Runs from the constructor, so an override in a subclass executes before that subclass's own
     * field initializers.
     */
    protected void onCreate() {
        //不需要设置layer
        setLayerType(View.LAYER_TYPE_NONE, null);
        sDrawGLFunction = GLFunctorHelper.getDrawGLFunctorMethodIfNot();

        canvasLifeCycleListener = new FunctorCanvasLifeCycleListener(this);
        traceId = String.valueOf(hashCode());
        trimMemoryPending = new AtomicBoolean();
        trimMemoryPending.set(false);

        hostHandleTrimMemory = true;
        BaseCanvasFeatureConfigMgr cfgMgr = CanvasHost.getInstance().getCanvasFeatureConfigMgr();
        // Only the exact string "false" turns handling off; a missing manager, a missing key or
        // any other value leaves it on.
        if (cfgMgr != null && TextUtils.equals(cfgMgr.getCanvasFeatureConfig("CONFIG_SERVICE", "ag_handle_trim_memory"), "false")) {
            hostHandleTrimMemory = false;
        }

        if (hostHandleTrimMemory) {
            // The callbacks hold the view weakly, so the registration on the context does not keep
            // the view reachable.
            componentCallbacks2 = new MyComponentCallbacks2(this);
            getContext().registerComponentCallbacks(componentCallbacks2);
        }

        innerLog("create:handleTrimMemory=" + hostHandleTrimMemory);
    }

    private void onTrimMemory(int level) {
        // Only TRIM_MEMORY_COMPLETE is reported; every lighter trim level is ignored.
        if (level != ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            return;
        }

        innerLog("onTrimMemory");

        // Reported as an error event through the host tracer, and skipped when the host or its
        // tracer is absent.
        CanvasDataTrack tracker = new CanvasDataTrack();
        tracker.type = "error";
        tracker.name = "GLFunctor_Trim_Memory";
        CanvasHost host = CanvasHost.getInstance();
        if (host != null && host.getTracer() != null) {
            host.getTracer().trace(tracker);
        }
    }

    @Override
    public void initCanvas(CanvasOptions options) {
        // Overwrites the caller's options object before the element is built from it.
        options.useFboFor2d = false;
        setCanvas(new CanvasElement(getContext(), options));
    }

    @Override
    public void setCanvas(CanvasElement c) {
        if (c == null) {
            return;
        }

        synchronized (lock) {
            // The first element attached is kept; later calls return without registering the
            // listener.
            if (this.canvas != null) return;
            this.canvas = c;
            this.canvas.addLifeCycleListener(canvasLifeCycleListener);
            this.canvas.setOnscreenView(this);
        }
        // Called outside the lock because afterInitCanvas takes the lock itself.
        afterInitCanvas();
    }

    protected void afterInitCanvas() {
        synchronized (lock) {
            CanvasOptions options = this.canvas.getCanvasOptions();
            if (!TextUtils.isEmpty(options.traceId)) {
                traceId = options.traceId;
            }
        }
    }

    public void onCanvasSurfaceAvailable(CanvasCommonResult result) {
        innerLog("onCanvasSurfaceAvailable");
        // Posted to the UI thread, so the element is checked again under the lock, because it may
        // have become invalid in the meantime; no surface and a zero size are passed.
        CanvasUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (isCanvasValid()) {
                        canvas.onSurfaceCreated(null, 0, 0);
                    }
                }
            }
        });
    }

    /**
     * Reused on every frame by getLocationInWindow, so no array is allocated per draw.
     */
    private int[] windowPos = new int[2];
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 是否是硬件绘制
        if (!canvas.isHardwareAccelerated()) {
            return;
        }

        if (!isCanvasValid()){
            // canvas not ready.
            innerLog("onDraw:skip,canvas invalid");
            return;
        }

        // The init functor is created once and invoked on each draw until hasInit reports true;
        // the draw that invokes it skips rendering.
        if (!hasInitFunctorRun()) {
            if (initFunctor == null) {
                initFunctor = new CanvasInitFunctor(this.canvas);
            }
            innerLog("onDraw:invoke init functor");
            invokeFunctor(canvas, initFunctor);
            return;
        }

        // The frame is recomputed on every draw so that layout moves are followed; for example, a
        // view at window position (0, 200) that is 1080 by 600 gives setFrame(0, 200, 1080, 600).
        getLocationInWindow(windowPos);
        if (renderFunctor == null) {
            renderFunctor = new CanvasRenderFunctor(this.canvas);
            innerLog("createFunctor finish");
        }

        renderFunctor.setFrame(windowPos[0], windowPos[1], getWidth(), getHeight());
        boolean valid = renderFunctor.isValid();
        if (valid) {
            invokeFunctor(canvas, renderFunctor);
        }
    }

    private boolean hasInitFunctorRun() {
        return initFunctor != null && initFunctor.hasInit();
    }

    private void invokeFunctor(Canvas canvas, CanvasFunctor functor) {
        // A zero handle or a missing reflected method makes the call a no-op.
        if (functor.getNativeHandle() == 0 || sDrawGLFunction == null) {
            return;
        }

        try {
            // Failures are logged and swallowed, so a failing functor call does not propagate out
            // of onDraw.
            sDrawGLFunction.invoke(canvas, functor.getNativeHandle());
        } catch (Throwable t) {
            ALog.w("AntGfx", t);
        }
    }

    /**
     * Runs from the lifecycle listener; detaching the view, destroying both functors and
     * unregistering callbacks all happen under the lock.
     */
    public void onCanvasDestroyed(CanvasCommonResult result) {
        synchronized (lock) {
            if (this.canvas != null) {
                this.canvas.setOnscreenView(null);
            }

            destroyFunctor();
            unregisterComponentCallbacksIf();
        }
    }

    public void onCanvasFrameUpdate(CanvasCommonResult result) {
        // Posted to the UI thread because invalidate must be called there.
        CanvasUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });


    }

    @Override
    public void destroyCanvas() {
        innerLog("destroyCanvas");
        synchronized (lock) {
            if (canvas != null) {
                canvas.destroy();
            }
        }
    }

    private void destroyFunctor() {
        if (initFunctor != null) {
            initFunctor.destroy();
        }
        if (renderFunctor != null) {
            renderFunctor.destroy();
        }

    }

    @Override
    public CanvasElement getCanvas() {
        synchronized (lock) {
            return canvas;
        }
    }

    private void unregisterComponentCallbacksIf() {
        // Checks the same flag that decided registration, so it only unregisters callbacks that
        // onCreate registered.
        if (!hostHandleTrimMemory) {
            return;
        }

        if (getContext() != null) {
            innerLog("unregisterComponentCallbacks");
            getContext().unregisterComponentCallbacks(componentCallbacks2);
        } else {
            innerLog("unregisterComponentCallbacks:fail,context is null");
        }
    }

    /**
     * Holds the view strongly and forwards surface-available, frame-update and destroyed events to
     * it.
     */
    private static class FunctorCanvasLifeCycleListener extends CanvasSimpleLifeCycleListener {
        private CanvasFunctorView functorView;
        public FunctorCanvasLifeCycleListener(CanvasFunctorView view) {
            super();
            this.functorView = view;
        }

        @Override
        public void onCanvasSurfaceAvailable(CanvasCommonResult result) {
            functorView.onCanvasSurfaceAvailable(result);
        }

        @Override
        public void onCanvasFrameUpdate(CanvasCommonResult result) {
            functorView.onCanvasFrameUpdate(result);
        }

        @Override
        public void onCanvasDestroyed(CanvasCommonResult result) {
            functorView.onCanvasDestroyed(result);
        }
    }

    private boolean isCanvasValid() {
        synchronized (lock) {
            // True only when an element is attached and it reports itself valid.
            return this.canvas != null && this.canvas.isValid();
        }
    }

    private static class MyComponentCallbacks2 implements ComponentCallbacks2 {
        /**
         * Weak, so the context's callback list does not keep a discarded view alive.
         */
        private WeakReference<CanvasFunctorView> viewRef;
        public MyComponentCallbacks2(CanvasFunctorView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onTrimMemory(int level) {
            // Forwards the event only while the view is still reachable.
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().onTrimMemory(level);
            }
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {

        }

        @Override
        public void onLowMemory() {

        }
    }

    protected void innerLog(String msg) {
        // Prefixes each message with the trace id so that logs from several views can be told
        // apart.
        ALog.i(String.format("CanvasFunctorView(%s):%s", traceId, msg));
    }
}
