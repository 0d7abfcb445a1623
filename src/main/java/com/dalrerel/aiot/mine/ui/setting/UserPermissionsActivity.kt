/*
 * Shows the community permission switch. On start it asks the view model for the current setting
 * and mirrors it on the slide button, and each change reported by the slide button is sent back
 * through setCommunityStatus.
 */
package com.dalrerel.aiot.mine.ui.setting

import android.os.Bundle

import com.dalrerel.aiot.common.base.BaseKtMVVMActivity
import com.dalrerel.aiot.common.ui.clickNoRepeat
import com.dalrerel.aiot.mine.databinding.ActivityUserPermissionsBinding

class UserPermissionsActivity :
    BaseKtMVVMActivity<UserPermissionViewModel, ActivityUserPermissionsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("设置")
    }

    override fun createObserver() {
        super.createObserver()
        // Only an explicit true status opens the button, so error results or a missing status
        // leave it closed.
        mViewModel.communityUserSettingBean.observe(this) { result ->
            mDatabing.slideBtn.setOpen(result.data?.status == true)
        }
        mDatabing.slideBtn.clickNoRepeat {

        }
        mDatabing.slideBtn.setOnSlideButtonChangeListener { view, status ->
            mViewModel.setCommunityStatus(status)
        }

    }

    override fun initData() {
        super.initData()
        mViewModel.getCommunityInfo()
    }

}
