/*
 * Shows a web page whose URL, title and toolbar mode come from the launching intent's extras.
 * onCreate binds the views and configures the main WebView through initWebView. initView then
 * reads the extras, sets the toolbar and loads the URL. HetWebClient intercepts link clicks: while
 * webview2Layout is hidden, the clicked URL opens in a newly created second WebView shown in that
 * layout. onBackPressed unwinds in the reverse order: first webview2's history, then hiding its
 * layout, and only then leaving the activity. The title field is shared between initView and
 * onPageFinished, which decides whether the page's own title replaces it.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.common.R;

/**
 * Web页
 */

public class WebActivity extends BaseActivity {

    @BindView(R.id.ll_root)
    View ll_root;
    @BindView(R.id.toolbar)
    CustomTitleBar toolbar;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.web_view)
    WebView webview;
    @BindView(R.id.web_view2_layout)
    LinearLayout webview2Layout;

    /**
     * Holds the settings of whichever view initWebView ran on last, so creating webview2 replaces
     * this reference.
     */
    private WebSettings webSetting;
    /**
     * Title passed in the extras; when it is null or empty, onPageFinished puts the loaded page's
     * own title on the toolbar.
     */
    private String title = null;
    /**
     * Stays null until the first intercepted link; createWebView2 replaces it with a new instance
     * each time.
     */
    WebView webview2 = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        initWebView(webview);
        initView();
    }

    @Override
    public void initView() {
        super.initView();

        // Without extras nothing is loaded and the toolbar click listeners are never set.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }

        Bundle bundle = getIntent().getExtras();
        // type picks the toolbar mode: 0 hides it and pads the root by the status bar height, 1
        // shows it, 2 hides it without padding. A missing key reads as 0, and any other value
        // leaves the layout's visibility unchanged.
        int type = bundle.getInt("type");
        String url = bundle.getString("url");
        title = bundle.getString("title");

        Logc.i("web type= " + type + ", url= " + url + ", title= " + title);
        if (type == 0) {
            // 不显示导航条, 沉浸式
            toolbar.setVisibility(View.GONE);
            int statusHeight = SystemUtils.getDefaultStatusHeight(this);
            // Only the top padding changes, to the status bar height, so content starts below the
            // status bar; the other three sides keep their current padding.
            ll_root.setPadding(ll_root.getPaddingLeft(), statusHeight, ll_root.getPaddingRight(), ll_root.getPaddingBottom());
        } else if (type == 1) {
            // 显示导航条
            toolbar.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            // 不显示导航条
            toolbar.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(title)) {
            toolbar.setLeftText(title.trim());
        }

        // Both the left icon and the left text go through onBackPressed, so they also unwind
        // webview2 before leaving.
        toolbar.setIvLeftOnClickListener(v -> onBackPressed());
        toolbar.setTvLeftOnClickListener(v -> onBackPressed());

        webview.loadUrl(url);
        webview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The divider shows once the page is scrolled 30 px or more (scrollY 45 shows it,
                // 10 hides it); the visibility checks skip redundant setVisibility calls on every
                // scroll event.
                if (scrollY >= 30) {
                    if (viewLine.getVisibility() != View.VISIBLE) {
                        viewLine.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (viewLine.getVisibility() != View.GONE) {
                        viewLine.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Both WebViews are set up here, so webview2 gets the same settings and the same HetWebClient
     * interception as the main view.
     */
    private void initWebView(WebView wv) {
        wv.setWebViewClient(new HetWebClient());
        wv.setHorizontalScrollBarEnabled(false);//禁用水平滚动条

        webSetting = wv.getSettings();
        // GBK is used to decode pages that do not declare their own charset.
        webSetting.setDefaultTextEncodingName("GBK");   //设置字符编码
        // Pages are always fetched from the network rather than from the HTTP cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //支持js
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(false);   //不支持缩放
        // 不拦截webview的缩放手势
        webSetting.setBuiltInZoomControls(false);
        // 自适应屏幕
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);

        // Renders the WebView on a hardware layer.
        wv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_COMPATIBILITY_MODE keeps HTTPS pages from running HTTP scripts;
            // HTTP images and media still load.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {

        // Back first walks webview2's own history, one page per press.
        if (webview2 != null && webview2.canGoBack()) {
            webview2.goBack();
            return;
        }

        // Once webview2 has no history, back hides its layout and clears its data. It also
        // restores the toolbar text from the main page's title, which may have been replaced while
        // webview2 was showing.
        if (webview2Layout.getVisibility() == View.VISIBLE) {
            webview2Layout.setVisibility(View.GONE);
            webview2.clearCache(true);
            webview2.clearHistory();
            webview2.clearFormData();
            if (!TextUtils.isEmpty(webview.getTitle())) {
                toolbar.setLeftText(webview.getTitle().trim());
            }
            return;
        }

        if (webview.canGoBack()) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Removes any previous secondary view before adding the new one, so the layout holds at most
     * one WebView.
     */
    void createWebView2() {
        webview2Layout.removeAllViews();
        webview2 = new WebView(this);
        initWebView(webview2);
        webview2Layout.addView(webview2);
    }

    private class HetWebClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView mWebView, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load instead of proceeding, so the page is not shown.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logc.e("web onReceivedError, errorCode= " + errorCode + ", description= " + description + ", failingUrl= " + failingUrl);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The loading indicator started here is closed in onPageFinished.
            showLoading();
            Logc.i("web onPageStarted, url= " + url + ", title= " + view.getTitle());
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logc.d("web onPageFinished, url= " + url + ", title= " + view.getTitle());
            // The page title replaces the toolbar text when no title was passed in, or while
            // webview2Layout is showing. For example, with title "Help" and the layout GONE,
            // "Help" stays.
            if (TextUtils.isEmpty(title) || webview2Layout.getVisibility() != View.GONE) {
                String remoteTitle = view.getTitle();
                if (!TextUtils.isEmpty(remoteTitle)) {
                    toolbar.setLeftText(remoteTitle.trim());
                }
            }
            closeLoading();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Logc.i("web Override, url= " + request.getUrl());
            // Only the first link is diverted: it opens in a new webview2, and returning true
            // stops the original view from navigating. While the layout is visible, false is
            // returned and the WebView that raised the link loads it itself.
            if (webview2Layout.getVisibility() == View.GONE) {
                createWebView2();
                // The new view's cache, history and form data are cleared before it loads
                // anything.
                webview2.clearCache(true);
                webview2.clearHistory();
                webview2.clearFormData();
                webview2Layout.setVisibility(View.VISIBLE);
                webview2.loadUrl(request.getUrl().toString());
                return true;
            } else {
                return false;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the main WebView after the activity is torn down and drops the field reference.
        if (webview != null) {
            webview.destroy();
            webview = null;
        }
    }

}
