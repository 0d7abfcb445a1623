/*
 * Lets a developer choose a debug-logging mode, an H5 debug flag, an update flag and one of three
 * servers, and applies a changed mode or server by signing the user out and restarting the app.
 * initData loads the stored "debug_mode" and "server" preferences into the current and selected
 * fields and checks the matching radio buttons. The radio listeners change only the selected
 * fields, except the H5 and update flags, which are written straight to AppAgent. onViewClicked
 * compares selected against current; on a change it clears credentials and caches, saves the new
 * choice, resets the host and log levels, then finishes activities after 2 s and relaunches the
 * app after 3 s.
 */
package com.dalrerel.aiot.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.data.AppDelegate;
import com.android.baseconfig.data.http.AppNetDelegate;
import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseConfigActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.helper.ConfigActivityManager;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.WsHelper;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityDebugSettingBinding;

/**
 * debug入口
 */
public class DebugSettingActivity extends BaseConfigActivity<NoViewModel, ActivityDebugSettingBinding> {
    /**
     * Values loaded from preferences when the screen opens; onViewClicked compares them with the
     * selected values to decide whether anything changed.
     */
    boolean debugMode = false;
    int currentServer = 0;
    /**
     * Selected values, changed only by the radio listeners and written to preferences only when
     * save is tapped.
     */
    boolean selectDebugMode = false;
    int selectServer = 0;
    /**
     * Set when a switch starts and never cleared here, so further taps on save or the back arrow
     * do nothing while the delayed restart is pending.
     */
    boolean isSwitch = false;

    @Override
    protected int resourceId() {
        return R.layout.activity_debug_setting;
    }

