/*
 * Retrofit endpoints for recipe comments. They cover paged top-level comments and paged replies
 * per comment, posting comments and replies, liking and unliking each, a level option lookup, and
 * interact-style comment and reply posts. Every call is suspend and returns an ApiResponse. The
 * paged calls wrap an ArrayList in DataApiResult. Each POST takes a raw RequestBody, so callers
 * build the body content themselves.
 */
package com.dalrerel.md_video.api

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.LevelOption
import com.dalrerel.aiot.common.ktnet.ApiResponse
import com.dalrerel.md_video.entity.SubCommItemBean
import com.dalrerel.md_video.entity.VideoCommListBean

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VideoCommApiService {
    /**
     * page and limit select the slice of comments; loadReplyNum is sent alongside them as a query
     * value.
     */
    @GET("iot/app/v1/comment/recipe/page")
    suspend fun getCommList(
        @Query("recipeId") recipeId: String,
        @Query("loadReplyNum") loadReplyNum: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ApiResponse<DataApiResult<ArrayList<VideoCommListBean>>>

    /**
     * The created comment comes back as a VideoCommListBean, the same type the list endpoint
     * returns.
     */
    @POST("iot/app/v1/comment/recipe")
    suspend fun addComm(@Body reqBody: RequestBody): ApiResponse<VideoCommListBean>

    @POST("iot/app/v1/comment/reply")
    suspend fun addSubComm(@Body reqBody: RequestBody): ApiResponse<SubCommItemBean>


    /**
     * Replies are paged per commentId, separately from the top-level list.
     */
    @GET("iot/app/v1/comment/reply/page")
    suspend fun loadSubCommMore(
        @Query("commentId") commentId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ApiResponse<DataApiResult<ArrayList<SubCommItemBean>>>

    /**
     * Liking and cancelling are separate POSTs, one pair for comments and one pair for replies,
     * and each returns ApiResponse<String>.
     */
    @POST("iot/app/v1/comment/like")
    suspend fun commLike(@Body reqBody: RequestBody): ApiResponse<String>

    @POST("iot/app/v1/comment/like/cancel")
    suspend fun commLikeCancel(@Body reqBody: RequestBody): ApiResponse<String>

    @POST("iot/app/v1/comment/reply/like")
    suspend fun subCommLike(@Body reqBody: RequestBody): ApiResponse<String>

    @POST("iot/app/v1/comment/reply/like/cancel")
    suspend fun subCommLikeCancel(@Body reqBody: RequestBody): ApiResponse<String>

    /**
     * externalId and type are both sent as query values.
     */
    @GET("iot/app/v1/interact/comment/level/option")
    suspend fun getLevelOption(
        @Query("externalId") externalId: String,
        @Query("type") type: Int,
    ): ApiResponse<LevelOption>

    /**
     * Posts under the interact path but returns the same types as addComm and addSubComm.
     */
    @POST("iot/app/v1/interact/comment")
    suspend fun interactComment(@Body reqBody: RequestBody): ApiResponse<VideoCommListBean>

    @POST("iot/app/v1/interact/reply")
    suspend fun interactReply(@Body reqBody: RequestBody): ApiResponse<SubCommItemBean>


}
