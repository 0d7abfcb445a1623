/*
 * A single ApiImpl serves ApiService calls. Each call builds a fresh Retrofit service on a copy of
 * the app's client with TokenInterceptor removed, using the host read at that moment, so a host
 * switch or a rebuilt client applies from the next call.
 */
package com.android.baseconfig.data.http.okhttp.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.constact.AppGlobalHost;
import com.android.baseconfig.data.http.okhttp.OkHttpManager;
import com.android.baseconfig.data.http.okhttp.interceptor.TokenInterceptor;
import com.android.baseconfig.data.http.retrofit2.RetrofitManager;

import okhttp3.OkHttpClient;
import retrofit2.Call;

/**
 * ApiService on the current host. Its client is the app's client without TokenInterceptor, so
 * refreshing the token never triggers another refresh.
 */
public class ApiImpl implements ApiService {
    private static final ApiImpl INSTANCE = new ApiImpl();

    private ApiImpl() {
    }

    public static ApiImpl getInstance() {
        return INSTANCE;
    }

    private ApiService api() {
        // newBuilder copies the configuration, so editing this builder's interceptor list leaves
        // the shared client untouched.
        OkHttpClient.Builder builder = OkHttpManager.getClient().newBuilder();
        builder.interceptors().removeIf(interceptor -> interceptor instanceof TokenInterceptor);
        // The host is read per call, which includes any override set through the system property.
        return RetrofitManager.getRetrofitBuilder(builder.build(), AppGlobalHost.getHost()).build()
                .create(ApiService.class);
    }

    @Override
    public Call<BaseApiResultData<String>> getToken(String accessToken) {
        return api().getToken(accessToken);
    }
}
