// Stand-in for the Douyin OpenSDK's BaseReq (closed vendor SDK, not served).
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
