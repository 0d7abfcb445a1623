/*
 * Reports screen sizes and navigation-bar facts for a Context or Activity. The plain width and
 * height come from the resources' display metrics. The real variants read the full display size
 * and share a per-orientation cache in sRealSizes. The bar checks compare usable and real display
 * sizes, probe hardware keys, or read the platform's bool and dimen resources, and
 * isAllScreenDevice classifies tall displays by aspect ratio.
 */
package com.dalrerel.aiot.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

public class ScreenSiazeUtils {

    public int getScreenHeight(Context mContext){

        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        return screenHeight;
    }

    /**
     * Per-instance cache of real display sizes: slot 0 holds the portrait size and slot 1 holds
     * every other orientation. Each slot is filled once, on first use, and is never cleared.
     */
    public Point[] sRealSizes = new Point[2];

    public int getScreenRealHeight(Context mContext){
        Configuration config = mContext.getResources().getConfiguration();
        // Example: in portrait on a 1080x2340 display the slot is 0 and 2340 is returned. In
        // landscape, slot 1 is filled with 2340x1080 and 1080 is returned.
        int index = config.orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        if (sRealSizes[index] == null) {
            WindowManager wm =  (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            sRealSizes[index] = size;
        }
        return sRealSizes[index].y;
    }

    public int getScreenWidth(Context mContext){
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        return screenWidth;
    }

    public int getScreenRealWidth(Context mContext){

        Configuration config = mContext.getResources().getConfiguration();
        int index = config.orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        // The cache is shared with getScreenRealHeight, so whichever method runs first in an
        // orientation fills the slot for both.
        if (sRealSizes[index] == null) {
            WindowManager wm =  (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            sRealSizes[index] = size;
        }
        return sRealSizes[index].x;
    }

    //获取虚拟按键的高度
    public int getNavigationBarHeight(Context context) {
        // Only the existence of config_showNavigationBar is tested here, not its value, so 0 comes
        // back only when that resource identifier is absent.
        if (context.getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public boolean getNavigationBarIsShow(Activity activity){

        // On API 17 and later a bar counts as shown when the usable height is below the real
        // height, e.g. 2214 against 2340. Only heights are compared, so a bar that takes width in
        // landscape gives false.
        if (Build.VERSION.SDK_INT>= 17){
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            Point point1 = new Point();

            defaultDisplay.getSize(point);//获取可用显示区域大小
            defaultDisplay.getRealSize(point1);//获取屏幕真实大小

            if (point1.y == point.y) return false;
            else return true;

        } else {
            // Before API 17 a bar is assumed when the device has neither a permanent menu key nor
            // a back key.
            boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if ((!hasMenuKey && !hasBackKey)) {
                // 这个设备有一个导航栏
                return true;
            }
        }
        return false;
    }
    public boolean getNavigationBarIsShowWithRes(Activity activity){
        //判断是否展示栏虚拟按键
        int id = activity.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return activity.getResources().getBoolean(id);
        }
        return false;
    }
    //判断是否为全面屏设备
    public boolean isAllScreenDevice(Context mContext) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        float width, height;
        // Orders the sides so the ratio is long over short in any rotation. 1080x2340 gives about
        // 2.17 and counts as all-screen; 1080x1920 gives about 1.78 and does not.
        if (point.x < point.y) {
            width = point.x;
            height = point.y;
        } else {
            width = point.y;
            height = point.x;
        }
        if (height / width >= 1.97f) {
            return true;
        }
        return false;
    }
}
