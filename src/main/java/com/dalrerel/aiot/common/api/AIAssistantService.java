/*
 * Declares the Retrofit endpoints for the AI assistant: fetching a session, liking or disliking an
 * answer, and adding or deleting feedback. Each call returns an Observable of the server's
 * BaseApiResultData wrapper.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.dalrerel.aiot.common.entity.AssistantSession;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AIAssistantService {

    // 查询AI助手会话ID
    // pid 产品ID
    @GET("iot/app/v1/bigModel/assistant/session")
    Observable<BaseApiResultData<AssistantSession>> queryAssistantSession(@Query("pid") String pid, @Query("bigModelType") Integer bigModelType);

    // AI助手反馈-点赞点踩
    @POST("iot/app/v1/bigModel/assistant/answer/feedback")
    Observable<BaseApiResultData<String>> assistantFeedback(@Body Map<String, Object> map);

    // 添加AI反馈
    @POST("iot/app/v1/user/feedback/addAiFeedback")
    Observable<BaseApiResultData<String>> addAiFeedback(@Body Map<String, String> params);

    @POST("iot/app/v1/user/feedback/delete")
    Observable<BaseApiResultData<String>> deleteFeedback(@Body Map<String, Object> params);
}
