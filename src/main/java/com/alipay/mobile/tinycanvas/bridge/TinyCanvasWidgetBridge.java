/*
 * Connects canvas requests from a mini-program page to a native canvas backend on Android. A host
 * creates the wrapper view with createView, passes attributes through updateCanvas, and sends JS
 * requests to handleCanvasMessage; updateCanvas builds the TinyCanvasElement, its texture view and
 * the backend the first time that succeeds. The first message attaches a canvas thread shared per
 * session, and once the surface also exists the 2d context is requested. Until the canvas reports
 * init, requests are buffered under lock and then replayed in arrival order. Work runs on that
 * thread through commitCanvasApi, results and touch events go back through the JS channel, and
 * dispose unbinds events, releases the backend and detaches the thread.
 */
package com.alipay.mobile.tinycanvas.bridge;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.engine.api.EngineStack;
import com.alibaba.ariver.engine.api.RVEngine;
import com.alibaba.ariver.kernel.api.node.Node;
import com.alibaba.fastjson.JSONObject;
import com.alipay.antgraphic.CanvasElement;
import com.alipay.antgraphic.CanvasSimpleEventListener;
import com.alipay.antgraphic.misc.CanvasCommonResult;
import com.alipay.antgraphic.misc.CanvasOptions;
import com.alipay.antgraphic.misc.CanvasUtil;
import com.alipay.antgraphic.thread.BaseCanvasThreadWrap;
import com.alipay.antgraphic.thread.JavaCanvasThreadWrap;
import com.alipay.antgraphic.thread.JavaCanvasThreadWrapManager;
import com.alipay.mobile.tinycanvas.TinyCanvasElement;
import com.alipay.mobile.tinycanvas.backend.BaseCanvasBackend;
import com.alipay.mobile.tinycanvas.backend.CanvasBackendParams;
import com.alipay.mobile.tinycanvas.backend.CanvasCall;
import com.alipay.mobile.tinycanvas.config.TinyCanvasFeature;
import com.alipay.mobile.tinycanvas.image.TinyImageProcessor;
import com.alipay.mobile.tinycanvas.isolate.TinyCanvasIsolate;
import com.alipay.mobile.tinycanvas.isolate.TinyCanvasIsolateManager;
import com.alipay.mobile.tinycanvas.misc.BaseJsChannel;
import com.alipay.mobile.tinycanvas.misc.TinyAppEnv;
import com.alipay.mobile.tinycanvas.trace.CanvasTraceUtils;
import com.alipay.mobile.tinycanvas.trace.error.InitFailedEvent;
import com.alipay.mobile.tinycanvas.trace.error.RenderErrorEvent;
import com.alipay.mobile.tinycanvas.trace.perform.PerformanceEvent;
import com.alipay.mobile.tinycanvas.util.TinyCanvasUtil;
import com.alipay.mobile.tinycanvas.util.TinyLogUtils;
import com.alipay.mobile.tinycanvas.view.TinyCanvasTextureView;
import com.alipay.mobile.tinycanvas.view.WebEventProducer;
import com.alipay.mobile.tinycanvas.widget.TinyCanvasWidget;
import com.alipay.mobile.tinycanvas.widget.TinyCanvasWidgetParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Android canvas bridge
 */
public class TinyCanvasWidgetBridge{
    /**
     * Set by the first handleCanvasMessage; it gates thread creation and tells onSurfaceCreated
     * that a draw call is already waiting for a context.
     */
    private volatile boolean isReceivedDrawCall = false;

    /**
     * False until the first attribute update, whose dimensions the backend is created with, so no
     * resize comparison is made for that update.
     */
    private volatile boolean isReceivedRender = false;
    /**
     * Kept up to date by the canvas surface callbacks; tryInitCanvasForBridge does nothing while
     * it is false.
     */
    private volatile boolean isCanvasSurfaceCreated = false;

    /**
     * Becomes true in flushBufferedDrawCallListOnCanvasInit; while false, handleCanvasDrawCall
     * buffers requests instead of running them.
     */
    private volatile boolean hasCanvasGetContext = false;

    private FrameLayout canvasWrapView;

    private WebEventProducer eventProducer;

    /**
     * Guards bufferedDrawCallList together with the switch of hasCanvasGetContext, so an enqueue
     * and the flush cannot interleave.
     */
    private final Object lock = new Object();

    private TinyAppEnv tinyAppEnv;
    private TinyCanvasWidgetParams tinyCanvasWidgetParams;
    private Context context;

    private String canvasRenderThreadToken;
    /**
     * Canvas thread shared by the app session; null before the first message, after a failed
     * attach and after dispose.
     */
    private volatile JavaCanvasThreadWrap javaCanvasThreadWrap;
    private BaseJsChannel jsChannel;

    /**
     * Created by initCanvasBackendIfNot and owns the canvas element returned by getCanvas.
     */
    private volatile TinyCanvasBackendBridge canvasBackend;

    private volatile boolean hasDisposed;

    /**
     * True only after a bind that reported success; unbindEvent clears it, so the next
     * tryBindViewEvent binds again.
     */
    private volatile boolean eventBound;
    private List<Runnable> bufferedSurfaceRunnableList;
    private List<Runnable> bufferedDrawCallList;

    /**
     * Up to 4096 requests can wait for context init; handleCanvasDrawCall drops any beyond that.
     */
    private final int DRAW_CALL_BUF_SIZE = 1024 * 4;

    /**
     * The on-screen texture view, left null for offscreen canvases; performDrawCall uses it to
     * report the first screen update.
     */
    private View cachedTextureView;
    private long mNBRenderInitTime = 0;


    /**
     * Number of draw calls logged after each reset; logForDraw keeps counting past it but stops
     * logging.
     */
    private int logDrawCallMax = 2;
    private int logDrawCallCount = 0;
    private volatile boolean isCubeTinyApp;

    /**
     * Milliseconds after the latest draw at which a size change is traced as invalid.
     */
    private final int INVALID_ATTR_CHANGE_TIMEOUT = 200;
    /**
     * Wall-clock time of the latest draw; 0 after resetRenderState means no draw since the reset.
     */
    private long traceDrawStartTimestamp = 0;
    private int viewWidth;
    private int viewHeight;
    /**
     * Makes sure onCanvasFirstScreenUpdated is sent to the texture view only once.
     */
    private volatile boolean mIsFirstDrawCall = false;
    /**
     * Supplies the numeric suffix of CanvasOptions.traceId.
     */
    private AtomicInteger widgetIdx = new AtomicInteger(0);

