/*
 * Forwards a canvas texture view's lifecycle and render events to a per-canvas RenderStateInfo and
 * a RenderWatchDogMonitor. A native frame update starts render-update detection while the view is
 * shown, and each SurfaceTexture update stops it. Destroying the surface stops all detections.
 * Attach, detach, first-screen and dispose events go to the state info. Both objects are created
 * only by the url/canvasId/appId constructor, so every callback null-checks them, and watchdog and
 * first-screen access synchronizes on the view itself.
 */
package com.alipay.mobile.tinycanvas.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;

import com.alipay.antgraphic.CanvasLifeCycleListener;
import com.alipay.antgraphic.misc.CanvasCommonResult;
import com.alipay.antgraphic.view.CanvasTextureView;
import com.alipay.mobile.tinycanvas.trace.RenderStateInfo;
import com.alipay.mobile.tinycanvas.trace.RenderWatchDogMonitor;
import com.alipay.mobile.tinycanvas.util.TinyLogUtils;

/**
 * Canvas texture view that reports render state (attach, detach, first screen, dispose)
 * and lets a watchdog monitor surface render updates.
 */
public class TinyCanvasTextureView extends CanvasTextureView {
    private RenderStateInfo mRenderStateInfo;
    private RenderWatchDogMonitor mWatchDogMonitor;
    private HackedScrollTouchListener mHackedScrollTouchListener = new HackedScrollTouchListener();
    
    /**
     * The layout-inflation constructor leaves the state info and watchdog null, so every reporting
     * callback below does nothing for such a view.
     */
    public TinyCanvasTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public TinyCanvasTextureView(Context context, String url, String canvasId, String appId) {
        super(context);
        // The state info is looked up by url and canvasId, and the watchdog is given that same
        // instance.
        mRenderStateInfo = RenderStateInfo.getRenderStateInfo(url, canvasId);
        mWatchDogMonitor = new RenderWatchDogMonitor(url, appId, this, mRenderStateInfo);            
        TinyLogUtils.logLifeCycle(String.format("CanvasTextureView[%s] create, RenderwatchDogMonitor is (%s)", hashCode(), mWatchDogMonitor.hashCode()));
    }

    @Override    
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        super.onSurfaceTextureUpdated(surface);
        synchronized (this) {
            if (mWatchDogMonitor != null) {
                // Each texture update stops the detection that onCanvasFrameUpdatedFromNative
                // starts.
                mWatchDogMonitor.stopRenderUpdateDetection();
            }
        }
    }
    
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        super.onSurfaceTextureAvailable(surface, width, height);
        TinyLogUtils.logLifeCycle(String.format("CanvasTextureView[%s] onSurfaceTextureAvailable", this.hashCode()));
    }

    /**
     * whether visible and available update
     */
    public boolean isViewShown() {
        // The view must be visible and its window focused; on KitKat and later it must also be
        // attached to a window, since isAttachedToWindow exists only from API 19.
        boolean isShow = isShown() && hasWindowFocus();
        if (isShow && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            isShow = isAttachedToWindow();
        }
        return isShow;
    }

    @Override
    protected void onCanvasFrameUpdatedFromNative(CanvasCommonResult frame) {
        super.onCanvasFrameUpdatedFromNative(frame);
        // Only frames produced while the view is shown start update detection, so frames drawn for
        // a hidden view do not arm the watchdog.
        if (isViewShown()) {
            synchronized (this) {
                if (mWatchDogMonitor != null) {
                    mWatchDogMonitor.startRenderUpdateDetection();
                }
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        synchronized (this) {
            TinyLogUtils.logLifeCycle(String.format("CanvasTextureView[%s] onSurfaceDestroyed", hashCode()));
            if (mWatchDogMonitor != null) {
                // All detections are stopped before the superclass tears down the surface.
                mWatchDogMonitor.stopAllDetections();
            }
        }
        
        return super.onSurfaceTextureDestroyed(surface);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRenderStateInfo != null) {
            mRenderStateInfo.onAttachedToWindow();
        }
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mRenderStateInfo != null) {
            mRenderStateInfo.onDetachedFromWindow();
        }
    }
    
    @Override
    protected CanvasLifeCycleListener getCanvasEventListener() {
        // A new listener is built on each call; it keeps the inherited handling and also reports
        // the first-screen point.
        return new TinyCanvasInnerLifeCycleListener(this);
    }

    private class TinyCanvasInnerLifeCycleListener extends InnerLifeCycleListener {
        public TinyCanvasInnerLifeCycleListener(CanvasTextureView textureView) {
            super(textureView);
        }
        
        @Override
        public void onCanvasFirstScreen(CanvasCommonResult result) {
            super.onCanvasFirstScreen(result);
            onCanvasFirstScreenUpdated();
        }
    }

    
    /**
     * first-screen time point
     */
    public void onCanvasFirstScreenUpdated() {
        synchronized (this) {
            if (mRenderStateInfo != null) {
                mRenderStateInfo.onFirstScreen();
            }
        }
    }
    
    public void onEmbedViewDisposed() {
        synchronized (this) {
            if (mRenderStateInfo != null) {
                mRenderStateInfo.onEmbedViewDisposed();
            }
        }
    }

    public void setEventProducer(WebEventProducer eventProducer) {
        // Hands this view's own scroll touch listener to the producer, which unbinds and rebinds
        // its current target view with it; eventProducer must not be null.
        eventProducer.setHackedScrollTouchListener(mHackedScrollTouchListener);
    }
}
