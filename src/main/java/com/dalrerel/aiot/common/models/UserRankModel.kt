/*
 * Holds the state for a ranking page: a device type sets the title and subtitle labels, and each
 * page of ranking data is fetched and posted to rankInfo. Set showCount before deviceType, because
 * the title is built inside that setter and reads showCount at that moment.
 */
package com.dalrerel.aiot.common.models

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.api.UserRankListApiServiceImpl
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.entity.UserRankListBean
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ktnet.request
import com.dalrerel.aiot.common.ktnet.databind.StringObservableField
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData
import com.dalrerel.aiot.common.utils.NumberUtils

class UserRankModel : BaseKtViewModel() {
    /**
     * Read only when deviceType is assigned, so changing it later leaves pageTitle unchanged until
     * deviceType is set again.
     */
    var showCount =0
    private val pageSize = 10
    private val apiService by lazy { UserRankListApiServiceImpl() }
    var pageTitle = StringObservableField("-")
    var pageSubTitle = StringObservableField("实时浏览")
    var rankInfo = UnPeekMutableLiveData<Result<DataApiResult<ArrayList<UserRankListBean>>>>()
    var titleSuffix = ""
    var deviceType:String = ""
        set(value) {
            // Types "1", "2" and "5" share one label pair, and "3" and "6" share the other. Any
            // other value clears the suffix but keeps the previous subtitle.
            when (value) {
                "1" -> {
                    titleSuffix = "做过"
                    pageSubTitle.set("实时烹饮")
                }
                "2" ->{
                    titleSuffix = "做过"
                    pageSubTitle.set("实时烹饮")
                }
                "3" ->{
                    titleSuffix = "看过"
                    pageSubTitle.set("实时浏览")
                }
                "5" ->{
                    titleSuffix = "做过"
                    pageSubTitle.set("实时烹饮")
                }
                "6" ->{
                    titleSuffix = "看过"
                    pageSubTitle.set("实时浏览")
                }
                else ->{
                    titleSuffix = ""
                }
            }
            // For an unmatched type the title starts directly with the formatted count.
            pageTitle.set(titleSuffix+ NumberUtils.formatNum(this.showCount)+"次")
            field = value
        }

    /**
     * The page number is passed through unchanged with a fixed page size of 10. Both outcomes are
     * posted to rankInfo, wrapped as Success or Error, so observers handle failures from the same
     * stream.
     */
    fun loadListDate(recipeId:String,currentPage:Int) {
        request({ apiService.getRankList(recipeId,currentPage,pageSize) }, {
            rankInfo.value = Result.Success(it)
        }, {
            rankInfo.value = Result.Error(it)
        })
    }
}
