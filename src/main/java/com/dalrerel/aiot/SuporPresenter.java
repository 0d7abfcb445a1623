/*
 * Bridges the app's native side and the H5 mini-program container. It registers a custom JSAPI
 * plugin and a title bar with the container, turns native events into JSON messages pushed to the
 * top H5 page, and carries out page requests by saving settings, opening activities or asking for
 * permissions. One lazily built instance is shared. Its constructor waits until the framework
 * reports success before it registers anything or fetches the H5 service. init(context) must be
 * called separately to supply the context and the share and launch-page helpers. Each report
 * method builds a JSONObject and passes it to sendDataToH5 under a fixed event name, while the
 * send methods read JSON fields from the page.
 */
package com.dalrerel.aiot;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.provider.H5ViewProvider;
import com.alipay.mobile.nebula.provider.TinyOptionMenuViewProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.view.H5NavMenuView;
import com.alipay.mobile.nebula.view.H5PullHeaderView;
import com.alipay.mobile.nebula.view.H5TitleView;
import com.alipay.mobile.nebula.view.H5WebContentView;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus2;
import com.android.baseconfig.common.helper.PermissionsChecker;
import com.android.baseconfig.common.utils.GetAndroidUniqueMark;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.data.AppDelegate;
import com.mpaas.framework.adapter.api.MPFramework;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MpaasNebulaUpdateCallback;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.helper.CmccHelper;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.helper.LaunchPageHelper;
import com.dalrerel.aiot.common.helper.ShareHelper;
import com.dalrerel.aiot.interfaces.ISuporPresenter;
import com.dalrerel.aiot.module.config.InputWiFiActivity;
import com.dalrerel.aiot.module.config.ScanGuideActivity;
import com.dalrerel.aiot.module.feedback.FeedbackActivity;
import com.dalrerel.aiot.module.screenshot.MyWindowManager;
import com.dalrerel.aiot.module.screenshot.ScreenShotFileObserver;
import com.dalrerel.aiot.module.screenshot.ScreenShotFileObserverManager;
import com.dalrerel.aiot.common.push.PushMsgService;
import com.dalrerel.aiot.ui.activity.SuporPermissionActivity;
import com.dalrerel.aiot.common.ui.activity.WebActivity;
import com.dalrerel.aiot.ui.view.SuporJSApiPlugin;
import com.dalrerel.aiot.common.ui.view.TinyNavigationBar;
import com.dalrerel.aiot.common.ui.view.TinyOptionMenuView;

import java.util.ArrayList;

/**
 * 自定义小程序插件及H5交互
 */
public class SuporPresenter implements ISuporPresenter {

    /**
     * Set by init and used by sendSwitchServer for preferences and by the permission checker; it
     * stays null until init runs.
     */
    private Context context;
    /**
     * Assigned only at the end of initCustomService, so it stays null until the framework is
     * ready; sendDataToH5 dereferences it, so reports should only be sent after setup has
     * completed.
     */
    private H5Service h5Service;
    /**
     * Holds the title bar the view provider created most recently; sendShowNavigationBar calls it
     * directly, so a page title view must exist before that call.
     */
    private TinyNavigationBar tinyNavigationBar;

    /**
     * Copied as msgId into the param, status and share-status reports; this class only reads it.
     */
    public static long MSG_ID = 0;

    /**
     * Created by initCmcc, which must run before sendCmccAuthLogin uses it.
     */
    private CmccHelper cmccHelper;

    private static SuporPresenter instance;

    private ShareHelper shareHelper;
    private LaunchPageHelper launchPageHelper;

    /**
     * The first call builds the instance and so starts the container setup in the constructor;
     * later calls return the same object.
     */
    public static SuporPresenter getInstance() {
        if (instance == null) {
            instance = new SuporPresenter();
        }
        return instance;
    }

    private SuporPresenter() {
        initCustomService();
    }

    /**
     * While the framework is not initialised, this reposts itself on the application's main
     * handler every 200 ms and returns. Plugin registration, title bar setup and the H5Service
     * lookup therefore happen once, on the first attempt that finds the framework ready.
     */
    private void initCustomService() {
        if (!QuinoxlessFramework.initSuccess()) {
            SuporApplication.getInstance().mainHandler.postDelayed(() -> {
                initCustomService();
            }, 200L);
            return;
        }

        initCustomApi();
        initCustomTitle();

        h5Service = MPFramework.getExternalService(H5Service.class.getName());
    }

