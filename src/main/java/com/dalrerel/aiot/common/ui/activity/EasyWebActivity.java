/*
 * Shows a web page in a plain WebView under a toolbar, reading the page address and a display type
 * from the launching intent's extras. initView wires the toolbar back icon, configures the
 * WebView, then loads the URL. The WebViewClient shows the base class loading indicator when a
 * page starts and closes it when the page finishes. The WebChromeClient copies page titles into
 * the toolbar.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.databinding.ActivityEasyWebBinding;

public class EasyWebActivity extends BaseMVVMActivity<NoViewModel, ActivityEasyWebBinding> {
    @Override
    protected int resourceId() {
        return R.layout.activity_easy_web;
    }

    @Override
    protected void initView() {
        super.initView();
        // The toolbar back icon goes through onBackPressed, so it steps back through web history
        // before closing the activity.
        bindingView.toolbar.setIvLeftOnClickListener(v -> onBackPressed());
        initWebView(bindingView.webView);
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // getInt returns 0 when the type extra is missing, so only an explicit 1 shows the
            // divider line.
            int type = bundle.getInt("type");
            String url = bundle.getString("url");
            if (type == 1) {
                bindingView.vwLine.setVisibility(View.VISIBLE);
            }
            // Nothing is loaded for a null or empty url, which leaves the WebView blank.
            if (!StringUtils.isEmpty(url)) {
                bindingView.webView.loadUrl(url);
            }
        }
    }

    private void initWebView(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                closeLoading();
            }

            // Pages with certificate errors are not loaded, because the handler cancels the
            // request.
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles that are empty or start with http are skipped, so the toolbar keeps its
                // previous title.
                if (!StringUtils.isEmpty(title) && !title.startsWith("http")) {
                    bindingView.toolbar.setTitle(title);
                }
            }
        });
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        // GBK applies only to pages that do not declare their own encoding. LOAD_NO_CACHE makes
        // each load go to the network instead of the WebView cache.
        settings.setDefaultTextEncodingName("GBK");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    public void onBackPressed() {
        if (bindingView.webView.canGoBack()) {
            bindingView.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
