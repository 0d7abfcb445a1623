/*
 * Starts the app process. attachBaseContext registers the mPaaS setup callback, which sets up the
 * container, presenter, logger user, push, badges, tiny-app loading view and an offline H5
 * package. onCreate does its work only in the main process. There it records the app and the
 * chosen server, sets the HTTP host and log levels, and runs AppInit.onCreate only once the
 * privacy policy has been accepted. The callback reads AppAgent.currentServer, which onCreate sets
 * before AppInit.onCreate starts the framework with QuinoxlessFramework.init.
 */
package com.dalrerel.aiot.common.app;

import android.content.Context;
import android.util.DisplayMetrics;

import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.android.baseconfig.base.BaseConfigApplication;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.data.AppDelegate;
import com.android.baseconfig.data.http.AppNetDelegate;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.mpaas.mas.adapter.api.MPLogger;
import com.mpaas.mps.adapter.api.MPPush;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MPNebulaOfflineInfo;
import com.mpaas.nebula.adapter.api.MPTinyHelper;
import com.mpaas.tinyappcommonres.TinyAppCenterPresetProvider;
import com.dalrerel.aiot.common.ui.view.TinyStartupLoadingView;

public class SuporApplication extends BaseConfigApplication {


    private static final String TAG = SuporApplication.class.getSimpleName();

    public SuporApplication() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The lambda holds the work for when the framework starts; none of it runs during
        // attachBaseContext itself.
        QuinoxlessFramework.setup(this, () -> {
            Logc.i("QuinoxlessFramework init ok");
            // 设置预置H5 离线下载模块
            H5Utils.setProvider(H5AppCenterPresetProvider.class.getName(), new TinyAppCenterPresetProvider());
            MPNebula.enableAppVerification("" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "");

            SuporPresenter.getInstance().init(this);
            // 设置主体域名 域名为短信回执上配置的域名
            MPTinyHelper.getInstance().setTinyAppVHost("vendor.example");
            Logc.d("mpaas setUserId userid_android");
            MPLogger.setUserId("userid_android");
            // Push setup runs on a worker thread after a delay, as initPush in AppInit shows.
            AppInit.getInstance().initPush();

            MPPush.setBadgeAutoClearEnabled(SuporApplication.this,true);

            // The activity is named by a string, so renaming or moving MainActivity needs this
            // string changed too.
            MPPush.setBadgeActivityClassName(SuporApplication.this, "com.dalrerel.aiot.MainActivity");

            MPTinyHelper.getInstance().setLoadingViewClass(TinyStartupLoadingView.class);

            // 内置脚本离线包
            if(AppAgent.currentServer == 0){
                // Each server value picks its own offline package: 0 and 1 have their own, and
                // every other value, 2 included, gets the third. The load runs on a worker thread
                // so the callback does not wait on it.
                ThreadUtils.execute(()->{
                    MPNebula.loadOfflineNebula("h5_json.json", new MPNebulaOfflineInfo("1000240220201225_1.0.115.0.amr",
                            "1000240220201225", "1.0.115.0"));
                });
            } else if(AppAgent.currentServer == 1){
                ThreadUtils.execute(()->{
                    MPNebula.loadOfflineNebula("h5_json.json", new MPNebulaOfflineInfo("1000240220201021_1.0.364.0.amr",
                            "1000240220201021", "1.0.364.0"));
                });

            } else{
                ThreadUtils.execute(()->{
                    MPNebula.loadOfflineNebula("h5_json.json", new MPNebulaOfflineInfo("2000240220210108_1.0.16.0.amr",
                            "2000240220210108", "1.0.16.0"));
                });

            }


        });
    }


    @Override
    public void onCreate() {
        String processName = SystemUtils.getProcessName(this, android.os.Process.myPid());
        // Other processes of the app skip all of this, super.onCreate included.
        if(processName.equals(getPackageName())){
            super.onCreate();
            AppAgent.setApp(this);
            AppAgent.currentServer = BaseSharedPreferences.getInt(this, "server");
            // initOKhttp chooses the host from currentServer, so it must run after the line above.
            initOKhttp();
            // A debug build or the "debug_mode" preference turns on verbose logs, the network
            // logger and SSO debug mode. Otherwise only warnings are logged.
            if (SystemUtils.isApkInDebug(SuporApplication.this) || BaseSharedPreferences.getBoolean(this, "debug_mode", false)) {
                AuthnHelper.setDebugMode(true);
                AppNetDelegate.setLogger(true);
                Logc.setLogLevel(Logc.LogLevel.LEVEL_VERBOSE);
            } else {
                AuthnHelper.setDebugMode(false);
                Logc.setLogLevel(Logc.LogLevel.LEVEL_WARN);
            }
            // The screen size and density are only logged.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            Logc.i("getResources widthPixels= " + width + ", heightPixels= " + height);
            Logc.i("density= " + dm.density);
            // The SDKs start only once the user has accepted the privacy policy (AuthPrivacyActivity
            // starts them then).
            if (BaseSharedPreferences.getInt(this, "authPrivacyPolicy", 0) != 0) {
                AppInit.getInstance().onCreate();
            }
        }


    }

    /**
     * Server values 0, 1 and 2 each set a base host before AppDelegate.init. Any other value
     * returns before AppDelegate.init runs.
     */
    @Override
    protected void initOKhttp() {
        super.initOKhttp();
        //服务器环境切换
        if(AppAgent.currentServer == 0){
            AppDelegate.setHost("https://app.example/");
        } else if(AppAgent.currentServer == 1){
            AppDelegate.setHost("https://app.example/");
        } else if(AppAgent.currentServer == 2){
            AppDelegate.setHost("https://test.app.example/");
        } else {
            return;
        }
        AppDelegate.init(this);
    }

}
