// Stand-in for the mPaaS push app info (closed SDK, not served): keeps the device token in the app's
// preferences.
package com.alipay.pushsdk.push;

import android.content.Context;

public class PushAppInfo {
    private final Context context;

    public PushAppInfo(Context context) {
        this.context = context;
    }

    public void setAppToken(String token) {
        context.getSharedPreferences("mpaas_push", Context.MODE_PRIVATE).edit().putString("app_token", token).apply();
    }
}
