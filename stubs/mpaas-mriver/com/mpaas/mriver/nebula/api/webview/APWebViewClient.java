// Stand-in for the Mriver container's APWebViewClient (closed mPaaS SDK): the container's side of
// the web kernel's events.
package com.mpaas.mriver.nebula.api.webview;

import java.util.Map;

public interface APWebViewClient {
    void onResourceResponse(APWebView view, Map<String, String> response);

    void onWebViewEvent(APWebView view, int what, Object extra);

    void onFirstVisuallyRender(APWebView view);

    void onResourceFinishLoad(APWebView view, String url, long id);

    boolean shouldInterceptResponse(APWebView view, Map<String, String> response);

    boolean shouldOverrideUrlLoadingForUC(APWebView view, String url, int navigationType);

    /** The JS bridge script put into each page. */
    String getJSBridge();
}
