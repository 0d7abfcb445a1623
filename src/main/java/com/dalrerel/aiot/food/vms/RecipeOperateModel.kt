/*
 * Fetches a recipe's operation info through RecipeOperateApiServiceImpl and publishes the outcome
 * to recipeInfo as either Result.Success or Result.Error, so observers handle both cases from one
 * stream.
 */
package com.dalrerel.aiot.food.vms

import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData
import com.dalrerel.aiot.common.ktnet.request
import com.dalrerel.aiot.food.bean.RecipeOperateBean

class RecipeOperateModel : BaseKtViewModel() {

    val recipeInfo = UnPeekMutableLiveData<Result<RecipeOperateBean>>()

    private val apiService by lazy { RecipeOperateApiServiceImpl() }

    fun getRecipeInfo(pid:String?,recipeId:String){
        // Each call passes true as the third argument to getRecipeOperate, and passes a null pid
        // through unchanged.
        request({ apiService.getRecipeOperate(pid,recipeId,true) }, {
            recipeInfo.value = Result.Success(it)
        }
        ) { recipeInfo.value = Result.Error(it) }
    }


}
