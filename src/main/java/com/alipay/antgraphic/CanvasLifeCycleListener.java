package com.alipay.antgraphic;

import android.view.Surface;

import com.alipay.antgraphic.misc.CanvasCommonResult;

/**
 * Events of a {@link CanvasElement}: its surface and the native canvas lifecycle.
 */
public interface CanvasLifeCycleListener {
    void onSurfaceCreated(Surface surface, int width, int height);

    void onSurfaceDestroyed(Surface surface);

    void onCanvasInit(CanvasCommonResult result);

    void onCanvasSurfaceAvailable(CanvasCommonResult result);

    void onCanvasSurfaceSizeChanged(int width, int height, CanvasCommonResult result);

    void onCanvasFirstScreen(CanvasCommonResult result);

    void onCanvasFrameUpdate(CanvasCommonResult result);

    void onCanvasDestroyed(CanvasCommonResult result);
}
