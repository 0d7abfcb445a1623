/*
 * Holds state for the community-setting screen. getCommunityInfo fetches the current setting and
 * publishes it as Result.Success or Result.Error through communityUserSettingBean.
 * setCommunityStatus sends a new on/off flag to the same API wrapper.
 */
package com.dalrerel.aiot.mine.ui.setting

import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ktnet.request
import com.dalrerel.aiot.common.ktnet.databind.BooleanObservableField
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData
import com.dalrerel.aiot.mine.api.UserPermissionImpl
import com.dalrerel.aiot.mine.bean.CommunityUserSettingBean
import com.dalrerel.aiot.mine.bean.UpdateCommunityStatus

class UserPermissionViewModel : BaseKtViewModel() {

    /**
     * The activity observes this and reads data?.status from each result to set its switch.
     */
    val communityUserSettingBean = UnPeekMutableLiveData<Result<CommunityUserSettingBean>>()
     val communityStatus = BooleanObservableField(false)

    private val apiService: UserPermissionImpl by lazy { UserPermissionImpl() }

    fun getCommunityInfo(){
        request({
            apiService.getCommunityStatus()
        }, {
            communityUserSettingBean.value = Result.Success(it)
        },{
            communityUserSettingBean.value = Result.Error(it)

        })
    }

    fun setCommunityStatus(status: Boolean){
        request({
            // The request body is built inside the request block. Both callbacks are empty, so
            // communityUserSettingBean is not updated after a change is sent.
            val updateCommunityBean = UpdateCommunityStatus()
            updateCommunityBean.status = status
            apiService.setCommunityStatus(updateCommunityBean)
        }, {

        },{

        })
    }
}
