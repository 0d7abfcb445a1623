// Stand-in for the UC WebView SDK's UCClient (closed vendor SDK, not served).
// Events of the UC kernel; each does nothing unless overridden.
package com.uc.webview.export.extension;

import android.webkit.ValueCallback;

import com.uc.webview.export.WebView;

import java.util.HashMap;

public class UCClient {
    public void onReceivedDispatchResponse(HashMap<String, String> responseMap) {
    }

    public void onWebViewEvent(WebView webView, int what, Object extra) {
    }

    public void onFirstVisuallyNonEmptyDraw() {
    }

    public void onResourceDidFinishLoading(String url, long id) {
    }

    public boolean onWillInterceptResponse(HashMap<String, String> responseMap) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String url, int navigationType) {
        return false;
    }

    public void onSaveFormDataPrompt(int domain, ValueCallback<Boolean> callback) {
        callback.onReceiveValue(false);
    }

    /** A native view for an embed tag of the page; none by default. */
    public IEmbedView getEmbedView(EmbedViewConfig config, IEmbedViewContainer container) {
        return null;
    }
}
