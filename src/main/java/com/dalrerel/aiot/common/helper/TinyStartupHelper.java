/*
 * Launches mini programs and H5 pages through the mPaaS Mriver and Nebula APIs after assembling a
 * query string of redirect data, caller parameters, the cached user and an app-information JSON
 * object. One singleton instance holds the query string and the mini-program bundle, and every
 * launch resets and rebuilds them, so the result of one call lives only until the next call.
 * startTiny also publishes its bundle through AppAgent.tinyBundle, the same object it keeps
 * reusing. The shorter startTiny overloads only fill in empty redirect and parameter strings.
 */
package com.dalrerel.aiot.common.helper;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.mpaas.mriver.api.integration.Mriver;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.utils.MarketUtils;
import com.dalrerel.aiot.common.utils.NotificationsUtils;
import com.dalrerel.nfc.lib.utils.NfcUtils;

/**
 * <p>小程序启动类
 **/
public class TinyStartupHelper {
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final TinyStartupHelper ourInstance = new TinyStartupHelper();
    private String query = "";
    /**
     * Reused across launches; only the "page" key is removed between calls, while query, appInfo
     * and nbupdate are overwritten each time.
     */
    private final Bundle tinyBundle = new Bundle();

    public static TinyStartupHelper getInstance() {
        return ourInstance;
    }

    private TinyStartupHelper() {
    }

    /**
     * 不带参数的方式启动一个小程序目标页
     *
     * @param appId    小程序的 AppId
     * @param pageName 小程序的启动页（可选）
     */
    public void startTiny(String appId, String pageName) {
        startTiny(appId, pageName, "");
    }

    public void startTiny(String appId, String pageName, String params) {
        startTiny(appId, pageName, "", params);
    }

