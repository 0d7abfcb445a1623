// Stand-in for the older OPPO push SDK's PushAdapter (closed vendor SDK, not served).
package com.heytap.mcssdk.callback;

public abstract class PushAdapter implements PushCallback {
    @Override
    public void onRegister(int responseCode, String registerId) {
    }

    @Override
    public void onUnRegister(int responseCode) {
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
    }

    @Override
    public void onSetPushTime(int responseCode, String pushTime) {
    }
}
