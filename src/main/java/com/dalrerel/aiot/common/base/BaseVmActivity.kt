/*
 * Wraps each screen in a shared base layout with a toolbar and runs a fixed start-up sequence.
 * onCreate takes the view from initDataBind or, when that is null, inflates layoutId. Both paths
 * end in setContentView(View), which places the content inside the container of activity_base.
 * ARouter then injects fields, and init creates the view model, sets up the status bar and
 * toolbar, hides the toolbar, and calls initView, createObserver and initData in that order.
 */
package com.dalrerel.aiot.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baseconfig.common.observer.NetConnectionObserver
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.databinding.ActivityBaseBinding
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.models.getVmClazz

/**
 *@description  Function：Activity基类
 */
abstract class BaseVmActivity<VM : BaseKtViewModel> : AppCompatActivity() ,
    NetConnectionObserver {
    /**
     * Assigned only in setContentView(View), so reading it before content is set throws for an
     * uninitialised lateinit.
     */
    lateinit var mBaseBinding: ActivityBaseBinding

    lateinit var mViewModel: VM

    /**
     * Time of the last accepted click in milliseconds; starting at 0 lets the first click pass.
     */
    private var lastClick:Long=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var view = initDataBind()
        if(null != view) {
            setContentView(view)
        } else {
            setContentView(layoutId())
        }

        try {
            // An InitException is swallowed so the screen still opens when ARouter is not ready.
            ARouter.getInstance().inject(this)
        } catch (e: InitException) {
        }

        // Runs after the content is set because setTitleBar and setNoTitle need mBaseBinding.
        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
        mViewModel = createViewModel()
        setStatusBar()
        setTitleBar()
        setNoTitle()
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    abstract fun layoutId(): Int

    open fun initDataBind(): View? {
        return null
    }

    override fun setContentView(layoutResID: Int) {
        val view = View.inflate(this, layoutResID, null)
        if (view != null) {
            setContentView(view)
        } else {
            super.setContentView(layoutResID)
        }
    }

    override fun setContentView(view: View?) {
        // A new base layout is inflated on every call, so a second call replaces mBaseBinding and
        // drops the earlier wrapper.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this), R.layout.activity_base, null, false)
        mBaseBinding = binding as ActivityBaseBinding
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view?.layoutParams = params
        mBaseBinding.container.addView(view)
        // Goes to the window directly, because calling this class's setContentView here would
        // recurse.
        window.setContentView(mBaseBinding.root)
    }

    abstract fun setStatusBar()

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    protected open  fun setTitleBar() {
        //设置back按钮及其监听
        mBaseBinding.toolBar.setIvLeftOnClickListener {
           finish()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun setNoTitle() {
        mBaseBinding.toolBar.visibility = View.GONE
    }

    open fun setTitle() {
        mBaseBinding.toolBar.visibility = View.VISIBLE
    }

    open fun passClick():Boolean{
        // Example: with lastClick at 10000, a click at 10800 gives 800 and is rejected without
        // moving lastClick. A click at 11001 gives 1001, passes and sets lastClick to 11001.
        if (System.currentTimeMillis()-lastClick <= 1000) {
            return false;
        }
        lastClick=System.currentTimeMillis()
        return true
    }
    abstract fun initData()

    abstract override fun showLoading(message: String)

    abstract override fun closeLoading()

    abstract fun showContentView()
}
