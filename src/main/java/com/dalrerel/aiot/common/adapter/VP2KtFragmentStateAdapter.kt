/*
 * Feeds ViewPager2 from a list of fragments that already exist. The three constructors match
 * FragmentStateAdapter's host options, and each one stores the list through init. Page count and
 * page content both come from that list.
 */
package com.dalrerel.aiot.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrerel.aiot.common.base.BaseKtMVVMFragment
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel

class VP2KtFragmentStateAdapter<T: BaseKtMVVMFragment<out BaseKtViewModel,out ViewDataBinding>> :FragmentStateAdapter{

    private var datas :List<T>? = null
    constructor(fragmentActivity: FragmentActivity, fragments: List<T>) : super(fragmentActivity){
        init(fragments)
    }

    constructor(fragment: Fragment, fragments: List<T>) : super(fragment){
        init(fragments)
    }

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle, fragments: List<T>) : super(
        fragmentManager,
        lifecycle
    ) {
        init(fragments)
    }

    private fun init(fragments: List<T>){
        this.datas = fragments
    }

    override fun createFragment(position: Int): Fragment {
        // This returns the same pre-built instance for the position instead of a new fragment. The
        // position must be inside the list; datas is set by every constructor.
        return datas!![position]
    }

    override fun getItemCount(): Int {
        return datas!!.size
    }

    /**
     * Exposes the list given at construction, so callers can reach the page fragments.
     */
    fun getDatas():List<T>?{
        return datas
    }
}
