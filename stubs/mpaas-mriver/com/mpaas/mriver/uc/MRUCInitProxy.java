// Stand-in for the Mriver container's MRUCInitProxy (closed mPaaS SDK): a host hook run on each new
// UC web view, set through RVProxy.
package com.mpaas.mriver.uc;

import com.uc.webview.export.WebView;

public interface MRUCInitProxy {
    void afterCreateUCWeb(WebView webView);
}
