// Stand-in for the DingTalk share SDK's IDDShareApi (closed vendor SDK, not served).
package com.android.dingtalk.share.ddsharemodule;

import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

public interface IDDShareApi {
    boolean isDDAppInstalled();

    boolean isDDSupportAPI();

    /** Hands the request to the DingTalk app; false when it could not be delivered. */
    boolean sendReq(SendMessageToDD.Req req);
}
