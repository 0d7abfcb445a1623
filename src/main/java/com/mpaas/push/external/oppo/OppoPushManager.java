/*
 * Picks an OPPO push backend adapter once per process and drives registration and retries through
 * it. The constructor tries the Heytap-based adapter first and builds the older PushManager
 * adapter only when the first attempt throws. A singleton keeps that choice. register acts at most
 * once per instance because of an atomic flag that is never reset here. Failed registrations call
 * scheduleRetry, which queues a RegisterRetryTask on a shared Timer with a delay that doubles on
 * each call.
 */
package com.mpaas.push.external.oppo;

import android.content.Context;

import com.alipay.pushsdk.util.log.LogUtil;
import com.mpaas.push.external.oppo.adapter.HeytapPushManagerAdapter;
import com.mpaas.push.external.oppo.adapter.PushManagerAdapter;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public class OppoPushManager {

    private Context context;
    private IPushManagerAdapter adapter;
    /**
     * Retry delay in milliseconds, starting at 10000 and doubled after each scheduling, giving 10
     * s, then 20 s, then 40 s.
     */
    private int retryDelay = 1000 * 10;
    private static OppoPushManager instance;
    private Timer timer;
    /**
     * Flipped to true by the first register call and never cleared, so every later call is
     * ignored.
     */
    private AtomicBoolean registering = new AtomicBoolean(false);

    private OppoPushManager(Context context) {
        // Stores the application context, so the singleton does not hold on to the caller's
        // context.
        this.context = context.getApplicationContext();
        initAdapter();
    }

    private void initAdapter() {
        boolean isSupportHeytapPush = false;
        boolean isSupportPush = false;

        try {
            HeytapPushManagerAdapter heytapPushManagerAdapter = new HeytapPushManagerAdapter(this.context);
            LogUtil.d("mOPPO:PushManager", "Success new HeytapPushManagerAdapter, adapter=" + heytapPushManagerAdapter);
            LogUtil.d("mOPPO:PushManager", "Success new HeytapPushManagerAdapter, adapter=" + heytapPushManagerAdapter.toString());
            // The Heytap adapter is kept even when it reports no support. The fallback below runs
            // only when its construction throws.
            isSupportHeytapPush = heytapPushManagerAdapter.isSupportPush();
            this.adapter = heytapPushManagerAdapter;
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.d("mOPPO:PushManager", "failed to support HeytapPushManager: " + e.getMessage());
            LogUtil.d("mOPPO:PushManager", "failed to support HeytapPushManager toString: " + e.toString());
        }
        LogUtil.d("mOPPO:PushManager", "isSupportHeytapPush: " + isSupportHeytapPush);

        if (this.adapter == null) {
            try {
                PushManagerAdapter pushManagerAdapter = new PushManagerAdapter(this.context);
                isSupportPush = pushManagerAdapter.isSupportPush();
                this.adapter = pushManagerAdapter;
            } catch (Throwable e) {
                LogUtil.d("mOPPO:PushManager", "failed to support PushManager: " + e.getMessage());
            }
            LogUtil.d("mOPPO:PushManager", "isSupportPush: " + isSupportPush);
        }
    }

    /**
     * Uses double-checked locking. The context matters only on the first call, which creates the
     * instance.
     */
    public static OppoPushManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OppoPushManager.class) {
                if (instance == null) {
                    instance = new OppoPushManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Asks the adapter each time instead of caching the answer.
     */
    public final boolean isSupported() {
        if (this.adapter != null) {
            return this.adapter.isSupportPush();
        }
        LogUtil.d("mOPPO:PushManager", "mIPushManagerAdapter is null, not support oppo.");
        return false;
    }

    public final void register(String appKey, String appSecret) {
        // The flag is set before the support check, so an unsupported device also blocks any later
        // register call.
        if (!registering.compareAndSet(false, true)) {
            LogUtil.d("mOPPO:PushManager", "registration is already executed. Ignore new registration.");
            return;
        }
        if (isSupported()) {
            if (this.adapter != null) {
                this.adapter.register(appKey, appSecret);
                LogUtil.d("mOPPO:PushManager", "OPPO Push start to register, appKey: " + appKey + ", appSecret: ***");
            }
        } else {
            LogUtil.d("mOPPO:PushManager", "OPPO Push is not enabled on this device. Ignore registration.");
        }
    }

    /**
     * Asks the adapter for the registration id. Any result comes back through the adapter's
     * callbacks rather than as a return value.
     */
    final void queryRegister() {
        if (this.adapter != null) {
            this.adapter.getRegister();
        }
    }

    public final void scheduleRetry() {
        RegisterRetryTask retryTask = new RegisterRetryTask(context);
        // One Timer, created lazily, serves all retries of this singleton.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(retryTask, retryDelay);
        retryDelay *= 2;
    }

}
