// Stand-in for the Mriver container's web view listener (closed mPaaS SDK): gives the embed views
// of the page.
package com.mpaas.mriver.nebula.api.webview;

import com.alibaba.ariver.engine.api.embedview.IEmbedViewManager;

public interface APWebViewListener {
    IEmbedViewManager getEmbedViewManager();
}
