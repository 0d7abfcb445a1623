/*
 * Retrofit endpoints for a product's paged AI help modules and for the light-diet features:
 * analysing ingredients and recording a meal.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.common.entity.AIServiceBean;
import com.dalrerel.aiot.common.entity.DietIngredientBean;
import com.dalrerel.aiot.common.entity.DietLightBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AIService {

    @GET("iot/app/v1/prodModel/help/module/page")
    Observable<BaseApiResultData<DataApiResult<List<AIServiceBean>>>> queryAIModules(@Query("pid") String pid, @Query("limit") int limit, @Query("page") int page);

    /**
     * 轻食食材分析
     */
    @POST("iot/app/v1/diet/light/ingredients/analyze")
    Observable<BaseApiResultData<DietIngredientBean>> analyzeIngredients(@Body Map<Object, Object> params);

    /**
     * 记录轻食饮食
     */
    @POST("iot/app/v1/diet/light")
    Observable<BaseApiResultData<DietLightBean>> lightDietRecord(@Body Map<Object, Object> params);

}
