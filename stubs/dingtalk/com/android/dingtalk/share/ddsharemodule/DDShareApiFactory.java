// Stand-in for the DingTalk share SDK's DDShareApiFactory (closed vendor SDK, not served).
// The installed check asks the PackageManager; this stand-in has no channel to the DingTalk app,
// so a request is never delivered.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

public class DDShareApiFactory {
    private static final String DINGTALK_PACKAGE = "com.alibaba.android.rimet";

    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IDDShareApi() {
            @Override
            public boolean isDDAppInstalled() {
                try {
                    appContext.getPackageManager().getPackageInfo(DINGTALK_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean isDDSupportAPI() {
                return isDDAppInstalled();
            }

            @Override
            public boolean sendReq(SendMessageToDD.Req req) {
                Log.w("DDShareApiFactory", "DingTalk share is not available, request not sent");
                return false;
            }
        };
    }
}
