// Stand-in for the mPaaS push (MPS) adapter MPPush (closed SDK, not served). This host has no push
// channel: init registers nothing, so no device token is ever given to the app's push service, and
// bind, unbind and report answer "not registered" through their result.
package com.mpaas.mps.adapter.api;

import android.content.Context;
import android.util.Log;

import alipay.yunpushcore.rpc.ResultPbPB;

public final class MPPush {
    private static final String TAG = "MPPush";
    private static final String NOT_REGISTERED = "push not registered: no push channel in this host";

    private MPPush() {
    }

    public static void setup(Context context) {
        Log.i(TAG, "setup: no push channel");
    }

    public static void init(Context context) {
        Log.i(TAG, "init: no push channel, no device token");
    }

    public static ResultPbPB bind(Context context, String userId, String token) {
        return new ResultPbPB(false, NOT_REGISTERED);
    }

    public static ResultPbPB unbind(Context context, String userId, String token) {
        return new ResultPbPB(false, NOT_REGISTERED);
    }

    public static ResultPbPB report(Context context, String token, int platformType, String thirdToken) {
        return new ResultPbPB(false, NOT_REGISTERED);
    }

    public static void setBadgeAutoClearEnabled(Context context, boolean enabled) {
    }

    public static void setBadgeActivityClassName(Context context, String className) {
    }
}
