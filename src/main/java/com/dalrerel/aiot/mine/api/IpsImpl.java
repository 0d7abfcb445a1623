/*
 * Lazily created singleton that implements the IPS endpoints. Each RequestBody or paging argument
 * goes straight to the inherited Retrofit api proxy, and applySchedulers is composed onto the
 * returned Observable.
 */
package com.dalrerel.aiot.mine.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.mine.bean.IpsBeanV2;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class IpsImpl extends BaseRetrofit<IpsService> implements IpsService {
    private static IpsImpl instance;


    /**
     * The first call creates the instance; later calls reuse the stored one.
     */
    public static IpsImpl getInstance() {
        if (instance == null) {
            instance = new IpsImpl();

        }
        return instance;

    }


    @Override
    public Observable<BaseApiResultData<String>> addIps(RequestBody body) {
        return api.addIps(body).compose(applySchedulers());
    }

    /**
     * Retrofit reads its annotations from IpsService, not from this class, so the request shape is
     * whatever updateIps declares there.
     */
    @Override
    public Observable<BaseApiResultData<String>> updateIps(@Body RequestBody body) {
        return api.updateIps(body).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<IpsBeanV2>>>> getIpsList(int page, int limit) {
        // page and limit are passed in the same order as IpsService declares them.
        return api.getIpsList(page, limit).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> deleteIps(RequestBody body) {
        // The RequestBody is forwarded unchanged as the body of the delete POST.
        return api.deleteIps(body).compose(applySchedulers());
    }
}
