/*
 * Shows a custom loading screen while a mini program starts, built from the activity_loading
 * layout. The title bar's left button finishes the hosting loading activity. onError restarts the
 * mini program once, choosing it by AppAgent.currentServer, and then closes the current loading
 * activity.
 */
package com.dalrerel.aiot.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MPTinyBaseIntermediateLoadingView;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.app.AppAgent;

/**
 * 小程序加载界面
 */
public class TinyStartupLoadingView extends MPTinyBaseIntermediateLoadingView {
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

    private void init() {
        Logc.i("init: appinfo: ");
        LayoutInflater.from(getContext()).inflate(R.layout.activity_loading, this, true);
        tvAppName = findViewById(R.id.tv_app);
        ivAppIcon = findViewById(R.id.iv_app_icon);
        tvTips = findViewById(R.id.tv_tips);
        CustomTitleBar title = findViewById(R.id.title);
        // getLoadingActivity may return null, in which case the finish is skipped.
        title.setIvLeftOnClickListener(v -> {
            final Activity activity = getLoadingActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }

    /**
     * Counts retries made by onError for this view; it is never reset, so a second error does
     * nothing.
     */
    private int count = 0;

    @Override
    public void onError() {
        Logc.i("app load onError");
        // 重试一次
        if (count < 1) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("needAnimInTiny", true);
            // currentServer 0, 1 and 2 each select a different app ID. Any other value starts
            // nothing, yet the delayed finish below still runs and count still rises.
            if (AppAgent.currentServer == 0) {
                MPNebula.startApp("<STAGING_TINY_APP_ID>", bundle);
            } else if (AppAgent.currentServer == 1) {
                MPNebula.startApp("<TEST_TINY_APP_ID>", bundle);
            } else if (AppAgent.currentServer == 2) {
                MPNebula.startApp("<RELEASE_TINY_APP_ID>", bundle);
            }
            Logc.i("app load again...");
            // The old loading activity is finished 700 ms after the restart request, posted
            // through a view of this layout.
            tvAppName.postDelayed(() -> {
                final Activity activity = getLoadingActivity();
                if (activity != null) {
                    activity.finish();
                }
            }, 700L);
            count++;
        }
    }

    /**
     * Both AppInfo callbacks are empty, so nothing here fills the name, icon or tips views.
     */
    @Override
    public void initView(AppInfo appInfoQuery) {
    }

    @Override
    public void update(AppInfo appInfoQuery) {

    }

}
