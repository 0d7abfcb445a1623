/*
 * Adds a typed data binding and three page states to BaseVmActivity: loading, error and content.
 * initDataBind inflates the DB binding, so onCreate uses its root and never consults layoutId. The
 * loading and error views come from ViewStubs that are inflated on first use. pageStartLoading,
 * showError and showContentView switch visibility between those views and the binding root, and
 * also toggle the toolbar. Network changes and the error page's tap-to-retry both route into these
 * state methods.
 */
package com.dalrerel.aiot.common.base

import android.os.Build
import android.view.View
import android.view.ViewStub
import androidx.databinding.ViewDataBinding
import com.android.baseconfig.common.utils.StatusBarUtil
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.common.utils.inflateWithGeneric

abstract class BaseVmDbActivity<VM : BaseKtViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>(){
    lateinit var mDatabing:DB

    /**
     * Both stay null until the first pageStartLoading or showError. A ViewStub can be inflated
     * only once, so the inflated view is kept here and reused.
     */
    protected var loadingView: View? = null
    protected var errorView: View? = null

    override fun initDataBind(): View {
        mDatabing = inflateWithGeneric(this, layoutInflater)
        return mDatabing.root
    }


    fun pageStartLoading() {
        if (loadingView == null) {
            loadingView = (findViewById<View>(R.id.vs_loading) as ViewStub).inflate()
        }
        if (loadingView != null && loadingView!!.visibility != View.VISIBLE) loadingView!!.visibility = View.VISIBLE
        if (mDatabing.root.visibility != View.GONE) mDatabing.root.visibility = View.GONE
        if (errorView != null) errorView!!.visibility = View.GONE
    }


    override fun showContentView() {
        if (loadingView != null && loadingView!!.visibility != View.GONE) loadingView!!.visibility = View.GONE
        if (errorView != null) errorView!!.visibility = View.GONE
        // Showing content hides the toolbar, while showError shows it through setTitle.
        setNoTitle()
        if (mDatabing.root.visibility != View.VISIBLE) mDatabing.root.visibility = View.VISIBLE
    }

    fun showError() {
        if (loadingView != null && loadingView!!.visibility != View.GONE) loadingView!!.visibility = View.GONE
        if (errorView == null) {
            errorView = (findViewById<View>(R.id.vs_error_refresh) as ViewStub).inflate()
            //默认加载失败,点击重新刷新
            errorView!!.findViewById<View>(R.id.cl_root).setOnClickListener {
                pageStartLoading()
                onRefresh()
            }
        } else {
            errorView!!.visibility = View.VISIBLE
        }
        setTitle()

        if (mDatabing.root.visibility != View.GONE) mDatabing.root.visibility = View.GONE
    }

    protected open fun onRefresh() {
        val netWorkType: Int = AppAgent.getNetworkType()
        // Network types 0 and 5 both lead to the error page; any other type shows the content.
        if (netWorkType == 0 || netWorkType == 5) {
            showError()
        } else {
            showContentView()
        }
    }

    override fun updateNetStatus(type: Int) {
        // Only the activity currently in front reacts, and here only type 0 leads to the error
        // page.
        if (AppAgent.getCurrentActivity() === this) {
            if (type == 0) {
                showError()
            } else {
                showContentView()
            }
        }
    }

    /**
     * 状态栏的颜色，子类可通过重写这个方法进行自定义
     */
    protected open fun getStatusBarColor(): Int {
        return com.android.baseconfig.R.color.white
    }

    override fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // With both defaults true, the bar is made transparent with dark icons, and
            // getStatusBarColor is not used.
            if (isUseFullScreenMode()) {
                StatusBarUtil.transparencyBar(this)
            } else {
                StatusBarUtil.setStatusBarColor(this, getStatusBarColor())
            }
            if (isUseBlackFontWithStatusBar()) {
                StatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode())
            }
        }
    }

    /**
     * 根据不同背景颜色的状态栏来设置状态栏字色(黑色或者白色),true的话是黑色，false是白色
     */
    protected open fun isUseBlackFontWithStatusBar(): Boolean {
        return true
    }

    /**
     * 否启用全屏模式,子类可重写这个方法来自定义
     */
    protected open fun isUseFullScreenMode(): Boolean {
        return true
    }

    override fun setTitle(text: CharSequence?) {
        if (mBaseBinding.toolBar.visibility == View.GONE) mBaseBinding.toolBar.visibility = View.VISIBLE
        mBaseBinding.toolBar.setLeftText(text)
    }

    override fun layoutId(): Int {
        return 0
    }
}
