/*
 * Implements VideoCommApiService by forwarding each call, with its arguments unchanged, to the api
 * object inherited from CoroutinesRetrofit. The class is generic over the same interface, so a
 * caller gets one object that has the service type and delegates to the Retrofit-backed client. No
 * mapping, retry or error handling happens here, and each ApiResponse is returned just as api
 * returns it.
 */
package com.dalrerel.md_video.api

import com.android.baseconfig.base.CoroutinesRetrofit
import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.LevelOption
import com.dalrerel.aiot.common.ktnet.ApiResponse
import com.dalrerel.md_video.entity.SubCommItemBean
import com.dalrerel.md_video.entity.VideoCommListBean

import java.util.ArrayList

import okhttp3.RequestBody

/**
 * api, used by every method below, comes from the CoroutinesRetrofit base class, whose type
 * argument is VideoCommApiService.
 */
class VideoCommApiServiceImpl : CoroutinesRetrofit<VideoCommApiService>(), VideoCommApiService {
    /**
     * Arguments keep the order of the interface's query parameters, so no argument is renamed or
     * reordered.
     */
    override suspend fun getCommList(
        recipeId: String,
        loadReplyNum: Int,
        page: Int,
        limit: Int,
    ): ApiResponse<DataApiResult<ArrayList<VideoCommListBean>>> =
        api.getCommList(recipeId, loadReplyNum, page, limit)

    override suspend fun addComm(reqBody: RequestBody): ApiResponse<VideoCommListBean> =
        api.addComm(reqBody)

    override suspend fun addSubComm(reqBody: RequestBody): ApiResponse<SubCommItemBean> =
        api.addSubComm(reqBody)

    /**
     * Paging for replies is passed through as given, with no default page or limit.
     */
    override suspend fun loadSubCommMore(
        commentId: String,
        page: Int,
        limit: Int,
    ): ApiResponse<DataApiResult<ArrayList<SubCommItemBean>>> =
        api.loadSubCommMore(commentId, page, limit)

    /**
     * The four like and cancel methods each pass the request body straight to the matching
     * endpoint.
     */
    override suspend fun commLike(reqBody: RequestBody): ApiResponse<String> = api.commLike(reqBody)
    override suspend fun commLikeCancel(reqBody: RequestBody): ApiResponse<String> =
        api.commLikeCancel(reqBody)

    override suspend fun subCommLike(reqBody: RequestBody): ApiResponse<String> =
        api.subCommLike(reqBody)

    override suspend fun subCommLikeCancel(reqBody: RequestBody): ApiResponse<String> =
        api.subCommLikeCancel(reqBody)

    /**
     * externalId and type go unchanged to the level option endpoint.
     */
    override suspend fun getLevelOption(externalId: String, type: Int): ApiResponse<LevelOption> = api.getLevelOption(externalId, type)
    /**
     * The interact calls delegate like the others and return the same types as addComm and
     * addSubComm.
     */
    override suspend fun interactComment(reqBody: RequestBody): ApiResponse<VideoCommListBean> = api.interactComment(reqBody)
    override suspend fun interactReply(reqBody: RequestBody): ApiResponse<SubCommItemBean> = api.interactReply(reqBody)
}