    /**
     * Sets up fresh params, empty buffers and a thread token through onCreate; no view, thread or
     * backend exists until createView, updateCanvas and handleCanvasMessage run.
     */
    public TinyCanvasWidgetBridge(Context context) {

        this.context = context;

        innerLog("onCreate");
        onCreate();
    }

    public void setTinyAppEnv(TinyAppEnv tinyAppEnv) {
        this.tinyAppEnv = tinyAppEnv;
    }

    private void onCreate(){
        hasDisposed = false;
        tinyCanvasWidgetParams = new TinyCanvasWidgetParams();
        bufferedSurfaceRunnableList = new ArrayList<>();
        bufferedDrawCallList = new ArrayList<>();

        // The same token is passed when attaching and detaching the session thread. It joins the
        // identity hash and wall-clock millis, for example hash 12345 and time 999 give 12345_999.
        canvasRenderThreadToken = hashCode() + "_" + System.currentTimeMillis();
    }

    /**
     * Keeps an env that was already set, clears draw timing and log counters, records the size,
     * and returns the single wrapper FrameLayout; repeated calls return the same view because
     * createCanvasWrapView reuses the field.
     */
    public View createView(int width, int height, final TinyAppEnv tinyAppEnv) {
        initTinyAppEnvIfNot(tinyAppEnv);

        resetRenderState();
        viewWidth = width;
        viewHeight = height;

        canvasWrapView = createCanvasWrapView(context);
        return canvasWrapView;
    }

