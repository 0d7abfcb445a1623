/*
 * Bridges JavaScript calls from H5 and mini-program pages to native code. onPrepare registers the
 * accepted action names with the container's filter. handleEvent dispatches each incoming event by
 * name and reads its parameters from the event's JSON. It hands the work to the SuporPresenter
 * singleton or answers from shared preferences, then replies through the bridge context. Each
 * forwarded action is throttled by its own static timestamp, checked with isFastClick, so these
 * timestamps are shared by every plugin instance. Back and exit events only set TINY_ACTION for
 * one second and are left unhandled.
 */
package com.dalrerel.aiot.ui.view;

import android.text.TextUtils;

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
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.SuporPresenter;
import com.dalrerel.aiot.common.helper.DataCache;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.nfc.lib.utils.NfcUtils;

public class SuporJSApiPlugin extends H5SimplePlugin {
    /**
     * Each send*Time field holds the wall-clock millisecond time of the last accepted call for one
     * action. It starts at 0, so the first call of each action passes the 200 ms check in
     * isFastClick.
     */
    private static long sendCommandTime;
    private static long sendStatusTime;
    private static long sendShareMsgTime;
    private static long sendShowNavigationBarTime;
    private static long sendUserInfoTime;
    private static long sendCmccAuthLoginTime;
    private static long sendGetAppInfoTime;
    private static long sendSetAppInfoTime;
    private static long sendSaveInfoTime;
    private static long sendSwitchServerTime;
    private static long sendJumpMemberCenterTime;
    private static long sendGetNFCParamsTime;
    private static long sendConfigNetworkTime;
    private static long sendUrlDisplayTime;
    private static long sendRequestPermissionTime;
    private static long sendFeedbackTime;
    private static long sendLoadingTime;
    /**
     * Holds the name of the last back or exit action for one second after it arrives, then a
     * delayed task resets it to null; null means no such action is recent.
     */
    public static String TINY_ACTION;

