// The share bundle's Weibo SSO handler. Single sign-on
// through the Weibo client is not available in this host: authorize always reports onSsoAuthFail,
// so the caller goes on with the web sign-in; no result ever comes back to authorizeCallBack.
package com.alipay.android.shareassist.misc;

import android.app.Activity;
import android.content.Intent;

public class SsoHandler {
    private final WeiboAuthListener listener;

    public SsoHandler(Activity activity, String appId, String redirectUrl, WeiboAuthListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        if (listener != null) {
            listener.onSsoAuthFail();
        }
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
