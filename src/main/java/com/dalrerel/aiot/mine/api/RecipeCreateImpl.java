/*
 * Lazily created singleton that implements the recipe-creator calls. Each call is forwarded to the
 * inherited Retrofit api proxy, and applySchedulers is composed onto the Observable it returns.
 * Only deleteRecipeApply takes an argument, a RequestBody passed through as the cancel request's
 * body; the other calls send nothing beyond their path.
 */
package com.dalrerel.aiot.mine.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.dalrerel.aiot.mine.bean.CreatorInfo;
import com.dalrerel.aiot.mine.bean.RecipeApplyBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class RecipeCreateImpl extends BaseRetrofit<RecipeCreateService> implements RecipeCreateService {
    private static RecipeCreateImpl instance;


    /**
     * The first call creates and stores the instance; later calls return it.
     */
    public static RecipeCreateImpl getInstance() {
        if (instance == null) {
            instance = new RecipeCreateImpl();

        }
        return instance;

    }

    @Override
    public Observable<BaseApiResultData<String>> addRecipeApply() {
        return api.addRecipeApply().compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> deleteRecipeApply(RequestBody id) {
        return api.deleteRecipeApply(id).compose(applySchedulers());
    }

    /**
     * The status arrives as a plain String inside BaseApiResultData.
     */
    @Override
    public Observable<BaseApiResultData<String>> getApplyStatus() {
        return api.getApplyStatus().compose(applySchedulers());
    }

    /**
     * This call targets a path outside the iot/app/v1 prefix that the other calls here use.
     */
    @Override
    public Observable<BaseApiResultData<List<RecipeApplyBean>>> getApplyAll() {
        return api.getApplyAll().compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<CreatorInfo>> getCreatorInfo() {
        return api.getCreatorInfo().compose(applySchedulers());
    }

}
