// The share bundle's WeixinHelper: shares a picture to
// WeChat through the WeChat client's own share screens (chat or moments). False when WeChat cannot
// take it (for instance, not installed).
package com.alipay.android.shareassist.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

public class WeixinHelper {
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";
    private final Activity activity;

    public WeixinHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean shareFriends(Uri picture, String desc) {
        return share("com.tencent.mm.ui.tools.ShareImgUI", picture, desc);
    }

    public boolean shareTimeline(Uri picture, String desc) {
        return share("com.tencent.mm.ui.tools.ShareToTimeLineUI", picture, desc);
    }

    private boolean share(String screen, Uri picture, String desc) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName(WEIXIN_PACKAGE, screen));
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, picture);
        intent.putExtra(Intent.EXTRA_TEXT, desc);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
