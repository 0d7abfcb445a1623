/*
 * Hosts one mini-program canvas inside an Android view tree. It wraps a CanvasElement in a
 * FrameLayout and routes touch gestures to a JS channel. Attribute updates arrive through
 * updateCanvas: the first one creates the CanvasElement and its child view, and later ones bind
 * events, set the background and resize the canvas. Draw calls made before the canvas reports init
 * are queued under a lock and replayed from the onCanvasInit callback. Surface events in self-draw
 * mode are queued until the element exists. dispose tears down events, the element and the
 * render-thread attachment in that order.
 */
package com.alipay.mobile.tinycanvas.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.engine.api.EngineStack;
import com.alibaba.ariver.engine.api.RVEngine;
import com.alibaba.ariver.kernel.api.node.Node;
import com.alibaba.fastjson.JSONObject;
import com.alipay.antgraphic.CanvasElement;
import com.alipay.antgraphic.CanvasSimpleLifeCycleListener;
import com.alipay.antgraphic.misc.CanvasCommonResult;
import com.alipay.antgraphic.misc.CanvasOptions;
import com.alipay.antgraphic.thread.BaseCanvasThreadWrap;
import com.alipay.antgraphic.thread.JavaCanvasThreadWrap;
import com.alipay.antgraphic.thread.JavaCanvasThreadWrapManager;
import com.alipay.antgraphic.view.CanvasTextureView;
import com.alipay.mobile.tinycanvas.TinyCanvasElement;
import com.alipay.mobile.tinycanvas.TinyCanvasElementManager;
import com.alipay.mobile.tinycanvas.debug.CanvasDebugView;
import com.alipay.mobile.tinycanvas.isolate.TinyCanvasIsolateManager;
import com.alipay.mobile.tinycanvas.misc.BaseJsChannel;
import com.alipay.mobile.tinycanvas.misc.TinyAppEnv;
import com.alipay.mobile.tinycanvas.trace.error.InitFailedEvent;
import com.alipay.mobile.tinycanvas.trace.perform.PerformanceEvent;
import com.alipay.mobile.tinycanvas.util.TinyCanvasUtil;
import com.alipay.mobile.tinycanvas.util.TinyLogUtils;
import com.alipay.mobile.tinycanvas.view.EmbedCanvas;
import com.alipay.mobile.tinycanvas.view.ExternalSurfaceCanvasView;
import com.alipay.mobile.tinycanvas.view.TinyCanvasTextureView;
import com.alipay.mobile.tinycanvas.view.WebEventProducer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The instance is built with a Context, then createView or isActive supplies the wrapper view
 * before updateCanvas can do any work.
 */
public class TinyCanvasWidget {

    private Context context;
    private TinyCanvasWidgetParams tinyCanvasWidgetParams;
    private WebEventProducer eventProducer;
    /**
     * Set from the result of bindTouchEvent and cleared by unbindEvent or getNewCanvasWrapView, so
     * tryBindViewEvent binds at most once per wrapper.
     */
    private volatile boolean eventBound;

    private FrameLayout canvasWrapView;
    private TinyAppEnv tinyAppEnv;
    private BaseJsChannel jsChannel;

    private View canvasView;
    private CanvasElement canvasElement;
    private volatile JavaCanvasThreadWrap javaCanvasThreadWrap;
    /**
     * Flipped to true only inside flushBufferedDrawCallListOnCanvasInit; until then
     * handleCanvasDrawCall queues instead of running.
     */
    private volatile boolean hasCanvasGetContext;

    /**
     * Identifies this widget when detaching from JavaCanvasThreadWrapManager; built in the
     * constructor and never changed.
     */
    private String canvasRenderThreadToken;

    /**
     * Once true, isActive returns false and dispose returns early.
     */
    private volatile boolean hasDisposed;
    /**
     * Cleared by resetState so the next attribute update is again treated as the first render.
     */
    private volatile boolean isReceivedRender = false; //接收到第一次render标识

    /**
     * Draw calls waiting for canvas init, capped at DRAW_CALL_BUF_SIZE and guarded by lock.
     */
    private List<Runnable> bufferedDrawCallList;
    /**
     * Self-draw surface callbacks that arrive before the CanvasElement is created; replayed by
     * flushBufferedSurfaceRunnableList.
     */
    private List<Runnable> bufferedSurfaceRunnableList;

