/*
 * Bridges calls from JavaScript pages in the H5 container to native app features. onPrepare
 * subscribes the plugin to a fixed list of action names. handleEvent matches each incoming action
 * case-insensitively in one long if/else chain, reads parameters from the event's JSON object, and
 * mostly hands them to the SuporPresenter singleton or a helper. It then answers the page through
 * the bridge context with a JSON object carrying success 1. Most branches first ask isFastClick
 * whether the same action was accepted too recently, drop the call if so, and otherwise store a
 * new per-action timestamp; those timestamps and TINY_ACTION are static, so every instance of the
 * plugin shares them.
 */
package com.dalrerel.aiot.common.ui.view;

import android.Manifest;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.AudioSearchHelper;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.MediaManager;
import com.dalrerel.aiot.common.helper.WsHelper;
import com.dalrerel.aiot.common.ui.dialogs.UserRankListDialog;
import com.dalrerel.aiot.common.utils.CalendarReminderUtils;
import com.dalrerel.aiot.common.utils.CommunityUtils;
import com.dalrerel.aiot.common.utils.MarketUtils;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * H5 simple plugin whose whole behavior lives in onPrepare and handleEvent. It keeps no instance
 * state: all throttle times are static fields, read and written only by the branch for their own
 * action.
 */
public class SuporJSApiPlugin extends H5SimplePlugin {
    /**
     * Last accepted time of a sendOnline call, in milliseconds from System.currentTimeMillis. It
     * starts at 0, so on the first call the gap is the whole current clock value and never counts
     * as too fast. The other long fields below follow the same pattern for their own actions.
     */
    private static long sendOnlineTime;//在线状态查询
    /**
     * Throttle time for sendCmd, checked against the default 150 ms window, so repeated device
     * commands closer together than that are dropped.
     */
    private static long sendCmdTime;//发送指令
    private static long sendShareMsgTime;
    private static long sendShareViewTime;
    private static long sendUserInfoTime;
    private static long sendCmccAuthLoginTime;
    private static long sendDeviceTreeTime;
    private static long sendLoadingTime;
    private static long sendSetAppInfoTime;
    private static long sendSaveInfoTime;
    private static long sendSwitchServerTime;
    private static long sendJumpMemberCenterTime;
    private static long sendConfigNetworkTime;
    private static long sendUrlDisplayTime;
    private static long sendRequestPermissionTime;
    private static long sendFeedbackTime;
    private static long sendGetUpgradeInfoTime;
    private static long sendStartPageTime;
    private static long sendStartTinyPageTime;
    /**
     * Throttle time used by the sendStartH5Page branch, despite the field's name;
     * sendStartTinyPage has its own field above.
     */
    private static long sendStartTinyH5Time;
    private static long sendFavoriteTagEditPageTime;
    private static long sendStartRecipeDetailTime;
    private static long sendStartAIRecipeDetailTime;
    private static long sendStartAIServiceCenterPageTime;
    private static long sendStartAskEveryOnePageTime;
    private static long sendStartAskQuestionPageTime;
    private static long sendStartAskEveryOneDetailPageTime;
    private static long sendStartPersonalInfoSettingsTime;
    private static long sendStartH5UrlTime;
    private static long sendSearchRecipePageTime;
    /**
     * Throttle time for showBindDeviceResult, checked with a 500 ms window like the page-opening
     * actions.
     */
    private static long showBindDeviceResultTime;
    private static long sendVoiceSynthesizerTime;
    private static long sendExclusiveRecipeTime;
    private static long sendStartGeneralTinyAppTime;
    private static long sendStartOTADialogTime;
    private static long sendStartBannerPageTime;
    private static long sendSyncDataTime;
    private static long sendKeFuSystemTime;
    private static long sendCookingRemindersTime;
    private static long sendCookingModeTime;
    private static long sendStartAppPageTime;
    private static long sendStateChangeTime;
    private static long sendTikRecipeStateChangeTime;
    private static long sendTikRecipePageStartTime;
    private static long sendAddtoCalendarTime;
    private static long sendShowNavigationBarTime;
    private static long sendRemovetoCalendarTime;
    private static long sendShowVideoPlayerTime;
    /**
     * Declared for showToast, but the showToast branch does no throttling, so every toast request
     * is passed on.
     */
    private static long sendShowToastTime;
    private static long sendNFCBlenderTime;
    private static long showFirstBindAudioTime;
    private static long sendBarCodeScanTime;
    /**
     * Throttle time for the sendStartGrowsRecordPage action, checked with a 500 ms window.
     */
    private static long StartGrowsRecordPageTime;
    private static long sendHeadshotsCustomTime;
    /**
     * Checked with an explicit 150 ms window, the same length as the one-argument isFastClick
     * default.
     */
    private static long sendVibrationFeedbackTime; //震动反馈时间
    private static long showAudioRecognitionTime;
    private static long showUserChannelTime;
    private static long showRecipeUserRankTime;
    private static long sendGetScanWifiResultsTime;
    private static long sendGetCurrentConnectWiFiTime;
    private static long sendRequestNeedPermissionTime;
    private static long sendGetWiFiInfoTime;
    private static long sendWriteWiFiInfoToTagTime;
    private static long sendFeedbackPageTime;

    /**
     * Holds the name of the most recent exitSession or h5PagePhysicalBack action for a short time
     * after it arrives, and is reset to null by a task queued in the same branch. Null means no
     * such action is pending. It is public and static, so other code can read it without a
     * reference to a plugin instance.
     */
    public static String TINY_ACTION;


