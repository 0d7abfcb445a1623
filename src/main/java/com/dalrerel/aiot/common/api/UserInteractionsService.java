package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.dalrerel.aiot.common.entity.FavoriteSuccess;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 用户行为相关接口
 */
public interface UserInteractionsService {

    /**
     * 评论回复
     */
    @POST("iot/app/v1/interact/reply")
    Observable<BaseApiResultData<String>> interactReply(@Body Map<String, Object> params);

    /**
     * 发表评论
     */
    @POST("iot/app/v1/interact/comment")
    Observable<BaseApiResultData<String>> interactComment(@Body Map<String, Object> params);

    /**
     * 用户点赞
     */
    @POST("iot/app/v1/interact/like")
    Observable<BaseApiResultData<String>> interactLike(@Body Map<String, Object> params);

    /**
     * 取消点赞
     */
    @POST("iot/app/v1/interact/like/cancel")
    Observable<BaseApiResultData<String>> cancelInteractLike(@Body Map<String, Object> params);

    /**
     * 收藏
     */
    @POST("iot/app/v1/interact/favorite")
    Observable<BaseApiResultData<FavoriteSuccess>> interactFavorite(@Body Map<String, Object> params);

    /**
     * 取消收藏
     */
    @POST("iot/app/v1/interact/favorite/cancel")
    Observable<BaseApiResultData<String>> cancelInteractFavorite(@Body Map<String, Object> params);

}
