/*
 * Sends workflow run requests through its own OkHttp client and Retrofit proxy instead of
 * BaseRetrofit, adding a bearer Authorization header to each request. The private constructor
 * builds the interceptor and client once, and getInstance() creates that single instance lazily.
 * runWorkflow returns an unexecuted Retrofit Call, which the caller must execute or enqueue.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.data.http.okhttp.util.XDns;
import com.android.baseconfig.data.http.retrofit2.RetrofitManager;
import com.dalrerel.aiot.common.helper.GlobalDataCache;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;

public class CZServiceImpl implements CZService {

    private final CZService api;
    private static CZServiceImpl instance;

    private CZServiceImpl() {
        // The token is read from GlobalDataCache inside the interceptor on every request, so a
        // token cached after this instance is built is used by later calls. If no token is cached,
        // or the cached one is empty, a fixed literal is sent instead.
        Interceptor interceptor = chain -> {
            String token = null;
            if(GlobalDataCache.mCoZeToken != null &&
                    !StringUtils.isEmpty(GlobalDataCache.mCoZeToken.getToken())){
                token = GlobalDataCache.mCoZeToken.getToken();
            }else{
                token = "YOUR_COZE_ACCESS_TOKEN";
            }
            Request originalRequest = chain.request();
            // addHeader appends rather than replaces, so any same-named header already on the
            // request stays alongside these.
            Request request = originalRequest.newBuilder()
                    .addHeader("Content-Type", "application/json; charset=UTF-8")
                    .addHeader("token-header", "Authorization")
                    .addHeader("Authorization", "Bearer " + token)
                    .build();
            return chain.proceed(request);
        };

        // The url passed to runWorkflow may be relative to this base host, or a full URL that
        // replaces it.
        api = RetrofitManager.getRetrofitBuilder(new OkHttpClient.Builder()
                        .readTimeout(15L, TimeUnit.SECONDS)
                        .connectTimeout(15L, TimeUnit.SECONDS)
                        .writeTimeout(20L, TimeUnit.SECONDS)
                        .dns(new XDns(15L, TimeUnit.SECONDS))
                        .addInterceptor(interceptor)
                        .build()
                , "https://api.coze.cn/")
                .build()
                .create(CZService.class);
    }


    public static CZServiceImpl getInstance() {
        if (instance == null) instance = new CZServiceImpl();
        return instance;
    }

    @Override
    public Call<BaseApiResultData<String>> runWorkflow(String url, RequestBody requestBody) {
        return api.runWorkflow(url, requestBody);
    }

}
