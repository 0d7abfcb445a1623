/*
 * Lazily created singleton implementing the wish-list calls: add, update, paged list and delete.
 * Each method forwards its argument unchanged to the inherited Retrofit api proxy and composes
 * applySchedulers onto the returned Observable.
 */
package com.dalrerel.aiot.mine.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.mine.bean.WishBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class WishImpl extends BaseRetrofit<WishService> implements WishService {


    private static WishImpl instance;


    /**
     * The first call creates the instance; later calls reuse it.
     */
    public static WishImpl getInstance() {
        if (instance == null) {
            instance = new WishImpl();

        }
        return instance;

    }

    @Override
    public Observable<BaseApiResultData<String>> addWish(WishBean bean) {
        return api.addWish(bean).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> updateWish(WishBean bean) {
        return api.updateWish(bean).compose(applySchedulers());
    }

    /**
     * page comes before limit, matching the query order declared in WishService.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<WishBean>>>> getWishList(int page, int limit) {
        return api.getWishList(page, limit).compose(applySchedulers());
    }

    /**
     * The id is substituted into the delete path rather than sent in a body.
     */
    @Override
    public Observable<BaseApiResultData<String>> deleteWish(String id) {
        return api.deleteWish(id).compose(applySchedulers());
    }
}