    /**
     * Set at the end of initCanvasBackendIfNot and cleared by dispose; decides whether
     * handleSurfaceRunnable runs or buffers.
     */
    private volatile boolean isCanvasCreated = false;
    /**
     * Tracks the element's surface lifecycle callbacks and is read by surfaceAvailable.
     */
    private volatile boolean isCanvasSurfaceCreated = false;

    /**
     * The child view placed in the wrapper, either a TinyCanvasTextureView or an
     * ExternalSurfaceCanvasView; kept so getNewCanvasWrapView can move it to a new wrapper.
     */
    private View cachedTextureView;

    private String viewId;

    /**
     * Guards bufferedDrawCallList together with the hasCanvasGetContext flip, so a queued call is
     * not added while the list is being replayed.
     */
    private final Object lock = new Object();

    /**
     * Once 4096 calls are queued, the 4097th and later are logged and dropped.
     */
    private final int DRAW_CALL_BUF_SIZE = 4096;

    /**
     * Weak so the widget does not keep its EmbedCanvas owner alive; read on surface creation to
     * flush that owner's render callbacks.
     */
    private WeakReference<EmbedCanvas> mEmbedCanvas;

    //统计FirstDrawCall时，使用
    private long mStartMillSecond;
    /**
     * Stays 0 unless setFirstNBRenderInit is called, and while 0 onCanvasFirstScreen skips the
     * first-draw-call cost trace.
     */
    private long mNBRenderInitTime = 0;
    /**
     * Passed through as the validity flag of the first-draw-call trace.
     */
    private boolean mNBRenderInitTimeValid = true;
    /**
     * Only the first surface creation is recorded, so later surface re-creations do not shift the
     * measured interval.
     */
    private long mSurfaceReadyTime = 0;

    private CanvasDebugView mCanvasDebugView;

    public TinyCanvasWidget(Context context) {
        innerLog("onCreate");

        mStartMillSecond = System.currentTimeMillis();

        this.context = context;
        this.hasDisposed = false;
        this.tinyCanvasWidgetParams = new TinyCanvasWidgetParams();

        bufferedSurfaceRunnableList = new ArrayList<>();
        bufferedDrawCallList = new ArrayList<>();

        // Uses the identity hash, because hashCode is not overridden with a value of its own; a
        // widget with hash 42 created at millis 1000 gets the token 42_1000.
        this.canvasRenderThreadToken = this.hashCode() + "_" + System.currentTimeMillis();
    }

    public void setTinyAppEnv(TinyAppEnv tinyAppEnv) {
        this.tinyAppEnv = tinyAppEnv;
    }

    /**
     * create widget's container view.
     */
    public View createView(TinyAppEnv tinyAppEnv) {
        // An env set earlier through setTinyAppEnv is kept, and the argument is ignored.
        initTinyAppEnvIfNot(tinyAppEnv);
        canvasWrapView = createCanvasWrapView(context);
        return canvasWrapView;
    }

    /**
     * Marks the start time from which onCanvasFirstScreen measures the first-draw-call duration.
     */
    public void setFirstNBRenderInit() {
        mNBRenderInitTime = SystemClock.elapsedRealtime();
    }

    public void setFirstNBRenderInvalid() {
        mNBRenderInitTimeValid = false;
    }


    public void updateCanvas(TinyCanvasWidgetParams canvasAttrs) {
        if (canvasAttrs == null) {
            TinyLogUtils.e("updateCanvas failed canvasAttrs is null");
            return;
        }

        // Passing back the same params object is a no-op; a new object with equal values still
        // goes through the update.
        if (canvasAttrs == tinyCanvasWidgetParams) {
            innerLog("no need update canvas");
            return;
        }

        // isActive lazily creates the wrapper view, so this check fails only after dispose.
        if (!isActive()) {
            TinyLogUtils.e("update canvas failed is not active");
            return;
        }

        onCanvasAttributesChanged(canvasAttrs);
    }

    /**
     * Reflects the last surface callback from the CanvasElement: true after onSurfaceCreated,
     * false after onSurfaceDestroyed or onCanvasDestroyed.
     */
    public synchronized boolean surfaceAvailable() {
        return isCanvasSurfaceCreated;
    }

