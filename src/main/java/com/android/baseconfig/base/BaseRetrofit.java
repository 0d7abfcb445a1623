/*
 * Builds a Retrofit API proxy of type T for the host AppGlobalHost reports, choosing HTTPS or HTTP
 * by the host's prefix, and rebuilds it on each "switch_net" RxBus3 event. The tag methods carry
 * per-request path, message and progress settings into RetrofitManager as OkHttpTag copies.
 * setContext must run before any tag method, since each one clones okHttpTag. Those copies reach
 * RetrofitManager only after getRetrofit has stored a Retrofit, and onDestroy drops the bus
 * subscription.
 */
package com.android.baseconfig.base;

import android.app.Activity;
import android.text.TextUtils;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.TUtil;
import com.android.baseconfig.constact.AppGlobalHost;
import com.android.baseconfig.data.http.okhttp.OkHttpManager;
import com.android.baseconfig.data.http.okhttp.util.OkHttpTag;
import com.android.baseconfig.data.http.retrofit2.RetrofitManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import retrofit2.Retrofit;

public class BaseRetrofit<T> {

    protected Retrofit retrofit;

    protected T api;

    protected Activity activity;

    /**
     * Interface type passed to retrofit.create; it is set from TUtil.getTT(this) before the first
     * build, because build reads it.
     */
    protected Class<T> clazz;

    protected OkHttpTag okHttpTag;

    public BaseRetrofit() {

        clazz = (Class<T>) TUtil.getTT(this);
        build();
        api();
        // The subscription is keyed by the runtime class, the same key onDestroy unregisters; each
        // event re-reads the host and replaces api.
        RxBus3.getInstance().register("switch_net", event -> {
            Logc.d("switch net recv");
            build();
        }, getClass());
    }

    public T api() {
        return api;
    }


    /**
     * A host that starts with neither prefix leaves api unchanged, which is null on the first
     * build.
     */
    private void build() {
        String host = AppGlobalHost.getHost();
        if (host.startsWith("https://")) {
            api = buildHttps();
        } else if (host.startsWith("http://")) {
            api = buildHttp();
        }
    }

    public void setContext(Activity activity) {
        this.activity = activity;
        okHttpTag = new OkHttpTag(activity.getClass().getName());
        okHttpTag.setActivity(activity);
    }

    /**
     * Fetches the Retrofit registered for okHttpTag and stores it in the retrofit field, which
     * setOkTag needs; a null lookup throws NullPointerException with this message.
     */
    public T getRetrofit(Class apiClass) {
        retrofit = RetrofitManager.getRetrofit(okHttpTag);
        Objects.requireNonNull(retrofit, "createRetrofit method can't return null !");
        return (T) retrofit.create(apiClass);
    }

    /**
     * Builds a new Retrofit on the shared OkHttp client with the HTTPS base URL, registers it
     * under okHttpTag and returns a proxy for clazz; buildHttp does the same with the HTTP base
     * URL.
     */
    public T buildHttps() {
        Retrofit retrofit = RetrofitManager
                .getRetrofitBuilder(OkHttpManager.getClient(), AppGlobalHost.getHttps()).build();
        RetrofitManager.createRetrofit(retrofit, okHttpTag);
        return retrofit.create(clazz);
    }

    public T buildHttp() {
        Retrofit retrofit = RetrofitManager
                .getRetrofitBuilder(OkHttpManager.getClient(), AppGlobalHost.getHttp()).build();
        RetrofitManager.createRetrofit(retrofit, okHttpTag);
        return retrofit.create(clazz);
    }

    public void noProgressBar(String path) {
        noProgressBar(path, null);
    }

    public void noProgressBar(String path, String message) {
        // Working on a copy leaves okHttpTag unchanged; a null or empty message keeps the message
        // the copy inherited.
        OkHttpTag tempTag = okHttpTag.clone();
        tempTag.setPath(path);
        if (!TextUtils.isEmpty(message)) {
            tempTag.setShowMsg(message);
        }
        tempTag.setNeedProgressBar(false);
        setOkTag(tempTag);
    }

    public void needProgressBar(String path) {

        OkHttpTag tempTag = okHttpTag.clone();
        tempTag.setPath(path);
        tempTag.setNeedProgressBar(true);
        setOkTag(tempTag);
    }

    public void setTag(Object tag, String path) {
        OkHttpTag tempTag = okHttpTag.clone();
        tempTag.setPath(path);
        tempTag.setTag(tag);
        tempTag.setNeedProgressBar(true);
        setOkTag(tempTag);
    }

    public void setActivity(Activity activity, String path) {
        OkHttpTag tempTag = okHttpTag.clone();
        tempTag.setPath(path);
        // The activity is set on the shared okHttpTag, so later clones carry it, while tempTag
        // keeps the activity it was cloned with.
        okHttpTag.setActivity(activity);
        tempTag.setNeedProgressBar(true);
        setOkTag(tempTag);
    }

    public void setProgressMessage(Activity activity, String message, String path) {
        if (activity != null) {
            // This pushes a tag with the progress bar on first; the tag below does not set the
            // flag, so it inherits it from okHttpTag.
            setActivity(activity, path);
        }
        OkHttpTag tempTag = okHttpTag.clone();
        tempTag.setPath(path);
        tempTag.setShowMsg(message);
        setOkTag(tempTag);
    }

    /**
     * Does nothing until getRetrofit has set the retrofit field.
     */
    private void setOkTag(OkHttpTag tag) {
        if (retrofit != null) {
            RetrofitManager.setOkHttp(retrofit, tag);
        }
    }

    //自动线程切换
    protected <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @NonNull
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                // Work runs on the IO pool and results arrive on the Android main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    //自动线程切换
    protected <T> ObservableTransformer<T, T> applySchedulers1() {
        return new ObservableTransformer<T, T>() {
            @NonNull
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                // Delivery also stays on the IO pool, so subscribers must not touch views
                // directly.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io());
            }
        };
    }

    public void onDestroy(){
        RxBus3.getInstance().unregister(this.getClass());
    }

}
