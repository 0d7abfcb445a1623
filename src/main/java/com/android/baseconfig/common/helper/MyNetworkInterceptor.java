/*
 * Adds a saved session cookie to each outgoing OkHttp request and saves a new one from the
 * response. The value stored under "Authorization" in BaseSharedPreferences is sent as the Cookie
 * header. When the response's Set-Cookie value has a segment starting with "userId", the first
 * segment is stored for the next request.
 */
package com.android.baseconfig.common.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.baseconfig.base.BaseSharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyNetworkInterceptor implements Interceptor {

    private final Context context;
    public static String token ;

    public MyNetworkInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // The static token is reloaded on every request, so it holds the value sent with the
        // latest call.
        token = BaseSharedPreferences.getString(context, "Authorization");
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Cookie", token);
        }
        Response originalResponse = chain.proceed(builder.build());
        String header = originalResponse.header("Set-Cookie");
        if (!TextUtils.isEmpty(header)) {
            // For example, "userId=7; Path=/" splits into "userId=7" and " Path=/". The first
            // segment matches, so "userId=7" is stored. header() yields a single value even when
            // several Set-Cookie headers arrive.
            String[] split = header.split(";");
            for (String s : split) {
                if (s.startsWith("userId")) {
                    BaseSharedPreferences.setString(context, "Authorization", split[0]);
                    Log.d("okhttp", "Response token received");
                    break;
                }
            }
        }
        return originalResponse;
    }
}
