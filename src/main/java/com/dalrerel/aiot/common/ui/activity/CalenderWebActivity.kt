/*
 * Hosts the gourmet calendar web page in a CalenderWebKitHelper embedded in flContainer, and
 * offers sharing through the toolbar's right icon. The helper is created and loaded in initView
 * and torn down in onDestroy.
 */
package com.dalrerel.aiot.common.ui.activity

import android.os.Bundle

import com.android.baseconfig.constact.AppGlobalHost
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.base.BaseKtMVVMActivity
import com.dalrerel.aiot.common.databinding.ActivityCalenderWebBinding
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ui.view.webkit.CalenderWebKitHelper
import com.dalrerel.aiot.common.utils.MPLoggerUtils

class CalenderWebActivity : BaseKtMVVMActivity<BaseKtViewModel, ActivityCalenderWebBinding> (){

    lateinit var webKitHelper: CalenderWebKitHelper
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("美食日历")
        mBaseBinding.toolBar.setRightIcon(R.mipmap.ic_web_calender_share)
        // The listener is registered before webKitHelper is assigned, but it only runs on a tap,
        // after initView has set the helper.
        mBaseBinding.toolBar.ivRight.setOnClickListener {
            MPLoggerUtils.recipeCalenderShareCount()
            webKitHelper?.shareGourmetCalendar()
        }
        webKitHelper = CalenderWebKitHelper()
        webKitHelper?.embedWebKit(this,mDatabing.flContainer)
        // No separator is added between host and path, so the host value supplies any trailing
        // slash.
        webKitHelper?.loadUrl(AppGlobalHost.getHost() + "gourmetCalendar/index.html")
        MPLoggerUtils.foodRecipeJumpCount()
    }

    /**
     * Releases the embedded web view helper after the base class teardown has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (webKitHelper != null) {
            webKitHelper?.destoryKit()
        }
    }
}
