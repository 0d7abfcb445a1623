/*
 * Retrofit endpoints for AI recipe options: listing the options of one type, saving the user's
 * choices, and reading them back.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.dalrerel.aiot.common.entity.AIQuestionOption;
import com.dalrerel.aiot.common.entity.AiOptionalLog;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AIRecipeService {

    @GET("iot/app/v1/aiseasons/listUseroptional")
    Observable<BaseApiResultData<List<AIQuestionOption>>> getAIOptionList(@Query("optionalType") int optionalType);

    @POST("iot/app/v1/aiseasons/saveAiOptionalLog")
    Observable<BaseApiResultData<String>> saveAIOption(@Body RequestBody requestBody);

    @GET("iot/app/v1/aiseasons/getAiOptionalLog")
    Observable<BaseApiResultData<AiOptionalLog>> getAIOption();
}
