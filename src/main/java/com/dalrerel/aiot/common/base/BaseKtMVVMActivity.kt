/*
 * Adds a loading dialog and page-transition animations on top of BaseVmDbActivity. showLoading
 * builds a fresh dialog from DialogUtils after dismissing any visible one, closeLoading dismisses
 * the stored one, and the shorter overloads make it cancellable. Every startActivity,
 * startActivityForResult and finish plays the matching open or close animation pair, and onDestroy
 * unregisters the activity from NetObserverManager.
 */
package com.dalrerel.aiot.common.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.android.baseconfig.R
import com.android.baseconfig.common.helper.NetObserverManager
import com.android.baseconfig.common.observer.NetConnectionObserver
import com.android.baseconfig.common.utils.DialogUtils
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel

/**
 *@description  Function：kotlin版本的MVVM基类Activity，
 */
abstract class BaseKtMVVMActivity<VM : BaseKtViewModel, DB : ViewDataBinding> :
    BaseVmDbActivity<VM, DB>() {

    /**
     * Shared by showLoading and closeLoading. closeLoading leaves the reference in place, so the
     * next showLoading finds a dialog that is not showing and simply overwrites it.
     */
    protected var dialog: Dialog? = null

    /**
     * 显示遮罩
     *
     * @param tips 提示语
     */
    open fun showLoading(tips: String?, isCanCancel: Boolean) {
        //先关闭之前可能存在的遮罩
        if (dialog != null) {
            if (dialog!!.isShowing) {
                // A failed dismiss is only logged, so a new dialog is still created below.
                try {
                    dialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialog = null
            }
        }
        dialog = DialogUtils.createLoadingDialog(this, tips)
        //设置是否能返回
        dialog?.setCancelable(isCanCancel)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog is built and stored even when the activity is finishing, but it is shown only
        // while the activity is not finishing.
        if (!isFinishing) {
            dialog?.show()
        }
    }

    open fun showLoading() {
        showLoading("", true)
    }

    override fun showLoading(message: String) {
        showLoading(message, true)
    }

    override fun closeLoading() {
        if (dialog != null && dialog!!.isShowing) {
            try {
                dialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放网络变化的监听
        NetObserverManager.getInstance().removeNetObserver(this)
    }

    /**
     * NFC状态变化时,会回调这个方法里
     */
    open override fun updateNFCStatus(state: Int) {}

    /**
     * Wi-Fi状态变化时,会回调这个方法里
     */
    open override fun updateWifiStatus(state: Int) {}

    //修改跳转动画
    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        // Applied right after the launch so the new screen uses these animations instead of the
        // default ones.
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
    }

    open override fun createObserver() {
    }

    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit)
    }

    //初始化默认先不用实现
    override fun initData() {
    }

    abstract override fun initView(savedInstanceState: Bundle?)

}
