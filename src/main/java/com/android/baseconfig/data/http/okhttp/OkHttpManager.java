/*
 * Builds and holds the app's single OkHttpClient. init always builds a new one from the
 * application context. getClient builds one lazily under double-checked locking when init has not
 * run yet. Application interceptors wrap each call in the order added: loading dialog, headers,
 * token handling, then logging. MyNetworkInterceptor runs on each network request, and
 * TokenAuthenticator answers authentication challenges.
 */
package com.android.baseconfig.data.http.okhttp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.helper.MyNetworkInterceptor;
import com.android.baseconfig.common.utils.DialogUtils;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.data.AppDataCache;
import com.android.baseconfig.data.http.AppNetDelegate;
import com.android.baseconfig.data.http.okhttp.interceptor.HeTNetworkLoadingInterceptor;
import com.android.baseconfig.data.http.okhttp.interceptor.TokenAuthenticator;
import com.android.baseconfig.data.http.okhttp.interceptor.TokenInterceptor;
import com.android.baseconfig.data.http.okhttp.listener.NetworkLoadingListener;
import com.android.baseconfig.data.http.okhttp.util.TimeOut;
import com.android.baseconfig.data.http.okhttp.util.XDns;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one OkHttpClient of the app's API: loading mask per request (HeTNetworkLoadingInterceptor),
 * the app's headers, token refresh / logout on an expired token (TokenInterceptor), the stored
 * cookie (MyNetworkInterceptor), optional logging.
 */
public class OkHttpManager {
    /**
     * volatile lets the unlocked read in getClient see only a fully built client.
     */
    private static volatile OkHttpClient client;

    private OkHttpManager() {
    }

    public static void init(Context context) {
        // The application context keeps the client from holding an Activity.
        client = build(context.getApplicationContext());
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (OkHttpManager.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two clients.
                if (client == null) {
                    client = build(AppNetDelegate.getAppContext());
                }
            }
        }
        return client;
    }

    private static OkHttpClient build(Context context) {
        return new OkHttpClient.Builder()
                .connectTimeout(TimeOut.CONNECT, TimeUnit.SECONDS)
                .readTimeout(TimeOut.READ, TimeUnit.SECONDS)
                .writeTimeout(TimeOut.WRITE, TimeUnit.SECONDS)
                .dns(new XDns(TimeOut.CONNECT, TimeUnit.SECONDS))
                .addInterceptor(new HeTNetworkLoadingInterceptor(new LoadingDialogListener()))
                .addInterceptor(chain -> chain.proceed(addHeaders(context, chain.request())))
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(OkHttpManager::log)
                .addNetworkInterceptor(new MyNetworkInterceptor(context))
                .authenticator(new TokenAuthenticator())
                .build();
    }

    /** Headers every API request carries: the stored token, the device id, app version, location. */
    private static Request addHeaders(Context context, Request request) {
        String token = BaseSharedPreferences.getString(context, "Authorization");
        return request.newBuilder()
                .header("token-header", "Authorization")
                .header("Authorization", "Bearer " + token)
                .header("uniqueId", BaseSharedPreferences.getString(context, "uniqueId"))
                .header("appVersion", SystemUtils.getVerName(context))
                .header("source", "ANDROID")
                .header("lat", TextUtils.isEmpty(AppDataCache.DESEncryptLatitude) ? "" : AppDataCache.DESEncryptLatitude)
                .header("lon", TextUtils.isEmpty(AppDataCache.DESEncryptLongitude) ? "" : AppDataCache.DESEncryptLongitude)
                .build();
    }

    private static Response log(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // The switch is read for each request, so setLogger takes effect at once.
        if (!AppNetDelegate.isLogger()) {
            return chain.proceed(request);
        }
        // The timing spans the rest of the chain, network included.
        long start = System.nanoTime();
        Logc.d("okhttp", "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Logc.d("okhttp", "<-- " + response.code() + " " + request.url() + " ("
                + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + "ms)");
        return response;
    }

    /** Shows the loading dialog over the activity of a request tagged for it. */
    private static class LoadingDialogListener implements NetworkLoadingListener<Dialog> {
        @Override
        public Dialog showLoading(Activity activity, String msg) {
            // For a missing or finishing activity no dialog is shown and null is returned;
            // hideLoading accepts that null.
            if (activity == null || activity.isFinishing()) {
                return null;
            }
            Dialog dialog = DialogUtils.createLoadingDialog(activity, msg);
            dialog.show();
            return dialog;
        }

        @Override
        public void hideLoading(Dialog dialog) {
            // A dialog already dismissed elsewhere is left alone.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
