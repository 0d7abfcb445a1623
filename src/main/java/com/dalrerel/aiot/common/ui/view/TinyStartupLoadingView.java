/*
 * Provides the intermediate loading screen shown while a mini program starts, and recovers from a
 * failed load by checking, installing or downloading the package before launching it. initView
 * records the app id that the recovery path uses. onError enters downloadApp, which picks one of
 * three routes, and the download and install callbacks chain into installApp and startApp. Every
 * route ends either in startApp, which launches the app and then closes the loading activity, or
 * in closing that activity directly. The back arrow on the title bar also closes it.
 */
package com.dalrerel.aiot.common.ui.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.mobile.nebula.appcenter.download.H5DownloadRequest;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MPTinyBaseIntermediateLoadingView;
import com.mpaas.nebula.adapter.api.MpaasNebulaDownloadCallback;
import com.mpaas.nebula.adapter.api.MpaasNebulaInstallCallback;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;

public class TinyStartupLoadingView extends MPTinyBaseIntermediateLoadingView {
	private int count = 0;
	/**
	 * App id used by the recovery path; it is set by initView and is null until initView runs.
	 */
	String appId;

	private TextView tvAppName;
	private ImageView ivAppIcon;
	private TextView tvTips;
	
	public TinyStartupLoadingView(Context context) {
		super(context);
		init();
	}
	
	public TinyStartupLoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public TinyStartupLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	
	/**
	 * Called by all three constructors, so the layout and the back-arrow handler exist whether the
	 * view is created from code or from XML.
	 */
	private void init() {
		Logc.i("init: appinfo: ");
		LayoutInflater.from(getContext()).inflate(R.layout.tiny_loading, this, true);
		tvAppName = findViewById(R.id.tv_app);
		ivAppIcon = findViewById(R.id.iv_app_icon);
		tvTips = findViewById(R.id.tv_tips);

		CustomTitleBar title_bar = findViewById(R.id.title);
		title_bar.setIvLeftOnClickListener((l) -> {
			Activity host = getLoadingActivity();
			if (host != null) {
				host.finish();
			}
		});
	}
	
	@Override
	public void initView(MPTinyBaseIntermediateLoadingView.AppInfo appInfo) {
		// A null info falls back to the id stored in AppAgent, so downloadApp still has an id to
		// look up.
		if (appInfo != null) {
			Logc.i("initView: appinfo: " + appInfo.appId + ", version: " + appInfo.version + ", appName: " + appInfo.appName);
			appId = appInfo.appId;
		} else {
			Logc.i("initView: appinfo: null");
			appId = AppAgent.tinyAppId;
		}
	}

	/**
	 * Only logs; the stored app id is not refreshed here.
	 */
	@Override
	public void update(MPTinyBaseIntermediateLoadingView.AppInfo appInfo) {
		if (appInfo != null) {
			Logc.i("update: appinfo: " + appInfo.appId + ", version: " + appInfo.version + ", appName: " + appInfo.appName);
		} else {
			Logc.i("update: appinfo: null");
		}
	}

    @Override
    public void onError() {
		Logc.i("app load onError");
		downloadApp();
    }

