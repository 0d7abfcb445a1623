// Stand-in for the Douyin OpenSDK's BaseResp (closed vendor SDK, not served).
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    /** Kind of response; Share.Response is 4. */
    public abstract int getType();
}
