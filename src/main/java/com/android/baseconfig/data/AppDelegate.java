package com.android.baseconfig.data;

import android.content.Context;

import com.android.baseconfig.constact.AppGlobalHost;
import com.android.baseconfig.data.http.AppNetDelegate;
import com.android.baseconfig.data.http.okhttp.OkHttpManager;
import com.android.baseconfig.data.http.retrofit2.RetrofitManager;

/**
 * Entry point of the data layer: choose the server, then init (again after each switch) so the
 * HTTP client and Retrofit are built for it.
 */
public class AppDelegate {

    private AppDelegate() {
    }

    /**
     * Clients already built keep their old base until init runs again.
     */
    public static void setHost(String host) {
        AppGlobalHost.setHost(host);
    }

    public static void setHostHttp(String host) {
        AppGlobalHost.setHostHttp(host);
    }

    /**
     * Order matters: the context first, then a client built with it, then the Retrofit builder is
     * dropped so that the next one uses the new host and client.
     */
    public static void init(Context context) {
        AppNetDelegate.init(context);
        OkHttpManager.init(context);
        // The cached Retrofit builder holds the old host.
        RetrofitManager.release();
    }
}