    /**
     * 带参数的方式启动一个小程序目标页
     *
     * @param appId       小程序的 AppId
     * @param pageName    小程序的启动页（可选）
     * @param redirectUrl 跳转redirectUrl（可选）
     * @param params      请求扩展参数
     */
    public void startTiny(String appId, String pageName, String redirectUrl, String params) {
        // Clearing query and the page key first is needed because both are shared; without it a
        // page from the previous launch would carry into a launch that passes no page name.
        AppAgent.tinyAppId = appId;
        query = "";
        tinyBundle.remove("page");
        Logc.d("redirectUrl: " + redirectUrl);
        Logc.d("startTiny_params: " + params);
        if (!TextUtils.isEmpty(redirectUrl)) {
            try {
                // A redirectUrl that parses as JSON is rewritten: deviceIdAlias is dropped, and
                // appDeviceNo and notificationStatus are added. If parsing fails, the exception is
                // only printed and the original text is kept as is.
                JSONObject jsonObject = JSONObject.parseObject(redirectUrl);
                jsonObject.remove("deviceIdAlias");
                if (!StringUtils.isEmpty(GlobalDataCache.uniqueId)) {
                    jsonObject.put("appDeviceNo", GlobalDataCache.uniqueId);
                }
                //授权状态（1 表示通过；0 表示拒绝）
                jsonObject.put("notificationStatus", NotificationsUtils.isNotificationEnabled(AppAgent.getCurrentActivity()) ? 1 : 0);
                redirectUrl = jsonObject.toJSONString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This is the first piece of query, so it carries no leading &.
            query += "redirectUrl=" + redirectUrl.trim();
        }
        // With a page name the params go onto the page as page?params, e.g. pages/index?id=3;
        // without one they join the query instead.
        if (!TextUtils.isEmpty(pageName)) {
            if (!TextUtils.isEmpty(params))
                pageName += "?" + params;
            Logc.d("page: " + pageName);
            tinyBundle.putString("page", pageName);
        } else {
            //params可空，跳转携带参数
            if (!TextUtils.isEmpty(params))
                query += "&" + params;
        }
        if (GlobalDataCache.userInfo != null) {
            // The cached user is cloned so that the Base64-encoded nickname and signature stay in
            // the copy and do not replace the plain values in the global cache. Encoding uses the
            // platform default charset, with no padding or line breaks.
            UserInfo userInfo = GlobalDataCache.userInfo.clone();
            if (!StringUtils.isEmpty(GlobalDataCache.userInfo.getNickName())) {
                userInfo.setNickName(Base64.encodeToString(GlobalDataCache.userInfo.getNickName().getBytes(), Base64.NO_PADDING | Base64.NO_WRAP));
            }
            if (!StringUtils.isEmpty(GlobalDataCache.userInfo.getUserSign())) {
                userInfo.setUserSign(Base64.encodeToString(GlobalDataCache.userInfo.getUserSign().getBytes(), Base64.NO_PADDING | Base64.NO_WRAP));
            }
            query += "&userInfo=" + GsonUtil.getInstance().toJson(userInfo);
        }
        //一定传，非强制
        JSONObject appInfo = new JSONObject();
        // appInfo is both embedded in query and stored as its own bundle key. supportNFC is 1 for
        // every NfcUtils.NFC_STATE except 1, and each installed flag is 1 or 0 for one fixed
        // package name.
        appInfo.put("appVersion", SystemUtils.getVerName(AppAgent.getApp()));
        appInfo.put("server", AppAgent.currentServer);
        appInfo.put("supportNFC", NfcUtils.NFC_STATE != 1 ? 1 : 0);
        appInfo.put("wxInstalled", MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.tencent.mm") ? 1 : 0);
        appInfo.put("dyInstalled", MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.ss.android.ugc.aweme") ? 1 : 0);
        appInfo.put("wbInstalled", MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.sina.weibo") ? 1 : 0);
        //如果存在当前设备的uniqueId
        if (!StringUtils.isEmpty(GlobalDataCache.uniqueId)) {
            appInfo.put("appDeviceNo", GlobalDataCache.uniqueId);
        }
        query += "&appInfo=" + appInfo.toJSONString();
        // Removes the & left when no redirectUrl was given, e.g. &id=3&appInfo={...} becomes
        // id=3&appInfo={...}.
        if (query.startsWith("&")) {
            query = query.substring(1);
        }
        Logc.d("startTiny: " + query);
        // Assigned before the new keys are written, but since it is the same object, AppAgent sees
        // the finished bundle.
        AppAgent.tinyBundle = tinyBundle;
        tinyBundle.putString("query", query);
        tinyBundle.putString("appInfo", appInfo.toJSONString());
        tinyBundle.putString("nbupdate", "synctry");
        try {
            // Any launch exception is printed and its message shown as a toast instead of
            // propagating.
            Mriver.startApp(AppAgent.getCurrentActivity(), appId, tinyBundle);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.getInstance().showCustomToast(e.getMessage());
        }
    }

    /**
     * H5页面跳转
     *
     * @param url    跳转的url
     * @param params 请求扩展参数
     */
    public void startH5Url(String url, String params) {
        // Uses a fresh bundle, unlike startTiny, but still overwrites the shared query field. The
        // user is serialized as cached, without the Base64 encoding startTiny applies, and there
        // is no page or redirect handling here.
        Bundle bundle = new Bundle();
        query = "";
        Logc.d("startTiny_params: " + params);
        //params可空，跳转携带参数
        if (!TextUtils.isEmpty(params))
            query += "&" + params;
        if (GlobalDataCache.userInfo != null) {
            query += "&userInfo=" + GsonUtil.getInstance().toJson(GlobalDataCache.userInfo);
        }
        //一定传，非强制
        JSONObject appInfo = new JSONObject();
        appInfo.put("appVersion", SystemUtils.getVerName(AppAgent.getApp()));
        appInfo.put("server", AppAgent.currentServer);
        // Same rule as startTiny written the other way round: 0 only when NFC_STATE is 1.
        appInfo.put("supportNFC", NfcUtils.NFC_STATE == 1 ? 0 : 1);
        appInfo.put("wxInstalled", MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.tencent.mm") ? 1 : 0);
        appInfo.put("dyInstalled", MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.ss.android.ugc.aweme") ? 1 : 0);
        appInfo.put("wbInstalled", MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.sina.weibo") ? 1 : 0);
        //如果存在当前设备的uniqueId
        if (!StringUtils.isEmpty(GlobalDataCache.uniqueId)) {
            appInfo.put("appDeviceNo", GlobalDataCache.uniqueId);
        }
        query += "&appInfo=" + appInfo.toJSONString();
        // Strips the leading & so query never starts with a separator, including when params is
        // empty.
        if (query.startsWith("&")) {
            query = query.substring(1);
        }
        bundle.putString("query", query);
        Logc.d("startTiny: " + query);
        MPNebula.startUrl(url, bundle);
    }
}
