/*
 * Shows recipe search results for one keyword in a two-column staggered list, above which the view
 * model's reply can place a header row of product tags, chef tags, ingredient-info tags or
 * selectable ingredients. The first search runs through the view model's workflow and returns a
 * request URL and body. Every later request for a page, tab, sort, favorites filter, device filter
 * or ingredient is rebuilt from that URL and body, so paging does nothing useful until they are
 * set. Paging has two modes, chosen by loadMoreType: normal pages counted by currentPage, and, for
 * search type 1 once normal results run out, a hidden list of extra matches counted by morePage.
 * Three LiveData observers registered in initData take the view model's replies and add rows to
 * the same recipesV2Adapter. A skeleton overlay covers the screen from the start of a new search
 * or refresh until its reply arrives.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.google.gson.Gson;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.adapter.IngredientsAdapter;
import com.dalrerel.aiot.common.adapter.RecipesV2Adapter;
import com.dalrerel.aiot.common.adapter.TagsAdapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.databinding.ActivityCommonSearchResultV2Binding;
import com.dalrerel.aiot.common.databinding.ViewHeadSearchResultListTagBinding;
import com.dalrerel.aiot.common.entity.ChefDetailBean;
import com.dalrerel.aiot.common.entity.CoZeModel;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.IngredientBean;
import com.dalrerel.aiot.common.entity.IngredientInfoBean;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.SearchProductBean;
import com.dalrerel.aiot.common.entity.TagsBean;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.models.CommonSearchResultV2VM;
import com.dalrerel.aiot.common.ui.dialogs.MineDevicesDialog;
import com.dalrerel.aiot.common.ui.view.ColorSizeTransitionPagerTitleView;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Gets its view model and layout binding from the base class; viewModel and bindingView, used
 * throughout, are not declared here.
 */
public class CommonSearchResultV2Activity extends BaseMVVMActivity<CommonSearchResultV2VM, ActivityCommonSearchResultV2Binding> {

    /**
     * The one adapter behind the result list: recipe cards use item type 2, the divider before
     * hidden results uses 3 and the empty placeholder uses 4, and a header view can sit above
     * them.
     */
    private RecipesV2Adapter recipesV2Adapter;
    /**
     * Adapter for the product or chef tag row in tagListBinding, created on the first header build
     * and only refilled after that.
     */
    private TagsAdapter tagsAdapter;
    /**
     * Adapter for the ingredient-info tag row inside ingredientsListBinding, created lazily the
     * same way as tagsAdapter.
     */
    private TagsAdapter tagsIngredientsAdapter;
    /**
     * Header view for product and chef tags (search types 4 and 5), inflated once in initList and
     * reused as the header each time.
     */
    private ViewHeadSearchResultListTagBinding tagListBinding;
    /**
     * Header view inflated from the same layout as tagListBinding and shared by the
     * ingredient-info header (search type 2) and the recommended-ingredient header (search type
     * 3).
     */
    private ViewHeadSearchResultListTagBinding ingredientsListBinding;
    /**
     * Product id from the launching intent; passed to the first search and, when not empty, sent
     * as pidList on hidden-list requests.
     */
    private String pid;
    /**
     * Endpoint returned by the first search; updateList posts every normal page to it, and a null
     * or empty value makes both request builders stop with a toast.
     */
    private String requestUrl;
    /**
     * Base request body from the first search; each request works on a copy of it, so these base
     * values stay unchanged between pages.
     */
    private JSONObject requestBody;
    /**
     * Page number of the normal list; refreshList and an ingredient click reset it to 1, and
     * loadMoreRecipes raises it in mode 1.
     */
    private int currentPage = 1;
    private int morePage = 1;  //隐藏列表的页码
    private int recipeType = 0;  //0 全部 1 官方 2 达人
    private int recipeFilter = 0;  //0 全部 1 我的厨机 2 我的收藏
    private int sortType = 1;  //1 最新 2 最热
    private int loadMoreType = 1;  //1 加载更多 2 加载隐藏的列表  默认为1
    /**
     * Recommended ingredients for search type 3, with at most one selected at a time; from page 2
     * onward updateList reads the selected id from here.
     */
    private IngredientsAdapter ingredientsAdapter;
    /**
     * Search type from the view model's reply: 2 to 5 pick the header kind and jump target, and
     * only 1 turns on the hidden-list fallback.
     */
    private int searchType;
    /**
     * Second adapter over the ingredient list, shown inside the one-time tip overlay rather than
     * in the header.
     */
    private IngredientsAdapter tipsAdapter;
    /**
     * Skeleton layout inflated once in initSkeleton and added to or removed from flSkeletons as
     * requests start and finish.
     */
    private View skeletonView;
    /**
     * Read from the intent; when true the device selector is hidden, and the flag is passed on
     * when the search screen is reopened.
     */
    private boolean h5Jump;
    /**
     * Devices chosen in the device dialog; when not empty their pids go out as myPidList on both
     * kinds of request.
     */
    private final List<DeviceInfo> selectDeviceInfoList = new ArrayList<>();
    /**
     * Snapshot of selectDeviceInfoList taken as the dialog opens, so the confirm handler can tell
     * whether the choice changed.
     */
    private final List<DeviceInfo> lastSelectDeviceInfoList = new ArrayList<>();


    @Override
    protected int resourceId() {
        return R.layout.activity_common_search_result_v2;
    }

    @Override
    protected void initView() {
        super.initView();
        initTopLayout();
        initList();

    }

