package com.android.baseconfig.data.http.retrofit2.exception;

import com.android.baseconfig.R;
import com.android.baseconfig.data.http.AppNetDelegate;

/**
 * Numeric error codes and localized messages that ApiException.handleException uses to classify
 * failures. Codes 1000 to 1006 name kinds of client-side failure, and HttpStatusCode pairs
 * standard HTTP statuses with their messages. Every string is loaded once from resources, through
 * AppNetDelegate's context, when its class is initialized.
 */
public final class HttpErrorCode {
    /**
     * Code for throwables that match no other branch of handleException.
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析数据失败
     */
    public static final int PARSE_ERROR = 1001;

    /**
     * 网络问题
     */
    public static final int NETWORD_ERROR = 1002;

    /**
     * 协议出错
     */
    public static final int HTTP_ERROR = 1003;

    /**
     * 证书出错
     */
    public static final int SSL_ERROR = 1005;

    /**
     * 连接超时
     */
    public static final int TIMEOUT_ERROR = 1006;


    /**
     * http状态码
     */
    public static final class HttpStatusCode {
        /**
         * 网关错误
         */
        public static final int BAD_GATEWAY = 502;

        /**
         * 验证异常
         */
        public static final int UNAUTHORIZED = 401;

        /**
         * 服务器已经理解请求，但是拒绝执行它
         */
        public static final int FORBIDDEN = 403;

        /**
         * 请求的资源不存在
         */
        public static final int NOT_FOUND = 404;

        /**
         * 请求超时
         */
        public static final int REQUEST_TIMEOUT = 408;

        /**
         * 内部服务器错误
         */
        public static final int INTERNAL_SERVER_ERROR = 500;

        /**
         * 服务不可用
         */
        public static final int SERVICE_UNAVAILABLE = 503;

        /**
         * 网关超时
         */
        public static final int GATEWAY_TIMEOUT = 504;

        /**
         * These load when HttpStatusCode is first initialized and need
         * AppNetDelegate.getAppContext() to be non-null by then, or initialization fails with
         * ExceptionInInitializerError; being final, they keep the language active at that moment.
         */
        public static final String UNAUTHORIZED_STRING = AppNetDelegate.getAppContext().getString(R.string.common_basic_UNAUTHORIZED_STRING);
        public static final String FORBIDDEN_STRING = AppNetDelegate.getAppContext().getString(R.string.common_basic_FORBIDDEN_STRING);
        public static final String NOT_FOUND_STRING = AppNetDelegate.getAppContext().getString(R.string.common_basic_NOT_FOUND_STRING);
        public static final String REQUEST_TIMEOUT_STRING = AppNetDelegate.getAppContext().getString(R.string.common_basic_REQUEST_TIMEOUT_STRING);
        public static final String INTERNAL_SERVER_ERROR_STRING = AppNetDelegate.getAppContext().getString(R.string.common_basic_INTERNAL_SERVER_ERROR_STRING);
        public static final String BAD_GATEWAY_STRING = AppNetDelegate.getAppContext().getString(R.string.common_basic_BAD_GATEWAY_STRING);
        public static final String SERVICE_UNAVAILABLE_STRING = AppNetDelegate.getAppContext().getString(R.string.common_basic_SERVICE_UNAVAILABLE_STRING);
        public static final String GATEWAY_TIMEOUT_STRING = AppNetDelegate.getAppContext().getString(R.string.common_basic_GATEWAY_TIMEOUT_STRING);
        public static final String UNKNOW_STRING = AppNetDelegate.getAppContext().getString(R.string.common_basic_UNKNOW_STRING);
        /**
         * handleException leaves this text in msg for every HTTP status and for parse errors.
         */
        public static final String SERVER_ERROR_TRY = AppNetDelegate.getAppContext().getString(R.string.common_basic_SERVER_ERROR_TRY);
    }


    /**
     * Reading the int codes does not initialize the class, since they are compile-time constants;
     * the first read of any of these strings loads all of them at once.
     */
    public static final String UNKNOWN_STRING = AppNetDelegate.getAppContext().getString(R.string.common_basic_UNKNOWN_STRING);
    public static final String PARSE_ERROR_STRING = AppNetDelegate.getAppContext().getString(R.string.common_basic_PARSE_ERROR_STRING);
    public static final String NETWORD_ERROR_STRING = AppNetDelegate.getAppContext().getString(R.string.common_basic_NETWORD_ERROR_STRING);
    public static final String SSL_ERROR_STRING = AppNetDelegate.getAppContext().getString(R.string.common_basic_SSL_ERROR_STRING);
    /**
     * Used for both connect and socket timeouts.
     */
    public static final String TIMEOUT_ERROR_ERRORSTRING = AppNetDelegate.getAppContext().getString(R.string.common_basic_TIMEOUT_ERROR_ERRORSTRING);
}
