// Stand-in for the Mriver container's UCWebView (closed mPaaS SDK): the page web view over the UC
// kernel, here the ucweb stand-in over the system WebView. Subclasses hook in through initExtra,
// afterInit and setUCClient. No mini-program page is opened in this container.
package com.mpaas.mriver.uc.webview;

import android.content.Context;

import com.alibaba.ariver.app.api.Page;
import com.mpaas.mriver.nebula.api.webview.APWebView;
import com.mpaas.mriver.nebula.api.webview.APWebViewClient;
import com.mpaas.mriver.nebula.api.webview.APWebViewListener;
import com.uc.webview.export.WebView;

import java.util.HashSet;
import java.util.Set;

public abstract class UCWebView implements APWebView {
    /** The embed view config last given to the kernel. */
    protected static String sLastEmbedViewConfigStr;

    protected final WebView webView;
    protected final Page page;
    /** Embed view types not rendered in page. */
    protected final Set<String> mBlackList = new HashSet<>();
    protected APWebViewListener apWebViewListener;

    public UCWebView(Context context, Page page) {
        this.page = page;
        webView = new WebView(context);
        initExtra();
        afterInit();
    }

    protected void initExtra() {
    }

    protected void afterInit() {
    }

    protected abstract void setUCClient(APWebViewClient apWebViewClient);

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
