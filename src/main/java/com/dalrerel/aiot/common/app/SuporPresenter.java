/*
 * Lets embedded H5 and mini-app pages drive native features and receive native results back. At
 * startup the singleton waits for the mPaaS framework, registers SuporJSApiPlugin for a fixed list
 * of event names and installs a custom title bar and option menu. The send* methods take a
 * fastjson JSONObject from a page and turn its fields into ARouter routes, intents, dialogs,
 * permission requests or helper calls. The report* methods wrap a result and push it through
 * sendDataToH5 to the top Nebula and Mriver pages. State lives in this instance, in
 * GlobalDataCache and in shared preferences, and init(Context) and initCmcc must run before
 * methods that use context, shareHelper or cmccHelper.
 */
package com.dalrerel.aiot.common.app;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.AppManager;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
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
import com.android.baseconfig.R;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.entity.parameter.ShowDialogParameter;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.helper.PermissionsChecker;
import com.android.baseconfig.common.utils.DialogUtils;
import com.android.baseconfig.common.utils.GetAndroidUniqueMark;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.constact.AppGlobalHost;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.mpaas.framework.adapter.api.MPFramework;
import com.mpaas.mas.adapter.api.MPLogger;
import com.mpaas.mriver.api.engine.MriverEngine;
import com.mpaas.mriver.api.resource.MriverResource;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MpaasNebulaUpdateCallback;
import com.dalrerel.aiot.common.api.RaffleVoteServiceImpl;
import com.dalrerel.aiot.common.app.api.CommonImpl;
import com.dalrerel.aiot.common.app.api.DeviceImpl;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.entity.AdeptRecipeDetail;
import com.dalrerel.aiot.common.entity.AskTransferBean;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.entity.CookNotifyInfoBean;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.FTETransferBean;
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.RecordBean;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.entity.WifiScanResult;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AddDevicesHelper;
import com.dalrerel.aiot.common.helper.AnewPowerHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.CmccHelper;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.MPNebulaStartupHelper;
import com.dalrerel.aiot.common.helper.MediaManager;
import com.dalrerel.aiot.common.helper.ShareHelper;
import com.dalrerel.aiot.common.helper.SkinAnalysisHelper;
import com.dalrerel.aiot.common.helper.TinyStartupHelper;
import com.dalrerel.aiot.common.helper.WifiScanHelper;
import com.dalrerel.aiot.common.helper.WifiStationManager;
import com.dalrerel.aiot.common.helper.WsHelper;
import com.dalrerel.aiot.common.interfaces.ISuporPresenter;
import com.dalrerel.aiot.common.push.PushMsgService;
import com.dalrerel.aiot.common.services.CookingService;
import com.dalrerel.aiot.common.services.CookingServiceHelper;
import com.dalrerel.aiot.common.ui.activity.CommonSearchResultV2Activity;
import com.dalrerel.aiot.common.ui.activity.ExoPlayerActivity;
import com.dalrerel.aiot.common.ui.activity.ListenActivityResultActivity;
import com.dalrerel.aiot.common.ui.activity.NFCDeviceActivity;
import com.dalrerel.aiot.common.ui.activity.SPPTagWriteActivity;
import com.dalrerel.aiot.common.ui.activity.SampleWebActivity;
import com.dalrerel.aiot.common.ui.activity.SuporPermissionActivity;
import com.dalrerel.aiot.common.ui.activity.WiFiNeedPermissionActivity;
import com.dalrerel.aiot.common.ui.dialogs.AIRecipeCommentsDialog;
import com.dalrerel.aiot.common.ui.dialogs.NotificationsOpenDialog;
import com.dalrerel.aiot.common.ui.dialogs.OTADialog;
import com.dalrerel.aiot.common.ui.view.SuporJSApiPlugin;
import com.dalrerel.aiot.common.ui.view.TinyNavigationBar;
import com.dalrerel.aiot.common.ui.view.TinyOptionMenuView;
import com.dalrerel.aiot.common.ui.view.mediapreview.MediaPreviewActivity;
import com.dalrerel.aiot.common.utils.BannerUtil;
import com.dalrerel.aiot.common.utils.Continuation;
import com.dalrerel.aiot.common.utils.ExternalPathUtils;
import com.dalrerel.aiot.common.utils.FavoritePopUtils;
import com.dalrerel.aiot.common.utils.MarketUtils;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.common.utils.NotificationsUtils;
import com.dalrerel.aiot.common.utils.SharePopExUtils;
import com.dalrerel.aiot.common.utils.SharePopUtils;
import com.dalrerel.aiot.common.utils.WiFiUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Callers reach it only through getInstance. The private constructor starts the framework hooks,
 * while context and cmccHelper arrive later through init and initCmcc.
 */
public class SuporPresenter implements ISuporPresenter {
    /**
     * Created on the first getInstance call; initSuccess only tests that it exists.
     */
    private static SuporPresenter instance = null;
    private ShareHelper shareHelper;
    private CmccHelper cmccHelper;
    private TinyNavigationBar tinyNavigationBar;
    private H5Service h5Service;
    private Vibrator vibrator;

    public static SuporPresenter getInstance() {
        // Lazy creation: the first caller runs the constructor, which may re-queue
        // initCustomService if the framework is not up yet.
        if (instance == null) {
            instance = new SuporPresenter();
        }
        return instance;
    }

    private SuporPresenter() {
        initCustomService();
    }

    /**
     * Keeps re-queuing itself until QuinoxlessFramework reports success, so the plugin
     * registration, title provider and h5Service lookup below happen once, after the framework is
     * ready. Until then h5Service is null, so report* calls that reach sendDataToH5 depend on this
     * having completed.
     */
    private void initCustomService() {
        if (!QuinoxlessFramework.initSuccess()) {
            // Returns right after scheduling the retry, so the three setup steps never run against
            // a framework that is not initialised.
            ThreadUtils.execute(SuporPresenter.this::initCustomService, 50);
            return;
        }
        initCustomApi();
        initCustomTitle();
        // Looked up by class name through MPFramework; sendDataToH5 asks it for the topmost Nebula
        // H5 page.
        h5Service = MPFramework.getExternalService(H5Service.class.getName());
    }

    /**
     * Supplied by init and used for preferences, system services, permission checks and
     * navigation; it stays null until init runs.
     */
    Context context;

    /**
     * Must be called before any method that touches context or shareHelper, such as sendShareMsg,
     * sendRequestPermission or sendVibrationFeedback. Each call replaces shareHelper with a new
     * one built on the given context.
     */
    public void init(Context context) {
        this.context = context;
        shareHelper = new ShareHelper(context);
    }

    /**
     * True once getInstance has run at least once; it says nothing about whether the framework
     * setup in initCustomService has finished.
     */
    public static boolean initSuccess(){
        return instance != null;
    }

    /**
     * The only place cmccHelper is assigned. getCmccHelper returns null before this, and
     * displayLogin skips the call in that case, while sendCmccAuthLogin and reportNFCParams use
     * the helper directly.
     */
    public void initCmcc(Context context) {
        cmccHelper = new CmccHelper(context);
    }

    private void initCustomApi() {
        // Registers SuporJSApiPlugin at page scope for the names below, most of which match send*
        // or show* methods of this class. A new page call needs its name added to this array to be
        // registered with the plugin.
        MPNebula.registerH5Plugin(SuporJSApiPlugin.class.getName(), "", "page",
                new String[]{
                        "exitSession",
                        "h5PagePhysicalBack",
                        H5Plugin.CommonEvents.H5_AL_JSAPI_RESULT_ERROR,
                        "sendOnline",
                        "sendCmd",
                        "sendShareMsg",
                        "sendShareView",
                        "sendShowNavigationBar",
                        "sendUserInfo",
                        "sendCmccAuthLogin",
                        "sendGetAppInfo",
                        "sendSetAppInfo",
                        "sendSwitchServer",
                        "sendSaveInfo",
                        "sendJumpMemberCenter",
                        "sendConfigNetwork",
                        "sendUrlDisplay",
                        "sendNFCBlender",
                        "sendSyncData",
                        "sendRequestPermission",
                        "sendFeedback",
                        "sendSaveUpgradeInfo",
                        "sendGetUpgradeInfo",
                        "sendStartPage",
                        "sendStartTinyPage",
                        "sendStartH5Page",
                        "sendFavoriteTagEditPage",
                        "sendStartRecipeDetail",
                        "sendStartAIRecipeDetail",
                        "sendStartAIServiceCenterPage",
                        "sendStartGrowsRecordPage",
                        "sendStartAskEveryOnePage",
                        "sendStartAskQuestionPage",
                        "sendStartAskEveryOneDetailPage",
                        "sendStartPersonalInfoSettings",
                        "sendStartH5Url",
                        "sendSearchRecipePage",
                        "showBindDeviceResult",
                        "sendVoiceSynthesizer",
                        "sendExclusiveRecipe",
                        "sendStartGeneralTinyApp",
                        "sendStartOTADialog",
                        "sendStartBannerPage",
                        "sendStartAppPage",
                        "sendStateChange",
                        "sendTikRecipeStateChange",
                        "sendTikRecipePageStart",
                        "removeFromCalendar",
                        "showToast",
                        "showVideoPlayer",
                        "addToCalendar",
                        "showRecipeUserRank",
                        "showAudioRecognition",
                        "showUserChannel",
                        "sendCookingReminder",
                        "sendCookingMode",
                        "sendGetScanWifiResults",
                        "sendGetCurrentConnectWiFi",
                        "sendRequestNeedPermission",
                        "sendGetWiFiInfo",
                        "sendWriteWiFiInfoToTag",
                        "sendFeedbackPage",
                        "sendKeFuSystem",
                        "showFirstBindAudio",
                        "sendBarCodeScan",
                        "sendHeadshotsCustom",
                        "sendVibrationFeedback"
                });
    }

    private void initCustomTitle() {
        // Supplies only the title view; the nav menu, pull header and web content factories return
        // null and so provide no custom view.
        MPNebula.setCustomViewProvider(new H5ViewProvider() {
            @Override
            public H5TitleView createTitleView(Context context) {
                // Keeps the most recently created title bar, so sendShowNavigationBar acts on the
                // last page that asked for a title view. The field is null until the container
                // first calls this factory.
                tinyNavigationBar = new TinyNavigationBar(context);
                return tinyNavigationBar;
            }

            @Override
            public H5NavMenuView createNavMenu() {
                return null;
            }


            @Override
            public H5PullHeaderView createPullHeaderView(Context context, ViewGroup root) {
                return null;
            }


            @Override
            public H5WebContentView createWebContentView(Context context) {
                return null;
            }

        });
        // Every option menu view is built by TinyOptionMenuView's constructor through this method
        // reference.
        H5Utils.setProvider(TinyOptionMenuViewProvider.class.getName(),
                (TinyOptionMenuViewProvider) TinyOptionMenuView::new);
    }

    @Override
    public void reportShareStatus(int code) {
        JSONObject jo = new JSONObject();
        jo.put("result", code);
        jo.put("msgId", MSG_ID);
        jo.put("time", SystemClock.uptimeMillis());
        sendDataToH5(jo, "reportShareStatus");
    }

    @Override
    public void reportCmccLoginStatus(int type, String parms) {
        JSONObject jo = new JSONObject();
        jo.put("result", type);//1: success
        jo.put("userInfo", parms);
        jo.put("time", SystemClock.uptimeMillis());
        sendDataToH5(jo, "reportCmccLoginStatus");
    }

    /**
     * isFullPage picks the full-screen login activity with the open animation; otherwise the
     * dialog-style login opens with no transition (0, 0).
     */
    public void otherLogin(Context context, boolean isFullPage) {
        if (isFullPage)
            ARouter.getInstance().build("/ft_mine/LoginActivity")
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(context);
        else
            ARouter.getInstance().build("/ft_mine/DialogLoginActivity")
                    .withTransition(0, 0)
                    .navigation(context);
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
        Logc.i("report NFCParams: " + params);
        if (GlobalDataCache.recordBean == null)
            return;
        String pid = GlobalDataCache.recordBean.getProductId();
        // An empty pid, or one that NFCCheckUtils.isChiefMachine accepts together with the sn, is
        // replaced by "A001". The replacement is written back to the cached record on the next
        // line.
        if (TextUtils.isEmpty(pid)
                || NFCCheckUtils.isChiefMachine(pid, GlobalDataCache.recordBean.getSn())) {
            pid = "A001";
        }
        GlobalDataCache.recordBean.setProductId(pid);
        // Runs after the rewrite above, so a record whose pid was empty has already become "A001"
        // and cannot match this pair. Only a record carrying exactly these pid and sn strings
        // reaches the dialog.
        if ("0000".equals(pid) && "00000000000000000".equals(GlobalDataCache.recordBean.getSn())) {
            AnewPowerHelper.getInstance().showDialog();
            GlobalDataCache.recordBean = null;
            GlobalDataCache.NFC_PARAMS = null;
            return;
        }

        ProductType.ProductModel productModel = NFCCheckUtils.getModelByPid(pid);
        Activity curActivity = AppAgent.getCurrentActivity();
        // No model for the pid opens the result screen with 0 and false and drops the cached
        // record, ending the flow.
        if (productModel == null) {
            NFCCheckUtils.startResultActivity(curActivity, 0, false);
            GlobalDataCache.recordBean = null;
            GlobalDataCache.NFC_PARAMS = null;
            return;
        }

        // A logged-out user sees the full-page cmccHelper login first, and its callback hands the
        // model, activity and flag to AddDevicesHelper.loginBindDevice. cmccHelper must already
        // exist through initCmcc.
        if (!AppAgent.isLogin()) {
            getInstance().getCmccHelper().displayLogin(true, (activity, boolAction) ->
                    AddDevicesHelper.loginBindDevice(productModel, activity, boolAction)
            );
        } else {
            AddDevicesHelper.bindDevice(productModel);
        }
    }

    @Override
    public void reportDownloadStatus(String status) {
        JSONObject jo = new JSONObject();
        jo.put("params", status);
        sendDataToH5(jo, "reportDownloadStatus");
    }

    @Override
    public void reportPermission(int result, int type) {
        JSONObject jo = new JSONObject();
        jo.put("result", result);
        jo.put("type", type);
        sendDataToH5(jo, "reportPermission");
    }

    @Override
    public void reportCloseAccount(int result) {
        JSONObject jo = new JSONObject();
        jo.put("result", result);
        Logc.i("report CloseAccount: " + jo.toJSONString());
        sendDataToH5(jo, "reportCloseAccount");
    }

    @Override
    public void reportBindStatus(int status, String mac, String did) {
        JSONObject jo = new JSONObject();
        jo.put("status", status);
        jo.put("mac", mac);
        jo.put("did", did);
        Logc.i("report BindStatus: " + jo.toJSONString());
        sendDataToH5(jo, "reportBindStatus");
    }

