// Stand-in for the Douyin OpenSDK's DouYinOpenApiFactory (closed vendor SDK, not served).
// This stand-in has no channel to the Douyin app and cannot read its intents: every intent is
// passed to the handler's onErrorIntent.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    public static DouYinOpenApi create(Activity activity) {
        return (intent, handler) -> {
            if (handler != null) {
                handler.onErrorIntent(intent);
            }
            return false;
        };
    }
}
