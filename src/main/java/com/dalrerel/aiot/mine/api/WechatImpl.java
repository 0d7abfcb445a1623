/*
 * Lazily created singleton that forwards the WeChat authorization status read and update calls to
 * the inherited Retrofit api proxy, applying applySchedulers to each Observable.
 */
package com.dalrerel.aiot.mine.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.dalrerel.aiot.mine.bean.WechatBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class WechatImpl extends BaseRetrofit<WechatService> implements WechatService {
    private static WechatImpl instance;


    public static WechatImpl getInstance() {
        if (instance == null) {
            instance = new WechatImpl();

        }
        return instance;

    }

    @Override
    public Observable<BaseApiResultData<String>> getWechatOauthStatus() {
        return api.getWechatOauthStatus().compose(applySchedulers());
    }

    /**
     * The RequestBody passes through unchanged, and the reply is parsed into a WechatBean.
     */
    @Override
    public Observable<BaseApiResultData<WechatBean>> setWechatOauth(RequestBody body) {
        return api.setWechatOauth(body).compose(applySchedulers());
    }
}
