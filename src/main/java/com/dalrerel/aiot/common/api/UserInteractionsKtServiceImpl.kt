/*
 * Implements UserInteractionsKtService for comments and replies by forwarding each call unchanged
 * to the api object inherited from CoroutinesRetrofit.
 */
package com.dalrerel.aiot.common.api

import com.android.baseconfig.base.CoroutinesRetrofit
import com.dalrerel.aiot.common.entity.CommentSuccessBean
import com.dalrerel.aiot.common.entity.LevelOption
import com.dalrerel.aiot.common.ktnet.ApiResponse
import okhttp3.RequestBody

class UserInteractionsKtServiceImpl :CoroutinesRetrofit<UserInteractionsKtService>(),UserInteractionsKtService {
    override suspend fun getLevelOption(externalId: String?, type:Int): ApiResponse<LevelOption> {
        return api.getLevelOption(externalId, type)
    }

    override suspend fun interactCommentModify(reqBody: RequestBody?): ApiResponse<CommentSuccessBean> {
        return api.interactCommentModify(reqBody)
    }

    override suspend fun interactComment(reqBody: RequestBody?): ApiResponse<CommentSuccessBean> {
        return api.interactComment(reqBody)
    }

    override suspend fun interactReply(reqBody: RequestBody?): ApiResponse<CommentSuccessBean> {
        return api.interactReply(reqBody)
    }
}
