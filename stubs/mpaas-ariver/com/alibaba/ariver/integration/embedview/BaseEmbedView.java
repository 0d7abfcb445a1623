// Stand-in for Ariver's BaseEmbedView (closed mPaaS SDK): base of native views placed in a
// mini-program page. The container sets the app and page it belongs to; no page is rendered here,
// so nothing creates one.
package com.alibaba.ariver.integration.embedview;

import android.graphics.Bitmap;
import android.view.Surface;
import android.view.View;
import android.webkit.ValueCallback;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public abstract class BaseEmbedView {
    protected App mOuterApp;
    protected Page mOuterPage;

    public abstract String getType();

    public void onCreate(Map<String, String> attrs) {
    }

    public abstract View getView(int width, int height, String appId, String webViewId, Map<String, String> attrs);

    public abstract void onReceivedMessage(String message, JSONObject data, BridgeCallback callback);

    public abstract void onReceivedRender(JSONObject data, BridgeCallback callback);

    public void onAttachedToWebView() {
    }

    public void onDetachedToWebView() {
    }

    public void onEmbedViewVisibilityChanged(int visibility) {
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public Bitmap getSnapshot() {
        return null;
    }

    public void onWebViewPause() {
    }

    public void onWebViewResume() {
    }

    public void onDestroy() {
    }

    public void triggerPreSnapshot() {
    }

    public void onSurfaceAvailable(Surface surface, int width, int height, ValueCallback<Integer> callback) {
    }

    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    public boolean onSurfaceDestroyed(Surface surface) {
        return false;
    }
}
