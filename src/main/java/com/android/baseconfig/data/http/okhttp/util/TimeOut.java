/*
 * Fixed connect, read and write timeouts, with shorter connect and read values for privacy calls.
 */
package com.android.baseconfig.data.http.okhttp.util;

public class TimeOut {

    public static final int CONNECT = 15;//连接超时时间
    public static final int READ =  15;//读取超时时间
    public static final int WRITE = 20;//写入超时时间

    public static final int PRIVACY_CONNECT = 10;//隐私接口连接超时时间
    public static final int PRIVACY_READ =  10;//隐私接口读取超时时间
}