    /**
     * Call this after getInstance. Until it runs, context and the helpers stay null, and the
     * launch-page methods that check for null do nothing.
     */
    public void init(Context context) {
        this.context = context;
        this.shareHelper = new ShareHelper(context);
        this.launchPageHelper = new LaunchPageHelper(context);
    }

    /**
     * True as soon as getInstance has built the object, even while initCustomService is still
     * waiting for the framework.
     */
    public static boolean initSuccess() {
        return instance != null;
    }

    public void initCmcc(Context context) {
        cmccHelper = new CmccHelper(context);
    }

    private void initCustomApi() {
        // Registers SuporJSApiPlugin with page scope for the listed event names, so a page calling
        // any of these JSAPI names is routed to that plugin.
        MPNebula.registerH5Plugin(SuporJSApiPlugin.class.getName(), "", "page", new String[]{
                "exitSession",
                "h5PagePhysicalBack",
                H5Plugin.CommonEvents.H5_AL_JSAPI_RESULT_ERROR,
                "sendCommand",
                "sendStatus",
                "sendShowNavigationBar",
                "sendUserInfo",
                "sendCmccAuthLogin",
                "sendGetAppInfo",
                "sendSetAppInfo",
                "sendSwitchServer",
                "sendSaveInfo",
                "sendJumpMemberCenter",
                "sendConfigNetwork",
                "sendGetNFCParams",
                "sendUrlDisplay",
                "sendRequestPermission",
                "sendFeedback",
                "sendLoading",
                "sendUrlDisplay",
                "sendShareMsg",
        });
    }

    /**
     * Installs a view provider whose title view is a TinyNavigationBar kept in tinyNavigationBar,
     * while the menu, pull header and web content factories return null. The option menu provider
     * is a constructor reference, so each request builds a new TinyOptionMenuView.
     */
    private void initCustomTitle() {
        //自定义titlebar
        MPNebula.setCustomViewProvider(new H5ViewProvider() {
            @Override
            public H5TitleView createTitleView(Context context) {
                // Each new title view replaces the stored one, so the field tracks the latest
                // page's bar.
                tinyNavigationBar = new TinyNavigationBar(context);
                return tinyNavigationBar;
            }

            @Override
            public H5NavMenuView createNavMenu() {
                return null;
            }

            @Override
            public H5PullHeaderView createPullHeaderView(Context context, ViewGroup viewGroup) {
                return null;
            }

            @Override
            public H5WebContentView createWebContentView(Context context) {
                return null;
            }
        });

        H5Utils.setProvider(TinyOptionMenuViewProvider.class.getName(),
                (TinyOptionMenuViewProvider) TinyOptionMenuView::new);
    }

    @Override
    public void reportParams(String params) {
        reportParams(params, null);
    }

    /**
     * params must not be null. Each pair becomes a JSON field; the keys id and p are renamed or
     * split, and msgId and time are added before the page receives the object as reportParams.
     */
    @Override
    public void reportParams(String params, JSONObject object) {
        // 格式：key1=value1&key2=value2
        String[] paramList = params.split("&+");
        // The pattern '&+' treats a run of ampersands as one separator, so 'a=1&&p=x' gives the
        // two pairs 'a=1' and 'p=x'.
        JSONObject jo = new JSONObject();
        for (String temp : paramList) {
            // A pair is skipped unless it splits into exactly two parts with a non-empty key: 'k='
            // gives one part because split drops trailing empty strings, and 'a=b=c' gives three.
            String[] tempList = temp.split("=");
            if (tempList.length != 2 || tempList[0] == null || "".equals(tempList[0])) {
                continue;
            }
            // The id value is cut at half its length. 'ABCDEF' gives model 'ABC' and category
            // 'DEF'; for the odd-length 'ABCDE', length/2 is 2, so model is 'AB' and category is
            // 'CDE'.
            if ("id".equals(tempList[0])) {
                jo.put("model", tempList[1].substring(0, tempList[1].length() / 2)); // 产品ID
                jo.put("category", tempList[1].substring(tempList[1].length() / 2)); // 产品分类ID
            } else if ("p".equals(tempList[0])) {
                jo.put("platform", tempList[1]); // 平台标识
            } else {
                jo.put(tempList[0], tempList[1]);
            }
        }
        jo.put("msgId", MSG_ID);
        jo.put("time", SystemClock.uptimeMillis()); // 时间戳
        // Entries from the extra object are put last, so a key such as time or msgId in it
        // overrides the value set above.
        if (object != null && object.size() > 0) {
            object.forEach((s, o) -> {
                jo.put(s, o);
            });
        }
        Logc.i("report param: " + jo.toJSONString());
        sendDataToH5(jo, "reportParams");
    }

