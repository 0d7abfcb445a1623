/*
 * Shows a loading dialog while a request whose URL path matches a registered tag is in flight, and
 * hides it when the call ends. Callers register a tag with setOkHttpTag before the request runs.
 * intercept looks the tag up by path, posts the show call to the main thread and records the
 * returned dialog against the request. In its finally block it removes the tag and posts a hide
 * that takes that dialog back out. The listener supplies the real show and hide behaviour, and the
 * shared maps are concurrent because interceptors run on OkHttp's worker threads.
 */
package com.android.baseconfig.data.http.okhttp.interceptor;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.constact.AppGlobalHost;
import com.android.baseconfig.data.http.okhttp.listener.NetworkLoadingListener;
import com.android.baseconfig.data.http.okhttp.util.OkHttpTag;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Describe 网络请求拦截器
 */
public class HeTNetworkLoadingInterceptor implements Interceptor {
    /**
     * Keyed by path with the host string removed. A tag whose path is empty is stored under "" and
     * is never matched, because intercept skips empty paths.
     */
    private ConcurrentHashMap<String, OkHttpTag> okHttpMap = new ConcurrentHashMap<>();
    /**
     * Maps each Request instance to the dialog shown for it, so the hide step can find the same
     * dialog later.
     */
    private ConcurrentHashMap<Object, Object> dialogs = new ConcurrentHashMap<>();
    private NetworkLoadingListener loadingListener;
    /**
     * Bound to the main looper so that dialogs are shown and hidden on the UI thread.
     */
    private Handler mDelivery = new Handler(Looper.getMainLooper());

    public HeTNetworkLoadingInterceptor() {

    }

    public HeTNetworkLoadingInterceptor(NetworkLoadingListener listener) {
        this();
        this.loadingListener = listener;
    }

    public void setOkHttpTag(OkHttpTag okHttpTag) {
        if (okHttpTag != null) {
            // A later tag for the same path replaces the earlier one, so only one dialog setting
            // per path is kept.
            okHttpMap.put(TextUtils.isEmpty(okHttpTag.getPath()) ? "" : okHttpTag.getPath(), okHttpTag);
        }
    }

    public void setLoadingListener(NetworkLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();
        OkHttpTag shownTag = null;
        try {
            if (request != null) {
                final String path = getPath(request);
                if (!TextUtils.isEmpty(path)) {
                    final OkHttpTag okHttpTag = okHttpMap.get(path);
                    shownTag = okHttpTag;
                    if (loadingListener != null) {
                        if (okHttpTag != null && okHttpTag.canShowDialog()) {
                            // The show is posted instead of run inline, so chain.proceed does not
                            // wait for it; the dialog is recorded only when the posted task runs.
                            mDelivery.post(new Runnable() {
                                @Override
                                public void run() {
                                    Object loadingDialog = loadingListener.showLoading(okHttpTag.getActivity(), okHttpTag.getShowMsg());
                                    if (loadingDialog != null) {
                                        dialogs.put(request, loadingDialog);
                                    }
                                }
                            });
                        }
                    }
                }
            }

            return chain.proceed(request);
        } catch (Exception e) {
            throw e;
        } finally {
            if (request != null) {
                if (loadingListener != null) {
                    String path = getPath(request);
                    if (!TextUtils.isEmpty(path)) {
                        // Removing the tag makes it one-shot: the next request to this path shows
                        // no dialog unless a new tag is registered.
                        okHttpMap.remove(path);
                        OkHttpTag okHttpTag = shownTag;

                        if (okHttpTag != null) {

                            // The hide is posted to the same main-thread queue after the show was
                            // posted, so it runs after the show task and can find the recorded
                            // dialog.
                            if (okHttpTag.getActivity() != null) {
                                mDelivery.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (request != null) {
                                            Object loadingDialog = dialogs.remove(request);
                                            if (loadingDialog != null) {
                                                loadingListener.hideLoading(loadingDialog);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }
    }

    private String getPath(Request request) {
        HttpUrl httpUrl = request.url();
        if (httpUrl.pathSize() > 0) {
            String url = httpUrl.uri().getPath();
            // The URI path holds only the path part of the URL, so the replace removes any
            // occurrence of the host string inside it; the result is the key looked up in
            // okHttpMap.
            String path = url.replace(AppGlobalHost.getHost(), "");
            Logc.d(path);
            return path;
        }

        // Null when the URL has no path segments, which intercept treats the same as having no
        // tag.
        return null;
    }
}