    /**
     * Registers every action name the plugin subscribes to. To have any effect, an action string
     * must be added here and must also match a branch in handleEvent. super.onPrepare runs first
     * so the base plugin's own setup is kept.
     */
    @Override
    public void onPrepare(H5EventFilter filter) {
        super.onPrepare(filter);
        // Device actions come first: online status lookup and raw command sending, both answered
        // at once with success 1.
        filter.addAction("sendOnline");//在线状态查询
        filter.addAction("sendCmd");//发送指令
        filter.addAction("sendShareMsg");
        filter.addAction("sendShareView");
        filter.addAction("sendShowNavigationBar"); //设置顶部状态栏
        filter.addAction("sendUserInfo");
        filter.addAction("sendCmccAuthLogin"); //发起移动认证登录
        // sendGetAppInfo is never throttled in handleEvent. The page may call it as often as it
        // likes, and each call builds a fresh reply.
        filter.addAction("sendGetAppInfo");//获取APP信息
        filter.addAction("sendSetAppInfo"); // 设置 APP
        filter.addAction("sendSwitchServer");//服务器切换
        // sendSaveInfo and sendSaveUpgradeInfo are also answered on every call, because their
        // branches skip the isFastClick check.
        filter.addAction("sendSaveInfo");//H5本地存储
        filter.addAction("sendJumpMemberCenter");//跳转会员中心
        filter.addAction("sendConfigNetwork");//唤起配网界面
        filter.addAction("sendUrlDisplay");//打开普通H5页面
        filter.addAction("sendRequestPermission");//快捷设置权限
        filter.addAction("sendFeedback");//跳转反馈界面
        filter.addAction("sendSaveUpgradeInfo");//APP存储升级信息
        filter.addAction("sendGetUpgradeInfo");//获取升级信息
        filter.addAction("sendStartPage"); //跳转 通用Web H5 页面
        filter.addAction("sendStartTinyPage"); //跳转 Tiny 小程序页面
        filter.addAction("sendStartH5Page"); //跳转 H5 页面
        filter.addAction("sendFavoriteTagEditPage"); //跳转标签编辑页面
        filter.addAction("sendStartRecipeDetail"); //跳转 我的 - 各种食谱
        filter.addAction("sendStartAIRecipeDetail"); //跳转 AI服务中心详情
        filter.addAction("sendStartAIServiceCenterPage"); //跳转 AI服务中心列表 页面
        filter.addAction("sendStartGrowsRecordPage"); //跳转 成长记录 页面
        filter.addAction("sendStartAskEveryOnePage"); //跳转 问大家列表 页面
        filter.addAction("sendStartAskQuestionPage"); //跳转 提问页面
        filter.addAction("sendStartAskEveryOneDetailPage"); //跳转 问大家 详情页
        filter.addAction("sendStartPersonalInfoSettings"); //跳转 个人信息设置
        filter.addAction("sendStartH5Url"); //跳转 H5 链接
        filter.addAction("sendSearchRecipePage");  //搜索界面
        filter.addAction("showBindDeviceResult");  //显示绑定结果
        filter.addAction("sendVoiceSynthesizer");  //语音合成
        filter.addAction("sendExclusiveRecipe"); //独享食谱
        filter.addAction("sendStartGeneralTinyApp"); //通用小程序跳转
        filter.addAction("sendStartOTADialog");//更新对话框
        filter.addAction("sendStartBannerPage");//广告页
        filter.addAction("sendStartAppPage");//跳转 App 页面
        filter.addAction("sendStateChange");//设备状态变化
        filter.addAction("sendTikRecipeStateChange"); //配方状态变化
        filter.addAction("sendTikRecipePageStart"); //跳转 配方页面
        filter.addAction("showToast"); //显示toast
        filter.addAction("showVideoPlayer"); //显示播放视频
        // addToCalendar and removeFromCalendar reply only after a runtime permission request
        // succeeds, not right away as most other actions do.
        filter.addAction("addToCalendar"); //添加日历提醒
        filter.addAction("removeFromCalendar"); //删除日历提醒
        filter.addAction("sendNFCBlender"); //搅釜jump nfc界面
        filter.addAction("sendKeFuSystem"); //客服系统
        filter.addAction("showFirstBindAudio"); //第一次绑定音频
        filter.addAction("sendBarCodeScan"); //扫码
        filter.addAction("sendHeadshotsCustom"); //个人头像
        filter.addAction("sendVibrationFeedback"); //震动反馈
        // sendSyncData forwards its data string but sends no bridge result back to the page.
        filter.addAction("sendSyncData"); //同步数据到设备
        filter.addAction("sendCookingReminder"); //烹饪提醒
        filter.addAction("sendCookingMode"); //烹饪模式
        filter.addAction("showRecipeUserRank"); //食谱用户排行
        filter.addAction("showAudioRecognition");//语音识别
        filter.addAction("showUserChannel");//跳转用户频道页
        filter.addAction("sendGetScanWifiResults"); //扫描wifi
        filter.addAction("sendGetCurrentConnectWiFi"); //获取当前 wifi 信息
        filter.addAction("sendRequestNeedPermission");
        filter.addAction("sendGetWiFiInfo");
        filter.addAction("sendWriteWiFiInfoToTag");
        filter.addAction("sendFeedbackPage");



        //关闭小程序相关
        filter.addAction("exitSession");
        // exitSession and h5PagePhysicalBack get no reply. handleEvent only records them in
        // TINY_ACTION for a short time.
        filter.addAction("h5PagePhysicalBack");


        // The container's error event for a failed JS request. It is the only action for which
        // handleEvent returns true.
        filter.addAction(CommonEvents.H5_AL_JSAPI_RESULT_ERROR);//js request callback exception event
    }

