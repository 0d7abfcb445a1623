/*
 * Shows a CanvasElement's rendering in a TextureView and uses reflection on hidden TextureView
 * fields to decide when the view's layer refreshes. Construction reads feature switches, looks up
 * the hidden fields, and tries to swap the view's frame listener for one that routes frames
 * through scheduleDrawCanvasFrame. A canvas is attached once, through initCanvas or setCanvas,
 * which registers a weakly held lifecycle listener; native callbacks then report frames, surface
 * size changes and destruction. The SurfaceTextureListener callbacks hand the surface to the
 * canvas and, when preserveSurfaceOnDetach is set, keep the SurfaceTexture across detach and
 * reattach it later. Counts of canvas frames and view updates give a frame-loss ratio that is
 * logged on destruction.
 */
package com.alipay.antgraphic.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.alipay.antgraphic.CanvasElement;
import com.alipay.antgraphic.CanvasLifeCycleListener;
import com.alipay.antgraphic.CanvasSimpleLifeCycleListener;
import com.alipay.antgraphic.base.ICanvasView;
import com.alipay.antgraphic.host.BaseCanvasFeatureConfigMgr;
import com.alipay.antgraphic.host.CanvasHost;
import com.alipay.antgraphic.log.ALog;
import com.alipay.antgraphic.misc.CanvasCommonResult;
import com.alipay.antgraphic.misc.CanvasOptions;
import com.alipay.antgraphic.misc.CanvasUtil;
import com.alipay.antgraphic.misc.SystemApiReflector;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 基于 antgraphic + TextureView 实现 canvas 渲染
 * <p>
 * 部分逻辑依赖反射访问 TextureView 的隐藏属性
 */
public class CanvasTextureView extends TextureView implements TextureView.SurfaceTextureListener, ICanvasView {

    /**
     * Tag passed to ALog for errors and warnings from the reflection paths.
     */
    private static final String CTV_NAME = "AntGfx";

    // 存放 和 SurfaceTexture 关联的真正的 Canvas
    protected volatile CanvasElement canvas;

    /**
     * Set true by the available and size-changed callbacks and false on destroy; native frame
     * callbacks skip scheduling a redraw while it is false.
     */
    protected volatile boolean isSurfaceAvailable;
    /**
     * SurfaceTexture kept from the last destroy when preserveSurfaceOnDetach is set; the next
     * onSurfaceTextureAvailable reattaches it. Guarded by surfaceTextureLock.
     */
    private volatile SurfaceTexture cacheSurfaceTexture;

    private final String KEY_SURFACE = "mSurface";
    // 标记是否 replace textureListener 成功
    private boolean replaceFrameListenerFlag = false;
    /**
     * Static reflection handles are shared by every instance and looked up lazily; a lookup is
     * retried by later constructions while it is still null.
     */
    private static Field fieldUpdateListener;
    protected boolean useCanvasFrameUpdate = false;

    /**
     * The TextureView's own listener, read by reflection before the replacement, so
     * scheduleDrawCanvasFrame can still forward frames to it.
     */
    private SurfaceTexture.OnFrameAvailableListener systemFrameListener;
    private SurfaceTexture.OnFrameAvailableListener canvasFrameAvailableListener;
    private Runnable canvasFrameUpdateRunnable;
    private Runnable canvasFrameUpdateFinishRunnable;

    private static Field fieldUpdateLayer;
    private static Field fieldUpdateLayerLock;
    /**
     * Monitor for writes to mUpdateLayer: the TextureView's own mLock array when reflection works,
     * otherwise a private empty array so synchronized still has a non-null object.
     */
    private Object[] updateLayerLock;

    /**
     * Serializes writes to cacheSurfaceTexture with its reattachment, and lets native destruction
     * wait for any such step in progress.
     */
    private final Object surfaceTextureLock = new Object();

    private final Object canvasFrameLock = new Object();
    // canvas 绘制次数
    private volatile int canvasFrameCount = 0;
    /**
     * Becomes true on the first native frame; while false, becoming visible cancels any pending
     * layer update. Reset on destroy when the surface is not preserved.
     */
    private volatile boolean hasCanvasFrameDrawed = false;
    // Textureview 刷新次数
    private volatile int systemUpdateCount = 0;

