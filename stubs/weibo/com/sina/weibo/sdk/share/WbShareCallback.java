// Stand-in for the Weibo SDK's WbShareCallback (closed vendor SDK, not served).
package com.sina.weibo.sdk.share;

public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
