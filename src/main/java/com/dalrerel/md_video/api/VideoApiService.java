/*
 * Declares the Retrofit endpoints of the video module. GET calls take ids and paging as query
 * parameters, while POST calls take a prebuilt RequestBody, a path id or a map as their payload.
 * Every method returns an RxJava Observable of BaseApiResultData wrapping the response type, which
 * VideoApiImpl forwards after composing its schedulers.
 */
package com.dalrerel.md_video.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.md_video.entity.VideoCommListBean;
import com.dalrerel.md_video.entity.VideoCommThumbsBean;
import com.dalrerel.md_video.entity.VideoListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VideoApiService {

    /**
     * 获取视频列表
     * <p>
     * 返回值：VideoListBean
     */
    @GET("iot/app/v1/recipe/video/page")
    Observable<BaseApiResultData<VideoListBean>> getVideoList(@Query("limit") int limit, @Query("page") int page);
    /**
     * 获取指定ID视频
     * 返回值：VideoListBean
     */
    @GET("iot/app/v1/recipe/video/page")
    Observable<BaseApiResultData<VideoListBean>> getVideoById(@Query("recipeId") String recipeId, @Query("limit") int limit, @Query("page") int page);

    /**
     * 获取视频评论列表
     * <p>
     * 返回值：DataApiResult&lt;List&lt;VideoCommListBean&gt;&gt;
     */
    @GET("iot/app/v1/comment/recipe/page")
    Observable<BaseApiResultData<DataApiResult<List<VideoCommListBean>>>> getVideoCommList(@Query("recipeId") String recipeId, @Query("limit") int limit, @Query("page") int page);

    /**
     * 评论是否违规
     * <p>
     * 返回值：String
     */
    @GET("supor-food-oss/bossTPublicReply/replyFilter")
    Observable<BaseApiResultData<String>> commFilter(@Query("text") String text);

    /**
     * 添加视频评论
     */
    @POST("iot/app/v1/comment/recipe")
    Observable<BaseApiResultData<VideoCommListBean>> addComm(@Body RequestBody body);

    /**
     * 添加二级评论
     */
    @POST("iot/app/v1/comment/reply")
    Observable<BaseApiResultData<VideoCommListBean>> addSubComm(@Body RequestBody body);

    /**
     * 关注视频内容合集
     */
    @POST("iot/app/v1/user/recipe/favorite/add")
    Observable<BaseApiResultData<String>> subRecipe(@Body RequestBody body);

    /**
     * Takes the same kind of RequestBody as subRecipe but posts it to the cancel endpoint.
     */
    @POST("iot/app/v1/user/recipe/favorite/cancel")
    Observable<BaseApiResultData<String>> subRecipeDel(@Body RequestBody body);

    /**
     * Posts a like for a comment. VideoApiImpl.commThumbs(String) builds the body sent here from
     * addrId, replyAddr and providerId.
     */
    @POST("supor-food-oss/bossTPublicLike")
    Observable<BaseApiResultData<VideoCommThumbsBean>> commThumbs(@Body RequestBody body);

    /**
     * The id is substituted into the URL path, so this POST carries no body of its own.
     */
    @POST("supor-food-oss/bossTPublicLike/del/{id}")
    Observable<BaseApiResultData<String>> commThumbsDel(@Path("id") String id);

    /**
     * recipeId fills the path segment, and the map is serialized as the body by the converter the
     * Retrofit instance is built with.
     */
    @POST("supor-food-oss/foodTRecipe/update/{recipeId}")
    Observable<BaseApiResultData<String>> shareUpdate(@Path("recipeId") String recipeId, @Body Map<String, String> maps);

    /**
     * Receives the recipeId, recipeProductId and recipeStatus body built by
     * VideoApiImpl.videoAudit(String, String, int).
     */
    @POST("iot/app/v1/user/examine/recipe/update")
    Observable<BaseApiResultData<String>> videoAudit(@Body RequestBody body);
}