    /**
     * Binds with the current params and no disable-scroll change, so an already-bound widget stays
     * as it is.
     */
    public void tryBindViewEventIfNeed() {
        if (!this.tinyCanvasWidgetParams.isOffscreen()) {
            tryBindViewEvent(tinyCanvasWidgetParams.isDisableScroll(), false, tinyCanvasWidgetParams.getBindEvents());
        }
    }

    /**
     * 组件销毁
     */
    public void dispose() {
        // Idempotent: a second call returns at once because hasDisposed is set at the end of the
        // first.
        if (hasDisposed) {
            return;
        }
        // Runs first, while canvasWrapView is still set, because unbindEvent needs the wrapper as
        // its target view.
        unbindEvent();

        if (canvasElement != null) {
            TinyLogUtils.logLifeCycle(String.format("CanvasElement Destroy %s", canvasElement.hashCode()));
            canvasElement.destroy();
            canvasElement = null;
        }

        // Lets the texture view react to disposal before the reference is dropped; an
        // ExternalSurfaceCanvasView stays referenced.
        if (cachedTextureView != null && cachedTextureView instanceof TinyCanvasTextureView) {
            ((TinyCanvasTextureView) cachedTextureView).onEmbedViewDisposed();
            cachedTextureView = null;
        }

        // Uses the same token that identifies this widget to JavaCanvasThreadWrapManager.
        detachCanvasThread();
        jsChannel = null;
        isCanvasCreated = false;
        // Also makes later gesture events drop silently, since jsChannel is now null.
        hasDisposed = true;
    }

    /**
     * The cast holds because canvasElement is only assigned from
     * TinyCanvasElementManager.createCanvasElement, which yields a TinyCanvasElement.
     */
    public void onRecycled() {
        if (canvasElement != null) {
            ((TinyCanvasElement) canvasElement).onRecycled();
        }
    }

    private void initTinyAppEnvIfNot(TinyAppEnv tinyAppEnv) {
        if (this.tinyAppEnv != null) {
            return;
        }

        this.tinyAppEnv = tinyAppEnv;
    }

    /**
     * Any exception in this update is logged and swallowed, so the caller never sees a failure.
     */
    private void onCanvasAttributesChanged(TinyCanvasWidgetParams newCanvasAttrs) {
        try {
            // Computed before the flag is set, so only the first update after construction or
            // resetState counts as the first render.
            boolean firstRender = !isReceivedRender;
            isReceivedRender = true;
            newCanvasAttrs.getDomId();
            int newWidth = newCanvasAttrs.getCanvasWidth();
            int newHeight = newCanvasAttrs.getCanvasHeight();
            boolean newDisableScroll = newCanvasAttrs.isDisableScroll();
            boolean oldDisableScroll = this.tinyCanvasWidgetParams.isDisableScroll();
            // The previous scroll flag is read before the params are replaced, so tryBindViewEvent
            // can tell whether disableScroll changed.
            this.tinyCanvasWidgetParams = newCanvasAttrs;

            // Event binding runs before initCanvasBackendIfNot, so on the first render the
            // WebEventProducer exists before the texture view is created.
            if (!newCanvasAttrs.isOffscreen()) {
                tryBindViewEvent(newDisableScroll, oldDisableScroll != newDisableScroll, newCanvasAttrs.getBindEvents());
                //selfDraw模式下，不设置背景颜色
                if (!isSelfDraw()) {
                    canvasWrapView.setBackgroundColor(TinyCanvasUtil.convertColor(newCanvasAttrs.getBackgroundColor(), false));
                }
            }

            // On the first render the size check below is skipped; the new element gets these
            // attributes through buildCanvasOpt.
            initCanvasBackendIfNot(newCanvasAttrs);
            // For example, an element at 300x150 updated to 300x200 triggers
            // changeCanvasDimension(300, 200); an update at the same size does nothing here.
            if (!firstRender) {
                int oldWidth = canvasElement.getWidth();
                int oldHeight = canvasElement.getHeight();
                if (oldWidth != newWidth || oldHeight != newHeight) {
                    innerLog(String.format("changeCanvasDimTo(px):(%d,%d)->(%d,%d)", oldWidth, oldHeight, newWidth, newHeight));
                    changeCanvasDimension(newWidth, newHeight);
                }
            }

        } catch (Exception e) {
            TinyLogUtils.e("AntCanvas:Tiny", e);
        }
    }

