/*
 * Specializes the UC-based web view in three ways: a global font flag set in initExtra, a per-load
 * update of which embed view ids the UC kernel may render in page, and a UCClient that forwards
 * kernel callbacks to the APWebViewClient. loadUrl builds the embed list through
 * getPageRenderConfig, filtered by the inherited mBlackList. It keeps the last string sent in
 * sLastEmbedViewConfigStr so an identical list is not pushed again. setUCClient can also register
 * a provider that injects the JS bridge as an inline script when a config switch is on.
 */
package com.mpaas.mriver.uc.webview;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.integration.RVInitializer;
import com.alibaba.ariver.integration.RVManifest;
import com.alibaba.ariver.kernel.api.extension.registry.EmbedViewMetaInfo;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVConfigService;
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.mpaas.mriver.nebula.api.webview.APWebViewClient;
import com.uc.webview.export.WebView;
import com.uc.webview.export.extension.EmbedViewConfig;
import com.uc.webview.export.extension.IEmbedView;
import com.uc.webview.export.extension.IEmbedViewContainer;
import com.uc.webview.export.extension.UCClient;
import com.uc.webview.export.extension.UCExtension;
import com.uc.webview.export.extension.UCSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UCWebView3 extends UCWebView {
    public UCWebView3(Context context, Page page) {
        super(context, page);
    }

    @Override
    protected void initExtra() {
        initExtraFontAdjust();
    }

    /**
     * Sets the UC global flag ignore_descent_adjust to true unless config
     * h5_ucExtralBiz_FontAdjust equals "no" in any letter case; an absent config yields "" and so
     * true. Any failure is logged and swallowed so initialization continues.
     */
    private static void initExtraFontAdjust() {
        try {
            UCSettings.setGlobalBoolValue("ignore_descent_adjust",
                    !"no".equalsIgnoreCase(RVProxy.get(RVConfigService.class).getConfig("h5_ucExtralBiz_FontAdjust", "")));
        } catch (Throwable e) {
            RVLogger.e("AriverEngine:UCWebView", "initExtraFontAdjust exception ", e);
        }
    }

    @Override
    public void loadUrl(final String url) {
        // Acts only when mr_uc_embed_type is "yes" in any case and the url starts with "http",
        // which also matches https. A null url skips the update and goes straight to
        // super.loadUrl.
        if ("yes".equalsIgnoreCase(RVProxy.get(RVConfigService.class).getConfig("mr_uc_embed_type", "")) &&
                url != null && url.startsWith("http")) {
            // The settings update goes through ExecutorUtils.runOnMain, and super.loadUrl below is
            // called whether or not the update happens.
            ExecutorUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    String pageRenderConfig = getPageRenderConfig(url);
                    // skip the update when the embed view list has not changed
                    if (pageRenderConfig != null && sLastEmbedViewConfigStr != null && TextUtils.equals(sLastEmbedViewConfigStr, pageRenderConfig)) {
                        return;
                    }
                    RVLogger.d("AriverEngine:UCWebView", "loadUrl setInPageRenderConfig: "+pageRenderConfig);
                    // Recorded before the update call, so a later load with the same list returns
                    // early.
                    sLastEmbedViewConfigStr = pageRenderConfig;
                    UCSettings.updateBussinessInfo(1, 1, "crwp_hybrid_render_embed_view_enable_list", pageRenderConfig);
                }
            });
        }
        super.loadUrl(url);
    }

    /**
     * Builds the prefix "0^^" followed by ",id" for each embed view id in the project manifest
     * that is not in mBlackList, in the map's key order. For example, ids map and video with video
     * blacklisted give "0^^,map". With no manifest or no embed views the result is just "0^^",
     * never null.
     */
    private String getPageRenderConfig(String url) {
        StringBuilder builder = new StringBuilder("0^^");
        RVManifest rvManifest = RVInitializer.getProjectManifest();
        if (rvManifest != null) {
            Map<String, EmbedViewMetaInfo> embedViewMap = rvManifest.getEmbedViews();
            if (embedViewMap != null) {
                Set<String> viewIdSet = embedViewMap.keySet();
                for (String viewId : viewIdSet) {
                    if (!mBlackList.contains(viewId)) {
                        builder.append(",");
                        builder.append(viewId);
                    }
                }
            }
        }
        String config = builder.toString();
        RVLogger.d("AriverEngine:UCWebView", "inPageRenderConfig:" + config);
        return config;
    }
    /**
     * Each forwarded callback passes this wrapper rather than the UC WebView, so the client sees
     * the object it is attached to.
     */
    @Override
    protected void setUCClient(final APWebViewClient apWebViewClient) {
        webView.getUCExtension().setClient(new UCClient() {
            public void onReceivedDispatchResponse(HashMap<String, String> responseMap) {
                apWebViewClient.onResourceResponse(UCWebView3.this, responseMap);
            }

            public void onWebViewEvent(WebView webView, int what, Object extra) {
                apWebViewClient.onWebViewEvent(UCWebView3.this, what, extra);
            }

            public void onFirstVisuallyNonEmptyDraw() {
                apWebViewClient.onFirstVisuallyRender(UCWebView3.this);
            }

            public void onResourceDidFinishLoading(String url, long id) {
                apWebViewClient.onResourceFinishLoad(UCWebView3.this, url, id);
            }

            public boolean onWillInterceptResponse(HashMap<String, String> responseMap) {
                return apWebViewClient.shouldInterceptResponse(UCWebView3.this, responseMap);
            }

            public boolean shouldOverrideUrlLoading(WebView webview, String url, int navigationType) {
                return apWebViewClient.shouldOverrideUrlLoadingForUC(UCWebView3.this, url, navigationType);
            }

            // Declines every save-form-data prompt by answering false.
            public void onSaveFormDataPrompt(int domain, ValueCallback<Boolean> callback) {
                callback.onReceiveValue(false);
            }

            public IEmbedView getEmbedView(EmbedViewConfig embedViewConfig, IEmbedViewContainer iEmbedViewContainer) {
                RVLogger.d("AriverEngine:UCWebView", "getEmbedView viewid "+iEmbedViewContainer+" mType= "+embedViewConfig.mType+"mIsCurrentPage= " + embedViewConfig.mIsCurrentPage);
                // Embed views for a page other than the current one fall back to UCClient's
                // default; current-page ones are built by EmbedViewUtils from the listener's embed
                // view manager.
                if (!embedViewConfig.mIsCurrentPage) {
                    RVLogger.d("AriverEngine:UCWebView", "UCWebView onEmbedView !embedViewConfig.mIsCurrentPage return super");
                    return super.getEmbedView(embedViewConfig, iEmbedViewContainer);
                }
                RVLogger.d("AriverEngine:UCWebView", "UCWebView getEmbedView for NebulaX!!!");
                return EmbedViewUtils.getIEmbedViewForMR(apWebViewListener.getEmbedViewManager(), embedViewConfig, iEmbedViewContainer);
            }
        });
        // The provider is registered only when mr_injectJS_firstly is "yes".
        if ("yes".equalsIgnoreCase(RVProxy.get(RVConfigService.class).getConfig("mr_injectJS_firstly", ""))) {
            webView.getUCExtension().setInjectJSProvider(new UCExtension.InjectJSProvider() {
                @Override
                public String getJS(int type) {
                    // Only type 1 gets content: the bridge source wrapped in a UTF-8 script tag,
                    // with the fetch time logged. Any other type gets an empty string.
                    if (type == 1) {
                        Long startTime = System.currentTimeMillis();
                        RVLogger.d("AriverEngine:UCWebView", "begin load AlipayJSBridge type " + type);
                        String jsBridge =  apWebViewClient.getJSBridge();
                        RVLogger.d("AriverEngine:UCWebView", "begin load AlipayJSBridge type cost " + (System.currentTimeMillis() -startTime));
                        return "<script type=\"text/javascript\" charset=\"utf-8\">"+jsBridge+"</script>";
                    }
                    return "";
                }
            }, 17);
        }
    }
}