    private String traceId;
    private String renderScene;
    private long logSampleTs = 0;
    /**
     * Minimum gap in milliseconds between two messages from sampleInnerLog.
     */
    private long interval = 3000;
    private boolean postInvalidateAfterLayerUpdate;

    ///////////////////////////////////////////////////////////////////////////
    // 功能配置
    ///////////////////////////////////////////////////////////////////////////
    private volatile boolean canvasInited = false;
    private boolean logVerbose = false;
    /**
     * When true, the SurfaceTexture survives detach instead of being released by the system;
     * defaults to true and can be changed by config or by the canvas business type.
     */
    private volatile boolean preserveSurfaceOnDetach = true;
    private boolean resizeSurfaceOnViewSizeChange = false;
    private boolean useFboFor2d = false;


    /**
     * Delegates with null attributes, so every construction goes through initView.
     */
    public CanvasTextureView(Context context) {
        this(context, null);
    }

    public CanvasTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    /**
     * The order here matters: both listeners must exist before tryReplaceFrameUpdateListener
     * installs one, and the reflected fields must be looked up before reading the lock and
     * swapping the listener.
     */
    private void initView() {
        // 设置透明
        setOpaque(false);

        traceId = String.valueOf(hashCode());
        //设置 listener
        setSurfaceTextureListener(this);
        initFeatureFromConfig();
        // 画面更新 runnable
        canvasFrameUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                sampleInnerLog("canvasFrameUpdateRunnable:" + System.currentTimeMillis());
                scheduleDrawCanvasFrame();
            }
        };
        canvasFrameAvailableListener = new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                if (logVerbose) {
                    innerLog("onFrameAvailable:" + System.currentTimeMillis());
                }
                if (!useCanvasFrameUpdate) {
                    scheduleDrawCanvasFrame();
                }
            }
        };

        initReflectGetField();
        //反射获取 updateLayerLock
        reflectGetLayerUpdateLock();
        // Reflection may fail and leave the lock null; the fallback keeps hackInnerUpdateLayer
        // able to synchronize.
        if (updateLayerLock == null) {
            updateLayerLock = new Object[0];
        }

        tryReplaceFrameUpdateListener();
    }

    /**
     * Leaves the field defaults in place when no host or config manager exists; otherwise each
     * switch is overridden only by an exact "true" or "false" value.
     */
    private void initFeatureFromConfig() {
        CanvasHost host = CanvasHost.getInstance();
        if (host == null) {
            return;
        }
        BaseCanvasFeatureConfigMgr cfgMgr = host.getCanvasFeatureConfigMgr();
        if (cfgMgr == null) {
            return;
        }
        logVerbose = getConfigBoolValue(cfgMgr, "ag_logVerbose", logVerbose);
        preserveSurfaceOnDetach = getConfigBoolValue(cfgMgr, "ag_preserveSurfaceOnDetach", preserveSurfaceOnDetach);

        useFboFor2d = getConfigBoolValue(cfgMgr, "ag_useFboFor2d", useFboFor2d);

        innerLog(String.format("配置开关:ag_logVerbose=%s,preserveSurfaceOnDetach=%s,useFboFor2d=%s",
                logVerbose, preserveSurfaceOnDetach, useFboFor2d));

    }

    /**
     * 初始化 Canvas
     */
    public void initCanvas() {
        initCanvas(new HashMap<String, Object>());
    }


    /**
     * A null map is replaced by an empty one. A non-null map is changed in place: gameMode is
     * always forced to false, and devicePixelRatio is filled from the device density only when the
     * caller left it out.
     */
    public void initCanvas(Map<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("gameMode", false);
        if (!params.containsKey("devicePixelRatio")) {
            params.put("devicePixelRatio",
                    CanvasUtil.queryDeviceDensity(getContext()));
        }
        CanvasOptions options = CanvasOptions.fromMap(params);
        initCanvas(options);
    }

    @Override
    public void initCanvas(CanvasOptions options) {
        // The business-type override must come before resolveUseFboFor2d, because turning off
        // preservation makes the FBO flag true.
        if (options.canvasBiz != null &&
                TextUtils.equals("AntMation",
                        options.canvasBiz.canvasBizType)) {
            //AntMation 场景强制不保存 surface
            preserveSurfaceOnDetach = false;
        }
        options.useFboFor2d = resolveUseFboFor2d();
        CanvasElement canvasElement = new CanvasElement(getContext(), options);

        innerSetCanvas(canvasElement, false);
    }

    /**
     * An externally built canvas carries options decided elsewhere, so the FBO choice is
     * recomputed from this view's switches; initCanvas already wrote it into the options.
     */
    @Override
    public void setCanvas(CanvasElement canvas) {
        innerSetCanvas(canvas, true);
    }

    /**
     * Only the first non-null canvas is accepted; later calls return early until the native
     * destroy callback clears the field on the UI thread.
     */
    private void innerSetCanvas(CanvasElement canvas, boolean updateUseFboFor2d) {
        if (canvas == null) {
            return;
        }
        if (this.canvas != null) {
            return;
        }
        this.canvas = canvas;
        if (this.canvas != null) {
            this.canvas.setPreserveCanvasSurfaceFlag(preserveSurfaceOnDetach);
            this.canvas.setResizeCanvasSurfaceFlag(resizeSurfaceOnViewSizeChange);
            this.canvas.addLifeCycleListener(getCanvasEventListener());

            this.canvas.setOnscreenView(this);

            if (updateUseFboFor2d) {
                this.canvas.changeUseFboFor2dOption(resolveUseFboFor2d());
            }

        }

        afterInitCanvas();
    }

    /**
     * 计算 2d 绘制是否使用 fbo
     */
    private boolean resolveUseFboFor2d() {
        // Equivalent to !(preserveSurfaceOnDetach && !resizeSurfaceOnViewSizeChange). With the
        // defaults (preserve true, resize false) it is false, so the result is just useFboFor2d;
        // with preserve false it is true, so the FBO is used whatever the config says.
        boolean canvasSurfaceFix = preserveSurfaceOnDetach && !resizeSurfaceOnViewSizeChange;
        if (canvasSurfaceFix) {
            canvasSurfaceFix = false;
        } else {
            canvasSurfaceFix = true;
        }
        //不保存 surface 或支持尺寸更新时使用 fbo，也可由配置开启
        return canvasSurfaceFix || useFboFor2d;
    }


    /**
     * 获取Canvas 实例
     */
    @Override
    public CanvasElement getCanvas() {
        return canvas;
    }

    /**
     * 主动销毁 Canvas
     */
    @Override
    public void destroyCanvas() {
        innerLog("destroyCanvas");
        if (canvas != null) {
            canvas.destroy();
        }
    }

    /**
     * Only logs collection of the view; the superclass finalize runs in finally, and any Throwable
     * it throws is swallowed.
     */
    @Override
    protected void finalize() {
        try {
            innerLog("finalize");
        } catch (Exception ignore) {
        } finally {
            try {
                super.finalize();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Reads per-canvas settings from its options; an empty options traceId keeps the
     * hashCode-based one set in initView.
     */
    protected void afterInitCanvas() {
        if (canvas != null) {
            CanvasOptions options = canvas.getCanvasOptions();
            //获取渲染场景
            renderScene = options.renderScene;

            if (!TextUtils.isEmpty(options.traceId)) {
                traceId = options.traceId;
            }

            // Independent canvas-driven updates need the replaced frame listener; otherwise every
            // frame comes through the system path, so the option is ignored.
            if (replaceFrameListenerFlag) {
                useCanvasFrameUpdate = options.enableTextureViewCanvasUpdate;
            } else {
                //未 replace 成功则不支持独立 canvas 更新
                useCanvasFrameUpdate = false;
            }

            innerLog("afterInitCanvas: useCanvasFrameUpdate:" + useCanvasFrameUpdate);

            postInvalidateAfterLayerUpdate = options.postInvalidateAfterLayerUpdate;
        }
    }

    /**
     * Reads the TextureView's private mUpdateListener and, if it is non-null, stores it in
     * systemFrameListener and writes canvasFrameAvailableListener in its place. A null field or a
     * null current listener leaves the flag false. If the write throws after the read, the
     * original listener is written back.
     */
    private void tryReplaceFrameUpdateListener() {
        replaceFrameListenerFlag = false;
        if (fieldUpdateListener == null) {
            innerLog("replaceFrameUpdate:fail,fieldUpdateListener=null");
            return;
        }
        try {
            fieldUpdateListener.setAccessible(true);
            systemFrameListener = (SurfaceTexture.OnFrameAvailableListener) fieldUpdateListener.get(this);
            if (systemFrameListener != null) {
                replaceFrameListenerFlag = true;
                fieldUpdateListener.set(this, canvasFrameAvailableListener);
                innerLog("replaceFrameUpdate:success,override to canvas frame");
            } else {
                innerLog("replaceFrameUpdate:fail,query systemUpdateListener null");
            }
        } catch (Exception e) {
            ALog.e(CTV_NAME, e);
            try {
                if (systemFrameListener != null) {
                    //set回系统的
                    fieldUpdateListener.set(this, systemFrameListener);
                    innerLog("replaceFrameUpdate:fail,rollback set update to systemUpdateListener");
                }
            } catch (Exception ex) {
                ALog.e(CTV_NAME, e);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        try {
            innerLog("onWindowFocusChanged:" + hasWindowFocus);
            if (hasWindowFocus) {
                updateViewWhenFocusChanged();
            }
        } catch (Exception e) {
            ALog.w(CTV_NAME, e);
        }
    }

    private void updateViewWhenFocusChanged() {
        int visibility = getVisibility();
        innerLog("updateViewWhenFocusChanged:" + (visibility == VISIBLE));
        onVisibilityChanged(this, visibility);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        innerLog("onVisibilityChanged:" + (visibility == VISIBLE));
        super.onVisibilityChanged(changedView, visibility);

        // Until the canvas has produced a frame, clearing mUpdateLayer stops the layer from being
        // refreshed with a surface that has no canvas content yet.
        if (visibility == View.VISIBLE) {
            if (!hasCanvasFrameDrawed) {
                //尚未绘制 canvas 帧时取消 layer 更新
                innerLog("onVisibilityChanged:cancelLayerUpdate, no canvas frame drawed");
                hackCancelLayerUpdate();
            } else {
                innerLog("onVisibilityChanged:hasCanvasFrameDrawed=true");
            }
        }
    }

    /**
     * With a valid canvas, the superclass resize runs while holding the canvas's surface lock, so
     * it cannot overlap other code that holds that lock.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        innerLog("onSizeChanged:" + w + ", " + h);

        // 同步 size
        if (checkCanvasValid()) {
            synchronized (getCanvas().getSurfaceLock()) {
                super.onSizeChanged(w, h, oldw, oldh);
            }
        } else {
            super.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        innerLog("onSurfaceTextureAvailable:preserveSurfaceOnDetach=" + preserveSurfaceOnDetach);
        //设置 cached 的 surfaceTexture
        synchronized (surfaceTextureLock) {
            //设置之前保存的 surfaceTexture
            if (cacheSurfaceTexture != null) {
                setSurfaceTexture(cacheSurfaceTexture);
            }
        }
        isSurfaceAvailable = true;
        // Clears any layer update left pending before the canvas is given the surface again.
        cancelFrameUpdate();
        if (checkCanvasValid()) {
            boolean skipLayerUpdate = false;
            //优先复用 canvas 已有的 surface
            Surface surfaceTextureSurface = canvas.getSurface();
            if (surfaceTextureSurface == null) {
                surfaceTextureSurface = new Surface(surface);
                innerLog("onSurfaceTextureAvailable:create new surface=" + surfaceTextureSurface);
            } else {//复用 surface
                skipLayerUpdate = true;
            }
            canvas.onSurfaceCreated(surfaceTextureSurface, width, height);

            //如果复用 surface 则 hack 刷新 layer
            if (skipLayerUpdate) {
                hackUpdateLayer();
            }
        } else {
            innerLog("OnSurfaceTextureAvailable:skip,canvas invalid");
        }

    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        innerLog("onSurfaceTextureSizeChanged:resizeSurfaceOnViewSizeChange=" + resizeSurfaceOnViewSizeChange);
        isSurfaceAvailable = true;
        if (checkCanvasValid()) {
            if (resizeSurfaceOnViewSizeChange) {
                cancelFrameUpdate();
            }
            canvas.onSurfaceSizeChanged(canvas.getSurface(), width, height);
        } else {
            innerLog("onSurfaceTextureSizeChanged:skip,canvas invalid");
        }
    }

    /**
     * Counts every refresh of the view for the frame-loss ratio. When the option is set, also
     * posts an invalidate after each update.
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        systemUpdateCount++;

        if (logVerbose) {
            innerLog("onSurfaceTextureUpdated: " + System.currentTimeMillis() + ",updateCount=" +
                    systemUpdateCount);
        }
        if (canvasFrameUpdateFinishRunnable != null) {
            post(canvasFrameUpdateFinishRunnable);
        }

        if (postInvalidateAfterLayerUpdate) {
            postInvalidate();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        innerLog("onSurfaceTextureDestroyed:preserveSurfaceOnDetach=" + preserveSurfaceOnDetach);
        isSurfaceAvailable = false;

        if (useCanvasFrameUpdate) {
            removeCallbacks(canvasFrameUpdateRunnable);
        }

        if (canvasFrameUpdateFinishRunnable != null) {
            canvasFrameUpdateFinishRunnable.run();
        }
        if (checkCanvasValid()) {
            canvas.onSurfaceDestroyed(canvas.getSurface());
        } else {
            innerLog("onSurfaceTextureDestroyed:canvas invalid");
        }

        if (preserveSurfaceOnDetach) {
            // 保存当前的 surface
            synchronized (surfaceTextureLock) {
                cacheSurfaceTexture = surface;
            }
        }

        if (!preserveSurfaceOnDetach) {
            //还原 hasCanvasFrameDraw
            hasCanvasFrameDrawed = false;
        }

        // 返回 true，则系统自己会 release(surface)
        return !preserveSurfaceOnDetach;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        innerLog("onAttachedToWindow");
    }

    /**
     * Cancels any pending layer update before the superclass tears down its state.
     */
    @Override
    protected void onDetachedFromWindow() {
        innerLog("onDetachedFromWindow");
        cancelFrameUpdate();
        super.onDetachedFromWindow();
    }

    /**
     * 反射初始化获取 field
     */
    private void initReflectGetField() {
        // Each field is looked up only while still null. Any of them may remain null, and every
        // user checks for null before using it.
        try {
            if (fieldUpdateLayer == null) {
                fieldUpdateLayer = queryFieldByName("mUpdateLayer");
            }
            if (fieldUpdateListener == null) {
                fieldUpdateListener = queryFieldByName("mUpdateListener");
            }
            if (fieldUpdateLayerLock == null) {
                fieldUpdateLayerLock = queryFieldByName("mLock");
            }
        } catch (Exception e) {
            ALog.e(CTV_NAME, e);
        }
    }


    private boolean checkCanvasValid() {
        return canvas != null && canvas.isValid();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 反射实现
    ///////////////////////////////////////////////////////////////////////////


    /**
     * 通过反射从 TextureView 获取属性
     */
    private Field queryFieldByName(String fieldName) {
        Field field = SystemApiReflector.getInstance().getDeclaredField(TextureView.class, fieldName);
        innerLog("queryFieldByName:name=" + fieldName + ",result=" + (field == null ? "null" : field));
        return field;
    }


    /**
     * 利用反射设置 mUpdateLayer 为 true，强行让 textureView 刷新
     */
    private void hackUpdateLayer() {
        hackInnerUpdateLayer(true);
    }

    /**
     * 利用反射把 mUpdateLayer 置为false
     */
    private void hackCancelLayerUpdate() {
        hackInnerUpdateLayer(false);
    }

    /**
     * Writes TextureView's hidden mUpdateLayer flag under the same lock the view uses for it, when
     * that lock was found. true asks for a layer refresh on the next draw; false drops a pending
     * one. Failures are only logged.
     */
    private void hackInnerUpdateLayer(boolean update) {
        try {
            if (fieldUpdateLayer != null) {
                synchronized (updateLayerLock) {
                    fieldUpdateLayer.setAccessible(true);
                    fieldUpdateLayer.set(this, update);
                }
            }
        } catch (Exception e) {
            ALog.e(CTV_NAME, e);
        }
    }

    /**
     * On success the view's own lock replaces the fallback; a read that returns null is replaced
     * by the fallback in initView.
     */
    private void reflectGetLayerUpdateLock() {
        try {
            if (fieldUpdateLayerLock != null) {
                fieldUpdateLayerLock.setAccessible(true);
                this.updateLayerLock = (Object[]) fieldUpdateLayerLock.get(this);
                innerLog("reflectGetLayerUpdateLock:result=" + (updateLayerLock == null ? "null" :
                        updateLayerLock));
            }
        } catch (Exception e) {
            ALog.e(CTV_NAME, e);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 刷帧显示
    ///////////////////////////////////////////////////////////////////////////


    /**
     * 计划刷新 canvas 帧内容
     */
    private void scheduleDrawCanvasFrame() {
        if (systemFrameListener != null) {
            //调用系统 listener
            systemFrameListener.onFrameAvailable(getSurfaceTexture());
        } else {
            //直接强制刷新
            forceUpdateLayer();
        }
    }

    /**
     * 强制刷新 updateLayer
     */
    private void forceUpdateLayer() {
        hackUpdateLayer();
        invalidate();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 生命周期
    ///////////////////////////////////////////////////////////////////////////

    protected void onCanvasInit(CanvasCommonResult result) {
        // Read by onCanvasSurfaceSizeChanged, which only compensates with a layer update after
        // init has completed.
        canvasInited = true;
    }

    /**
     * native 流程触发 canvas 帧更新
     */
    protected void onCanvasFrameUpdatedFromNative(CanvasCommonResult result) {
        if (logVerbose) {
            innerLog("onCanvasFrameUpdatedFromNative: frame=" + result.canvasFrame);
        }
        performCanvasFrameUpdateFromNative(result);
    }

    /**
     * Called from the canvas lifecycle listener. After init, a forced layer update is posted to
     * the UI thread so the resized surface is shown.
     */
    protected void onCanvasSurfaceSizeChanged(int width, int height, CanvasCommonResult result) {
        innerLog("onCanvasSurfaceSizeChanged");
        //初始化成功才强制更新 layer
        if (!canvasInited) {
            innerLog("onCanvasSurfaceSizeChanged:skip updateLayer补偿");
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                innerLog("onCanvasSurfaceSizeChanged:updateLayer补偿执行");
                forceUpdateLayer();
            }
        });
    }

    /**
     * The drawn flag and the frame count are updated even while the surface is unavailable, so the
     * loss ratio counts frames that were never shown. A redraw is posted to the UI thread only in
     * canvas-driven mode.
     */
    private void performCanvasFrameUpdateFromNative(CanvasCommonResult result) {

        if (!hasCanvasFrameDrawed) {
            hasCanvasFrameDrawed = true;
        }
        canvasFrameCount++;

        //surface 不可用时不刷新
        if (!isSurfaceAvailable) {
            return;
        }

        if (useCanvasFrameUpdate) {//支持独立 canvas 刷新
            post(canvasFrameUpdateRunnable);
        }
    }

    /**
     * 取消本帧更新
     */
    protected void cancelFrameUpdate() {
        // Drops any pending layer refresh, then runs the finish runnable if one is set.
        hackCancelLayerUpdate();
        if (canvasFrameUpdateFinishRunnable != null) {
            canvasFrameUpdateFinishRunnable.run();
        }
    }

    /**
     * The field is cleared on the UI thread. The empty synchronized block makes this thread wait
     * until any surface caching or reattachment in progress has finished.
     */
    protected void onCanvasDestroyedFromNative(CanvasCommonResult result) {
        innerLog("onCanvasDestroyedFromNative");
        //切换到主线程
        post(new Runnable() {
            @Override
            public void run() {
                handleCanvasDestroyedFromNativeOnUI();
            }
        });
        //与 surfaceTexture 相关操作同步
        synchronized (surfaceTextureLock) {
        }

        // Fraction of canvas frames with no matching view update; for example 100 canvas frames
        // and 90 updates give (100 - 90) / 100 = 0.1.
        float frameLost = (canvasFrameCount - systemUpdateCount) * 1.0f / canvasFrameCount;
        innerLog(String.format("Canvas丢帧率: canvas绘制次数=%s, 刷新次数=%s, 丢帧率=%f",
                canvasFrameCount, systemUpdateCount, frameLost));
    }

    /**
     * Unlinks the view from the canvas and clears the field, after which innerSetCanvas accepts a
     * new canvas.
     */
    private void handleCanvasDestroyedFromNativeOnUI() {
        innerLog("onCanvasDestroyedFromNative(ui)");
        if (canvas != null) {
            canvas.setOnscreenView(null);
            canvas = null;
        }
    }

    /**
     * 获取 Canvas 生命周期监听器
     */
    protected CanvasLifeCycleListener getCanvasEventListener() {
        return new InnerLifeCycleListener(this);
    }

    /**
     * Holds the view weakly so a canvas keeping this listener does not keep the view alive; each
     * callback is dropped once the view has been collected.
     */
    public static class InnerLifeCycleListener extends CanvasSimpleLifeCycleListener {

        private WeakReference<CanvasTextureView> ref;

        public InnerLifeCycleListener(CanvasTextureView cv) {
            ref = new WeakReference<>(cv);
        }

        @Override
        public void onCanvasInit(CanvasCommonResult result) {
            if (ref != null && ref.get() != null) {
                ref.get().onCanvasInit(result);
            }
        }

        @Override
        public void onCanvasSurfaceSizeChanged(int width, int height, CanvasCommonResult result) {
            if (ref != null && ref.get() != null) {
                ref.get().onCanvasSurfaceSizeChanged(width, height, result);
            }
        }

        /**
         * Forwards once, then drops the reference, so callbacks that arrive after destruction do
         * nothing.
         */
        @Override
        public void onCanvasDestroyed(CanvasCommonResult result) {
            if (ref != null) {
                if (ref.get() != null) {
                    ref.get().onCanvasDestroyedFromNative(result);
                }
                ref.clear();
                ref = null;
            }
        }

        @Override
        public void onCanvasFrameUpdate(CanvasCommonResult result) {
            if (ref != null && ref.get() != null) {
                ref.get().onCanvasFrameUpdatedFromNative(result);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 工具方法
    ///////////////////////////////////////////////////////////////////////////

    public Object getCanvasFrameLock() {
        return canvasFrameLock;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getRenderScene() {
        return renderScene;
    }

    /**
     * Only the exact strings "false" and "true" override the default; null, "TRUE" or any other
     * value returns defValue unchanged.
     */
    private boolean getConfigBoolValue(BaseCanvasFeatureConfigMgr cfgMgr, String
            key, boolean defValue) {
        String value = cfgMgr.getCanvasFeatureConfig("CONFIG_SERVICE", key);
        if (TextUtils.equals(value, "false")) {
            defValue = false;
        } else if (TextUtils.equals(value, "true")) {
            defValue = true;
        }
        return defValue;
    }

    protected void innerLog(String msg) {
        ALog.i(String.format("CanvasTextureView(%s):%s",
                traceId, msg));
    }

    /**
     * Logs the first call, then at most one message per interval: with calls at t, t+1000 and
     * t+3001, the first and third are logged. A call exactly 3000 ms later is skipped, since the
     * gap must exceed the interval.
     */
    private void sampleInnerLog(String msg) {
        long nowTs = System.currentTimeMillis();
        if (logSampleTs <= 0) {
            innerLog(msg);
            logSampleTs = nowTs;
        } else {
            if ((nowTs - logSampleTs) > interval) {
                innerLog(msg);
                logSampleTs = nowTs;
            }
        }
    }
}