    /**
     * Dispatches one bridge call. handled becomes true only in the error-event branch. Every other
     * branch ends with false, including those that already sent a reply. Throttled or rejected
     * calls return false early without sending any bridge result, and unmatched actions fall
     * through and also return false.
     */
    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        boolean handled = false;

        // 获取对应 event.getAction() 中所需的 参数
        String action = event.getAction();
        // Parameters the page sent with the call. Branches read fields by name: fastjson's
        // getIntValue gives 0 for a missing field, and getString gives null.
        JSONObject jo = event.getParam();
        if ("sendOnline".equalsIgnoreCase(action)) {
            // A sendOnline arriving less than 150 ms after the last accepted one is dropped before
            // any reply is built.
            if (isFastClick(sendOnlineTime)) {
                return false;
            }
            // The time is stored only after the check passes, so a dropped call does not extend
            // the window. For calls every 100 ms: the one at 0 is kept, the one at 100 is dropped
            // (gap 100), and the one at 200 is kept (gap 200), so every other call gets through.
            sendOnlineTime = System.currentTimeMillis();
            String mac = jo.getString("mac");
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            // The online value comes from WsHelper for the mac the page sent. The mac is passed as
            // read, so it is null if the page left it out.
            returnJo.put("online", WsHelper.getInstance().getOnOffStatus(mac));
            context.sendBridgeResult(returnJo);
        } else if ("sendCmd".equalsIgnoreCase(action)) {
            if (isFastClick(sendCmdTime)) {
                return false;
            }
            sendCmdTime = System.currentTimeMillis();
            // cmd reads as 0 when absent. mac, did and value are passed on as strings, possibly
            // null.
            int cmd = jo.getIntValue("cmd");
            String mac = jo.getString("mac");
            String did = jo.getString("did");
            String value = jo.getString("value");
            SuporPresenter.getInstance().sendCmd(cmd, mac, did, value);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            // success 1 is sent as soon as sendCmd returns. It confirms the command was handed to
            // the presenter, not any answer from the device.
            context.sendBridgeResult(returnJo);
        } else if ("sendDeviceTree".equalsIgnoreCase(action)) {
            if (isFastClick(sendDeviceTreeTime)) {
                return false;
            }
            JSONObject returnJo = new JSONObject();
            // Replies with whatever GlobalDataCache.deviceTree currently holds, under the key
            // device, together with success 1.
            returnJo.put("device", GlobalDataCache.deviceTree);
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendShowNavigationBar".equalsIgnoreCase(action)) {
            if (isFastClick(sendShowNavigationBarTime)) {
                return false;
            }
            sendShowNavigationBarTime = System.currentTimeMillis();
            // visibility is an int, 0 if absent, and is passed unchanged to the presenter, which
            // decides what each value does to the navigation bar.
            int visibility = jo.getIntValue("visibility");
            SuporPresenter.getInstance().sendShowNavigationBar(visibility);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendShareMsg".equalsIgnoreCase(action)) {
            if (isFastClick(sendShareMsgTime)) {
                return false;
            }
            // The whole parameter object is logged, then handed to the presenter as is; this
            // branch reads no field itself.
            Logc.i("sendShareMsg jo: " + jo);
            sendShareMsgTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendShareMsg(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendShareView".equalsIgnoreCase(action)) {
            if (isFastClick(sendShareViewTime)) {
                return false;
            }
            // Same shape as sendShareMsg: the full parameter object is logged, throttled with 150
            // ms and forwarded unchanged.
            Logc.i("sendShareView jo: " + jo);
            sendShareViewTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendShareView(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendUserInfo".equalsIgnoreCase(action)) {
            if (isFastClick(sendUserInfoTime)) {
                return false;
            }
            sendUserInfoTime = System.currentTimeMillis();
            // The full parameter object goes to the presenter; none of its fields are checked
            // here.
            SuporPresenter.getInstance().sendUserInfo(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendCmccAuthLogin".equalsIgnoreCase(action)) {
            if (isFastClick(sendCmccAuthLoginTime)) {
                return false;
            }
            sendCmccAuthLoginTime = System.currentTimeMillis();
            // state reads as 0 when absent and is the only value the presenter receives for this
            // login call.
            int state = jo.getIntValue("state");
            SuporPresenter.getInstance().sendCmccAuthLogin(state);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendGetAppInfo".equalsIgnoreCase(action)) {
            // The presenter gets the parameters first. The reply is then built from the app
            // version name, the current server, an optional stored tinyVersion, NFC support, three
            // install checks and the stored user_info string.
            SuporPresenter.getInstance().sendGetAppInfo(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            returnJo.put("appVersion", SystemUtils.getVerName(AppAgent.getApp()));
            returnJo.put("server", AppAgent.currentServer);
            String tinyVersion = BaseSharedPreferences.getString(AppAgent.getApp(), "tinyVersion");
            // tinyVersion is added only when a non-empty value is stored, so pages must handle the
            // key being absent.
            if (!TextUtils.isEmpty(tinyVersion)) {
                returnJo.put("tinyVersion", tinyVersion);
            }
            // supportNFC inverts NfcUtils.NFC_STATE: a state of 1 reports 0, and any other state,
            // such as 0 or 2, reports 1.
            int nfc = NfcUtils.NFC_STATE == 1 ? 0 : 1;
            returnJo.put("supportNFC", nfc);
            // Each install check looks up another app by package name and is sent as 1 or 0 rather
            // than as a boolean.
            returnJo.put("wxInstalled", MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.tencent.mm") ? 1 : 0);
            returnJo.put("dyInstalled", MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.ss.android.ugc.aweme") ? 1 : 0);
            returnJo.put("wbInstalled", MarketUtils.getTools().isInstalled(AppAgent.getApp(), "com.sina.weibo") ? 1 : 0);
            String userInfo = BaseSharedPreferences.getString(AppAgent.getApp(), "user_info");
            // userInfo is put in as the stored string, not parsed into a JSON object, so the page
            // must parse it itself.
            returnJo.put("userInfo", userInfo);
            // The full reply, including userInfo, is written to the log before it is sent.
            Logc.i("report sendGetAppInfo: " + returnJo.toJSONString());
            context.sendBridgeResult(returnJo);
        } else if ("sendSetAppInfo".equalsIgnoreCase(action)) {
            if (isFastClick(sendSetAppInfoTime)) {
                return false;
            }
            sendSetAppInfoTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendSetAppInfo(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendSaveInfo".equalsIgnoreCase(action)) {
            // Page-side key/value storage in shared preferences, with no throttle. type 0 reads
            // and type 1 writes. A missing type reads as 0 and so does a read. Any other number
            // changes nothing but still gets success 1.
            int type = jo.getIntValue("type");
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            String key = jo.getString("key");
            // An empty or missing key still gets success 1, but with no value, and the method
            // returns false before touching storage.
            if (TextUtils.isEmpty(key)) {
                context.sendBridgeResult(returnJo);
                return false;
            }
            // Example: {type:1, key:"k", value:"v"} stores v under k, and a later {type:0,
            // key:"k"} replies with value v in the same object as success.
            if (type == 0) {
                String value = BaseSharedPreferences.getString(AppAgent.getApp(), key);
                returnJo.put("value", value);
                Logc.i("sendSaveInfo retrun jo: " + value);
            } else if (type == 1) {
                String value = jo.getString("value");
                // The written value is taken as a string. A missing value field passes null to
                // setString.
                BaseSharedPreferences.setString(AppAgent.getApp(), key, value);
            }
            context.sendBridgeResult(returnJo);
        } else if ("sendSwitchServer".equalsIgnoreCase(action)) {
            if (isFastClick(sendSwitchServerTime)) {
                return false;
            }
            sendSwitchServerTime = System.currentTimeMillis();
            // server is read as an int, 0 when absent. The presenter decides what each number
            // selects.
            SuporPresenter.getInstance().sendSwitchServer(jo.getIntValue("server"));
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendJumpMemberCenter".equalsIgnoreCase(action)) {
            if (isFastClick(sendJumpMemberCenterTime)) {
                return false;
            }
            sendJumpMemberCenterTime = System.currentTimeMillis();
            int type = jo.getIntValue("type");
            // type, 0 when absent, goes to the share helper's startWXTiny. This plugin does not
            // interpret it.
            SuporPresenter.getInstance().getShareHelper().startWXTiny(type);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendConfigNetwork".equalsIgnoreCase(action)) {
            if (isFastClick(sendConfigNetworkTime)) {
                return false;
            }
            sendConfigNetworkTime = System.currentTimeMillis();
            // The whole parameter object goes to the presenter to start network configuration, and
            // the reply does not wait for that flow to finish.
            SuporPresenter.getInstance().sendConfigNetwork(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendUrlDisplay".equalsIgnoreCase(action)) {
            if (isFastClick(sendUrlDisplayTime)) {
                return false;
            }
            sendUrlDisplayTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendUrlDisplay(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendRequestPermission".equalsIgnoreCase(action)) {
            if (isFastClick(sendRequestPermissionTime)) {
                return false;
            }
            sendRequestPermissionTime = System.currentTimeMillis();
            // The presenter receives the full parameter object; which permissions are asked for is
            // decided there, not here.
            SuporPresenter.getInstance().sendRequestPermission(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendFeedback".equalsIgnoreCase(action)) {
            if (isFastClick(sendFeedbackTime)) {
                return false;
            }
            sendFeedbackTime = System.currentTimeMillis();
            // No parameters are forwarded: the presenter call takes none, even if the page sent
            // some.
            SuporPresenter.getInstance().sendFeedback();
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendSaveUpgradeInfo".equalsIgnoreCase(action)) {
            // Not throttled. state (0 if absent) and the raw params string go to the presenter.
            // sendGetUpgradeInfo below reads the upgradeInfo preference directly instead of going
            // through the presenter.
            int state = jo.getIntValue("state");
            String params = jo.getString("params");
            SuporPresenter.getInstance().sendSaveUpgradeInfo(state, params);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendGetUpgradeInfo".equalsIgnoreCase(action)) {
            if (isFastClick(sendGetUpgradeInfoTime)) {
                return false;
            }
            sendGetUpgradeInfoTime = System.currentTimeMillis();
            // The stored string is returned under params as is, and the reply is sent even when
            // nothing has been saved under upgradeInfo.
            String upgradeInfo = BaseSharedPreferences.getString(AppAgent.getApp(), "upgradeInfo");
            JSONObject returnJo = new JSONObject();
            returnJo.put("params", upgradeInfo);
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartPage".equalsIgnoreCase(action)) {
            if (isFastClick(sendStartPageTime)) {
                return false;
            }
            sendStartPageTime = System.currentTimeMillis();
            // General page launches here use the default 150 ms window. The tiny-page and
            // detail-page actions after sendStartAppPage use 500 ms.
            SuporPresenter.getInstance().sendStartPage(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartAppPage".equalsIgnoreCase(action)) {
            if (isFastClick(sendStartAppPageTime)) {
                return false;
            }
            sendStartAppPageTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendStartAppPage(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartTinyPage".equalsIgnoreCase(action)) {
            // From here, page-opening actions use a 500 ms window. A repeat arriving 300 ms after
            // the last accepted one is dropped, while one arriving at 500 ms or later is kept.
            if (isFastClick(sendStartTinyPageTime, 500)) {
                return false;
            }
            sendStartTinyPageTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendStartTinyPage(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartH5Page".equalsIgnoreCase(action)) {
            // Throttled through sendStartTinyH5Time, so this action's window is separate from
            // sendStartTinyPage's.
            if (isFastClick(sendStartTinyH5Time, 500)) {
                return false;
            }
            sendStartTinyH5Time = System.currentTimeMillis();
            SuporPresenter.getInstance().sendStartH5Page(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendFavoriteTagEditPage".equalsIgnoreCase(action)) {
            if (isFastClick(sendFavoriteTagEditPageTime, 500)) {
                return false;
            }
            sendFavoriteTagEditPageTime = System.currentTimeMillis();
            // The parameter object is forwarded whole to open the tag editing page, and success is
            // sent without waiting for the page to show.
            SuporPresenter.getInstance().sendFavoriteTagEditPage(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartRecipeDetail".equalsIgnoreCase(action)) {
            if (isFastClick(sendStartRecipeDetailTime, 500)) {
                return false;
            }
            sendStartRecipeDetailTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendStartRecipeDetail(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartAIRecipeDetail".equalsIgnoreCase(action)) {
            if (isFastClick(sendStartAIRecipeDetailTime, 500)) {
                return false;
            }
            sendStartAIRecipeDetailTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendStartAIRecipeDetail(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartAIServiceCenterPage".equalsIgnoreCase(action)) {
            if (isFastClick(sendStartAIServiceCenterPageTime, 500)) {
                return false;
            }
            sendStartAIServiceCenterPageTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendStartAIServiceCenterPage(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartGrowsRecordPage".equalsIgnoreCase(action)) {
            // Uses StartGrowsRecordPageTime with the 500 ms window, like the other launch actions.
            if (isFastClick(StartGrowsRecordPageTime, 500)) {
                return false;
            }
            StartGrowsRecordPageTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendStartGrowsRecordPage(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartAskEveryOnePage".equalsIgnoreCase(action)) {
            if (isFastClick(sendStartAskEveryOnePageTime, 500)) {
                return false;
            }
            sendStartAskEveryOnePageTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendStartAskEveryOnePage(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartAskQuestionPage".equalsIgnoreCase(action)) {
            if (isFastClick(sendStartAskQuestionPageTime, 500)) {
                return false;
            }
            sendStartAskQuestionPageTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendStartAskQuestionPage(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartAskEveryOneDetailPage".equalsIgnoreCase(action)) {
            if (isFastClick(sendStartAskEveryOneDetailPageTime, 500)) {
                return false;
            }
            sendStartAskEveryOneDetailPageTime = System.currentTimeMillis();
            // Like the other detail-page launches, the reply only confirms that the presenter was
            // called.
            SuporPresenter.getInstance().sendStartAskEveryOneDetailPage(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartPersonalInfoSettings".equalsIgnoreCase(action)) {
            if (isFastClick(sendStartPersonalInfoSettingsTime, 500)) {
                return false;
            }
            sendStartPersonalInfoSettingsTime = System.currentTimeMillis();
            // No parameters are forwarded, even though the page may have sent some.
            SuporPresenter.getInstance().sendStartPersonalInfoSettings();
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartH5Url".equalsIgnoreCase(action)) {
            if (isFastClick(sendStartH5UrlTime, 500)) {
                return false;
            }
            sendStartH5UrlTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendStartH5Url(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendSearchRecipePage".equalsIgnoreCase(action)) {
            if (isFastClick(sendSearchRecipePageTime, 500)) {
                return false;
            }
            sendSearchRecipePageTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendSearchRecipePage(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("showBindDeviceResult".equalsIgnoreCase(action)) {
            if (isFastClick(showBindDeviceResultTime, 500)) {
                return false;
            }
            showBindDeviceResultTime = System.currentTimeMillis();
            // The page's bind result object is passed whole to the presenter for display.
            SuporPresenter.getInstance().showBindDeviceResult(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendVoiceSynthesizer".equalsIgnoreCase(action)) {
            if (isFastClick(sendVoiceSynthesizerTime, 500)) {
                return false;
            }
            sendVoiceSynthesizerTime = System.currentTimeMillis();
            // The whole parameter object goes to the presenter for speech synthesis; this branch
            // reads no text field itself.
            SuporPresenter.getInstance().sendVoiceSynthesizer(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendExclusiveRecipe".equalsIgnoreCase(action)) {
            if (isFastClick(sendExclusiveRecipeTime, 500)) {
                return false;
            }
            sendExclusiveRecipeTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendExclusiveRecipe(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartGeneralTinyApp".equalsIgnoreCase(action)) {
            if (isFastClick(sendStartGeneralTinyAppTime, 500)) {
                return false;
            }
            sendStartGeneralTinyAppTime = System.currentTimeMillis();
            // Opens another tiny app through the presenter. The 500 ms window guards against
            // double launches from repeated taps.
            SuporPresenter.getInstance().sendStartGeneralTinyApp(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartOTADialog".equalsIgnoreCase(action)) {
            if (isFastClick(sendStartOTADialogTime, 500)) {
                return false;
            }
            sendStartOTADialogTime = System.currentTimeMillis();
            // The whole parameter object is forwarded; the presenter decides whether and how the
            // dialog is shown.
            SuporPresenter.getInstance().sendStartOTADialog(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStartBannerPage".equalsIgnoreCase(action)) {
            if (isFastClick(sendStartBannerPageTime, 500)) {
                return false;
            }
            sendStartBannerPageTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendStartBannerPage(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendStateChange".equalsIgnoreCase(action)) {
            // State-change actions use the 150 ms default, shorter than the page launches around
            // them, because they do not open screens.
            if (isFastClick(sendStateChangeTime)) {
                return false;
            }
            sendStateChangeTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendStateChange(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendTikRecipeStateChange".equalsIgnoreCase(action)) {
            if (isFastClick(sendTikRecipeStateChangeTime)) {
                return false;
            }
            sendTikRecipeStateChangeTime = System.currentTimeMillis();
            // Same flow as sendStateChange, with its own throttle time, so the two kinds of change
            // do not block each other.
            SuporPresenter.getInstance().sendTikRecipeStateChange(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        }else if ("addToCalendar".equalsIgnoreCase(action)) {
            if (isFastClick(sendAddtoCalendarTime)) {
                return false;
            }
            sendAddtoCalendarTime = System.currentTimeMillis();
            // Prints the calling thread's name to standard output before the permission request
            // starts.
            System.out.println("Constants.Fun.addToCalendar thread " + Thread.currentThread().getName());
            // Asks for calendar read and write permission on the current activity, using the title
            // and message strings from resources. The reply is sent only from the granted
            // callback, so the page gets no answer if the times fail to parse or if the dismiss
            // path is taken.
            AppPermissionHelper.getInstance().requestPermission(AppAgent.getCurrentActivity(),
                    new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                    AppAgent.getApp().getString(R.string.permission_calendar_title),
                    AppAgent.getApp().getString(R.string.permission_calendar_message),
                    null, new AppPermissionHelper.OnPermissionListener() {
                        @Override
                        public void onPermissionsAccess() {
                            // Times must be year-month-day then hour:minute on a 24-hour clock,
                            // for example 18:30 for half past six in the evening. A new formatter
                            // is built on each grant, so none is shared between calls.
                            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            try {
                                // The title is passed for both of the first two text arguments,
                                // and 0 is passed as the last one.
                                long id = CalendarReminderUtils.addCalendarEvent(AppAgent.getCurrentActivity(),
                                        NotNullUtils.getNotNullValue(jo.getString("title")),
                                        NotNullUtils.getNotNullValue(jo.getString("title")),
                                        sdf.parse(NotNullUtils.getNotNullValue(jo.getString("startTime"))),
                                        sdf.parse(NotNullUtils.getNotNullValue(jo.getString("endTime"))),
                                        0
                                );
                                JSONObject returnJo = new JSONObject();
                                returnJo.put("success", 1);
                                // The id from addCalendarEvent is replied as a string in the same
                                // id field that removeFromCalendar later reads.
                                returnJo.put("id", String.valueOf(id));
                                context.sendBridgeResult(returnJo);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onDismissAsk() {
                            // Opens the app's settings screen through ActivityHelper with the
                            // value 0x103. No bridge result is sent on this path.
                            ActivityHelper.startAppSettings(AppAgent.getCurrentActivity(), 0x103);
                        }
                    });
        } else if ("showAudioRecognition".equalsIgnoreCase(action)) {
            if (isFastClick(showAudioRecognitionTime)) {
                return false;
            }
            showAudioRecognitionTime = System.currentTimeMillis();
            // recipe may be null and is passed to setRecommend as is.
            String recipe = jo.getString("recipe");
            // The top activity is cast to FragmentActivity, so this throws ClassCastException if
            // it is another kind of activity. The recognition view is placed in the current
            // activity's decor view, fetched separately from AppAgent.
            AudioSearchHelper.bind((FragmentActivity) AppAgent.getTopActivity())
                    .setRecommend(recipe)
                    .into((ViewGroup) AppAgent.getCurrentActivity().getWindow().getDecorView())
                    .subscribe(s -> {
                        // Each recognized result is handed to the presenter. The lambda returns
                        // null because the subscribe callback expects a return value.
                        SuporPresenter.getInstance().resultAudioRecognitionData(s);
                        return null;
                    });
            // success is sent right after the view is set up, before anything has been recognized.
            // Results reach the page only through the presenter.
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("showUserChannel".equalsIgnoreCase(action)) {
            if (isFastClick(showUserChannelTime)) {
                return false;
            }
            showUserChannelTime = System.currentTimeMillis();
            String uid = jo.getString("uid");
            // uid may be null and is passed unchecked to open the user channel page from the top
            // activity.
            CommunityUtils.toUserChannelPage(AppAgent.getTopActivity(), uid);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("showRecipeUserRank".equalsIgnoreCase(action)) {
            if (isFastClick(showRecipeUserRankTime)) {
                return false;
            }
            showRecipeUserRankTime = System.currentTimeMillis();
            String recipeDeviceType = jo.getString("recipeDeviceType");
            String recipeId = jo.getString("recipeId");
            int doCount = jo.getIntValue("doCount");
            // prCount, 0 if absent, is the only count passed to the dialog.
            int prCount = jo.getIntValue("prCount");

            // Both strings are required. If either is empty, a toast names the problem and the
            // method returns false without replying, although the throttle time was already
            // stored.
            if (TextUtils.isEmpty(recipeDeviceType) || TextUtils.isEmpty(recipeId)) {
                ToastUtils.getInstance().showCustomToast("recipeDeviceType or recipeId is null");
                return false;
            }
            // Shown with the tag UserRankListDialog on the top activity's support fragment
            // manager, which again assumes a FragmentActivity.
            UserRankListDialog.newInstance(recipeDeviceType, recipeId, prCount)
                    .show(((FragmentActivity) AppAgent.getTopActivity()).getSupportFragmentManager(), "UserRankListDialog");
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("removeFromCalendar".equalsIgnoreCase(action)) {
            if (isFastClick(sendRemovetoCalendarTime)) {
                return false;
            }
            sendRemovetoCalendarTime = System.currentTimeMillis();
            // Same permission request as addToCalendar, with the same strings, so a user who
            // granted it once is asked about the same pair.
            AppPermissionHelper.getInstance().requestPermission(AppAgent.getCurrentActivity(),
                    new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                    AppAgent.getApp().getString(R.string.permission_calendar_title),
                    AppAgent.getApp().getString(R.string.permission_calendar_message),
                    null, new AppPermissionHelper.OnPermissionListener() {
                        @Override
                        public void onPermissionsAccess() {
                            // id is the string the page got from addToCalendar, passed without a
                            // null check. success is sent once deleteCalendarEvent returns.
                            CalendarReminderUtils.deleteCalendarEvent(AppAgent.getCurrentActivity(), jo.getString("id"));
                            JSONObject returnJo = new JSONObject();
                            returnJo.put("success", 1);
                            context.sendBridgeResult(returnJo);
                        }

                        @Override
                        public void onDismissAsk() {
                            // As in addToCalendar, this path opens app settings and leaves the
                            // page without a reply.
                            ActivityHelper.startAppSettings(AppAgent.getCurrentActivity(), 0x103);
                        }
                    });
        } else if ("showVideoPlayer".equalsIgnoreCase(action)) {
            if (isFastClick(sendShowVideoPlayerTime)) {
                return false;
            }
            sendShowVideoPlayerTime = System.currentTimeMillis();
            // The parameter object goes whole to the presenter, which plays the video; the reply
            // does not wait for playback.
            SuporPresenter.getInstance().showVideoPlayer(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("showToast".equalsIgnoreCase(action)) {
            // Not throttled, so every toast request reaches the presenter, however close together
            // the requests are.
            SuporPresenter.getInstance().showToast(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendTikRecipePageStart".equalsIgnoreCase(action)) {
            if (isFastClick(sendTikRecipePageStartTime)) {
                return false;
            }
            sendTikRecipePageStartTime = System.currentTimeMillis();
            // Uses the 150 ms default window, while the cooking actions just below use 500 ms.
            SuporPresenter.getInstance().sendTikRecipePageStart(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendCookingMode".equalsIgnoreCase(action)) {
            if (isFastClick(sendCookingModeTime, 500)) {
                return false;
            }
            sendCookingModeTime = System.currentTimeMillis();
            // Cooking mode and cooking reminder changes are each throttled at 500 ms with their
            // own timestamps.
            SuporPresenter.getInstance().sendCookingMode(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendCookingReminder".equalsIgnoreCase(action)) {
            if (isFastClick(sendCookingRemindersTime, 500)) {
                return false;
            }
            sendCookingRemindersTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendCookingReminders(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendGetScanWifiResults".equalsIgnoreCase(action)) {
            if (isFastClick(sendGetScanWifiResultsTime, 500)) {
                return false;
            }
            sendGetScanWifiResultsTime = System.currentTimeMillis();
            // Takes no parameters. success only confirms that the scan was asked for, not that any
            // results exist.
            SuporPresenter.getInstance().sendGetScanWifiResults();
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendGetCurrentConnectWiFi".equalsIgnoreCase(action)) {
            if (isFastClick(sendGetCurrentConnectWiFiTime, 500)) {
                return false;
            }
            sendGetCurrentConnectWiFiTime = System.currentTimeMillis();
            // Takes no parameters, like the scan request, and is throttled separately from it.
            SuporPresenter.getInstance().sendGetCurrentConnectWiFi();
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendRequestNeedPermission".equalsIgnoreCase(action)) {
            if (isFastClick(sendRequestNeedPermissionTime, 500)) {
                return false;
            }
            sendRequestNeedPermissionTime = System.currentTimeMillis();
            // The full parameter object is forwarded, so the presenter decides which permissions
            // are needed.
            SuporPresenter.getInstance().sendRequestNeedPermission(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendGetWiFiInfo".equalsIgnoreCase(action)) {
            if (isFastClick(sendGetWiFiInfoTime, 500)) {
                return false;
            }
            sendGetWiFiInfoTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendGetWiFiInfo(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendWriteWiFiInfoToTag".equalsIgnoreCase(action)) {
            if (isFastClick(sendWriteWiFiInfoToTagTime, 500)) {
                return false;
            }
            sendWriteWiFiInfoToTagTime = System.currentTimeMillis();
            // The parameter object goes whole to the presenter for the tag write; success is sent
            // without waiting for the write.
            SuporPresenter.getInstance().sendWriteWiFiInfoToTag(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendFeedbackPage".equalsIgnoreCase(action)) {
            if (isFastClick(sendFeedbackPageTime, 500)) {
                return false;
            }
            sendFeedbackPageTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendFeedbackPage(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendNFCBlender".equalsIgnoreCase(action)) {
            if (isFastClick(sendNFCBlenderTime, 500)) {
                return false;
            }
            sendNFCBlenderTime = System.currentTimeMillis();
            // The whole parameter object goes to the presenter to open the NFC screen, throttled
            // at 500 ms.
            SuporPresenter.getInstance().sendNFCBlender(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendKeFuSystem".equalsIgnoreCase(action)) {
            if (isFastClick(sendKeFuSystemTime, 500)) {
                return false;
            }
            sendKeFuSystemTime = System.currentTimeMillis();
            // The parameter object is forwarded unchanged, and success is sent once the presenter
            // call returns.
            SuporPresenter.getInstance().sendKeFuSystem(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("showFirstBindAudio".equalsIgnoreCase(action)) {
            if (isFastClick(showFirstBindAudioTime, 500)) {
                return false;
            }
            showFirstBindAudioTime = System.currentTimeMillis();
            // Sound index 4 of MediaManager's sound pool is played through ThreadUtils.execute
            // instead of inline. The reply is sent without waiting for the sound.
            ThreadUtils.execute(() -> MediaManager.getInstance().soundPoolPlay(4));
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendBarCodeScan".equalsIgnoreCase(action)) {
            if (isFastClick(sendBarCodeScanTime, 500)) {
                return false;
            }
            sendBarCodeScanTime = System.currentTimeMillis();
            // Takes no parameters. Any scan result reaches the page through the presenter, not
            // through this reply.
            SuporPresenter.getInstance().sendBarCodeScan();
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendHeadshotsCustom".equalsIgnoreCase(action)) {
            if (isFastClick(sendHeadshotsCustomTime, 500)) {
                return false;
            }
            sendHeadshotsCustomTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendHeadshotsCustom(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendVibrationFeedback".equalsIgnoreCase(action)) {
            // Vibration uses a 150 ms window, so separate taps can each vibrate while repeats
            // closer than that are dropped.
            if (isFastClick(sendVibrationFeedbackTime, 150)) {
                return false;
            }
            sendVibrationFeedbackTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendVibrationFeedback(jo);
            JSONObject returnJo = new JSONObject();
            returnJo.put("success", 1);
            context.sendBridgeResult(returnJo);
        } else if ("sendSyncData".equalsIgnoreCase(action)) {
            if (isFastClick(sendSyncDataTime, 500)) {
                return false;
            }
            sendSyncDataTime = System.currentTimeMillis();
            // The data string is logged and passed to reportSyncData. This branch sends no bridge
            // result, so the page gets no reply.
            String data = jo.getString("data");
            Logc.d("sendSyncData data: " + data);
            SuporPresenter.getInstance().reportSyncData(data);
        } else if ("h5PagePhysicalBack".equalsIgnoreCase(action)) {
            // Marks that a physical back happened in the container. A task that resets TINY_ACTION
            // to null is queued through ThreadUtils.execute with the value 1000, so the mark does
            // not persist. No reply is sent.
            TINY_ACTION = action;
            ThreadUtils.execute(() -> {
                TINY_ACTION = null;
            }, 1000);
        }  else if ("exitSession".equalsIgnoreCase(action)) {
            // Same short-lived marking as for h5PagePhysicalBack, but with the exitSession name,
            // so readers of TINY_ACTION can tell the two apart.
            TINY_ACTION = action;
            ThreadUtils.execute(() -> {
                TINY_ACTION = null;
            }, 1000);
        } else if (CommonEvents.H5_AL_JSAPI_RESULT_ERROR.equalsIgnoreCase(action)) {
            Logc.e("H5_AL_JSAPI_RESULT_ERROR: ------");
            // The only place handled becomes true, so the container sees this error event as
            // consumed by the plugin.
            handled = true; // mark this event be handeled
        }
        return handled;
    }

    /**
     * Returns true when fewer than 150 ms have passed since lastClickTime, meaning the caller
     * should drop the call. With a last time of 10,000 and a clock of 10,120, the gap is 120 and
     * the result is true; at 10,150 the gap equals the limit and the result is false. It only
     * reads the clock. synchronized covers this comparison, and callers store the new time
     * afterward, outside the lock.
     */
    public synchronized static boolean isFastClick(long lastClickTime) {
        // isClick starts true and turns false inside the window. The method returns its negation,
        // so a true result means too fast.
        boolean isClick = true;
        long time = System.currentTimeMillis();
        long sendTime = time - lastClickTime;
        if (sendTime < 150) {
            isClick = false;
        }
        return !isClick;
    }

    /**
     * Same test with a caller-chosen window in milliseconds. With 500, a gap of 499 returns true
     * and a gap of 500 returns false. If the clock moves backward, the gap is negative, which is
     * below any positive window and so also returns true.
     */
    public synchronized static boolean isFastClick(long lastClickTime, int clickSpeed) {
        boolean isClick = true;
        long time = System.currentTimeMillis();
        long sendTime = time - lastClickTime;
        // The comparison is strict: a gap exactly equal to clickSpeed counts as slow enough and
        // lets the call through.
        if (sendTime < clickSpeed) {
            isClick = false;
        }
        return !isClick;
    }
}
