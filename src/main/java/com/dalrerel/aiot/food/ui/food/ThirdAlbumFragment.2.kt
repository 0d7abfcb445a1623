/*
 * Shows one recipe album as a header (image, title, introduction, recipe count, purchase button)
 * above a two-column staggered grid of the album's recipes, loaded 20 at a time with
 * pull-to-refresh and load-more. initData asks the view model for page 1 and the album detail, and
 * two LiveData observers fill the header and the grid. currentPage is shared state: the refresh
 * and load-more listeners pre-increment it before each request, and the list observer reads it to
 * choose between replacing and appending and to switch load-more off. Click handlers change the
 * item bean in place and refresh adapter row position + 1, because the header occupies row 0.
 */
package com.dalrerel.aiot.food.ui.food

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.baseconfig.base.GlideApp
import com.android.baseconfig.common.utils.ToastUtils
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.adapter.RecipesV2Adapter
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.app.SuporPresenter
import com.dalrerel.aiot.common.base.BaseKtMVVMFragment
import com.dalrerel.aiot.common.entity.RecipeItemBean
import com.dalrerel.aiot.common.entity.RecipeLikeBean
import com.dalrerel.aiot.common.ui.clickNoRepeat
import com.dalrerel.aiot.common.utils.ExternalPathUtils
import com.dalrerel.aiot.common.utils.MPLoggerUtils
import com.dalrerel.aiot.common.utils.NumberUtils
import com.dalrerel.aiot.food.bean.RecipeStoreBean
import com.dalrerel.aiot.food.databinding.FragmentThridAlbumBinding
import com.dalrerel.aiot.food.utils.DoubleClickUtils
import com.dalrerel.aiot.food.vms.ThirdRecipeAlbumViewModel
import java.io.Serializable

/**
 * @Description:单个专辑列表
 */
class ThirdAlbumFragment : BaseKtMVVMFragment<ThirdRecipeAlbumViewModel, FragmentThridAlbumBinding>() {
    lateinit var thridAlbumRecipeAdapter: RecipesV2Adapter
    /**
     * Read from the "CUISINE_ID" argument in onCreate and passed to every list, detail and shop
     * call; it stays null if the fragment was created without arguments.
     */
    private var cuisineId: String? = null
    /**
     * Number of the last page requested, with 0 meaning none yet; because requests use
     * ++currentPage, the first request is always page 1.
     */
    var currentPage = 0;
    /**
     * Null until the album observer copies it from the detail result, so an earlier llShopping
     * click passes null to jumpShoppe.
     */
    private var thirdPurchaseUrl: String? = null
    /**
     * Assigned in initAdapter and read by both observers; as lateinit, a result arriving before
     * initAdapter runs would throw UninitializedPropertyAccessException.
     */
    lateinit var headerView: View