    @Override
    public void onPrepare(H5EventFilter filter) {
        // Only actions added here are delivered to handleEvent; the JSAPI result-error event is
        // registered so it can be consumed there.
        super.onPrepare(filter);
        filter.addAction("sendCommand");                   //发送命令
        filter.addAction("sendStatus");                    //发送状态
        filter.addAction("sendShareMsg");                  //发送分享信息
        filter.addAction("sendShowNavigationBar");         //是否展示导航栏
        filter.addAction("sendUserInfo");                  //发送用户信息
        filter.addAction("sendCmccAuthLogin");
        filter.addAction("sendGetAppInfo");                //获取app信息
        filter.addAction("sendSetAppInfo");                //设置app信息
        filter.addAction("sendSwitchServer");              //切换服务器
        filter.addAction("sendSaveInfo");                  //临时保存和读取信息
        filter.addAction("sendJumpMemberCenter");          //跳转到会员中心
        filter.addAction("sendGetNFCParams");              //上报NFC参数
        filter.addAction("sendConfigNetwork");             //配网
        filter.addAction("sendUrlDisplay");
        filter.addAction("sendRequestPermission");         //请求权限
        filter.addAction("sendFeedback");                  //发送问题反馈
        filter.addAction("sendLoading");                   //加载界面
        filter.addAction("exitSession");
        filter.addAction("h5PagePhysicalBack");
        filter.addAction(H5Plugin.CommonEvents.H5_AL_JSAPI_RESULT_ERROR);

    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        // Actions are compared with equalsIgnoreCase, so a page may send any letter case.
        // fastjson's getIntValue and getLongValue give 0 for a missing key, so absent parameters
        // reach the presenter as 0.
        String action = h5Event.getAction();
        JSONObject jo = h5Event.getParam();
        if ("sendCommand".equalsIgnoreCase(action)) {
            // A repeat within 200 ms of the last accepted sendCommand returns false without any
            // bridge reply. The timestamp is not moved then, so the window is measured from the
            // last accepted call, not the last attempt.
            if (isFastClick(sendCommandTime)) {
                return false;
            }
            // The timestamp is stored only after the check passes; storing it before the check
            // would make every call look like a fast click.
            sendCommandTime = System.currentTimeMillis();
            int cmdType = jo.getIntValue("cmdType");
            String cmd = jo.getString("cmd");
            long msgId = jo.getLongValue("msgId");
            SuporPresenter.getInstance().sendCommand(cmdType, cmd, msgId);
            JSONObject result = new JSONObject();
            result.put("success", 1);
            h5BridgeContext.sendBridgeResult(result);
        } else if ("sendStatus".equalsIgnoreCase(action)) {
            if (isFastClick(sendStatusTime)) {
                return false;
            }
            sendStatusTime = System.currentTimeMillis();
            String state = jo.getString("state");
            SuporPresenter.getInstance().sendStatus(state);
            JSONObject result = new JSONObject();
            result.put("success", 1);
            h5BridgeContext.sendBridgeResult(result);
        } else if ("sendShowNavigationBar".equalsIgnoreCase(action)) {
            if (isFastClick(sendShowNavigationBarTime)) {
                return false;
            }
            sendShowNavigationBarTime = System.currentTimeMillis();
            int visibility = jo.getIntValue("visibility");
            SuporPresenter.getInstance().sendShowNavigationBar(visibility);
            JSONObject result = new JSONObject();
            result.put("success", 1);
            h5BridgeContext.sendBridgeResult(result);
        } else if ("sendShareMsg".equalsIgnoreCase(action)) {
            if (isFastClick(sendShareMsgTime)) {
                return false;
            }
            Logc.i("sendShareMsg jo: " + jo);
            sendShareMsgTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendShareMsg(jo);
            JSONObject result = new JSONObject();
            result.put("success", 1);
            h5BridgeContext.sendBridgeResult(result);
        } else if ("sendUserInfo".equalsIgnoreCase(action)) {
            if (isFastClick(sendUserInfoTime)) {
                return false;
            }
            sendUserInfoTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendUserInfo(jo);
            JSONObject result = new JSONObject();
            result.put("success", 1);
            h5BridgeContext.sendBridgeResult(result);
        } else if ("sendCmccAuthLogin".equalsIgnoreCase(action)) {
            if (isFastClick(sendCmccAuthLoginTime)) {
                return false;
            }
            sendCmccAuthLoginTime = System.currentTimeMillis();
            int state = jo.getIntValue("state");
            SuporPresenter.getInstance().sendCmccAuthLogin(state);
            JSONObject result = new JSONObject();
            result.put("success", 1);
            h5BridgeContext.sendBridgeResult(result);
        } else if ("sendGetAppInfo".equalsIgnoreCase(action)) {
            if (isFastClick(sendGetAppInfoTime)) {
                return false;
            }
            sendGetAppInfoTime = System.currentTimeMillis();
            JSONObject result = new JSONObject();
            result.put("success", 1);
            // The reply carries the app version name and stored flags. tinyVersion is added only
            // when a non-empty value was saved, and firstOpenApp reads as 1 when it was never
            // stored.
            result.put("appVersion", SystemUtils.getVerName(SuporApplication.getInstance()));
            String tinyVersioin = BaseSharedPreferences.getString(SuporApplication.getInstance(), "tinyVersion");
            if (!TextUtils.isEmpty(tinyVersioin)) {
                result.put("tinyVersion", tinyVersioin);
            }
            result.put("firstOpenApp", BaseSharedPreferences.getInt(SuporApplication.getInstance(), "firstOpenApp", 1));
            result.put("authPrivacyPolicy", BaseSharedPreferences.getInt(SuporApplication.getInstance(), "authPrivacyPolicy"));
            // supportNFC inverts the state: NFC_STATE 1 gives 0, and any other value gives 1.
            result.put("supportNFC", NfcUtils.NFC_STATE == 1 ? 0 : 1);
            h5BridgeContext.sendBridgeResult(result);
        } else if ("sendSetAppInfo".equalsIgnoreCase(action)) {
            if (isFastClick(sendSetAppInfoTime)) {
                return false;
            }
            sendSetAppInfoTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendSetAppInfo(jo);
            JSONObject result = new JSONObject();
            result.put("success", 1);
            h5BridgeContext.sendBridgeResult(result);
        } else if ("sendSaveInfo".equalsIgnoreCase(action)) {
            if (isFastClick(sendSaveInfoTime)) {
                return false;
            }
            sendSaveInfoTime = System.currentTimeMillis();
            // type 0 reads back the string stored under saveInfo, type 1 passes the JSON to the
            // presenter, and any other type changes nothing. Every case still answers success 1;
            // for example, {type: 2} gets {success: 1} with no getInfo.
            int type = jo.getIntValue("type");
            JSONObject result = new JSONObject();
            result.put("success", 1);
            if (type == 0) {
                result.put("getInfo", BaseSharedPreferences.getString(SuporApplication.getInstance(), "saveInfo"));
            } else if (type == 1) {
                SuporPresenter.getInstance().sendSaveInfo(jo);
            }
            h5BridgeContext.sendBridgeResult(result);
        } else if ("sendSwitchServer".equalsIgnoreCase(action)) {
            if (isFastClick(sendSwitchServerTime)) {
                return false;
            }
            sendSwitchServerTime = System.currentTimeMillis();
            int server = jo.getIntValue("server");
            SuporPresenter.getInstance().sendSwitchServer(server);
            JSONObject result = new JSONObject();
            result.put("success", 1);
            h5BridgeContext.sendBridgeResult(result);
        } else if ("sendJumpMemberCenter".equalsIgnoreCase(action)) {
            if (isFastClick(sendJumpMemberCenterTime)) {
                return false;
            }
            sendJumpMemberCenterTime = System.currentTimeMillis();
            int type = jo.getIntValue("type");
            SuporPresenter.getInstance().getShareHelper().startWXTiny(type);
            JSONObject result = new JSONObject();
            result.put("success", 1);
            h5BridgeContext.sendBridgeResult(result);
        } else if ("sendConfigNetwork".equalsIgnoreCase(action)) {
            if (isFastClick(sendConfigNetworkTime)) {
                return false;
            }
            sendConfigNetworkTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendConfigNetwork(jo);
            JSONObject result = new JSONObject();
            result.put("success", 1);
            h5BridgeContext.sendBridgeResult(result);
        } else if ("sendGetNFCParams".equalsIgnoreCase(action)) {
            if (isFastClick(sendGetNFCParamsTime)) {
                return false;
            }
            sendGetNFCParamsTime = System.currentTimeMillis();
            JSONObject result = new JSONObject();
            result.put("success", 1);
            // The reply is sent before the reports below, so the page gets its answer regardless
            // of what the presenter does afterwards.
            h5BridgeContext.sendBridgeResult(result);
            // A pending close-account flag takes precedence over the NFC report and is cleared
            // after one report, so the next call reports NFC parameters again; updateTiny runs in
            // both cases.
            if (DataCache.NEED_CLOSE_ACCOUNT) {
                SuporPresenter.getInstance().reportCloseAccount(1);
                DataCache.NEED_CLOSE_ACCOUNT = false;
            } else {
                SuporPresenter.getInstance().reportNFCParams(GlobalDataCache.NFC_PARAMS);
            }
            SuporPresenter.getInstance().updateTiny();
        } else if ("sendUrlDisplay".equalsIgnoreCase(action)) {
            if (isFastClick(sendUrlDisplayTime)) {
                return false;
            }
            sendUrlDisplayTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendUrlDisplay(jo);
            JSONObject result = new JSONObject();
            result.put("success", 1);
            h5BridgeContext.sendBridgeResult(result);
        } else if ("sendRequestPermission".equalsIgnoreCase(action)) {
            if (isFastClick(sendRequestPermissionTime)) {
                return false;
            }
            sendRequestPermissionTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendRequestPermission(jo);
            JSONObject result = new JSONObject();
            result.put("success", 1);
            h5BridgeContext.sendBridgeResult(result);
        } else if ("sendFeedback".equalsIgnoreCase(action)) {
            if (isFastClick(sendFeedbackTime)) {
                return false;
            }
            sendFeedbackTime = System.currentTimeMillis();
            SuporPresenter.getInstance().sendFeedback();
            JSONObject result = new JSONObject();
            result.put("success", 1);
            h5BridgeContext.sendBridgeResult(result);
        } else if ("sendLoading".equalsIgnoreCase(action)) {
            if (isFastClick(sendLoadingTime)) {
                return false;
            }
            sendLoadingTime = System.currentTimeMillis();
            int state = jo.getIntValue("state");
            int time = jo.getIntValue("time");
            SuporPresenter.getInstance().sendLoading(state, time);
            JSONObject result = new JSONObject();
            result.put("success", 1);
            h5BridgeContext.sendBridgeResult(result);
        } else if ("h5PagePhysicalBack".equalsIgnoreCase(action) || "exitSession".equalsIgnoreCase(action)) {
            // TINY_ACTION records this action and a task clears it 1000 ms later. No throttle
            // applies here, and returning false leaves the event unhandled by this plugin.
            TINY_ACTION = action;
            ThreadUtils.execute(() -> TINY_ACTION = null, 1000L);
            return false;
        } else if (H5Plugin.CommonEvents.H5_AL_JSAPI_RESULT_ERROR.equalsIgnoreCase(action)) {
            // The result-error event is only logged and returns true to mark it handled.
            Logc.e("H5_AL_JSAPI_RESULT_ERROR: ------");
            return true;
        }
        // Successful branches fall through to here too, so every handled call except the error
        // event returns false after replying.
        return false;
    }

    /**
     * Takes the stored timestamp by value and only compares; the caller updates its own field
     * afterwards. It returns true when fewer than 200 ms have passed: with last 1000 and now 1150
     * the gap is 150, giving true; with now 1200 the gap is 200, giving false.
     */
    public static synchronized boolean isFastClick(long lastClickTime) {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (timeD >= 200) {
            flag = false;
        }
        return flag;
    }

}
