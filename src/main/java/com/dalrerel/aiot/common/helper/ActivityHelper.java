package com.dalrerel.aiot.common.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import com.android.baseconfig.common.utils.Logc;

/**
 * Opens the system pages the app sends the user to (settings, photo album); each page's result
 * comes back to the activity under the given request code.
 */
public class ActivityHelper {

    private ActivityHelper() {
    }

    /**
     * The app's details page in the system settings, where permissions are granted.
     */
    public static void startAppSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The details page needs a "package:" uri that names this app, e.g.
        // package:<applicationId>.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        start(activity, intent, requestCode);
    }

    /**
     * The location (GPS) switch, needed to scan Wi-Fi.
     */
    public static void gotoGpsSetting(Activity activity, int requestCode) {
        start(activity, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    /**
     * The Wi-Fi list, where the user joins a network.
     */
    public static void gotoWiFiSetting(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        } catch (ActivityNotFoundException e) {
            // This fallback opens the main settings without a request code. If that page is
            // missing too, this exception is not caught.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /**
     * The Wi-Fi list; the page returns under requestCode.
     */
    public static void gotoWiFiSetting(Activity activity, int requestCode) {
        start(activity, new Intent(Settings.ACTION_WIFI_SETTINGS), requestCode);
    }

    /**
     * The Wi-Fi list, to join the device's own hot spot (AP mode); the page returns under
     * requestCode.
     */
    public static void gotoApSetting(Activity activity, int requestCode) {
        // Same page as gotoWiFiSetting; only the request code tells the two results apart.
        start(activity, new Intent(Settings.ACTION_WIFI_SETTINGS), requestCode);
    }

    /**
     * Picks one image from the album; the result's data holds its uri.
     */
    public static void startPhotos(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        start(activity, intent, requestCode);
    }

    private static void start(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Logc.e("ActivityHelper: " + e.getMessage());
            // The fallback returns under the same request code, so the result cannot tell which
            // page was shown. If settings are missing too, the exception escapes.
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), requestCode);
        }
    }
}
