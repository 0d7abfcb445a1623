package com.dalrerel.aiot.common.api

import com.dalrerel.aiot.common.entity.CommentSuccessBean
import com.dalrerel.aiot.common.entity.LevelOption
import com.dalrerel.aiot.common.ktnet.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *@description  Function：用户交互相关服务，kotlin版
 */
interface UserInteractionsKtService {

    /**
     * 多层级交互留言
     */
    @POST("iot/app/v1/interact/comment")
    suspend fun interactComment(
        @Body
        reqBody: RequestBody?
    ): ApiResponse<CommentSuccessBean>

    /**
     * 获取评论层级选项
     */
    @GET("iot/app/v1/interact/comment/level/option")
    suspend fun getLevelOption(
        @Query("externalId") externalId: String?,
        @Query("type") type: Int
    ): ApiResponse<LevelOption>

    /**
     * 回复留言
     */
    @POST("iot/app/v1/interact/reply")
    suspend fun interactReply(
        @Body reqBody: RequestBody?
    ): ApiResponse<CommentSuccessBean>

    /**
     * 更新交互留言
     */
    @POST("iot/app/v1/interact/comment/modify")
    suspend fun interactCommentModify(
        @Body
        reqBody: RequestBody?
    ): ApiResponse<CommentSuccessBean>

}
