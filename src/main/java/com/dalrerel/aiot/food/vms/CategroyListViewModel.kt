/*
 * Loads a category list through a lazily built CategroyListApiServiceImpl and publishes the
 * outcome to categroyListData, where the second and third lambdas given to request wrap the
 * response in Result.Success or the failure in Result.Error.
 */
package com.dalrerel.aiot.food.vms

import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ktnet.request
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData
import com.dalrerel.aiot.food.bean.ChildListBean

class CategroyListViewModel : BaseKtViewModel() {

    /**
     * Observers get either Result.Success with the whole DataApiResult or Result.Error carrying
     * whatever request passes to its failure lambda.
     */
    val categroyListData = UnPeekMutableLiveData<Result<DataApiResult<MutableList<ChildListBean>>>>()
    private val apiService by lazy { CategroyListApiServiceImpl() }


    fun getAllClassify(position: Int) {
        request(
            {
                // Position comes straight from the caller, while the second argument is fixed at
                // 999 for every call.
                apiService.getAllClassify(position, 999)
            },
            {
                categroyListData.value = Result.Success(it)
            },
            {
                categroyListData.value = Result.Error(it)
            }
        )
    }
}