    /**
     * Creates the CanvasElement at most once per widget; later calls return early even if the
     * attributes changed.
     */
    private void initCanvasBackendIfNot(TinyCanvasWidgetParams canvasAttrs) {
        if (canvasElement != null) { //已创建过
            innerLog("canvas backend already init");
            return;
        }
        View newCanvas = null;
        String appId = getAppId();
        String domId = canvasAttrs.getDomId();
        try {
            String sessionId = canvasAttrs.getCanvasSessionId();
            String canvasId = canvasAttrs.getCanvasId();
            boolean selfDraw = isSelfDraw();

            //获取会话隔离器并构建canvas选项
            CanvasOptions canvasOpt = TinyCanvasElementManager.buildCanvasOpt(
                    TinyCanvasIsolateManager.getInstance().getCanvasIsolate(sessionId), canvasId,
                    false, selfDraw, getPagePath(), getCanvasDomId(), tinyAppEnv.getPageId(), canvasAttrs);

            //同步创建TinyCanvasElement
            TinyLogUtils.logLifeCycle(String.format("CanvasWidget[%s] create canvasElement", hashCode()));
            // The local shadows the field, and the field is only assigned once the view has also
            // been created, so a failure on the way leaves the widget without an element.
            TinyCanvasElement canvasElement = TinyCanvasElementManager.createCanvasElement(sessionId, canvasId, canvasOpt);
            // The listener is attached before any view gets the element, so callbacks fired while
            // the view is being set up are still observed.
            initCanvasListener(canvasElement);
            // Self-draw takes precedence over the offscreen flag; an offscreen non-self-draw
            // canvas gets no child view, and canvasView stays null.
            if (selfDraw) {
                newCanvas = createOnScreenSelfDrawCanvasView(canvasWrapView, canvasElement);
            } else {
                if (!canvasAttrs.isOffscreen()) {
                    newCanvas = createOnScreenCanvasView(canvasWrapView, canvasElement, appId, domId, canvasId);
                }
            }

            this.canvasView = newCanvas;
            this.canvasElement = canvasElement;

            // Replays surface callbacks queued by handleSurfaceRunnable now that the
            // ExternalSurfaceCanvasView sits at child index 0 of the wrapper.
            if (selfDraw) {
                flushBufferedSurfaceRunnableList();
            }

            // Set after the flush is scheduled; surface events arriving in between still go to the
            // buffer.
            isCanvasCreated = true;

        } catch (Exception e) {
            TinyLogUtils.e("AntCanvas:Tiny", e);
            // A failed init is reported once as a trace event; canvasElement stays null, so the
            // next update tries again.
            InitFailedEvent.traceInitFailedEvent(appId, "init_event_failed", "CanvasBackend InitFailed");
        }

    }

    /**
     * Puts a TinyCanvasTextureView bound to the element into the wrapper as its sole child.
     */
    private View createOnScreenCanvasView(ViewGroup container, CanvasElement canvasElement, String appId, String domId, String canvasId) {
        TextureView newCanvas = new TinyCanvasTextureView(context, appId, domId, canvasId);
        ((CanvasTextureView) newCanvas).setCanvas(canvasElement);
        wrapChildView(container, newCanvas);
        // A producer created earlier by tryBindViewEvent is handed over here, because its own
        // hand-over found no texture view at that time.
        this.cachedTextureView = newCanvas;

        //WebEventProducer先创建，也要设置给TinyCanvasTextureView
        if (eventProducer != null) {
            ((TinyCanvasTextureView) newCanvas).setEventProducer(eventProducer);
        }
        return newCanvas;
    }

