/*
 * Starts mPaaS Nebula mini programs. startTiny builds a query string from a redirect URL, caller
 * parameters, an encoded copy of the cached user and a JSON block of app and device facts, and
 * stores it in one shared Bundle. downloadApp then asks the H5AppProvider whether the offline
 * package is installed or available, and either starts the program at once or installs it first
 * and starts it from the install callback. Each start pushes the id onto a static stack that other
 * code can pop, remove from, clear or read.
 */
package com.dalrerel.aiot.common.helper;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MpaasNebulaInstallCallback;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.utils.MarketUtils;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import java.util.Stack;

/**
 * 小程序入口
 */
public class MPNebulaStartupHelper {

    /**
     * Singleton whose tinyBundle is reused and mutated on every start, so values like "page"
     * persist until overwritten or removed.
     */
    private static final MPNebulaStartupHelper ourInstance = new MPNebulaStartupHelper();
    /**
     * Ids of started programs in start order; index 0 is the oldest, and the same id may appear
     * more than once.
     */
    private static final Stack<String> mTinyStack = new Stack<>();
    private final Bundle tinyBundle;
    /**
     * Id from the latest startTiny call, read later by downloadApp, installApp and startApp,
     * including from the asynchronous install callback.
     */
    private String appId;

    public static MPNebulaStartupHelper getInstance() {
        return ourInstance;
    }

    private MPNebulaStartupHelper() {
        tinyBundle = new Bundle();
        tinyBundle.putBoolean("needAnimInTiny", true);//页面前后进动画
        tinyBundle.putString("transparentTitle", "always");
        tinyBundle.putBoolean("appClearTop", false);//true 多页面，false 单页面
        tinyBundle.putString("startMultApp", "YES");
        tinyBundle.putBoolean("canPullDown", false);
    }

    /**
     * 不需要传参数
     *
     * @param appId
     * @param page  [可选]启动页
     */
    public void startTiny(String appId, String page) {
        // Passes an empty string as jsonParams, so the query holds only the user and app info.
        startTiny(appId, page, "");
    }

    public void startTiny(String appId, String page, String params) {
        // The third argument is used as jsonParams, with an empty redirect URL.
        startTiny(appId, page, "", params);
    }

