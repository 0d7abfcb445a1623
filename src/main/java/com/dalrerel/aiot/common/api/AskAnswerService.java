/*
 * Declares the Retrofit endpoints for questions and replies, each returning an RxJava Observable
 * of a BaseApiResultData envelope. Paged lists wrap their items in DataApiResult and take limit
 * and page as query parameters. Writes are POSTs whose @Body map is serialized by the Retrofit
 * converter, so the map keys become the request field names. Paths are relative, so they resolve
 * against the base URL of whichever Retrofit instance creates the proxy.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.common.entity.AnswerDetailBean;
import com.dalrerel.aiot.common.entity.AskAnswerBean;
import com.dalrerel.aiot.common.entity.AskReplyList;
import com.dalrerel.aiot.common.entity.MineAskAnswerBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The like, dislike, cancel and follow calls take Map<String, String> bodies. answerQuestion and
 * askQuestion take Map<String, Object>, so values such as askType or askReplyImageList keep their
 * number and list types when serialized. Retrofit drops null String query values from the URL in
 * getAskList, getAskReplyList and getAskInfo. The four mine list calls share the item type
 * MineAskAnswerBean and differ only in path. Observables from the Retrofit call adapter make no
 * request until they are subscribed.
 */
public interface AskAnswerService {


    /**
     * 回答有用
     */
    @POST("iot/app/v1/ask/reply/like")
    Observable<BaseApiResultData<String>> answerUseful(@Body Map<String, String> map);


    /**
     * 回答没用取消
     */
    @POST("iot/app/v1/ask/reply/dislike/cancel")
    Observable<BaseApiResultData<String>> answerUnusefulCancel(@Body Map<String, String> map);

    /**
     * 回答没用
     */
    @POST("iot/app/v1/ask/reply/dislike")
    Observable<BaseApiResultData<String>> answerUnuseful(@Body Map<String, String> map);


    /**
     * 取消有用回答
     */
    @POST("iot/app/v1/ask/reply/like/cancel")
    Observable<BaseApiResultData<String>> answerUsefulCancel(@Body Map<String, String> map);


    /**
     * 取消提问
     */
    @POST("iot/app/v1/ask/cancel")
    Observable<BaseApiResultData<String>> askCancel(@Body Map<String, String> map);


    /**
     * 问题关注
     */
    @POST("iot/app/v1/ask/follow")
    Observable<BaseApiResultData<String>> askFollow(@Body Map<String, String> map);

    /**
     * 菜谱和设备下的提问
     *
     * @param pid           设备SN号
     * @param recipeId      菜谱id
     * @param loadReplyNum  回复列表数量
     * @param page          页码
     * @param limit         每页数量
     */
    @GET("iot/app/v1/ask/page")
    Observable<BaseApiResultData<DataApiResult<List<AskAnswerBean>>>> getAskList(@Query("pid") String pid,
                                                                                          @Query("recipeId") String recipeId,
                                                                                          @Query("loadReplyNum") int loadReplyNum,
                                                                                           @Query("limit") int limit,
                                                                                           @Query("page") int page);


    /**
     * 我的提问列表
     *
     * @param page          页码
     * @param limit         每页数量
     */
    @GET("iot/app/v1/ask/mine/ask/page")
    Observable<BaseApiResultData<DataApiResult<List<MineAskAnswerBean>>>> getMineAskList(
            @Query("limit") int limit,
            @Query("page") int page);


    /**
     * 我的回答
     *
     * @param page          页码
     * @param limit         每页数量
     */
    @GET("iot/app/v1/ask/mine/answer/page")
    Observable<BaseApiResultData<DataApiResult<List<MineAskAnswerBean>>>> getMineAnswerList(
            @Query("limit") int limit,
            @Query("page") int page);


    /**
     * 我的关注
     *
     * @param page          页码
     * @param limit         每页数量
     */
    @GET("iot/app/v1/ask/mine/follow/page")
    Observable<BaseApiResultData<DataApiResult<List<MineAskAnswerBean>>>> getMineFollowList(
            @Query("limit") int limit,
            @Query("page") int page);


    /**
     * 我的邀请
     *
     * @param page          页码
     * @param limit         每页数量
     */
    @GET("iot/app/v1/ask/mine/invite/page")
    Observable<BaseApiResultData<DataApiResult<List<MineAskAnswerBean>>>> getMineInviteList(
            @Query("limit") int limit,
            @Query("page") int page);

    /**
     * 特定问题下的回复列表
     *
     * @param askId         问题id
     * @param page          页码
     * @param limit         每页数量
     */
    @GET("iot/app/v1/ask/reply/page")
    Observable<BaseApiResultData<DataApiResult<List<AnswerDetailBean>>>> getAskReplyList(@Query("askId") String askId,
                                                                                          @Query("limit") int limit,
                                                                                          @Query("page") int page);


    /**
     * 问题详情
     *
     * @param askId 问题id
     */
    @GET("iot/app/v1/ask/info")
    Observable<BaseApiResultData<AskAnswerBean>> getAskInfo(@Query("askId") String askId);


    /**
     * 回答提问
     */
    @POST("iot/app/v1/ask/reply")
    Observable<BaseApiResultData<AskReplyList>> answerQuestion(@Body Map<String, Object> map);

    /**
     * 请求提问
     */
    @POST("iot/app/v1/ask")
    Observable<BaseApiResultData<AskAnswerBean>> askQuestion(@Body Map<String, Object> map);

}
