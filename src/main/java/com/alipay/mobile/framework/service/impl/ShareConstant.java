/*
 * Holds shared key strings for share options and a mutable static app name that
 * ShareServiceImpl.setAppName overwrites.
 */
package com.alipay.mobile.framework.service.impl;

public class ShareConstant {
    public final static String NEED_SHOW_TOAST = "needShowToast";
    public final static String THUMB_DATA = "thumbData";
    public static String APP_NAME = "";
    //是否在分享URL后追加渠道类型
    public final static String IS_APPEND_CHANNEL = "isAppendChannel";
}
