/*
 * Converts dp and sp to pixels with the context's display metrics, and asks the system whether it
 * shows a software navigation bar.
 */
package com.dalrerel.aiot.common.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸换算与导航栏检测
 */
public class DisplayUtil {

    public static float dip2px(Context context, float dp) {
        // The added 0.5 rounds when the caller casts to int: 10 dp at density 2.75 gives 27.5 +
        // 0.5 = 28.0, so 28.
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    public static float sp2px(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f;
    }

    /**
     * Asks the system whether it shows a software navigation bar (config_showNavigationBar).
     */
    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        // When the resource is missing the id is 0, which is read as no navigation bar.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }
}
