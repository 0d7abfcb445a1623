package com.alipay.mobile.tinycanvas.view;

import android.content.Context;
import android.view.Surface;
import android.view.View;
import android.webkit.ValueCallback;

import com.alipay.antgraphic.CanvasElement;
import com.alipay.antgraphic.CanvasSimpleLifeCycleListener;
import com.alipay.antgraphic.misc.CanvasCommonResult;

/**
 * Canvas view of same-layer rendering: the web kernel gives the surface, and the canvas draws into
 * it. The view itself only holds the canvas and passes the surface events on; each drawn frame is
 * reported to the kernel's frame callback.
 */
public class ExternalSurfaceCanvasView extends View {
    private CanvasElement canvas;
    private volatile ValueCallback<Integer> frameAvailableCallback;

    public ExternalSurfaceCanvasView(Context context) {
        super(context);
    }

    public void setCanvasObject(CanvasElement canvas) {
        this.canvas = canvas;
        // Each call adds one more listener to the given canvas.
        canvas.addLifeCycleListener(new CanvasSimpleLifeCycleListener() {
            @Override
            public void onCanvasFrameUpdate(CanvasCommonResult result) {
                // Read once into a local, since onSurfaceDestroyed may null the field between the
                // check and the call.
                ValueCallback<Integer> callback = frameAvailableCallback;
                if (callback != null) {
                    // Narrowing cast: past Integer.MAX_VALUE frames the count wraps negative.
                    callback.onReceiveValue((int) result.canvasFrame);
                }
            }
        });
    }

    public void onSurfaceAvailable(Surface surface, int width, int height, ValueCallback<Integer> onFrameAvailable) {
        // Set before the canvas gets the surface, so the first frame already finds a callback.
        frameAvailableCallback = onFrameAvailable;
        if (canvas != null) {
            canvas.onSurfaceCreated(surface, width, height);
        }
    }

    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        if (canvas != null) {
            canvas.onSurfaceSizeChanged(surface, width, height);
        }
    }

    public void onSurfaceDestroyed(Surface surface) {
        // Cleared before the canvas lets go of the surface, so no frame is reported for a surface
        // being torn down.
        frameAvailableCallback = null;
        if (canvas != null) {
            canvas.onSurfaceDestroyed(surface);
        }
    }
}
