/*
 * Reports whether a call comes within 500 ms of the previous one, using one static timestamp
 * shared across the process.
 */
package com.dalrerel.aiot.basket.view;

public class DoubleClickUtils {
    private static long lastClickTime;

    /**
     * 是否双击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Every call records its time, so calls at 0, 400 and 800 ms return false, true, true.
        if (timeD < 500) {
            lastClickTime = time;
            return true;
        }else{
            lastClickTime=time;
            return false;
        }
    }
}
