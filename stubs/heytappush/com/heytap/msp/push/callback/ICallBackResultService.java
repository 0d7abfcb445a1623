// Stand-in for the HeyTap push SDK's ICallBackResultService (closed vendor SDK, not served).
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    /** responseCode 0 is success, with the register id. */
    void onRegister(int responseCode, String registerId, String packageName, String miniPackageName);

    void onUnRegister(int responseCode, String packageName, String miniPackageName);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onSetPushTime(int responseCode, String pushTime);

    void onError(int errorCode, String message, String packageName, String miniPackageName);
}
