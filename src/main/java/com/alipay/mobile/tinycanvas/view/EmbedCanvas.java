package com.alipay.mobile.tinycanvas.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;
import android.view.View;
import android.webkit.ValueCallback;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.tinycanvas.misc.BaseJsChannel;
import com.alipay.mobile.tinycanvas.misc.TinyAppEnv;
import com.alipay.mobile.tinycanvas.util.TinyCanvasUtil;
import com.alipay.mobile.tinycanvas.widget.TinyCanvasWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The canvas of one embed view of a page. It owns a {@link TinyCanvasWidget}; the page's render
 * data set the canvas attributes, and the answer to a render waits until the canvas has a surface.
 */
public class EmbedCanvas {
    private final TinyCanvasWidget widget;
    private final TinyAppEnv tinyAppEnv;
    private final List<BridgeCallback> pendingRenderCallbacks = new ArrayList<>();
    private Bitmap snapshot;

    /** params: "tinyAppEnv" (TinyAppEnv) and "tinyJsChannel" (BaseJsChannel). */
    public EmbedCanvas(Context context, Map<String, Object> params) {
        // Unchecked casts: a missing key gives null, a value of another type a ClassCastException.
        tinyAppEnv = (TinyAppEnv) params.get("tinyAppEnv");
        widget = new TinyCanvasWidget(context);
        widget.setTinyAppEnv(tinyAppEnv);
        widget.setTinyAppJsChannel((BaseJsChannel) params.get("tinyJsChannel"));
        widget.setOwner(this);
    }

    /** The view of the canvas; params hold the embed attributes, "id" the canvas's dom id. */
    public View getView(Map<String, Object> params) {
        // Set only when present, so a later call without "id" keeps the earlier id.
        if (params.containsKey("id")) {
            widget.setViewId(TinyCanvasUtil.toStr(params.get("id")));
        }
        return widget.createView(tinyAppEnv);
    }

    /** data: the canvas attributes (id, width, height, type ...) and its style (backgroundColor). */
    public void onReceivedRender(JSONObject data, BridgeCallback callback) {
        // data is passed as both the attribute and the style source.
        widget.updateCanvas(TinyCanvasUtil.parseCanvasParams(data, data, null, tinyAppEnv));
        if (callback == null) {
            return;
        }
        // Checked and queued under the lock flushRenderCallback takes, so a flush cannot run
        // between the check and the add.
        synchronized (pendingRenderCallbacks) {
            if (!widget.surfaceAvailable()) {
                pendingRenderCallbacks.add(callback);
                return;
            }
        }
        // Answered outside the lock, so a slow response does not hold up a flush.
        callback.sendJSONResponse(new JSONObject());
    }

    /** Answers the renders that waited for the surface. */
    public void flushRenderCallback() {
        List<BridgeCallback> callbacks;
        synchronized (pendingRenderCallbacks) {
            // Copied and cleared under the lock, then answered outside it, so a response that
            // renders again can queue without waiting on this lock.
            callbacks = new ArrayList<>(pendingRenderCallbacks);
            pendingRenderCallbacks.clear();
        }
        for (BridgeCallback callback : callbacks) {
            callback.sendJSONResponse(new JSONObject());
        }
    }

    public void onEmbedViewAttachedToWebView() {
        widget.tryBindViewEventIfNeed();
    }

    /** Keeps the current picture, for a snapshot taken while the view is going away. */
    public void triggerSnapshot() {
        // Kept until replaced; getSnapshot then prefers it to a fresh picture.
        snapshot = widget.getSnapshot();
    }

    public Bitmap getSnapshot() {
        return snapshot != null ? snapshot : widget.getSnapshot();
    }

    public void onSurfaceAvailable(Surface surface, int width, int height, ValueCallback<Integer> callback) {
        widget.onSurfaceAvailable(surface, width, height, callback);
    }

    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        widget.onSurfaceSizeChanged(surface, width, height);
    }

    public void onSurfaceDestroyed(Surface surface) {
        widget.onSurfaceDestroyed(surface);
    }

    public void onWebViewDestory() {
        widget.dispose();
        // Renders still waiting are dropped unanswered once the web view is gone.
        synchronized (pendingRenderCallbacks) {
            pendingRenderCallbacks.clear();
        }
    }
}
