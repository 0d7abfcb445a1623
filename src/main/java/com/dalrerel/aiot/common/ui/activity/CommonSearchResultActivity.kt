/*
 * Runs a recipe search screen: a search box with live suggestions, removable filter chips, and a
 * two-column result list that keeps loading pages of hot recipes once the search pages run out.
 * initView reads the intent extras and wires the listeners. initData then either asks for the
 * bound-device list (logged-in users) or searches at once. The classification observer turns bound
 * devices into pid chips and calls searchRecipe, which sends the keyword, the pid filter and the
 * classification filter to the view model. The searchResult and moreHotResult observers fill the
 * adapter using the shared page counters and searchEnd flag, while like and favorite clicks go
 * through FoodViewModel and come back as position-tagged results.
 */
package com.dalrerel.aiot.common.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.mobile.beehive.util.KeyBoardUtil
import com.android.baseconfig.base.BaseSharedPreferences
import com.android.baseconfig.common.utils.StringUtils
import com.android.baseconfig.recyclerview.decoration.LinearLayoutItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.adapter.ClassificationAdapter
import com.dalrerel.aiot.common.adapter.FuzzySearchAdapter
import com.dalrerel.aiot.common.adapter.RecipesAdapter
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.app.SuporPresenter
import com.dalrerel.aiot.common.base.BaseKtMVVMActivity
import com.dalrerel.aiot.common.databinding.ActivityCommonSearchResultBinding
import com.dalrerel.aiot.common.entity.FuzzyBean
import com.dalrerel.aiot.common.entity.RecipeItemBean
import com.dalrerel.aiot.common.entity.RecipeTag
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.helper.GlobalDataCache
import com.dalrerel.aiot.common.helper.GridItemAvgDecoration
import com.dalrerel.aiot.common.models.CommonSearchResultViewModel
import com.dalrerel.aiot.common.models.FoodViewModel
import com.dalrerel.aiot.common.ui.textWatcherFlow
import com.dalrerel.aiot.common.ui.dialogs.RecipeFilterDialog
import com.dalrerel.aiot.common.utils.ClickUtils
import com.dalrerel.aiot.common.utils.ExternalPathUtils
import com.dalrerel.aiot.common.utils.FavoritePopUtils
import com.dalrerel.aiot.common.utils.NumberUtils
import com.dalrerel.aiot.common.utils.StringComputeUtils

/**
 * Implements the editor-action listener itself, so pressing send or enter in the search box is
 * handled by onEditorAction below.
 */
