/*
 * Provides the UC web view variant that hands the created kernel view to MRUCInitProxy after init.
 * It installs a UCClient that forwards a smaller set of callbacks to the APWebViewClient: web view
 * events, first visual render, form-save prompts and embed view creation. Event maps get a
 * millisecond "ts" entry before forwarding when they lack one.
 */
package com.mpaas.mriver.uc.webview;

import android.content.Context;
import android.webkit.ValueCallback;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.mpaas.mriver.nebula.api.webview.APWebViewClient;
import com.mpaas.mriver.uc.MRUCInitProxy;
import com.uc.webview.export.WebView;
import com.uc.webview.export.extension.EmbedViewConfig;
import com.uc.webview.export.extension.IEmbedView;
import com.uc.webview.export.extension.IEmbedViewContainer;
import com.uc.webview.export.extension.UCClient;

import java.util.HashMap;

public class UCWebView5 extends UCWebView {

    public UCWebView5(Context context, Page page) {
        super(context, page);
    }

    /**
     * Lets the MRUCInitProxy implementation registered with RVProxy configure the UC WebView once
     * it exists.
     */
    @Override
    protected void afterInit() {
        RVProxy.get(MRUCInitProxy.class).afterCreateUCWeb(webView);
    }

    @Override
    protected void setUCClient(final APWebViewClient apWebViewClient) {
        webView.getUCExtension().setClient(new UCClient() {
            public void onWebViewEvent(WebView webView, int what, Object extra) {
                // Only HashMap extras are touched, and the map is changed in place, so the client
                // receives the same object with "ts" added.
                if (extra instanceof HashMap) {
                    HashMap hashMap = (HashMap) extra;
                    // fill in a millisecond timestamp from the "time" seconds value when missing
                    if (hashMap.get("ts") == null) {
                        Object time = hashMap.get("time");
                        long ts = System.currentTimeMillis();
                        if (time instanceof String) {
                            try {
                                // "time" is read as seconds and may be fractional: "1.5" becomes
                                // 1500. A non-String or unparsable value leaves ts at the current
                                // time, and parse errors are logged as warnings.
                                ts = (long)(Double.parseDouble((String) time) * 1000);
                            } catch (Throwable e) {
                                RVLogger.w("AriverEngine:UCWebView", "", e);
                            }
                        }
                        hashMap.put("ts", String.valueOf(ts));
                    }
                }
                apWebViewClient.onWebViewEvent(UCWebView5.this, what, extra);
            }

            public void onFirstVisuallyNonEmptyDraw() {
                apWebViewClient.onFirstVisuallyRender(UCWebView5.this);
            }

            // Answers false to every save-form-data prompt.
            public void onSaveFormDataPrompt(int domain, ValueCallback<Boolean> callback) {
                callback.onReceiveValue(false);
            }

            public IEmbedView getEmbedView(EmbedViewConfig embedViewConfig, IEmbedViewContainer iEmbedViewContainer) {
                RVLogger.d("AriverEngine:UCWebView", "getEmbedView viewid "+iEmbedViewContainer+" mType= "+embedViewConfig.mType+"mIsCurrentPage= " + embedViewConfig.mIsCurrentPage);
                // Non-current-page requests use UCClient's default; current-page ones are built by
                // EmbedViewUtils.
                if (!embedViewConfig.mIsCurrentPage) {
                    RVLogger.d("AriverEngine:UCWebView", "UCWebView onEmbedView !embedViewConfig.mIsCurrentPage return super");
                    return super.getEmbedView(embedViewConfig, iEmbedViewContainer);
                }
                RVLogger.d("AriverEngine:UCWebView", "UCWebView getEmbedView for NebulaX!!!");
                return EmbedViewUtils.getIEmbedViewForMR(apWebViewListener.getEmbedViewManager(), embedViewConfig, iEmbedViewContainer);
            }
        });
    }
}
