// Stand-in for the mPaaS push UtilForProxy (closed SDK, not served). A vendor channel's token would
// be reported to the push server; this host has none (see MPPush), so it is kept in the app's
// preferences and logged.
package com.alipay.pushsdk.v2;

import android.content.Context;
import android.util.Log;

import com.alipay.pushsdk.data.PushOsType;

public final class UtilForProxy {
    private UtilForProxy() {
    }

    public static void notifyTokenSuccess(Context context, String token, PushOsType type) {
        Log.i("UtilForProxy", type + " token received; no push server to report it to");
        context.getSharedPreferences("mpaas_push", Context.MODE_PRIVATE).edit()
                .putString("third_token_" + type, token).apply();
    }
}
