/*
 * Exposes native app features to pages running in the mini-app container. Each public method
 * marked @ActionFilter is a bridge action: it reads its arguments from the request JSONObject,
 * does its work (usually by passing the request to the SuporPresenter singleton) and replies
 * through the BridgeCallback with a JSONObject that holds success 1. Most actions first check a
 * per-action static timestamp through isFastClick, and a call inside the window returns without
 * ever replying. The timestamps are static, so one window is shared by every instance of the
 * extension and every page that calls the action. A few actions answer straight from local state,
 * such as stored preferences, the cached device tree or installed-package checks, and the calendar
 * actions reply only after a runtime permission grant.
 */
package com.dalrerel.aiot.common.ui.view;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.fastjson.JSONObject;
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
 * Each reply is built fresh per call. The only fields are the last accepted time of each throttled
 * action, in milliseconds since the epoch. They start at 0, so the first call of any action always
 * gets past its throttle.
 */
public class SuporJsApiBridgeExtension extends SimpleBridgeExtension {

    /**
     * Updated only when a call gets past the throttle, so the window runs from the last accepted
     * call and not from the latest attempt. Accepted at 1000, an attempt at 1100 is dropped (100 <
     * 150) and one at 1200 is accepted (200 ≥ 150).
     */
    private static long sendOnlineTime;
    @ActionFilter
    public void sendOnline(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        // A throttled call returns before the callback is used, so the page receives no response
        // for that call at all.
        if(isFastClick(sendOnlineTime)){
            return;
        }
        sendOnlineTime = System.currentTimeMillis();
        // fastjson getString returns null when "mac" is absent, and that null goes to WsHelper
        // unchanged. The online value in the reply is whatever getOnOffStatus returns for that
        // key.
        String mac = jo.getString("mac");
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        sendJSONResponse.put("online", WsHelper.getInstance().getOnOffStatus(mac));
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendCmdTime;
    @ActionFilter
    public void sendCmd(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendCmdTime)){
            return;
        }
        sendCmdTime = System.currentTimeMillis();
        // getIntValue yields 0 when "cmd" is missing or null, so a request without a command still
        // reaches the presenter with cmd 0.
        int cmd = jo.getIntValue("cmd");
        String mac = jo.getString("mac");
        String did = jo.getString("did");
        String value = jo.getString("value");
        // The reply is sent as soon as the presenter call returns, with success set
        // unconditionally, so it reports only the hand-off and carries no device-side result.
        SuporPresenter.getInstance().sendCmd(cmd,mac,did,value);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }


    private static long sendDeviceTreeTime;
    //获取本地有多少个设备返回给页面
    @ActionFilter
    public void sendDeviceTree(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendDeviceTreeTime)){
            return;
        }
        // Returns the GlobalDataCache.deviceTree reference as it stands under "device". Nothing is
        // fetched or refreshed here, so the page sees whatever the cache held at call time.
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("device", GlobalDataCache.deviceTree);
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendShowNavigationBarTime;
    @ActionFilter
    public void sendShowNavigationBar(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendShowNavigationBarTime)){
            return;
        }
        sendShowNavigationBarTime = System.currentTimeMillis();
        // visibility reads as 0 when the key is absent and is forwarded as a raw int. The
        // presenter defines which values mean shown or hidden.
        int visibility = jo.getIntValue("visibility");
        SuporPresenter.getInstance().sendShowNavigationBar(visibility);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendShareMsgTime;
    @ActionFilter
    public void sendShareMsg(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendShareMsgTime)){
            return;
        }
        // Logged only after the throttle check has passed, so dropped share calls leave no log
        // line.
        Logc.i("sendShareMsg jo: "+jo);
        sendShareMsgTime = System.currentTimeMillis();
        SuporPresenter.getInstance().sendShareMsg(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendShareViewTime;
    @ActionFilter
    public void sendShareView(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendShareViewTime)){
            return;
        }
        Logc.i("sendShareView jo: "+jo);
        sendShareViewTime = System.currentTimeMillis();
        // The whole request object is forwarded, and the presenter picks the fields it needs. The
        // reply does not depend on the share outcome.
        SuporPresenter.getInstance().sendShareView(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendUserInfoTime;
    @ActionFilter
    public void sendUserInfo(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendUserInfoTime)){
            return;
        }
        sendUserInfoTime = System.currentTimeMillis();
        // Forwards the page's user data unchanged. This action does not parse or check any field
        // itself.
        SuporPresenter.getInstance().sendUserInfo(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendCmccAuthLoginTime;
    @ActionFilter
    public void sendCmccAuthLogin(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendCmccAuthLoginTime)){
            return;
        }
        sendCmccAuthLoginTime = System.currentTimeMillis();
        // state reads as 0 when missing and is forwarded as an int, with no range check here.
        int state = jo.getIntValue("state");
        SuporPresenter.getInstance().sendCmccAuthLogin(state);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    @ActionFilter
    public void sendGetAppInfo(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        // Not throttled, so every call notifies the presenter with the raw request and then
        // returns a fresh snapshot built independently of what the presenter does.
        SuporPresenter.getInstance().sendGetAppInfo(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        // The version name of the installed app and AppAgent.currentServer are read at call time,
        // so a server switch made earlier shows up in the next call.
        sendJSONResponse.put("appVersion", SystemUtils.getVerName(AppAgent.getApp()));
        sendJSONResponse.put("server", AppAgent.currentServer);

        String tinyVersion = BaseSharedPreferences.getString(AppAgent.getApp(), "tinyVersion");
        // tinyVersion is added only when the stored preference is non-empty. An absent or empty
        // value leaves the key out of the reply instead of sending an empty string.
        if (!TextUtils.isEmpty(tinyVersion)) {
            sendJSONResponse.put("tinyVersion", tinyVersion);
        }
        //是否支持NFC
        sendJSONResponse.put("supportNFC",NfcUtils.NFC_STATE == 1 ? 0 : 1);
        // supportNFC above is 0 when NfcUtils.NFC_STATE equals 1 and 1 for any other state. Each
        // of these three flags is 1 when MarketUtils reports that the literal package is installed
        // and 0 otherwise.
        sendJSONResponse.put("wxInstalled",MarketUtils.getTools().isInstalled(AppAgent.getApp(),"com.tencent.mm") ? 1 : 0);
        sendJSONResponse.put("dyInstalled",MarketUtils.getTools().isInstalled(AppAgent.getApp(),"com.ss.android.ugc.aweme") ? 1 : 0);
        sendJSONResponse.put("wbInstalled",MarketUtils.getTools().isInstalled(AppAgent.getApp(),"com.sina.weibo") ? 1 : 0);
        //userInfo
        sendJSONResponse.put("userInfo",BaseSharedPreferences.getString(AppAgent.getApp(), "user_info"));
        // The logged reply includes the stored user_info string, which is sent to the page as a
        // raw string and not as a nested object.
        Logc.i("report sendGetAppInfo: "+sendJSONResponse.toJSONString());
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendSetAppInfoTime;
    @ActionFilter
    public void sendSetAppInfo(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendSetAppInfoTime)){
            return;
        }
        sendSetAppInfoTime = System.currentTimeMillis();
        // Forwards the whole request. The reply is sent regardless of what the presenter does with
        // it.
        SuporPresenter.getInstance().sendSetAppInfo(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendSaveInfoTime;
    //sharepreferance 存储数据说明
    // 0 获取 1 写入
    @ActionFilter
    public void sendSaveInfo(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        // Not throttled, so rapid reads and writes are all served. A request with no "type" reads
        // as 0 and so performs a read.
        int type = jo.getIntValue("type");
        JSONObject sendJSONResponse = new JSONObject();
        // success is set before any check, so every path replies success 1: an empty key, a read,
        // a write, or an unknown type that does nothing.
        sendJSONResponse.put("success", 1);
        String key = jo.getString("key");
        // An empty or missing key replies at once with success only and touches no preference.
        if(TextUtils.isEmpty(key)){
            callback.sendJSONResponse(sendJSONResponse);
            return;
        }
        if(type == 0){
            // Reads the preference stored under the page-supplied key, so any key the app itself
            // stores in BaseSharedPreferences can be read this way.
            String value = BaseSharedPreferences.getString(AppAgent.getApp(),key);
            sendJSONResponse.put("value", value);
            Logc.i("sendSaveInfo retrun jo: "+value);
        }else if(type == 1){
            // Writes the page's "value" under the key. A missing "value" reads as null and is
            // passed to setString as null.
            String value = jo.getString("value");
            BaseSharedPreferences.setString(AppAgent.getApp(),key,value);
        }
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendSwitchServerTime;
    @ActionFilter
    public void sendSwitchServer(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendSwitchServerTime)){
            return;
        }
        sendSwitchServerTime = System.currentTimeMillis();
        // server reads as 0 when absent and is forwarded as a raw int. The mapping from number to
        // server lives in the presenter.
        int server = jo.getIntValue("server");
        SuporPresenter.getInstance().sendSwitchServer(server);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendJumpMemberCenterTime;
    @ActionFilter
    public void sendJumpMemberCenter(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendJumpMemberCenterTime)){
            return;
        }
        sendJumpMemberCenterTime = System.currentTimeMillis();
        int type = jo.getIntValue("type");
        // type reads as 0 when missing and goes to the share helper's startWXTiny. The reply does
        // not wait for that launch.
        SuporPresenter.getInstance().getShareHelper().startWXTiny(type);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendConfigNetworkTime;
    @ActionFilter
    public void sendConfigNetwork(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendConfigNetworkTime)){
            return;
        }
        sendConfigNetworkTime = System.currentTimeMillis();
        // Forwards the full request for network configuration. success 1 confirms only that the
        // presenter was called.
        SuporPresenter.getInstance().sendConfigNetwork(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendUrlDisplayTime;
    @ActionFilter
    public void sendUrlDisplay(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendUrlDisplayTime)){
            return;
        }
        sendUrlDisplayTime = System.currentTimeMillis();
        // Forwards the request unchanged. This action reads no field of its own.
        SuporPresenter.getInstance().sendUrlDisplay(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendRequestPermissionTime;
    @ActionFilter
    public void sendRequestPermission(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendRequestPermissionTime)){
            return;
        }
        sendRequestPermissionTime = System.currentTimeMillis();
        // The reply goes out right after the presenter call returns, without waiting for any
        // permission dialog the presenter may show.
        SuporPresenter.getInstance().sendRequestPermission(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendFeedbackTime;
    @ActionFilter
    public void sendFeedback(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendFeedbackTime)){
            return;
        }
        sendFeedbackTime = System.currentTimeMillis();
        // Takes nothing from the request. The page's arguments are ignored.
        SuporPresenter.getInstance().sendFeedback();
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    @ActionFilter
    public void sendSaveUpgradeInfo(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        // Not throttled, so every save request is forwarded. state reads as 0 and params as null
        // when missing.
        int state = jo.getIntValue("state");
        String params = jo.getString("params");
        SuporPresenter.getInstance().sendSaveUpgradeInfo(state,params);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendGetUpgradeInfoTime;
    @ActionFilter
    public void sendGetUpgradeInfo(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendGetUpgradeInfoTime)){
            return;
        }
        sendGetUpgradeInfoTime = System.currentTimeMillis();
        // Returns the string stored under the "upgradeInfo" preference as-is under "params". This
        // action never writes it.
        String upgradeInfo = BaseSharedPreferences.getString(AppAgent.getApp(), "upgradeInfo");
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("params", upgradeInfo);
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStartPageTime;
    @ActionFilter
    public void sendStartPage(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendStartPageTime)){
            return;
        }
        sendStartPageTime = System.currentTimeMillis();
        // Forwards the request to open a page. The reply is sent without waiting for the page to
        // open.
        SuporPresenter.getInstance().sendStartPage(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStartAppPageTime;
    @ActionFilter
    public void sendStartAppPage(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendStartAppPageTime)){
            return;
        }
        sendStartAppPageTime = System.currentTimeMillis();
        // Same pattern as sendStartPage, with its own timestamp, so the two actions throttle
        // independently.
        SuporPresenter.getInstance().sendStartAppPage(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStartTinyPageTime;
    @ActionFilter
    public void sendStartTinyPage(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        // Page-launch actions from here on use a 500 ms window instead of the default 150.
        // Accepted at 2000, a call at 2300 is dropped (300 < 500), although the default window
        // would have let it through.
        if(isFastClick(sendStartTinyPageTime,500)){
            return;
        }
        sendStartTinyPageTime = System.currentTimeMillis();
        SuporPresenter.getInstance().sendStartTinyPage(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStartTinyH5Time;
    @ActionFilter
    public void sendStartH5Page(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        // This action's timestamp is sendStartTinyH5Time. Each action must keep its own field,
        // because sharing one would let a call to one action block the other.
        if(isFastClick(sendStartTinyH5Time,500)){
            return;
        }
        sendStartTinyH5Time = System.currentTimeMillis();
        SuporPresenter.getInstance().sendStartH5Page(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendFavoriteTagEditPageTime;
    @ActionFilter
    public void sendFavoriteTagEditPage(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendFavoriteTagEditPageTime,500)){
            return;
        }
        sendFavoriteTagEditPageTime = System.currentTimeMillis();
        // Forwards the request for the tag edit page, throttled at 500 ms like the other page
        // launches.
        SuporPresenter.getInstance().sendFavoriteTagEditPage(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStartRecipeDetailTime;
    @ActionFilter
    public void sendStartRecipeDetail(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendStartRecipeDetailTime,500)){
            return;
        }
        sendStartRecipeDetailTime = System.currentTimeMillis();
        // Forwards the recipe request unchanged. Any recipe identifier is read by the presenter,
        // not here.
        SuporPresenter.getInstance().sendStartRecipeDetail(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStartAIRecipeDetailTime;
    @ActionFilter
    public void sendStartAIRecipeDetail(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendStartAIRecipeDetailTime,500)){
            return;
        }
        sendStartAIRecipeDetailTime = System.currentTimeMillis();
        // Throttled separately from sendStartRecipeDetail, so the two detail pages can be opened
        // back to back.
        SuporPresenter.getInstance().sendStartAIRecipeDetail(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStartAIServiceCenterPageTime;
    @ActionFilter
    public void sendStartAIServiceCenterPage(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendStartAIServiceCenterPageTime,500)){
            return;
        }
        sendStartAIServiceCenterPageTime = System.currentTimeMillis();
        // Forwards the request, and the reply does not depend on whether the page opens.
        SuporPresenter.getInstance().sendStartAIServiceCenterPage(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long StartGrowsRecordPageTime;
    @ActionFilter
    public void sendStartGrowsRecordPage(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(StartGrowsRecordPageTime,500)){
            return;
        }
        // The field StartGrowsRecordPageTime is written only after the throttle check passes, as
        // in every other action.
        StartGrowsRecordPageTime = System.currentTimeMillis();
        SuporPresenter.getInstance().sendStartGrowsRecordPage(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStartAskEveryOnePageTime;
    @ActionFilter
    public void sendStartAskEveryOnePage(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendStartAskEveryOnePageTime,500)){
            return;
        }
        sendStartAskEveryOnePageTime = System.currentTimeMillis();
        // Forwards the request. The list and question pages below each keep their own 500 ms
        // window.
        SuporPresenter.getInstance().sendStartAskEveryOnePage(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStartAskQuestionPageTime;
    @ActionFilter
    public void sendStartAskQuestionPage(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendStartAskQuestionPageTime,500)){
            return;
        }
        sendStartAskQuestionPageTime = System.currentTimeMillis();
        SuporPresenter.getInstance().sendStartAskQuestionPage(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStartAskEveryOneDetailPageTime;
    @ActionFilter
    public void sendStartAskEveryOneDetailPage(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendStartAskEveryOneDetailPageTime,500)){
            return;
        }
        sendStartAskEveryOneDetailPageTime = System.currentTimeMillis();
        // Forwards the request for the detail page without reading any field here.
        SuporPresenter.getInstance().sendStartAskEveryOneDetailPage(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStartPersonalInfoSettingsTime;
    @ActionFilter
    public void sendStartPersonalInfoSettings(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendStartPersonalInfoSettingsTime,500)){
            return;
        }
        sendStartPersonalInfoSettingsTime = System.currentTimeMillis();
        // Takes no arguments from the request, so everything the page sends is ignored.
        SuporPresenter.getInstance().sendStartPersonalInfoSettings();
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStartH5UrlTime;
    @ActionFilter
    public void sendStartH5Url(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendStartH5UrlTime,500)){
            return;
        }
        sendStartH5UrlTime = System.currentTimeMillis();
        // Forwards the whole request, and the presenter reads the URL from it.
        SuporPresenter.getInstance().sendStartH5Url(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendSearchRecipePageTime;
    @ActionFilter
    public void sendSearchRecipePage(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendSearchRecipePageTime,500)){
            return;
        }
        sendSearchRecipePageTime = System.currentTimeMillis();
        // Forwards search parameters unchanged, with a 500 ms throttle.
        SuporPresenter.getInstance().sendSearchRecipePage(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long showBindDeviceResultTime;
    @ActionFilter
    public void showBindDeviceResult(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(showBindDeviceResultTime,500)){
            return;
        }
        showBindDeviceResultTime = System.currentTimeMillis();
        // Forwards the bind result request. success 1 confirms only that the presenter was called.
        SuporPresenter.getInstance().showBindDeviceResult(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }


    private static long sendVoiceSynthesizerTime;
    @ActionFilter
    public void sendVoiceSynthesizer(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendVoiceSynthesizerTime,500)){
            return;
        }
        sendVoiceSynthesizerTime = System.currentTimeMillis();
        // The reply is sent once the presenter call returns, whether or not any speech has been
        // produced.
        SuporPresenter.getInstance().sendVoiceSynthesizer(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendExclusiveRecipeTime;
    @ActionFilter
    public void sendExclusiveRecipe(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendExclusiveRecipeTime,500)){
            return;
        }
        sendExclusiveRecipeTime = System.currentTimeMillis();
        // Forwards the request unchanged under its own 500 ms window.
        SuporPresenter.getInstance().sendExclusiveRecipe(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStartGeneralTinyAppTime;
    @ActionFilter
    public void sendStartGeneralTinyApp(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendStartGeneralTinyAppTime,500)){
            return;
        }
        sendStartGeneralTinyAppTime = System.currentTimeMillis();
        // Forwards the request for a general tiny app launch. The presenter reads the target from
        // it.
        SuporPresenter.getInstance().sendStartGeneralTinyApp(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStartOTADialogTime;
    @ActionFilter
    public void sendStartOTADialog(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendStartOTADialogTime,500)){
            return;
        }
        sendStartOTADialogTime = System.currentTimeMillis();
        // Forwards the request to show the OTA dialog. Repeated taps within 500 ms are dropped, so
        // the presenter is asked only once per burst.
        SuporPresenter.getInstance().sendStartOTADialog(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStartBannerPageTime;
    @ActionFilter
    public void sendStartBannerPage(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendStartBannerPageTime,500)){
            return;
        }
        sendStartBannerPageTime = System.currentTimeMillis();
        // Forwards the banner request unchanged.
        SuporPresenter.getInstance().sendStartBannerPage(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendStateChangeTime;
    @ActionFilter
    public void sendStateChange(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        // State-change actions use the default 150 ms window, so updates arriving at least 150 ms
        // apart are all forwarded.
        if(isFastClick(sendStateChangeTime)){
            return;
        }
        sendStateChangeTime = System.currentTimeMillis();
        SuporPresenter.getInstance().sendStateChange(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendTikRecipeStateChangeTime;
    @ActionFilter
    public void sendTikRecipeStateChange(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendTikRecipeStateChangeTime)){
            return;
        }
        sendTikRecipeStateChangeTime = System.currentTimeMillis();
        // Throttled separately from sendStateChange, so the two kinds of updates never block each
        // other.
        SuporPresenter.getInstance().sendTikRecipeStateChange(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendAddtoCalendarTime;
    @ActionFilter
    public void addToCalendar(@BindingRequest JSONObject params, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendAddtoCalendarTime)){
            return;
        }
        sendAddtoCalendarTime = System.currentTimeMillis();
        // No reply is sent in this method body. The callback is used from the permission listener
        // once access to both calendar permissions is granted.
        System.out.println("Constants.Fun.addToCalendar thread "+Thread.currentThread().getName());
        // Asks for calendar read and write access against the current activity, with a title and
        // message taken from string resources.
        AppPermissionHelper.getInstance().requestPermission(AppAgent.getCurrentActivity(), new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"},AppAgent.getApp().getString(R.string.permission_calendar_title),
                AppAgent.getApp().getString(R.string.permission_calendar_message),null, new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        // startTime and endTime must both match yyyy-MM-dd HH:mm: a four-digit
                        // year, month and day, a space, then 24-hour hours and minutes. The one
                        // format object parses both values.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        try {
                            // The title string is passed for both of the first two text arguments
                            // of addCalendarEvent, followed by the parsed start and end and a
                            // final 0.
                            long id = CalendarReminderUtils.addCalendarEvent(AppAgent.getCurrentActivity(), NotNullUtils.getNotNullValue(params.getString("title")),
                                    NotNullUtils.getNotNullValue(params.getString("title")), dateFormat.parse(NotNullUtils.getNotNullValue(params.getString("startTime"))),
                                    dateFormat.parse(NotNullUtils.getNotNullValue(params.getString("endTime"))), 0);
                            JSONObject sendJSONResponse = new JSONObject();
                            sendJSONResponse.put("success", 1);
                            // The event id is sent as a string, the same form that
                            // removeFromCalendar later reads back with getString("id").
                            sendJSONResponse.put("id", String.valueOf(id));
                            callback.sendJSONResponse(sendJSONResponse);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDismissAsk() {
                        // Dismissing the permission prompt opens the app settings screen with
                        // request code 259 instead of replying to the page.
                        ActivityHelper.startAppSettings(AppAgent.getCurrentActivity(),259);
                    }
                });
    }

    private static long showAudioRecognitionTime;
    @ActionFilter
    public void showAudioRecognition(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(showAudioRecognitionTime)){
            return;
        }
        showAudioRecognitionTime = System.currentTimeMillis();
        // The "recipe" text is handed to setRecommend and may be null when the key is absent.
        String audioRecommend = jo.getString("recipe");
        // The top activity must be a FragmentActivity for this cast. The overlay is attached to
        // the current activity's decor view, so both activities must be live when the action runs.
        AudioSearchHelper.bind((FragmentActivity) AppAgent.getTopActivity()).setRecommend(audioRecommend).into((ViewGroup) AppAgent.getCurrentActivity().getWindow().getDecorView())
                .subscribe(s -> {
                    // Recognition results arrive later through this subscriber and go to the
                    // presenter. The lambda returns null as the subscriber's return value.
                    SuporPresenter.getInstance().resultAudioRecognitionData(s);
                    return null;
                });
        // The reply goes out right after the overlay is set up and before any recognition result,
        // so success 1 covers only the setup.
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long showUserChannelTime;
    @ActionFilter
    public void showUserChannel(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(showUserChannelTime)){
            return;
        }
        showUserChannelTime = System.currentTimeMillis();
        String uid = jo.getString("uid");
        // The uid may be null when the key is missing. The page is opened from the top activity.
        CommunityUtils.toUserChannelPage(AppAgent.getTopActivity(),uid);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long showRecipeUserRankTime;
    @ActionFilter
    public void showRecipeUserRank(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(showRecipeUserRankTime)){
            return;
        }
        showRecipeUserRankTime = System.currentTimeMillis();
        String deviceType = jo.getString("recipeDeviceType");
        String recipeId = jo.getString("recipeId");
        int doCount = jo.getIntValue("doCount");
        int prCount = jo.getIntValue("prCount");
        // An empty or missing deviceType or recipeId shows a toast and returns without replying,
        // so the page gets no callback in that case.
        if(TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(recipeId)){
            ToastUtils.getInstance().showCustomToast("recipeDeviceType or recipeId is null");
            return;
        }
        // prCount reads as 0 when absent and is passed as the dialog's third argument.
        UserRankListDialog dialog = UserRankListDialog.newInstance(deviceType, recipeId,prCount);
        // Shown through the top activity's support fragment manager under the tag
        // "UserRankListDialog", which requires the top activity to be a FragmentActivity.
        dialog.show(((FragmentActivity)AppAgent.getTopActivity()).getSupportFragmentManager(), "UserRankListDialog");
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendRemovetoCalendarTime;
    @ActionFilter
    public void removeFromCalendar(@BindingRequest JSONObject params, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendRemovetoCalendarTime)){
            return;
        }
        sendRemovetoCalendarTime = System.currentTimeMillis();
        AppPermissionHelper.getInstance().requestPermission(AppAgent.getCurrentActivity(), new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"},AppAgent.getApp().getString(R.string.permission_calendar_title),
                AppAgent.getApp().getString(R.string.permission_calendar_message),null, new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        // The id is read as a string, matching the form addToCalendar returns. The
                        // reply is sent once deleteCalendarEvent returns.
                        CalendarReminderUtils.deleteCalendarEvent(AppAgent.getCurrentActivity(),params.getString("id"));
                        JSONObject sendJSONResponse = new JSONObject();
                        sendJSONResponse.put("success", 1);
                        callback.sendJSONResponse(sendJSONResponse);
                    }
                    @Override
                    public void onDismissAsk() {
                        // As in addToCalendar, dismissing the prompt opens app settings with
                        // request code 259 and sends no reply.
                        ActivityHelper.startAppSettings(AppAgent.getCurrentActivity(),259);
                    }
                });
    }

    private static long sendShowVideoPlayerTime;
    @ActionFilter
    public void showVideoPlayer(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendShowVideoPlayerTime)){
            return;
        }
        sendShowVideoPlayerTime = System.currentTimeMillis();
        // Forwards the player request. The reply does not wait for playback to start.
        SuporPresenter.getInstance().showVideoPlayer(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendShowToastTime;
    @ActionFilter
    public void showToast(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        // Not throttled, so every toast request is forwarded to the presenter and answered.
        SuporPresenter.getInstance().showToast(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendTikRecipePageStartTime;
    @ActionFilter
    public void sendTikRecipePageStart(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendTikRecipePageStartTime)){
            return;
        }
        sendTikRecipePageStartTime = System.currentTimeMillis();
        // Forwards the request under the default 150 ms window.
        SuporPresenter.getInstance().sendTikRecipePageStart(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendCookingModeTime;
    @ActionFilter
    public void sendCookingMode(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendCookingModeTime,500)){
            return;
        }
        sendCookingModeTime = System.currentTimeMillis();
        // Cooking mode and reminders each use a 500 ms window and their own timestamps.
        SuporPresenter.getInstance().sendCookingMode(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendCookingRemindersTime;
    @ActionFilter
    public void sendCookingReminders(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendCookingRemindersTime,500)){
            return;
        }
        sendCookingRemindersTime = System.currentTimeMillis();
        // Forwards the reminder request unchanged.
        SuporPresenter.getInstance().sendCookingReminders(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendGetScanWifiResultsTime;
    @ActionFilter
    public void sendGetScanWifiResults(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendGetScanWifiResultsTime,500)){
            return;
        }
        sendGetScanWifiResultsTime = System.currentTimeMillis();
        // Takes no arguments from the request. The reply is sent right after the presenter call,
        // so it carries no scan results itself.
        SuporPresenter.getInstance().sendGetScanWifiResults();
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendGetCurrentConnectWiFiTime;
    @ActionFilter
    public void sendGetCurrentConnectWiFi(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendGetCurrentConnectWiFiTime,500)){
            return;
        }
        sendGetCurrentConnectWiFiTime = System.currentTimeMillis();
        // Like the scan action, this returns only success and not the connected network.
        SuporPresenter.getInstance().sendGetCurrentConnectWiFi();
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendRequestNeedPermissionTime;
    @ActionFilter
    public void sendRequestNeedPermission(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendRequestNeedPermissionTime,500)){
            return;
        }
        sendRequestNeedPermissionTime = System.currentTimeMillis();
        // Forwards the request naming the permissions the page needs. The reply does not report
        // whether they were granted.
        SuporPresenter.getInstance().sendRequestNeedPermission(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendGetWiFiInfoTime;
    @ActionFilter
    public void sendGetWiFiInfo(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendGetWiFiInfoTime,500)){
            return;
        }
        sendGetWiFiInfoTime = System.currentTimeMillis();
        // Forwards the request, and the reply holds only success and no network details.
        SuporPresenter.getInstance().sendGetWiFiInfo(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendWriteWiFiInfoToTagTime;
    @ActionFilter
    public void sendWriteWiFiInfoToTag(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendWriteWiFiInfoToTagTime,500)){
            return;
        }
        sendWriteWiFiInfoToTagTime = System.currentTimeMillis();
        // Forwards the request to the presenter for writing to the tag. The reply does not wait
        // for the write to complete.
        SuporPresenter.getInstance().sendWriteWiFiInfoToTag(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendFeedbackPageTime;
    @ActionFilter
    public void sendFeedbackPage(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendFeedbackPageTime,500)){
            return;
        }
        sendFeedbackPageTime = System.currentTimeMillis();
        SuporPresenter.getInstance().sendFeedbackPage(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendNFCBlenderTime;
    @ActionFilter
    public void sendNFCBlender(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendNFCBlenderTime,500)){
            return;
        }
        sendNFCBlenderTime = System.currentTimeMillis();
        // Forwards the request unchanged, with a 500 ms throttle.
        SuporPresenter.getInstance().sendNFCBlender(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendKeFuSystemTime;
    @ActionFilter
    public void sendKeFuSystem(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendKeFuSystemTime,500)){
            return;
        }
        sendKeFuSystemTime = System.currentTimeMillis();
        // Forwards the request for sendKeFuSystem unchanged.
        SuporPresenter.getInstance().sendKeFuSystem(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long showFirstBindAudioTime;
    @ActionFilter
    public void showFirstBindAudio(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(showFirstBindAudioTime,500)){
            return;
        }
        showFirstBindAudioTime = System.currentTimeMillis();
        // The sound is played through ThreadUtils off the calling thread, and the reply goes out
        // without waiting for playback.
        ThreadUtils.execute(() -> MediaManager.getInstance().soundPoolPlay(4));
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendBarCodeScanTime;
    @ActionFilter
    public void sendBarCodeScan(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendBarCodeScanTime,500)){
            return;
        }
        sendBarCodeScanTime = System.currentTimeMillis();
        // Takes no arguments from the request. Any scan result reaches the page through the
        // presenter, not through this reply.
        SuporPresenter.getInstance().sendBarCodeScan();
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendHeadshotsCustomTime;
    @ActionFilter
    public void sendHeadshotsCustom(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendHeadshotsCustomTime,500)){
            return;
        }
        sendHeadshotsCustomTime = System.currentTimeMillis();
        // Forwards the request unchanged under its own 500 ms window.
        SuporPresenter.getInstance().sendHeadshotsCustom(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendVibrationFeedbackTime;
    @ActionFilter
    public void sendVibrationFeedback(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        // Passes 150 explicitly, which is the same window the one-argument isFastClick uses.
        if(isFastClick(sendVibrationFeedbackTime,150)){
            return;
        }
        sendVibrationFeedbackTime = System.currentTimeMillis();
        SuporPresenter.getInstance().sendVibrationFeedback(jo);
        JSONObject sendJSONResponse = new JSONObject();
        sendJSONResponse.put("success", 1);
        callback.sendJSONResponse(sendJSONResponse);
    }

    private static long sendSyncDataTime;
    @ActionFilter
    public void sendSyncData(@BindingRequest JSONObject jo, @BindingCallback BridgeCallback callback) {
        if(isFastClick(sendSyncDataTime,500)){
            return;
        }
        sendSyncDataTime = System.currentTimeMillis();
        // The "data" string is logged at debug level and forwarded as-is to reportSyncData.
        String data = jo.getString("data");
        Logc.d("sendSyncData data: "+data);
        SuporPresenter.getInstance().reportSyncData(data);
    }

    @ActionFilter
    public void h5PagePhysicalBack() {
        Log.e("xzz",">>>>>>>>>>h5PagePhysicalBack");
    }

    @ActionFilter
    public void exitSession() {
        // Takes no parameters and only logs a marker under the tag xzz.
        Log.e("xzz",">>>>>>>>>>exitSession");
    }

    @ActionFilter
    public void H5_AL_JSAPI_RESULT_ERROR() {
        Log.e("xzz",">>>>>>>>>>H5_AL_JSAPI_RESULT_ERROR");
    }

    /**
     * Returns true, meaning drop the call, while less than 150 ms have passed since lastClickTime.
     * Stored 10,000: at 10,120 it gives 120 < 150, so true; at 10,150 it gives 150, so false and
     * the call is accepted. The timestamp is passed by value, so the caller must store the new
     * time itself.
     */
    public static synchronized boolean isFastClick(long lastClickTime) {
        return System.currentTimeMillis() - lastClickTime < 150;
    }

    /**
     * The same check with a window chosen by the caller, in milliseconds. With checkTime 500 and a
     * stored 10,000, a call at 10,499 is dropped and one at 10,500 is accepted. A window of 0 or
     * less drops nothing unless the clock moves backwards.
     */
    public static synchronized boolean isFastClick(long lastClickTime, int checkTime) {
        return System.currentTimeMillis() - lastClickTime < checkTime;
    }
}
