/*
 * Shows recipe albums in a two-column grid that pages through results from the view model, with
 * pull-to-refresh and load-more. loadData bumps currentPage and asks the view model for that page,
 * either for the product id passed in or for the general list. The observer in createObserver then
 * replaces or appends the adapter data based on currentPage and closes the refresh and load-more
 * states. Tapping an album opens SharedRecipeActivity with the album id and, when present, the
 * product id.
 */
package com.dalrerel.aiot.food.ui.food

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.base.BaseKtMVVMActivity
import com.dalrerel.aiot.common.entity.RecipeTopicBean
import com.dalrerel.aiot.food.R
import com.dalrerel.aiot.food.adapter.AllRecipeAlbumAdapter
import com.dalrerel.aiot.food.databinding.ActivityAllRecipeAlbumBinding
import com.dalrerel.aiot.food.vms.AllRecipeAlbumViewModel

class AllRecipeAlbumActivity : BaseKtMVVMActivity<AllRecipeAlbumViewModel, ActivityAllRecipeAlbumBinding>() {
    private val pageLimit: Int = 30
    var pid: String? = null
    val albumAdapter: AllRecipeAlbumAdapter by lazy { AllRecipeAlbumAdapter(mutableListOf()) }
    /**
     * Page last requested; it is 0 before any load, so the first loadData asks for page 1.
     */
    var currentPage: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("美食专辑")
        mDatabing.rvContent.layoutManager = GridLayoutManager(this, 2)
        mDatabing.rvContent.adapter = albumAdapter
        mDatabing.smartRefreshLayout.setEnableRefresh(true)
        mDatabing.smartRefreshLayout.setEnableLoadMore(true)
        mDatabing.smartRefreshLayout.setOnRefreshListener({
            // Reset to 0 so the pre-increment in loadData requests page 1 again, which the
            // observer treats as a fresh list.
            currentPage = 0
            mDatabing.smartRefreshLayout.setEnableLoadMore(true)
            loadData()
        })
        mDatabing.smartRefreshLayout.setOnLoadMoreListener({ loadData() })
        mDatabing.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        mDatabing.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        albumAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data: RecipeTopicBean = albumAdapter.data[position]
                var intent: Intent = Intent(this@AllRecipeAlbumActivity, SharedRecipeActivity::class.java)
                intent.putExtra("CUISINE_ID", data.id)
                if(!TextUtils.isEmpty(pid)){
                    // Only added when a product id came in, so albums opened from the general list
                    // carry no pids extra.
                    intent.putExtra("pids", pid)
                }
                startActivity(intent)
            }

        })
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.listInfoLiveData.observe(this){
            val result: DataApiResult<MutableList<RecipeTopicBean>>? = it?.data
            if(result != null){
                // Page 1 replaces the list (first load or refresh) and later pages append; for
                // example, a load-more after page 1 requests page 2 and adds its items to the end.
                if(currentPage == 1){
                    albumAdapter.setList(result.list)
                }else albumAdapter.addData(result.list)
                mDatabing.smartRefreshLayout.finishLoadMore()
                mDatabing.smartRefreshLayout.finishRefresh()
                  // Once the requested page reaches the server's page count, load-more is turned
                  // off. Pull-to-refresh turns it back on.
                  if (currentPage >= result!!.allpages!!) {
                    mDatabing.smartRefreshLayout.setEnableLoadMore(false)
                }
                // The empty view is only set on the first page, and only when the server reports a
                // total of zero.
                if (currentPage == 1) {
                    if(result.total != null && result.total == 0){
                        albumAdapter.setEmptyView(R.layout.layout_empty_all_recipe_album)
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        if(intent != null){
            // Read before the first loadData so that the first request already uses the
            // product-specific list.
            pid = intent.getStringExtra("productID")
        }
        loadData()
    }

    private fun loadData() {
        // currentPage is incremented before the call, so the page sent here is the same number the
        // observer later compares against.
        if(!TextUtils.isEmpty(pid)){
               mViewModel.loadProductListDate(pid!!,++currentPage,pageLimit)
           }else mViewModel.loadListDate(1,++currentPage,pageLimit)
     }
}
