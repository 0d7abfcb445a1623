// Stand-in for AntGraphic's CanvasElement (closed mPaaS canvas SDK): a canvas drawn by the native
// antgraphic engine into a surface. The engine's library is not here, so the element keeps its
// options, listeners and surface but never becomes valid and draws nothing.
package com.alipay.antgraphic;

import android.content.Context;
import android.view.Surface;

import com.alipay.antgraphic.base.ICanvasView;
import com.alipay.antgraphic.misc.CanvasOptions;
import com.alipay.antgraphic.thread.BaseCanvasThreadWrap;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CanvasElement {
    private final CanvasOptions options;
    private final List<CanvasLifeCycleListener> listeners = new CopyOnWriteArrayList<>();
    private final Object surfaceLock = new Object();
    private volatile Surface surface;
    private volatile ICanvasView onscreenView;
    private volatile BaseCanvasThreadWrap threadWrap;
    private int width;
    private int height;

    public CanvasElement(Context context, CanvasOptions options) {
        this.options = options == null ? new CanvasOptions() : options;
        this.width = this.options.canvasWidth;
        this.height = this.options.canvasHeight;
    }

    public CanvasOptions getCanvasOptions() {
        return options;
    }

    public void addEventListener(CanvasLifeCycleListener listener) {
        listeners.add(listener);
    }

    public void addLifeCycleListener(CanvasLifeCycleListener listener) {
        listeners.add(listener);
    }

    /** False: there is no native canvas behind this element. */
    public boolean isValid() {
        return false;
    }

    /** The rendering context of the given type ("2d", "webgl"); none without the engine. */
    public Object getContext(String type, Map<String, Object> attributes) {
        return null;
    }

    public void setOnscreenView(ICanvasView view) {
        onscreenView = view;
    }

    public ICanvasView getCanvasView() {
        return onscreenView;
    }

    public Surface getSurface() {
        return surface;
    }

    public Object getSurfaceLock() {
        return surfaceLock;
    }

    public void onSurfaceCreated(Surface surface, int width, int height) {
        this.surface = surface;
    }

    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        this.surface = surface;
    }

    public void onSurfaceDestroyed(Surface surface) {
        this.surface = null;
    }

    public void setThreadWrap(BaseCanvasThreadWrap threadWrap) {
        this.threadWrap = threadWrap;
    }

    public BaseCanvasThreadWrap getThreadWrap() {
        return threadWrap;
    }

    public void setDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setPreserveCanvasSurfaceFlag(boolean preserve) {
    }

    public void setResizeCanvasSurfaceFlag(boolean resize) {
    }

    public void changeUseFboFor2dOption(boolean useFbo) {
        options.useFboFor2d = useFbo;
    }

    /** Runs a native requestAnimationFrame callback; there are none without the engine. */
    public void runAnimationFrameCallback(long nativeCallback) {
    }

    public void destroy() {
        listeners.clear();
        surface = null;
    }
}
