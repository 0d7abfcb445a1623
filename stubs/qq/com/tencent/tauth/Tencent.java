// Stand-in for the QQ Connect SDK's Tencent (closed vendor SDK, not served).
// This stand-in has no channel to the QQ app: shares and results answer through the listener's
// onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    public static final int ERROR_NOT_AVAILABLE = -1;
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private static boolean permissionGranted;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** The authority names the app's FileProvider, for sharing local files. */
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    /** The user has agreed to the privacy terms that allow the SDK to run. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notAvailable(activity, listener);
    }

    /** Passes a result that QQ returned to the activity on to the listener. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        // Every result comes to onError here, where the real SDK reports onComplete, onCancel or
        // onError.
        listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ result cannot be read",
                "this build has no QQ Connect SDK; request " + requestCode + ", result " + resultCode));
        return true;
    }

    /** Answers a share that cannot be sent through the listener's onError. */
    public static void notAvailable(Context context, IUiListener listener) {
        if (listener == null) {
            return;
        }
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        listener.onError(new UiError(ERROR_NOT_AVAILABLE,
                installed ? "QQ share is not available" : "QQ is not installed",
                "this build has no QQ Connect SDK"));
    }
}
