/*
 * Variant of BaseRetrofit whose HTTPS and HTTP builders use RetrofitManager's coroutine builder
 * instead of the regular one. Because the base constructor calls build, these overrides are used
 * from the first build and on every "switch_net" rebuild. Registration and proxy creation match
 * the base.
 */
package com.android.baseconfig.base;

import com.android.baseconfig.constact.AppGlobalHost;
import com.android.baseconfig.data.http.okhttp.OkHttpManager;
import com.android.baseconfig.data.http.retrofit2.RetrofitManager;

import retrofit2.Retrofit;

public class CoroutinesRetrofit<T> extends BaseRetrofit<T>{

    @Override
    public T buildHttps(){
        Retrofit retrofit = RetrofitManager
                .getCoroutinesRetrofitBuilder(OkHttpManager.getClient(), AppGlobalHost.getHttps()).build();
        RetrofitManager.createRetrofit(retrofit, okHttpTag);
        return retrofit.create(clazz);
    }

    @Override
    public T buildHttp() {
        Retrofit retrofit = RetrofitManager.
                getCoroutinesRetrofitBuilder(OkHttpManager.getClient(), AppGlobalHost.getHttp()).build();
        RetrofitManager.createRetrofit(retrofit, okHttpTag);
        return retrofit.create(clazz);
    }

}
