/*
 * Adapter over the older com.heytap.mcssdk PushManager, used when the Heytap adapter cannot be
 * built. It keeps the SDK singleton and a single PushCallback for its whole life. Registration
 * results arrive in onRegister, which reports the token on response code 0 and otherwise asks
 * OppoPushManager to schedule a retry.
 */
package com.mpaas.push.external.oppo.adapter;

import android.content.Context;

import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.UtilForProxy;
import com.heytap.mcssdk.PushManager;
import com.heytap.mcssdk.callback.PushAdapter;
import com.heytap.mcssdk.callback.PushCallback;
import com.mpaas.push.external.oppo.IPushManagerAdapter;
import com.mpaas.push.external.oppo.OppoPushManager;
import com.mpaas.push.external.oppo.OppoPushProxy;

/**
 * PushManager's compatible adapter
 */
public final class PushManagerAdapter implements IPushManagerAdapter {

    /**
     * The callback reads context and pushManager only when it is invoked. Both are set by the
     * constructor before register hands the callback to the SDK.
     */
    private PushCallback callback = new PushAdapter() {
        @Override
        public void onRegister(int responseCode, String registerID) {
            LogUtil.w("mOPPO:PushManagerAdapter", "OPPO onRegister registerID = " + registerID);
            // Any non-zero code counts as failure and triggers a doubling retry. For example, 0
            // queries status and reports registerID, while 1 schedules a retry.
            if (responseCode != 0) {
                LogUtil.w("mOPPO:PushManagerAdapter", "OPPO onRegister error = " + responseCode);
                OppoPushManager.getInstance(context).scheduleRetry();
            } else {
                pushManager.getNotificationStatus();
                pushManager.getPushStatus();
                UtilForProxy.notifyTokenSuccess(context, registerID, OppoPushProxy.getInstance(context).getType());
            }
        }

        @Override
        public void onUnRegister(int i) {
        }

        @Override
        public void onGetPushStatus(int responseCode, int status) {
            LogUtil.d("mOPPO:PushManagerAdapter", "response " + responseCode + " status " + status);
        }

        @Override
        public void onGetNotificationStatus(int i, int status) {
            if (status == 0) {
                LogUtil.d("mOPPO:PushManagerAdapter", "Notification is enabled.");
            } else if (status == 1) {
                LogUtil.d("mOPPO:PushManagerAdapter", "Notification is disabled");
            }
        }

        @Override
        public void onSetPushTime(int i, String s) {
        }
    };
    private Context context;
    private PushManager pushManager;

    public PushManagerAdapter(Context context) {
        this.context = context;
        this.pushManager = PushManager.getInstance();
    }

    @Override
    public final void register(String appKey, String appSecret) {
        pushManager.register(context, appKey, appSecret, callback);
        pushManager.requestNotificationPermission();
    }

    @Override
    public final void getRegister() {
        pushManager.getRegister();
    }

    @Override
    public final boolean isSupportPush() {
        // Any Throwable, such as the SDK class being absent at runtime, makes this return false.
        try {
            return PushManager.isSupportPush(context);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }
}
