/*
 * Gives BaseVmDbFragment empty implementations of its loading, observer, lazy-load and view hooks,
 * so subclasses override only the ones they need. showLoading and dismissLoading do nothing here.
 */
package com.dalrerel.aiot.common.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.ui.fragment.BaseVmDbFragment

open class BaseKtMVVMFragment<VM : BaseKtViewModel, DB : ViewDataBinding> :
    BaseVmDbFragment<VM, DB>() {

    override fun lazyLoadData() {}

    override fun createObserver() {}



  override fun dismissLoading() {
    }

    override fun showLoading(message: String) {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

}
