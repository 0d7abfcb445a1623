// The share bundle's CallBackUtils: reports a share's
// result to the action listener held by the registered ShareService.
package com.alipay.android.shareassist.utils;

import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.ShareService;

public final class CallBackUtils {
    private CallBackUtils() {
    }

    private static ShareService.ShareActionListener listener() {
        LauncherApplicationAgent agent = LauncherApplicationAgent.getInstance();
        ShareService service = agent == null ? null
                : agent.getMicroApplicationContext().<ShareService>findServiceByInterface(ShareService.class.getName());
        return service == null ? null : service.getShareActionListener();
    }

    public static void onComplete(int shareType) {
        ShareService.ShareActionListener listener = listener();
        if (listener != null) {
            listener.onComplete(shareType);
        }
    }

    public static void onSuccess(int shareType) {
        onComplete(shareType);
    }

    public static void onException(int shareType, int statusCode) {
        ShareService.ShareActionListener listener = listener();
        if (listener != null) {
            listener.onException(shareType, new ShareException(statusCode));
        }
    }
}
