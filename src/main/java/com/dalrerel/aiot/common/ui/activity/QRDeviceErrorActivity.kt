/*
 * Offers two ways out after a failed QR add: scanning again with QRDeviceScanActivity, or going
 * back to a fresh AddDeviceActivity route. The toolbar back icon just closes the screen.
 */
package com.dalrerel.aiot.common.ui.activity

import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.android.baseconfig.R
import com.android.baseconfig.common.helper.ActivityManager
import com.dalrerel.aiot.common.base.BaseKtMVVMActivity
import com.dalrerel.aiot.common.databinding.ActivityQrdeviceErrorBinding
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel

class QRDeviceErrorActivity :
    BaseKtMVVMActivity<BaseKtViewModel, ActivityQrdeviceErrorBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabing.toolbar.setIvLeftOnClickListener {
            finish()
        }
        mDatabing.tvQr.setOnClickListener {
            // This screen finishes after starting the scanner, so pressing back from the scanner
            // skips it.
            startActivity(Intent(this, QRDeviceScanActivity::class.java))
            finish()
        }
        mDatabing.tvHandle.setOnClickListener {
            // Open AddDeviceActivity instances are finished first, matched case-insensitively by
            // simple name, so the route below opens a new one rather than returning to an old one.
            for (activity in ActivityManager.getAllActivity()) {
                if (activity.javaClass.simpleName.equals(
                        "AddDeviceActivity",
                        ignoreCase = true
                    )
                ) activity.finish()
            }

            // The transition animations come from the baseconfig R, which is imported here in
            // place of this module's R.
            ARouter.getInstance().build("/ft_home/AddDeviceActivity")
                .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                .navigation()
            finish()
        }
    }
}
