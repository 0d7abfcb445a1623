/*
 * Retrofit interface for the WeChat authorization status: a GET returns it as a String, and a POST
 * updates it.
 */
package com.dalrerel.aiot.mine.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.dalrerel.aiot.mine.bean.WechatBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface WechatService {
    @GET("iot/app/v1/user/wechat/status/get")
    Observable<BaseApiResultData<String>> getWechatOauthStatus();

    @POST("iot/app/v1/user/wechat/status/update")
    Observable<BaseApiResultData<WechatBean>> setWechatOauth(@Body RequestBody body);
}
