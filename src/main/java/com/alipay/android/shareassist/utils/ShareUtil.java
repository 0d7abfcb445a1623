// The share bundle's ShareUtil.
package com.alipay.android.shareassist.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ShareUtil {
    private ShareUtil() {
    }

    /** True when the package is installed on the device. */
    public static boolean installedApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
