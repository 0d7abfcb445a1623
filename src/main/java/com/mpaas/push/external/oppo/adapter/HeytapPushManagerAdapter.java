/*
 * Wraps HeytapPushManager behind IPushManagerAdapter. The constructor initialises the SDK, and if
 * that throws, OppoPushManager falls back to the older adapter. Each register call builds a fresh
 * callback: it inspects ICallBackResultService by reflection, uses the direct implementation when
 * onRegister takes four parameters and the dynamic proxy otherwise, then registers and requests
 * notification permission. isSupportPush tries a no-argument SDK method first and then the Context
 * overload.
 */
package com.mpaas.push.external.oppo.adapter;

import android.content.Context;

import com.alipay.pushsdk.util.log.LogUtil;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.mpaas.push.external.oppo.IPushManagerAdapter;

import java.lang.reflect.Method;

/**
 * Adapter for the HeytapPushManager SDK.
 */
public final class HeytapPushManagerAdapter implements IPushManagerAdapter {

    private Context context;
    /**
     * Set by createService and only reported through toString.
     */
    private boolean isOppoPush340 = false;

    private CallBackResultServiceAdapter resultServiceAdapter;

    public HeytapPushManagerAdapter(Context context) {
        this.context = context;

        LogUtil.d("mOPPO:HeytapPushManagerAdapter", "Start HeytapPushManager.init");
        // Runs during construction, so an SDK failure here propagates out of the constructor.
        HeytapPushManager.init(context, true);
        LogUtil.d("mOPPO:HeytapPushManagerAdapter", "End HeytapPushManager.init");
    }

    @Override
    public final String toString() {
        return "HeytapPushManagerAdapter{" +
                "mContext=" + context +
                ", isOppoPush340=" + isOppoPush340 +
                ", resultServiceAdapter=" + resultServiceAdapter +
                '}';
    }

    private ICallBackResultService createService() {
        // Replaced on every call, so toString reflects the most recent registration attempt.
        resultServiceAdapter = new CallBackResultServiceAdapter();

        try {
            Class<?> clazz = Class.forName("com.heytap.msp.push.callback.ICallBackResultService");
            // The loop stops at the first method named onRegister. If the class or method is
            // missing, the flag keeps its previous value, which is false on the first call, and
            // the proxy path is taken.
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.getName().equals("onRegister")) {
                    isOppoPush340 = (method.getParameterTypes()).length == 4;
                    break;
                }
            }
        } catch (ClassNotFoundException e) {
            LogUtil.e("mOPPO:HeytapPushManagerAdapter", "OPPO ICallBackResultService class not found err = " + e.getMessage());
            e.printStackTrace();
        }

        ICallBackResultService callback = null;
        if (isOppoPush340) {
            callback = resultServiceAdapter.createCallback(false, context);
        } else {
            try {
                // Only proxy creation is guarded. A failure leaves the callback null, and register
                // then returns without registering.
                callback = resultServiceAdapter.createCallback(true, context);
            } catch (Throwable e) {
                e.printStackTrace();
                LogUtil.e("mOPPO:HeytapPushManagerAdapter", "generateServiceByProxy err = " + e.getMessage());
            }
        }
        return callback;
    }

    @Override
    public final void register(String appKey, String appSecret) {
        ICallBackResultService callback = createService();
        // Without a callback nothing is registered, and OppoPushManager's once-only flag stays
        // set, so register does not try again.
        if (callback == null) {
            LogUtil.e("mOPPO:HeytapPushManagerAdapter", "getICallBackResultService mPushCallback is null");
            return;
        }
        HeytapPushManager.register(context, appKey, appSecret, callback);
        HeytapPushManager.requestNotificationPermission();
    }

    @Override
    public final void getRegister() {
        HeytapPushManager.getRegister();
    }

    @Override
    public final boolean isSupportPush() {
        boolean support;
        try { // prefer the no-argument isSupportPush when the SDK has it
            Class<?> clazz = Class.forName("com.heytap.msp.push.HeytapPushManager");
            Method isSupportPushMethod = clazz.getDeclaredMethod("isSupportPush");
            isSupportPushMethod.setAccessible(true);
            // The method is static, so it is invoked with a null target. A missing method or a
            // failed invoke falls through to the catch.
            support = (boolean) isSupportPushMethod.invoke(null);

        } catch (Throwable e) { // fall back to isSupportPush(Context)
            e.printStackTrace();
            try {
                support = HeytapPushManager.isSupportPush(context);
            } catch (Throwable e1) {
                e1.printStackTrace();
                support = false;
            }
        }
        return support;
    }
}
