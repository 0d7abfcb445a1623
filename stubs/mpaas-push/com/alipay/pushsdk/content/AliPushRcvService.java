// Stand-in for the mPaaS push receiver service base (closed SDK, not served): the app's push service
// extends it to get the device token, third-party tokens and messages. Nothing delivers any in this
// host (see MPPush).
package com.alipay.pushsdk.content;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class AliPushRcvService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** True to let the SDK show its own notification for the message. */
    protected abstract boolean useDefaultNotification(String msgKey, String msgValue);

    protected abstract void handleActionReceived(String msgKey, String msgValue, boolean clicked);

    protected abstract void handleActionId(String adToken);

    protected abstract void handleActionThirdId(String thirdToken, int platformType);
}
