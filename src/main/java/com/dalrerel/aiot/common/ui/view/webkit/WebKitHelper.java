/*
 * Builds one WebView on the first embedWebKit call and reuses it afterwards, only attaching it to
 * the container given. File inputs on the page go to the system picker through the stored
 * activity. The host must forward its onActivityResult here so the pending callback receives the
 * picked uris. destoryKit detaches and destroys the view and drops the activity; after that, every
 * other method does nothing until embedWebKit builds a new view.
 */
package com.dalrerel.aiot.common.ui.view.webkit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalrerel.aiot.common.ui.view.LollipopFixedWebView;

/**
 * Web 套件：a WebView set up for the community pages, added to a container of the hosting page.
 * File inputs of the page open the system picker; the page's result comes back through
 * onActivityResult.
 */
public class WebKitHelper {
    /**
     * Shares the request-code space with the host's other requests, and must reach
     * onActivityResult unchanged.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;

    private LollipopFixedWebView webView;
    private Activity activity;
    private ValueCallback<Uri[]> valueCallback;

    /**
     * 初始化 Web 套件配置
     *
     * @param activity  被嵌入的 Activity
     * @param container WebView 的容器
     */
    public void embedWebKit(Activity activity, ViewGroup container) {
        // Later calls skip the setup, so an activity passed then is not stored, and the picker
        // still starts from the first activity.
        if (webView == null) {
            this.activity = activity;
            webView = new LollipopFixedWebView(activity);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webView.setHorizontalScrollBarEnabled(false);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            // Fixed at 100 so the system font-size setting does not scale the page text.
            settings.setTextZoom(100);
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                    // A callback still pending from an earlier chooser is answered with null,
                    // which tells the page that pick was cancelled, before the new one takes its
                    // place.
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                    valueCallback = callback;
                    try {
                        WebKitHelper.this.activity.startActivityForResult(params.createIntent(), FILE_CHOOSER_RESULT_CODE);
                    } catch (ActivityNotFoundException e) {
                        valueCallback = null;
                        // Returning false tells the WebView no chooser was shown, so the cleared
                        // callback is never answered from here.
                        return false;
                    }
                    return true;
                }
            });
        }
        if (container != null) {
            // addView throws if the WebView already has a parent, so the view must be detached
            // before it is embedded in another container.
            container.addView(webView);
        }
    }

    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url) && webView != null) {
            webView.loadUrl(url);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || valueCallback == null) {
            return;
        }
        // parseResult gives null for a cancelled pick, which the page receives as no files.
        // Clearing valueCallback afterwards keeps a later result from answering twice.
        valueCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        valueCallback = null;
    }

    /**
     * Tells the page whether it is shown (0) or hidden (1), through its sendPageStateToWeb function.
     */
    public void sendPageStateToWeb(int state) {
        if (webView != null) {
            // For example, state 1 runs sendPageStateToWeb(1) in the page. The null callback
            // discards whatever the function returns.
            webView.evaluateJavascript("javascript:sendPageStateToWeb(" + state + ")", null);
        }
    }

    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    public void goBack() {
        if (webView != null) {
            webView.goBack();
        }
    }

    /**
     * 销毁 Web 套件配置
     */
    public void destoryKit() {
        if (webView != null) {
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        activity = null;
    }
}