    @Override
    protected void initData() {
        super.initData();
        // Handles the reply to a new keyword search: it resets the list, rebuilds the header,
        // stores the paging base and adds the first page or a placeholder.
        viewModel.getCzModelResult().observe(this, result -> {
            skeletonHide();
            if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            } else {
                // Clears the backing list directly and reports the removal as one range, so the
                // header row is not rebuilt.
                int oldSize = recipesV2Adapter.getData().size();
                recipesV2Adapter.getData().clear();
                if (oldSize > 0) {
                    // With a header in place, adapter position 0 is the header, so the removed
                    // rows start at position 1.
                    int removeOffset = recipesV2Adapter.hasHeaderLayout() ? 1 : 0;
                    recipesV2Adapter.notifyItemRangeRemoved(removeOffset, oldSize);
                }
                CoZeModel model = result.getData();
                if (model.getData() != null) {

                    // A header is built only when the reply carries otherData; each case installs
                    // its own view with setHeaderView, and search types 0 and 1 add none.
                    if (model.getOtherData() != null && !model.getOtherData().isEmpty()) {
                        //说明在细分场景需要在headRecyclerview 展示标签模块
                        switch (model.getSearchType()) {
                            case 2:
                                //食材百科
                                if (model.getIngredientsInfo() != null) {
                                    recipesV2Adapter.setHeaderView(getIngredientInfoView(model.getIngredientsInfo()));
                                }
                                break;
                            case 3:
                                //推荐食材
                                if (model.getIngredientsList() != null && model.getIngredientsList().size() > 0) {
                                    // This header shows the ingredient row, so the ingredient-info
                                    // tag row that case 2 may have made visible in the shared
                                    // binding is hidden again.
                                    ingredientsListBinding.rvTags.setVisibility(View.GONE);
                                    ingredientsListBinding.tvTips.setText("\u63a8\n" +
                                            "\u8350\n" +
                                            "\u98df\n" +
                                            "\u6750");
                                    recipesV2Adapter.setHeaderView(getIngredientListView(model.getIngredientsList()));
                                    // Shows the one-time tip for the ingredient row once the
                                    // header has been placed.
                                    showTips(model.getIngredientsList());
                                }

                                break;
                            case 4:
                                //专业菜谱
                                if (model.getProductList() != null && model.getProductList().size() > 0) {
                                    List<TagsBean> tags = new ArrayList<>();
                                    for (SearchProductBean b : model.getProductList()) {
                                        // product2Tag picks each tag's colours, label and caption
                                        // from whether the product has a model subtype id.
                                        tags.add(product2Tag(b));
                                    }
                                    if (tags.size() == 1) {
                                        // A lone tag gets item type 1, so TagsAdapter can draw it
                                        // with a layout of its own.
                                        tags.get(0).setItemType(1);
                                    }

                                    recipesV2Adapter.setHeaderView(getTagListView(tags));
                                }
                                break;
                            case 5:
                                //达人菜谱
                                if (model.getCreatorInfoList() != null && model.getCreatorInfoList().size() > 0) {
                                    List<TagsBean> tags = new ArrayList<>();
                                    for (ChefDetailBean b : model.getCreatorInfoList()) {
                                        tags.add(chef2Tag(b));
                                    }
                                    if (tags.size() == 1) {
                                        tags.get(0).setItemType(1);
                                    }
                                    recipesV2Adapter.setHeaderView(getTagListView(tags));
                                }
                                break;
                            case 0:
                            case 1:
                                //无特殊入口
                                break;
                        }

                    } else {
                        //全部清空
                        recipesV2Adapter.removeAllHeaderView();
                    }

                    // These three values drive all later paging, so they are kept even when the
                    // reply has no recipes.
                    requestUrl = model.getRequestUrl();
                    requestBody = model.getRequestBody();
                    searchType = model.getSearchType();

                    if (model.getData().list != null && model.getData().list.size() > 0) {
                        //说明有推荐
                        for (RecipeItemBean b : model.getData().list) {
                            // Marks every result as a normal recipe card, type 2; item click and
                            // the layout rely on this type.
                            b.setItemType(2);
                        }
                        recipesV2Adapter.addData(model.getData().list);
                        // Load more stays on while the server page is below its page count: page 1
                        // of 3 enables it, page 3 of 3 disables it.
                        boolean canLoadMore = model.getData().page < model.getData().allpages;
                        bindingView.smartRefreshLayout.setEnableLoadMore(canLoadMore);

                        // For recipe searches (type 1), running out of normal pages starts the
                        // hidden list at once instead of ending paging.
                        if (!canLoadMore && (searchType == 1)) {
                            //食谱加载更多走隐藏列表
                            loadMoreType = 2;
                            getMoreRecipeFirstPage();
                        } else {
                            loadMoreType = 1;
                        }
                        // Scrolls back to the top, because a new search replaces the whole list.
                        bindingView.rvContent.smoothScrollToPosition(0);
                    } else {
                        //如果没有的就插入一个占位
                        RecipeItemBean nullReplace = new RecipeItemBean();
                        // Type 4 marks the empty placeholder, which item click ignores.
                        nullReplace.setItemType(4);
                        recipesV2Adapter.addData(nullReplace);
                        bindingView.smartRefreshLayout.setEnableLoadMore(false);

                        // For recipe searches an empty normal result still opens the hidden list,
                        // whose results follow the placeholder.
                        if (searchType == 1) {
                            //食谱加载更多走隐藏列表
                            loadMoreType = 2;
                            getMoreRecipeFirstPage();
                        }


                    }
                } else {
                    //先清空标签
                    if (recipesV2Adapter.hasHeaderLayout()) {
                        recipesV2Adapter.removeAllHeaderView();
                    }
                    // Without result data there is no paging base, so both URL and body are
                    // cleared; any later request then stops with a toast.
                    requestBody = null;
                    requestUrl = null;
                    //不走加载更多
                    RecipeItemBean nullReplace = new RecipeItemBean();
                    nullReplace.setItemType(4);
                    recipesV2Adapter.addData(nullReplace);
                    bindingView.smartRefreshLayout.setEnableLoadMore(false);
                }


            }


        });

        // Handles hidden-list pages; unlike the other observers it adds rows after the current
        // ones and never clears the list.
        viewModel.getMorePageRecipeList().observe(this, list -> {
            if (list.size() > 0) {
                // Only the first hidden page gets a type 3 divider in front, so it appears once,
                // between the normal results and the hidden ones.
                if (morePage == 1) {
                    //先把加载更多的结果以分割线和普通项做区分
                    RecipeItemBean nullReplace = new RecipeItemBean();
                    nullReplace.setItemType(3);
                    list.add(0, nullReplace);
                }
                recipesV2Adapter.addData(list);
                // Hidden pages are requested 10 at a time, so a page with fewer than 10 entries is
                // taken as the last one.
                bindingView.smartRefreshLayout.setEnableLoadMore(list.size() < 10 ? false : true);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
            }
            // Ends the load-more spinner in every case, including an empty page.
            bindingView.smartRefreshLayout.finishLoadMore();
        });

