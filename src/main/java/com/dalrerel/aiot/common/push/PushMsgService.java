/*
 * Handles the push SDK's callbacks. It decides whether the SDK shows a message's notification,
 * routes clicks and silent event messages, and keeps the SDK token and vendor token in static
 * fields. handleActionId stores the SDK token, then binds the user and reports the vendor token;
 * handleActionThirdId stores the vendor token and reports it. bindUser, unbindUser and
 * uploadThridToken read that shared state inside tasks given to ThreadUtils.execute, skip the call
 * when a value they need is missing, and pass the results to handlePbPBResult, which only logs
 * them.
 */
package com.dalrerel.aiot.common.push;

import alipay.yunpushcore.rpc.ResultPbPB;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.pushsdk.content.AliPushRcvService;
import com.alipay.pushsdk.data.BDataBean;
import com.alipay.pushsdk.push.PushAppInfo;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.mpaas.mps.adapter.api.MPPush;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.NotificationChannelHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMsgService extends AliPushRcvService {

    private static final String TAG = "lllll-pushTag";
    /**
     * Vendor token set by handleActionThirdId; while it is empty, uploadThridToken sends nothing.
     */
    public static String mThirdToken = "";
    /**
     * Vendor platform code, sent with mThirdToken to MPPush.report; it stays 0 until
     * handleActionThirdId sets it.
     */
    public static int platformType = 0;
    /**
     * SDK token set by handleActionId; bindUser, unbindUser and uploadThridToken each do nothing
     * while it is empty.
     */
    public static String mAdToken = "";
    /**
     * False by default, so silent messages get no SDK notification unless other code sets this.
     */
    public static boolean useDefault;
    /**
     * Value of the "push_type" extra in the local broadcast sent for account cancellation
     * messages.
     */
    public static final int TYPE_MSG = -1;

    public PushMsgService() {
    }

    @Override
    protected boolean useDefaultNotification(String msgKey, String msgValue) {
        Logc.i(TAG, "msgKey = " + msgKey + ", msgValue = " + msgValue + ", useDefault = " + useDefault);
        // The SDK shows the notification of a message that is not silent (or of every message
        // when useDefault is true); its click comes back to handleActionReceived.
        return useDefault || !BDataBean.create(msgValue).isSilent();
    }

    @Override
    protected void handleActionReceived(String msgKey, String msgValue, boolean clicked) {
        Logc.i(TAG, "msgKey = " + msgKey + ", msgValue = " + msgValue + ", clicked = " + clicked);
        // A null or empty value has nothing to parse, so the method returns before
        // BDataBean.create.
        if (TextUtils.isEmpty(msgValue)) {
            return;
        }
        // A click opens the main screen, then the page the message's params name.
        BDataBean pushData = BDataBean.create(msgValue);
        if (clicked) {
            new NotificationChannelHelper(getApplicationContext()).startMain(pushData.getParams());
            return;
        }
        // An unclicked message that is not silent is not handled here; a silent one must carry
        // JSON params with an eventType.
        if (pushData.isSilent()) {
            String params = pushData.getParams();
            try {
                JSONObject jsonObject = new JSONObject(params);
                // Params that are not JSON, or have no eventType, throw JSONException, which is
                // caught below, so such a message is ignored.
                String eventType = jsonObject.getString("eventType");
                boolean isBind = false;
                if("user_cancellation".equalsIgnoreCase(eventType)){
                    Intent intent = new Intent("push_service_action");
                    intent.putExtra("push_type", TYPE_MSG);
                    intent.putExtra("push_key", msgKey);
                    intent.putExtra("push_value", msgValue);
                    // Only receivers in this app registered for "push_service_action" get this.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    // startMain returns true only when it just launched MainActivity. Otherwise
                    // that screen is already at index 0, or the launch failed, and the report is
                    // sent at once.
                    isBind = startMain();
                    if(isBind){
                        // The main screen needs time to start before it can take the report.
                        SuporApplication.getInstance().mainHandler.postDelayed(() -> SuporPresenter.getInstance().reportCloseAccount(1), 5000);
                    }else{
                        SuporPresenter.getInstance().reportCloseAccount(1);
                    }
                }else if("user_bind_push".equalsIgnoreCase(eventType)){
                    // The bind status is reported only when the activity at index 0 is
                    // MainActivity; otherwise the event is dropped.
                    Activity viewActivity = ActivityManager.getActivity(0);
                    Logc.i("bottom activity: " + (viewActivity == null ? "null": viewActivity.getClass().getName()));
                    if (isMainActivity(viewActivity)) {
                        SuporPresenter.getInstance().reportBindStatus(1, null, null);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Launches MainActivity by class name unless the activity at index 0 already is one.
     * FLAG_ACTIVITY_NEW_TASK is needed because a Service has no task of its own. Any exception is
     * logged and gives false.
     */
    private boolean startMain() {
        try {
            Activity viewActivity = ActivityManager.getActivity(0);
            Logc.i("bottom activity: " + (viewActivity == null ? "null": viewActivity.getClass().getName()));
            if (!isMainActivity(viewActivity)) {
                Intent intentMain = new Intent();
                intentMain.setClassName(this, "com.dalrerel.aiot.MainActivity");
                intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intentMain);
                return true;
            }
        } catch (Exception e) {
            Logc.e(TAG, "Unable start main activity", e);
        }
        return false;
    }

    private static boolean isMainActivity(Activity activity) {
        // Only the simple class name is compared, so a class named MainActivity in any package
        // matches.
        return activity != null && "MainActivity".equals(activity.getClass().getSimpleName());
    }

    @Override
    protected void handleActionId(String adToken) {
        Logc.i(TAG, "adToken " + adToken);
        new PushAppInfo(getApplicationContext()).setAppToken(adToken);
        // The token is stored before the two calls below, and their tasks read it when they run.
        mAdToken = adToken;
        bindUser();
        uploadThridToken();
    }

    @Override
    protected void handleActionThirdId(String thirdToken, int platformType) {
        Logc.i(TAG, "thirdToken = " + thirdToken + ", platformType = " + platformType);
        mThirdToken = thirdToken;
        PushMsgService.platformType = platformType;
        // If the SDK token has not arrived yet, the report is skipped here; handleActionId sends
        // it again later.
        uploadThridToken();
    }

    /**
     * 绑定设备
     */
    public static void bindUser() {
        ThreadUtils.execute(()->{
            // Both values are read when the task runs, not when bindUser is called.
            if (!TextUtils.isEmpty(mAdToken) && GlobalDataCache.uniqueId != null) {
                try {
                    // Needs GlobalDataCache.uniqueId, so it is called again once the user id becomes
                    // known.
                    ResultPbPB resultPbPB = MPPush.bind(AppAgent.getApp(), GlobalDataCache.uniqueId, mAdToken);
                    handlePbPBResult("bind user", resultPbPB);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logc.e("bindUser: " + e.getMessage());
                }
            } else {
                Logc.e("mAdToken or unique is null");
            }
        });
    }

    /**
     * 解绑设备
     */
    public static void unbindUser() {
        ThreadUtils.execute(()->{
            if (!TextUtils.isEmpty(mAdToken) && GlobalDataCache.uniqueId != null) {
                ResultPbPB resultPbPB = MPPush.unbind(AppAgent.getApp(), GlobalDataCache.uniqueId, mAdToken);
                handlePbPBResult("unbind user", resultPbPB);
            } else {
                Logc.e("doUnBind: mAdToken is null");
            }
        });
    }

    /**
     * 上报三方标识
     */
    public static void uploadThridToken() {
        ThreadUtils.execute(()->{
            // Both tokens are required, and a skipped report is not logged.
            if (!TextUtils.isEmpty(mAdToken) && !TextUtils.isEmpty(mThirdToken)) {
                ResultPbPB resultPbPB = MPPush.report(AppAgent.getApp(), mAdToken, platformType, mThirdToken);
                handlePbPBResult("third push token report", resultPbPB);
            }
        });
    }

    /**
     * Writes one log entry, for example "bind user success" or "bind user failed, " plus the
     * message, then a newline and the result's toString.
     */
    private static void handlePbPBResult(String reason, ResultPbPB resultPbPB) {
        StringBuilder sb = new StringBuilder();
        if (resultPbPB.success) {
            sb.append(reason).append(" ").append("success").append("\n");
        } else {
            sb.append(reason).append(" ").append("failed, ").append(resultPbPB.message).append("\n");
        }
        Logc.i(sb.append(resultPbPB.toString()).toString());
    }

}
