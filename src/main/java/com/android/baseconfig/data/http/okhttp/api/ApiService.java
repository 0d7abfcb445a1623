/*
 * Declares the Retrofit call that sends the current token as the token query parameter and gets
 * back a refreshed token string.
 */
package com.android.baseconfig.data.http.okhttp.api;

import com.android.baseconfig.base.BaseApiResultData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 这里类似retrofit的接口
 */
public interface ApiService {
    @GET("supor-food-oss/bossTUser/reflushToken")
    Call<BaseApiResultData<String>> getToken(@Query("token") String accessToken);
}
