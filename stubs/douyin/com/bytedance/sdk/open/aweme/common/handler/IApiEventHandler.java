// Stand-in for the Douyin OpenSDK's IApiEventHandler (closed vendor SDK, not served).
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public interface IApiEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);

    /** The intent could not be read as a Douyin request or response. */
    void onErrorIntent(Intent intent);
}
