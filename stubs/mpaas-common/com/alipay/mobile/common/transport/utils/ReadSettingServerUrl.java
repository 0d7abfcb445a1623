// Stand-in for the mPaaS transport's gateway setting reader (closed SDK, not served). This host has
// no mPaaS gateway configured, so the gateway URL is empty.
package com.alipay.mobile.common.transport.utils;

import android.content.Context;

public class ReadSettingServerUrl {
    private static final ReadSettingServerUrl INSTANCE = new ReadSettingServerUrl();

    public static ReadSettingServerUrl getInstance() {
        return INSTANCE;
    }

    public String getGWFURL(Context context) {
        return "";
    }
}
