/*
 * Loads the "url" extra in a WebView, shows or hides the toolbar by the "type" extra, and prepares
 * a share pop-up with fixed parameters. A link followed while the second layer is hidden opens in
 * a newly built second WebView inside webView2Layout. Back presses first walk that layer's
 * history, then close it, and otherwise fall to the activity's default back handling. The back
 * icon, the title text and the final back press clear GlobalDataCache.ifNfcPop and report tab 1
 * once. The toolbar shows the "title" extra, or the page title when none was given.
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

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseConfigActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.databinding.ActivityNfcWebBinding;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.utils.SharePopUtils;

public class NfcWebActivity extends BaseConfigActivity<NoViewModel, ActivityNfcWebBinding>{

	/**
	 * When non-empty, this fixed title wins over page titles.
	 */
	private String title = null;
	private String url = null;
	private WebSettings webSetting;
	/**
	 * Null until createWebView2 builds it on the first intercepted link.
	 */
	WebView webview2 = null;

	@Override
	protected int resourceId() {
		return R.layout.activity_nfc_web;
	}

	@Override
	public void initView() {
		super.initView();
		//为状态栏留出高度
		int statusH = SystemUtils.getDefaultStatusHeight(this);

		// Top padding equal to the status bar height keeps content from sitting under it.
		bindingView.llRoot.setPadding(bindingView.llRoot.getPaddingLeft(), statusH, bindingView.llRoot.getPaddingRight(), bindingView.llRoot.getPaddingBottom());

		initWebView(bindingView.webView);

		if (getIntent() != null && getIntent().getExtras() != null) {
			Bundle bundle = getIntent().getExtras();

			// getInt returns 0 when the key is missing, so a missing type hides the toolbar.
			int type = bundle.getInt("type");
			url = bundle.getString("url");
			title = bundle.getString("title");
			Logc.i("web type= " + type + ", url= " + url + ", title= " + title);

			if (type == 0) {
				bindingView.toolbars.setVisibility(View.GONE);
				bindingView.llRoot.setPadding(bindingView.llRoot.getPaddingLeft(), statusH, bindingView.llRoot.getPaddingRight(), bindingView.llRoot.getPaddingBottom());
			} else if (type == 1) {
				bindingView.toolbars.setVisibility(View.VISIBLE);
			} else if (type == 2) {
				bindingView.toolbars.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(title))
				bindingView.tvLeft1.setText(title.trim());

			bindingView.ivLeft1.setOnClickListener(v -> {
				// The flag is consumed once: the first back tap reports the tab switch and clears
				// it.
				if(GlobalDataCache.ifNfcPop) { //点返回
					GlobalDataCache.ifNfcPop = false;
					SuporPresenter.getInstance().reportSwitchTab(1);
				}
				finish();
			});
			bindingView.tvLeft1.setOnClickListener(v -> {
				if(GlobalDataCache.ifNfcPop) { //点返回
					GlobalDataCache.ifNfcPop = false;
					SuporPresenter.getInstance().reportSwitchTab(1);
				}
				finish();
			});
			bindingView.viewRight1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					SharePopUtils.getInstance().showPop(NfcWebActivity.this, bindingView.llRoot);
				}
			});

			bindingView.webView.loadUrl(url);

			//分享弹窗的初始化
			JSONObject params = new JSONObject();
			params.put("type", Integer.valueOf(3));//类型
			params.put("title", "小厨涨厨艺");//分享标题
			params.put("desc", "破壁料理机SP65S");//分享描述
			params.put("path", "https://www.vendor.example/M/disheslist?cid=2455");//链接地址
			// The share parameters must be set before initPop; the right-hand view's showPop
			// displays the pop-up built here.
			SharePopUtils.getInstance().showWechat(true).showWeibo(true).showDouyin(false).params(params).initPop(NfcWebActivity.this);
		}
	}

	/**
	 * Both WebViews use this method, so the second layer gets the same client and settings.
	 */
	private void initWebView(WebView webView) {
		webView.setWebViewClient(new HetWebClient());
		webView.setHorizontalScrollBarEnabled(false);

		webSetting = webView.getSettings();
		// GBK is the fallback encoding for pages that declare none.
		webSetting.setDefaultTextEncodingName("GBK");
		// LOAD_NO_CACHE makes every load come from the network.
		webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
		webSetting.setJavaScriptEnabled(true);
		webSetting.setSupportZoom(false);
		webSetting.setBuiltInZoomControls(false);
		webSetting.setUseWideViewPort(true);
		webSetting.setLoadWithOverviewMode(true);
		webSetting.setDomStorageEnabled(true);
		webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

		// setMixedContentMode exists only from API 21; HTTPS pages load HTTP images and media but
		// run no HTTP scripts.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			//允许混合内容
			webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// The second layer's own history is walked before the layer itself is closed.
		if (webview2 != null && webview2.canGoBack()) {
			webview2.goBack();
		} else if (bindingView.webView2Layout.getVisibility() == View.VISIBLE) {//2层关闭
			bindingView.webView2Layout.setVisibility(View.GONE);
			webview2.clearCache(true);
			webview2.clearHistory();
			webview2.clearFormData();
			if (!TextUtils.isEmpty(bindingView.webView.getTitle()) && TextUtils.isEmpty(title))
				bindingView.tvLeft1.setText(bindingView.webView.getTitle().trim());
		} else if (bindingView.webView.canGoBack()) {
			super.onBackPressed();
		} else {
			if(GlobalDataCache.ifNfcPop) { //返回
				GlobalDataCache.ifNfcPop = false;
				SuporPresenter.getInstance().reportSwitchTab(1);
			}
			super.onBackPressed();
		}
	}

	void createWebView2() {
		// The old second-layer view is dropped each time, so every intercepted link starts in a
		// fresh WebView.
		bindingView.webView2Layout.removeAllViews();
		webview2 = new WebView(this);
		initWebView(webview2);
		bindingView.webView2Layout.addView(webview2);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		bindingView.webView.destroy();
	}

	private class HetWebClient extends WebViewClient {
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// Cancelling aborts the load on any certificate error.
			handler.cancel();// 证书有误时不加载
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			Logc.e("web onReceivedError, errorCode= " + errorCode + ", description= " + description + ", failingUrl= " + failingUrl);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// The loading indicator is closed on both return paths of onPageFinished.
			showLoading();
			Logc.i("web onPageStarted, url= " + url + ", title= " + view.getTitle());
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			Logc.d("web onPageFinished, url= " + url + ", title= " + view.getTitle());
			//2层不修改标题
			if (!TextUtils.isEmpty(title) && bindingView.webView2Layout.getVisibility() == View.GONE) {
				closeLoading();
				return; //标题不为空不改标题
			}

			String titleStr = view.getTitle();
			if (!TextUtils.isEmpty(titleStr) && TextUtils.isEmpty(title))
				bindingView.tvLeft1.setText(titleStr.trim());

			closeLoading();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			Logc.i("web Override, url= " + request.getUrl());
			// The client is shared, so this check decides for either view. While the layer is
			// hidden, the link is diverted into the second layer. While it is shown, returning
			// false lets the WebView that followed the link load it itself.
			if (bindingView.webView2Layout.getVisibility() == View.GONE) {
				createWebView2();
				webview2.clearCache(true);
				webview2.clearHistory();
				webview2.clearFormData();
				bindingView.webView2Layout.setVisibility(View.VISIBLE);
				// Returning true after this stops the main view from navigating, so the main page
				// stays underneath.
				webview2.loadUrl(request.getUrl().toString());
				return true;
			} else return false;
		}
	}
}
