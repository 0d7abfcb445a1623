/*
 * Lazily created singleton that forwards each AIService call to the inherited Retrofit proxy api
 * and composes it with applySchedulers. The diet methods send the caller's map unchanged as the
 * request body.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.common.entity.AIServiceBean;
import com.dalrerel.aiot.common.entity.DietIngredientBean;
import com.dalrerel.aiot.common.entity.DietLightBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public class AIServiceImpl extends BaseRetrofit<AIService> implements AIService {

    private static AIServiceImpl instance;

    /**
     * The instance is made on the first call and kept in the static field for later calls.
     */
    public static AIServiceImpl getInstance() {
        if (instance == null) {
            instance = new AIServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<AIServiceBean>>>> queryAIModules(String pid, int limit, int page) {
        // For example, limit 20 and page 2 add limit=20&page=2 to the query next to pid.
        return api.queryAIModules(pid, limit, page).compose(applySchedulers());
    }

    /**
     * 轻食食材分析
     */
    public Observable<BaseApiResultData<DietIngredientBean>> analyzeIngredients(Map<Object, Object> params) {
        return api.analyzeIngredients(params).compose(applySchedulers());
    }

    /**
     * 记录轻食饮食
     */
    public Observable<BaseApiResultData<DietLightBean>> lightDietRecord(Map<Object, Object> params) {
        return api.lightDietRecord(params).compose(applySchedulers());
    }
}