    @Override
    protected void initData() {
        // The back arrow is ignored during a switch; the screen is instead finished by the 2 s
        // delayed task.
        bindingView.toolbar.setIvLeftOnClickListener(v -> {
            if (isSwitch)
                return;
            finish();
        });
        //h5调试模式
        bindingView.rgH5DebugMode.check(AppAgent.h5Debug ? R.id.rb_h5_open : R.id.rb_h5_close);
        //当前为debug或release
        debugMode = BaseSharedPreferences.getBoolean(this, "debug_mode", false);
        selectDebugMode = debugMode;
        bindingView.rgUpdataMode.check(AppAgent.updata ? R.id.rb_updata_open : R.id.rb_updata_close);
        if (debugMode) {
            bindingView.rgDebugMode.check(R.id.rb_open);
        } else {
            bindingView.rgDebugMode.check(R.id.rb_close);
        }
        // The H5 and update flags change in memory as soon as a button is picked, without save,
        // and this screen does not write them to preferences.
        bindingView.rgH5DebugMode.setOnCheckedChangeListener((group, checkedId) -> AppAgent.h5Debug = checkedId == R.id.rb_h5_open);
        bindingView.rgDebugMode.setOnCheckedChangeListener((group, checkedId) -> selectDebugMode = checkedId == R.id.rb_open);
        bindingView.rgUpdataMode.setOnCheckedChangeListener((group, checkedId) -> AppAgent.updata = checkedId == R.id.rb_updata_open);
        // Only 0, 1 and 2 check a network button; any other stored value leaves the group
        // unchecked and is kept in selectServer until the user picks one.
        currentServer = BaseSharedPreferences.getInt(this, "server");
        selectServer = currentServer;
        Logc.i("currentServer= " + selectServer);
        if (currentServer == 0) {
            bindingView.rgNetwork.check(R.id.rb_release);
        } else if (currentServer == 1) {
            bindingView.rgNetwork.check(R.id.rb_pre);
        } else if (currentServer == 2) {
            bindingView.rgNetwork.check(R.id.rb_test);
        }

        // The 0 release, 1 pre, 2 test numbering must match the mapping in initData and the host
        // choice in onViewClicked.
        bindingView.rgNetwork.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_release) {
                selectServer = 0;
            } else if (checkedId == R.id.rb_pre) {
                selectServer = 1;
            } else if (checkedId == R.id.rb_test) {
                selectServer = 2;
            }
        });

        bindingView.btnSave.setOnClickListener(v -> onViewClicked());
    }


    public void onViewClicked() {
        if (isSwitch)
            return;
        // Only the debug mode and server are compared, so toggling just the H5 or update flag
        // shows the "unchanged" toast; for example stored server 0 with test picked gives
        // selectServer 2, and the switch runs.
        if (debugMode == selectDebugMode && currentServer == selectServer) {
            ToastUtils.getInstance().showCustomToast("当前模式和环境未改变");
        } else {
            ToastUtils.getInstance().showCustomToast("正在切换环境，App将在3s后重启");
            isSwitch = true;
            //上报注销
            SuporPresenter.getInstance().reportCloseAccount(2);
            BaseSharedPreferences.setString(this, "saveInfo", "");
            BaseSharedPreferences.setString(this, "user_info", "");
            BaseSharedPreferences.setString(this, "Authorization", "");
            // The new mode and server are persisted so they survive the restart; the privacy and
            // user agreement times are reset to 0 just below.
            BaseSharedPreferences.setBoolean(this, "debug_mode", selectDebugMode);
            BaseSharedPreferences.setInt(this, "server", selectServer);
            //清除缓存隐私协议
            BaseSharedPreferences.setLong(this, "USER_PRIVACY_TIME", 0L);
            //清除用户协议
            BaseSharedPreferences.setLong(this, "USER_SERVER_TIME", 0L);

            GlobalDataCache.deviceTree = null;
            GlobalDataCache.productTypeList = null;
            GlobalDataCache.userInfo = null;
            AppAgent.isShowCmcc = false;
            AppAgent.setLogin(false);

            // 退出ws
            WsHelper.getInstance().exit();

            Logc.i("onViewClicked: server: " + selectServer);
            // The chosen server is also set in memory for code that reads AppAgent before the
            // restart.
            AppAgent.currentServer = selectServer;
            if (selectServer == 0) {
                AppDelegate.setHost("https://app.example/");
            } else if (selectServer == 1) {
                AppDelegate.setHost("https://app.example/");
            } else if (selectServer == 2) {
                // For the test server, non-empty text typed in the IP field is used as the host
                // exactly as entered; an empty field falls back to the default test host.
                if (TextUtils.isEmpty(bindingView.edIp.getInputText()))
                    AppDelegate.setHost("https://test.app.example/");
                else
                    AppDelegate.setHost(bindingView.edIp.getInputText());
            }

            // AppDelegate is re-initialised after setHost, and subscribers to the "switch_net"
            // topic are then notified of the network change.
            AppDelegate.init(AppAgent.getApp());
            RxBus3.getInstance().post("switch_net", true);

            // 设置debug/release模式及日志级别
            if (SystemUtils.isApkInDebug(this) || selectDebugMode) {
                GenAuthnHelper.setDebugMode(true);
                AppNetDelegate.setLogger(true);
                Logc.setLogLevel(Logc.LogLevel.LEVEL_VERBOSE);
                com.dalrerel.aiot.websocket.Logc.setLogLevel(com.dalrerel.aiot.websocket.Logc.LogLevel.LEVEL_VERBOSE);
            } else {
                GenAuthnHelper.setDebugMode(false);
                Logc.setLogLevel(Logc.LogLevel.LEVEL_WARN);
                com.dalrerel.aiot.websocket.Logc.setLogLevel(com.dalrerel.aiot.websocket.Logc.LogLevel.LEVEL_WARN);
            }

            // After 2 s this screen and the tracked activities are finished; if ActivityManager's
            // activity at index 1 is an H5Activity, it is sent a back key and a back press instead
            // of finishAll.
            new Handler().postDelayed(() -> {
                finish();
                ConfigActivityManager.finishAll();
                Activity activity = ActivityManager.getActivity(1);
                Logc.d("onViewClicked: activity: " + activity);
                if (activity != null && activity.getClass().getSimpleName().equalsIgnoreCase("H5Activity")) {
                    activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    activity.onBackPressed();
                } else {
                    ActivityManager.finishAll();
                }
            }, 2000);

            // After 3 s, one second after the teardown, the launcher activity is started again
            // with CLEAR_TOP. The product list is then reloaded only if the cache, nulled above,
            // is still empty.
            new Handler().postDelayed(() -> {
                // 加载首页app
                Intent launchIntent = AppAgent.getApp().getPackageManager().getLaunchIntentForPackage(AppAgent.getApp().getPackageName());
                if (launchIntent != null) {
                    launchIntent.setPackage(null);
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    AppAgent.getApp().startActivity(launchIntent);
                }
                Logc.i("LaunchIntent: end");
                if (GlobalDataCache.productTypeList == null) {
                    // 加载产品列表
                    GlobalDataCache.getAllProduct();
                }

            }, 3000);

        }
    }
}
