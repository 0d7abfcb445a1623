// Stand-in for the QQ Connect SDK's QzoneShare (closed vendor SDK, not served).
package com.tencent.connect.share;

import android.content.Context;

import com.tencent.connect.auth.QQToken;

public class QzoneShare {
    public static final String SHARE_TO_QZONE_KEY_TYPE = "qzone_key_type";
    public static final String SHARE_TO_QZONE_TITLE = "qzone_title";
    public static final String SHARE_TO_QZONE_SUMMARY = "qzone_summary";
    public static final String SHARE_TO_QZONE_TARGET_URL = "qzone_target_url";
    public static final String SHARE_TO_QZONE_IMAGE_URL = "qzone_image_url";
    /** Text and image share with a target link. */
    public static final int SHARE_TO_QZONE_TYPE_IMAGE_TEXT = 1;

    private Context context;

    public QzoneShare(Context context, QQToken token) {
        this.context = context;
    }

    public void releaseResource() {
        context = null;
    }
}
