/*
 * Detects fast repeat clicks using one static timestamp shared by all callers, so taps on
 * different views count together.
 */
package com.dalrerel.aiot.food.utils;

public class DoubleClickUtils {

    private static long lastClickTime;

    /**
     * 判断距上次点击是否不足500毫秒，是则视为快速点击（每次调用都会更新 lastClickTime）
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 500) {
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
