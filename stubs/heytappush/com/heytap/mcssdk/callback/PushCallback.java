// Stand-in for the older OPPO push SDK's PushCallback (closed vendor SDK, not served).
package com.heytap.mcssdk.callback;

public interface PushCallback {
    /** responseCode 0 is success, with the register id. */
    void onRegister(int responseCode, String registerId);

    void onUnRegister(int responseCode);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onSetPushTime(int responseCode, String pushTime);
}