    /**
     * Entry point for JS canvas requests. The first call triggers thread attach and context init,
     * and dispose does not reset that flag. The request is wrapped in a runnable and routed by
     * handleCanvasDrawCall, so it runs at once if the context exists and is buffered until
     * onCanvasInit otherwise. Unknown action types are only logged, and exceptions are logged and
     * traced instead of being thrown to the caller.
     */
    public void handleCanvasMessage(final String actionType, final JSONObject data, final Object jsChannelProxy) {
        try {
            if (!isReceivedDrawCall) {
                isReceivedDrawCall = true;
                onReceivedFirstDrawCall();
            }

            // try bind if get draw call on tiny-app
            if (!isCubeTinyApp) {
                tryBindViewEventIfNeed();
            }

            handleCanvasDrawCall( new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.equals("draw", actionType)) {
                        // Draw commands are read from actions, falling back to args when actions
                        // is absent.
                        Object payload = data.get("actions");
                        if (payload == null) {
                            payload = data.get("args");
                        }
                        draw(payload, data, jsChannelProxy);
                    } else if (TextUtils.equals("getImageData", actionType)) {
                        getImageData(data, jsChannelProxy);
                    } else if (TextUtils.equals("putImageData", actionType)) {
                        putImageData(data, jsChannelProxy);
                    } else if (TextUtils.equals("measureText", actionType)) {
                        // async version
                        measureTextAsync(data, jsChannelProxy);
                    } else if (TextUtils.equals("loadImage", actionType)) {
                        loadImage(data, jsChannelProxy);
                    } else if (TextUtils.equals("toTempFilePath", actionType)) {
                        toTempFilePath(data, jsChannelProxy);
                    } else if (TextUtils.equals("toDataURL", actionType)){
                        toDataURL(data, jsChannelProxy);
                    } else {
                        innerLog("invalid canvas message");
                    }

                }
            });
        } catch (Exception e) {
            TinyLogUtils.e("AntCanvas:Tiny",  e);
            RenderErrorEvent.traceErrorEvent(getAppId(), "2", "handleCanvasMessage error");
        }
    }

    /**
     * Ignores null, the very same params instance and a disposed bridge. isActive creates the
     * wrapper view if it is missing, so a call made before createView still goes on with a new
     * FrameLayout.
     */
    public void updateCanvas(TinyCanvasWidgetParams params) {
        if (params == null) {
            TinyLogUtils.e( "updateCanvas failed canvasAttrs is null");
            return;
        }

        // This is an identity check: a new params object with identical values still goes through
        // onCanvasAttributesChanged.
        if (params == tinyCanvasWidgetParams) {

            innerLog("no need update canvas");
            return;
        }

        if (!isActive()) {
            TinyLogUtils.e( "update canvas failed is not active");
            return;
        }

        onCanvasAttributesChanged(params);
    }

    /**
     * Logs the first few draws and stamps the start time that onCanvasAttributesChanged uses to
     * flag late size changes. It then adds receiveTimestamp_canvas to extraData, so a non-null map
     * must be mutable, and hands the call to the canvas thread.
     */
    public void draw(final Object payload, final Map<String, Object> extraData, final Object jsChannelProxy) {
        logForDraw(payload, extraData);

        traceDrawStartTimestamp = System.currentTimeMillis();
        if (extraData != null) {
            extraData.put("receiveTimestamp_canvas", System.currentTimeMillis());
        }

        postToBridgeCanvasThread(new Runnable() {
            @Override
            public void run() {
                performDrawCall(payload, extraData, jsChannelProxy);
            }
        });
    }

    /**
     * Commits getImageData on the canvas thread and turns the backend's map into the JS reply. A
     * null result, a non-empty error string or missing data becomes an error; otherwise data,
     * width and height are copied. Cube apps get an int[] boxed into a List, for example {255,0}
     * becomes [255,0]; any other data type gives cube apps an empty list.
     */
    public void getImageData(final Object payload, final Object jsChannelProxy) {
        final BaseCanvasBackend.Callback cb = new BaseCanvasBackend.Callback() {
            @Override
            public void onResult(Object result) {
                Map<String, Object> results = (Map)result;
                JSONObject resultData = new JSONObject();
                if (results == null) {
                    resultData.put("error", "unknown error");
                } else {
                    // Todo, return error object
                    Object error = results.get("error");
                    if (error instanceof String && !TextUtils.isEmpty((String)error)) {
                        resultData.put("error", error);
                    } else {
                        Object data = results.get("data");
                        if(data == null) {
                            resultData.put("error", "image data is empty");
                        } else {
                            if (isCubeTinyApp) {
                                List<Integer> list = new ArrayList<>();
                                if (data instanceof int[]) {
                                    int[] array = (int[])data;
                                    for (int i = 0; i < array.length; i++) {
                                        Integer value = array[i];
                                        list.add(value);
                                    }
                                }

                                resultData.put("data", list);
                            } else {
                                resultData.put("data", data);
                            }

                            resultData.put("width", results.get("width"));
                            resultData.put("height", results.get("height"));
                        }

                    }
                }

                sendResultToJs(resultData, jsChannelProxy);
            }
        };

        postToBridgeCanvasThread(new Runnable() {
            @Override
            public void run() {
                commitCanvasApi("getImageData", payload, null, cb);
            }
        });
    }

    /**
     * Replies with an empty JSON object once the backend calls back, whatever the result holds.
     */
    public void putImageData(final Object payload, final Object jsChannelProxy) {
        final BaseCanvasBackend.Callback cb = new BaseCanvasBackend.Callback() {
            @Override
            public void onResult(Object result) {
                JSONObject resultData = new JSONObject();

                sendResultToJs(resultData, jsChannelProxy);
            }
        };

        postToBridgeCanvasThread(new Runnable() {
            @Override
            public void run() {
                commitCanvasApi("putImageData", payload, null, cb);
            }
        });
    }

    /**
     * Runs measureText through runBlocked on the canvas thread and returns the object that the
     * callback fills with width; if the callback has not fired by then, width is absent. It skips
     * the null and disposed checks of postToBridgeCanvasThread, so the thread must already be
     * attached by a first handleCanvasMessage.
     */
    public JSONObject measureTextSync(final Object payload) {
        final JSONObject result = new JSONObject();

        final BaseCanvasBackend.Callback cb = new BaseCanvasBackend.Callback() {
            @Override
            public void onResult(Object response) {
                result.put("width", response);
            }
        };

        javaCanvasThreadWrap.runBlocked(new Runnable() {
            @Override
            public void run() {
                commitCanvasApi("measureText", payload, null, cb);
            }
        });

        return result;
    }

    /**
     * Same measurement as measureTextSync, but the width is sent back through the JS channel as a
     * width field instead of being returned.
     */
    public void measureTextAsync(final Object payload, final Object jsChannelProxy) {
        final BaseCanvasBackend.Callback cb = new BaseCanvasBackend.Callback() {
            @Override
            public void onResult(Object response) {
                JSONObject result = new JSONObject();
                result.put("width", response);

                sendResultToJs(result, jsChannelProxy);
            }
        };

        postToBridgeCanvasThread(new Runnable() {
            @Override
            public void run() {
                commitCanvasApi("measureText", payload, null, cb);
            }
        });
    }

    /**
     * The backend result is passed to performSaveImageDataToTempFileAndReturn, which casts it to
     * bytes, saves it on the UI thread and replies with file paths or an error.
     */
    public void toTempFilePath(final Object payload, final Object jsChannelProxy) {
        final BaseCanvasBackend.Callback cb = new BaseCanvasBackend.Callback() {
            @Override
            public void onResult(Object response) {
                performSaveImageDataToTempFileAndReturn(response, payload, jsChannelProxy);
            }
        };

        postToBridgeCanvasThread(new Runnable() {
            @Override
            public void run() {
                commitCanvasApi("toTempFilePath", payload, null, cb);
            }
        });
    }

    /**
     * Replies with base64 and format from the backend map; a null response or an empty base64
     * string gives the error toDataURL result empty.
     */
    public void toDataURL(final Object payload, final Object jsChannelProxy) {
        final BaseCanvasBackend.Callback cb = new BaseCanvasBackend.Callback() {
            @Override
            public void onResult(Object response) {
                final JSONObject ret = new JSONObject();
                if(response == null) {
                    ret.put("error", "toDataURL result empty");
                    sendResultToJs(ret, jsChannelProxy);
                    return;
                }

                Map<String, Object> result = (Map<String, Object>)response;
                // todo check error
                String dataUrl = (String)result.get("base64");
                if (TextUtils.isEmpty(dataUrl)) {
                    ret.put("error", "toDataURL result empty");
                } else {
                    ret.put("base64", dataUrl);
                    ret.put("format", result.get("format"));
                }

                sendResultToJs(ret, jsChannelProxy);
            }
        };

        postToBridgeCanvasThread(new Runnable() {
            @Override
            public void run() {
                commitCanvasApi("toDataURL", payload, null, cb);
            }
        });
    }

    /**
     * Forwards the backend response unchanged as data in the reply.
     */
    public void loadImage(final Object payload, final Object jsChannelProxy) {
        final BaseCanvasBackend.Callback cb = new BaseCanvasBackend.Callback() {
            @Override
            public void onResult(Object response) {
                final JSONObject resultData = new JSONObject();
                // todo: check response error
                resultData.put("data", response);
                sendResultToJs(resultData, jsChannelProxy);
            }
        };

        postToBridgeCanvasThread(new Runnable() {
            @Override
            public void run() {
                commitCanvasApi("loadImage", payload, null, cb);
            }
        });
    }

    /**
     * Binds touch events for on-screen canvases using the current params without forcing a rebind;
     * tryBindViewEvent returns early if events are already bound.
     */
    public void tryBindViewEventIfNeed() {
        // offscreen canvas not need bind events
        if (!tinyCanvasWidgetParams.isOffscreen()) {
            tryBindViewEvent(tinyCanvasWidgetParams.isDisableScroll(), false, tinyCanvasWidgetParams.getBindEvents());
        }
    }

    /**
     * A second call only logs. The first call unbinds events, disposes the backend and detaches
     * the session thread, leaving javaCanvasThreadWrap null. It then clears jsChannel, so
     * sendResultToJs and notifyGestureEvent drop any later output. After that,
     * postToBridgeCanvasThread and commitCanvasApi refuse new work.
     */
    public void dispose() {
        TinyLogUtils.logLifeCycle(String.format("TinyCanvasWidget(%s) Dispose, hasDesPosed: %b", hashCode(), hasDisposed));

        if (hasDisposed) {
            return;
        }

        unbindEvent();
        if (canvasBackend != null) {
            canvasBackend.dispose();
        }
        detachCanvasThread();
        resetRenderState();

        jsChannel = null;
        hasDisposed = true;
    }

    /**
     * An env that is already set, for example by setTinyAppEnv, takes priority over the one passed
     * to createView.
     */
    private void initTinyAppEnvIfNot(final TinyAppEnv tinyAppEnv) {
        if (this.tinyAppEnv != null) {
            return;
        }

        this.tinyAppEnv = tinyAppEnv;
    }

    /**
     * Traces context creation, then attaches the canvas thread; context init only goes ahead if
     * the attach succeeded. If the surface is not ready yet, tryInitCanvasForBridge returns, and
     * onSurfaceCreated calls it again later.
     */
    private void onReceivedFirstDrawCall() {
        innerLog("onReceivedFirstDrawCall");

        // record create context
        CanvasTraceUtils.tracePVEvent(getAppId(), getCanvasDomId(), "createCanvasContext", false);
        PerformanceEvent.stub(getAppId(), "Attr_FIRST_DRAW_CALL_BRIDGE", SystemClock.elapsedRealtime());

        // To create canvas thread

        if (!createBridgeCanvasThreadIfNot()) {
            TinyLogUtils.e("onReceivedFirstDrawCall create thread failed");
        } else {
            tryInitCanvasForBridge();
        }
    }

    /**
     * set canvas thread to canvas element and init canvas-2d context.
     */
    private synchronized void tryInitCanvasForBridge() {
        // Called from the first draw call and from onSurfaceCreated once a draw call has been
        // seen, so it does its work when both have happened, in either order; synchronized makes
        // the two callers run one after the other. Setting the thread on the canvas before
        // getContext makes the canvas use the bridge thread. hasCanvasGetContext only becomes true
        // when the canvas later reports onCanvasInit.
        if (javaCanvasThreadWrap == null) {
            TinyLogUtils.e("init canvas bridge failed tryInitCanvasForBridge");
            return;
        }

        if (!isCanvasSurfaceCreated) {
            return;
        }

        innerLog("tryInitCanvasForBridge");

        // set thread to the canvas to avoid canvas to start a new thread
        getCanvas().setThreadWrap(javaCanvasThreadWrap);

        postToBridgeCanvasThread(new Runnable() {
            @Override
            public void run() {
                innerLog("tryInitCanvasForBridge:getContext call");

                CanvasElement canvas  = getCanvas();
                if (canvas != null) {
                    canvas.getContext("2d", null);
                }
            }
        });
    }

    /**
     * Attaches this bridge's token to a thread shared per session key, for example session abc
     * gives CS_abc; without a Context the key is CS_Default. It returns false without an env or
     * when the manager returns no thread, and it reuses a thread that is already attached.
     */
    public boolean createBridgeCanvasThreadIfNot() {
        if (tinyAppEnv == null) {
            TinyLogUtils.e("createBridgeCanvasThread failed for tinyAppEnv is null");
            return false;
        }

        String sessionKey = (context == null) ? "CS_Default" : "CS_" + tinyAppEnv.getAppSessionId();
        if (javaCanvasThreadWrap == null) {
            javaCanvasThreadWrap = JavaCanvasThreadWrapManager.getInstance().attachCanvasThread(sessionKey, canvasRenderThreadToken);

        }

        if (javaCanvasThreadWrap == null) {
            return false;
        }

        return true;
    }

    /**
     * Stores the new params, then for on-screen, non-cube canvases rebinds touch events when
     * disableScroll changes and applies the background colour, and builds the backend on first
     * use. Later updates compare the requested size with the backend's size and resize only when
     * they differ, for example a backend of 300x150 and attributes of 300x200 lead to
     * changeCanvasDimension(300,200). Exceptions are logged and not rethrown.
     */
    private void onCanvasAttributesChanged(final TinyCanvasWidgetParams canvasAttrs) {
        try {
            boolean isFirstRender = !isReceivedRender;
            isReceivedRender = true;
            canvasAttrs.getDomId();
            int w = canvasAttrs.getCanvasWidth();
            int h = canvasAttrs.getCanvasHeight();
            boolean isDisableScroll = canvasAttrs.isDisableScroll();
            // Read before the params are replaced below, so that a change of disableScroll can be
            // detected.
            boolean prevDisableScroll = tinyCanvasWidgetParams.isDisableScroll();
            tinyCanvasWidgetParams = canvasAttrs;

            // events and background only apply to on-screen canvas
            if (!canvasAttrs.isOffscreen()) {
                // rebind touch events if scroll attribute changed
                if (!isCubeTinyApp) {
                    tryBindViewEvent(isDisableScroll, prevDisableScroll != isDisableScroll, canvasAttrs.getBindEvents());
                }

                // apply background color
                if (!isCubeTinyApp) {
                    canvasWrapView.setBackgroundColor(TinyCanvasUtil.convertColor(canvasAttrs.getBackgroundColor(), false));
                }
            }

            initCanvasBackendIfNot(canvasAttrs);

            // Skipped on the first render, because the backend has just been created with these
            // dimensions.
            if (!isFirstRender) {
                int sw = canvasBackend.getCanvasWidth();
                int sh = canvasBackend.getCanvasHeight();

                if (sw != w || sh != h) {
                    String msg = String.format("changeCanvasDimTo(px):(%d,%d)->(%d,%d)", sw, sh, w, h);
                    innerLog(msg);
                    changeCanvasDimension(w, h);
                }
            }

            // detect invalid attr change after draw call
            long timeUse = traceDrawStartTimestamp <= 0 ? 0 : System.currentTimeMillis() - traceDrawStartTimestamp;
            // A zero timestamp (no draw since reset) gives 0 and is never traced; a draw at 1000
            // and an update at 1250 give 250, which reaches the 200 ms limit and is traced.
            if (timeUse >= INVALID_ATTR_CHANGE_TIMEOUT) {
                RenderErrorEvent.traceErrorEvent(tinyAppEnv.getAppId(), "invalid_dimension", "invalid_size_change");
            }
        }  catch (Exception e) {
            TinyLogUtils.e("AntCanvas:Tiny", e);
        }
    }

    // This api not support update canvas size
    private void initCanvasBackendIfNot(TinyCanvasWidgetParams canvasAttrs) {
        // Does nothing once canvasBackend exists, so later size changes go through
        // changeCanvasDimension instead. Options combine flags from TinyCanvasFeature, the
        // per-session isolate used for sharing a context, the device density and the dimensions.
        // On-screen canvases get a TinyCanvasTextureView inside the wrapper, and offscreen ones
        // get a null hostView. On any exception the backend stays null and an init failure is
        // traced, so a later update tries again.
        if (canvasBackend != null) {
            innerLog("canvas backend already init");
            return;
        }

        String appId = getAppId();
        String canvasDomId = canvasAttrs.getDomId();
        try {
            String sessionId = canvasAttrs.getCanvasSessionId();
            String canvasId = canvasAttrs.getCanvasId();
            TinyCanvasFeature tinyCanvasFeature = new TinyCanvasFeature();
            boolean webgl = canvasAttrs.isWebGL();

            boolean msaaVal = tinyCanvasFeature.isMsaaEnabled();

            String bizId = buildCanvasBizId(appId, getPagePath(), canvasId);
            String extraInfo = createCanvasExtraInfo(bizId, canvasAttrs.getCanvasWidth(), canvasAttrs.getCanvasHeight());
            CanvasOptions options = new CanvasOptions();
            options.canvasBiz.canvasBizType = isCubeTinyApp ? "cube_tinycanvas" : "tinycanvas";
            options.canvasBiz.canvasBizId = bizId;

            // for share context
            TinyCanvasIsolateManager canvasIsolateManager = TinyCanvasIsolateManager.getInstance();
            // A null isolate leaves the option at its default.
            TinyCanvasIsolate canvasIsolate = canvasIsolateManager.getCanvasIsolate(sessionId);
            if (canvasIsolate != null) {
                options.canvasIsolate = canvasIsolate;
            }

            // 用于支持共享Context
            options.canvasId = canvasId;
            options.extraInfo = extraInfo;
            options.asyncRender = false;
            options.offscreen = canvasAttrs.isOffscreen();
            options.canvasWidth = canvasAttrs.getCanvasWidth();
            options.canvasHeight = canvasAttrs.getCanvasHeight();
            options.preserveBackBuffer = tinyCanvasFeature.isPreserveBackBuffer();
            options.enableMsaa = msaaVal;
            options.canvasIdPrefix = tinyAppEnv.getPageId();
            options.notifySurfaceUpdate = false;
            options.devicePixelRatio = CanvasUtil.queryDeviceDensity(context);
            options.renderScene = isCubeTinyApp ? "cube" : "web";

            // 增量加载 Texture
            options.enableTextureViewCanvasUpdate = tinyCanvasFeature.enableTextureViewCanvasUpdate;
            options.postInvalidateAfterLayerUpdate = tinyCanvasFeature.postInvalidateAfterLayerUpdate;
            options.syncCanvasFrameVsync = tinyCanvasFeature.syncCanvasFrameVsync;
            options.gameMode = tinyCanvasFeature.gameMode;
            options.enableCanvasReuse = tinyCanvasFeature.getEnableDestroyWhenEmbedViewDestroy();
            options.autoDestroyIsolate = false;
            options.instructionReplay = tinyCanvasFeature.getEnableInstructionReplay();
            // addAndGet increments first, so canvas c1 gets c1-1 on the first attempt and c1-2 on
            // the next.
            options.traceId = canvasId + "-" + widgetIdx.addAndGet(1);

            innerLog("Init CanvasElement");

            TinyCanvasElement canvasElement = new TinyCanvasElement(canvasWrapView.getContext(), options, false);

            initCanvasListener(canvasElement);

            View hostView = null;
            if (!canvasAttrs.isOffscreen()) {
                hostView = createOnScreenCanvasView(canvasWrapView, canvasElement, appId, canvasDomId, canvasId);
            }

            CanvasBackendParams backendParams = new CanvasBackendParams();
            backendParams.hostView = hostView;
            backendParams.canvas = canvasElement;
            backendParams.canvasIdPrefix = options.canvasIdPrefix;
            backendParams.appId = appId;
            backendParams.domId = canvasDomId;
            backendParams.isCubeTinyApp = isCubeTinyApp;
            backendParams.isWebGL = webgl;
            canvasBackend = new TinyCanvasBackendBridge(backendParams);
        } catch (Exception e) {
            TinyLogUtils.e("AntCanvas:Tiny",  e);
            InitFailedEvent.traceInitFailedEvent(appId,  "init_event_failed", "Cube CanvasBackend InitFailed");
        }
    }

    /**
     * Empty parts are replaced with placeholders before joining; for example an empty appId, page
     * p/index and canvas c1 give TinyAppId,p/index,c1.
     */
    private String buildCanvasBizId(String appId, String pagePath, String canvasId) {
        String tinyApp = TextUtils.isEmpty(appId) ? "TinyAppId" : appId;
        String tinyPagePath = TextUtils.isEmpty(pagePath) ? "TinyPathPath" : pagePath;
        String tinyCanvasId =  TextUtils.isEmpty(canvasId) ? "CanvasId" : canvasId;

        String[] requiredArgs = {tinyApp, tinyPagePath, tinyCanvasId};
        // joined as tinyApp,tinyPagePath,tinyCanvasId
        return TextUtils.join(",", requiredArgs);
    }

    /**
     * Creates the texture view bound to the canvas element, makes it the wrapper's only child, and
     * caches it so performDrawCall can report the first screen update.
     */
    private View createOnScreenCanvasView(ViewGroup wrapView, CanvasElement canvasElement, String appId, String domId, String canvasId) {
        // onscreen version
        View textureView;
        TinyCanvasTextureView nativeCanvasView = new TinyCanvasTextureView(context, appId, domId, canvasId);
        nativeCanvasView.setCanvas(canvasElement);

        textureView = nativeCanvasView;

        // must wrap view, or it can't add as child to Container
        wrapChildView(wrapView, textureView);

        cachedTextureView = textureView;

        return textureView;
    }

    /**
     * The surface callbacks track isCanvasSurfaceCreated and retry context init. onCanvasInit
     * flushes the buffered requests, onCanvasDestroyed releases the backend's command decoder, and
     * onCanvasFirstScreen records performance stubs.
     */
    private void initCanvasListener(CanvasElement canvasElement) {
        // add surface listener
        canvasElement.addEventListener(new CanvasSimpleEventListener() {
            @Override
            public void onSurfaceCreated(Surface surface, int width, int height) {
                innerLog("CanvasElement Callback on SurfaceCreated");

                isCanvasSurfaceCreated = true;

                // Only after a draw call has been seen, because the canvas thread is attached by
                // the first draw call.
                if (isReceivedDrawCall) {
                    tryInitCanvasForBridge();
                }
            }

            @Override
            public void onSurfaceDestroyed(Surface surface) {
                innerLog("CanvasElement Callback on SurfaceDestroyed");

                isCanvasSurfaceCreated = false;
            }

            @Override
            public void onCanvasInit(CanvasCommonResult ret) {
                // This sets hasCanvasGetContext, after which handleCanvasDrawCall runs requests
                // directly.
                flushBufferedDrawCallListOnCanvasInit();

                innerLog("CanvasElement Callback on CanvasInit");
            }

            @Override
            public void onCanvasDestroyed(CanvasCommonResult ret) {
                if (canvasBackend != null) {
                    canvasBackend.destroyCommandDecoder();
                }
            }

            @Override
            public void onCanvasFirstScreen(CanvasCommonResult ret) {
                innerLog("onCanvasFirstScreen");
                RVEngine rvEngine = EngineStack.getInstance().getByInstanceId("WEB", getAppId());
                if (rvEngine != null) {
                    Node topNode = rvEngine.getNode();
                    if (topNode != null) {
                        App app =  topNode.bubbleFindNode(App.class);
                        // The binding stub is recorded only when the app has exactly one live
                        // page.
                        if (app != null && app.getAlivePageCount() == 1) {
                            PerformanceEvent.stub(getAppId(), "Attr_FIRST_DRAW_CALL_BINDING", SystemClock.elapsedRealtime());
                        }
                    }
                }

                // Cost is elapsed realtime minus mNBRenderInitTime, for example 1500 - 1200 = 300
                // ms, passed as both cost values.
                if (mNBRenderInitTime != 0) {
                    long finishTs = SystemClock.elapsedRealtime();
                    long costTime = finishTs - mNBRenderInitTime;
                    PerformanceEvent.traceFirstDrawCallCost(getAppId(), getCanvasDomId(), 2, costTime, costTime, true);
                }

            }
        });
    }

    /**
     * On the UI thread, casts the response to bytes (null stays null) and asks the shared image
     * processor to save it with the app id, a millisecond id and the session id. Its callback
     * replies with apFilePath and tempFilePath, or with the error string.
     */
    private void performSaveImageDataToTempFileAndReturn(final Object response, final Object payload, final Object jsChannelProxy) {
        TinyCanvasUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] bytes = null;
                if (response != null) {
                    bytes = (byte[])response;
                    String resultDesc = "toTempFilePath result:" + bytes.length;
                    innerLog(resultDesc);
                } else {
                    bytes = null;
                    innerLog("toTempFilePath result empty!");
                }

                Map<String, Object> imageInfo = new HashMap<String, Object>();
                imageInfo.put("appId", getAppId());
                imageInfo.put("id", String.valueOf(System.currentTimeMillis()));
                imageInfo.put("bytes", bytes);
                imageInfo.put("sessionId", getTinyAppEnv().getAppSessionId());

                TinyCanvasIsolateManager canvasIsolateManager = TinyCanvasIsolateManager.getInstance();
                TinyImageProcessor imageProcessor = canvasIsolateManager.getImageProcessor();
                imageProcessor.saveToTempFilePath(imageInfo, new TinyImageProcessor.ImageSaveCallback() {
                    @Override
                    public void onSaveComplete(JSONObject result) {
                        TinyLogUtils.i("toTempFilePath save finished:" + result);
                        JSONObject ret = new JSONObject();
                        if (result.containsKey("error")) {
                            ret.put("error", result.getString("error"));
                            TinyLogUtils.e("toTempFilePath save to file fail");
                        } else {
                            ret.put("apFilePath", result.getString("apFilePath"));
                            ret.put("tempFilePath", result.getString("tempFilePath"));
                        }

                        sendResultToJs(ret, jsChannelProxy);
                    }
                });
            }
        });
    }

    /**
     * Setting the flag and replaying under lock means a concurrent handleCanvasDrawCall either
     * sees the flag and runs directly, or was enqueued before this flush and is replayed here.
     * Buffered calls run in arrival order on the thread that delivers onCanvasInit.
     */
    private void flushBufferedDrawCallListOnCanvasInit() {
        synchronized (lock) {
            hasCanvasGetContext = true;

            innerLog("flushBufferedDrawCallList:" + bufferedDrawCallList.size());
            for (Runnable runnable: bufferedDrawCallList){
                runnable.run();
            }
            bufferedDrawCallList.clear();
        }
    }

    /**
     * Commits the draw with a callback that replies with an empty JSON object. Then, the first
     * time a texture view exists, it tells that view the first screen was updated. While the
     * canvas is offscreen or the view does not exist yet, mIsFirstDrawCall stays false and the
     * check repeats on later draws.
     */
    private void performDrawCall(Object payload, final Map<String, Object> extraData, final Object jsChannelProxy) {
        commitCanvasApi("draw", payload, extraData, new BaseCanvasBackend.Callback() {
            @Override
            public void onResult(final Object result) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        JSONObject resultData = new JSONObject();

                        sendResultToJs(resultData, jsChannelProxy);
                    }
                };
                runnable.run();
            }
        });

        if (!mIsFirstDrawCall) {
            if (cachedTextureView instanceof TinyCanvasTextureView) {
                mIsFirstDrawCall = true;
                ((TinyCanvasTextureView)cachedTextureView).onCanvasFirstScreenUpdated();
            }
        }
    }

    /**
     * Goes through handleCanvasDrawCall, so a resize requested before context init is buffered
     * along with the draws. Off the main thread the backend is resized in place. On the main
     * thread the resize is posted to the bridge thread, or, when none is attached, to the canvas
     * element's own thread, which is then adopted as javaCanvasThreadWrap if it is a
     * JavaCanvasThreadWrap.
     */
    private void changeCanvasDimension(final int logicalWidth, final int logicalHeight) {
        handleCanvasDrawCall(new Runnable() {
            @Override
            public void run() {
                innerLog("changeCanvasDimension exec:" + logicalWidth + "," + logicalHeight);
                final Runnable setCanvasDimensionRunnable = new Runnable() {
                    @Override
                    public void run() {
                        canvasBackend.setCanvasDimension(logicalWidth, logicalHeight);
                        innerLog("canvasBackend setCanvasDimension :" + logicalWidth + "," + logicalHeight);
                    }
                };

                if (Looper.getMainLooper() != Looper.myLooper()) {
                    setCanvasDimensionRunnable.run();
                    return;
                }

                JavaCanvasThreadWrap realCanvasThreadWrap = javaCanvasThreadWrap;
                if (realCanvasThreadWrap != null) {
                    realCanvasThreadWrap.post(setCanvasDimensionRunnable);
                } else {
                    if (Looper.getMainLooper() != Looper.myLooper()) {
                        setCanvasDimensionRunnable.run();
                    } else {
                        BaseCanvasThreadWrap threadWrap = getCanvas().getThreadWrap();
                        if (threadWrap != null) {
                            threadWrap.post(setCanvasDimensionRunnable);

                            if (threadWrap instanceof JavaCanvasThreadWrap) {
                                javaCanvasThreadWrap = (JavaCanvasThreadWrap) threadWrap;
                            }
                        }
                    }
                }
            }
         });
    }

    /**
     * Drops the runnable when no thread is attached (before the first message, or after dispose),
     * tracing an error, and also drops it after dispose. The async APIs post their commits through
     * here, so in those cases their JS callbacks are never invoked.
     */
    public void postToBridgeCanvasThread(final Runnable runnable) {
        if (javaCanvasThreadWrap == null) {
            innerLog("postToCanvasThread:skipped,canvasThread not create!");
            RenderErrorEvent.traceErrorEvent(getAppId(), "2", "postCanvasThread is null");
            return;
        }

        if (isDisposed()) {
            TinyLogUtils.e( "postToCanvasThread:skipped,isDisposed!");
            return;
        }

        javaCanvasThreadWrap.run(runnable);
    }


    /**
     * The fast path reads the volatile flag without locking. Otherwise it checks again under lock,
     * so a call racing with the flush is neither lost nor buffered after the flush has run. At
     * most 4096 calls are buffered; the 4097th and later are dropped with an error log.
     */
    private void handleCanvasDrawCall(final Runnable runnable){
        if (hasCanvasGetContext) {
            runnable.run();
        } else {
            TinyLogUtils.i("handleCanvasDrawCall:context type not set, enqueue draw call");
            synchronized (lock) {
                // 限制 bufferSize， 如果大小超过，不再存储
                if (hasCanvasGetContext) {
                    runnable.run();
                } else if(bufferedDrawCallList.size() < DRAW_CALL_BUF_SIZE) {
                    bufferedDrawCallList.add(runnable);
                } else {
                    TinyLogUtils.e( "handleCanvasDrawCall exceed max call buffer size");
                }
            }
        }
    }

    /**
     * Packs the action, arguments, extra data and callback into a CanvasCall for the backend. It
     * returns silently for an empty action, a missing backend (traced) or an inactive bridge; in
     * those cases the callback is never invoked and the JS side gets no reply.
     */
    private void commitCanvasApi(String action, Object args, Object extData, BaseCanvasBackend.Callback callback) {
        if (TextUtils.isEmpty(action)) {
            innerLog("dispatchCanvasCall fail: action is not allowed empty");
            return;
        }

        if (canvasBackend == null) {
            innerLog("canvasApi skipped: canvasBackend is null");
            RenderErrorEvent.traceErrorEvent(getAppId(), "2", "commitAPIFailed backend is null");
            return;
        }

        if (!isActive()) {
            innerLog("commitCanvasApi fail, not active");

            return;
        }

        CanvasCall canvasCall = new CanvasCall();
        canvasCall.name = action;
        canvasCall.data = args;
        canvasCall.extData = extData;
        canvasCall.callback = callback;

        canvasBackend.commitCanvasCall(canvasCall);
    }

    /**
     * Touch events are always bound to the wrapper view. A changed disableScroll unbinds first,
     * which discards the producer, so binding starts again with a new one. Cube apps bind only
     * when bindEvents lists something, and the list is passed to the producer. eventBound stores
     * the bind result, so a failed bind is retried on the next call.
     */
    private void tryBindViewEvent(boolean disableScroll, boolean attributeChanged, List<String> bindEvents) {
        View targetView = getEventTargetView();
        if (targetView == null) {
            TinyLogUtils.e( "tryBindViewEvent target view is null");
            return;
        }

        if (attributeChanged) {
            unbindEvent();
        }

        // has bind return
        if (eventBound) {
            return;
        }

        // cube-app default is no listen event
        if (isCubeTinyApp && (bindEvents == null || bindEvents.isEmpty())) {
            return;
        }

        if (eventProducer == null) {
            eventProducer = createWebEventProducer();
        }

        boolean result;
        if (isCubeTinyApp) {
            eventProducer.setBindEvents(bindEvents);
            result = eventProducer.bindTouchEventForCube(targetView, disableScroll);
            innerLog("bindTouchEvent(cube): result=" + result);
        } else {
            result = eventProducer.bindTouchEvent(targetView, disableScroll);
            innerLog("bindTouchEvent(web): mixRender=" + TinyCanvasUtil.isEmbedMixRender(targetView)
                    + ",bindResult=" + result);
        }

        this.eventBound = result;
    }

    /**
     * Does nothing without a wrapper view, leaving eventBound unchanged.
     */
    private void unbindEvent() {
        View targetView = getEventTargetView();
        if (targetView == null) {
            return;
        }

        if (eventProducer != null) {
            eventProducer.unbindTouchEvent(targetView);
            eventProducer = null;
        }

        eventBound = false;
    }

    private View getEventTargetView() {
        // mixRender use outer view
        if (canvasWrapView == null) {
            return null;
        }
        return  canvasWrapView;
    }

    /**
     * Each gesture from the producer is forwarded as a JS event with its detail data; the
     * MotionEvent itself is not passed on. Requires tinyAppEnv for the producer's client.
     */
    public WebEventProducer createWebEventProducer() {
        WebEventProducer producer = new WebEventProducer(context, new WebEventProducer.WebEventHandler() {
            @Override
            public void dispatchWebEvent(String eventName, MotionEvent motionEvent, JSONObject detailData) {
                notifyGestureEvent(eventName, detailData);
            }
        });

        producer.setClient(tinyAppEnv.getClient());
        return producer;
    }


    /**
     * Reads the field once into a local, so dispose clearing it between the check and the call
     * cannot cause a null dereference; results are dropped when no channel is set.
     */
    private void sendResultToJs(JSONObject resultData, Object jsContext) {
        BaseJsChannel jsChannel = this.jsChannel;
        if (jsChannel != null) {
            jsChannel.sendResultToJs(jsContext, resultData);
        }
    }

    /**
     * Adds the canvas dom id to the caller's detail object as element when the id is non-empty,
     * then sends the event; nothing is sent without a channel.
     */
    private void notifyGestureEvent(String eventName, JSONObject detail) {
        if (jsChannel == null) {
            return;
        }

        // add extra data
        if (!TextUtils.isEmpty(getCanvasDomId())) {
            detail.put("element", getCanvasDomId());
        }

        jsChannel.sendEventToJs(eventName, detail);
    }

    /**
     * Clearing the draw timestamp turns off the late size-change check until the next draw, and
     * clearing the counter lets the first draws be logged again.
     */
    private void resetRenderState() {
        TinyLogUtils.i("resetRenderState;");

        traceDrawStartTimestamp = 0;
        logDrawCallCount = 0;
    }

    /**
     * Releases this bridge's token from the session thread and clears the field, after which
     * postToBridgeCanvasThread drops all work.
     */
    private void detachCanvasThread() {
        if (javaCanvasThreadWrap != null) {
            innerLog("detachCanvasThread:" + javaCanvasThreadWrap);
            JavaCanvasThreadWrapManager canvasThreadManager =  JavaCanvasThreadWrapManager.getInstance();
            canvasThreadManager.detachCanvasThread(javaCanvasThreadWrap.getSessionId(), canvasRenderThreadToken);
            javaCanvasThreadWrap = null;
        }
    }

    /**
     * Serialises app id, biz id, size, page path and dom id into a JSON string for
     * CanvasOptions.extraInfo. Sizes arrive as floats, so 300 becomes 300.0, and any failure
     * yields an empty string.
     */
    private String createCanvasExtraInfo(String bizId, float cw, float ch) {
        String result = "";
        try {
            Map<String, String> extMap = new HashMap<>();
            extMap.put("appId", getAppId());
            extMap.put("canvasBizType", "tinycanvas");
            extMap.put("canvasBizId", bizId);
            extMap.put("width", String.valueOf(cw));
            extMap.put("height", String.valueOf(ch));
            extMap.put("pagePath", getPagePath());
            extMap.put("canvasDomId", getCanvasDomId());
            result = JSONObject.toJSONString(extMap);
        } catch (Exception e) {
            TinyLogUtils.w("AntCanvas:Tiny", e);
        }

        return result;
    }


    /**
     * Creates the wrapper at most once per bridge; both createView and isActive go through here.
     */
    protected FrameLayout createCanvasWrapView(Context context) {
        if (canvasWrapView == null) {
            canvasWrapView = new FrameLayout(context);
        }
        return canvasWrapView;
    }

    /**
     * Logs only the first logDrawCallMax (2) draws that have a payload since the last reset; null
     * payloads are neither logged nor counted.
     */
    protected void logForDraw(Object payload, Map<String, Object> extraData) {
        if (payload == null) {
            return;
        }

        if (logDrawCallCount < logDrawCallMax) {
            String msg = "draw called: extraData=" + extraData;
            innerLog(msg);
        }

        logDrawCallCount++;
    }

    // api for active
    public boolean isActive() {
        // Creates the wrapper view if it is missing, so the result is true for any bridge that has
        // not been disposed.
        if (canvasWrapView == null) {
            canvasWrapView = createCanvasWrapView(context);
        }

        return canvasWrapView != null && !hasDisposed;
    }

    public boolean isDisposed() {
        return hasDisposed;
    }

    public TinyAppEnv getTinyAppEnv() {
        return tinyAppEnv;
    }

    public void setTinyAppJsChannel(BaseJsChannel jsChannel) {
        this.jsChannel = jsChannel;
    }

    /**
     * Falls back to a fixed stub before any env is set, and trace calls then report that stub.
     */
    public String getAppId() {
        if (tinyAppEnv != null) {
            return tinyAppEnv.getAppId();
        } else {
            return "[AppIdStub]";
        }
    }

    /**
     * Reads from the latest params, which start as an empty TinyCanvasWidgetParams created in
     * onCreate.
     */
    public String getCanvasDomId() {
        return tinyCanvasWidgetParams.getDomId();
    }

    private String getPagePath() {
        if (tinyAppEnv != null) {
            return tinyAppEnv.getPagePath();
        } else {
            return "[PagePathStub]";
        }
    }

    public TinyCanvasWidgetParams getTinyCanvasWidgetParams() {
        return tinyCanvasWidgetParams;
    }

    /**
     * Null until initCanvasBackendIfNot succeeds.
     */
    public CanvasElement getCanvas() {
        return canvasBackend == null ? null : canvasBackend.getCanvas();
    }

    public void setIsCubeTinyApp(boolean cubeTinyApp) {
        isCubeTinyApp = cubeTinyApp;
    }

    private void flushBufferedSurfaceRunnableList() {
        TinyCanvasUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (Runnable runnable: bufferedSurfaceRunnableList) {
                    runnable.run();
                }

                bufferedSurfaceRunnableList.clear();
            }
        });
    }

    private void innerLog(String message) {
        TinyLogUtils.i(String.format("TinyCanvasWidget(%s):%s", hashCode(), message));
    }

    /**
     * Removes any previous child, so the wrapper holds exactly one canvas view sized to fill it.
     */
    private void wrapChildView(ViewGroup wrapView, View child) {
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        wrapView.removeAllViews();
        wrapView.addView(child, flp);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by canvas dom id, and TextUtils.equals treats two null ids as equal.
        if (!(obj instanceof TinyCanvasWidget)) {
            return false;
        }

        String objCanvasId = ((TinyCanvasWidget) obj).getCanvasDomId();
        String canvasId = getCanvasDomId();

        return TextUtils.equals(objCanvasId, canvasId);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
