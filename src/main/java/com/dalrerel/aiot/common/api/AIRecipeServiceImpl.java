/*
 * Lazily created singleton that passes each AIRecipeService call to the inherited Retrofit proxy
 * api and composes the result with applySchedulers. It adds no arguments or checks of its own, so
 * parameters reach the request as given.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.dalrerel.aiot.common.entity.AIQuestionOption;
import com.dalrerel.aiot.common.entity.AiOptionalLog;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class AIRecipeServiceImpl extends BaseRetrofit<AIRecipeService> implements AIRecipeService {

    private static AIRecipeServiceImpl instance;

    /**
     * The first call creates the instance, and later calls return it.
     */
    public static AIRecipeServiceImpl getInstance() {
        if (instance == null) {
            instance = new AIRecipeServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<BaseApiResultData<List<AIQuestionOption>>> getAIOptionList(int optionalType) {
        return api.getAIOptionList(optionalType).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> saveAIOption(RequestBody requestBody) {
        return api.saveAIOption(requestBody).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<AiOptionalLog>> getAIOption() {
        return api.getAIOption().compose(applySchedulers());
    }
}
