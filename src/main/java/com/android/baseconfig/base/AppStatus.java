package com.android.baseconfig.base;

/**
 * Holds two static integer app status codes that have opposite signs.
 */
public class AppStatus {
    public final static int STATUS_NORMAL   =  1; // 正常状态
    public final static int STATUS_RECYCLE  = -1; // 回收状态
}
