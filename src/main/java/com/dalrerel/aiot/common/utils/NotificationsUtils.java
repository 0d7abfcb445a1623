/*
 * Checks whether the app may post notifications and opens the system page where the user can
 * change that. A null context counts as disabled, and a null activity does nothing.
 */
package com.dalrerel.aiot.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限检测与设置页跳转
 */
public class NotificationsUtils {

    public static boolean isNotificationEnabled(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the app's notification settings; where that page is missing, the app details page.
     */
    public static void openPush(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        // resolveActivity gives null when no activity handles this action. Falling back to the
        // details page keeps startActivity from getting an intent it cannot resolve.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            // The app details page is addressed by a package: uri built from the app's package
            // name.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
