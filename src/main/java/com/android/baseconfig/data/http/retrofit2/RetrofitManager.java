/*
 * Builds Retrofit instances over the shared OkHttpManager client, using the AppGlobalHost base
 * URL, a Gson converter and an RxJava3 call adapter. The builder is created lazily and cached in a
 * static field. getRetrofit(tag) builds a fresh Retrofit from that builder on each call, stores it
 * in the static retrofit field and hands the tag to the client's loading interceptor. release
 * drops the cached builder, so the next getRetrofit picks up the current client and host.
 */
package com.android.baseconfig.data.http.retrofit2;

import com.android.baseconfig.constact.AppGlobalHost;
import com.android.baseconfig.data.http.okhttp.OkHttpManager;
import com.android.baseconfig.data.http.okhttp.interceptor.HeTNetworkLoadingInterceptor;
import com.android.baseconfig.data.http.okhttp.util.OkHttpTag;
import com.android.baseconfig.data.http.retrofit2.converter.GsonConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;
import java.util.List;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Retrofit创建管理类
 */
public class RetrofitManager {

    /**
     * 创建基本的retrofitBuilder
     */
    protected static Retrofit.Builder builder = null;
    /**
     * Last instance returned by getRetrofit(OkHttpTag); null until that is first called, and
     * release leaves it in place.
     */
    protected static Retrofit retrofit = null;

    private RetrofitManager(){
    }

    private static void create(){
         builder = getRetrofitBuilder(OkHttpManager.getClient());
    }

    public static Retrofit getRetrofit(OkHttpTag okHttpTag){
        if(builder == null){
            create();
        }
        // Each call builds a new Retrofit but reuses the same client, so the tag set here replaces
        // the previous one on the shared interceptor.
        retrofit = createRetrofit(builder.build(),okHttpTag);
        return  retrofit;
    }

    private static Retrofit.Builder getRetrofitBuilder(OkHttpClient okHttpClient){
        return getRetrofitBuilder(okHttpClient, AppGlobalHost.getHost());
    }

    public static Retrofit.Builder getRetrofitBuilder(OkHttpClient okHttpClient, String host){
        // Fields that are final, transient or static are skipped, and null fields are written as
        // JSON null instead of being omitted.
        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();

        // Retrofit rejects a base URL whose path does not end in a slash, so host must meet that
        // rule.
        return new Retrofit.Builder()
                .baseUrl(host)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    public static Retrofit.Builder getCoroutinesRetrofitBuilder(OkHttpClient okHttpClient, String host){

        // Default Gson and no RxJava adapter, so only call types that Retrofit supports on its own
        // are available.
        Gson gson = new GsonBuilder().create();

        return new Retrofit.Builder()
                .baseUrl(host)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    public static Retrofit getRetrofitByOkHttp(OkHttpClient okHttpClient) {
        return getRetrofitBuilder(okHttpClient).build();
    }

    public static Retrofit createRetrofit(Retrofit retrofit, OkHttpTag okHttpTag) {
        Call.Factory factory = retrofit.callFactory();
        // Only an OkHttpClient call factory is searched; any other factory returns the Retrofit
        // unchanged. The first HeTNetworkLoadingInterceptor found receives the tag.
        if (factory instanceof OkHttpClient) {
            OkHttpClient okHttpClient = (OkHttpClient) factory;
            List<Interceptor> interceptors = okHttpClient.interceptors();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    if (interceptor instanceof HeTNetworkLoadingInterceptor) {
                        HeTNetworkLoadingInterceptor networkLoadingInterceptor = ((HeTNetworkLoadingInterceptor) interceptor);
                        networkLoadingInterceptor.setOkHttpTag(okHttpTag);
                        break;
                    }
                }
            }
        }
        return retrofit;
    }

    /**
     * Same lookup as createRetrofit, for callers that already hold the Retrofit.
     */
    public static void setOkHttp(Retrofit retrofit, OkHttpTag okHttpTag){
        Call.Factory factory = retrofit.callFactory();
        if (factory instanceof OkHttpClient) {
            OkHttpClient okHttpClient = (OkHttpClient) factory;
            List<Interceptor> interceptors = okHttpClient.interceptors();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    if (interceptor instanceof HeTNetworkLoadingInterceptor) {
                        HeTNetworkLoadingInterceptor networkLoadingInterceptor = ((HeTNetworkLoadingInterceptor) interceptor);
                        networkLoadingInterceptor.setOkHttpTag(okHttpTag);
                        break;
                    }
                }
            }
        }
    }

    public static void release(){
        builder = null;
    }

    public static Retrofit.Builder getBuilder() {
        return builder;
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }
}
