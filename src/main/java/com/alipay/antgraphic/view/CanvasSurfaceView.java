/*
 * Presents a CanvasElement on a SurfaceView that sits above the window and uses a transparent
 * pixel format. SurfaceHolder callbacks drive the element: creation hands it the holder's surface
 * and frame size, a change forwards the new size and wakes threads waiting on the fence, and
 * destruction informs the element before the surface is released. An element is attached once
 * through setCanvas. A weakly held listener clears the field when the element reports its
 * destruction. Size changes reach the superclass while the element's surface lock is held.
 */
package com.alipay.antgraphic.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alipay.antgraphic.CanvasElement;
import com.alipay.antgraphic.CanvasSimpleLifeCycleListener;
import com.alipay.antgraphic.base.ICanvasView;
import com.alipay.antgraphic.log.ALog;
import com.alipay.antgraphic.misc.CanvasCommonResult;
import com.alipay.antgraphic.misc.CanvasOptions;
import com.alipay.antgraphic.misc.CanvasUtil;
import com.alipay.antgraphic.misc.Fence;

import java.lang.ref.WeakReference;

public class CanvasSurfaceView extends SurfaceView implements SurfaceHolder.Callback, ICanvasView {
    /**
     * Its monitor is notified on each surfaceChanged, so threads waiting on it resume once the
     * surface has a size.
     */
    private final Fence                             canvasBufferChangedFence = new Fence();
    private volatile Runnable                       surfaceTextureUpdateCallback = null;
    private boolean                                 autoClearStUpdateCallback = false;
    private volatile boolean canvasFrameWaitToDraw;

    /**
     * True from surfaceCreated or surfaceChanged until surfaceDestroyed.
     */
    private volatile boolean isSurfaceAvailable;

    /**
     * Volatile because the destroy callback can null it from another thread.
     */
    private volatile CanvasElement canvas;

    private String renderScene;
    private String traceId;

    /**
     * Cached on first creation, then released and nulled on destruction, so the next
     * surfaceCreated fetches the new surface.
     */
    private Surface surface;
    private SurfaceHolder surfaceHolder;


    private final Object                            canvasFrameLock = new Object();

    public CanvasSurfaceView(Context context) {
        this(context, null);
    }

    public CanvasSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);

        traceId = CanvasUtil.generateTraceId();
        // surface is placed above the window and uses a transparent pixel format
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
    }

    @Override
    public void initCanvas(CanvasOptions options) {
        setCanvas(new CanvasElement(this.getContext(), options));
    }

    @Override
    public void destroyCanvas() {
        if (canvas == null) {
            return;
        }

        canvas.destroy();
    }

    @Override
    public void setCanvas(CanvasElement param) {
        // Keeps the first element attached, so param must not be null when none is set yet.
        if (canvas != null) return;
        canvas = param;

        // The listener holds this view weakly, so the element does not keep the view alive.
        canvas.addEventListener(new InnerLifeCycleListener(this));
        this.canvas.setOnscreenView(this);
        afterInitCanvas();
    }

    @Override
    public CanvasElement getCanvas() {
        return canvas;
    }

    protected void afterInitCanvas() {
        if (this.canvas != null) {
            CanvasOptions options = this.canvas.getCanvasOptions();
            renderScene = options.renderScene;
            setCanvasBufferDimensionImpl(options.canvasWidth, options.canvasHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        innerLog("onSizeChanged:" + w + ", " + h);
        if (getCanvas() != null) {
            // When an element exists, the size change runs while its surface lock is held.
            synchronized (getCanvas().getSurfaceLock()) {
                super.onSizeChanged(w, h, oldw, oldh);
            }
        } else {
            super.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        innerLog("surfaceCreated");
        isSurfaceAvailable = true;
        surfaceHolder = holder;
        // An element attached after the surface is first fetched is not told about it here; it
        // next hears of it through surfaceChanged.
        if (surface == null) {
            surface = surfaceHolder.getSurface();

            if (canvas != null) {
                // 获取surface的 frame
                Rect rect = surfaceHolder.getSurfaceFrame();
                innerLog("surfaceFrame: " + rect.width() + "," + rect.height());

                Rect rectAfter = surfaceHolder.getSurfaceFrame();
                innerLog("surfaceFrame after: " + rectAfter.width() + "," + rectAfter.height());
                // Passes the holder's frame size, in pixels, as the initial surface size.
                canvas.onSurfaceCreated(surface, rect.width(), rect.height());
            }
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        innerLog("onAttachedToWindow");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        innerLog("onDetachedFromWindow");
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        innerLog("surfaceChanged:" + width + "," + height);
        isSurfaceAvailable = true;

        if (canvas != null) {
            // Passes the cached surface together with the new width and height.
            canvas.onSurfaceSizeChanged(surface, width, height);
        }

        // 通知等待的线程，surface准备完毕
		synchronized (canvasBufferChangedFence) {
            canvasBufferChangedFence.notifyAll();
		}
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        innerLog("surfaceDestroyed");
        isSurfaceAvailable = false;
        if (canvas != null) {
            // The element is informed before the surface is released, so it can stop using the
            // surface first.
            canvas.onSurfaceDestroyed(surface);
        }
        // The surface is released only while still valid, but the field is cleared in every case.
        if (surface != null && surface.isValid() ) {
            surface.release();
        }
        surface = null;
    }

	public void setCanvasBufferDimension(final int width, final int height){
        new Runnable() {
            @Override
            public void run() {
                setCanvasBufferDimensionImpl(width, height);
            }
        };
	}

    private void setCanvasBufferDimensionImpl(int width, int height) {

    }

    /**
     * Only drops the reference; the element has already reported its destruction, so it is not
     * destroyed again here.
     */
    protected void onCanvasDestroyedFromNative(CanvasCommonResult result) {
        canvas = null;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getRenderScene() {
        return renderScene;
    }

    private static class InnerLifeCycleListener extends CanvasSimpleLifeCycleListener {
        private WeakReference<CanvasSurfaceView> ref;

        public InnerLifeCycleListener(CanvasSurfaceView view) {
            super();
            ref = new WeakReference<>(view);
        }

        @Override
        public void onCanvasDestroyed(CanvasCommonResult result) {
            // After the first destroyed event the reference is cleared and nulled, so repeated
            // events do nothing.
            if (ref != null) {
                if (ref.get() != null) {
                    ref.get().onCanvasDestroyedFromNative(result);
                }
                ref.clear();
                ref = null;
            }
        }
    }


    private void innerLog(String msg) {
        // Reads the trace id through getTraceId, which set the id once in the constructor.
        ALog.i(String.format("CanvasSurfaceView(%s):%s", getTraceId(), msg));
    }
}
