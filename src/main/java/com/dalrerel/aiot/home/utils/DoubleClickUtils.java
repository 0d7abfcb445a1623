/*
 * Reports whether a call comes less than 500 ms after the previous call, recording the time of
 * every call.
 */
package com.dalrerel.aiot.home.utils;

public class DoubleClickUtils {

    private  static long lastClickTime;

    /**
     * 判断是否是快速点击
     */
    public static boolean isFastDoubleClick(){
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime-lastClickTime)< 500L){
            lastClickTime = curClickTime;
            return true;
        }
        lastClickTime = curClickTime;
        return  false;
    }

}
