/*
 * Exposes the basket and ingredient-list requests through one shared object. Each BasketService
 * method passes its arguments unchanged to the base class's api object, composes the returned
 * Observable with the base class's applySchedulers() transformer, and returns it. Callers get the
 * object from getInstance() and subscribe to what it returns. Response types are exactly those
 * declared on BasketService, so this class adds no mapping or error handling of its own.
 */
package com.dalrerel.aiot.basket.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.basket.bean.BasketListBean;
import com.dalrerel.aiot.basket.bean.BuyIngredientBean;
import com.dalrerel.aiot.basket.bean.IngredientBean;
import com.dalrerel.aiot.basket.bean.IngredientListBeanV2;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class BasketImpl extends BaseRetrofit<BasketService> implements BasketService {

    /**
     * Holds the one shared instance; it stays null until getInstance() is first called.
     */
    private static BasketImpl instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all callers share one base-class api object.
     */
    public static BasketImpl getInstance() {
        if (instance == null) {
            instance = new BasketImpl();
        }
        return instance;
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<BasketListBean>>>> requestBasket(int pageNum,int pageSize) {
        return api.requestBasket(pageNum,pageSize).compose(applySchedulers());
    }
    @Override
    public Observable<BaseApiResultData<String>> deleteBasket(RequestBody body) {
        return api.deleteBasket(body).compose(applySchedulers());
    }
    @Override
    public Observable<BaseApiResultData<BuyIngredientBean>> getIngredients(String idList) {
        return api.getIngredients(idList).compose(applySchedulers());
    }
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<IngredientListBeanV2>>>> checkIngredientList() {
        return api.checkIngredientList().compose(applySchedulers());
    }
    @Override
    public Observable<BaseApiResultData<String>> makeIngredientList(RequestBody body) {
        return api.makeIngredientList(body).compose(applySchedulers());
    }
    @Override
    public Observable<BaseApiResultData<IngredientBean>> getIngredientDetail(String batchNo) {
        return api.getIngredientDetail(batchNo).compose(applySchedulers());
    }
    @Override
    public Observable<BaseApiResultData<String>> selectAllIngredient(RequestBody body) {
        return api.selectAllIngredient(body).compose(applySchedulers());
    }
    @Override
    public Observable<BaseApiResultData<String>> changeIngredientState(RequestBody body) {
        return api.changeIngredientState(body).compose(applySchedulers());
    }
    @Override
    public Observable<BaseApiResultData<String>> changeIngredientNum(RequestBody body) {
        return api.changeIngredientNum(body).compose(applySchedulers());
    }
    @Override
    public Observable<BaseApiResultData<String>> changeIngredientBuy(RequestBody body) {
        return api.changeIngredientBuy(body).compose(applySchedulers());
    }
    @Override
    public Observable<BaseApiResultData<String>> changeIngredientListBuy(RequestBody body) {
        return api.changeIngredientListBuy(body).compose(applySchedulers());
    }
    @Override
    public Observable<BaseApiResultData<String>> deleteIngredientList(RequestBody body) {
        return api.deleteIngredientList(body).compose(applySchedulers());
    }
    @Override
    public Observable<BaseApiResultData<String>> getSharedIngredient(String batchNo) {
        return api.getSharedIngredient(batchNo).compose(applySchedulers());
    }
}