	/**
	 * A missing provider or unknown app info skips straight to startApp. Otherwise installed takes
	 * precedence over available: an installed package launches, an available but uninstalled one
	 * is installed, and when it is neither a download starts whose callbacks continue the chain.
	 */
	private void downloadApp() {
		H5AppProvider h5AppProvider = (H5AppProvider) H5Utils.getProvider(H5AppProvider.class.getName());
		if (h5AppProvider == null) {
			Logc.i("downloadApp: provider is null");
			startApp();
			return;
		}
		com.alipay.mobile.nebula.appcenter.model.AppInfo appInfo = h5AppProvider.getAppInfo(appId);
		if (appInfo == null) {
			Logc.i("downloadApp: appinfo is null");
			startApp();
			return;
		}  else {
			Logc.i("downloadApp: appinfo: " + appInfo.toString());
		}
		boolean isAvailable = h5AppProvider.isAvailable(appId, appInfo.version);
		boolean isInstalled = h5AppProvider.isInstalled(appId, appInfo.version);
		Logc.d("downloadApp: isAvailable: " + isAvailable + ", isInstalled: " + isInstalled);
		if (isInstalled) {
			startApp();
		} else {
			if (isAvailable) {
				installApp();
			} else {
				Logc.i("downloadApp: start download...");
				// Completion is reported through both onAppHasDownloaded and onFinish, and each
				// goes on to installApp. A cancel still tries to launch, while a failure closes
				// the screen.
				MPNebula.downloadApp(appId, new MpaasNebulaDownloadCallback() {
					@Override
					public void onAppHasDownloaded(String appId, String savePath) {
						super.onAppHasDownloaded(appId, savePath);
						Logc.d("onAppHasDownloaded: " + appId + ", version: " + savePath);
						installApp();
					}

					@Override
					public void onPrepare(H5DownloadRequest h5DownloadRequest) {
						super.onPrepare(h5DownloadRequest);
						if (h5DownloadRequest != null) {
							Logc.d("onPrepare: " + h5DownloadRequest.getDownloadUrl());
						}
					}

					@Override
					public void onProgress(H5DownloadRequest h5DownloadRequest, int progress) {
						super.onProgress(h5DownloadRequest, progress);
						Logc.d("onProgress: " + progress);
					}

					@Override
					public void onCancel(H5DownloadRequest h5DownloadRequest) {
						super.onCancel(h5DownloadRequest);
						Logc.d("onCancel: ");
						startApp();
					}

					@Override
					public void onFinish(H5DownloadRequest h5DownloadRequest, String savePath) {
						super.onFinish(h5DownloadRequest, savePath);
						Logc.d("onFinish: savePath: " + savePath);
						installApp();
					}

					@Override
					public void onFailed(H5DownloadRequest h5DownloadRequest, int errorCode, String errorMsg) {
						super.onFailed(h5DownloadRequest, errorCode, errorMsg);
						Logc.d("onFailed: errorCode= " + errorCode + ", errorMsg= " + errorMsg);
						// A failed download closes the loading activity without starting the app.
						tvAppName.post(() -> {
							Activity host = getLoadingActivity();
							if (host != null) {
								host.finish();
							}
						});
					}
				});
			}
		}
	}

	/**
	 * Either a successful result or the already-installed callback leads to startApp.
	 */
	private void installApp() {
		MPNebula.installApp(appId, new MpaasNebulaInstallCallback() {
			@Override
			public void onResult(boolean success, boolean isPatch) {
				super.onResult(success, isPatch);
				Logc.d("onResult: success: " + success + ", isPatch: " + isPatch);
				if (success) {
					startApp();
				} else {
					// A failed install closes the loading activity without starting the app.
					tvAppName.post(() -> {
						Activity host = getLoadingActivity();
						if (host != null) {
							host.finish();
						}
					});
				}
			}

			@Override
			public void onAppHasInstalled(String appId, String version) {
				super.onAppHasInstalled(appId, version);
				Logc.d("onAppHasInstalled: version: " + version);
				startApp();
			}
		});
	}

	private void startApp() {
		// A bundle stored in AppAgent is passed through unchanged; default options are built only
		// when none is stored.
		Bundle options = AppAgent.tinyBundle;
		if (options ==  null) {
			options = new Bundle();
			options.putBoolean("needAnimInTiny", true);
			options.putBoolean("appClearTop", false);
			options.putString("startMultApp", "YES");  // 启动多个实例

			// Uri.encode leaves "0" as it is, so the query comes out as urlType=0&redirectUrl=0.
			options.putString("query", "urlType=" + Uri.encode("0")+ "&redirectUrl=" + Uri.encode("0"));
		}
		// The launch always uses the id held in AppAgent, not the appId field set by initView.
		MPNebula.startApp(AppAgent.tinyAppId, options);
		Logc.i("app load again...");
		// The loading activity is finished half a second after the launch request. The finish is
		// posted through the view so it runs on the main thread.
		tvAppName.postDelayed(() -> {
			Activity host = getLoadingActivity();
			if (host != null) {
				host.finish();
			}
		}, 500);
	}
}
