/*
 * Lets a listener extend this class and override only the events it handles, as
 * ExternalSurfaceCanvasView does with onCanvasFrameUpdate alone; every event it does not override
 * is ignored.
 */
package com.alipay.antgraphic;

import android.view.Surface;

import com.alipay.antgraphic.misc.CanvasCommonResult;

/**
 * A {@link CanvasLifeCycleListener} whose events do nothing, for listeners that want a few of them.
 */
public class CanvasSimpleLifeCycleListener implements CanvasLifeCycleListener {
    @Override
    public void onSurfaceCreated(Surface surface, int width, int height) {
    }

    @Override
    public void onSurfaceDestroyed(Surface surface) {
    }

    @Override
    public void onCanvasInit(CanvasCommonResult result) {
    }

    @Override
    public void onCanvasSurfaceAvailable(CanvasCommonResult result) {
    }

    @Override
    public void onCanvasSurfaceSizeChanged(int width, int height, CanvasCommonResult result) {
    }

    @Override
    public void onCanvasFirstScreen(CanvasCommonResult result) {
    }

    /**
     * Left empty so that a subclass overriding only this method hears each drawn frame and none of
     * the other events.
     */
    @Override
    public void onCanvasFrameUpdate(CanvasCommonResult result) {
    }

    @Override
    public void onCanvasDestroyed(CanvasCommonResult result) {
    }
}
