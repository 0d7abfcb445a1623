/*
 * Requests one page of the user ranking for a recipe through a lazily built API service and hands
 * the result to the caller's callback, returning the request's Job.
 */
package com.dalrerel.md_video.model

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.api.UserRankListApiServiceImpl
import com.dalrerel.aiot.common.entity.UserRankListBean
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ktnet.request
import kotlinx.coroutines.Job

class VideoUserModel : BaseKtViewModel() {
    /**
     * Fixed page size sent with every ranking request.
     */
    private val pageSize  = 15
    private val apiService by lazy { UserRankListApiServiceImpl() }
    // 分页查询用户排行，失败时不处理
    fun loadListDate( recipeId:String, currentPage:Int,
                      blockSucc: (DataApiResult<ArrayList<UserRankListBean>>) -> Unit
    ): Job = request({ apiService.getRankList(recipeId,currentPage,pageSize) }, {  blockSucc(it)}, {},
    )

}
