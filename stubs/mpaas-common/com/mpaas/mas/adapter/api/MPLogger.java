// Stand-in for the mPaaS analytics logger MPLogger (closed SDK, not served): events go to
// android.util.Log; there is no analytics server to upload to.
package com.mpaas.mas.adapter.api;

import android.util.Log;

import java.util.Map;

public final class MPLogger {
    private static final String TAG = "MPLogger";
    private static volatile String userId;

    private MPLogger() {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }

    public static void event(String eventId, Map<String, String> params) {
        event(eventId, null, params);
    }

    public static void event(String eventId, String bizType, Map<String, String> params) {
        Log.i(TAG, "event " + eventId + " biz=" + bizType + " user=" + userId + (params == null ? "" : " " + params));
    }

    /** Logs go nowhere but the log, so there is nothing queued to send. */
    public static void uploadAll() {
        Log.d(TAG, "uploadAll: nothing queued");
    }
}