    @Override
    public void reportStatus(int status) {
        JSONObject jo = new JSONObject();
        jo.put("result", status);
        jo.put("msgId", MSG_ID);
        jo.put("time", SystemClock.uptimeMillis()); // 时间戳

        Logc.i("report status: " + jo.toJSONString());
        sendDataToH5(jo, "reportStatus");
    }

    @Override
    public void reportShareStatus(int code) {
        JSONObject jo = new JSONObject();
        jo.put("result", code);
        jo.put("msgId", MSG_ID);
        jo.put("time", SystemClock.uptimeMillis()); // 时间戳
        sendDataToH5(jo, "reportShareStatus");
    }

    @Override
    public void reportCmccLoginStatus(int code, String cmccUserInfo) {
        JSONObject jo = new JSONObject();
        jo.put("result", code);
        jo.put("userInfo", cmccUserInfo);
        jo.put("time", SystemClock.uptimeMillis()); // 时间戳
        sendDataToH5(jo, "reportCmccLoginStatus");
    }

    @Override
    public void reportConfigNetworkStatus(String status) {
        JSONObject jo = new JSONObject();
        jo.put("result", status);
        Logc.i("report ConfigNetworkStatus: " + jo.toJSONString());
        sendDataToH5(jo, "reportConfigNetworkStatus");
    }

    @Override
    public void reportNFCParams(String params) {
        JSONObject jo = new JSONObject();
        jo.put("params", params);
        sendDataToH5(jo, "reportNFCParams");
        GlobalDataCache.NFC_PARAMS = null;
    }

    @Override
    public void reportDownloadStatus(String status) {
        JSONObject jo = new JSONObject();
        jo.put("params", status);
        sendDataToH5(jo, "reportDownloadStatus");
    }

    @Override
    public void reportPermission(int code, int type) {
        JSONObject jo = new JSONObject();
        jo.put("result", code);
        jo.put("type", type);
        sendDataToH5(jo, "reportPermission");
    }

    @Override
    public void reportCloseAccount(int code) {
        JSONObject jo = new JSONObject();
        jo.put("result", code);
        Logc.i("report CloseAccount: " + jo.toJSONString());
        sendDataToH5(jo, "reportCloseAccount");
    }

    @Override
    public void reportVideoControl(int state) {
        JSONObject jo = new JSONObject();
        jo.put("state", state);
        Logc.i("report VideoControl: " + jo.toJSONString());
        sendDataToH5(jo, "reportVideoControl");
    }

    @Override
    public void reportGetAppInfo() {
        sendDataToH5(new JSONObject(), "reportGetAppInfo");
    }

    @Override
    public void reportBindStatus(int code) {
        JSONObject jo = new JSONObject();
        jo.put("result", code);
        Logc.i("report BindStatus: " + jo.toJSONString());
        sendDataToH5(jo, "reportBindStatus");
    }

    /**
     * Posts the data to the page currently on top of the H5 stack; when no page is open the
     * message is dropped without notice.
     */
    private void sendDataToH5(JSONObject jo, String event) {
        H5Page h5Page = h5Service.getTopH5Page();
        if (h5Page != null) {
            h5Page.getBridge().sendDataWarpToWeb(event, jo, null);
        }
    }

    @Override
    public void sendCommand(int type, String cmd, long msgId) {
    }

    @Override
    public void sendStatus(String cmd) {
    }

    @Override
    public void sendUserInfo(JSONObject jo) {
    }

    /**
     * Sharing runs on a ThreadUtils worker, so shareMsg does not block the caller; shareHelper
     * comes from init.
     */
    @Override
    public void sendShareMsg(JSONObject jo) {
        ThreadUtils.execute(() -> {
            shareHelper.shareMsg(jo);
        });
    }

    @Override
    public void sendShowNavigationBar(int show) {
        tinyNavigationBar.showNavigationBar(show);
    }

