/*
 * Pages through one ThirdAlbumFragment per cuisine returned by the list request, and opens on the
 * page whose id equals the THIRD_CUISINE_ID extra. initData starts the request. createObserver
 * builds the fragments, the ids list and the adapter from the result. The page callback set up in
 * initView reads ids by position to log each page view, and a tapped arrow advances one page.
 */
package com.dalrerel.aiot.food.ui.food

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.baseconfig.base.GlideApp
import com.dalrerel.aiot.common.adapter.VP2KtFragmentStateAdapter
import com.dalrerel.aiot.common.app.SuporPresenter
import com.dalrerel.aiot.common.base.BaseKtMVVMActivity
import com.dalrerel.aiot.food.R
import com.dalrerel.aiot.food.databinding.ActivityThirdAlbumBinding
import com.dalrerel.aiot.food.vms.ThirdAlbumViewModel

/**
 * “单相”菜谱"按菜系"页面
 */
class ThirdAlbumActivity : BaseKtMVVMActivity<ThirdAlbumViewModel, ActivityThirdAlbumBinding>() {

    companion object {
        @JvmStatic
        val THIRD_CUISINE_ID = "THIRD_CUISINE_ID"
    }

    var pageAdapter: VP2KtFragmentStateAdapter<*>? = null
    /**
     * Page to open first; it stays 0 when no item id equals cuisineId. For example, ids a, b, c
     * with cuisineId b give 1.
     */
    var pageIndex: Int = 0
    var cuisineId: String? = ""
    /**
     * Cuisine ids in page order, filled before the adapter is set so that ids[position] in
     * onPageSelected matches the page shown.
     */
    val ids: ArrayList<String> = arrayListOf()
    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            cuisineId = it.getStringExtra(THIRD_CUISINE_ID)
        }
        GlideApp.with(this).asGif().load(R.drawable.ic_rtl_thrid_album).into(mDatabing.ivJumpArrow)
        mDatabing.ivJumpArrow.setOnClickListener {
            pageAdapter?.let {
                // Moves only when a next page exists: with 3 pages and current item 2, 3 is not
                // below 3, so nothing happens.
                if (mDatabing.vp2Content.currentItem + 1 < it.itemCount) {
                    mDatabing.vp2Content.currentItem = mDatabing.vp2Content.currentItem + 1
                }
            }
        }
        mDatabing.vp2Content.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // False until the first onPageSelected call, so that call leaves the arrow shown and
            // every later call hides it.
            var inited = false
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (inited) mDatabing.ivJumpArrow.visibility = View.GONE
                inited = true
                SuporPresenter.getInstance().logBrowse("album_page", ids[position])
            }
        })
    }

    private fun jumpArrowChange() {
        pageAdapter?.let {
            // Shows the arrow only when there are at least two pages and the current one is not
            // the last.
            if (it.itemCount > 1 && mDatabing.vp2Content.currentItem < it.itemCount - 1) {
                mDatabing.ivJumpArrow.visibility = View.VISIBLE
            } else {
                mDatabing.ivJumpArrow.visibility = View.GONE
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.listInfoLiveData.observe(this) { result ->
            result?.data?.let { baseBean ->
                baseBean.list?.let { list ->
                    val fragments = arrayListOf<ThirdAlbumFragment>()
                    list.onEachIndexed { index, it ->
                        if (cuisineId == it.id) pageIndex = index

                        fragments.add(ThirdAlbumFragment.newInstance(it.id))
                        ids.add(it.id)
                    }
                    pageAdapter = VP2KtFragmentStateAdapter(this, fragments)
                    mDatabing.vp2Content.adapter = pageAdapter
                    // ViewPager2 rejects a limit of 0, so an empty list still gets 1; otherwise
                    // every page is kept, e.g. 5 fragments give a limit of 5.
                    mDatabing.vp2Content.offscreenPageLimit = fragments.size.coerceAtLeast(1)
                    mDatabing.vp2Content.setCurrentItem(pageIndex, false)
                    if (fragments.size > 1) {
                        mDatabing.ivJumpArrow.visibility = View.VISIBLE
                    } else {
                        mDatabing.ivJumpArrow.visibility = View.GONE

                    }
                }
            }

        }
    }

    override fun initData() {
        super.initData()
        mViewModel.loadListDate(2, 1, 10)
    }
}
