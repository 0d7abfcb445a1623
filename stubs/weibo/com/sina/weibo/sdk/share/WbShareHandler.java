// Stand-in for the Weibo SDK's WbShareHandler (closed vendor SDK, not served).
// This stand-in has no channel to the Weibo app: a share is answered as failed through the
// activity's WbShareCallback, and a result intent is read by its "_weibo_resp_errcode"
// (0 success, 1 cancel, anything else failure).
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private final Activity activity;
    private int progressId;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    /** Layout shown while a share is in progress. */
    public void setProgressId(int layoutId) {
        progressId = layoutId;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        if (activity instanceof WbShareCallback) {
            ((WbShareCallback) activity).onWbShareFail();
        }
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (callback == null) {
            return;
        }
        int code = data == null ? -1 : data.getIntExtra("_weibo_resp_errcode", -1);
        if (code == 0) {
            callback.onWbShareSuccess();
        } else if (code == 1) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
