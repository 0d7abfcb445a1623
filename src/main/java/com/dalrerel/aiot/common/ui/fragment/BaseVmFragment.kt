/*
 * Base for fragments backed by a view model. The layout is inflated from layoutId, then the view
 * model is obtained for this fragment using the class getVmClazz resolves, then the subclass hooks
 * run in the documented order.
 */
package com.dalrerel.aiot.common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.models.getVmClazz

/**
 * 描述　: Fragment基类：视图建好后依次 initView、createObserver、initData；lazyLoadData 在第一次可见（onResume）时执行
 */
abstract class BaseVmFragment<VM : BaseKtViewModel> : Fragment() {

    lateinit var mViewModel: VM

    /**
     * Cleared on the first onResume, so later resumes skip lazyLoadData. It belongs to the
     * fragment, not its view, so recreating the view does not reset it.
     */
    private var isFirst = true

    @LayoutRes
    abstract fun layoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Obtained before initView so that every hook can use mViewModel. ViewModelProvider(this)
        // scopes it to this fragment, so a recreated view gets the same instance.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun lazyLoadData()

    abstract fun createObserver()

    open fun initData() {}

    /**
     * Callers that pass no message get the default text.
     */
    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()
}