    /**
     * Requests are ignored while the application reports being in the background. Action 1 shows
     * the login screen. Any other value schedules quit 70 ms later on a Handler bound to the
     * calling thread's looper, so that thread needs a looper.
     */
    @Override
    public void sendCmccAuthLogin(int action) {
        Logc.i("sendCmccAuthLogin: " + action);
        boolean running = SuporApplication.getInstance().isSwitchBackground();
        if (running) {
            Logc.v("runningBackground"); // app在后台
            return;
        }

        // 验证登录
        if (action == 1) {
            cmccHelper.displayLogin(true);
        } else {
            new Handler().postDelayed(() -> cmccHelper.quit(), 70);
        }
    }

    @Override
    public void sendGetAppInfo() {
    }

    /**
     * Only a non-empty tinyVersion is stored; when the key is missing, the previous value stays in
     * place.
     */
    @Override
    public void sendSetAppInfo(JSONObject jo) {
        Logc.i("sendSetAppInfo jo: " + jo);
        String tinyVersion = jo.getString("tinyVersion");
        if (!TextUtils.isEmpty(tinyVersion)) {
            BaseSharedPreferences.setString(SuporApplication.getInstance(), "tinyVersion", tinyVersion);
        }
    }

    /**
     * The stored server defaults to 0, so a first call with 0 changes nothing. Actions 0 and 1 go
     * through setHost and action 2 through setHostHttp; any other value returns before anything is
     * saved. After a change, the choice is persisted and 'switch_net' is posted on RxBus2 for
     * listeners.
     */
    @Override
    public void sendSwitchServer(int action) {
        int server = BaseSharedPreferences.getInt(this.context, "server", 0);
        if (server == action) {
            return; // 没有切换过
        }
        if (action == 0) { // 正式
            AppDelegate.setHost("https://api.vendor.example/");
        } else if (action == 1) { // 预发
            AppDelegate.setHost("https://saas-test.vendor.example/");
        } else if (action == 2) { // 测试
            AppDelegate.setHostHttp("https://saas-test.vendor.example/");
        } else {
            return;
        }
        BaseSharedPreferences.setInt(this.context, "server", action);
        // 切换服务器后清空保存的登录信息
        BaseSharedPreferences.setString(SuporApplication.getInstance(), "saveInfo", "");
        // 通知网络切换
        RxBus2.getInstance().post("switch_net", true);
    }