    companion object {
        /**
         * Stores the id under "CUISINE_ID", the key onCreate reads back.
         */
        @JvmStatic
        fun newInstance(cuisine: String) =
            ThirdAlbumFragment().apply {
                arguments = Bundle().apply {
                    putString("CUISINE_ID", cuisine)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cuisineId = it.getString("CUISINE_ID")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabing.smartRefreshLayout.setEnableRefresh(true)
        mDatabing.smartRefreshLayout.setEnableLoadMore(true)
        // Resetting to 0 and then pre-incrementing requests page 1, so the observer replaces the
        // list; load-more is re-enabled because the observer may have turned it off on the last
        // page.
        mDatabing.smartRefreshLayout.setOnRefreshListener {
            currentPage = 0
            mDatabing.smartRefreshLayout.setEnableLoadMore(true)
            mViewModel.loadListDate(cuisineId, ++currentPage, 20)
        }
        mDatabing.smartRefreshLayout.setRefreshHeader(ClassicsHeader(context))
        mDatabing.smartRefreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Requests the next page, e.g. after pages 1 and 2 have loaded this asks for page 3 with
        // size 20.
        mDatabing.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.loadListDate(cuisineId, ++currentPage, 20)
        }
        initAdapter()
        lifecycleScope.launchWhenStarted { }
        mDatabing.ivBackBtn.setOnClickListener {
            activity?.finish()
        }
        mDatabing.ivTopBack.setOnClickListener {
            activity?.finish()
        }
        // Reads thirdPurchaseUrl at click time, so it uses whatever the album observer last
        // stored.
        mDatabing.llShopping.clickNoRepeat {
            ExternalPathUtils.jumpShoppe(activity, null, thirdPurchaseUrl, null,cuisineId)
        }


    }

    private fun initAdapter() {
        thridAlbumRecipeAdapter = RecipesV2Adapter(ArrayList())
        thridAlbumRecipeAdapter.setHeaderView(getAdapterHead())
        // Keeps the album header visible above the empty view when an album has no recipes.
        thridAlbumRecipeAdapter.headerWithEmptyEnable = true

        // position is the index into adapter data; the row to refresh is position + 1 because of
        // the header, e.g. data index 3 is adapter row 4.
        thridAlbumRecipeAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: RecipeItemBean = thridAlbumRecipeAdapter.data.get(position)
            // In H5 debug mode the detail opens as a debug page and the item is not marked as
            // read.
            if (AppAgent.h5Debug) {
                AppAgent.startDebugTiny( activity,"pages/recipeDetail/recipeDetail", "","id=${bean.id}")
            } else {
                // Only a logged-in user's item gets the read flag, but the detail screen opens
                // either way.
                if (AppAgent.isLogin()) {
                    bean.isReadWhetherUserParticipate = true
                    thridAlbumRecipeAdapter.notifyItemChanged(position + 1)
                }
                AppAgent.startRecipeDetailNew(bean.id ,"",cuisineId)
            }

        }

        // Child clicks are routed by view id; ids with no branch below are ignored.
        thridAlbumRecipeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean: RecipeItemBean = thridAlbumRecipeAdapter.data.get(position)
            when (view.id) {
                R.id.civ_chief_head, R.id.tv_chief_name ->
                    if (!TextUtils.isEmpty(bean.chefInfoVO.chefId)) {
                        val intent = Intent(activity, CookerHomeActivity::class.java)
                            .apply {
                                putExtra("CHEF_ID", bean.chefInfoVO.chefId)
                                putExtra("CHEF_INFO",
                                    bean.chefInfoVO as Serializable
                                )
                            }
                        startActivity(intent);
                    } else {
                        ToastUtils.getInstance().showCustomToast(com.dalrerel.aiot.food.R.string.check_error)
                    }
                com.dalrerel.aiot.food.R.id.iv_recipe_love -> {
                    if (AppAgent.isLogin()) {
                        // The current flag chooses unfavorite or favorite; recipeStore runs only
                        // in the success callback, while the flag still holds its old value, which
                        // is how it knows which way to flip.
                        if (bean.isFavoriteWhetherUserParticipate) {
                            mViewModel.cancleRecipeStore(RecipeStoreBean( bean.id ), { recipeStore(bean, position);})
                        } else {
                            mViewModel.recipeStore(RecipeStoreBean(bean.id), { recipeStore(bean, position) })
                        }
                    } else {
                        SuporPresenter.getInstance().cmccHelper.displayLogin(true)

                    }
                }
                com.dalrerel.aiot.food.R.id.iv_recipe_good -> {
                    if (AppAgent.isLogin()) {
                        // Unlike favorites, likes change only the flag and then redraw the whole
                        // row; no count is adjusted here.
                        if (bean.isLikeWhetherUserParticipate) {
                            mViewModel.cancleRecipeLike(RecipeLikeBean(bean.id), {
                                bean.isLikeWhetherUserParticipate = false
                                thridAlbumRecipeAdapter.notifyItemChanged(position + 1)
                            })
                        } else {
                            mViewModel.RecipeLike(RecipeLikeBean(bean.id), {
                                bean.isLikeWhetherUserParticipate = true
                                thridAlbumRecipeAdapter.notifyItemChanged(position + 1)
                            }
                            )
                        }
                    } else {
                        SuporPresenter.getInstance().cmccHelper.displayLogin(true)
                    }
                }
                com.dalrerel.aiot.food.R.id.tv_hot_device -> {
                    // Repeated fast taps are dropped before the login check, so only one device
                    // page can open.
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    if(AppAgent.isLogin()){
                        // Opens the device home for the pid of the first entry in modelInfoVOList.
                        AppAgent.startDeviceHome(bean.modelInfoVOList[0].pid)
                    }else{
                        SuporPresenter.getInstance().displayLogin(true)
                    }

                }

                com.dalrerel.aiot.food.R.id.rl_pre_made -> {
                    val modelInfo =
                        bean.modelInfoVOList[0]
                    // Buys the pre-made ingredient through the material URL of the first SKU of
                    // the first model entry.
                    ExternalPathUtils.jumpShoppe(activity, null,modelInfo.recipeSkuVO[0].materialUrl,null,cuisineId);
                }

            }
        }
        // Two vertical columns whose item heights can differ, hence the span reassignment in the
        // scroll listener.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mDatabing.rvContent.layoutManager = layoutManager
        mDatabing.rvContent.adapter = thridAlbumRecipeAdapter
        mDatabing.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        mDatabing.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Re-arrange the staggered columns so no gaps remain after scrolling
                layoutManager.invalidateSpanAssignments()
            }
        })
    }

    /**
     * Inflated with no parent and kept in headerView so the observers can fill its views later.
     */
    private fun getAdapterHead(): View {
        headerView = View.inflate(activity, com.dalrerel.aiot.food.R.layout.item_third_album_head, null)
        return headerView
    }

    override fun createObserver() {
        super.createObserver()
        // Fills the header once the album detail arrives; a result with null data leaves
        // everything unchanged.
        mViewModel.albumLiveData.observe(this, Observer { result ->
            result.data?.run {
                // Copied into the field so the llShopping button in initView uses the same URL as
                // the header's button.
                this@ThirdAlbumFragment.thirdPurchaseUrl = this.thirdPurchaseUrl
                GlideApp.with(this@ThirdAlbumFragment).load(this.detailImage)
                    .into(headerView.findViewById(com.dalrerel.aiot.food.R.id.iv_pic))
                headerView.findViewById<TextView>(com.dalrerel.aiot.food.R.id.tv_album_title).text = this.cuisineTitle
                mDatabing.tvTopTitle.text = this.cuisineTitle
                headerView.findViewById<TextView>(com.dalrerel.aiot.food.R.id.tv_detail).text = this.cuisineIntroduce
                // The header's own purchase button also logs a buy-count event before jumping.
                headerView.findViewById<View>(com.dalrerel.aiot.food.R.id.ll_shopping).clickNoRepeat {
                    MPLoggerUtils.foodThirdAlbumBuyCount()
                    ExternalPathUtils.jumpShoppe(activity, null, this.thirdPurchaseUrl, null,cuisineId)
                }
            }


        })
        // Handles each page of recipes; the count labels are rewritten from total on every page.
        mViewModel.listInfoLiveData.observe(this, Observer { result ->
            result?.run {
                result.data?.run {
                    headerView.findViewById<TextView>(com.dalrerel.aiot.food.R.id.tv_album_recipe_count).text =
                        "共${this.total}道食谱"
                    mDatabing.tvTopRecipeCount.text = "共${this.total}道食谱"
                    // currentPage still holds the page just requested, so page 1 replaces the data
                    // (first load or refresh) and any later page appends.
                    if (currentPage == 1) {
                        thridAlbumRecipeAdapter.setList(this.list)
                    } else {
                        thridAlbumRecipeAdapter.addData(this.list)
                    }
                    // Both are finished because the same observer serves refresh and load-more and
                    // it does not track which one started.
                    mDatabing.smartRefreshLayout.finishLoadMore()
                    mDatabing.smartRefreshLayout.finishRefresh()
                    // Once the requested page reaches the reported page count, load-more is
                    // switched off; the refresh listener resets currentPage and switches it on
                    // again.
                    if (currentPage >= this.allpages) {
                        mDatabing.smartRefreshLayout.setEnableLoadMore(false)
                    }
                    // The empty view is set only for page 1 with a reported total of exactly 0; a
                    // null total shows no empty view.
                    if (currentPage == 1) {
                        if (this.total != null && this.total == 0) {
                            thridAlbumRecipeAdapter.setEmptyView(com.dalrerel.aiot.food.R.layout.layout_empty_all_recipe_album)
                        }
                    }

                }
            }
        })
    }


    override fun initData() {
        super.initData()
        // Takes currentPage from 0 to 1, and the album detail request runs alongside it.
        mViewModel.loadListDate(cuisineId, ++currentPage, 20)
        mViewModel.getTopicDetail(cuisineId)
    }


    /**
     * Flips the favorite state of a recipe after the server call succeeds, based on the flag's
     * value before the flip; e.g. a favorited recipe with count 5 becomes unfavorited with count 4
     * and the empty icon.
     */
    private fun recipeStore(bean: RecipeItemBean, itemPosition: Int) {
        if (bean.isFavoriteWhetherUserParticipate) {
            bean.setFavoriteCount(bean.favoriteCount - 1)
            bean.setFavoriteWhetherUserParticipate(false)
            // getViewByPosition returns null when the row is not currently bound, and then only
            // the bean changes, so the next bind shows the new state.
            thridAlbumRecipeAdapter.getViewByPosition(itemPosition + 1, com.dalrerel.aiot.food.R.id.iv_recipe_love)?.let {
                (it as ImageView).setBackgroundResource(com.dalrerel.aiot.food.R.mipmap.stored_icon_none)
            }

        } else {
            bean.setFavoriteCount(bean.favoriteCount + 1)
            bean.setFavoriteWhetherUserParticipate(true)
            thridAlbumRecipeAdapter.getViewByPosition(itemPosition + 1,
                com.dalrerel.aiot.food.R.id.iv_recipe_love
            )
                ?.let {
                (it as ImageView).setBackgroundResource(com.dalrerel.aiot.food.R.mipmap.stored_icon)
            }

        }
        // The count label is updated on both paths with the new count formatted by NumberUtils.
        thridAlbumRecipeAdapter.getViewByPosition(itemPosition + 1,
            com.dalrerel.aiot.food.R.id.tv_recipe_love_num
        )?.let { (it as TextView).setText(NumberUtils.formatNum(bean.favoriteCount)) }


    }

    /**
     * 是否全部可见
     */
    fun isVisibleLocal(target: View, judgeAll:Boolean): Boolean {
        // getLocalVisibleRect fills rect in the view's own coordinates, so top is 0 when the top
        // edge is not clipped; judgeAll requires exactly that, otherwise any non-negative top is
        // accepted.
        val rect = Rect()
        target.getLocalVisibleRect(rect)
        return if (judgeAll) rect.top == 0 else rect.top >= 0
    }

}
