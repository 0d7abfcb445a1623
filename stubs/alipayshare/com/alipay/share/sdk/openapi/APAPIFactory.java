// Stand-in for the Alipay share SDK's APAPIFactory (closed vendor SDK, not served).
// The installed-app checks ask the PackageManager; this stand-in has no channel to the Alipay
// app, so a request is never delivered.
package com.alipay.share.sdk.openapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class APAPIFactory {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static IAPApi createZFBApi(Context context, String appId, boolean checkSignature) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IAPApi() {
            private PackageInfo alipay() {
                try {
                    return appContext.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
            }

            @Override
            public boolean isZFBAppInstalled() {
                return alipay() != null;
            }

            @Override
            public boolean isZFBSupportAPI() {
                return isZFBAppInstalled();
            }

            @Override
            public int getZFBVersionCode() {
                PackageInfo info = alipay();
                return info == null ? 0 : (int) info.getLongVersionCode();
            }

            @Override
            public boolean sendReq(SendMessageToZFB.Req req) {
                // This stub only logs and returns false, whereas the Alipay SDK hands the request
                // to the Alipay app.
                Log.w("APAPIFactory", "Alipay share is not available, request " + (req == null ? null : req.transaction) + " not sent");
                return false;
            }
        };
    }
}