    /**
     * Runs on a ThreadUtils worker, off the caller's thread. When saveInfo is present, the token
     * and the raw saveInfo are persisted together, and only when the token is non-empty. A
     * userInfo string, if present, is parsed into GlobalDataCache.userInfo and is followed by push
     * binding and token upload.
     */
    @Override
    public void sendSaveInfo(JSONObject jo) {
        ThreadUtils.execute(() -> {
            Logc.i("sendSaveInfo jo: " + jo);
            String saveInfo = jo.getString("saveInfo");
            // saveInfo为空时清空登录信息
            if (TextUtils.isEmpty(saveInfo)) {
                BaseSharedPreferences.setString(SuporApplication.getInstance(), "saveInfo", "");
                // 解绑
                PushMsgService.unbindUser();
                return;
            }

            try {
                // A parse failure here or later in the block is caught and only printed; writes
                // made before the failure stay in place.
                JSONObject saveInfoObject = JSON.parseObject(saveInfo);
                String token = saveInfoObject.getString("token");
                if (!TextUtils.isEmpty(token)) {
                    // 持久化
                    BaseSharedPreferences.setString(SuporApplication.getInstance(), "Authorization", token);
                    BaseSharedPreferences.setString(SuporApplication.getInstance(), "saveInfo", saveInfo);
                }

                // 获取唯一标识
                String uniqueId = BaseSharedPreferences.getString(SuporApplication.getInstance(), "uniqueId");
                // The unique id is created and bound only once. Later calls reuse the stored id,
                // and GlobalDataCache.uniqueId is not set in this block for them.
                if(TextUtils.isEmpty(uniqueId)) {
                    uniqueId = GetAndroidUniqueMark.getUniqueId(SuporApplication.getInstance());
                    Logc.d("getUniqueId: " + uniqueId);

                    GlobalDataCache.uniqueId = uniqueId;
                    PushMsgService.bindUser(); // 绑定
                    PushMsgService.uploadThridToken(); // 推送

                    BaseSharedPreferences.setString(SuporApplication.getInstance(), "uniqueId", uniqueId);
                }

                String saveUserInfo = saveInfoObject.getString("userInfo");
                if (!TextUtils.isEmpty(saveUserInfo)) {
                    // pushAppToken runs before userInfo is assigned and sends whatever
                    // GlobalDataCache.uniqueId holds at this moment.
                    pushAppToken();
                    GlobalDataCache.userInfo = GsonUtil.getInstance().toObject(saveUserInfo, UserInfo.class);
                    Logc.d("userInfo.userId: " + GlobalDataCache.userInfo.getBossUserId());

                    // 绑定推送
                    PushMsgService.bindUser();
                    PushMsgService.uploadThridToken();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Uploads the cached unique id through UserImpl. Success and failure are only logged, and the
     * subscription is not kept.
     */
    public void pushAppToken() {
        UserImpl.getInstance().pushAppToken(GlobalDataCache.uniqueId)
                .subscribe(apiResult -> {
                    Logc.i("pushAppToken result: " + apiResult.toString());
                }, throwable -> {
                    Logc.e("pushAppToken error: " + throwable.getMessage());
                });
    }

    /**
     * A missing Authorization token only triggers a reportGetAppInfo request to the page; the
     * network setup screen opens regardless. Type 2 opens the scan guide with no extras. Any other
     * type, including a missing key that getIntValue reads as 0, opens Wi-Fi input with
     * config_type set to that value.
     */
    @Override
    public void sendConfigNetwork(JSONObject jo) {
        if (TextUtils.isEmpty(BaseSharedPreferences.getString(SuporApplication.getInstance(), "Authorization"))) {
            Logc.e("sendConfigNetwork: no found token, retry get user!");
            reportGetAppInfo();
        }
        int configType = jo.getIntValue("type");
        Intent intent = new Intent();
        if (configType == 2) { //扫码配网
            startActivity(intent, ScanGuideActivity.class, true);
        } else { // ap配网
            Bundle bundle = new Bundle();
            bundle.putInt("config_type", configType);
            intent.putExtras(bundle);
            startActivity(intent, InputWiFiActivity.class, true);
        }
    }

    /**
     * An empty url shows a toast and stops. The title extra is added only when non-empty, and type
     * falls back to 0 when absent because getIntValue reads a missing key as 0.
     */
    @Override
    public void sendUrlDisplay(JSONObject jo) {
        Logc.d("sendUrlDisplay jo: " + jo);
        int type = jo.getIntValue("type");
        String url = jo.getString("url");
        String title = jo.getString("title");
        if (TextUtils.isEmpty(url)) {
            ToastUtils.getInstance().showToast(SuporApplication.getInstance(), "url can't be null");
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("url", url);
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        intent.putExtras(bundle);
        startActivity(intent, WebActivity.class, true);
    }

    /**
     * Types 1 to 4 map to permission groups, and any other type gets reportPermission(2, type) at
     * once. If any listed permission is missing, SuporPermissionActivity starts from the current
     * activity with the list, params 2 and the type. Otherwise reportPermission(1, type) is sent;
     * for example, type 4 with both location permissions held reports 1.
     */
    @Override
    public void sendRequestPermission(JSONObject jo) {
        Logc.i("sendRequestPermission jo: " + jo);
        ArrayList<String> paramList = new ArrayList<>();
        int type = jo.getIntValue("type"); //  1：相机、读写 2：读写 3：电话 4：定位
        if (type == 1) {
            paramList.add(Manifest.permission.CAMERA);
            paramList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (type == 2) {
            paramList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (type == 3) {
            paramList.add(Manifest.permission.READ_PHONE_STATE);
        } else if (type == 4) {
            paramList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            paramList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (paramList.size() == 0) {
            reportPermission(2, type);
            return;
        }

        String[] params = new String[paramList.size()];
        paramList.toArray(params);
        // 检查授权情况
        boolean ret = new PermissionsChecker(context).lacksPermissions(params);
        if (ret) {
            Intent intent = new Intent(SuporApplication.getInstance().getCurrentActivity(), SuporPermissionActivity.class);
            intent.putStringArrayListExtra("param_list", paramList);
            intent.putExtra("params", 2);
            intent.putExtra("type", type);
            SuporApplication.getInstance().getCurrentActivity().startActivity(intent);
        } else {
            reportPermission(1, type);
        }
    }

    /**
     * The timeout is clamped so that zero, negatives and values above 10000 become 6000: 12000
     * becomes 6000, while 8000 stays. The method then only logs action and timeout.
     */
    @Override
    public void sendLoading(int action, int timeout) {
        int max = 10000;
        int def = 6000;
        if (timeout <= 0 || timeout > max) {
            timeout = def;
        }
        Logc.d("state = " + action + ", stopTime = " + timeout);
    }

    private Runnable loadingRunnable = () -> {
        sendLoading(2, 6000);
    };

    /**
     * As in sendConfigNetwork, a missing token only triggers reportGetAppInfo; the feedback screen
     * opens either way.
     */
    @Override
    public void sendFeedback() {
        if (TextUtils.isEmpty(BaseSharedPreferences.getString(SuporApplication.getInstance(), "Authorization"))) {
            Logc.e("sendFeedback: no found token, retry get user!");
            reportGetAppInfo();
        }
        startActivity(new Intent(), FeedbackActivity.class, true);
    }

    /**
     * Starts the target from the application's current activity, which must not be null.
     * overridePendingTransition comes right after startActivity so it applies to this transition;
     * passing 0, 0 turns the animation off.
     */
    private void startActivity(Intent intent, Class<?> clazz, boolean enterAnim) {
        Activity context = SuporApplication.getInstance().getCurrentActivity();
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(context, clazz);
        context.startActivity(intent);
        // 切换动画
        if (enterAnim) {
            context.overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        } else { // 不需要动画
            context.overridePendingTransition(0, 0);
        }
    }

    private void startActivity(Class<?> clazz, boolean enterAnim) {
        startActivity(null,clazz,enterAnim);
    }

    /**
     * The update task is handed to ThreadUtils.execute together with 7000. The callback only logs
     * whether the update call succeeded, and hasUpdate is not used.
     */
    public void updateTiny() {
        // 7秒后更新所有小程序
        ThreadUtils.execute(() -> MPNebula.updateAllApp(new MpaasNebulaUpdateCallback() {
            @Override
            public void onResult(boolean resultStatus, boolean hasUpdate) {
                Logc.d((resultStatus ? "offline package update success" : "offline package update failed"));
            }
        }), 7000);
    }

    /**
     * When a screenshot finishes, a small floating window is created with the application context;
     * a screenshot that has only begun is just logged. Pair this with
     * unregisterScreenShotFileObserver.
     */
    public void registerScreenShotFileObserver() {
        ScreenShotFileObserverManager.registerScreenShotFileObserver(new ScreenShotFileObserver.ScreenShotLister() {
            @Override
            public void finishScreenShot(String path) {
                MyWindowManager.createSmallWindow(SuporApplication.getInstance());
            }

            @Override
            public void beganScreenShot(String path) {
                Logc.d("beganScreenShot path = " + path);
            }
        });
    }

    public void unregisterScreenShotFileObserver() {
        ScreenShotFileObserverManager.unregisterScreenShotFileObserver();
    }

    public void processIntent(Intent intent) {
    }

    public static void main(String[] args) {
    }


    public CmccHelper getCmccHelper() {
        return cmccHelper;
    }

    public ShareHelper getShareHelper() {
        return shareHelper;
    }

    /**
     * Releases UserImpl, and releases the share helper only when init has created one.
     */
    public void onDestroy() {
        UserImpl.getInstance().onDestroy();
        if(this.shareHelper != null) {
            this.shareHelper.destroy();
        }
    }

    /**
     * Each launch-page method does nothing, or returns null, when init has not created the helper
     * yet.
     */
    public void downloadLaunchPage(LaunchPageHelper.LaunchPageCallback callback) {
        if(this.launchPageHelper != null) {
            this.launchPageHelper.downloadLaunchPage(callback);
        }
    }

    public Bitmap getCacheLaunchPage() {
        if(this.launchPageHelper != null) {
            return this.launchPageHelper.getCacheLaunchPage();
        }
        return null;
    }

    public Bitmap getCacheLaunchPage(String cacheKey) {
        if(this.launchPageHelper != null) {
            return this.launchPageHelper.getCacheLaunchPage(cacheKey);
        }
        return null;
    }
}