    /**
     * Ignored unless the env is in self-draw mode; otherwise the call is forwarded, or buffered
     * until the element exists.
     */
    public void onSurfaceAvailable(Surface surface, int width, int height, ValueCallback<Integer> onFrameAvailableCallback) {
        if (!isSelfDraw()) {
            return;
        }
        // The callback looks up the view when it runs, not when it is queued, so a buffered call
        // finds the view created later.
        handleSurfaceRunnable(new Runnable() {
            @Override
            public void run() {
                ExternalSurfaceCanvasView canvasView = getUCEmbedCanvasView();
                if (canvasView != null) {
                    canvasView.onSurfaceAvailable(surface, width, height, onFrameAvailableCallback);
                }
            }
        });
    }

    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        if (!isSelfDraw()) {
            return;
        }
        handleSurfaceRunnable(new Runnable() {
            @Override
            public void run() {
                ExternalSurfaceCanvasView canvasView = getUCEmbedCanvasView();
                if (canvasView != null) {
                    canvasView.onSurfaceSizeChanged(surface, width, height);
                }
            }
        });
    }

    public void onSurfaceDestroyed(Surface surface) {
        if (!isSelfDraw()) {
            return;
        }
        handleSurfaceRunnable(new Runnable() {
            @Override
            public void run() {
                ExternalSurfaceCanvasView canvasView = getUCEmbedCanvasView();
                if (canvasView != null) {
                    canvasView.onSurfaceDestroyed(surface);
                }
            }
        });
    }

    /**
     * Self-draw variant: the canvas draws into a Surface provided from outside, delivered through
     * onSurfaceAvailable.
     */
    private View createOnScreenSelfDrawCanvasView(ViewGroup container, CanvasElement canvasElement) {
        ExternalSurfaceCanvasView newCanvas = new ExternalSurfaceCanvasView(this.context);
        newCanvas.setCanvasObject(canvasElement);
        wrapChildView(container, newCanvas);
        cachedTextureView = newCanvas;
        return newCanvas;
    }

    /**
     * Keeps surface state, the buffered draw-call replay, first-screen tracing and the debug
     * overlay in step with the element's lifecycle.
     */
    private void initCanvasListener(CanvasElement canvasElement) {
        canvasElement.addLifeCycleListener(new CanvasSimpleLifeCycleListener() {

            @Override
            public void onSurfaceCreated(Surface surface, int width, int height) {
                innerLog("CanvasElement Callback on onSurfaceCreated");
                if (mSurfaceReadyTime == 0) {
                    mSurfaceReadyTime = SystemClock.elapsedRealtime();
                }
                isCanvasSurfaceCreated = true;
                // Lets the owning EmbedCanvas flush its pending render callbacks once a surface
                // exists; skipped if the owner was never set or has been collected.
                if (null != mEmbedCanvas && null != mEmbedCanvas.get()) {
                    mEmbedCanvas.get().flushRenderCallback();
                }
            }

            @Override
            public void onSurfaceDestroyed(Surface surface) {
                innerLog("CanvasElement Callback on onSurfaceDestroyed");
                isCanvasSurfaceCreated = false;
            }

            @Override
            public void onCanvasInit(CanvasCommonResult canvasResult) {
                flushBufferedDrawCallListOnCanvasInit();
                innerLog("CanvasElement Callback on CanvasInit");
            }

            @Override
            public void onCanvasDestroyed(CanvasCommonResult canvasResult) {
                isCanvasSurfaceCreated = false;
            }

            @Override
            public void onCanvasFirstScreen(CanvasCommonResult canvasCommonResult) {
                innerLog("onCanvasFirstScreen");

                // The first-draw-call binding stub is recorded only when the app has exactly one
                // alive page.
                RVEngine rvEngine = EngineStack.getInstance().getByInstanceId("WEB", getAppId());
                if (rvEngine != null) {
                    Node node = rvEngine.getNode();
                    if (node != null) {
                        App app = node.bubbleFindNode(App.class);
                        if (app != null && app.getAlivePageCount() == 1) {
                            PerformanceEvent.stub(getAppId(), "Attr_FIRST_DRAW_CALL_BINDING", SystemClock.elapsedRealtime());
                        }
                    }
                }
                // Example: NB init at 1000 ms, surface created at 1150 ms and first screen at 1400
                // ms give a duration of 400 and a surface-ready time of 150.
                if (mNBRenderInitTime != 0) {
                    long duration = (SystemClock.elapsedRealtime() - mNBRenderInitTime);
                    long surfaceReadyTime = 0;
                    // Stays 0 when no surface was created before first screen.
                    if (mSurfaceReadyTime > 0) { //surfaceReadyTime在接收到surfaceCreated后才会记录
                        surfaceReadyTime = mSurfaceReadyTime - mNBRenderInitTime;
                    }

                    PerformanceEvent.traceFirstDrawCallCost(getAppId(), getCanvasDomId(), 1, duration, surfaceReadyTime, mNBRenderInitTimeValid);
                }
                // Posted to the wrapper's queue so the debug view is added on the UI thread.
                if (canvasWrapView != null && mCanvasDebugView != null) {
                    canvasWrapView.post(new Runnable() {
                        @Override
                        public void run() {
                            mCanvasDebugView.addDebugView(canvasWrapView, getAppId());
                        }
                    });
                }
            }

            @Override
            public void onCanvasFrameUpdate(CanvasCommonResult canvasCommonResult) {
                if (mCanvasDebugView != null) {
                    mCanvasDebugView.updateFpsInfo();
                }
            }
        });
    }

    /**
     * Goes through handleCanvasDrawCall, so a resize requested before canvas init is queued and
     * applied in order with other draw calls.
     */
    private void changeCanvasDimension(final int w, final int h) {
        handleCanvasDrawCall(new Runnable() {
            @Override
            public void run() {
                innerLog("changeCanvasDimension exec:" + w + "," + h);
                final Runnable updateDimensionRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (canvasElement != null) {
                            canvasElement.setDimension(w, h);
                        }
                        innerLog("canvasBackend setCanvasDimension :" + w + "," + h);
                    }
                };
                // Off the main thread it runs directly; on the main thread it is posted to the
                // canvas thread.
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    updateDimensionRunnable.run();
                } else {
                    //在主线程时，post到canvas线程执行
                    JavaCanvasThreadWrap _javaCanvasThreadWrap = javaCanvasThreadWrap;
                    // Read once into a local because the volatile field can be cleared by
                    // detachCanvasThread.
                    if (_javaCanvasThreadWrap != null) {
                        _javaCanvasThreadWrap.post(updateDimensionRunnable);
                    } else {
                        //非主线程，直接执行
                        if (Looper.getMainLooper() != Looper.myLooper()) {
                            updateDimensionRunnable.run();
                        } else {
                            //post到canvas的线程，并缓存Java线程封装
                            BaseCanvasThreadWrap threadWrap = getCanvas().getThreadWrap();
                            // The first main-thread resize caches the element's thread wrap when
                            // it is a JavaCanvasThreadWrap, so later resizes use the cached one.
                            if (threadWrap != null) {
                                threadWrap.post(updateDimensionRunnable);
                                if (threadWrap instanceof JavaCanvasThreadWrap) {
                                    javaCanvasThreadWrap = (JavaCanvasThreadWrap) threadWrap;
                                }
                            }
                        }
                    }

                }
            }
        });

    }

    /**
     * Runs the call at once after canvas init; before that it appends the call to the bounded
     * buffer.
     */
    private void handleCanvasDrawCall(Runnable drawCallRunnable) {
        if (hasCanvasGetContext) {
            drawCallRunnable.run();
        } else {
            TinyLogUtils.i("handleCanvasDrawCall:context type not set, enqueue draw call");
            synchronized (lock) {
                if (bufferedDrawCallList.size() < DRAW_CALL_BUF_SIZE) {
                    bufferedDrawCallList.add(drawCallRunnable);
                } else {
                    TinyLogUtils.e("handleCanvasDrawCall exceed max call buffer size");
                }
            }
        }
    }

    /**
     * Binds gesture listeners on the wrapper view and creates the producer lazily.
     */
    private void tryBindViewEvent(boolean disableScroll, boolean disableScrollChanged, List<String> eventList) {
        View targetView = getEventTargetView();
        if (targetView == null) {
            TinyLogUtils.e("tryBindViewEvent target view is null");
            return;
        }
        //如果disableScroll有变化，需要重新bind
        if (disableScrollChanged) {
            // unbindEvent discards the producer, so a disable-scroll change rebinds with a new
            // producer that uses the new flag.
            unbindEvent();
        }

        if (eventBound) {
            return;
        }

        if (eventProducer == null) {
            eventProducer = createWebEventProducer();
            if (cachedTextureView instanceof TinyCanvasTextureView) {
                ((TinyCanvasTextureView) cachedTextureView).setEventProducer(eventProducer);
            }
        }

        // A failed bind leaves eventBound false, so the next call retries.
        boolean result = eventProducer.bindTouchEvent(targetView, disableScroll);

        innerLog("bindTouchEvent(web): mixRender=" + TinyCanvasUtil.isEmbedMixRender(targetView) + ",bindResult=" + result);
        eventBound = result;
    }

    private void unbindEvent() {
        View targetView = getEventTargetView();
        if (targetView == null) {
            return;
        }
        if (eventProducer != null) {
            eventProducer.unbindTouchEvent(targetView);
            // The producer is dropped, not reused, so the next bind builds a fresh one.
            eventProducer = null;
        }
        eventBound = false;
    }

    /**
     * Events are bound to the wrapper rather than the canvas child, so they survive the child
     * being replaced or moved.
     */
    private View getEventTargetView() {
        //返回view元素
        return canvasWrapView == null ? null : canvasWrapView;
    }


    /**
     * Each gesture from the producer is forwarded as a JS event through notifyGestureEvent; needs
     * tinyAppEnv to be set before it is called.
     */
    public WebEventProducer createWebEventProducer() {
        WebEventProducer newEventProducer = new WebEventProducer(context, new WebEventProducer.WebEventHandler() {
            @Override
            public void dispatchWebEvent(String type, MotionEvent motionEvent, JSONObject param) {
                notifyGestureEvent(type, param);
            }
        });
        newEventProducer.setClient(this.tinyAppEnv.getClient());
        return newEventProducer;
    }

    private void notifyGestureEvent(String type, JSONObject params) {
        //回调给前端事件
        if (jsChannel != null) {
            JSONObject gestureParams = params;
            if (!TextUtils.isEmpty(getCanvasDomId())) {
                // Adds the element key to the same params object the producer passed in, so the
                // front end can tell which canvas was touched.
                gestureParams.put("element", getCanvasDomId());
            }
            jsChannel.sendEventToJs(type, gestureParams);
        }
    }


    private void detachCanvasThread() {
        if (javaCanvasThreadWrap != null) {
            innerLog("detachCanvasThread:" + javaCanvasThreadWrap);
            // The session id comes from the thread wrap and the token identifies this widget.
            JavaCanvasThreadWrapManager.getInstance().detachCanvasThread(javaCanvasThreadWrap.getSessionId(), canvasRenderThreadToken);
            javaCanvasThreadWrap = null;
        }
    }

    /**
     * Also creates the wrapper on demand, so updateCanvas can proceed before createView.
     */
    public boolean isActive() {
        if (canvasWrapView == null) {
            canvasWrapView = createCanvasWrapView(context);
        }
        return canvasWrapView != null && !hasDisposed;
    }

    public boolean isSelfDraw() {
        return tinyAppEnv != null && tinyAppEnv.isSelfDraw();
    }

    public boolean isDisposed() {
        return hasDisposed;
    }

    public TinyAppEnv getTinyAppEnv() {
        return tinyAppEnv;
    }

    public void setTinyAppJsChannel(BaseJsChannel tinyAppJsChannel) {
        this.jsChannel = tinyAppJsChannel;
    }

    /**
     * Returns a fixed placeholder string when no env is set, which is what log and trace calls
     * receive in that case.
     */
    public String getAppId() {
        return tinyAppEnv != null ? tinyAppEnv.getAppId() : "[AppIdStub]";
    }

    /**
     * Prefers the dom id from the params and falls back to viewId only when the params are null.
     */
    public String getCanvasDomId() {
        return tinyCanvasWidgetParams != null ? tinyCanvasWidgetParams.getDomId() : viewId;
    }

    /**
     * Writes to the params when present, so the id follows getCanvasDomId's lookup order.
     */
    public void setViewId(String viewId) {
        if (tinyCanvasWidgetParams != null) {
            tinyCanvasWidgetParams.setDomId(viewId);
        } else {
            this.viewId = viewId;
        }
    }

    private String getPagePath() {
        return tinyAppEnv != null ? tinyAppEnv.getPagePath() : "[PagePathStub]";
    }

    public CanvasElement getCanvas() {
        return canvasElement;
    }

    /**
     * Returns null when there is no TextureView child, for example for an offscreen canvas where
     * canvasView stays null.
     */
    public Bitmap getSnapshot() {
        if (canvasView instanceof TextureView) {
            return ((TextureView) canvasView).getBitmap();
        }
        return null;
    }

    /**
     * Before the element exists, runnables are appended in order and replayed by
     * flushBufferedSurfaceRunnableList.
     */
    private void handleSurfaceRunnable(final Runnable runnable) {
        if (isCanvasCreated) {
            runnable.run();
        } else {
            bufferedSurfaceRunnableList.add(runnable);
        }
    }


    /**
     * Called from onCanvasInit: sets the flag and replays queued calls in arrival order while
     * holding the lock, then empties the list.
     */
    private void flushBufferedDrawCallListOnCanvasInit() {
        synchronized (lock) {
            hasCanvasGetContext = true;
            innerLog("flushBufferedDrawCallList:" + bufferedDrawCallList.size());
            for (Runnable runnable : bufferedDrawCallList) {
                runnable.run();
            }
            bufferedDrawCallList.clear();
        }
    }

    private void flushBufferedSurfaceRunnableList() {
        // Replays through TinyCanvasUtil.runOnUiThread and clears the list only after every queued
        // runnable has run.
        TinyCanvasUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (Runnable runnable : bufferedSurfaceRunnableList) {
                    runnable.run();
                }
                bufferedSurfaceRunnableList.clear();
            }
        });
    }


    /**
     * 重置第一次canvas状态
     */
    public void resetState() {
        // Drops queued calls without running them, and the next updateCanvas skips the size
        // comparison as a first render.
        bufferedDrawCallList.clear();
        bufferedSurfaceRunnableList.clear();
        isReceivedRender = false;
    }

    /**
     * Depends on wrapChildView leaving the canvas view as the wrapper's only child.
     */
    private ExternalSurfaceCanvasView getUCEmbedCanvasView() {
        if (canvasWrapView != null && canvasWrapView.getChildAt(0) instanceof ExternalSurfaceCanvasView) {
            return (ExternalSurfaceCanvasView) canvasWrapView.getChildAt(0);
        }
        return null;
    }

    /**
     * Returns the existing wrapper if present; the debug view is built only together with a new
     * wrapper.
     */
    protected FrameLayout createCanvasWrapView(Context context) {
        if (canvasWrapView == null) {
            canvasWrapView = new FrameLayout(context);
            // Returns false, so mCanvasDebugView stays null and the debug branches in the listener
            // do nothing.
            if (shouldShowDebugTip()) {
                mCanvasDebugView = new CanvasDebugView(context, mStartMillSecond);
            }
        }
        return canvasWrapView;
    }


    /**
     * Moves the existing canvas view into a new FrameLayout, for example when the embedding host
     * asks for a fresh container.
     */
    public FrameLayout getNewCanvasWrapView(Context context) {
        this.canvasWrapView = null;
        // Cleared so the next tryBindViewEvent binds to the new wrapper.
        this.eventBound = false;

        // removeAllViews detaches the cached view from its old parent, which must be a ViewGroup,
        // before it is re-added.
        if (this.cachedTextureView != null) {
            ((ViewGroup) this.cachedTextureView.getParent()).removeAllViews();
            wrapChildView(createCanvasWrapView(context), this.cachedTextureView);
            if (this.tinyCanvasWidgetParams != null) {
                //selfDraw模式，不设置背景颜色
                if (!tinyCanvasWidgetParams.isOffscreen() && !isSelfDraw()) {
                    canvasWrapView.setBackgroundColor(TinyCanvasUtil.convertColor(this.tinyCanvasWidgetParams.getBackgroundColor(), false));
                }
            }
        }
        // Returns the wrapper made above, or a new empty one when no canvas view exists yet.
        return createCanvasWrapView(context);

    }

    /**
     * Replaces any existing children so the canvas view fills the parent and sits at index 0.
     */
    private void wrapChildView(ViewGroup parent, View child) {
        FrameLayout.LayoutParams textureViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        parent.removeAllViews();
        parent.addView(child, textureViewLayoutParams);
    }

    private void innerLog(String msg) {
        TinyLogUtils.i(String.format("TinyCanvasWidget(%s):%s", String.valueOf(this.hashCode()), msg));
    }

    /**
     * Two widgets are equal when their canvas dom ids match, two null ids included.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TinyCanvasWidget)) {
            return false;
        }
        String objectDomId = ((TinyCanvasWidget) other).getCanvasDomId();

        return TextUtils.equals(objectDomId, getCanvasDomId());
    }

    /**
     * Kept identity-based; the value appears in log tags and the render-thread token.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Only a weak reference is stored, so getOwner can return null once the owner is collected.
     */
    public void setOwner(EmbedCanvas embedCanvas) {
        mEmbedCanvas = new WeakReference<>(embedCanvas);
    }

    public Object getOwner() {
        if (null == mEmbedCanvas) {
            return null;
        }
        return mEmbedCanvas.get();
    }

    private boolean shouldShowDebugTip() {
        return false;
    }
}
