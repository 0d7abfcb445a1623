// Stand-in for the HeyTap push SDK's HeytapPushManager (closed vendor SDK, not served).
// There is no HeyTap push service here: push is reported unsupported, and a registration answers
// through the callback's onError.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    public static final int CODE_NOT_AVAILABLE = -1;

    private static Context context;
    private static ICallBackResultService callback;

    public static void init(Context appContext, boolean debug) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context appContext, String appKey, String appSecret, ICallBackResultService resultService) {
        context = appContext;
        callback = resultService;
        getRegister();
    }

    public static void getRegister() {
        if (callback != null) {
            callback.onError(CODE_NOT_AVAILABLE, "HeyTap push service is not available",
                    context == null ? null : context.getPackageName(), null);
        }
    }

    public static void requestNotificationPermission() {
    }

    public static void getNotificationStatus() {
        if (callback != null) {
            callback.onGetNotificationStatus(CODE_NOT_AVAILABLE, 1);
        }
    }

    public static void getPushStatus() {
        if (callback != null) {
            callback.onGetPushStatus(CODE_NOT_AVAILABLE, 1);
        }
    }
}
