/*
 * Static helpers that read device facts for their callers: screen and system bar sizes in pixels,
 * the app version and debug flag, location provider state, running processes and build strings.
 * They also show or hide the soft keyboard for a view. Every method works from the Context or
 * Activity passed in and keeps no state of its own. The only asynchronous one,
 * isNavigationBarExist, answers through a listener rather than a return value.
 */
package com.android.baseconfig.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * Device, screen, package and soft keyboard queries.
 */
public class SystemUtils {
    private static final String TAG = "SystemUtils";

    private SystemUtils() {
    }

    /** Height of the status bar in px, from the framework dimension (25dp when it has none). */
    public static int getDefaultStatusHeight(Context context) {
        return getSystemDimen(context, "status_bar_height", 25);
    }

    /** Height of the navigation bar in px, from the framework dimension (0 when it has none). */
    public static int getNavigationHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height", 0);
    }

    /**
     * Reads a framework dimension by name. getIdentifier returns 0 when the platform lacks it, and
     * then defaultDp is converted to px with rounding; for example, 25dp at density 2.75 gives
     * 68.75 + 0.5 = 69.25, cast to 69.
     */
    private static int getSystemDimen(Context context, String name, int defaultDp) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        return (int) (defaultDp * resources.getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reports once the window insets are known whether a navigation bar is shown and how high it
     * is; the callback comes again when the insets change.
     */
    public static void isNavigationBarExist(Activity activity, OnNavigationStateListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Replaces any insets listener already set on the decor view.
        decorView.setOnApplyWindowInsetsListener((v, insets) -> {
            int height = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                    : Math.min(insets.getSystemWindowInsetBottom(), insets.getStableInsetBottom());
            listener.onNavigationState(height > 0, height);
            // Handing the insets on to the view's own handling keeps the decor view laying out as
            // it would without this listener.
            return v.onApplyWindowInsets(insets);
        });
        // Asks for a new insets pass, so the listener is called even if insets were applied before
        // it was set.
        decorView.requestApplyInsets();
    }

    public static String getVerName(Context context) {
        try {
            // Flags 0 asks for no extra package details. versionName is null when the manifest
            // sets none, and that case, like a missing package, gives an empty string.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            Logc.e(TAG, "getVerName", e);
            return "";
        }
    }

    public static boolean isApkInDebug(Context context) {
        // The debuggable flag is read from the installed app's application info.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Location by GPS or by network counts as on. */
    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as off.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void showInputSoftFromWindowMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // The view is focused before the request is made, because the keyboard attaches to a
            // focused input view.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideInputSoftFromWindowMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /** Name of the process with this pid; the package name when the system lists none. */
    public static String getProcessName(Context context, int pid) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null service or list falls through to the package name, as does a pid with no matching
        // entry.
        List<android.app.ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (android.app.ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    public static boolean isAppAlive(Context context, String packageName) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (android.app.ActivityManager.RunningAppProcessInfo info : processes) {
                // Matches the exact process name, so a process whose name adds a suffix to the
                // package name does not count.
                if (info.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static int getWidthDpi(Context context) {
        // Returns the screen density in dots per inch, e.g. 440, not a width.
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static int getDisplayWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** Full screen height in px, navigation bar included. */
    @SuppressWarnings("deprecation")
    public static int getHeightWithNav(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics covers the whole display, while getMetrics in getHeightWithoutNav covers
        // only the app area. The difference between the two results is roughly the height of a
        // bottom navigation bar.
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /** Screen height in px available to apps, navigation bar excluded. */
    @SuppressWarnings("deprecation")
    public static int getHeightWithoutNav(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
