/*
 * HTTP-related constants: the two OkHttp media types, the Cookie request and Set-Cookie response
 * header names, the Authorization header name, token storage key names and server URL pieces.
 */
package com.android.baseconfig.common.config;

import okhttp3.MediaType;

public interface HttpConstant {
    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    MediaType FILE = MediaType.parse("multipart/form-data:file");
    String LJJ_TOKEN = "ljj_token";
    String LJJ_TOKEN_EXPIRE_TIME = "ljj_token_expire_time";
    String COOKIE = "Cookie";
    String SET_COOKIE = "Set-Cookie";
    String APP_URL = "http://203.0.113.10/app";
    String APP_IMAGE_URL = "http://203.0.113.30:9091/app";
    String TOKEN = "Authorization";
    String UNIQUE_ID = "uniqueId";
    String APP_API = "/api/";
    String APP_VER = "v1";
}