    @Override
    public void reportOnline(String mac, String did, int status) {
        JSONObject jo = new JSONObject();
        jo.put("online", status);
        jo.put("mac", mac);
        jo.put("did", did);
        Logc.i("reportOnline: " + jo.toJSONString());
        sendDataToH5(jo, "reportOnline");
    }

    @Override
    public void reportCmd(String mac, String did, String params) {
        JSONObject jo = new JSONObject();
        jo.put("value", params);
        jo.put("mac", mac);
        jo.put("did", did);
        sendDataToH5(jo, "reportCmd");
    }

    @Override
    public void reportDeviceTree(String params) {
        JSONObject jo = new JSONObject();
        jo.put("device", params);
        Logc.i("reportDeviceTree: " + jo.toJSONString());
        sendDataToH5(jo, "reportDeviceTree");
    }

    @Override
    public void reportRecipeCommInfo(String cuisineId, int cookingCommType) {
        JSONObject jo = new JSONObject();
        jo.put("cooking_id", cuisineId);
        jo.put("cooking_comm_type", cookingCommType);
        Logc.i("reportRecipeCommInfo: " + jo.toJSONString());
        sendDataToH5(jo, "reportRecipeCommInfo");
    }

    public void reportSwitchTab(int position) {
        JSONObject jo = new JSONObject();
        jo.put("type", position);
        Logc.i("report SwitchTab: " + jo.toJSONString());
    }

    @Override
    public void reportNFCWriteStatus(int status) {
        JSONObject jo = new JSONObject();
        jo.put("status", status);
        Logc.i("report NFCWriteStatus: " + jo.toJSONString());
        sendDataToH5(jo, "reportNFCWriteStatus");
    }

    @Override
    public void reportNewMac(String mac) {
        JSONObject jo = new JSONObject();
        jo.put("mac", mac);
        Logc.i("report newMac: " + jo.toJSONString());
        sendDataToH5(jo, "reportNewMac");
    }

