/*
 * Lists recipes for one cuisine id in a refreshable, paged list and opens a recipe's details on
 * tap. The refresh listener picks the endpoint by cuisineId and asks for page 1 on refresh, or for
 * the layout's page index on load-more. The LiveData observer then replaces or appends adapter
 * rows by the returned page number and hands the result to the refresh layout.
 */
package com.dalrerel.aiot.food.ui.food

import android.content.Intent
import android.os.Bundle
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrerel.aiot.common.base.BaseKtVmVbFragment
import com.dalrerel.aiot.common.entity.RecipeTopicBean
import com.dalrerel.aiot.food.databinding.FragmentVegeWeightRecordBinding
import com.dalrerel.aiot.food.vms.AllRecipeAlbumViewModel

private const val CUISINE_ID = "CUISINE_ID"

/**
 * “单相”“菜谱”“按菜系”二级页面Fragment
 */
class ThirdAlbumFragment : BaseKtVmVbFragment<AllRecipeAlbumViewModel, FragmentVegeWeightRecordBinding>() {

    companion object {
        /**
         * Stores the id under CUISINE_ID in the arguments, which initView reads back into
         * cuisineId.
         */
        fun newInstance(cuisineId: String) : ThirdAlbumFragment = ThirdAlbumFragment().apply {
            val args = Bundle()
            args.putString(CUISINE_ID, cuisineId)
            arguments = args
        }
    }

    private var cuisineId: String? = null
    var recipeList: MutableList<RecipeTopicBean>? = null

    var adapter = AllRecipeAdapter(arrayListOf())
    var classifySelect = ClassifySelectDialog()

    override fun initView(savedInstanceState: Bundle?) {
        cuisineId = arguments?.getString(CUISINE_ID)

        mDatabing.mRecyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(requireContext(), CookbookDetailsActivity::class.java).apply {
                // Passes the tapped recipe's id as the id extra for CookbookDetailsActivity.
                putExtra("id", adapter.data[position].id)
            })
        }

        mDatabing.refreshLayout.autoRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.listInfoLiveData.observeInFragment(this) {
            it?.data?.let { bean ->
                bean.let { obj ->
                    recipeList = obj.list
                }
                recipeList?.let { data ->
                    if (bean.page == 1) {
                        adapter.setList(data)
                    } else {
                        adapter.addData(data)
                    }
                }
            }
            // Runs after both success and failure; on failure it receives null.
            mDatabing.refreshLayout.processResult(it?.data)
        }
    }

    override fun initData() {
        mDatabing.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A null id or RECOMMEND loads recipes by the app's pid; any other id loads by
                // cuisine position 2.
                if (cuisineId != null && cuisineId !="RECOMMEND") {
                    mViewModel.loadListDate(2, 1, 10)
                } else {
                    mViewModel.loadProductListDate(FoodApp.app.pid, 1, 10)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number comes from getPageIndex on the layout, while limit stays 10 as
                // in the refresh call.
                val pageIndex = (refreshLayout as RefreshLayout).getPageIndex()
                if (cuisineId != null && cuisineId !="RECOMMEND") {
                    mViewModel.loadListDate(2, pageIndex, 10)
                } else {
                    mViewModel.loadProductListDate(FoodApp.app.pid, pageIndex, 10)
                }
            }

        })
    }
}
