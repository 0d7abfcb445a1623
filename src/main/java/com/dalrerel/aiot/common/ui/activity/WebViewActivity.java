/*
 * Shows a community page from the URL_PATH extra in a WebView with JavaScript, DOM storage and
 * file access turned on. Links using the custom scheme with host linkPage become in-app navigation
 * through ARouter, and all other links load in the same view. Because links stay in one view, the
 * back key can walk the page history before it leaves the activity.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.R;
import com.android.baseconfig.common.utils.Util;
import com.dalrerel.aiot.common.base.BaseMVVMEnhanceActivity;
import com.dalrerel.aiot.common.base.WebKitModel;
import com.dalrerel.aiot.common.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseMVVMEnhanceActivity<WebKitModel, ActivityWebViewBinding> {
    private String url;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int FILE_SELECT_CODEB = 1;
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;

    @Override
    protected void initData() {
        super.initData();
        // If the extra is missing, url stays null and is still passed to loadUrl at the end.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("URL_PATH");
        }
        bindingView.classifyToolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.classifyToolbar.setTitle("社区");
        // Converts 17 sp to pixels for the toolbar title.
        bindingView.classifyToolbar.setTitleTextSize(Util.sp2px(this,17));
        bindingView.classifyToolbar.setTitleColor(0xff333333);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        WebSettings webSet = bindingView.webView.getSettings();
        webSet.setSavePassword(false);
        webSet.setSaveFormData(false);
        webSet.setJavaScriptEnabled(true);
        webSet.setDomStorageEnabled(true);
        webSet.setAllowFileAccess(true);
        webSet.setSupportZoom(true);
        webSet.setBuiltInZoomControls(false);
        webSet.setDisplayZoomControls(false);
        webSet.setUseWideViewPort(true);
        webSet.setLoadWithOverviewMode(true);
        webSet.setJavaScriptCanOpenWindowsAutomatically(true);
        webSet.setLoadsImagesAutomatically(true);
        webSet.setDefaultTextEncodingName("utf-8");
        webSet.setPluginState(WebSettings.PluginState.ON);
        webSet.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            //允许http和https混合内容
            webSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        bindingView.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // A non-empty URL is always handled here and returns true. For the custom scheme
                // with host linkPage, the URL path is used as the route, so a path of
                // /ft_mine/PrivacyHistoryActivity opens that route. Any other URL is loaded into
                // this same view. An empty URL returns false and is left to the WebView.
                if(!TextUtils.isEmpty(url)){
                    Uri parseUri= Uri.parse(url);
                    if(parseUri != null && "suporiot".equals(parseUri.getScheme()) && "linkPage".equals(parseUri.getHost())){
                        String path = parseUri.getPath();
                        ARouter.getInstance().build(path).withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                                .navigation(getActivity());
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }
                return false;
            }
        });

        // Database storage is placed at a path built from the app's files directory.
        String cacheDirPath = getFilesDir().getAbsolutePath() + "appcache";
        Log.d("GameInfoBean_debug", cacheDirPath);
        webSet.setDatabasePath(cacheDirPath);
        webSet.setDatabaseEnabled(true);
        // Caching is off, so every load goes to the network.
        webSet.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存

        bindingView.webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //改写物理按键——返回的逻辑
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the WebView has history, back returns to the previous page and consumes the
            // key. Otherwise the default handling runs.
            if (bindingView.webView.canGoBack()) {
                bindingView.webView.goBack();//返回上一页面
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
