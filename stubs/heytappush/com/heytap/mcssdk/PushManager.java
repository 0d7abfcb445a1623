// Stand-in for the older OPPO push SDK's PushManager (closed vendor SDK, not served).
// There is no OPPO push service here: push is reported unsupported, and a registration answers
// with a failure code through the callback.
package com.heytap.mcssdk;

import android.content.Context;

import com.heytap.mcssdk.callback.PushCallback;

public class PushManager {
    public static final int CODE_NOT_AVAILABLE = -1;

    private static final PushManager INSTANCE = new PushManager();

    private PushCallback callback;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public void register(Context context, String appKey, String appSecret, PushCallback callback) {
        this.callback = callback;
        getRegister();
    }

    public void getRegister() {
        if (callback != null) {
            callback.onRegister(CODE_NOT_AVAILABLE, null);
        }
    }

    public void requestNotificationPermission() {
    }

    public void getNotificationStatus() {
        if (callback != null) {
            callback.onGetNotificationStatus(CODE_NOT_AVAILABLE, 1);
        }
    }

    public void getPushStatus() {
        if (callback != null) {
            callback.onGetPushStatus(CODE_NOT_AVAILABLE, 1);
        }
    }
}