    @Override
    public void reportShareChannel() {
        JSONObject jo = new JSONObject();
        // Each flag is 1 if the package is installed and 0 otherwise. The flags are read fresh on
        // every call, so the page sees installs made since the last report.
        jo.put("wxInstalled", MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.tencent.mm") ? 1 : 0);
        jo.put("dyInstalled", MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.ss.android.ugc.aweme") ? 1 : 0);
        jo.put("wbInstalled", MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.sina.weibo") ? 1 : 0);
        Logc.i("report reportShareChannel: " + jo.toJSONString());
        sendDataToH5(jo, "reportShareChannel");
    }

    @Override
    public void reportCupCondition(String status) {
        JSONObject jo = new JSONObject();
        jo.put("status", status);
        Logc.i("report reportCupCondition: " + jo.toJSONString());
        sendDataToH5(jo, "reportCupCondition");
    }

    @Override
    public void reportSyncData(String params) {
        JSONObject jo = new JSONObject();
        jo.put("data", params);
        Logc.i("syncData: " + jo.toJSONString());
        sendDataToH5(jo, "syncData");
    }

    @Override
    public void reportNetworkResult(String mac, int status) {
        JSONObject jo = new JSONObject();
        jo.put("mac", mac);
        jo.put("status", status);
        sendDataToH5(jo, "reportNetworkResult");
    }

    @Override
    public void reportBarCodeScanResult(String result) {
        JSONObject jo = new JSONObject();
        // null is sent as an empty string, so the page always receives a string field;
        // reportHeadshotsCustomResult does the same for fileUrl.
        jo.put("result", result == null ? "" : result);
        sendDataToH5(jo, "reportBarCodeScanResult");
    }

    @Override
    public void reportHeadshotsCustomResult(String fileUrl) {
        JSONObject jo = new JSONObject();
        jo.put("fileUrl", fileUrl == null ? "" : fileUrl);
        sendDataToH5(jo, "reportHeadshotsCustomResult");
    }

    @Override
    public void reportSpeakProgress(int code) {
        JSONObject jo = new JSONObject();
        jo.put("progress", code);
        sendDataToH5(jo, "reportSpeakProgress");
    }

    @Override
    public void reportMessageNotifications(int code) {
        JSONObject jo = new JSONObject();
        jo.put("type", code);
        sendDataToH5(jo, "reportMessageNotifications");
    }

    @Override
    public void reportDietLightResult(JSONObject object) {
        // Forwards the caller's object unchanged; the payload shape is whatever the caller built.
        sendDataToH5(object, "reportDietLightResult");
    }


    /**
     * Static and public. This class only reads it, in reportShareStatus, so its value is whatever
     * was last assigned, starting at 0.
     */
    public static long MSG_ID = 0L;

    /**
     * 发送信息到h5
     */
    private void sendDataToH5(JSONObject jo, String taskId) {
        // Delivers one event to up to two targets: the top Nebula H5 page through its bridge, and
        // the active page of the top Mriver app through MriverEngine.sendToRender. Both get the
        // same taskId and payload when both exist; when neither exists the event is dropped, with
        // no queue or retry. h5Service must be non-null, which holds once initCustomService has
        // finished.
        H5Page h5Page = h5Service.getTopH5Page();
        if (h5Page != null) {
            h5Page.getBridge().sendDataWarpToWeb(taskId, jo, null);
        }
        // RVProxy yields no AppManager when the Mriver runtime is not present. Only the app on top
        // of the stack is considered, never the ones below it.
        AppManager appManager = RVProxy.get(AppManager.class);
        if (appManager != null) {
            Stack<App> appStack = appManager.getAppStack();
            if (!appStack.isEmpty()) {
                App topApp = appStack.peek();
                // An app without an active page receives nothing.
                if (topApp != null && topApp.getActivePage() != null) {
                    MriverEngine.sendToRender(topApp.getActivePage(), taskId, jo, null);
                }
            }
        }
    }

    @Override
    public void sendCmd(int command, String macStr, String uri, String value) {
        // command 1 writes and 2 reads through WsHelper; any other value is ignored without
        // notice.
        if (command == 1) {
            WsHelper.getInstance().c2sWrite(macStr, uri, value);
        } else if (command == 2) {
            WsHelper.getInstance().c2sRead(macStr, uri, value);
        }
    }

    @Override
    public void sendShareMsg(JSONObject jo) {
        // Sharing is handed to ThreadUtils so shareMsg does not run on the caller's thread; jo is
        // used there as received.
        ThreadUtils.execute(() -> {
            shareHelper.shareMsg(jo);
        });
    }

    @Override
    public void sendShareView(JSONObject jo) {
        // Builds shareParams from the page fields and opens one of two share popups on the current
        // activity's decor view, so a current activity must exist. Example: contentType "url" and
        // content "p/1" give {type:3, tinyAppShare:0, title, desc, path:"p/1", bgImgUrl}. For any
        // other contentType the type and tinyAppShare keys are left out.
        Activity activity = AppAgent.getCurrentActivity();
        String contentId = jo.getString("content");
        String contentType = jo.getString("contentType");
        String title = jo.getString("title");
        String desc = jo.getString("desc");
        String iconUrl = jo.getString("iconUrl");
        JSONObject shareParams = new JSONObject();
        if ("url".equals(contentType)) {
            shareParams.put("type", 3);
            shareParams.put("tinyAppShare", 0);
        }
        shareParams.put("title", title);
        shareParams.put("desc", desc);
        shareParams.put("path", contentId);
        shareParams.put("bgImgUrl", iconUrl);
        //微信或者网页分享
        boolean isWeChatShare = jo.getBooleanValue("weChatShare");
        // weChatShare picks the extended popup with showWechat on, whose result callback logs
        // operation 80 for activityId when one was given. Otherwise the regular popup opens with
        // showWechat and showWeibo on and the Douyin and copy-url options off.
        if (isWeChatShare) {
            String activityId = jo.getString("activityId");
            SharePopExUtils.getInstance()
                    .showWechat(true)
                    .params(shareParams)
                    .setResultCallback(()->{
                        if (!StringUtils.isEmpty(activityId)) {
                            SuporPresenter.getInstance().userActivityOpLog(activityId, 80);
                        }
                    })
                    .showPop(activity, activity.getWindow().getDecorView());

        } else {
            SharePopUtils.getInstance()
                    .showWechat(true)  //是否显示微信分享
                    .showWeibo(true)
                    .showDouyin(false)
                    .showCopyUrl(false)
                    .params(shareParams)
                    .showPop(activity, activity.getWindow().getDecorView());
        }
    }

    @Override
    public void sendShowNavigationBar(int visible) {
        // tinyNavigationBar is the bar last built by createTitleView, and it is null until the
        // container has created a title view.
        tinyNavigationBar.showNavigationBar(visible);
    }

    @Override
    public void sendUserInfo(JSONObject jo) {
    }

    @Override
    public void sendCmccAuthLogin(int type) {
        Logc.i("sendCmccAuthLogin: " + type);
        // Ignored while the app is in the background. type 1 ends any current session and then
        // shows the full-page login; any other type closes the login UI through cmccHelper.quit
        // after 70 ms.
        if (AppAgent.isSwitchBackground()) {
            Logc.v("runningBackground");
            return;
        }
        if (type == 1) {
            // Logout order: unbind push while the user is still known, wipe the stored user and
            // token, clear the cached user and device tree, mark the app logged out, close the
            // WsHelper connection, and only then post tag_logout so listeners see a cleared state.
            // sendStartPage type 6 repeats the same steps.
            if (AppAgent.isLogin()) {
                PushMsgService.unbindUser();
                BaseSharedPreferences.setString(AppAgent.getApp(), "user_info", "");
                BaseSharedPreferences.setString(AppAgent.getApp(), "Authorization", "");
                GlobalDataCache.userInfo = null;
                GlobalDataCache.deviceTree = null;
                AppAgent.setLogin(false);
                WsHelper.getInstance().exit();
                RxBus3.getInstance().post("tag_logout", "success");
            }
            cmccHelper.displayLogin(true);
        } else {
            // new Handler() binds to the calling thread's Looper, so this branch must run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(() -> {
                cmccHelper.quit();
            }, 70);
        }
    }

    @Override
    public void sendGetAppInfo(JSONObject jo) {
        Logc.i("sendGetAppInfo jo: " + jo);
        // Stores tinyVersion only when it is non-empty; an absent or empty value leaves the stored
        // one untouched. sendSetAppInfo below does exactly the same.
        String tinyVersion = jo.getString("tinyVersion");
        if (!TextUtils.isEmpty(tinyVersion)) {
            BaseSharedPreferences.setString(AppAgent.getApp(), "tinyVersion", tinyVersion);
        }
    }

    @Override
    public void sendSetAppInfo(JSONObject jo) {
        Logc.i("sendSetAppInfo jo: " + jo);
        String tinyVersion = jo.getString("tinyVersion");
        if (!TextUtils.isEmpty(tinyVersion)) {
            BaseSharedPreferences.setString(AppAgent.getApp(), "tinyVersion", tinyVersion);
        }
    }


    public void saveInfo(UserInfo userInfo, boolean bindDevice) {
        // Persists a logged-in user on a ThreadUtils thread and moves the rest of the app into the
        // logged-in state. The order matters: the token is resolved first, the user is saved and
        // reloaded into GlobalDataCache, the token is stored and the login flag set, and only then
        // are devices fetched and the page told. Any exception is printed and swallowed, and the
        // steps that already ran stay in place.
        ThreadUtils.execute(() -> {
            try {
                String passwd = userInfo.getPasswd();
                // With no password on the object, the stored Authorization token is reused. If
                // that is also empty the whole save is abandoned silently and the user stays
                // logged out.
                if (TextUtils.isEmpty(passwd)) {
                    String tokenStr = BaseSharedPreferences.getString(AppAgent.getApp(), "Authorization");
                    if (TextUtils.isEmpty(tokenStr))
                        return;
                    else
                        userInfo.setPasswd(tokenStr);
                }
                Logc.i("saveInfo jo: " + userInfo.toString());
                BaseSharedPreferences.setString(AppAgent.getApp(), "user_info",
                        GsonUtil.getInstance().toJson(userInfo));
                // Reloading from preferences makes GlobalDataCache.userInfo a separate
                // deserialised copy rather than the object passed in, so later changes to userInfo
                // do not show in the cache.
                GlobalDataCache.userInfo = GsonUtil.getInstance().toObject(BaseSharedPreferences.getString(AppAgent.getApp(), "user_info"), UserInfo.class);
                passwd = userInfo.getPasswd();
                if (!TextUtils.isEmpty(passwd))
                    BaseSharedPreferences.setString(AppAgent.getApp(), "Authorization", passwd);
                // Set before the WsHelper init and device fetch, which run only when bindDevice is
                // true.
                AppAgent.setLogin(true);
                if (bindDevice) {
                    WsHelper.getInstance().init(AppAgent.getApp(), true);
                    GlobalDataCache.getBindDevice();
                }
                reportCmccLoginStatus(1, GsonUtil.getInstance().toJson(userInfo));
                // The unique id is made once, prefixed with "ANDROID-", and persisted; later
                // logins reuse the stored value. Push binding and token upload run here on that
                // first login and again just below on every login.
                if (TextUtils.isEmpty(BaseSharedPreferences.getString(AppAgent.getApp(), "uniqueId"))) {
                    String uniqueId = "ANDROID-" + GetAndroidUniqueMark.getUniqueId(AppAgent.getApp());
                    Logc.d("getUniqueId: " + uniqueId);
                    GlobalDataCache.uniqueId = uniqueId;
                    PushMsgService.bindUser();
                    PushMsgService.uploadThridToken();
                    BaseSharedPreferences.setString(AppAgent.getApp(), "uniqueId", uniqueId);
                }
                Logc.d("userInfo.userId: " + GlobalDataCache.userInfo.getBossUserId());
                PushMsgService.bindUser();
                PushMsgService.uploadThridToken();
                // Tags MPLogger records with the backend user id read back from the cache.
                MPLogger.setUserId(GlobalDataCache.userInfo.getBossUserId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void pushAppToken() {
        // Uses whatever unique id GlobalDataCache currently holds.
        pushAppToken(GlobalDataCache.getUniqueId());
    }

    public static void pushAppToken(String uniqueId) {
        // Fire-and-forget: the result and any error are only logged.
        UserImpl.getInstance().pushAppToken(uniqueId).subscribe(baseApiResultData -> {
            Logc.i("pushAppToken result: " + baseApiResultData.toString());
        }, throwable -> {
            Logc.e("pushAppToken error: " + throwable.getMessage());
        });
    }

    public void logTinyAppBrowse(int enterType ){
        // The browse statistics below are fire-and-forget. Empty consumers swallow both success
        // and error, so a failed log never reaches the user.
        CommonImpl.getInstance().browseLog(GlobalDataCache.getUniqueId(),enterType,"DEVICE_INFO")
                .subscribe(baseApiResultData -> {
                }, throwable -> {
                });
    }

    public void logBrowse(String pageType ){
        CommonImpl.getInstance().browseLog(GlobalDataCache.getUniqueId(),pageType,null)
                .subscribe(baseApiResultData -> {
                }, throwable -> {
                });
    }

    public void logBrowse(String pageType, String externalId){
        CommonImpl.getInstance().browseLog(GlobalDataCache.getUniqueId(),pageType,externalId)
                .subscribe(baseApiResultData -> {
                }, throwable -> {
                });
    }

    public void logBrowse(String pageType, String pageSubType, String externalId, String pid){
        // Builds the request body by hand. appDeviceNo and enterType 1 are always set and pageType
        // is added even when null, while the three optional keys are included only when non-empty.
        // Example: logBrowse("smart_classification", null, "P1", null) sends appDeviceNo,
        // enterType, pageType and externalId only.
        Map map = new HashMap();
        map.put("appDeviceNo",GlobalDataCache.getUniqueId());
        map.put("enterType",1);
        map.put("pageType",pageType);
        if (!StringUtils.isEmpty(pageSubType)){
            map.put("pageSubType",pageSubType);
        }
        if (!StringUtils.isEmpty(externalId)){
            map.put("externalId",externalId);
        }
        if (!StringUtils.isEmpty(pid)){
            map.put("pid",pid);
        }

        CommonImpl.getInstance().browseLog(map)
                .subscribe(baseApiResultData -> {
                }, throwable -> {
                });
    }

    /**
     * 智能场景统计
     */
    public void logSmartScene(String deviceTypeTag) {
        // deviceTypeTag "2" maps to smart_feed, "3" to smart_drinking, and anything else, null
        // included, to smart_cooker; for example "1" gives smart_cooker. The scene goes in the
        // pageSubType slot.
        String sceneType;
        if ("2".equals(deviceTypeTag)) {
            sceneType = "smart_feed";
        } else if ("3".equals(deviceTypeTag)) {
            sceneType = "smart_drinking";
        } else {
            sceneType = "smart_cooker";
        }
        getInstance().logBrowse("smart_classification", sceneType, null,null);
    }

    public void logSmartModelType(String pid) {

        // The pid travels in the externalId slot, not as pid, with pageType smart_classification.
        getInstance().logBrowse("smart_classification", null, pid, null);

    }

    public void logRead(String businessType, int articleId) {
        CommonImpl.getInstance().interactRead(businessType, articleId).subscribe(
                baseApiResultData -> {

                }, throwable -> {
                }
        );
    }

    public void updateWeeklyReportRemind() {
        CommonImpl.getInstance().updateWeeklyReportRemind().subscribe(
                baseApiResultData -> {

                }, throwable -> {
                });
    }

    public void getWeeklyReportRemind() {
        CommonImpl.getInstance().getWeeklyReportRemind().subscribe(
                baseApiResultData -> {
                    // Posts "show" or "hide" on WEEKLY_REPORT_TAG_SHOW only for a successful
                    // result that has data. Failures and null data post nothing, so listeners keep
                    // their previous state.
                    if(baseApiResultData.isSuccess() && baseApiResultData.data!= null){
                        boolean isReminders = baseApiResultData.data;
                        RxBus3.getInstance().post("WEEKLY_REPORT_TAG_SHOW", isReminders ? "show" : "hide");
                    }
                }, throwable -> {
                });
    }

    public void userActivityOpLog(String activityId, int opType){
        // Also called from sendShareView's share callback with opType 80.
        CommonImpl.getInstance().userActivityOpLog(activityId, opType).subscribe(baseApiResultData -> {
        }, throwable -> {
        });
    }

    public void cacheUserPopUp(String sendMsgId){
        RaffleVoteServiceImpl.getInstance().cacheUserPopUp(sendMsgId).subscribe(
                baseApiResultData -> {
                }, throwable -> {
                });
    }

    @Override
    public void sendConfigNetwork(JSONObject jo) {
        // Resolves the product model for the device described in deviceInfo and opens either the
        // NFC guide or the WiFi input screen. A missing token is only logged, and navigation
        // continues.
        if (TextUtils.isEmpty(BaseSharedPreferences.getString(AppAgent.getApp(), "Authorization"))) {
            Logc.e("sendConfigNetwork: no found token, retry get user!");
        }
        jo.getIntValue("type");
        // deviceInfo is a JSON string inside the payload. An empty one, or one that Gson cannot
        // turn into a DeviceInfo, ends the call after an error log.
        String deviceStr = jo.getString("deviceInfo");
        if (TextUtils.isEmpty(deviceStr)) {
            Logc.e("deviceStr cant null");
            return;
        }

        DeviceInfo deviceInfo = GsonUtil.getInstance().toObject(deviceStr, DeviceInfo.class);

        if (deviceInfo == null) {
            Logc.e("deviceInfo cant null");
            return;
        }

        ProductType.ProductModel productModel = null;
        // Scans every child model of every cached product type for a case-insensitive
        // salesModelName match. The first hit wins and both loops stop; with no cached list or no
        // salesModelName nothing matches.
        if (GlobalDataCache.productTypeList != null) {
            for (ProductType productType : GlobalDataCache.productTypeList) {
                for (ProductType.ProductModel candidateModel : productType.children) {
                    if (deviceInfo.salesModelName != null) {
                        if (deviceInfo.salesModelName.equalsIgnoreCase(candidateModel.salesModelName)) {
                            productModel = candidateModel;
                            break;
                        }
                    }
                }

                if (productModel != null) break;
            }
        }

        if (productModel == null) {
            // Fallback model built from the device's own fields, so navigation still happens for
            // products absent from the cache. Its other fields keep their defaults.
            productModel = new ProductType.ProductModel();
            productModel.salesModelName = deviceInfo.salesModelName;
            productModel.modelName = deviceInfo.modelName;
            productModel.modelPicture = deviceInfo.modelPicture;
        }

        String route;
        // networkType 2 or 3 selects the NFC guide; every other value selects WiFi input.
        if (productModel.networkType == 2 || productModel.networkType == 3)
            route = "/ft_home/NFCDeviceGuideActivity";
        else
            route = "/ft_home/InputWiFiActivity";

        Bundle bundle = new Bundle();
        bundle.putSerializable("productModel", productModel);
        // mac and jumpFrom are set only when the device has a uid. jumpFrom is 1 without a
        // deviceId and 2 with one.
        if (!TextUtils.isEmpty(deviceInfo.uid)) {
            bundle.putString("mac", deviceInfo.uid);
            int jumpFrom = TextUtils.isEmpty(deviceInfo.deviceId) ? 1 : 2;
            bundle.putInt("jumpFrom", jumpFrom);
        }
        ARouter.getInstance().build(route)
                .with(bundle)
                .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                .navigation(AppAgent.getCurrentActivity());
    }

    @Override
    public void sendUrlDisplay(JSONObject jo) {
        //2:三方应用
        Logc.d("sendUrlDisplay jo: " + jo);
        // An empty url shows a toast and stops. type 2 hands the url to
        // ExternalPathUtils.jumpShoppe, and any other type opens SampleWebActivity with type, url,
        // an optional title, imageUrl and model.
        int type = jo.getIntValue("type");
        String url = jo.getString("url");
        String title = jo.getString("title");
        if (TextUtils.isEmpty(url)) {
            ToastUtils.getInstance().showToast(AppAgent.getApp(), "url can't be null");
            return;
        }
        if (type == 2) {
            ExternalPathUtils.jumpShoppe(AppAgent.getCurrentActivity(), url);
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("url", url);
            if (!TextUtils.isEmpty(title)) {
                bundle.putString("title", title);
            }
            // Urls containing either of these host strings get params 2 in the bundle; other urls
            // get no params key.
            if (url.contains("iot-app.t.vendor.example") || url.contains("iot-app.vendor.example")) {
                bundle.putInt("params", 2);
            }
            String imgUrl = jo.getString("imageUrl");
            bundle.putString("imageUrl", imgUrl);
            String model = jo.getString("model");
            bundle.putString("model", model);
            intent.putExtras(bundle);
            // The private startActivity helper launches from the current activity with the
            // open/exit animation.
            startActivity(intent, SampleWebActivity.class, true);
        }
    }

    @Override
    public void sendRequestPermission(JSONObject jo) {
        Logc.i("sendRequestPermission jo: " + jo);
        // 1：拍照  2：图库 3：手机信息 4：位置权限
        ArrayList<String> perms = new ArrayList<>();
        // Maps type to a permission set: 1 camera plus storage write, 2 storage write, 3 phone
        // state, 4 coarse and fine location. An unknown type reports result 2 at once, and if
        // every permission is already held the call reports result 1. Otherwise
        // SuporPermissionActivity opens with the list, params 2 and the type, and nothing is
        // reported from here.
        int type = jo.getIntValue("type");
        if (type == 1) {
            perms.add(Manifest.permission.CAMERA);
            perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (type == 2) {
            perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (type == 3) {
            perms.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (type == 4) {
            perms.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            perms.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (perms.size() == 0) {
            reportPermission(2, type);
            return;
        }
        String[] array = new String[perms.size()];
        perms.toArray(array);

        // PermissionsChecker needs context, so init must have run.
        PermissionsChecker permissionsChecker = new PermissionsChecker(context);
        if (permissionsChecker.lacksPermissions(array)) {
            Intent intent = new Intent(AppAgent.getCurrentActivity(), SuporPermissionActivity.class);
            intent.putStringArrayListExtra("param_list", perms);
            intent.putExtra("params", 2);
            intent.putExtra("type", type);
            AppAgent.getCurrentActivity().startActivity(intent);
            AppAgent.getCurrentActivity().overridePendingTransition(com.dalrerel.aiot.common.R.anim.tranlate_in, 0);
        } else {
            reportPermission(1, type);
            return;
        }
    }

    @Override
    public void sendSaveUpgradeInfo(int type, String params) {
        // type 1 stores params under upgradeInfo, type 2 opens the market page for the app
        // package, and any other type does nothing. Both use context from init.
        Logc.d("sendSaveUpgradeInfo: state= " + type + ", params= " + params);
        // 1:存储当前版本信息/2： 立即升级（运行应用市场）
        if (type == 1) {
            BaseSharedPreferences.setString(context, "upgradeInfo", params);
        }
        if (type == 2) {
            MarketUtils.getTools().startMarket(context, "com.dalrerel.aiot");
        }
    }

    @Override
    public void sendFeedback() {
        // A missing token is only logged, and the feedback screen opens either way, with no
        // explicit context.
        if (TextUtils.isEmpty(BaseSharedPreferences.getString(AppAgent.getApp(), "Authorization"))) {
            Logc.e("sendFeedback: no found token, retry get user!");
        }
        new Intent();
        ARouter.getInstance()
                .build("/ft_mine/FeedbackActivity")
                .navigation();
    }

    @Override
    public void sendStartPage(JSONObject jo) {
        //0：退出 1：首页 2：菜篮页  3：烹饪记录列表  4：烹饪记录详情
        // 5:烹饪评价页 6：未登录首次入口 7:厨师主页
        Logc.d("sendStartPage jo: " + jo);
        // Dispatches on type: 0 and 8 leave the mini-app, 1 goes home, 2 basket, 3 cooking
        // records, 4 evaluation detail, 5 evaluation, 6 logout then login, 7 chef page, 10 recipe
        // albums, 11 shared recipe. Type 9 and any other unlisted value do nothing.
        int type = jo.getIntValue("type");
        String params = jo.getString("params");
        new Bundle();
        // The mini-app is closed first, and tinyDeviceMac and isStartTinyDevice are cleared after
        // the exit.
        if (type == 0 || type == 8) {
            exitTiny();
            //退出
            AppAgent.tinyDeviceMac = null;
            AppAgent.isStartTinyDevice = false;
        } else if (type == 1) {
            // finishAll is given "MainActivity", then tag_home_page with 1 is posted for listeners
            // on the main screen.
            ActivityManager.finishAll("MainActivity");
            RxBus3.getInstance().post("tag_home_page", 1);
        } else if (type == 2) {
            String route;
            route = "/ft_basket/BasketActivity";
            ARouter.getInstance()
                    .build(route)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(AppAgent.getCurrentActivity());

        } else if (type == 3) {
            String macId = "";
            String deviceId = "";
            // Branches that read params parse it as JSON inside try. A null or malformed string is
            // printed and the "" defaults are used, so navigation still happens with empty extras.
            try {
                JSONObject json = JSONObject.parseObject(params);
                macId = json.getString("mac");
                deviceId = json.getString("deviceId");
            } catch (Exception e) {
                e.printStackTrace();
            }
            //烹饪记录
            ARouter.getInstance()
                    .build("/ft_mine/CookingRecordV2Activity")
                    .withString("RECORD_MAC_ADDR", macId)
                    .withString("RECORD_DEVICE_ID", deviceId)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(AppAgent.getCurrentActivity());


        } else if (type == 4) {
            String logId = "", recordId = "", recordName = "", recordCover = "", pid = "";
            boolean exclusive = false;
            try {
                JSONObject json = JSONObject.parseObject(params);
                logId = json.getString("logId");
                recordId = json.getString("recordId");
                recordName = json.getString("recordName");
                recordCover = json.getString("recordCover");
                pid = json.getString("pid");
                // getBoolean returns a Boolean. An absent exclusive key fails on unboxing inside
                // the try after the string fields are already read, so only exclusive keeps its
                // default false.
                exclusive = json.getBoolean("exclusive");
            } catch (Exception e) {
                e.printStackTrace();
            }
            //烹饪评价详情
            ARouter.getInstance()
                    .build("/ft_mine/CookingEvalDetailActivity")
                    .withString("COOKING_EVAL_ID", logId)
                    .withString("COOKING_EVAL_NAME", recordName)
                    .withString("pid", pid)
                    .withBoolean("is_exclusive", exclusive)
                    .withString("COOKING_EVAL_IMG", recordCover)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(AppAgent.getCurrentActivity());
        } else if (type == 5) {
            String recipeId = "", recordName = "", logId = "", recordCover = "";
            try {
                JSONObject json = JSONObject.parseObject(params);

                recipeId = json.getString("recipeId");
                recordName = json.getString("recordName");
                recordCover = json.getString("recordCover");
                logId = json.getString("logId");
            } catch (Exception e) {
                e.printStackTrace();
            }
            //烹饪评价
            ARouter.getInstance()
                    .build("/ft_mine/CookingEvaluationActivity")
                    .withString("COOKING_RECIPE_ID", recipeId)
                    .withString("COOKING_EVAL_NAME", recordName)
                    .withString("COOKING_EVAL_IMG", recordCover)
                    .withString("COOKING_EVAL_ID", logId)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(AppAgent.getCurrentActivity());
        } else if (type == 6) {
            // Same logout sequence as sendCmccAuthLogin type 1, but the login is shown through
            // AppAgent.showLogin(true).
            if (AppAgent.isLogin()) {
                PushMsgService.unbindUser();
                BaseSharedPreferences.setString(AppAgent.getApp(), "user_info", "");
                BaseSharedPreferences.setString(AppAgent.getApp(), "Authorization", "");
                GlobalDataCache.userInfo = null;
                GlobalDataCache.deviceTree = null;
                AppAgent.setLogin(false);
                WsHelper.getInstance().exit();
                RxBus3.getInstance().post("tag_logout", "success");
            }
            AppAgent.showLogin(true);
        } else if (type == 7) {
            String chefId = "";
            try {
                JSONObject json = JSONObject.parseObject(params);
                chefId = json.getString("chefId");
            } catch (Exception e) {
                e.printStackTrace();
            }
            //厨师主页
            ARouter.getInstance()
                    .build("/ft_food/CookerHomeActivity")
                    .withString("CHEF_ID", chefId)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(AppAgent.getCurrentActivity());
        } else if (type == 10) {
            String productId = "";
            try {
                JSONObject json = JSONObject.parseObject(params);
                productId = json.getString("pid");
            } catch (Exception e) {
                e.printStackTrace();
            }

            ARouter.getInstance()
                    .build("/ft_food/AllRecipeAlbumActivity")
                    .withString("productID", productId)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(AppAgent.getCurrentActivity());
        } else if (type == 11) {
            String cuisineIds = "";
            String pids = "";
            try {
                JSONObject json = JSONObject.parseObject(params);
                cuisineIds = json.getString("cuisineId");
                pids = json.getString("pid");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Type 11 is the only branch here that refuses to navigate: an empty cuisineId ends
            // the call.
            if (TextUtils.isEmpty(cuisineIds)) {
                return;
            }

            ARouter.getInstance()
                    .build("/ft_food/SharedRecipeActivity")
                    .withString("CUISINE_ID", cuisineIds)
                    .withString("pids", pids)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(AppAgent.getCurrentActivity());
        }
    }


    @Override
    public void sendStartTinyPage(JSONObject jo) {
        Logc.d("sendStartTinyPage_" + jo);
        String tinyAppId = jo.getString("tinyAppId");
        String path = jo.getString("path");
        String params = jo.getString("params");
        TinyStartupHelper.getInstance().startTiny(tinyAppId, path, params);
    }

    @Override
    public void sendStartAppPage(JSONObject jo) {
        // Dispatches on type and takes the extra fields from the nested attrs object. Branches 1
        // and 21 need a logged-in user and show the dialog login otherwise. Branches 10, 11, 14,
        // 15 and 24 cast the current activity to FragmentActivity and show their dialog only once
        // per tag.
        int jumpType = jo.getIntValue("type");
        JSONObject attrs = jo.getJSONObject("attrs");
        if (jumpType == 1) {
            //抽奖
            if (!AppAgent.isLogin()) {
                //登录
                SuporPresenter.getInstance().displayLogin(false);
                return;
            }
            // Without attrs, branch 1 does nothing after the login check. userHasVote chooses
            // between the event page and the vote page, and the vote page also receives the name,
            // content and image.
            if (attrs != null) {
                String activityId = attrs.getString("activityId");
                boolean userHasVote = false;
                // A value that cannot be read as a boolean is logged and treated as false, which
                // sends the user to the vote page.
                try {
                    userHasVote = attrs.getBooleanValue("userHasVote");
                } catch (JSONException error) {
                    Logc.e("userHasVote error : " + error.getMessage());
                }
                if (userHasVote) {
                    ARouter.getInstance()
                            .build("/ft_food/RaffleEventActivity")
                            .withString("activityId", activityId)
                            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                            .navigation(AppAgent.getCurrentActivity());
                } else {
                    String activityName = attrs.getString("activityName");
                    String activityContent = attrs.getString("activityContent");
                    String activityImage = attrs.getString("activityImage");
                    ARouter.getInstance()
                            .build("/ft_food/RaffleVoteActivity")
                            .withString("activityId", activityId)
                            .withString("activityName", activityName)
                            .withString("activityContent", activityContent)
                            .withString("activityImage", activityImage)
                            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                            .navigation(AppAgent.getCurrentActivity());
                }
            }
        } else if (jumpType == 2) {
            SkinAnalysisHelper.startSkinAnalysis(AppAgent.getCurrentActivity());
        } else if (jumpType == 3) {
            String productId = attrs.getString("pid");
            String uniqueId = attrs.getString("uid");
            String url = attrs.getString("url");
            String title = attrs.getString("title");
            String imageUrl = attrs.getString("imageUrl");
            String model = attrs.getString("model");
            boolean isVoice = attrs.getBooleanValue("isVoice");
            ARouter.getInstance()
                    .build("/ft_home/HelpAssistantActivity")
                    .withString("pid", productId)
                    .withString("uid", uniqueId)
                    .withBoolean("isVoice", isVoice)
                    .withString("url", url)
                    .withString("title", title)
                    .withString("imageUrl", imageUrl)
                    .withString("model", model)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(AppAgent.getCurrentActivity());
        } else if (jumpType == 4) {
            String adeptRecipeDetailJsonStr = attrs.getString("adeptRecipeDetail");
            try {
                // adeptRecipeDetail arrives as a JSON string nested in attrs. A parse or
                // conversion failure shows the exception message as a toast.
                AdeptRecipeDetail detail = JSONObject.toJavaObject(JSONObject.parseObject(adeptRecipeDetailJsonStr), AdeptRecipeDetail.class);
                if(detail != null){
                    ARouter.getInstance()
                            .build("/ft_food/SpecialtyRecipeActivity")
                            .withParcelable("adeptRecipeDetail",detail)
                            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                            .navigation(AppAgent.getCurrentActivity());
                }
            } catch (Exception e) {
                ToastUtils.getInstance().showCustomToast(e.getMessage());
                e.printStackTrace();
            }

        } else if (jumpType == 5 || jumpType == 18) {
            String externalId = attrs.getString("externalId");
            String commentLevelId = attrs.getString("commentLevelId");
            // commentType is 5 for jumpType 5 and 1 for jumpType 18; for example, 18 opens the
            // same screen with commentType 1.
            showCommentsDialog(externalId, commentLevelId, null, null, null, jumpType == 5 ? jumpType : 1);
        } else if (jumpType == 6 || jumpType == 19) {
            String replyId = attrs.getString("replyId");
            String commentId = attrs.getString("commentId");
            String userName = attrs.getString("userName");
            // Replies pass only the reply fields and commentType 0; the comment-level fields stay
            // null.
            showCommentsDialog(null, null, replyId, commentId, userName, 0);
        } else if (jumpType == 7) {
            // Posted to the main handler because the permission request shows UI. Both listener
            // callbacks are empty, so granting or dismissing changes nothing else.
            SuporApplication.getInstance().mainHandler.post(() ->
                    AppPermissionHelper.getInstance().requestPermission(
                    AppAgent.getCurrentActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    AppAgent.getApp().getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_title),
                    AppAgent.getApp().getString(com.dalrerel.aiot.common.R.string.permission_write_external_storage_message),
                    null,
                    new AppPermissionHelper.OnPermissionListener() {
                        @Override
                        public void onPermissionsAccess() {
                        }

                        @Override
                        public void onDismissAsk() {

                        }
                    }));

        } else if (jumpType == 8) {
            String externalId = attrs.getString("externalId");
            String commentLevelId = attrs.getString("commentLevelId");
            // Same screen as jumpType 5, also with commentType 5.
            showCommentsDialog(externalId, commentLevelId, null, null, null, 5);
        } else if (jumpType == 9) {
            String pid = attrs.getString("pid");
            int mode = attrs.getIntValue("seasonType");
            boolean hasGenerate = attrs.getBooleanValue("hasGenerate");
            ARouter.getInstance()
                    .build("/ft_home/AIRecipeInterestsActivity")
                    .withString("pid", pid)
                    .withBoolean("hasGenerate",hasGenerate)
                    .withInt("seasonType", mode)
                    .navigation(AppAgent.getCurrentActivity());
        } else if (jumpType == 10 || jumpType == 11) {
            String externalId = attrs.getString("externalId");
            String commentLevelId = attrs.getString("commentLevelId");
            String commentId = attrs.getString("commentId");
            String commentContent = attrs.getString("commentContent");
            JSONArray subContents = attrs.getJSONArray("commentLevelSubContentList");
            // Stays null when the list is absent or empty, so the dialog gets null rather than an
            // empty list.
            ArrayList<String> subContentList = null;
            if (subContents != null && subContents.size() > 0) {
                subContentList = new ArrayList<>();
                for (String content : (Iterable<String>) (Iterable) subContents) {
                    subContentList.add(content);
                }
            }
            FragmentManager manager = ((FragmentActivity) AppAgent.getCurrentActivity()).getSupportFragmentManager();
            // Looking up the tag first stops a second copy of the dialog when the page fires
            // twice.
            if (manager.findFragmentByTag("AIRecipeCommentsDialog") == null) {
                AIRecipeCommentsDialog
                        .newInstance(jumpType, externalId, commentLevelId, commentId, commentContent, subContentList)
                        .show(manager, "AIRecipeCommentsDialog");
            }
        } else if (jumpType == 12) {
            String recipeId = attrs.getString("recipeId");
            int index = attrs.getIntValue("index");
            boolean startPlaying = attrs.getBooleanValue("startPlaying");
            ARouter.getInstance()
                    .build("/ft_food/SpecialtyRecipeAudioActivity")
                    .withString("recipeId", recipeId)
                    .withInt("INDEX", index)
                    .withBoolean("startPlaying", startPlaying)
                    .navigation();
        } else if (jumpType == 13) {
                // AudioManager is fetched once from context and kept in mAudioManager.
                if (mAudioManager == null) {
                    mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                }
                //设备的最大音量
                int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                //当前设备的音量
                int current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);


                String voiceTrialUrl = attrs.getString("voiceTrialUrl");
                // play selects the action: 1 pauses, 2 resumes, 3 releases, and anything else
                // starts voiceTrialUrl if it is non-empty. Resume and start warn when the music
                // stream is under 15 percent of its maximum; a max of 15 gives a 2.25 threshold,
                // so volumes 0 to 2 warn. Finished playback reports progress 100 to the page.
                int play = attrs.getIntValue("play");
            switch (play){
                case 1:
                    MediaManager.getInstance().pauseMediaPlayer();
                    break;
                case 2:
                    if (current < max * 0.15) {
                        ToastUtils.getInstance().showCustomToast("手机音量过低，建议调大后试听");
                    }
                    MediaManager.getInstance().resumeMediaPlayer();
                    break;
                case 3:
                    MediaManager.getInstance().releaseUrlMediaPlayer();
                    break;
                default:
                    if (!StringUtils.isEmpty(voiceTrialUrl)){
                        if (current < max * 0.15) {
                            ToastUtils.getInstance().showCustomToast("手机音量过低，建议调大后试听");
                        }
                        MediaManager.getInstance().
                            voicePlay(voiceTrialUrl, AppAgent.getCurrentActivity(), () -> {
                                reportSpeakProgress(100);
                            });
                    }
            }
        } else if (jumpType == 14 || jumpType == 15 || jumpType == 24) {
            // Already-enabled notifications end the call with no dialog. Otherwise 15 and 24 get
            // their own title and message, and 14 gets the default pair.
            if (NotificationsUtils.isNotificationEnabled(context)) {
                return;
            }
            String title = "";
            String msg = "";
            if (jumpType == 15) {
                title = "开启通知，接收您的专属语音服务";
                msg = "开启推送服务，语音包下载安装成功后将通知您点击【通知】-打开开关";
            } else if (jumpType == 24) {
                title = "开启通知权限，不错过推送消息";
                msg = "及时获取活动信息、设备动态和互动消息，请前往「设置」开启「通知权限」";
            } else {
                title = "开启通知，接收您的专属健康美食";
                msg = "开启推送服务，AI个性化专属食谱生成后将通知您点击【通知】-打开开关";
            }
            FragmentManager manager = ((FragmentActivity) AppAgent.getCurrentActivity()).getSupportFragmentManager();
            if (manager.findFragmentByTag("NotificationsOpenDialog") == null) {
                NotificationsOpenDialog.Companion
                        .newInstance(title, msg)
                        .show(manager, "NotificationsOpenDialog");
            }
        } else if (jumpType == 16) {
            int index = attrs.getIntValue("index");
            JSONArray urls = attrs.getJSONArray("urls");
            // index must fall inside urls; an absent, empty or too short array ends the call.
            if (urls == null || urls.size() == 0 || urls.size() <= index) {
                return;
            }
            List<MediaPreviewInfoBean.MediaPreviewEntity> mediaUrls = new ArrayList<>();
            // Blank entries are skipped but the position is still the original index, so positions
            // can shift. For example, urls ["", "a", "b"] with index 1 opens at position 1 of
            // ["a", "b"], which is "b".
            for (String url : (Iterable<String>) (Iterable) urls) {
                if (StringUtils.isEmpty(url)) {
                    continue;
                }
                MediaPreviewInfoBean.MediaPreviewEntity entity = new MediaPreviewInfoBean.MediaPreviewEntity();
                entity.setType(1);
                entity.setUrl(url);
                mediaUrls.add(entity);
            }
            // If every entry is blank there is nothing to preview, and no screen opens.
            if (mediaUrls.size() == 0) {
                return;
            }
            MediaPreviewInfoBean mediaPreviewInfoBean = new MediaPreviewInfoBean();
            mediaPreviewInfoBean.setPosition(index);
            mediaPreviewInfoBean.setMediaUrls(mediaUrls);
            Intent intent = new Intent(AppAgent.getCurrentActivity(), MediaPreviewActivity.class);
            intent.putExtra("MEDIA_INFO", mediaPreviewInfoBean);
            AppAgent.getCurrentActivity().startActivity(intent);
        } else if (jumpType == 17 ) {
            String babyId = attrs.getString("babyId");
            String uniqueId = attrs.getString("uid");
            String productId = attrs.getString("pid");
            String deviceId = attrs.getString("deviceId");
            String appId = attrs.getString("appletId");
            String babyHeadUrl = attrs.getString("babyHeadUrl");
            String babyMonthAgeName = attrs.getString("babyMonthAgeName");
            int babyMonthAge = attrs.getIntValue("babyMonthAge");
            ARouter.getInstance()
                    .build("/ft_home/BabyPlanDetailActivity")
                    .withString("babyId", babyId)
                    .withString("uid", uniqueId)
                    .withString("pid", productId)
                    .withString("deviceId", deviceId)
                    .withString("appletId", appId)
                    .withString("babyHeadUrl", babyHeadUrl)
                    .withString("babyMonthAgeName", babyMonthAgeName)
                    .withInt("babyMonthAge", babyMonthAge)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(AppAgent.getCurrentActivity());
        } else if (jumpType == 20){
            // Only posts refresh_page; listeners decide what to reload.
            RxBus3.getInstance().post("refresh_page", "success");
        } else if (jumpType == 21){
            // Needs a cached user because the mini program path carries its userId; without one
            // the dialog login opens.
            if (GlobalDataCache.userInfo == null) {
                SuporPresenter.getInstance().displayLogin(false);
                return;
            }
            // The WeChat SDK request is built only when the com.tencent.mm package is installed;
            // otherwise a toast asks the user to install it.
            if (!MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.tencent.mm")) {
                ToastUtils.getInstance().showCustomToast("请先安装微信客户端");
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(AppAgent.getCurrentActivity(), "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.path = "pages/follow-account/follow-account?userId=" + GlobalDataCache.userInfo.getUserId();
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;//体验版
            // currentServer 0 switches the mini program type from preview to release; any other
            // server value keeps preview.
            if (AppAgent.currentServer == 0) {//正式环境
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//正式版
            }
            api.sendReq(req);
        } else if (jumpType == 22){
            ARouter.getInstance()
                    .build("/ft_food/RecipeAlbumsActivity")
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(AppAgent.getCurrentActivity());
        } else if (jumpType == 23){
            String searchWord = attrs.getString("searchWord");
            String searchDefaultWord = attrs.getString("searchDefaultWord");
            String pid = attrs.getString("pid");
            Intent intentToSearchResult = new Intent(AppAgent.getCurrentActivity(), CommonSearchResultV2Activity.class);
            // NotNullUtils keeps null keyword and default-word values out of the extras; pid is
            // passed as given.
            intentToSearchResult.putExtra("SEARCH_KEYWORD", NotNullUtils.getNotNullValue(searchWord));
            intentToSearchResult.putExtra("SEARCH_DEFAULT", NotNullUtils.getNotNullValue(searchDefaultWord));
            intentToSearchResult.putExtra("H5Jump", true);
            intentToSearchResult.putExtra("pid", pid);
            intentToSearchResult.putExtra("SEARCH_TYPE", "文字搜索");
            AppAgent.getCurrentActivity().startActivity(intentToSearchResult);
        } else if (jumpType == 25){
            // Opens notification settings from ActivityManager.ForegroundActivity.
            NotificationsUtils.openPush(ActivityManager.ForegroundActivity);
        } else if (jumpType == 26){
            ARouter.getInstance()
                    .build("/ft_home/RecordDietActivity")
                    .withTransition(R.anim.activity_pop_enter, 0)
                    .navigation(AppAgent.getCurrentActivity());
        } else if (jumpType == 27){
            // lightType is forwarded under the extra name type.
            int type = attrs.getIntValue("lightType");
            boolean isWeekly = attrs.getBooleanValue("isWeekly");
            ARouter.getInstance()
                    .build("/ft_food/DietRecipeRecommendActivity")
                    .withInt("type", type)
                    .withBoolean("isWeekly", isWeekly)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(AppAgent.getCurrentActivity());
        } else if (jumpType == 28){
            String uid = attrs.getString("uid");
            // Opens the device page only for a uid that NFCCheckUtils.getDeviceByUid finds;
            // unknown uids are ignored.
            DeviceInfo deviceInfo = NFCCheckUtils.getDeviceByUid(uid);
            if (deviceInfo != null) {
                AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
            }
        }
    }

    private void showCommentsDialog(String externalId, String commentLevelId, String replyId, String commentId, String userName, int type) {
        // Opens ListenActivityResultActivity with a fixed type 2 and the caller's commentType,
        // passes every id field even when null, and slides it in with tranlate_in. A current
        // activity must exist.
        Intent intent = new Intent(AppAgent.getCurrentActivity(),
                ListenActivityResultActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("externalId", externalId);
        intent.putExtra("commentLevelId", commentLevelId);
        intent.putExtra("replyId", replyId);
        intent.putExtra("commentId", commentId);
        intent.putExtra("userName", userName);
        intent.putExtra("commentType", type);
        AppAgent.getCurrentActivity().startActivity(intent);
        AppAgent.getCurrentActivity().overridePendingTransition(com.dalrerel.aiot.common.R.anim.tranlate_in, 0);
    }


    @Override
    public void showBindDeviceResult(JSONObject jo) {
        // An empty pid does nothing. Otherwise the model for the pid, which NFCCheckUtils may
        // return as null, goes to AddDevicesHelper, and only onBindDevice does work here.
        String pid = jo.getString("pid");
        if (!StringUtils.isEmpty(pid)) {
            AddDevicesHelper.bindDevice(NFCCheckUtils.getModelByPid(pid), AppAgent.getCurrentActivity(), new AddDevicesHelper.BindDeviceCallBack() {
                @Override
                public void onBindDevice(String uid, String pid, int networkType) {
                    // The uid is cached before the server call, then bindV2 registers it. On
                    // success the device list is refreshed and the device page opens with the
                    // returned info; otherwise the server message is shown as a toast, and errors
                    // are only logged.
                    AppAgent.addNewDeviceCache(uid);
                    DeviceImpl.getInstance().bindV2(uid, pid, networkType)
                            .subscribe(baseApiResultData -> {
                                if (baseApiResultData.isSuccess()) {
                                    GlobalDataCache.getBindDevice();
                                    AppAgent.startDevicePageByDeviceInfo(baseApiResultData.data.appletId,
                                            baseApiResultData.data, 1);
                                } else {
                                    ToastUtils.getInstance().showCustomToast(baseApiResultData.msg);
                                }
                            }, throwable -> {
                                Logc.e("bindDevice: " + throwable);
                            });
                }

                @Override
                public void onFail() {

                }

                @Override
                public void finish(int needSun) {

                }
            });
        }
    }

    @Override
    public void sendExclusiveRecipe(JSONObject jo) {
        String pid = jo.getString("pid");
        // Builds a query string for the exclusive recipe list page and starts it through
        // MPNebulaStartupHelper, with the app id chosen by currentServer. Example, logged out with
        // pid P1:
        // "jumppage=exclusiverecipelist&pid=P1&baseUrl=<host>iot/app/&token=&statusBarHeight=<dp>".
        // The token key is always present, with an empty value when logged out, and pid is left
        // out when it is empty.
        String appId = AppAgent.currentServer == 0 ? "20230019" : "20220019";
        StringBuilder postParam = new StringBuilder("jumppage=exclusiverecipelist");
        if (!StringUtils.isEmpty(pid)) {
            postParam.append("&pid=");
            postParam.append(pid);
        }
        postParam.append("&baseUrl=");
        postParam.append(AppGlobalHost.getHost());
        postParam.append("iot/app/");
        postParam.append("&token=");
        if (AppAgent.isLogin()) {
            postParam.append(BaseSharedPreferences.getString(context, "Authorization"));
        }
        postParam.append("&statusBarHeight=");
        // The default status bar height is converted from pixels with Util.px2dip before it is
        // sent.
        postParam.append(Util.px2dip(context, SystemUtils.getDefaultStatusHeight(context)));
        MPNebulaStartupHelper.getInstance().startTiny(appId, "", postParam.toString());
    }

    @Override
    public void sendVoiceSynthesizer(JSONObject jo) {
        //1：开始合成语音 2：暂停语音 3：恢复语音 4：停止语音 5：按性别设置发音人并合成语音
        int code = jo.getIntValue("type");
        String contentStr = jo.getString("text");
        // type 1 speaks the text, 2 pauses, 3 resumes, 4 stops, and 5 switches the voice by sex
        // and speaks. The speech utility and synthesizer are created on demand, so the first call
        // of any type sets them up; other type values then do nothing.
        SpeechUtility util = SpeechUtility.getUtility();
        if (util == null) {
            SpeechUtility.createUtility(AppAgent.getApp(), "appid=YOUR_IFLYTEK_APP_ID");
        }
        SpeechSynthesizer mTts = SpeechSynthesizer.getSynthesizer();
        if (mTts == null) {
            // A new synthesizer starts with the voice xiaoyan. The voice_name parameter is later
            // read by sendStartH5Page and by jumpByJson case 32 to tell the page the sex.
            mTts = SpeechSynthesizer.createSynthesizer(AppAgent.getCurrentActivity(), initCode -> {
            });
            mTts.setParameter("voice_name", "xiaoyan");
        }
        switch (code) {
            case 1:
                // Empty text for type 1 ends the call, although the synthesizer may already have
                // been created above.
                if (StringUtils.isEmpty(contentStr))
                    return;
                mTts.startSpeaking(contentStr, new SynthesizerListener() {
                    @Override
                    public void onSpeakBegin() {
                    }

                    @Override
                    public void onSpeakPaused() {
                    }

                    @Override
                    public void onSpeakResumed() {
                    }

                    @Override
                    public void onSpeakProgress(int percent, int startPos, int endPos) {
                    }

                    @Override
                    public void onBufferProgress(int percent, int startPos, int endPos, String info) {
                    }

                    @Override
                    public void onCompleted(SpeechError speechError) {
                        // Reports 100 when speaking finished without error and 0 when it ended
                        // with a SpeechError.
                        reportSpeakProgress(speechError == null ? 100 : 0);
                    }

                    @Override
                    public void onEvent(int i, int i1, int i2, Bundle bundle) {
                    }
                });
                break;
            case 2:    //2：暂停语音
                mTts.pauseSpeaking();
                break;
            case 3://3：恢复语音
                mTts.resumeSpeaking();
                break;
            case 4:    //4：停止语音
                mTts.stopSpeaking();
                break;
            case 5:
                // sex 1 selects xiaoyu and anything else xiaoyan, and the voice stays set for
                // later calls. No listener is given, so type 5 never reports progress.
                mTts.setParameter("voice_name", jo.getIntValue("sex") == 1 ? "xiaoyu" : "xiaoyan");
                mTts.startSpeaking(contentStr, null);
                break;
        }
    }

    @Override
    public void sendSearchRecipePage(JSONObject jo) {
        boolean enterByVoice = jo.getBoolean("enterByVoice");
        String placeholder = jo.getString("placeholder");
        String pid = jo.getString("pid");
        ARouter.getInstance()
                .build("/common/IntoSearchV2Activity")
                .withBoolean("H5Jump", true)
                .withBoolean("enterByVoice", enterByVoice)
                .withString("placeholder", placeholder)
                .withString("pid", pid)
                .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                .navigation(AppAgent.getCurrentActivity());
    }

    @Override
    public void sendStartH5Url(JSONObject jo) {
        Logc.d("sendStartH5Url" + jo);
        String url = jo.getString("url");
        String params = jo.getString("params");
        TinyStartupHelper.getInstance().startH5Url(url, params);
    }

    @Override
    public void sendStartGeneralTinyApp(JSONObject jo) {
        // currentServer 0 uses Constants.App.TINY_GENERAL and other servers use a fixed id; page
        // and params are forwarded unchanged.
        String appId = AppAgent.currentServer == 0 ? Constants.App.TINY_GENERAL : "2000000000000001";
        String path = jo.getString("page");
        String params = jo.getString("params");
        TinyStartupHelper.getInstance().startTiny(appId, path, params);
    }

    @Override
    public void sendStartOTADialog(JSONObject jo) {
        String uid = jo.getString("uid");
        // The dialog opens only for a uid known to NFCCheckUtils and only when no OTADialog is
        // already showing. The two empty strings fill the third and fourth arguments.
        DeviceInfo deviceInfo = NFCCheckUtils.getDeviceByUid(uid);
        if (deviceInfo != null) {
            FragmentManager manager = ((FragmentActivity) AppAgent.getCurrentActivity()).getSupportFragmentManager();
            if (manager.findFragmentByTag("OTADialog") == null) {
                OTADialog.Companion
                        .newInstance(uid, deviceInfo.modelDisplayName, "", "", deviceInfo.appletId)
                        .show(manager, "OTADialog");
            }
        }
    }

    @Override
    public void sendStartBannerPage(JSONObject jo) {
        BannerInfo bannerInfo = null;
        // params is a JSON string. Errors converting it to BannerInfo are shown as a toast with
        // the exception message.
        JSONObject json = JSONObject.parseObject(jo.getString("params"));
        try {
            bannerInfo = JSONObject.toJavaObject(json, BannerInfo.class);
            if(bannerInfo != null){
                BannerUtil.INSTANCE.jump(AppAgent.getCurrentActivity(),  bannerInfo);
            }
        } catch (Exception e) {
            ToastUtils.getInstance().showCustomToast(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void sendStartH5Page(JSONObject jo) {
        // Appends statusBarHeight and sex to the page's params and starts the app id through
        // MPNebulaStartupHelper. sex is 2 by default and 1 when the synthesizer's voice is xiaoyu.
        // Example: params "a=1", voice xiaoyu and 24 dp give "a=1&statusBarHeight=24&sex=1"; with
        // null params the string starts with "&".
        Logc.d("sendStartH5Page" + jo);
        String appId = jo.getString("appId");
        String params = jo.getString("params");
        if (params == null)
            params = "";
        StringBuilder postParam = new StringBuilder(params);
        postParam.append("&statusBarHeight=");
        postParam.append(Util.px2dip(context, SystemUtils.getDefaultStatusHeight(context)));
        int gender = 2;
        SpeechSynthesizer mTts = SpeechSynthesizer.getSynthesizer();
        if (mTts != null) {
            String voiceName = mTts.getParameter("voice_name");
            if ("xiaoyu".equals(voiceName))
                gender = 1;
        }
        postParam.append("&sex=");
        postParam.append(gender);
        MPNebulaStartupHelper.getInstance().startTiny(appId, "", postParam.toString());
    }

    @Override
    public void sendStartRecipeDetail(JSONObject jo) {
        String recipeId = jo.getString("recipeId");
        String pid = jo.getString("pid");
        String productRecipeId = jo.getString("cuisineId");
        AppAgent.startRecipeDetailNew(recipeId, pid, productRecipeId);
    }

    @Override
    public void sendStartAIRecipeDetail(JSONObject jo) {
        String id = jo.getString("id");
        String pid = jo.getString("pid");
        String userId = jo.getString("userId");
        String title = jo.getString("title");
        // An empty id ignores the request.
        if (!StringUtils.isEmpty(id)) {
            AppAgent.startAIRecipeDetail(id, pid, userId, title);
        }
    }

    @Override
    public void sendStartAIServiceCenterPage(JSONObject jo) {
        // The whole payload is converted into AskTransferBean, so its field names must match the
        // bean's.
        AskTransferBean transferBean = JSONObject.toJavaObject(jo, AskTransferBean.class);
        if(transferBean != null){
            ARouter.getInstance()
                    .build("/ft_home/AIServiceActivity")
                    .withParcelable("askTransferBean", transferBean)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation();
        }
    }

    @Override
    public void sendFavoriteTagEditPage(JSONObject jo) {
        int type = jo.getIntValue("type");
        // Types 1, 2 and 5 open the favourites popup on the current activity. Type 3 opens the
        // favourites page with pid and modelSubTypeCode, types 4 and 6 open it with the type only,
        // and other types do nothing.
        switch (type) {
            case 1:
            case 2:
            case 5:
                boolean creatCard = type == 5;
                // Example: type 5 gives creatCard true and tabIndex 3, while type 2 gives tabIndex
                // 2.
                int tabIndex = creatCard ? 3 : type;
                String recipeId = jo.getString("id");
                String createCardUrl = jo.getString("image");
                Activity activity = AppAgent.getCurrentActivity();
                FavoritePopUtils.getInstance()
                        .showPop(activity, activity.getWindow().getDecorView(),
                                tabIndex, recipeId, createCardUrl);
                break;
            case 3:
                FTETransferBean tagEditTransferBean = new FTETransferBean(type, null, null);
                String pid = jo.getString("pid");
                String modelSubTypeCode = jo.getString("modelSubTypeCode");
                tagEditTransferBean.setPid(pid);
                tagEditTransferBean.setModelSubTypeCode(modelSubTypeCode);
                ARouter.getInstance()
                        .build("/ft_mine/MineFavoritesActivity")
                        .withParcelable("tagEditTransferBean", tagEditTransferBean)
                        .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                        .navigation();
                break;
            case 4:
            case 6:
                FTETransferBean tagEditTransferBean2 = new FTETransferBean(type, null, null);
                ARouter.getInstance()
                        .build("/ft_mine/MineFavoritesActivity")
                        .withParcelable("tagEditTransferBean", tagEditTransferBean2)
                        .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                        .navigation();
                break;
        }
    }

    @Override
    public void sendStartAskEveryOnePage(JSONObject jo) {
        AskTransferBean transferBean = JSONObject.toJavaObject(jo, AskTransferBean.class);
        if(transferBean != null){
            ARouter.getInstance()
                    .build("/ft_home/AskEveryoneActivity")
                    .withParcelable("askTransferBean", transferBean)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation();
        }
    }

    @Override
    public void sendStartAskQuestionPage(JSONObject jo) {
        AskTransferBean transferBean = JSONObject.toJavaObject(jo, AskTransferBean.class);
        if(transferBean != null){
            String recipeName = transferBean.getRecipeName();
            String smallLandscape = transferBean.getSmallLandscape();
            // askType 2 takes the name and icon from the model instead of the recipe.
            if(transferBean.getAskType() ==2){
                recipeName = transferBean.getModelName();
                smallLandscape = transferBean.getModelPicture();
            }
            ARouter.getInstance()
                    .build("/ft_home/PublishQuestionActivity")
                    .withParcelable("askTransferBean", transferBean)
                    .withString("name", recipeName)
                    .withString("icon", smallLandscape)
                    .withString("salesModelName", transferBean.getSalesModelName())
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation();
        }
    }

    @Override
    public void sendStartAskEveryOneDetailPage(JSONObject jo) {
        String askId = jo.getString("askId");
        if (!StringUtils.isEmpty(askId)){
            ARouter.getInstance()
                    .build("/ft_home/AskAnswerDetailActivity")
                    .withString("askId", askId)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation();
        }
    }

    @Override
    public void sendStartPersonalInfoSettings() {
        // Opens only when a user is cached and its sex is 0; any other value, or no cached user,
        // ends the call.
        if(GlobalDataCache.userInfo == null || GlobalDataCache.userInfo.getSex() != 0){
            return;
        }

        ARouter.getInstance().build("/ft_mine/DialogMineAccountActivity")
                .withTransition(0, 0)
                .navigation(context);
    }

    @Override
    public void sendStartGrowsRecordPage(JSONObject jo) {
        String babyId = jo.getString("babyId");
        String index = jo.getString("index");
        // Both babyId and index are required. An index above 4 opens the add page; otherwise the
        // detail page gets INDEX as index minus 1, so "3" gives "2" and "5" goes to the add page.
        if (!StringUtils.isEmpty(babyId) && !StringUtils.isEmpty(index)){
            int i = 0;
            try {
                i = Integer.parseInt(index);
                if(i > 4){//跳转添加页
                    ARouter.getInstance().build("/ft_home/BabyGrowsRecordAddActivity")
                            .withString("babyId", babyId)
                            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                            .navigation(context);
                    return;
                }
            } catch (Exception e) {
                // A non-numeric index shows the parse error as a toast and then falls through with
                // i at 0, so the detail page opens with INDEX "-1".
                ToastUtils.getInstance().showCustomToast(e.getMessage());
            }
            //到详情页
            ARouter.getInstance().build("/ft_home/BabyGrowsRecordActivity")
                    .withString("babyId", babyId)
                    .withString("INDEX", String.valueOf(i -1))
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(context);
        }
    }

    @Override
    public void sendStateChange(JSONObject jo) {
        // Edits the cached device tree in place to match a change made on the page: type 1 renames
        // a device and type 2 removes one. Both post tag_binding_status so device lists refresh,
        // while parse errors and unmatched uids leave the tree untouched.
        Logc.d("sendStateChange jo: " + jo);
        // 1 修改设备别名 2解绑
        int type = jo.getIntValue("type");
        String params = jo.getString("params");
        if (type == 1) {
            try {
                JSONObject json = JSONObject.parseObject(params);
                String macAddr = json.getString("uid");
                String devName = json.getString("devAlias");
                if (GlobalDataCache.deviceTree != null && GlobalDataCache.deviceTree.device != null) {
                    for (DeviceInfo deviceInfo : GlobalDataCache.deviceTree.device) {
                        // uids are matched case-insensitively, and only the first match is
                        // renamed.
                        if (deviceInfo.uid.equalsIgnoreCase(macAddr)) {
                            deviceInfo.deviceIdAlias = devName;
                            RxBus3.getInstance().post("tag_binding_status", "success");
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (type == 2) {
            try {
                JSONObject json = JSONObject.parseObject(params);
                String macAddr = json.getString("uid");
                if (GlobalDataCache.deviceTree != null && GlobalDataCache.deviceTree.device != null) {
                    // When the list holds exactly two entries and the second has the uid "add",
                    // that entry is dropped before the removal below.
                    if (GlobalDataCache.deviceTree.device.size() == 2) {
                        if ("add".equals(GlobalDataCache.deviceTree.device.get(1).uid)) {
                            GlobalDataCache.deviceTree.device.remove(1);
                        }
                    }

                    for (DeviceInfo deviceInfo : GlobalDataCache.deviceTree.device) {
                        if (deviceInfo.uid.equalsIgnoreCase(macAddr)) {
                            GlobalDataCache.deviceTree.device.remove(deviceInfo);
                            RxBus3.getInstance().post("tag_binding_status", "success");
                            // The loop stops right after removing, because continuing a for-each
                            // over a list that was just changed would throw
                            // ConcurrentModificationException.
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendTikRecipeStateChange(JSONObject jo) {
        Logc.d("sendTikRecipeStateChange jo: " + jo);
        // The whole payload is reposted on tag_tik_pecipe_state as a JSON string.
        RxBus3.getInstance().post("tag_tik_pecipe_state", jo.toJSONString());
    }

    @Override
    public void sendTikRecipePageStart(JSONObject jo) {
        int type = jo.getIntValue("type");
        String params = jo.getString("params");
        // params must be a JSON object. Type 3 sends its recipeId field as recipeId and other
        // types send its id field, and the raw params string also goes along as recipe_info.
        String recipeId = jo.getJSONObject("params").getString("id");
        String videoRecipeId = jo.getJSONObject("params").getString("recipeId");
        String recipeProductId = jo.getJSONObject("params").getString("recipeProductId");
        ARouter.getInstance()
                .build("/md_video/VideoListActivity")
                .withInt("page_tyep", type)
                .withString("recipeId", type == 3 ? videoRecipeId : recipeId)
                .withString("recipeProductId", recipeProductId)
                .withString("recipe_info", params)
                .withBoolean("start_from_repice_info", true)
                .navigation();
    }


    public void sendKeFuSystem(JSONObject jo) {
        Logc.d("sendKeFuSystem jo: " + jo);
        String uid = jo.getString("uid");
        // Passes source 1 to jumpAppCustomerService.
        jumpAppCustomerService(uid,1);
    }

    @Override
    public void sendNFCBlender(JSONObject jo) {
        Logc.d("sendNFCBlender jo: " + jo);
        String data = jo.getString("data");
        String productId = jo.getString("productId");
        boolean isWiFiRecipeData = jo.getBooleanValue("isWiFiRecipeData");
        String grindingCup = jo.getString("grindingCup");
        String check_permission = jo.getString("check_permission");
        String recipeProductId = jo.getString("recipeProductId");
        String recipeType = jo.getString("recipeType");
        String recipeName = jo.getString("recipeName");
        String type =  jo.getString("type");
        // Starts NFCDeviceActivity with the recipe fields, without animation, only when data is
        // non-empty. check_permission "1" first asks for calendar read and write on the main
        // handler and starts the screen only if they are granted; dismissing does nothing.
        if (!TextUtils.isEmpty(data)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("data", data);
            bundle.putString("productID", productId);
            bundle.putBoolean("isWiFiRecipeData", isWiFiRecipeData);
            bundle.putString("grindingCup", grindingCup);
            bundle.putString("recipeProductId", recipeProductId);
            bundle.putString("type", type);
            bundle.putString("recipeType", recipeType);
            bundle.putString("recipeName", recipeName);
            intent.putExtras(bundle);
            if (!TextUtils.isEmpty(check_permission) && check_permission.equals("1")) {
                SuporApplication.getInstance().mainHandler.post(() -> AppPermissionHelper.getInstance().requestPermission(
                        AppAgent.getCurrentActivity(),
                        new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                        AppAgent.getApp().getString(com.dalrerel.aiot.common.R.string.permission_calendar_title),
                        AppAgent.getApp().getString(com.dalrerel.aiot.common.R.string.permission_calendar_message),
                        null,
                        new AppPermissionHelper.OnPermissionListener() {
                            @Override
                            public void onPermissionsAccess() {
                                startActivity(intent, NFCDeviceActivity.class, false);
                            }

                            @Override
                            public void onDismissAsk() {

                            }
                        }));
            } else {
                startActivity(intent, NFCDeviceActivity.class, false);
            }

        }

    }

    @Override
    public void sendCookingReminders(JSONObject jo) {
        // Every notification field comes from the payload; duration is read as an int and is 0
        // when absent.
        CookNotifyInfoBean pushMessageBean = new CookNotifyInfoBean(jo.getString("contentStr"),
                jo.getString("crmName"), jo.getIntValue("duration"), jo.getString("pid"), jo.getString("recipeId"),
                jo.getString("recipeName"), jo.getString("title"));
        System.out.println("CookNotifyInfoBean_debug : " + pushMessageBean + " json: " + jo);
        // With notifications enabled, the cooking service is bound and shows the info once its
        // binder arrives through the Continuation; a bind failure is ignored. Otherwise a dialog
        // offers to open notification settings.
        if (NotificationsUtils.isNotificationEnabled(context)) {
            CookingServiceHelper.ServiceIntence.bindCookingService(ActivityManager.ForegroundActivity, null, new Continuation<CookingService.CookingServiceBinder>() {
                @Override
                public CoroutineContext getContext() {
                    // EmptyCoroutineContext satisfies the Continuation interface; no coroutine
                    // dispatching is involved.
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resume(CookingService.CookingServiceBinder cookingServiceBinder) {
                    cookingServiceBinder.showCookingInfo(pushMessageBean);
                }

                @Override
                public void resumeWithException(Throwable throwable) {

                }
            });
        } else {
            ShowDialogParameter dialogParameter = new ShowDialogParameter()
                    .setTitle("APP通知已关闭")
                    .setMsg("在 “设置” 中打开通知，然后重试。")
                    .setStrYes("设置")
                    .setStrNo("取消");
            DialogUtils.opDialog(ActivityManager.ForegroundActivity, dialogParameter, (dialog, d2) -> {
                NotificationsUtils.openPush(ActivityManager.ForegroundActivity);
                dialog.dismiss();
            }, (dialog, d2) -> dialog.dismiss()).show();
        }
    }

    @Override
    public void sendCookingMode(JSONObject jo) {
        String recipeId = jo.getString("recipeId");
        String did = jo.getString("did");
        String pid = jo.getString("pid");
        int restTime = jo.getIntValue("restTime");
        int networkType = jo.getIntValue("networkType");
        int weightId = jo.getIntValue("weightId");
        System.out.println("recipe_op_info: " + jo);
        // Only the pids M001 and CCJ, compared case-insensitively, reach the recipe operation
        // screen. Any other or empty pid opens the result screen with 0 and false.
        if (TextUtils.isEmpty(pid) || !(pid.equalsIgnoreCase("M001") || pid.equalsIgnoreCase("CCJ"))) {
            NFCCheckUtils.startResultActivity(SuporApplication.getInstance().getCurrentActivity(), 0, false);
            return;
        }
        ARouter.getInstance()
                .build("/ft_food/RecipeOperateActivity")
                .withString("RECIPE_ID", recipeId)
                .withString("DID", did)
                .withInt("NET_WORK_TYPE", networkType)
                .withInt("RESET_TIME", restTime)
                .withString("PID", pid)
                .withInt("WEIGHT_ID", weightId)
                .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                .navigation(context);
    }

    @Override
    public void showToast(JSONObject jo) {
        // params is a JSON string inside the payload; an absent title shows the non-null fallback
        // from NotNullUtils.
        JSONObject params = JSONObject.parseObject(jo.getString("params"));
        ToastUtils.getInstance().showCustomToast(NotNullUtils.getNotNullValue(params.getString("title")));
    }

    @Override
    public void showVideoPlayer(JSONObject jo) {
        String url = jo.getString("videoUrl");
        ExoPlayerActivity.playerVideo(SuporApplication.getInstance().getCurrentActivity(), url);
    }

    @Override
    public long addToCalendar(JSONObject jo) {
        System.out.println("Constants.Fun.addToCalendar  addToCalendar thread " + Thread.currentThread().getName());
        return 0;
    }

    @Override
    public void resultAudioRecognitionData(String data) {
        JSONObject jo = new JSONObject();
        jo.put("data", data);
        sendDataToH5(jo, "reportAudioRecognition");
    }

    @Override
    public void sendGetScanWifiResults() {
        // Requests location permission and starts a scan once it is granted. The result callback
        // below reduces the raw list and sends it with reportScanWifiResults. Dismissing the
        // request opens the app settings with request code 259.
        if (wifiScanHelper == null) {
            // The helper and its callback are created on the first call and reused afterwards.
            wifiScanHelper = new WifiScanHelper(context, (results, isSuccess) -> {
                List<WifiScanResult> wifiScanResultList = new ArrayList<>();
                if (results != null) {
                    List<ScanResult> neatWifiList = new ArrayList<>();
                    // Drops blank SSIDs and keeps one entry per name, as matched by
                    // WiFiUtils.indexOfScanResults, replacing it when a later entry has a stronger
                    // level; for example, levels -70 then -50 keep -50.
                    for (int i = 0; i < results.size(); i++) {
                        ScanResult wifiDevice = results.get(i);
                        //去掉名称为空的WiFi
                        if (TextUtils.isEmpty(wifiDevice.SSID))
                            continue;
                        int index = WiFiUtils.indexOfScanResults(neatWifiList, wifiDevice);
                        if (index != -1) {
                            //已经存在同名的WiFi，对比信号
                            ScanResult mScanResult = neatWifiList.get(index);
                            if (mScanResult.level < wifiDevice.level)
                                neatWifiList.set(index, wifiDevice);
                        } else {
                            //把Wifi保存到列表
                            neatWifiList.add(wifiDevice);
                        }
                    }

                    for (ScanResult scanResult : neatWifiList) {
                        // isLock is 1 when capabilities is blank or exactly [ESS], that is, with
                        // no security flags, and 0 otherwise, including when capabilities is null.
                        int isLock = 0;
                        //空密码
                        if (scanResult.capabilities != null) {
                            String capabilities = scanResult.capabilities.trim();
                            if ("".equals(capabilities) || "[ESS]".equals(capabilities)) {
                                isLock = 1;
                            }
                        }
                        wifiScanResultList.add(new WifiScanResult(scanResult.SSID, scanResult.level, isLock));
                    }
                    // Sorted strongest first by level, so -40 comes before -70; entries with a
                    // null level compare as equal.
                    Collections.sort(wifiScanResultList, (r1, r2) -> {
                        if(r1.getLevel() != null && r2.getLevel() != null)
                        return r2.getLevel() - r1.getLevel();
                        return 0;
                    });
                }//按wifi信号排序
                // A null scan result still produces a report, with an empty list.
                getInstance().reportScanWifiResults(wifiScanResultList);
            });
        }
        AppPermissionHelper.getInstance().requestPermission(
                AppAgent.getCurrentActivity(),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                AppAgent.getApp().getString(com.dalrerel.aiot.common.R.string.permission_location_title),
                AppAgent.getApp().getString(com.dalrerel.aiot.common.R.string.permission_location_message),
                null,
                new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        wifiScanHelper.getScanResultList();
                    }

                    @Override
                    public void onDismissAsk() {
                        ActivityHelper.startAppSettings(AppAgent.getCurrentActivity(), 259);
                    }
                }
        );
    }

    @Override
    public void sendBarCodeScan() {
        ARouter.getInstance()
                .build("/ft_home/BarCodeScanActivity")
                .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                .navigation(context);
    }

    @Override
    public void sendHeadshotsCustom(JSONObject jo) {
        // isAllowCrop is true when the key is absent and otherwise follows the given value.
        boolean isAllowCrop = jo.getBoolean("isAllowCrop") == null || jo.getBoolean("isAllowCrop");
        int style  = jo.getIntValue("style");
        ARouter.getInstance()
                .build("/ft_mine/PhotoCropActivity")
                .withBoolean("isAllowCrop", isAllowCrop)
                .withInt("style", style)
                .withTransition(0, 0)
                .navigation(context);
    }

    public void sendVibrationFeedback() {
        // The no-argument form vibrates for the default 100 ms.
        sendVibrationFeedback(null);
    }

    @Override
    public void sendVibrationFeedback(JSONObject jo) {
        if(vibrator == null) vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // 100 ms by default; level 1 raises it to 500 ms and any other level keeps 100. The
        // Vibrator is fetched once from context.
        int milliseconds = 100 ;//震动毫秒
        if (jo != null){
            //震动级别
            int level = jo.getIntValue("level");
            if (level == 1){
                milliseconds = 500;
            }
        }

        vibrator.vibrate(milliseconds);
    }

    @Override
    public void reportScanWifiResults(List<WifiScanResult> results) {
        JSONObject jo = new JSONObject();
        jo.put("data", results);
        sendDataToH5(jo, "reportScanWifiResults");

    }

    @Override
    public void sendGetCurrentConnectWiFi() {
        // Result codes: 0 success, 1 no location permission, 2 GPS off, 3 no connected WiFi. The
        // checks run GPS first, permission second and WiFi third, and the first failure wins, so
        // GPS off without permission reports 2. The do-while(false) lets each break skip the
        // remaining checks, and ssid stays "" unless all of them pass.
        int code = 0;
        String ssid = "";
        ////返回码 0 获取成功，数据通过reportCurrentConnectWiFi回传
        // 1 未授予位置权限
        // 2 未开启GPS定位
        // 3 未连接Wi-Fi
        do {
            if (!SystemUtils.isGpsEnabled(context)) {
                code = 2;
                break;
            }
            PermissionsChecker permissionsChecker = new PermissionsChecker(context);
            if (permissionsChecker.lacksPermissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                code = 1;
                break;
            }


            if (!WifiStationManager.getInstance().isWifiEnabled() || !WifiStationManager.getInstance().isWifiConnected()) {
                code = 3;
                break;
            }
            ssid = WifiStationManager.getInstance().getCurrentWifiSSID();
        } while (false);

        getInstance().reportCurrentConnectWiFi(code, ssid);
    }

    @Override
    public void reportCurrentConnectWiFi(int code, String ssid) {
        JSONObject jo = new JSONObject();
        jo.put("result", code);
        jo.put("ssid", ssid);
        sendDataToH5(jo, "reportCurrentConnectWiFi");

    }

    @Override
    public void reportRefreshCommentStatus() {
        JSONObject jo = new JSONObject();
        sendDataToH5(jo, "reportRefreshCommentStatus");
    }

    @Override
    public void sendRequestNeedPermission(JSONObject jo) {
        int result = jo.getIntValue("result");
        Intent intent = new Intent(AppAgent.getCurrentActivity(), WiFiNeedPermissionActivity.class);
        intent.putExtra("result", result);
        AppAgent.getCurrentActivity().startActivity(intent);
        AppAgent.getCurrentActivity().overridePendingTransition(com.dalrerel.aiot.common.R.anim.tranlate_in, 0);
    }

    @Override
    public void reportNeedPermission(int result, int isSuccess) {
        JSONObject jo = new JSONObject();
        jo.put("result", result);
        jo.put("isSuccess", isSuccess);
        sendDataToH5(jo, "reportNeedPermission");
    }

    @Override
    public void sendGetWiFiInfo(JSONObject jo) {
        //设备uid
        String uid = jo.getString("uid");
        // The WiFi details are stored in preferences under the device uid itself, as JSON with
        // ssid and pwd. Absent, empty or malformed data leaves both as "", and a report is sent in
        // every case.
        String macWifiDataStr = BaseSharedPreferences.getString(context, uid);
        String ssid = "";
        String pwd = "";
        if (!TextUtils.isEmpty(macWifiDataStr)) {
            try {
                JSONObject jObject = JSONObject.parseObject(macWifiDataStr);
                ssid = jObject.getString("ssid");
                if (TextUtils.isEmpty(ssid))
                    ssid = "";
                pwd = jObject.getString("pwd");
                if (TextUtils.isEmpty(pwd))
                    pwd = "";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        getInstance().reportWiFiInfo(uid, ssid, pwd);
    }

    @Override
    public void reportWiFiInfo(String uid, String ssid, String pwd) {
        JSONObject jo = new JSONObject();
        jo.put("uid", uid);
        jo.put("ssid", ssid);
        jo.put("pwd", pwd);
        sendDataToH5(jo, "reportWiFiInfo");
    }

    @Override
    public void sendWriteWiFiInfoToTag(JSONObject jo) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The whole payload goes to SPPTagWriteActivity as a JSON string under data, with no
        // animation.
        bundle.putString("data", jo.toJSONString());
        intent.putExtras(bundle);
        startActivity(intent, SPPTagWriteActivity.class, false);
    }

    @Override
    public void sendFeedbackPage(JSONObject jo) {
        String id = jo.getString("id");
        String type = jo.getString("type");
        String name = jo.getString("name");
        // The id, type and name strings are put as Serializable extras, the id under the key ID.
        ARouter.getInstance()
                .build("/ft_mine/AdviceFeedbackActivity")
                .withSerializable("ID", id)
                .withSerializable("type", type)
                .withSerializable("name", name)
                .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                .navigation();
    }

    public void jumpAppCustomerService(String uid,int source) {
        // Builds the customer service chat url and opens it in SampleWebActivity, with the base
        // url chosen by whether currentServer is 0. Without a cached user the dialog login opens
        // instead. The url carries the user id, fixed stype and did values, the URL-encoded base
        // as ServerURL, the uid as mac when non-empty, and source.
        String serviceBaseUrl = "";
        if (AppAgent.currentServer == 0) {//正式环境
            serviceBaseUrl = "https://cc-appservice.vendor.example/";
        } else {
            serviceBaseUrl = "https://cc-appservice.t.vendor.example/";
        }

        if (GlobalDataCache.userInfo == null) {
            displayLogin(false);
            return;
        }
        String appUrl = serviceBaseUrl + "#/mychatM?vTag=" + GlobalDataCache.userInfo.getUserId() +
                "&stype=2&did=SVCD&ServerURL=";

        try {
            // If encoding throws, ServerURL stays empty and the url is still opened.
            appUrl += URLEncoder.encode(serviceBaseUrl, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(uid))
            appUrl += "&mac=" + uid;

        appUrl += "&source=" + source;

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("url", appUrl);
        bundle.putString("title", "优厨在线客服");
        intent.putExtras(bundle);
        startActivity(intent, SampleWebActivity.class, true);

        // Logs customer_service_page after the screen has been started.
        getInstance().logBrowse("customer_service_page");
    }


    public void exitTiny() {
        // Closes whichever embedded page is on top. An H5Activity gets a back key-down followed by
        // onBackPressed, and separately the top Mriver app is told to exit. Both steps run, so one
        // call can close a page in each container.
        Activity activity = AppAgent.getCurrentActivity();
        Logc.d("activity: " + activity);
        if (activity != null && activity.getClass().getSimpleName().equalsIgnoreCase("H5Activity")) {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.onBackPressed();
        }
        AppManager appManager = RVProxy.get(AppManager.class);
        if (appManager != null) {
            Stack<App> appStack = appManager.getAppStack();
            if (!appStack.isEmpty()) {
                App topApp = appStack.peek();
                if (topApp != null) {
                    topApp.exit();
                }
            }
        }
    }


    public void startMain(Activity activity) {
        startMain(activity, null, null);
    }

    public void startMain(Activity activity, String params) {
        startMain(activity, params, null);
    }

    public void startMain(Activity activity, String params, String json) {
        // Launches the app's MainActivity by explicit component with the launcher category and the
        // MAIN action. params and json are added as extras only when non-null, and
        // FLAG_ACTIVITY_NEW_TASK starts it in a new task.
        Intent intent = new Intent();
        intent.addCategory("android.intent.category.LAUNCHER");
        ComponentName cn = new ComponentName("com.dalrerel.aiot", "com.dalrerel.aiot.MainActivity");
        intent.setComponent(cn);
        intent.setAction("android.intent.action.MAIN");
        if (params != null)
            intent.putExtra("params", params);
        if (json != null)
            intent.putExtra("json", json);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    final void startActivity(Intent intent, Class<?> activityClass, boolean bAnim) {
        // Launches from the current activity and creates an intent when none is given, so a
        // current activity must exist. bAnim picks the open/exit animation pair, and false
        // disables the transition with 0, 0.
        Activity curActivity = AppAgent.getCurrentActivity();
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(curActivity, activityClass);
        curActivity.startActivity(intent);
        if (bAnim) {
            curActivity.overridePendingTransition(com.dalrerel.aiot.common.R.anim.activity_open_enter,
                    com.dalrerel.aiot.common.R.anim.activity_open_exit);
        } else curActivity.overridePendingTransition(0, 0);
    }

    private void startActivity(Class<?> activityClass, boolean bAnim) {
        startActivity(null, activityClass, bAnim);
    }

    /**
     * Time of the last accepted startAppByJson call, used to drop repeated calls within 1500 ms.
     */
    private long startAppByJsonTime = 0;

    public void startDisplay(Activity activity) {
        // The activity at index 0 of ActivityManager is checked; MainActivity there means the main
        // screen is already running.
        Activity mainActivity = ActivityManager.getActivity(0);
        AppAgent.getCurrentActivity();
        if (mainActivity != null &&
                "MainActivity".equalsIgnoreCase(mainActivity.getClass().getSimpleName())) {
            //显示关联菜谱
            if (GlobalDataCache.cookNotifyInfoData != null) {
                // A pending cooking notification opens its recipe, and the pending data is cleared
                // afterwards on this branch either way.
                AppAgent.startRecipeDetail(
                        GlobalDataCache.cookNotifyInfoData.getRecipeId(),
                        GlobalDataCache.cookNotifyInfoData.getPid());
            }
            GlobalDataCache.cookNotifyInfoData = null;
        } else {
            startMain(activity);
        }
        // The activity passed in is always finished, whichever branch ran.
        activity.finish();
    }

    public void startAppByJson(Activity activity, JSONObject jo) {
        long curTime = System.currentTimeMillis();
        // Debounce on wall-clock time. A call at 1000 ms is accepted and one at 2200 ms is
        // dropped, since 1200 is less than 1500. Dropped calls do not move the timestamp, so a
        // call at 2600 ms is accepted.
        if (curTime - startAppByJsonTime < 1500) {
            return;
        }
        startAppByJsonTime = curTime;
        Activity mainActivity = ActivityManager.getActivity(0);
        if (mainActivity != null &&
                "MainActivity".equalsIgnoreCase(mainActivity.getClass().getSimpleName())) {
            // When MainActivity is not running, the payload goes along as the json extra and
            // isShareAppColdBoot is set for the cold start.
            jumpByJson(jo);
        } else {
            startMain(activity, null, jo.toJSONString());
            GlobalDataCache.isShareAppColdBoot = true;
        }
    }

    public void jumpByJson(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr))
            return;
        // fastjson parse; a malformed string throws to the caller.
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        jumpByJson(jsonObject);
    }

    public void jumpByJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        // Routes shared links and pushes by type. While authPrivacyPolicy is 0 nothing opens and
        // isShareAppColdBoot is cleared. An absent type counts as 0 and falls into default, which
        // only prompts a logged-out user to log in.
        if (BaseSharedPreferences.getInt(SuporApplication.getInstance(), "authPrivacyPolicy", 0) == 0) {
            GlobalDataCache.isShareAppColdBoot = false;
        } else {
            int type = 0;
            if (jsonObject.getInteger("type") == null)
                type = 0;
            else
                type = jsonObject.getInteger("type");
            String pid = jsonObject.getString("pid");

            switch (type) {
                default:
                    if (!AppAgent.isLogin()) {
                        SuporPresenter.getInstance().displayLogin(false);
                    }
                    break;
                case 1:
                    //分享落地页

                    String cuisineId = jsonObject.getString("cuisineId");
                    // Cases 1 and 3 open their page first and, for a logged-out user, show the
                    // dialog login 1000 ms later over the new page. new Handler() needs a Looper
                    // on the calling thread.
                    ARouter.getInstance()
                            .build("/ft_food/SharedRecipeActivity")
                            .withString("CUISINE_ID", cuisineId)
                            .withString("pids", pid)
                            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                            .navigation(AppAgent.getCurrentActivity());
                    if (!AppAgent.isLogin()) {
                        new Handler().postDelayed(() -> {
                            SuporPresenter.getInstance().displayLogin(false);
                        }, 1000);
                    }
                    break;
                case 2:
                    if (AppAgent.isLogin()) {
                        AppAgent.startDeviceHome(pid);
                    } else {
                        // When logged out, the full-page login runs first. Its callback opens the
                        // device home and passes the activity and flag to destroyLoginDelay with
                        // 500.
                        SuporPresenter.getInstance().getCmccHelper().displayLogin(true, (activity, isCmcc) ->{
                            AppAgent.startDeviceHome(pid);
                            AddDevicesHelper.destroyLoginDelay(activity, isCmcc, 500);
                        });
                    }
                    break;
                case 3:
                    //厨师主页
                    String chefId = jsonObject.getString("chefId");
                    ARouter.getInstance()
                            .build("/ft_food/CookerHomeActivity")
                            .withString("CHEF_ID", chefId)
                            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                            .navigation(AppAgent.getCurrentActivity());
                    if (!AppAgent.isLogin()) {
                        new Handler().postDelayed(() -> {
                            SuporPresenter.getInstance().displayLogin(false);
                        }, 1000);
                    }
                    break;
                case 4:
                    String recipeId = jsonObject.getString("recipeId");
                    if (!StringUtils.isEmpty(recipeId)) {
                        // Example: recipeId 9, pid P1 and userId U2 give the query
                        // "id=9&pid=P1&userId=U2"; an empty pid or userId is left out. The login
                        // prompt in this case waits 3000 ms.
                        String query = "id=" + recipeId;
                        if (!StringUtils.isEmpty(pid)) {
                            query += "&pid=" + pid;
                        }

                        String userId = jsonObject.getString("userId");
                        if (!StringUtils.isEmpty(userId)) {
                            query += "&userId=" + userId;
                        }

                        AppAgent.startGeneralTiny("pages/recipeDetail/recipeDetail", query);
                    }

                    if (!AppAgent.isLogin()) {
                        new Handler().postDelayed(() -> {
                            SuporPresenter.getInstance().displayLogin(false);
                        }, 3000);
                    }
                    break;
                case 30://文章跳转
                        // Cases 30, 32 and 33 build the same kind of query as sendExclusiveRecipe
                        // with a different jumppage. Cases 30 and 33 add from=app, and case 32
                        // adds sex taken from the current synthesizer voice.
                        String appId = AppAgent.currentServer == 0 ? "20230019" : "20220019";
                        String id = jsonObject.getString("id");
                        if (!StringUtils.isEmpty(id)) {
                            StringBuilder postParam = new StringBuilder("jumppage=article");
                            postParam.append("&jumpId=");
                            postParam.append(id);
                            postParam.append("&from=app");
                            postParam.append("&baseUrl=");
                            postParam.append(AppGlobalHost.getHost());
                            postParam.append("iot/app/");
                            postParam.append("&token=");
                            if (AppAgent.isLogin()) {
                                postParam.append(BaseSharedPreferences.getString(context, "Authorization"));
                            }
                            postParam.append("&statusBarHeight=");
                            postParam.append(Util.px2dip(context, SystemUtils.getDefaultStatusHeight(context)));
                            MPNebulaStartupHelper.getInstance().startTiny(appId, "", postParam.toString());
                        }
                    break;
                case 31:
                case 50:
                    String title = jsonObject.getString("title");
                    String url = jsonObject.getString("url");
                    if(!StringUtils.isEmpty(url)){
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        // Case 31 opens the page with params 3, shareTitle and subtitle and no
                        // title. Case 50 sets title instead, using a fixed default when it is
                        // empty.
                        if(type == 31){
                            bundle.putInt("params", 3);
                            bundle.putString("shareTitle", title);
                            bundle.putString("subtitle", jsonObject.getString("subtitle"));
                        }else{
                            title = StringUtils.isEmpty(title) ? "优厨" : title;
                            bundle.putString("title", title);
                        }
                        bundle.putString("url", url);
                        intent.putExtras(bundle);
                        startActivity(intent, SampleWebActivity.class, true);
                    }
                    break;
                case 49:
                    String helpId = jsonObject.getString("id");
                    String helpName = jsonObject.getString("name");
                    String helpImageUrl = jsonObject.getString("imageUrl");
                    // Case 49 needs both id and pid.
                    if (!StringUtils.isEmpty(helpId) && !StringUtils.isEmpty(pid)) {
                        AppAgent.startHelpDocument(helpId, pid, helpName, helpImageUrl);
                    }
                    break;
                case 32:
                    //使用说明
                    String appId32 = AppAgent.currentServer == 0 ? "20230019" : "20220019";
                    String id32 = jsonObject.getString("id");
                    if (!StringUtils.isEmpty(id32)) {
                        StringBuilder postParam = new StringBuilder("jumppage=instructions");
                        postParam.append("&id=");
                        postParam.append(id32);
                        postParam.append("&baseUrl=");
                        postParam.append(AppGlobalHost.getHost());
                        postParam.append("iot/app/");
                        postParam.append("&token=");
                        if (AppAgent.isLogin()) {
                            postParam.append(BaseSharedPreferences.getString(context, "Authorization"));
                        }
                        postParam.append("&statusBarHeight=");
                        postParam.append(Util.px2dip(context, SystemUtils.getDefaultStatusHeight(context)));
                        int gender = 2;
                        SpeechSynthesizer mTts = SpeechSynthesizer.getSynthesizer();
                        if (mTts != null) {
                            String voiceName = mTts.getParameter("voice_name");
                            if ("xiaoyu".equals(voiceName))
                                gender = 1;
                        }
                        postParam.append("&sex=");
                        postParam.append(gender);
                        MPNebulaStartupHelper.getInstance().startTiny(appId32, "", postParam.toString());
                    }
                    break;
                case 33:
                    //活动详情
                    String appId33 = AppAgent.currentServer == 0 ? "20230019" : "20220019";
                    String id33 = jsonObject.getString("activityId");
                    if (!StringUtils.isEmpty(id33)) {
                        StringBuilder postParam = new StringBuilder("jumppage=activityDetail");
                        postParam.append("&id=");
                        postParam.append(id33);
                        postParam.append("&from=app");
                        postParam.append("&baseUrl=");
                        postParam.append(AppGlobalHost.getHost());
                        postParam.append("iot/app/");
                        postParam.append("&token=");
                        if (AppAgent.isLogin()) {
                            postParam.append(BaseSharedPreferences.getString(context, "Authorization"));
                        }
                        postParam.append("&statusBarHeight=");
                        postParam.append(Util.px2dip(context, SystemUtils.getDefaultStatusHeight(context)));
                        MPNebulaStartupHelper.getInstance().startTiny(appId33, "", postParam.toString());
                    }
                    break;
                case 34:
                    String id34 = jsonObject.getString("id");
                    if (!StringUtils.isEmpty(id34)) {
                        AppAgent.startAdeptRecipeDetail(id34);
                    }
                    break;
                case 35:
                    String aiId = jsonObject.getString("id");
                    String userId = jsonObject.getString("userId");
                    String aiTitle = jsonObject.getString("title");
                    if (!StringUtils.isEmpty(aiId)) {
                        AppAgent.startAIRecipeDetail(aiId, pid, userId, aiTitle);
                    }
                    break;
                case 60:
                    String id60 = jsonObject.getString("id");
                    if (!StringUtils.isEmpty(id60)) {
                        AppAgent.startCuisineRecipeDetail(id60);
                    }
                    break;
                case 101:
                    String linkAddress = jsonObject.getString("linkAddress");
                    if(!StringUtils.isEmpty(linkAddress)){
                        // linkAddress is wrapped in braces before conversion, so "a:1" becomes
                        // "{a:1}". Conversion errors show the message as a toast.
                        jsonObject.put("linkAddress","{" + linkAddress + "}");
                    }
                    try {
                        BannerInfo bannerInfo = JSONObject.toJavaObject(jsonObject, BannerInfo.class);
                        if(bannerInfo != null){
                            BannerUtil.INSTANCE.jump(AppAgent.getCurrentActivity(),  bannerInfo);
                        }
                    } catch (Exception e) {
                        ToastUtils.getInstance().showCustomToast(e.getMessage());
                        e.printStackTrace();
                        }
                    break;
            }
        }
    }

    public void startDisplay(Activity activity, RecordBean recordBean) {
        // For an NFC launch: if MainActivity or AuthPrivacyActivity is at index 0, ifNfcPop is
        // cleared and the cached NFC_PARAMS are reported now. Otherwise ifNfcPop is set and
        // MainActivity is started. The activity passed in is always finished.
        Activity mainActivity = ActivityManager.getActivity(0);
        AppAgent.getCurrentActivity();
        if (mainActivity != null &&
                ("MainActivity".equalsIgnoreCase(mainActivity.getClass().getSimpleName()) ||
                        "AuthPrivacyActivity".equalsIgnoreCase(mainActivity.getClass().getSimpleName()))) {
            GlobalDataCache.ifNfcPop = false;
            if(recordBean.getProductId().equalsIgnoreCase("C001")){
                SuporPresenter.getInstance().reportNFCParams(GlobalDataCache.NFC_PARAMS);
            }else{
                SuporPresenter.getInstance().reportNFCParams(GlobalDataCache.NFC_PARAMS);
            }
        } else {
            GlobalDataCache.ifNfcPop = true;
            startMain(activity);
        }
        activity.finish();
        Logc.d("startDisplay recordBean: " + recordBean);
    }

    public void updateTiny() {
        Map<String, String> updateConfig = new HashMap<>();
        // Collects every key of the applet_id_shared preferences as an app id with version "0" and
        // asks MPNebula to update them. With no keys nothing is scheduled, and the result is only
        // logged.
        Set<String> appSet = BaseSharedPreferences.getAllByName(AppAgent.getApp(), "applet_id_shared").keySet();
        for (String appId : appSet) {
            updateConfig.put(appId, "0");
        }
        if (updateConfig.isEmpty())
            return;
        ThreadUtils.execute(() -> MPNebula.updateApp(updateConfig, new MpaasNebulaUpdateCallback() {

            @Override
            public void onResult(boolean success, boolean isLimit) {
                Logc.w("updateTiny onResult: " + success + " , " + isLimit);
            }
        }, true), 1000);
    }

    public void updateMriver() {
        // Updates only the general mini app, Constants.App.TINY_GENERAL, off the caller's thread;
        // the outcome is only logged.
        ThreadUtils.execute(()-> MriverResource.updateApp(Constants.App.TINY_GENERAL,
                new MriverResource.ResourceCallback() {

                    @Override
                    public void onReady(AppModel appModel) {
                        Logc.d("downloadMriverAppId onReady");
                    }

                    @Override
                    public void onError(int responseCode, String errMsg) {
                        Logc.e("downloadMriverAppId onError: " + responseCode + " , " + errMsg);

                    }
                }));

    }

    public void downloadDeviceApplet() {
        // Needs a non-empty cached device tree. Only applets that have an id and no local AppModel
        // go into the update map, with null values, so applets already present are not fetched
        // again; an empty map skips the request.
        if (GlobalDataCache.deviceTree != null && GlobalDataCache.deviceTree.device != null && !GlobalDataCache.deviceTree.device.isEmpty()) {
            ThreadUtils.execute(()->{
                Map<String, String> updateConfig = new HashMap<>();
                for (DeviceInfo deviceInfo : GlobalDataCache.deviceTree.device) {
                    if (!StringUtils.isEmpty(deviceInfo.appletId)) {
                        AppModel appModel = MriverResource.getAppModel(deviceInfo.appletId);
                        if(appModel == null){
                            updateConfig.put(deviceInfo.appletId, null);
                        }
                    }
                }

                if (!updateConfig.isEmpty()) {
                    MriverResource.updateApp(updateConfig, new MriverResource.ResourceCallback() {
                        @Override
                        public void onReady(AppModel appModel) {
                            Logc.d("downloadDeviceApplet onReady");
                        }

                        @Override
                        public void onError(int responseCode, String errMsg) {
                            Logc.e("downloadDeviceApplet onError: " + responseCode + " , " + errMsg);
                        }
                    });
                }
            });
        }
    }

    public CmccHelper getCmccHelper() {
        // null until initCmcc has run.
        return cmccHelper;
    }

    public void displayLogin(boolean fullPage) {
        // Does nothing when initCmcc has not run yet.
        if (cmccHelper != null)
            cmccHelper.displayLogin(fullPage);
    }


    public ShareHelper getShareHelper() {
        return shareHelper;
    }

    public void onDestroy() {
        // Releases the share helper and unregisters the WiFi scan; both fields may be null and are
        // checked first.
        if (shareHelper != null)
            shareHelper.destroy();

        if (wifiScanHelper != null) wifiScanHelper.unregisterScan();
    }


    /**
     * Created by the first sendGetScanWifiResults call and reused afterwards; onDestroy
     * unregisters it.
     */
    private WifiScanHelper wifiScanHelper;
    /**
     * Fetched on the first jumpType 13 call in sendStartAppPage and kept for later calls.
     */
    private AudioManager mAudioManager;

    public static void main(String[] args) {

    }

    @Override
    public void removeFromCalendar(JSONObject jo) {
    }

    @Override
    public void sendOnline(String params) {

    }

    @Override
    public void sendSwitchServer(int type) {

    }

    @Override
    public void sendSaveInfo(JSONObject jo) {

    }

    @Override
    public void sendGetUpgradeInfo() {

    }
}
