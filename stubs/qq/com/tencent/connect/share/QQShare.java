// Stand-in for the QQ Connect SDK's QQShare (closed vendor SDK, not served).
// This stand-in has no channel to the QQ app: a share answers through the listener's onError.
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QQShare {
    public static final String SHARE_TO_QQ_KEY_TYPE = "qq_key_type";
    public static final String SHARE_TO_QQ_TITLE = "qq_title";
    public static final String SHARE_TO_QQ_SUMMARY = "qq_summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "qq_target_url";
    public static final String SHARE_TO_QQ_IMAGE_URL = "qq_image_url";
    public static final String SHARE_TO_QQ_IMAGE_LOCAL_URL = "qq_image_local_url";
    public static final String SHARE_TO_QQ_APP_NAME = "qq_app_name";
    public static final String SHARE_TO_QQ_EXT_INT = "qq_ext_int";
    /** Link share: title, summary, target url, image. */
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;
    /** Image-only share from a local file. */
    public static final int SHARE_TO_QQ_TYPE_IMAGE = 2;

    private Context context;

    public QQShare(Context context, QQToken token) {
        this.context = context;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Tencent.notAvailable(activity, listener);
    }

    public void releaseResource() {
        context = null;
    }
}
