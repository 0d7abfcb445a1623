// Stand-in for the Xiaomi MiPush SDK's MiPushClient (closed vendor SDK, not served).
// There is no Xiaomi push service here: registration is not sent and no register id arrives.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
        Log.w("MiPushClient", "Xiaomi push is not available, app " + appId + " not registered");
    }
}