        // Handles normal pages after the first search, whether from refreshList, loadMoreRecipes
        // or an ingredient click.
        viewModel.getPageRecipeList().observe(this, list -> {
            skeletonHide();
            // Pairs with showLoading in the ingredient click handler.
            closeLoading();
            // Page 1 replaces the list, since a refresh or a new ingredient filter starts over;
            // later pages are added after the current rows.
            if (currentPage == 1) {
                //是否是第一页
                int oldSize = recipesV2Adapter.getData().size();
                recipesV2Adapter.getData().clear();
                if (oldSize > 0) {
                    int removeOffset = recipesV2Adapter.hasHeaderLayout() ? 1 : 0;
                    recipesV2Adapter.notifyItemRangeRemoved(removeOffset, oldSize);
                }
            }

            if (list.size() > 0) {
                for (RecipeItemBean b : list) {
                    b.setItemType(2);
                }
                recipesV2Adapter.addData(list);
                // Matches the page size of 10 used in updateList: a full page of 10 may have more
                // behind it, and 6 items means the end.
                boolean canLoadMore = list.size() < 10 ? false : true;
                bindingView.smartRefreshLayout.setEnableLoadMore(canLoadMore);

                //搜索第一页如果结束了要去继续走隐藏列表
                if (!canLoadMore && (searchType == 1)) {
                    //食谱加载更多走隐藏列表
                    loadMoreType = 2;
                    getMoreRecipeFirstPage();
                } else {
                    loadMoreType = 1;
                }
            } else {
                if (currentPage == 1) {
                    //如果没有的就插入一个占位
                    RecipeItemBean nullReplace = new RecipeItemBean();
                    nullReplace.setItemType(4);
                    // With the my-device filter on and no devices in the cached device tree,
                    // recipe status 1 is set on the placeholder.
                    if (recipeFilter == 1) {
                        if (GlobalDataCache.deviceTree == null || GlobalDataCache.deviceTree.device == null || GlobalDataCache.deviceTree.device.size() == 0) {
                            //没有添加厨电
                            nullReplace.setRecipeStatus(1);
                        }
                    }
                    recipesV2Adapter.addData(nullReplace);
                    bindingView.smartRefreshLayout.setEnableLoadMore(false);
                    // After the placeholder, recipe searches move on to the hidden list.
                    if (searchType == 1) {
                        //食谱加载更多走隐藏列表
                        loadMoreType = 2;
                        getMoreRecipeFirstPage();
                        bindingView.smartRefreshLayout.setEnableLoadMore(true);  //展示去查看隐藏结果
                    }
                } else {
                    // A later normal page came back empty, so recipe searches switch to the hidden
                    // list and other searches stop paging.
                    if (searchType == 1) {
                        //食谱加载更多走隐藏列表
                        loadMoreType = 2;
                        getMoreRecipeFirstPage();
                        bindingView.smartRefreshLayout.setEnableLoadMore(true);  //展示去查看隐藏结果
                    } else {
                        bindingView.smartRefreshLayout.setEnableLoadMore(false);
                    }

                }
            }
            // Ends the load-more spinner, even when a refresh rather than a load-more gesture
            // started the request.
            bindingView.smartRefreshLayout.finishLoadMore();

        });

    }

    /**
     * Sets up the result list, its spacing, the back-to-top button, item and child clicks, and the
     * two header bindings used later by the header builders.
     */
    private void initList() {
        bindingView.refreshHead.setArrowResource(R.mipmap.ic_refresh_load_gray);
        bindingView.refreshHead.setAccentColor(0xFF999999);
        bindingView.refreshHead.setEnableLastTime(false);
        // Pull-to-refresh is off, so the only gesture on the refresh layout is load more, and it
        // goes to loadMoreRecipes.
        bindingView.smartRefreshLayout.setEnableRefresh(false);
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreRecipes());
        recipesV2Adapter = new RecipesV2Adapter(new ArrayList<>());
        recipesV2Adapter.setHeaderWithEmptyEnable(true);
        // Two vertical columns; the header and placeholder rows may span both, depending on the
        // adapter.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        bindingView.rvContent.setLayoutManager(layoutManager);
        bindingView.rvContent.setAdapter(recipesV2Adapter);

        // Adds 10dp on the outer edge only: the left column gets a left inset and the right column
        // a right inset, and full-span rows get none.
        bindingView.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int dp10 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_10);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int pos = layoutParams.getSpanIndex();
                int margin = dp10;
                if (!layoutParams.isFullSpan()) {
                    if (pos == 0) {
                        outRect.left = margin;
                    } else {
                        outRect.right = margin;
                    }
                }
            }
        });

        bindingView.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // One slot per span of the two-column layout manager; the call below fills each
                // slot with that column's first fully visible position.
                int[] positions = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(positions);
                // The back-to-top button shows once column 1's first fully visible item is past
                // position 1. It also shows at NO_POSITION, when no item in that column is fully
                // visible, for example while a tall header is scrolling by.
                if (positions[1] > 1 || positions[1] == RecyclerView.NO_POSITION) {
                    if (bindingView.slToTop.getVisibility() == View.GONE) {
                        bindingView.slToTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (bindingView.slToTop.getVisibility() == View.VISIBLE) {
                        bindingView.slToTop.setVisibility(View.GONE);
                    }
                }
            }
        });

        bindingView.slToTop.setOnClickListener(v -> bindingView.rvContent.smoothScrollToPosition(0));

        recipesV2Adapter.setOnItemClickListener((adapter, view, position) -> {
            RecipeItemBean itemBean = recipesV2Adapter.getItem(position);
            // Divider and placeholder rows are not recipes, so clicks on them do nothing.
            if (itemBean.getItemType() == 3 || itemBean.getItemType() == 4) {
                //不跳转
            } else {
                // Recipe type "20" opens the video list, and the whole item goes with it as Gson
                // JSON.
                if ("20".equals(itemBean.getRecipeType())) {
                    ARouter.getInstance().build("/md_video/VideoListActivity")
                            .withInt("page_tyep", 2)
                            .withString("recipe_info", new Gson().toJson(itemBean)).navigation(this);
                } else {
                    // In h5 debug mode the recipe detail opens as a debug mini page with the id as
                    // its query string.
                    if (AppAgent.h5Debug) {
                        String path = "pages/recipeDetail/recipeDetail";
                        String queryStr = "id=" + itemBean.getId();
                        AppAgent.startDebugTiny(this, path, "", queryStr);
                    } else {
                        String pid = "";
                        // Uses the pid of the first linked model when there is one; otherwise an
                        // empty pid is passed.
                        if (itemBean.getModelInfoVOList() != null && itemBean.getModelInfoVOList().size() > 0) {
                            pid = itemBean.getModelInfoVOList().get(0).getPid();
                        }
                        // For logged-in users, the read flag and read count are updated on the
                        // card before the detail opens, without waiting for the server.
                        if (AppAgent.isLogin()) {
                            itemBean.setReadWhetherUserParticipate(true);
                            itemBean.setReadCount(itemBean.getReadCount() + 1);
                            // The click position counts data rows, but notifyItemChanged needs the
                            // adapter position, which is one higher when a header is present.
                            int positionOffset = recipesV2Adapter.hasHeaderLayout() ? 1 : 0;
                            recipesV2Adapter.notifyItemChanged(position + positionOffset);
                        }
                        AppAgent.startRecipeDetail(itemBean.getId(), pid);
                    }
                }
            }
        });

        recipesV2Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecipeItemBean itemBean = recipesV2Adapter.getItem(position);
            // Tapping the chef avatar or name opens that chef's home page, sending the chef id and
            // the chef info object, but only when the id is not empty.
            if (view.getId() == R.id.civ_chief_head || view.getId() == R.id.tv_chief_name) {
                if (!TextUtils.isEmpty(itemBean.getChefInfoVO().getChefId())) {
                    ARouter.getInstance().build("/ft_food/CookerHomeActivity").withString("CHEF_ID", itemBean.getChefInfoVO().getChefId())
                            .withSerializable("CHEF_INFO", itemBean.getChefInfoVO())
                            .withTransition(com.android.baseconfig.R.anim.activity_open_enter,
                                    com.android.baseconfig.R.anim.activity_open_exit)
                            .navigation(this);
                }
            } else if (view.getId() == R.id.tv_to_bind) {
                ARouter.getInstance().build("/ft_home/AddDevicesActivity")
                        .withTransition(com.android.baseconfig.R.anim.activity_open_enter,
                                com.android.baseconfig.R.anim.activity_open_exit)
                        .navigation(this);
            }
        });
        //Head标签初始化
        tagListBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_head_search_result_list_tag, bindingView.rvContent, false);
        // Both headers are inflated with rvContent as the parent, for layout params, but are not
        // attached to it; setHeaderView adds them later.
        ingredientsListBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_head_search_result_list_tag, bindingView.rvContent, false);

    }

    //第一次获取隐藏列表
    private void getMoreRecipeFirstPage() {
        // Resetting to page 1 makes the hidden-list observer insert its divider row again.
        morePage = 1;
        getMoreRecipeList();
    }

    /**
     * Requests one hidden-list page from a copy of the stored base body, adding the morePage
     * number, a limit of 10, the all-match flag and any pid filters.
     */
    private void getMoreRecipeList() {
        // Without a URL and a non-empty body there is nothing to page from, so it shows a toast
        // and sends no request.
        if (StringUtils.isEmpty(requestUrl) || requestBody == null || requestBody.isEmpty()) {
            ToastUtils.getInstance().showCustomToast("请求参数异常");
            return;
        }
        // Round-trips the body through a JSON string to get a separate copy, so the parameters put
        // below never reach requestBody.
        JSONObject params = JSONObject.parseObject(requestBody.toJSONString());
        params.put("page", morePage);
        params.put("limit", 10);
        params.put("resultIsFilterAllMatch", true);  //仅满足条件
        // The intent's pid limits hidden results to that product.
        if (!StringUtils.isEmpty(pid)) {
            //限定设备pid
            JSONArray jsonArray = new JSONArray();
            jsonArray.add(pid);
            params.put("pidList", jsonArray);
        }
        if (!selectDeviceInfoList.isEmpty()) {
            //我的厨电选中设备
            JSONArray jsonArray = new JSONArray();
            for (DeviceInfo deviceInfo : selectDeviceInfoList) {
                jsonArray.add(deviceInfo.pid);
            }
            params.put("myPidList", jsonArray);
        }
        // The view model answers through getMorePageRecipeList, which the second observer in
        // initData handles.
        viewModel.getMoreRecipes(params);
    }

    /**
     * Routes the load-more gesture by mode: mode 1 asks for the next normal page, and any other
     * mode for the next hidden page.
     */
    private void loadMoreRecipes() {
        if (loadMoreType == 1) {
            currentPage++;
            updateList(null);
        } else {
            //加载隐藏页只增加隐藏列表的页码
            morePage++;
            getMoreRecipeList();
        }
    }

    /**
     * Starts the normal list over from page 1 after a tab, sort, favorites or device change, and
     * clears any ingredient selection so the new list is not filtered by it.
     */
    private void refreshList() {
        currentPage = 1;
        restoreIngredient();
        skeletonShow();
        updateList(null);
    }

    /**
     * Builds and sends one normal-page request from a copy of the base body, layering the tab,
     * filter, device, sort and ingredient choices on top.
     */
    private void updateList(String cookId) {
        // Hides the skeleton before stopping here, because refreshList showed it before calling
        // in.
        if (StringUtils.isEmpty(requestUrl) || requestBody == null || requestBody.isEmpty()) {
            skeletonHide();
            ToastUtils.getInstance().showCustomToast("请求参数异常");
            return;
        }
        JSONObject params = JSONObject.parseObject(requestBody.toJSONString());
        params.put("page", currentPage);
        params.put("limit", 10);
        // The tab index is the chef type: tab 0 removes the key, and tabs 1 and 2 send 1 and 2.
        if (recipeType == 0) {
            params.remove("recipeChefType");
        } else {
            params.put("recipeChefType", recipeType);
        }
        // The two filter flags never go out together: each branch sets at most one and removes the
        // other.
        if (recipeFilter == 0) {
            params.remove("whetherMyDeviceRecipe");
            params.remove("whetherMyFavoriteRecipe");
        } else if (recipeFilter == 1) {
            params.put("whetherMyDeviceRecipe", true);
            params.remove("whetherMyFavoriteRecipe");
        } else if (recipeFilter == 2) {
            params.put("whetherMyFavoriteRecipe", true);
            params.remove("whetherMyDeviceRecipe");
        }
        if (!selectDeviceInfoList.isEmpty()) {
            //选中设备
            JSONArray jsonArray = new JSONArray();
            for (DeviceInfo deviceInfo : selectDeviceInfoList) {
                jsonArray.add(deviceInfo.pid);
            }
            params.put("myPidList", jsonArray);
        }
        // Sort 1 (newest) removes the key, so the base body's value stands; only sort 2 sends
        // sortType explicitly.
        if (sortType == 1) {
            params.remove("sortType");
        } else if (sortType == 2) {
            params.put("sortType", 2);
        }
        // For recommended-ingredient searches (type 3) the chosen ingredient id replaces
        // ingredientsIdList.
        if (searchType == 3) {

            // A page-1 call brings its own id from the click, but load more calls with null. From
            // page 2 the id is read back from the selected chip, so selecting X and then paging to
            // page 2 sends X again.
            if (currentPage > 1) {
                //第二页开始 需要找到选过的食材id传进去
                if (ingredientsAdapter != null && !ingredientsAdapter.getData().isEmpty()) {
                    cookId = null;
                    for (IngredientBean ingredientBean : ingredientsAdapter.getData()) {
                        if (ingredientBean.isSelected()) {
                            cookId = ingredientBean.getIngredientsId();
                            break;
                        }
                    }

                }
            }

            // A null or empty id leaves ingredientsIdList as it was in the base body, which gives
            // the unfiltered results.
            if (!StringUtils.isEmpty(cookId)) {
                params.remove("ingredientsIdList");
                JSONArray jsonArray = new JSONArray();
                jsonArray.add(cookId);
                params.put("ingredientsIdList", jsonArray);
            }
        } else if (searchType == 2) {
            if (currentPage > 1) {
                //第二页开始 需要找到选过的食材id传进去
                if (ingredientsAdapter != null && !ingredientsAdapter.getData().isEmpty()) {
                    cookId = null;
                    for (IngredientBean ingredientBean : ingredientsAdapter.getData()) {
                        if (ingredientBean.isSelected()) {
                            cookId = ingredientBean.getIngredientsId();
                            break;
                        }
                    }

                }
            }

            if (!StringUtils.isEmpty(cookId)) {
                params.remove("collocationIdList");
                JSONArray jsonArray = new JSONArray();
                jsonArray.add(cookId);
                params.put("collocationIdList", jsonArray);
            }
        }

        // The view model answers through getPageRecipeList, which the third observer in initData
        // handles.
        viewModel.searchRecipeList(requestUrl, params);
    }

    /**
     * Returns tagListBinding's root filled with the given tags. The first call builds the
     * horizontal list, spacing and click handling, and later calls only swap the data.
     */
    private View getTagListView(List<TagsBean> tags) {

        if (tagsAdapter == null) {
            tagsAdapter = new TagsAdapter(tags);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tagListBinding.rvTags.setLayoutManager(layoutManager);
            tagListBinding.rvTags.addItemDecoration(new RecyclerView.ItemDecoration() {
                final int dp10 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_10);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds 10dp before the first tag and after the last, so the row lines up with
                    // the page margins.
                    int pos = parent.getChildAdapterPosition(view);
                    int lastPosition = state.getItemCount() - 1;
                    if (pos == 0) {
                        outRect.left = dp10;
                    } else if (pos == lastPosition) {
                        outRect.right = dp10;
                    }
                }
            });

            tagListBinding.rvTags.setAdapter(tagsAdapter);

            // A tag click goes to jump, which uses searchType and the bean attached to the tag to
            // choose where to go.
            tagsAdapter.setOnItemClickListener((adapter, view, position) -> jump(tagsAdapter.getItem(position)));
        } else {
            tagsAdapter.getData().clear();
            tagsAdapter.addData(tags);
        }
        // The whole llTags block is hidden each time the header is built.
        tagListBinding.llTags.setVisibility(View.GONE);
        return tagListBinding.getRoot();
    }

    //食材百科
    private View getIngredientInfoView(IngredientInfoBean ingredientsInfo) {
        // Fills the shared ingredient header with ingredient-info tags, and hides the tag row when
        // the list is null or empty.
        if (ingredientsInfo.getCompleteIngredientsList() == null || ingredientsInfo.getCompleteIngredientsList().isEmpty()) {
            ingredientsListBinding.rvTags.setVisibility(View.GONE);
        } else {
            ingredientsListBinding.rvTags.setVisibility(View.VISIBLE);
            List<TagsBean> tagsBeans = new ArrayList<>();
            if (ingredientsInfo.getCompleteIngredientsList() != null && !ingredientsInfo.getCompleteIngredientsList().isEmpty()) {
                for (IngredientInfoBean.CompleteIngredientBean completeIngredientBean : ingredientsInfo.getCompleteIngredientsList()) {
                    // Each tag keeps its source ingredient bean, which jump later uses to open the
                    // encyclopedia page for that ingredient.
                    tagsBeans.add(new TagsBean(completeIngredientBean.getIngredientsImageUrl()
                            , completeIngredientBean.getIngredientsName()
                            , Color.parseColor("#FFFFFF")
                            , R.drawable.bg_primary_color_4_corner
                            , "\u98df\u6750\u767e\u79d1"
                            , completeIngredientBean.getIngredientsLabel()
                            , completeIngredientBean));
                }
            }
            // As with product and chef tags, a single tag switches to item type 1.
            if (tagsBeans.size() == 1) {
                tagsBeans.get(0).setItemType(1);
            }

            if (tagsIngredientsAdapter == null) {
                tagsIngredientsAdapter = new TagsAdapter(tagsBeans);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ingredientsListBinding.rvTags.setLayoutManager(layoutManager);
                ingredientsListBinding.rvTags.addItemDecoration(new RecyclerView.ItemDecoration() {
                    final int dp10 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_10);

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int pos = parent.getChildAdapterPosition(view);
                        int lastPosition = state.getItemCount() - 1;
                        if (pos == 0) {
                            outRect.left = dp10;
                        } else if (pos == lastPosition) {
                            outRect.right = dp10;
                        }
                    }
                });

                ingredientsListBinding.rvTags.setAdapter(tagsIngredientsAdapter);

                tagsIngredientsAdapter.setOnItemClickListener((adapter, view, position) -> jump(tagsIngredientsAdapter.getItem(position)));
            } else {
                tagsIngredientsAdapter.getData().clear();
                tagsIngredientsAdapter.addData(tagsBeans);
            }
        }
        ingredientsListBinding.llTags.setVisibility(View.GONE);
        return ingredientsListBinding.getRoot();
    }

    /**
     * Returns the shared ingredient header with the recommended ingredients as selectable chips.
     * On later calls it keeps the adapter and its click handler and only swaps the data.
     */
    private View getIngredientListView(List<IngredientBean> list) {
        if (ingredientsAdapter == null) {
            ingredientsAdapter = new IngredientsAdapter(list);
            ingredientsAdapter.setOnItemClickListener((adapter, view, position) -> {
                //常规选中选中互斥
                for (int i = 0; i < ingredientsAdapter.getData().size(); i++) {
                    if (ingredientsAdapter.getItem(i).isSelected() && i != position) {
                        ingredientsAdapter.getItem(i).setSelected(false);
                        ingredientsAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                IngredientBean itemBean = ingredientsAdapter.getItem(position);
                // A chip click always starts from page 1 and shows a loading state that the page
                // observer later closes.
                currentPage = 1;
                showLoading();
                // The request goes out before the selected flag flips. Because currentPage is 1,
                // updateList uses the id given here rather than scanning the chips, so a chip that
                // was selected turns into an unfiltered query.
                if (itemBean.isSelected()) {
                    //选中变不选中
                    //都不选传空 查询全部
                    updateList(null);
                } else {
                    updateList(itemBean.getIngredientsId());
                }
                itemBean.setSelected(!itemBean.isSelected());
                ingredientsAdapter.notifyItemChanged(position);
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ingredientsListBinding.rvIngredients.setLayoutManager(layoutManager);
            // Turning off change animations lets notifyItemChanged redraw a chip in place, without
            // the change animation's cross-fade.
            SimpleItemAnimator animator = (SimpleItemAnimator) ingredientsListBinding.rvIngredients.getItemAnimator();
            if (animator != null) {
                animator.setSupportsChangeAnimations(false);
            }
            ingredientsListBinding.rvIngredients.addItemDecoration(new RecyclerView.ItemDecoration() {
                final int dp12 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_12);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildAdapterPosition(view);
                    int lastPosition = state.getItemCount() - 1;
                    if (pos == lastPosition) {
                        // Adds 12dp after the last chip only.
                        outRect.right = dp12;
                    }
                }
            });

            ingredientsListBinding.rvIngredients.setAdapter(ingredientsAdapter);
        } else {
            ingredientsAdapter.getData().clear();
            ingredientsAdapter.addData(list);
        }
        // The same root view the ingredient-info header returns, since both use
        // ingredientsListBinding.
        return ingredientsListBinding.getRoot();
    }

    /**
     * Sets up the top bar, skeleton, intent handling, search box, tabs, device selector and sort
     * and favorite toggles; it also starts the first search when the intent carries a keyword.
     */
    private void initTopLayout() {
        // Back returns the keyword now in the search box to the caller with result code 2222.
        bindingView.ivLeft.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("key_words", bindingView.tvSearch.getText().toString());
            setResult(2222, intent);
            finish();
        });
        int statusBarHeight = SystemUtils.getDefaultStatusHeight(this);
        // Pads the top bar by the status bar height so its content starts below the status bar.
        bindingView.rlTopBar.setPadding(0, statusBarHeight, 0, 0);

        // Sets up the skeleton here because startSearch, a few lines down, shows it straight away.
        initSkeleton(statusBarHeight);

        if (getIntent() != null) {
            String keywords = getIntent().getStringExtra("SEARCH_KEYWORD");
            pid = getIntent().getStringExtra("pid");
            if (!StringUtils.isEmpty(keywords)) {
                bindingView.tvSearch.setText(keywords);
                // The first search starts only when a keyword arrives, and its reply goes to the
                // first observer in initData.
                startSearch(keywords, this.pid);
            }
            h5Jump = getIntent().getBooleanExtra("H5Jump", false);
            bindingView.llSelectDevice.setVisibility(h5Jump ? View.GONE : View.VISIBLE);
        }
        bindingView.tvSearch.setOnClickListener(v -> {
            // Reopens the search screen for request code 1111 and passes on the keyword, pid and
            // H5Jump flag; onActivityResult handles what comes back.
            ARouter.getInstance().build("/common/IntoSearchV2Activity").withBoolean("from_search", true).withBoolean("H5Jump", h5Jump).withString("pid", pid).withString("key_words", bindingView.tvSearch.getText().toString()).withTransition(0, 0).navigation(this, 1111);
        });
        String[] titles = new String[]{"全部食谱", "官方食谱", "达人食谱"};
        // The tab index doubles as recipeType, so the title order must match the 0, 1, 2 meanings
        // of that field.
        initTabs(titles);

        bindingView.llSelectDevice.setOnClickListener(v -> {
            // A dialog found under the same tag means one is already showing, so a second tap does
            // nothing.
            if (getSupportFragmentManager().findFragmentByTag("MineDevicesDialog") != null) {
                return;
            }
            //记录上次选中的厨机列表
            lastSelectDeviceInfoList.clear();
            // The snapshot is needed because the confirm path clears selectDeviceInfoList before
            // it compares the old choice with the new one.
            lastSelectDeviceInfoList.addAll(selectDeviceInfoList);
            MineDevicesDialog dialog = new MineDevicesDialog();
            dialog.setDeviceInfoList(selectDeviceInfoList);
            dialog.setOnBtnClickListener((which, deviceList) -> {
                // Only a which value of 2 is handled; for any other value the selection stays as
                // it was.
                if (which == 2) {
                    //确认选择
                    selectDeviceInfoList.clear();
                    if (deviceList == null) {
                        //跳转新增
                        ARouter.getInstance().build("/ft_home/AddDevicesActivity").withTransition(com.android.baseconfig.R.anim.activity_open_enter,
                                com.android.baseconfig.R.anim.activity_open_exit).navigation(this);
                    } else if (deviceList.isEmpty()) {
                        //都不选
                        if (lastSelectDeviceInfoList.isEmpty()) {
                            // Nothing was selected before or after, so the list and label stay as
                            // they are.
                            return;
                        } else {
                            // Clearing a previous choice resets the label and selected states,
                            // then reloads the list without device filtering.
                            bindingView.tvDevice.setText(getString(R.string.result_check_mine_device));
                            bindingView.llSelectDevice.setSelected(false);
                            bindingView.tvDevice.setSelected(false);
                            bindingView.ivDown.setSelected(false);
                            refreshList();
                        }
                    } else {
                        // A new request is needed when the size differs or any new uid is missing
                        // from the old set. For example, old [A, B] and new [B, A] match and send
                        // nothing, while new [A, C] finds C missing and reloads.
                        boolean toRequest = false;
                        if (!lastSelectDeviceInfoList.isEmpty() && lastSelectDeviceInfoList.size() == deviceList.size()) {
                            List<String> uids = new ArrayList<>();
                            for (DeviceInfo deviceInfo : lastSelectDeviceInfoList) {
                                uids.add(deviceInfo.uid);
                            }
                            List<String> selectUids = new ArrayList<>();
                            for (DeviceInfo deviceInfo : deviceList) {
                                selectUids.add(deviceInfo.uid);
                            }
                            for (String uid : selectUids) {
                                if (!uids.contains(uid)) {
                                    //是否无相同项
                                    toRequest = true;
                                    break;
                                }
                            }
                        } else {
                            toRequest = true;
                        }

                        // The new choice is stored even when nothing changed, so the next dialog
                        // opens with it.
                        selectDeviceInfoList.addAll(deviceList);

                        if (!toRequest) {
                            //列表内容相同
                            return;
                        }
                        StringBuilder deviceName = new StringBuilder();
                        // Each device contributes its alias, or failing that its model name, and
                        // then a "/" separator.
                        for (DeviceInfo deviceInfo : deviceList) {
                            if (!StringUtils.isEmpty(deviceInfo.deviceIdAlias)) {
                                deviceName.append(deviceInfo.deviceIdAlias);
                            } else if (!StringUtils.isEmpty(deviceInfo.modelName)) {
                                deviceName.append(deviceInfo.modelName);
                            }
                            deviceName.append("/");
                        }
                        String deviceNameStr = deviceName.toString();
                        // Drops the trailing separator, so "A/B/" becomes "A/B".
                        if (deviceNameStr.length() > 2) {
                            deviceNameStr = deviceNameStr.substring(0, deviceNameStr.length() - 1);
                        }
                        bindingView.tvDevice.setText(deviceNameStr);
                        bindingView.llSelectDevice.setSelected(true);
                        bindingView.tvDevice.setSelected(true);
                        bindingView.ivDown.setSelected(true);
                        refreshList();
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), "MineDevicesDialog");

        });

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                //只处理手动点击 代码setChecked时不处理
                if (buttonView.getId() == R.id.rb_check_new) {
                    // The newest and hottest buttons map to sort types 1 and 2.
                    sortType = 1;
                } else if (buttonView.getId() == R.id.rb_check_hot) {
                    sortType = 2;
                } else if (buttonView.getId() == R.id.cb_favorite) {
                    // Checking favorites sets filter 2, and unchecking it goes back to 0, no
                    // filter.
                    recipeFilter = isChecked ? 2 : 0;
                }
                // Every pressed change reloads from page 1 with the new sort or filter.
                refreshList();
            }
        };
        bindingView.cbFavorite.setOnCheckedChangeListener(onCheckedChangeListener);
        bindingView.rbCheckHot.setOnCheckedChangeListener(onCheckedChangeListener);
        bindingView.rbCheckNew.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Sends nothing for an empty keyword; otherwise it covers the screen with the skeleton until
     * the first observer hides it.
     */
    private void startSearch(String keywords, String productIdentify) {
        if (StringUtils.isEmpty(keywords)) {
            return;
        }
        skeletonShow();
        viewModel.runCZWorkflow(keywords, productIdentify);
    }

    /**
     * Builds the tab strip from the titles; each title view handles its own click, and the
     * indicator line follows the chosen tab.
     */
    private void initTabs(String[] titles) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setLeftPadding(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_16));
        commonNavigator.setRightPadding(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_16));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorSizeTransitionPagerTitleView colorTransitionPagerTitleView = new ColorSizeTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setSelectedTextSize(CommonSearchResultV2Activity.this.getResources().getDimensionPixelSize(R.dimen.sp_15));
                colorTransitionPagerTitleView.setUnselectedTextSize(CommonSearchResultV2Activity.this.getResources().getDimensionPixelSize(R.dimen.sp_15));
                colorTransitionPagerTitleView.setSelectedTF(Typeface.DEFAULT_BOLD);
                colorTransitionPagerTitleView.setUnSelectedTF(Typeface.DEFAULT_BOLD);
                colorTransitionPagerTitleView.setNormalColor(ResourcesCompat.getColor(CommonSearchResultV2Activity.this.getResources(), R.color.color_999999, null));
                colorTransitionPagerTitleView.setSelectedColor(ResourcesCompat.getColor(CommonSearchResultV2Activity.this.getResources(), R.color.color_333333, null));
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    // Tapping the tab already selected does nothing, so the list is not reloaded
                    // for it.
                    if (CommonSearchResultV2Activity.this.recipeType != index) {
                        CommonSearchResultV2Activity.this.recipeType = index;
                        refreshList();
                        // The navigator is moved by hand here because tab clicks, not a pager,
                        // drive it: onPageSelected updates the title styles, and onPageScrolled
                        // with zero offset moves the indicator line.
                        bindingView.magicIndicator.onPageSelected(index);
                        bindingView.magicIndicator.onPageScrolled(index, 0.0f, 0);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonSearchResultV2Activity.this.getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_18));
                indicator.setLineHeight(CommonSearchResultV2Activity.this.getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_3));
                int indicatorColor = ResourcesCompat.getColor(CommonSearchResultV2Activity.this.getResources(), R.color.colorPrimary, null);
                indicator.setColors(indicatorColor);
                indicator.setRoundRadius(50);
                return indicator;
            }
        });
        commonNavigator.setSmoothScroll(false);
        bindingView.magicIndicator.setNavigator(commonNavigator);
        // A blank 32dp-wide divider between titles spaces the tabs evenly without margins on each
        // title view.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_32), 1);
        titleContainer.setDividerDrawable(drawable);
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    /**
     * Clears the selected ingredient chip, if any, so a refreshed list is not filtered by an
     * ingredient that the chip row no longer shows.
     */
    private void restoreIngredient() {
        if (ingredientsAdapter == null || ingredientsAdapter.getData().size() <= 0) {
            return;
        }
        for (int i = 0; i < ingredientsAdapter.getData().size(); i++) {
            if (ingredientsAdapter.getItem(i).isSelected()) {
                ingredientsAdapter.getItem(i).setSelected(false);
                ingredientsAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Turns a chef into a tag: chef brand "1" and "2" each get their own colours, background,
     * label and level icon, and any other value keeps the defaults set first.
     */
    private TagsBean chef2Tag(ChefDetailBean chefDetailBean) {
        int tagTextColor = Color.parseColor("#FF6B00");
        int tagpic = R.drawable.bg_fff8e1_color_4_corner;
        int leveIc = R.mipmap.ic_clv0;
        String tagLabel;
        if ("1".equals(chefDetailBean.getChefBrand())) {
            tagTextColor = Color.parseColor("#329BE0");
            tagpic = R.drawable.bg_eff8fe_color_4_corner;
            tagLabel = "签约主厨";
            leveIc = R.mipmap.ic_clv1;
        } else if ("2".equals(chefDetailBean.getChefBrand())) {
            tagTextColor = Color.parseColor("#16BF86");
            tagpic = R.drawable.bg_e3f5ed_color_4_corner;
            tagLabel = "美食达人";
            leveIc = R.mipmap.ic_clv2;
        } else {
            tagLabel = "官方小编";
        }
        // The caption puts the chef's like count and cooking count into the template as they are.
        String caption = String.format("获赞%s次｜食谱被烹饪%s次", chefDetailBean.getLikeCount(), chefDetailBean.getCookingCount());
        return new TagsBean(chefDetailBean.getChefIcon(), chefDetailBean.getChefText(), leveIc, tagTextColor, tagpic, tagLabel, caption, true, chefDetailBean);
    }

    /**
     * Turns a product into a tag: with a model subtype id it gets the highlighted style and a
     * fixed caption, and without one it shows its sales model name as the caption.
     */
    private TagsBean product2Tag(SearchProductBean product) {
        int tagTextColor = Color.parseColor("#FFFFFF");
        int tagpic = R.drawable.bg_primary_color_4_corner;
        String caption = product.getSalesModelName();
        String tagLabel;
        if (!StringUtils.isEmpty(product.getModelSubTypeId())) {
            tagTextColor = Color.parseColor("#452914");
            tagpic = R.drawable.bg_gradient_ffe1ae_e8bc7f;
            tagLabel = "必做好菜";
            caption = "专业推荐｜做法极简｜省心好物";
        } else {
            tagLabel = "我的";
        }
        return new TagsBean(product.getShowImageUrl(), product.getShowName(), tagTextColor, tagpic, tagLabel, caption, product);
    }

    /**
     * Opens the target for a header tag. The search type and the bean attached to the tag must
     * both match, so a tag carrying a different bean does nothing.
     */
    private void jump(TagsBean tagsBean) {
        if (searchType == 5 && tagsBean.getChefDetailBean() != null) {
            if (!StringUtils.isEmpty(tagsBean.getChefDetailBean().getChefId())) {
                ARouter.getInstance().build("/ft_food/CookerHomeActivity")
                        .withString("CHEF_ID", tagsBean.getChefDetailBean().getChefId())
                        .withTransition(com.android.baseconfig.R.anim.activity_open_enter,
                                com.android.baseconfig.R.anim.activity_open_exit)
                        .navigation(this);
            }
        } else if (searchType == 4 && tagsBean.getProductBean() != null) {
            // A product with a model subtype id opens the recipes for that subtype; otherwise its
            // MAC address is used to look up a local device, which opens that device's page.
            if (!StringUtils.isEmpty(tagsBean.getProductBean().getModelSubTypeId())) {
                AppAgent.startAdeptRecipe(tagsBean.getProductBean().getModelSubTypeId());
            } else if (!StringUtils.isEmpty(tagsBean.getProductBean().getMacAddress())) {
                DeviceInfo deviceInfo = NFCCheckUtils.getDeviceByUid(tagsBean.getProductBean().getMacAddress());
                if (deviceInfo != null) {
                    AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
                }
            }
        } else if (searchType == 2 && tagsBean.getCompleteIngredientBean() != null) {
            AppAgent.startIngredientEncyclopedia(tagsBean.getCompleteIngredientBean().getIngredientsId());
        }
    }

    /**
     * Waits 100ms so the ingredient row can be attached and laid out before its screen position is
     * read.
     */
    private void showTips(final List<IngredientBean> ingredientVoList) {
        ingredientsListBinding.rvIngredients.postDelayed(() -> {
            int[] location = new int[2];
            ingredientsListBinding.rvIngredients.getLocationOnScreen(location);
            // Passes on the row's top y on screen, so the tip's copy of the row can be drawn at
            // the same height.
            showTips(ingredientVoList, location[1]);
        }, 100);
    }

    private void showTips(List<IngredientBean> ingredientVos, int top) {
        if (ingredientVos == null || ingredientVos.isEmpty()) {
            return;
        }
        // A logged-in user is needed because whether the tip has been shown is recorded per user
        // id.
        if (GlobalDataCache.userInfo == null) {
            return;
        }

        // A JSON array of marker strings, kept in shared preferences; each user id is added with a
        // "_t0" suffix.
        String historyListStr = BaseSharedPreferences.getString(CommonSearchResultV2Activity.this, "tags_tips_history");
        JSONArray historyList = new JSONArray();
        if (!StringUtils.isEmpty(historyListStr)) {
            historyList.addAll(JSONArray.parseArray(historyListStr));
        }
        String tag = GlobalDataCache.userInfo.getUserId() + "_t0";
        // When this user's marker is already in the history, the tip has been acknowledged before
        // and is not shown again.
        if (!historyList.isEmpty()) {
            if (historyList.contains(tag)) {
                return;
            }
        }
        // Pushes the overlay's chip row down to the measured y so it lines up with the real row.
        bindingView.llTags.setPadding(0, top, 0, 0);
        bindingView.rlTips.setVisibility(View.VISIBLE);
        bindingView.rlTips.setClickable(true);
        bindingView.tvResultTips.setText("这里是推荐的食材，选中后就能看到和它有关的食谱哦");
        if (tipsAdapter == null) {
            tipsAdapter = new IngredientsAdapter(ingredientVos);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            bindingView.nrvTags.setLayoutManager(layoutManager);
            bindingView.nrvTags.addItemDecoration(new RecyclerView.ItemDecoration() {
                final int dp12 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_12);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildAdapterPosition(view);
                    int lastPosition = state.getItemCount() - 1;
                    if (pos == lastPosition) {
                        outRect.right = dp12;
                    }
                }
            });

            bindingView.nrvTags.setAdapter(tipsAdapter);

            // The acknowledge button adds this user's marker to the history, saves it and hides
            // the overlay, so the tip will not be shown again.
            bindingView.tvAck.setOnClickListener(v -> {
                historyList.add(GlobalDataCache.userInfo.getUserId() + "_t0");
                BaseSharedPreferences.setString(CommonSearchResultV2Activity.this, "tags_tips_history", historyList.toJSONString());
                bindingView.rlTips.setVisibility(View.GONE);
            });
        } else {
            tipsAdapter.getData().clear();
            tipsAdapter.addData(ingredientVos);
        }
    }

    /**
     * Makes the skeleton layer clickable so taps stop there instead of reaching the list below,
     * and pads it for the status bar like the top bar.
     */
    private void initSkeleton(int statusBarHeight) {
        bindingView.flSkeletons.setClickable(true);
        bindingView.flSkeletons.setPadding(0, statusBarHeight, 0, 0);
        skeletonView = View.inflate(this, R.layout.view_skeleton_recipe_search_result_v2, null);
    }

    private void skeletonShow() {
        bindingView.flSkeletons.setVisibility(View.VISIBLE);
        // The skeleton view is removed before it is added again, because Android will not add a
        // view that already has a parent.
        bindingView.flSkeletons.removeAllViews();
        bindingView.flSkeletons.addView(skeletonView);
    }

    private void skeletonHide() {
        bindingView.flSkeletons.setVisibility(View.GONE);
        bindingView.flSkeletons.removeAllViews();
    }

    /**
     * Result code 2222 from the search screen opened with 1111 is passed to this screen's caller,
     * along with its data, and this screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1111 && resultCode == 2222) {
            setResult(2222, data);
            finish();
        }
    }
}
