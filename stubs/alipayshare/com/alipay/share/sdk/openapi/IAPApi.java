// Stand-in for the Alipay share SDK's IAPApi (closed vendor SDK, not served).
package com.alipay.share.sdk.openapi;

public interface IAPApi {
    boolean isZFBAppInstalled();

    boolean isZFBSupportAPI();

    /** Version code of the installed Alipay app, 0 when it is not installed. */
    int getZFBVersionCode();

    /** Hands the request to the Alipay app; false when it could not be delivered. */
    boolean sendReq(SendMessageToZFB.Req req);
}