class CommonSearchResultActivity :
    BaseKtMVVMActivity<CommonSearchResultViewModel, ActivityCommonSearchResultBinding>(),
    TextView.OnEditorActionListener {

    /**
     * Keys for intent extras. CHEF_ID is also used as the argument name when routing to the chef
     * home page.
     */
    companion object {
        const val SEARCH_KEYWORD = "SEARCH_KEYWORD"
        const val CHEF_ID = "CHEF_ID"
        const val SEARCH_DEFAULT = "SEARCH_DEFAULT"
        const val SEARCH_TYPE = "SEARCH_TYPE"
        const val DEVICE_RECIPE = "DEVICE_RECIPE"
        const val DEVICE_RECIPE_NAME = "DEVICE_RECIPE_NAME"
    }
    /**
     * Becomes true once the last search page has arrived. From then on, load-more asks for
     * hot-recipe pages instead of search pages.
     */
    private var searchEnd = false
    private val foodmodel: FoodViewModel by viewModels()
    /**
     * Last search page requested. Load-more increments it, and searchRecipe resets it to 1 for a
     * new search.
     */
    private var originPage = 1
    /**
     * Next hot-recipe page to request. Callers post-increment it, so the first hot query sends 1
     * and leaves 2.
     */
    private var moreHotPage = 1
    /**
     * Text sent with every search. It is updated by typing, by picking a suggestion, and by the
     * editor action.
     */
    var keyword = ""
    private var searchType=""
    /**
     * Replaced in initView by the SEARCH_DEFAULT extra, or "" when that extra is absent. It serves
     * as both the hint and the fallback search term.
     */
    private var defaultKeyword = "文字搜索"
    /**
     * Last suggestion the user picked. The text watcher skips suggestion lookup while the box text
     * equals it, so filling the box with the pick does not reopen the list.
     */
    var selectKeyword = ""

    /**
     * Holds mixed item types: 1 is the hot-recipes title, 2 is a hot recipe, and 3 is the
     * no-result placeholder. Search hits keep the type they arrive with.
     */
    private val recipesAdapter by lazy {
        RecipesAdapter(ArrayList<RecipeItemBean>()).apply {
            // item types 1 (hot recipes title) and 3 (no result) span both columns
            setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
                if (viewType == 1 || viewType == 3) {
                    2
                } else {
                    1
                }
            }
        }
    }
    /**
     * Filter chips. A chip with a pid is a device filter, and a chip without one is a
     * classification-name filter.
     */
    val classificationAdapter by lazy { ClassificationAdapter(ArrayList<RecipeTag>()) }
    private val fuzzySearchAdapter by lazy { FuzzySearchAdapter(ArrayList<FuzzyBean>()) }
    /**
     * Set from the "H5Jump" extra. It hides the filter UI, lets the "pid" extra replace the pid
     * filter, and is passed to every search.
     */
    private var h5Jump=false

    /**
     * Device pid filter sent with each search. It is built with StringComputeUtils, mirrored by
     * the pid chips, and replaced wholesale by the filter dialog.
     */
    val sbPids = StringBuilder()
    /**
     * Classification filter sent with each search. It is kept in step with the pid-less chips.
     */
    val sbClassificationNames = StringBuilder()
    private var pid = ""
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string. So isEmpty checks on these fields catch an
        // absent extra.
        keyword = intent.getStringExtra(SEARCH_KEYWORD) ?: ""
        defaultKeyword = intent.getStringExtra(SEARCH_DEFAULT) ?: ""
        searchType = intent.getStringExtra(SEARCH_TYPE) ?: ""
        h5Jump=intent.getBooleanExtra("H5Jump",false)
        pid=intent.getStringExtra("pid") ?: ""
        mDatabing.vm = mViewModel
        mDatabing.ivBack.setOnClickListener {
            KeyBoardUtil.hideKeyBoard(
                this,
                mDatabing.edtCommonSearch
            )
            finish()
        }
        mDatabing.ivFilter.setOnClickListener {
            // Passes the current keyword and both filters so the dialog can start from the active
            // selection.
            val recipeFilterDialog =
                RecipeFilterDialog.newInstance(true, keyword, sbPids.toString(), sbClassificationNames.toString())
            recipeFilterDialog.setFilterResultListener { pids, names, classificationNames ->
                println(">>>>>>>>>[pids=$pids ]- [deviceNames=$names ] -[names=$classificationNames]")


                // Both filters are overwritten with the dialog output, and every chip is rebuilt
                // from it, so chips and builders stay in agreement.
                sbPids.clear()
                sbPids.append(pids)
                sbClassificationNames.clear()
                sbClassificationNames.append(classificationNames)
                classificationAdapter.data.clear()
                val recipeTags = ArrayList<RecipeTag>()

                if (!TextUtils.isEmpty(pids)){
                    // Device names and pids are paired by position. For example, names "A,B" with
                    // pids "7,9" give chips A with pid 7 and B with pid 9.
                    val pidList = pids.split(",")
                    names.split(",").forEachIndexed { index, s ->
                        recipeTags.add(RecipeTag(s, true, pidList[index]))
                    }
                }
                if (!TextUtils.isEmpty(classificationNames)){
                    // Classification chips carry no pid. That is how the chip click handler knows
                    // which builder to edit.
                    classificationNames.split(",").forEachIndexed { index, s ->
                        recipeTags.add(RecipeTag(s, true))
                    }
                }

                classificationAdapter.addData(recipeTags)
                classificationAdapter.notifyDataSetChanged()
                // Starts a fresh search from page 1 with the new filters.
                searchRecipe()
            }
            recipeFilterDialog.show(supportFragmentManager, "RecipeFilterDialog")
        }
        mDatabing.edtCommonSearch.setOnEditorActionListener(this)
        mDatabing.edtCommonSearch.hint = defaultKeyword
        initEdit()
        initFuzzy()
        initRecyclerView()
        // Entry from H5 hides the filter button and the chip row, and shows a blank spacer
        // instead.
        if(h5Jump){
            mDatabing.ivFilter.visibility=View.GONE
            mDatabing.vwBlank.visibility=View.VISIBLE
            mDatabing.rvRecipeClassification.visibility=View.GONE
        }
    }

    /**
     * Fills the box or its hint in this order: the keyword extra, then the default keyword, then
     * the fruit_tea string.
     */
    private fun initEdit() {
        if (TextUtils.isEmpty(keyword)) {
            if (TextUtils.isEmpty(defaultKeyword)) {
                mDatabing.edtCommonSearch.setHint(R.string.fruit_tea)
            } else {
                mDatabing.edtCommonSearch.hint = defaultKeyword
            }
        } else {
            mDatabing.edtCommonSearch.setText(keyword)
        }
        // Collects text changes only while the activity is at least started.
        lifecycleScope.launchWhenStarted {
            mDatabing.edtCommonSearch.textWatcherFlow().collect {
                // Text that is blank after trimming, or that equals the picked suggestion, hides
                // the suggestion list. Any other text becomes the keyword and requests
                // suggestions, which the associate observer shows.
                if (!TextUtils.isEmpty(it.trim()) && selectKeyword != it.trim()) {
                    keyword = it.trim()
                    mViewModel.getAssociate(it.trim())
                } else {
                    mDatabing.rvFuzzySearch.visibility = View.GONE
                }
            }
        }
    }

    private fun initFuzzy() {
        mDatabing.rvFuzzySearch.layoutManager = LinearLayoutManager(this)
        mDatabing.rvFuzzySearch.adapter = fuzzySearchAdapter
        fuzzySearchAdapter.setOnItemClickListener { adapter, view, position ->
            val fuzzyBean = adapter.data[position] as FuzzyBean
            keyword = fuzzyBean.recipeName
            // selectKeyword must be set before setText below. The text change that setText
            // triggers then matches it, and the watcher hides the list instead of querying again.
            selectKeyword = fuzzyBean.recipeName
            searchRecipe()
            mDatabing.edtCommonSearch.setText(keyword)
            mDatabing.rvFuzzySearch.visibility = View.GONE
        }
    }

    private fun initRecyclerView() {
        mDatabing.rvRecipeClassification.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
        mDatabing.rvRecipeClassification.adapter = classificationAdapter
        mDatabing.rvRecipeClassification.addItemDecoration(
            LinearLayoutItemDecoration(
                this,
                16f,
                16f,
                12f
            )
        )
        // Removing a chip deletes its pid or classification name from the matching builder,
        // searches again from page 1, and then drops the chip.
        classificationAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data
            val recipeTag: RecipeTag = data[position] as RecipeTag
            if (TextUtils.isEmpty(recipeTag.pid)) {
                recipeTag.classificationName?.apply {
                    StringComputeUtils.delete(this, sbClassificationNames)
                }
            } else {
                StringComputeUtils.delete(recipeTag.pid, sbPids)
            }
            searchRecipe()
            data.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
        // Pull-to-refresh is off, so only load-more is used.
        mDatabing.refreshLayout.setEnableRefresh(false)
        mDatabing.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Before searchEnd, load-more fetches the next search page. After it, load-more fetches
        // the next hot page, and the hot observer finishes the load.
        mDatabing.refreshLayout.setOnLoadMoreListener {
            if (!searchEnd) {
                originPage++
                searchRecipe(originPage)
            } else {
                mViewModel.queryRecipeHot(moreHotPage++)
            }
        }

        mDatabing.srvSearchResult.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Two-column vertical staggered grid with an even spacing decoration.
        mDatabing.srvSearchResult.addItemDecoration(GridItemAvgDecoration(this, 6))
        mDatabing.srvSearchResult.adapter = recipesAdapter
        recipesAdapter.setOnItemClickListener { adapter, view, position ->
                val entity = recipesAdapter.data[position]
                // title and no-result items are not clickable
                if (entity.itemType == 1 || entity.itemType == 3) {
                    return@setOnItemClickListener
                }

                // In H5 debug mode the detail page opens in the debug container, keyed only by the
                // recipe id.
                if (AppAgent.h5Debug) {
                    AppAgent.startDebugTiny(this,"pages/recipeDetail/recipeDetail","","id=${entity.id}")
                } else {
                    // The detail page gets the pid of the recipe's first model, or "" when the
                    // model list is null or empty.
                    var pid =
                        if (entity.modelInfoVOList != null && entity.modelInfoVOList.size > 0) {
                            entity.modelInfoVOList[0].pid
                        } else {
                            ""
                        }
                    // Marks the recipe as read locally for logged-in users and redraws that one
                    // item.
                    if (AppAgent.isLogin()) {
                        entity.setReadWhetherUserParticipate(true)
                        recipesAdapter.notifyItemChanged(position)
                    }
                    AppAgent.startRecipeDetail(entity.id, pid)
                }
        }
        recipesAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (recipesAdapter.data.size > position) {
                val entity = recipesAdapter.data[position]
                if (view.id == R.id.rl_chef_outer) {
                    if (!TextUtils.isEmpty(entity.chefInfoVO.chefId)) {
                        ARouter.getInstance().build("/ft_food/CookerHomeActivity")
                            .withString(CHEF_ID, entity.chefInfoVO.chefId)
                            .withSerializable("CHEF_INFO", entity.chefInfoVO)
                            .withTransition(
                                com.android.baseconfig.R.anim.activity_open_enter,
                                com.android.baseconfig.R.anim.activity_open_exit
                            ).navigation(AppAgent.getCurrentActivity())
                    }
                } else if (view.id == R.id.iv_recipe_good) {
                    // Liking needs both a login and cached user info; otherwise the login page
                    // opens. The outcome returns through hotRecipeThumbsResult with the same
                    // position.
                    if (AppAgent.isLogin() && GlobalDataCache.userInfo != null) {
                        if (entity.isLikeWhetherUserParticipate) {
                            //取消点赞
                            foodmodel.hotRecipeThumbsDel(entity.id, position)
                        } else {
                            //点赞
                            foodmodel.hotRecipeThumb(entity.id, position)
                        }
                    } else {
                        ARouter.getInstance().build("/ft_mine/LoginActivity")
                            .withTransition(
                                com.android.baseconfig.R.anim.activity_open_enter,
                                com.android.baseconfig.R.anim.activity_open_exit
                            ).navigation(this)
                    }
                } else if (view.id == R.id.iv_recipe_love) {
                    // passClick must return true for the favorite toggle to proceed.
                    if (!passClick()) return@setOnItemChildClickListener
                    if (AppAgent.isLogin() && GlobalDataCache.userInfo != null) {
                        if (entity.isFavoriteWhetherUserParticipate) {
                            //取消收藏
                            foodmodel.hotRecipeFavoriteDel(entity.id, position)
                        } else {
                            //收藏
                            foodmodel.hotRecipeFavorite(entity.id, position)
                        }
                    } else {
                        ARouter.getInstance().build("/ft_mine/LoginActivity")
                            .withTransition(
                                com.android.baseconfig.R.anim.activity_open_enter,
                                com.android.baseconfig.R.anim.activity_open_exit
                            ).navigation(this)

                    }
                } else if (view.id == R.id.tv_hot_device) {
                    if (!passClick()) return@setOnItemChildClickListener
                    if (!AppAgent.isLogin()) {
                        // Guests get the login display instead of the device page.
                        SuporPresenter.getInstance().displayLogin(true)
                        return@setOnItemChildClickListener
                    }
                    // Opens the device home for the recipe's first model.
                    AppAgent.startDeviceHome(entity.modelInfoVOList[0].pid)
                } else if (view.id == R.id.rl_pre_made) {
                    // Opens the shop with the materialUrl of the first SKU of the first model.
                    ExternalPathUtils.jumpShoppe(
                        this,
                        entity.id,
                        entity.modelInfoVOList[0].recipeSkuVO[0].materialUrl,
                        null, null
                    )
                }
            }

        }

    }

    override fun createObserver() {
        super.createObserver()
        // Bound devices arrive here. Each one becomes a pid chip and is appended to sbPids. For an
        // H5 entry with a pid, sbPids is then overwritten with that pid, while the device chips
        // stay. A search from page 1 runs every time this emits.
        mViewModel.classification.observe(this) {
            val filterDeviceBeans = it.data
            if (filterDeviceBeans != null && filterDeviceBeans.size > 0) {
                val recipeTags = ArrayList<RecipeTag>()
                for (filterDeviceBean in filterDeviceBeans) {
                    recipeTags.add(RecipeTag(filterDeviceBean.modelDisplayName, true, filterDeviceBean.pid))
                    StringComputeUtils.append(filterDeviceBean.pid,sbPids)
                }
                classificationAdapter.addData(recipeTags)
            }
            if(h5Jump&&!StringUtils.isEmpty(pid)){
                sbPids.clear()
                sbPids.append(pid)
            }
            searchRecipe()

        }
        mViewModel.associate.observe(this, Observer {
            // Only a non-empty suggestion list replaces the shown suggestions. An empty list
            // leaves the list's visibility unchanged.
            if ((it.data as ArrayList<*>).size > 0) {
                fuzzySearchAdapter.keyword = keyword
                fuzzySearchAdapter.data.clear()
                fuzzySearchAdapter.addData(it.data as MutableCollection<FuzzyBean>)
                mDatabing.rvFuzzySearch.visibility = View.VISIBLE
            }
        })
        mViewModel.searchResult.observe(this, Observer {
            val recipeItemBeans = ArrayList<RecipeItemBean>()
            if (it is Result.Success) {
                // A total of 0 yields a single no-result placeholder instead of recipes.
                if (it.data.total != 0) {
                    for (recipeItemBean in it.data.list) {
                        recipeItemBeans.add(recipeItemBean)
                    }
                } else {
                    // no-result item
                    val recipeItemBean = RecipeItemBean()
                    recipeItemBean.setItemType(3)
                    recipeItemBeans.add(recipeItemBean)
                }
                // Page 1 clears the list, so a new search replaces the old results, while later
                // pages append.
                if (originPage == 1) {
                    recipesAdapter.data.clear()
                }
                // With allpages 3, pages 1 and 2 leave searchEnd false. Page 3 sets it true,
                // appends the title item, and requests hot page 1. With allpages 0, the first page
                // already ends the search.
                searchEnd = it.data.allpages <= originPage
                if (searchEnd) {
                    // title before the hot recipes
                    val recipeItemBean = RecipeItemBean()
                    recipeItemBean.setItemType(1)
                    recipeItemBeans.add(recipeItemBean)
                }
                recipesAdapter.addData(recipeItemBeans)
                if (!searchEnd) {
                    mDatabing.refreshLayout.finishLoadMore()
                } else {
                    // Load-more is not finished here. The hot query's observer finishes it once
                    // hot recipes arrive.
                    mViewModel.queryRecipeHot(moreHotPage++)
                }
            } else {
                // Any non-success result ends the load-more as failed.
                mDatabing.refreshLayout.finishLoadMore(false)
            }
        })
        mViewModel.moreHotResult.observe(this, Observer {
            println("CommonSearchResultActivity_debug moreHotResult")
            val recipeItemBeans = ArrayList<RecipeItemBean>()
            if (it is Result.Success) {
                // Every hot recipe is forced to type 2, so it renders as a hot item after the
                // title.
                recipeItemBeans.addAll(it.data.list)
                for (recipeItemBean in recipeItemBeans) {
                    // hot recipe item
                    recipeItemBean.setItemType(2)
                }
                recipesAdapter.addData(recipeItemBeans)
                mDatabing.refreshLayout.finishLoadMore()
            } else {
                mDatabing.refreshLayout.finishLoadMore(false)
            }
        })
        // localPosition locates the item and localId confirms it is still the same recipe, since
        // the list may have been replaced while the request ran. localType is added to the count,
        // and its sign sets the liked state. For example, localType 1 turns 5 likes into 6 and
        // liked, while -1 turns 6 into 5 and not liked.
        foodmodel.recipeThumbsResult.observe(this, Observer {
            if (it != null && recipesAdapter.data.size > it.localPosition) {
                val recipeItemBean = recipesAdapter.data[it.localPosition]
                if (recipeItemBean.id != it.localId) return@Observer
                recipeItemBean.likeCount += it.localType
                recipeItemBean.isLikeWhetherUserParticipate = it.localType > 0
                val goodImage =
                    recipesAdapter.getViewByPosition(it.localPosition, R.id.iv_recipe_good) as ImageView
                goodImage.setBackgroundResource(if (recipeItemBean.isLikeWhetherUserParticipate) R.mipmap.like_icon_clicked else R.mipmap.good_icon_none)

                val goodNumTv =
                    recipesAdapter.getViewByPosition(it.localPosition, R.id.tv_recipe_good_num) as TextView
                goodNumTv.text = NumberUtils.formatNum(recipeItemBean.likeCount)
            }
        })
        // Same update as recipeThumbsResult, but it shows the good_icon_clicked image when liked.
        foodmodel.hotRecipeThumbsResult.observe(this, Observer {
            if (it != null && recipesAdapter.data.size > it.localPosition) {
                val recipeItemBean = recipesAdapter.data[it.localPosition]
                if (recipeItemBean.id != it.localId) return@Observer
                recipeItemBean.likeCount += it.localType
                recipeItemBean.isLikeWhetherUserParticipate = it.localType > 0

                val goodImage =
                    recipesAdapter.getViewByPosition(it.localPosition, R.id.iv_recipe_good) as ImageView
                goodImage.setBackgroundResource(if (recipeItemBean.isLikeWhetherUserParticipate) R.mipmap.good_icon_clicked else R.mipmap.good_icon_none)

                val goodNumTv =
                    recipesAdapter.getViewByPosition(it.localPosition, R.id.tv_recipe_good_num) as TextView
                goodNumTv.text = NumberUtils.formatNum(recipeItemBean.likeCount)
            }
        })

        // Same position and id check, applied to the favorite count and the iv_recipe_love icon. A
        // new favorite also shows the favorite popup with the recipe's vertical image.
        foodmodel.hotRecipeFavoriteResult.observe(this, Observer {
            if (it != null && recipesAdapter.data.size > it.localPosition) {
                val recipeItemBean = recipesAdapter.data[it.localPosition]
                if (recipeItemBean.id != it.localId) return@Observer
                recipeItemBean.favoriteCount += it.localType
                recipeItemBean.isFavoriteWhetherUserParticipate = it.localType > 0
                val storeImage =
                    recipesAdapter.getViewByPosition(it.localPosition, R.id.iv_recipe_love) as ImageView
                storeImage.setBackgroundResource(
                    if (recipeItemBean.isFavoriteWhetherUserParticipate)
                        R.mipmap.stored_icon else R.mipmap.stored_icon_none
                )

                val loveNumTv =
                    recipesAdapter.getViewByPosition(it.localPosition, R.id.tv_recipe_love_num) as TextView
                loveNumTv.text = NumberUtils.formatNum(recipeItemBean.favoriteCount)
                if (recipeItemBean.isFavoriteWhetherUserParticipate) {
                    FavoritePopUtils.getInstance().showPop(this,window.decorView,1, it.externalId,
                        recipesAdapter.data[it.localPosition].verticalImage)
                }
            }
        })
        // Favorite update that targets the iv_recipe_store icon without showing a popup.
        foodmodel.recipeFavoriteResult.observe(this, Observer {
            if (it != null && recipesAdapter.data.size > it.localPosition) {
                val recipeItemBean = recipesAdapter.data[it.localPosition]
                if (recipeItemBean.id != it.localId) return@Observer
                recipeItemBean.favoriteCount += it.localType
                recipeItemBean.isFavoriteWhetherUserParticipate = it.localType > 0
                val storeImage =
                    recipesAdapter.getViewByPosition(it.localPosition, R.id.iv_recipe_store) as ImageView
                storeImage.setBackgroundResource(
                    if (recipeItemBean.isFavoriteWhetherUserParticipate)
                        R.mipmap.stored_icon else R.mipmap.stored_icon_none
                )

                val loveNumTv =
                    recipesAdapter.getViewByPosition(it.localPosition, R.id.tv_recipe_love_num) as TextView
                loveNumTv.text = NumberUtils.formatNum(recipeItemBean.favoriteCount)
            }
        })

    }

    /**
     * Logged-in users first load bound devices, and the classification observer then runs the
     * first search.
     */
    override fun initData() {
        super.initData()
        if (AppAgent.isLogin()) {
            // Logged-in users search only after the bound-device list arrives, so its pids are
            // included as filters. Guests search immediately, filtered only by an H5 pid.
            mViewModel.getBindDeviceList()//先查询绑定列表
        } else {
            // Guests search right away, filtered only by an H5 pid when one was passed.
            if(h5Jump&&!StringUtils.isEmpty(pid)){
                sbPids.clear()
                sbPids.append(pid)
            }
            searchRecipe()
        }
    }

    override fun onEditorAction(tv: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (tv.id == R.id.edt_common_search) {
            // Handles the send action, or an enter key event when one is delivered. Any other
            // action returns false so default handling continues.
            if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                // A fast repeat is consumed without searching.
                if (ClickUtils.isFastClicked()) return true
                keyword = mDatabing.edtCommonSearch.text.toString().trim()
                // An empty box falls back to the default keyword, then to the fruit_tea string,
                // matching the hint order in initEdit.
                if (TextUtils.isEmpty(keyword)) {
                    keyword = if (!TextUtils.isEmpty(defaultKeyword)) {
                        defaultKeyword
                    } else {
                        getString(R.string.fruit_tea)
                    }
                }
                // The keyword is saved to history, searched from page 1, and the suggestion list
                // is hidden.
                keywordToLocal(keyword)
                searchRecipe()
                mDatabing.rvFuzzySearch.visibility = View.GONE
                return true
            }
        }
        return false
    }

    /**
     * A page-1 call starts a new search: it resets both counters so load-more continues at search
     * page 2 and later hot page 1. Later pages pass their page number and leave the counters
     * alone.
     */
    private fun searchRecipe(page: Int = 1, limits: Int = 10) {
        if (page == 1) {
            originPage = 1
            moreHotPage = 1
        }
        val pids = sbPids.toString()
        val classification = sbClassificationNames.toString()
        mViewModel.queryRecipeByES(keyword, pids, classification,searchType,h5Jump,page, limits)
    }

    private fun keywordToLocal(keyword: String) {
        val searchHistories = BaseSharedPreferences.getString(this, "search_history")
        // Uses a substring test. If history already contains "fruit tea", a search for "tea" is
        // not stored.
        if (searchHistories.indexOf(keyword) == -1) {
            val sb = StringBuilder(searchHistories)
            StringComputeUtils.append(keyword, sb)
            BaseSharedPreferences.setString(this, "search_history", sb.toString())
        }
    }

}
