// Stand-in for the JD Kepler SDK's KeplerApiManager (closed vendor SDK, not served).
// This stand-in has no channel to the JD app or its pages: every url is answered as one the
// SDK cannot handle, so the caller's own fallback opens it.
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final WebViewService WEB_VIEW_SERVICE = new WebViewService();

    public static WebViewService getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    public static class WebViewService {
        public void openJDUrlPage(String url, KeplerAttachParameter parameter, Context context,
                                  OpenAppAction action, int timeoutMillis) throws Exception {
            if (url == null || context == null) {
                throw new IllegalArgumentException("url and context are required");
            }
            if (action != null) {
                action.onStatus(OpenAppAction.STATUS_CANNOT_HANDLE);
            }
        }
    }
}
