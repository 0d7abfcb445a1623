/*
 * Retrofit interface for the recipe-creator flow: applying, cancelling an application, reading the
 * application status, listing all applications and reading creator details.
 */
package com.dalrerel.aiot.mine.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.dalrerel.aiot.mine.bean.CreatorInfo;
import com.dalrerel.aiot.mine.bean.RecipeApplyBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RecipeCreateService {
    @POST("iot/app/v1/creator/apply/add")
    Observable<BaseApiResultData<String>> addRecipeApply();

    @POST("iot/app/v1/creator/apply/cancel")
    Observable<BaseApiResultData<String>> deleteRecipeApply(@Body RequestBody id);

    @GET("iot/app/v1/creator/status/get")
    Observable<BaseApiResultData<String>> getApplyStatus();

    /**
     * Returns the full list of applications in one response, with no paging parameters.
     */
    @GET("supor-food-oss/bossTRecipeApply/all")
    Observable<BaseApiResultData<List<RecipeApplyBean>>> getApplyAll();

    @GET("iot/app/v1/creator/info")
    Observable<BaseApiResultData<CreatorInfo>> getCreatorInfo();
}