    /**
     * 小程序启动
     *
     * @param appId
     * @param page          [可选] 启动页
     */
    public void startTiny(String appId, String page, String redirectUrl, String jsonParams) {
        this.appId = appId;
        AppAgent.tinyAppId = appId;
        addAppletId(appId); //记录appid
        Logc.d("redirectUrl: " + redirectUrl);
        Logc.d("startTiny_params: " + jsonParams);
        // Parameters are joined with '&'; redirect "a b" with params "x=1" gives
        // "redirectUrl=a%20b&x=1&userInfo=…&appInfo=…".
        String params = TextUtils.isEmpty(redirectUrl) ? "" : "redirectUrl=" + Uri.encode(redirectUrl.trim());
        if (!TextUtils.isEmpty(jsonParams)) {
            params += "&" + jsonParams;
        }
        if (GlobalDataCache.userInfo != null) {
            // The Base64 values, without padding or line breaks, are set on the clone rather than
            // on GlobalDataCache.userInfo before Gson turns the clone into JSON.
            UserInfo userInfo = GlobalDataCache.userInfo.clone();
            if (!StringUtils.isEmpty(GlobalDataCache.userInfo.getNickName())) {
                userInfo.setNickName(Base64.encodeToString(GlobalDataCache.userInfo.getNickName().getBytes(), Base64.NO_PADDING | Base64.NO_WRAP));
            }
            if (!StringUtils.isEmpty(GlobalDataCache.userInfo.getUserSign())) {
                userInfo.setUserSign(Base64.encodeToString(GlobalDataCache.userInfo.getUserSign().getBytes(), Base64.NO_PADDING | Base64.NO_WRAP));
            }
            params += "&userInfo=" + GsonUtil.getInstance().toJson(userInfo);
        }
        JSONObject data = new JSONObject();
        data.put("appVersion", SystemUtils.getVerName(AppAgent.getApp()));
        data.put("server", AppAgent.currentServer);
        data.put("supportNFC", NfcUtils.NFC_STATE == 1 ? 0 : 1);//1不支持nfc， 0支持
        data.put("wxInstalled", MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.tencent.mm") ? 1 : 0);//1安装，0未安装
        data.put("dyInstalled", MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.ss.android.ugc.aweme") ? 1 : 0);//1安装，0未安装
        data.put("wbInstalled", MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.sina.weibo") ? 1 : 0);//1安装，0未安装
        // appDeviceNo is only added when a unique id has been cached.
        if (!StringUtils.isEmpty((GlobalDataCache.uniqueId))) {
            data.put("appDeviceNo", GlobalDataCache.uniqueId);
        }
        params += "&appInfo=" + data.toJSONString();
        // With no redirect URL the string begins with the '&' added for the next part, e.g. params
        // "x=1" give "&x=1&…", trimmed here to "x=1&…".
        if (params.startsWith("&")) {
            params = params.substring(1);
        }
        // query and appInfo are overwritten on every start, and the same appInfo JSON is also
        // embedded in the query.
        tinyBundle.putString("query", params);//自有参传值
        tinyBundle.putString("appInfo", data.toJSONString());//自有参传值
        // 小程序首页
        if (!TextUtils.isEmpty(page)) {//指定启动页面
            // "page" is only set when a page is given; otherwise any page from an earlier start
            // is removed from the shared bundle.
            tinyBundle.putString("page", page + "?" + params);
        } else {
            tinyBundle.remove("page");
        }
        Logc.d("page: " + page);
        Logc.d("startTiny: " + params);

        //添加Nebula 容器内参
        AppAgent.tinyBundle = tinyBundle;
        // 启动小程序
        try {
            // AppAgent.tinyBundle refers to this same Bundle, so later starts change what it sees.
            // Exceptions thrown while checking or starting are caught here and shown as a toast
            // with their message.
            downloadApp();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.getInstance().showCustomToast(e.getMessage());
        }
    }

    private void addAppletId(String appletId) {
        // Writes the id into the "applet_id_shared" preferences only when the lookup for it
        // returns empty, so repeat starts leave an existing entry untouched.
        if (TextUtils.isEmpty(BaseSharedPreferences.getStringByName(AppAgent.getApp(), "applet_id_shared", appletId))) {
            BaseSharedPreferences.setStringByName(AppAgent.getApp(), "applet_id_shared", appletId, appletId);
        }
    }

    private void downloadApp() {
        // Without a provider, or below without app info, the program is started directly with no
        // install step.
        H5AppProvider provider = ((H5AppProvider) H5Utils.getProvider(H5AppProvider.class.getName()));
        if (provider == null) {
            startApp();
            return;
        }
        AppInfo appInfo = provider.getAppInfo(appId);
        if (appInfo == null) {
            startApp();
        } else {
            Logc.i("downloadApp: appinfo: " + appInfo);
            //判断是否存在此版本(安装或可更新)
            boolean isAvaliable = provider.isAvailable(appId, appInfo.version);
            boolean isInstalled = provider.isInstalled(appId, appInfo.version);
            Logc.d("downloadApp: isAvailable: " + isAvaliable + ", isInstalled: " + isInstalled);
            if (isInstalled) {
                startApp();
            } else {
                if (isAvaliable) {
                    installApp();
                } else {
                    //本地和远端都不存在此版本则直接启动
                    startApp();
                }
            }
        }
    }

    private void installApp() {
        // Every path of the callback starts the program, whether the install succeeded, failed or
        // found the package already installed; the start uses the appId field as it stands when
        // the callback runs.
        MPNebula.installApp(appId, new MpaasNebulaInstallCallback() {
            @Override
            public void onResult(boolean result, boolean isPatch) {
                super.onResult(result, isPatch);
                Logc.d("onResult: success: " + result + ", isPatch: " + isPatch);
                if (result) {
                    //离线包下载成功，启动小程序
                    startApp();
                } else {
                    //下载失败也直接启动
                    startApp();
                }
            }

            @Override
            public void onAppHasInstalled(String appId, String version) {
                super.onAppHasInstalled(appId, version);
                Logc.d("onAppHasInstalled: version: " + version);
                //离线包已经下载好，这里可以直接发起启动容器的请求
                startApp();
            }
        });
    }

    private void startApp() {
        // The id is pushed after MPNebula.startApp returns, once per start, whichever path led
        // here.
        MPNebula.startApp(appId, tinyBundle);
        addTiny(appId);
    }

    public static void addTiny(String tinyId) {
        mTinyStack.push(tinyId);
    }

    public static void removeTiny(String tinyId) {
        // Removes only the first (oldest) occurrence of the id; later duplicates stay.
        mTinyStack.remove(tinyId);
    }

    public static void removeTiny() {
        // Pops the newest id; on an empty stack Stack.pop throws EmptyStackException.
        mTinyStack.pop();
    }

    public static void clear() {
        mTinyStack.clear();
    }


    public static String getTiny(int index) {
        // Index 0 is the oldest id; null is returned only for an empty stack, while an
        // out-of-range index on a non-empty stack throws ArrayIndexOutOfBoundsException.
        return (!mTinyStack.empty()) ? mTinyStack.get(index) : null;
    }

}
