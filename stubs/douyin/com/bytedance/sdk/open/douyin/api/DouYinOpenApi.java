// Stand-in for the Douyin OpenSDK's DouYinOpenApi (closed vendor SDK, not served).
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public interface DouYinOpenApi {
    /** Reads a request or response from Douyin out of the intent and passes it to the handler. */
    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
