/*
 * Builds the food home screen: a pull-to-refresh, two-column staggered recipe list whose header
 * holds search keywords, a banner pager, category tags, four special-recipe entries and the
 * "推荐食谱"/"一周热门" tab bar. initData wires the views, then registers view-model observers, then runs
 * a first refresh, then subscribes to bus events. Each refresh fires every view-model load and
 * resets paging to page 1, and the recipe-list observer treats page 1 as a full replacement. The
 * selected tab, the device-filter flag and the current page are shared by all callbacks and decide
 * which request is sent and whether the cuisine carousel row goes first. A floating copy of the
 * tab bar and device checkbox is kept in sync with the header copy, and a Timer running between
 * onResume and onPause rotates tag images and advances banners on the UI thread.
 */
package com.dalrerel.aiot.food.ui.v2.food;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.Util;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.dalrerel.aiot.common.adapter.BannerPageAdapter;
import com.dalrerel.aiot.common.adapter.RecipesV2Adapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.entity.CuisineGroupBean;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.entity.RecipeKeywordBean;
import com.dalrerel.aiot.common.helper.AudioSearchHelper;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.interfaces.PageRefreshListener;
import com.dalrerel.aiot.common.ui.activity.CommonSearchResultV2Activity;
import com.dalrerel.aiot.common.ui.activity.IntoSearchV2Activity;
import com.dalrerel.aiot.common.ui.view.ColorSizeTransitionPagerTitleView;
import com.dalrerel.aiot.common.ui.view.ImageSwitcherView;
import com.dalrerel.aiot.common.ui.view.NeedScrollViewPager;
import com.dalrerel.aiot.common.ui.view.RatioRelativeLayout;
import com.dalrerel.aiot.common.utils.ClickUtils;
import com.dalrerel.aiot.common.utils.CommonExtKt;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.adapter.RecipeTagAdapter;
import com.dalrerel.aiot.food.bean.ChildListBean;
import com.dalrerel.aiot.food.bean.SpecialRBean;
import com.dalrerel.aiot.food.databinding.FragmentFoodV2Binding;
import com.dalrerel.aiot.food.databinding.LayoutFoodEmptyV2Binding;
import com.dalrerel.aiot.food.databinding.LayoutFoodHeadV2Binding;
import com.dalrerel.aiot.food.ui.food.CookerHomeActivity;
import com.dalrerel.aiot.food.ui.food.RecipeCategoryActivity;
import com.dalrerel.aiot.food.ui.v2.helper.FoodHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 美食
 */
public class FoodFragmentV2 extends BaseMVVMFragment<FoodVM, FragmentFoodV2Binding> implements PageRefreshListener {

    /**
     * Inflated without a parent and installed as the adapter header, so it takes adapter position
     * 0. That is why data index i is notified at i + 1 and the carousel pager is looked up at
     * position 1.
     */
    private LayoutFoodHeadV2Binding headBinding;
    /**
     * One empty-state layout serves every empty case; getEmptyView rewrites its texts and returns
     * the same root each time.
     */
    private LayoutFoodEmptyV2Binding emptyBinding;

    /**
     * Created on the first non-empty banner list; later lists are copied into its existing data
     * instead of creating a new adapter.
     */
    private BannerPageAdapter mBannerPageAdapter;
    /**
     * Counts timer ticks. Banners advance only on even ticks, so with a 1500 ms period they move
     * every 3000 ms; the counter is reset once it passes 9.
     */
    private int tickCount = 0;
    /**
     * Non-null only between timerStart and timerStop.
     */
    private Timer bannerTimer;
    private RecipeTagAdapter tagAdapter;
    /**
     * Screen Y of the header anchor, taken on the first scroll callback and used as the baseline
     * for the top-bar fade; 0 means not yet measured.
     */
    private int maxHoldingHeight = 0;
    /**
     * Computed after ivLogo is laid out. When the header tab row scrolls above this screen Y, the
     * floating tab bar appears.
     */
    private int floatHeadHeight;
    /**
     * Index of the selected tab: 0 for recommended, 1 for weekly hot. It picks the request in
     * getRecipeList and allows the carousel row only when it is 0.
     */
    private int selectRecipe = 0;//选择食谱
    /**
     * Device-filter flag shared by both checkboxes. It is passed to both recipe requests and
     * suppresses the carousel row while true.
     */
    private boolean isMineDeice = false;//我的设备
    private RecipesV2Adapter recipesV2Adapter;
    /**
     * Page is 1-based. refresh, tab changes and filter changes set it to 1, and load-more
     * increments it. The recipe observer replaces the list only when it is 1.
     */
    private int currentPage = 0;
    /**
     * Remembers the clickable state last applied to llHoldingHead, so setClickable runs only when
     * that state flips.
     */
    private boolean holdingTopClickable = false;
    /**
     * One synthetic list item of item type 1 that carries the cuisine groups. It is created once,
     * reused across refreshes and placed at data index 0.
     */
    private RecipeItemBean recipeBanners;

    /**
     * Takes no arguments; all state is built in initData once the view binding exists.
     */
    public static FoodFragmentV2 newInstance() {
        return new FoodFragmentV2();
    }

    /**
     * Order matters: initView creates headBinding and the adapters that the observers write to,
     * and observers are registered before refresh so its results are delivered.
     */
    @Override
    protected void initData() {
        super.initData();
        initView();
        initObservers();
        refresh();
        initRxBus();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    private void initView() {
        // Pull header shows a gray arrow and gray accent, and hides the last-refresh time.
        bindingView.refreshHead.setArrowResource(R.mipmap.ic_refresh_load_gray);
        bindingView.refreshHead.setAccentColor(0xFF999999);
        bindingView.refreshHead.setEnableLastTime(false);
        bindingView.smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                // Moves the pinned top bar by the refresh header's translation, so the bar follows
                // the pull instead of being covered by it.
                bindingView.llHoldingHead.setTranslationY(header.getView().getTranslationY());
            }
        });
        bindingView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so the observer sees a page other than 1
            // and appends instead of replacing.
            currentPage++;
            getRecipeList();
        });

        // Both layouts are inflated unattached: the head becomes the adapter header below, and the
        // empty layout is handed out by getEmptyView.
        headBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.layout_food_head_v2, null, false);
        emptyBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.layout_food_empty_v2, null, false);
        // The bind button on the empty view opens the add-device screen with the open-enter/exit
        // transitions.
        emptyBinding.tvToBind.setOnClickListener(v -> ARouter.getInstance().build("/ft_home/AddDevicesActivity")
                .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                .navigation(activity));


        //专属菜单点击事件
        List<View> views = new ArrayList<>();
        // Entry views and badge views are paired by index (entry i with badge i). showAdeptRecipes
        // puts the sub-type id in the entry's tag and the server activation time in the badge's
        // tag.
        views.add(headBinding.llSpecialRecipe1);
        views.add(headBinding.llSpecialRecipe2);
        views.add(headBinding.llSpecialRecipe3);
        views.add(headBinding.llSpecialRecipe4);

        //新标签
        List<View> dotViews = new ArrayList<>();
        dotViews.add(headBinding.tvSpecialNew1);
        dotViews.add(headBinding.tvSpecialNew2);
        dotViews.add(headBinding.tvSpecialNew3);
        dotViews.add(headBinding.tvSpecialNew4);

        // Shared click handler. tvReadCount is not in views, so for it indexOf gives -1 and only
        // the start call and the browse log run.
        View.OnClickListener onClickListener = v -> {
            String modelSubTypeId = (String) v.getTag();
            AppAgent.startAdeptRecipe(modelSubTypeId);

            int index = views.indexOf(v);
            if (index > -1 && !StringUtils.isEmpty(modelSubTypeId)) {
                String activatedTime = (String) dotViews.get(index).getTag();
                // Storing the server activation time under the sub-type id marks the entry as
                // seen; a missing time is stored as "0". showAdeptRecipes shows the badge again
                // only when the server time is greater than the stored one.
                BaseSharedPreferences.setString(activity, modelSubTypeId, StringUtils.isEmpty(activatedTime) ? "0" : activatedTime);
                //点击后消失
                if (dotViews.get(index).getVisibility() == View.VISIBLE) {
                    dotViews.get(index).setVisibility(View.GONE);
                }
            }
            SuporPresenter.getInstance().logBrowse("xunwei_adept_recipe_page");
        };
        headBinding.llSpecialRecipe1.setOnClickListener(onClickListener);
        headBinding.llSpecialRecipe2.setOnClickListener(onClickListener);
        headBinding.llSpecialRecipe3.setOnClickListener(onClickListener);
        headBinding.llSpecialRecipe4.setOnClickListener(onClickListener);
        headBinding.tvReadCount.setOnClickListener(onClickListener);

        recipesV2Adapter = new RecipesV2Adapter(new ArrayList<>());
        // Two columns, vertical; item heights may differ per column.
        bindingView.rvContents.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recipesV2Adapter.setHeaderView(headBinding.getRoot());
        // Keeps the header on screen while an empty view is shown, so tabs and the filter stay
        // usable with no results.
        recipesV2Adapter.setHeaderWithEmptyEnable(true);
        bindingView.rvContents.setAdapter(recipesV2Adapter);

        // Status-bar height is reused for the header top margin, the holding-bar top padding and
        // floatHeadHeight.
        int statusHeight = SystemUtils.getDefaultStatusHeight(getContext());

        // Posted so ivLogo has been measured; until this runs, floatHeadHeight is 0. Example: logo
        // 100 px, status 60 px and dp_74 resolving to 200 px give 360.
        bindingView.ivLogo.post(() -> {
            int logoHeight = bindingView.ivLogo.getHeight();
            floatHeadHeight = logoHeight + statusHeight + getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_74);
        });

        bindingView.rvContents.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int dp10 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_10);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Position 0 is the header and gets no inset. An item in span 0 (left column) gets
                // the dp_10 inset on its left, and any other item gets it on its right.
                if (parent.getChildAdapterPosition(view) > 0) {
                    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    if (params.getSpanIndex() == 0) {
                        outRect.left = dp10;
                    } else {
                        outRect.right = dp10;
                    }
                }
            }
        });

        bindingView.rvContents.addOnScrollListener(new RecyclerView.OnScrollListener() {

            final int dp18 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_18);

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Logs a browse event each time scrolling settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    SuporPresenter.getInstance().logBrowse("xunwei_slip_page");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int[] loc = new int[2];
                // The anchor's screen Y drives how opaque the top bar is and how much bottom
                // padding the logo keeps.
                headBinding.vwAnchor.getLocationOnScreen(loc);
                //设置最大高度
                if (maxHoldingHeight == 0) {
                    maxHoldingHeight = loc[1];
                }
                if (maxHoldingHeight > 0) {
                    float scale;
                    if (loc[1] >= 0) {
                        // Scale is the fraction of the baseline already scrolled past. With
                        // baseline 600: Y 300 gives 0.5, Y 30 gives 0.95 (snapped to 1), and Y 570
                        // gives 0.05 (snapped to 0). The logo padding shrinks from dp18 to 0 and
                        // the bar's alpha rises from 0 to 255.
                        scale = (maxHoldingHeight - loc[1]) * 1.0f / (maxHoldingHeight * 1.0f);
                        if (scale > 0.9f) scale = 1.f;
                        if (scale < 0.1) scale = 0;

                        bindingView.flLogo.setPadding(0, 0, 0, (int) (dp18 * (1 - scale)));
                        bindingView.llHoldingHead.setBackgroundColor(Color.argb((int) (255 * scale), 250, 250, 250));
                        // The bar is clickable only once it is more than half opaque, and
                        // setClickable is called only when that state changes.
                        if (scale > 0.5f) {
                            if (!holdingTopClickable) {
                                bindingView.llHoldingHead.setClickable(true);
                                holdingTopClickable = true;
                            }
                        } else {
                            if (holdingTopClickable) {
                                bindingView.llHoldingHead.setClickable(false);
                                holdingTopClickable = false;
                            }
                        }
                    } else {//显示标题,显示搜索
                        // Anchor above the top of the screen means the header is scrolled away, so
                        // the bar is forced fully opaque and clickable.
                        bindingView.llHoldingHead.setBackgroundColor(Color.argb(255, 250, 250, 250));
                        if (!holdingTopClickable) {
                            bindingView.llHoldingHead.setClickable(true);
                            holdingTopClickable = true;
                        }
                    }
                }

                int[] loc2 = new int[2];
                headBinding.llSelect.getLocationOnScreen(loc2);
                // Example: floatHeadHeight 360 and tab row at screen Y 340 give −20, so the
                // floating tabs show; at Y 400 they hide.
                boolean isShow = loc2[1] - floatHeadHeight < 0;
                bindingView.llFloatSelect.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });

        recipesV2Adapter.setOnItemClickListener((adapter, view, position) -> {
            RecipeItemBean recipeItemBean = recipesV2Adapter.getItem(position);
            // Recipe type "20" opens the video list with the item serialized as JSON. Other types
            // open the debug page when h5Debug is set, or the recipe detail otherwise.
            if ("20".equals(recipeItemBean.getRecipeType())) {
                ARouter.getInstance().build("/md_video/VideoListActivity")
                        .withInt("page_tyep", 2)
                        .withString("recipe_info", new Gson().toJson(recipeItemBean))
                        .navigation();
            } else {
                if (AppAgent.h5Debug) {
                    AppAgent.startDebugTiny(activity, "pages/recipeDetail/recipeDetail", "", "id=" + recipeItemBean.getId());
                } else {
                    String GUID = "";
                    // The detail call uses the first model's pid as GUID, or an empty string when
                    // the item has no models.
                    if (recipeItemBean.getModelInfoVOList() != null && recipeItemBean.getModelInfoVOList().size() > 0) {
                        GUID = recipeItemBean.getModelInfoVOList().get(0).getPid();
                    }
                    // Logged-in users get the read count and participation flag updated locally.
                    // position indexes the data list, while the header holds adapter position 0,
                    // hence + 1.
                    if (AppAgent.isLogin()) {
                        recipeItemBean.setReadWhetherUserParticipate(true);
                        recipeItemBean.setReadCount(recipeItemBean.getReadCount() + 1);
                        recipesV2Adapter.notifyItemChanged(position + 1);
                    }
                    AppAgent.startRecipeDetail(recipeItemBean.getId(), GUID);
                }
            }
        });

        recipesV2Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecipeItemBean rb = recipesV2Adapter.getItem(position);
            // Only the chef avatar and chef name react, and only when the chef id is non-empty;
            // the chef info object is passed along as an extra.
            if (view.getId() == com.dalrerel.aiot.common.R.id.civ_chief_head || view.getId() == com.dalrerel.aiot.common.R.id.tv_chief_name) {
                if (!TextUtils.isEmpty(rb.getChefInfoVO().getChefId())) {
                    Intent intent = new Intent(getActivity(), CookerHomeActivity.class);
                    intent.putExtra("CHEF_ID", rb.getChefInfoVO().getChefId());
                    intent.putExtra("CHEF_INFO", rb.getChefInfoVO());
                    startActivity(intent);
                }
            }
        });

        // Pushes the header content below the status bar, and the pinned bar gets the same top
        // padding so both line up.
        ViewGroup.MarginLayoutParams headerParams = (ViewGroup.MarginLayoutParams) headBinding.llFoodHeader.getLayoutParams();
        headerParams.setMargins(0, statusHeight, 0, 0);
        headBinding.llFoodHeader.setLayoutParams(headerParams);

        bindingView.llHoldingHead.setPadding(0, statusHeight, 0, 0);

        tagAdapter = new RecipeTagAdapter(new ArrayList<>());
        // Five columns fit the at most four server tags plus the "全部分类" entry appended by
        // initRecipeClassify, so the tags take one row.
        headBinding.rvTags.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        headBinding.rvTags.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!AppAgent.isLogin()) {
                SuporPresenter.getInstance().displayLogin(true);
                return;
            }
            // Tag taps require login. The "全部分类" entry opens the category screen without extras
            // and logs "-1" as the category id; any other tag passes its name, typography and id.
            ChildListBean childListBean = (ChildListBean) adapter.getData().get(position);
            String categoryName = childListBean.getClassificationName();
            String categoryId = "-1";
            Intent intent = new Intent(getActivity(), RecipeCategoryActivity.class);
            if (!"全部分类".equals(categoryName)) {
                intent.putExtra("categoryName", categoryName);
                intent.putExtra("categoryType", childListBean.getTypography());
                categoryId = childListBean.getId();
            }
            activity.startActivity(intent);

            //点击事件
            SuporPresenter.getInstance().logBrowse("xunwei_classification_page", categoryId);
        });

        // Loads the title font from the app's assets.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "DouyinSansBold.ttf");
        headBinding.tvSpecialRecipeTitle.setTypeface(typeface);

        headBinding.cbMineDevices.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed filters out programmatic changes, such as the sync from the floating
            // checkbox, so only a user tap on this copy gets past here.
            if (!buttonView.isPressed()) return;
            // Turning the filter on requires login; both copies are reverted and the login prompt
            // shown. Once the filter is on, unchecking is allowed even when logged out, which the
            // logout handler relies on.
            if (!AppAgent.isLogin() && !isMineDeice) {
                bindingView.cbMineDevices.setChecked(false);
                headBinding.cbMineDevices.setChecked(false);
                SuporPresenter.getInstance().displayLogin(true);
                return;
            }
            headBinding.flCloseMineDevice.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            bindingView.flCloseMineDevice.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // Mirrors the state onto the floating checkbox. That checkbox's own listener then runs
            // and performs the reload, so this listener does not reload.
            bindingView.cbMineDevices.setChecked(isChecked);
            isMineDeice = isChecked;
        });

        // No isPressed guard here, so this listener also runs for programmatic changes from the
        // header checkbox, the close buttons and logout. Every real state change reloads from page
        // 1.
        bindingView.cbMineDevices.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!AppAgent.isLogin() && !isMineDeice) {
                bindingView.cbMineDevices.setChecked(false);
                headBinding.cbMineDevices.setChecked(false);
                SuporPresenter.getInstance().displayLogin(true);
                return;
            }
            bindingView.flCloseMineDevice.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            headBinding.flCloseMineDevice.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            headBinding.cbMineDevices.setChecked(isChecked);
            isMineDeice = isChecked;
            currentPage = 1;
            showLoading();
            getRecipeList();
        });
        // Both close buttons just uncheck both copies; the floating checkbox's listener then
        // clears the flag and reloads.
        View.OnClickListener closeMineDeviceListener = v -> {
            headBinding.cbMineDevices.setChecked(false);
            bindingView.cbMineDevices.setChecked(false);
        };
        headBinding.flCloseMineDevice.setOnClickListener(closeMineDeviceListener);
        bindingView.flCloseMineDevice.setOnClickListener(closeMineDeviceListener);

        bindingView.rlSearch.setOnClickListener(v -> {
            // Taps within 500 ms of the last one are ignored, then login is required before
            // opening the search entry screen with the current hot word.
            if (ClickUtils.INSTANCE.isFastClicked(500)) return;
            if (!AppAgent.isLogin()) {
                SuporPresenter.getInstance().displayLogin(true);
                return;
            }
            Intent intent = new Intent(getActivity(), IntoSearchV2Activity.class);
            intent.putExtra("key_words", NotNullUtils.getNotNullValue(bindingView.mtvHotWords.getText().toString()));
            activity.startActivity(intent);
        });
        bindingView.tvSearch.setOnClickListener(v -> {
            if (ClickUtils.INSTANCE.isFastClicked(500)) return;
            if (!AppAgent.isLogin()) {
                SuporPresenter.getInstance().displayLogin(true);
                return;
            }
            // Uses the top bar's hot word both as the keyword and, via jumpToSearch, as the
            // default.
            jumpToSearch(bindingView.mtvHotWords.getText().toString());
        });

        headBinding.llHotWords.setOnClickListener(v -> {
            // Searches whichever keyword the header's rotating text is showing at the moment of
            // the tap.
            jumpToSearch(headBinding.asHotWords.getCurrentText());
            SuporPresenter.getInstance().logBrowse("xunwei_personalized_search");
        });

        // Two independent navigators with the same titles; each title click updates both, which
        // keeps header and floating tabs on the same index.
        initTabs();
        initFloatTabs();
    }

    private void initObservers() {
        // The first keyword decides the mode. Type 2 shows its image and content as an ad. Any
        // other type turns the content of every keyword into rotating hot words. An empty list
        // hides all of them.
        viewModel.getKeywords().observe(this, keywords -> {
            if (keywords.isEmpty()) {
                headBinding.ivBg.setVisibility(View.GONE);
                headBinding.tvAdContext.setVisibility(View.GONE);
                headBinding.asHotWords.stopScroll();
                headBinding.llHotWords.setVisibility(View.GONE);
            } else {
                //如果广告词不为空，隐藏热词，反之使用热词
                RecipeKeywordBean keywordBean = keywords.get(0);
                if (keywordBean.getType() == 2) {
                    headBinding.asHotWords.stopScroll();
                    headBinding.llHotWords.setVisibility(View.GONE);
                    headBinding.ivBg.setVisibility(View.VISIBLE);
                    GlideApp.with((Activity) activity)
                            .load(keywordBean.getImageUrl())
                            .placeholder(new ColorDrawable(getResources().getColor(com.dalrerel.aiot.common.R.color.white_f5f5f5)))
                            .into(headBinding.ivBg);
                    String tvContext = keywordBean.getContent();
                    if (!StringUtils.isEmpty(tvContext)) {
                        headBinding.tvAdContext.setText(tvContext);
                        headBinding.tvAdContext.setVisibility(View.VISIBLE);
                        headBinding.tvAdContext.post(() -> {
                            int bar = bindingView.ivLogo.getHeight() / 2 + getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_12);
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) headBinding.tvAdContext.getLayoutParams();
                            layoutParams.topMargin = bar - headBinding.tvAdContext.getHeight() / 2;
                            headBinding.tvAdContext.setLayoutParams(layoutParams);
                        });
                    } else {
                        headBinding.tvAdContext.setVisibility(View.GONE);
                    }
                } else {
                    headBinding.ivBg.setVisibility(View.GONE);
                    headBinding.tvAdContext.setVisibility(View.GONE);
                    headBinding.llHotWords.setVisibility(View.VISIBLE);
                    List<String> keywordList = new ArrayList<>();
                    for (RecipeKeywordBean keyword : keywords) {
                        keywordList.add(keyword.getContent());
                    }
                    headBinding.asHotWords.setTexts(keywordList);
                    // Centres a row of height dp_25 on the same line used for the ad text.
                    headBinding.llHotWords.post(() -> {
                        int logoCenterY = bindingView.ivLogo.getHeight() / 2 + getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_12);
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) headBinding.llHotWords.getLayoutParams();
                        layoutParams.topMargin = logoCenterY - getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_25) / 2;
                        headBinding.llHotWords.setLayoutParams(layoutParams);
                    });
                }
            }
        });

        viewModel.getHotWords().observe(this, hotWord -> setHotWords(hotWord));
        viewModel.getTags().observe(this, childListBeans -> initRecipeClassify(childListBeans));
        viewModel.getBannerData().observe(this, bannerInfos -> initBanner(bannerInfos));

        //食谱列表轮播
        viewModel.getCuisineBannerList().observe(this, cuisineGroupListBeans -> {
            if (cuisineGroupListBeans.isEmpty()) return;
            if (recipeBanners == null) {
                recipeBanners = new RecipeItemBean();
                recipeBanners.setItemType(1);
            }
            recipeBanners.setCuisineGroupList(cuisineGroupListBeans);
            if (selectRecipe == 0 && !isMineDeice && !recipesV2Adapter.getData().isEmpty()) {
                if (recipesV2Adapter.getData().get(0).getItemType() != 1) {
                    recipesV2Adapter.addData(0, recipeBanners);
                }
            }
        });

        viewModel.getRecipeList().observe(this, recipeItemBeans -> {
            closeLoading();
            // Page 1 replaces everything. The removed range starts at adapter position 1 because
            // the header stays at 0.
            if (currentPage == 1) {
                int size = recipesV2Adapter.getData().size();
                recipesV2Adapter.getData().clear();
                if (size > 0) {
                    recipesV2Adapter.notifyItemRangeRemoved(1, size);
                }
                //添加轮播
                if (selectRecipe == 0 && !isMineDeice) {
                    if (recipeBanners != null) {
                        if (recipeBanners.getCuisineGroupList() != null && recipeBanners.getCuisineGroupList().size() > 0) {
                            recipesV2Adapter.addData(recipeBanners);
                        }
                    }
                }

                // When the floating tabs are showing, the list jumps to the first row below the
                // header if there are results, or to the header if not.
                if (bindingView.llFloatSelect.getVisibility() == View.VISIBLE) {
                    bindingView.rvContents.scrollToPosition(recipeItemBeans.size() > 0 ? 1 : 0);
                    // With the filter on and nothing returned, the top bar is reset after 500 ms
                    // to the look that scale 0 gives: floating tabs hidden, full dp_18 padding,
                    // transparent background.
                    if (isMineDeice && recipeItemBeans.size() == 0) {
                        bindingView.rvContents.postDelayed(() -> {
                            bindingView.llFloatSelect.setVisibility(View.GONE);
                            bindingView.flLogo.setPadding(0, 0, 0,
                                    getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_18));
                            bindingView.llHoldingHead.setBackgroundColor(Color.argb(0, 250, 250, 250));
                        }, 500);
                    }
                }
            }
            if (recipeItemBeans.size() > 0) {
                recipesV2Adapter.addData(recipeItemBeans);
                // A page shorter than 20 items is treated as the last one, so load-more is
                // switched off.
                bindingView.smartRefreshLayout.setEnableLoadMore(recipeItemBeans.size() >= 20);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
                // Empty page-1 view: generic (0) when not filtering and the list is empty;
                // otherwise the bind prompt (1) when no devices are cached; otherwise the
                // device-page hint (2).
                if (currentPage == 1) {
                    if (!isMineDeice && recipesV2Adapter.getData().size() == 0) {
                        recipesV2Adapter.setEmptyView(getEmptyView(0));
                    } else if (GlobalDataCache.deviceTree == null || GlobalDataCache.deviceTree.device == null || GlobalDataCache.deviceTree.device.size() == 0) {
                        recipesV2Adapter.setEmptyView(getEmptyView(1));
                    } else {
                        recipesV2Adapter.setEmptyView(getEmptyView(2));
                    }
                }
            }
            // Both are finished because this observer cannot tell whether a refresh or a load-more
            // is pending.
            bindingView.smartRefreshLayout.finishRefresh();
            bindingView.smartRefreshLayout.finishLoadMore();
        });

        viewModel.getAdeptRecipes().observe(this, specialRBeans -> {
            //展示人数
            if (specialRBeans.size() > 0) {
                // View counts above 10000 are shown in 万 with one decimal: 12345 gives 1.2345 and
                // then "1.2万人浏览". Exactly 10000 stays "10000人浏览".
                SpecialRBean specialRBean = specialRBeans.get(0);

                String readCount = String.format("%s人浏览", specialRBean.getLookCount());
                if (specialRBean.getLookCount() > 10000) {
                    float r = (specialRBean.getLookCount() * 1.0f / 10000f);
                    DecimalFormat decimalFormat = new DecimalFormat(".0");
                    readCount = decimalFormat.format(r) + "万人浏览";
                }
                headBinding.tvReadCount.setText(readCount);
            }

            //专属食谱
            //菜单区域
            List<View> views = new ArrayList<>();
            views.add(headBinding.llSpecialRecipe1);
            views.add(headBinding.llSpecialRecipe2);
            views.add(headBinding.llSpecialRecipe3);
            views.add(headBinding.llSpecialRecipe4);
            //新标签
            List<View> badgeViews = new ArrayList<>();
            badgeViews.add(headBinding.tvSpecialNew1);
            badgeViews.add(headBinding.tvSpecialNew2);
            badgeViews.add(headBinding.tvSpecialNew3);
            badgeViews.add(headBinding.tvSpecialNew4);
            // Only four slots exist, so beans past the fourth are ignored. Empty slots become
            // INVISIBLE, keeping their space, and their badges are hidden.
            for (int j = 0; j < 4; j++) {
                if (j < specialRBeans.size()) {
                    views.get(j).setVisibility(View.VISIBLE);
                    showAdeptRecipes(specialRBeans.get(j), (LinearLayout) views.get(j), (TextView) badgeViews.get(j));
                } else {
                    views.get(j).setVisibility(View.INVISIBLE);
                    badgeViews.get(j).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fires every section's load and restarts paging at 1. finishRefresh stops the pull header
     * right away, and the recipe observer calls it again when the list arrives.
     */
    private void refresh() {
        viewModel.getImage();
        viewModel.getHotRecipeWords();
        viewModel.getAllClassify();
        viewModel.getBannerList();
        viewModel.getAdeptRecipeList();
        viewModel.getCuisineBanners();
        currentPage = 1;
        getRecipeList();
        bindingView.smartRefreshLayout.finishRefresh();
    }

    private void getRecipeList() {
        // Tab 0 requests recommended recipes and any other tab requests weekly hot ones; both get
        // the current page and the device-filter flag.
        if (selectRecipe == 0) {
            //获取美食列表
            viewModel.getRecommendRecipes(currentPage, isMineDeice);
        } else {
            //热门
            viewModel.getHotRecipes(currentPage, isMineDeice);
            SuporPresenter.getInstance().logBrowse("xunwei_week_page");
        }
    }

    /**
     * No ViewPager is attached, so each title click drives both indicators by calling
     * onPageSelected and onPageScrolled directly. Clicking the already selected tab does nothing.
     */
    private void initTabs() {
        String[] tabTexts = new String[]{"推荐食谱", "一周热门"};
        CommonNavigator indicator = new CommonNavigator(activity);
        indicator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTexts.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorSizeTransitionPagerTitleView simplePagerTitleView = new ColorSizeTransitionPagerTitleView(context);
                simplePagerTitleView.setMinWidth(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_80));
                simplePagerTitleView.setSelectedTextSize(getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_18));
                simplePagerTitleView.setUnselectedTextSize(getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_16));
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setNormalColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
                simplePagerTitleView.setSelectedColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null));
                simplePagerTitleView.setText(tabTexts[index]);
                //点击切换
                simplePagerTitleView.setOnClickListener(v -> {
                    if (selectRecipe != index) {
                        selectRecipe = index;
                        currentPage = 1;
                        showLoading();
                        getRecipeList();
                        headBinding.magicIndicator.onPageSelected(index);
                        headBinding.magicIndicator.onPageScrolled(index, 0, 0);
                        bindingView.magicIndicator.onPageSelected(index);
                        bindingView.magicIndicator.onPageScrolled(index, 0, 0);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_18));
                indicator.setLineHeight(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_3));
                indicator.setYOffset(CommonExtKt.dp2px(context, 2));
                indicator.setColors(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                indicator.setRoundRadius(50F);
                return indicator;
            }
        });
        // Jumps without animation. A 10 dp-wide empty divider drawn only between titles spaces the
        // two tabs apart.
        indicator.setSmoothScroll(false);
        headBinding.magicIndicator.setNavigator(indicator);

        LinearLayout titleContainer = indicator.getTitleContainer();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(UIUtil.dip2px(activity, 10), 1);
        titleContainer.setDividerDrawable(drawable);
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    /**
     * Same navigator as initTabs with identical click handling, attached to the floating indicator
     * instead of the header one.
     */
    private void initFloatTabs() {
        String[] tabTexts = new String[]{"推荐食谱", "一周热门"};
        CommonNavigator indicator = new CommonNavigator(activity);
        indicator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTexts.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorSizeTransitionPagerTitleView simplePagerTitleView = new ColorSizeTransitionPagerTitleView(context);
                simplePagerTitleView.setMinWidth(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_80));
                simplePagerTitleView.setSelectedTextSize(getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_18));
                simplePagerTitleView.setUnselectedTextSize(getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_16));
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setNormalColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
                simplePagerTitleView.setSelectedColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null));
                simplePagerTitleView.setText(tabTexts[index]);
                //点击切换
                simplePagerTitleView.setOnClickListener(v -> {
                    if (selectRecipe != index) {
                        selectRecipe = index;
                        currentPage = 1;
                        showLoading();
                        getRecipeList();
                        headBinding.magicIndicator.onPageSelected(index);
                        headBinding.magicIndicator.onPageScrolled(index, 0, 0);
                        bindingView.magicIndicator.onPageSelected(index);
                        bindingView.magicIndicator.onPageScrolled(index, 0, 0);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_18));
                indicator.setLineHeight(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_3));
                indicator.setYOffset(CommonExtKt.dp2px(context, 2));
                indicator.setColors(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                indicator.setRoundRadius(50F);
                return indicator;
            }
        });
        indicator.setSmoothScroll(false);
        bindingView.magicIndicator.setNavigator(indicator);

        LinearLayout titleContainer = indicator.getTitleContainer();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(UIUtil.dip2px(activity, 10), 1);
        titleContainer.setDividerDrawable(drawable);
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    /**
     * The first non-empty list creates the adapter and binds the indicator; later lists replace
     * its data and refresh the indicator. An empty list hides the whole banner block.
     */
    private void initBanner(List<BannerInfo> bannerInfos) {
        if (bannerInfos.size() > 0) {
            headBinding.clBanner.setVisibility(View.VISIBLE);
            if (mBannerPageAdapter == null) {
                mBannerPageAdapter = new BannerPageAdapter(activity, bannerInfos);
                headBinding.vpBanner.setAdapter(mBannerPageAdapter);
                headBinding.indicator.attachToViewPager(headBinding.vpBanner);
            } else {
                mBannerPageAdapter.getData().clear();
                mBannerPageAdapter.getData().addAll(bannerInfos);
                mBannerPageAdapter.notifyDataSetChanged();
                headBinding.indicator.updateByViewPager();
            }
            // With more than one banner, paging and the indicator are enabled and the pager starts
            // at size × 1000 (3 banners start at item 3000); the timer advances it one item at a
            // time. A single banner cannot be swiped.
            if (mBannerPageAdapter.getData().size() > 1) {
                headBinding.indicator.setVisibility(View.VISIBLE);
                headBinding.vpBanner.setNeedScroll(true);
                headBinding.vpBanner.setCurrentItem(mBannerPageAdapter.getData().size() * 1000);
            } else {
                headBinding.indicator.setVisibility(View.GONE);
                headBinding.vpBanner.setNeedScroll(false);
            }
        } else {
            headBinding.clBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps at most the first four server tags and appends a "全部分类" entry, which the tag click
     * handler recognises by name. Six tags give five items, four tags give five, one tag gives
     * two.
     */
    private void initRecipeClassify(List<ChildListBean> tags) {
        tagAdapter.getData().clear();
        if (tags == null || tags.size() == 0) {
            headBinding.rvTags.setVisibility(View.GONE);
        } else {
            if (tags.size() > 4) tags = tags.subList(0, 4);
            ChildListBean rootListBean = new ChildListBean();
            rootListBean.setClassificationName("全部分类");
            tags.add(rootListBean);
            tagAdapter.addData(tags);

            headBinding.rvTags.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The word is also handed to AudioSearchHelper. After layout, the marquee starts only when the
     * text does not fit the view.
     */
    private void setHotWords(String hotword) {
        AudioSearchHelper.setHotTitle(hotword);
        bindingView.mtvHotWords.setText(hotword);
        bindingView.mtvHotWords.post(() -> {
            if (!Util.isTxtWholeShow(bindingView.mtvHotWords)) {
                bindingView.mtvHotWords.startScroll();
            }
        });
    }

    /**
     * Public entry point for the host screen: requests a token and the weekly-report reminder,
     * then hands the list and view model to FoodHelper.
     */
    public void initShow() {
        viewModel.getCoZeToken();
        SuporPresenter.getInstance().getWeeklyReportRemind();
        FoodHelper.getInstance().attach(this, bindingView.rvContents, activity, viewModel).initShow();
    }

    private void initRxBus() {
        // A successful login or any binding-status event reloads every section.
        RxBus3.getInstance().register("tag_login", s -> {
            if ("success".equalsIgnoreCase(s)) {
                refresh();
            }
        }, getClass());

        // A successful logout reloads and, if the device filter is on, unchecks both copies.
        // Logout is allowed to clear the filter, and the floating checkbox's listener then reloads
        // once more.
        RxBus3.getInstance().register("tag_logout", s -> {
            if ("success".equalsIgnoreCase(s)) {
                refresh();
                if (isMineDeice) {
                    bindingView.cbMineDevices.setChecked(false);
                    headBinding.cbMineDevices.setChecked(false);
                }
            }
        }, getClass());

        RxBus3.getInstance().register("tag_binding_status", s -> refresh(), getClass());
    }

    /**
     * Scrolls to the header and starts an automatic refresh, which reaches refresh through the
     * refresh listener.
     */
    @Override
    public void toTopRefresh() {
        bindingView.rvContents.scrollToPosition(0);
        bindingView.smartRefreshLayout.autoRefresh();
    }

    /**
     * The first tick comes after 5000 ms, then one every 1500 ms on the Timer's thread. tickCount
     * is changed there, while all view work is posted to the UI thread.
     */
    private void timerStart() {
        bannerTimer = new Timer();
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                tickCount++;

                activity.runOnUiThread(() -> {
                    // Each tick steps the image switcher in the first four tag items; items not
                    // laid out return null and are skipped.
                    for (int pos = 0; pos < 4; pos++) {
                        ImageSwitcherView isv = (ImageSwitcherView) tagAdapter.getViewByPosition(pos, com.dalrerel.aiot.food.R.id.isv_recipe_tag);
                        if (isv != null) {
                            isv.nextImage();
                        }
                    }
                    // On even ticks the header banner advances when it is shown with more than one
                    // page. The list carousel advances when data item 0 is the carousel (adapter
                    // position 1) with more than one group.
                    if (tickCount % 2 == 0) {
                        if (headBinding.vpBanner.isShown() &&
                                mBannerPageAdapter != null &&
                                mBannerPageAdapter.getData() != null &&
                                mBannerPageAdapter.getData().size() > 1) {
                            headBinding.vpBanner.setCurrentItem(headBinding.vpBanner.getCurrentItem() + 1);
                        }
                        if (recipesV2Adapter.getData().size() > 0 &&
                                recipesV2Adapter.getItem(0).getItemType() == 1) {
                            NeedScrollViewPager vp = (NeedScrollViewPager) recipesV2Adapter.getViewByPosition(1, com.dalrerel.aiot.food.R.id.vp_banner);
                            List<CuisineGroupBean> cuisineGroups = recipesV2Adapter.getItem(0).getCuisineGroupList();
                            if (vp != null && vp.isShown() && cuisineGroups != null && cuisineGroups.size() > 1) {
                                vp.setCurrentItem(vp.getCurrentItem() + 1);
                            }
                        }
                    }
                });

                if (tickCount > 9) tickCount = 0;
            }
        };
        bannerTimer.schedule(timerTask, 5000, 1500);
    }

    /**
     * Nulling the field after cancel lets each onResume build a new Timer, because a cancelled
     * Timer cannot schedule more tasks.
     */
    private void timerStop() {
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
    }

    /**
     * Type 1 shows the bind button with a bind prompt. Type 2 hides the button and shows two hint
     * lines. Any other type shows only "暂无内容".
     */
    private View getEmptyView(int type) {
        switch (type) {
            case 1:
                emptyBinding.tvToBind.setVisibility(View.VISIBLE);
                emptyBinding.tvTips1.setText("您似乎还没有绑定设备，请先绑定");
                emptyBinding.tvTips2.setVisibility(View.GONE);
                break;
            case 2:
                emptyBinding.tvToBind.setVisibility(View.GONE);
                emptyBinding.tvTips1.setText("这里似乎没有符合的内容，去设备专属页看看吧！");
                emptyBinding.tvTips2.setText("进入左下角「家庭」页，点击设备卡片");
                emptyBinding.tvTips2.setVisibility(View.VISIBLE);
                break;
            default:
                emptyBinding.tvToBind.setVisibility(View.GONE);
                emptyBinding.tvTips2.setVisibility(View.GONE);
                emptyBinding.tvTips1.setText("暂无内容");
        }
        return emptyBinding.getRoot();
    }

    /**
     * Child 1 of the entry is taken as the name text and child 0 as a ratio layout whose first
     * child is the image. No stored time marks the entry new. Otherwise it is new when the server
     * time is later: stored "1000" and server "1500" show the badge until the next tap stores
     * 1500.
     */
    private void showAdeptRecipes(SpecialRBean specialRBean, LinearLayout linearLayout, TextView tvSpecial) {
        linearLayout.setTag(specialRBean.getModelSubTypeId());
        tvSpecial.setTag(specialRBean.getActivationTime());
        TextView textView = ((TextView) linearLayout.getChildAt(1));
        if (textView != null && !StringUtils.isEmpty(specialRBean.getModelSubTypeName())) {
            textView.setText(specialRBean.getModelSubTypeName());
            //获取上次保存的激活时间
            String activatedTime = BaseSharedPreferences.getString(activity, specialRBean.getModelSubTypeId());
            if (StringUtils.isEmpty(activatedTime)) {
                showAdeptRecipeNew(true, textView, tvSpecial);
            } else {
                long currentTime = Long.parseLong(activatedTime);
                long serviceTime = Long.parseLong(StringUtils.isEmpty(specialRBean.getActivationTime()) ? "0" : specialRBean.getActivationTime());
                showAdeptRecipeNew(serviceTime > currentTime, textView, tvSpecial);
            }
        }
        RatioRelativeLayout rRl = (RatioRelativeLayout) linearLayout.getChildAt(0);
        if (rRl != null) {
            ImageView iv = (ImageView) rRl.getChildAt(0);
            if (iv != null && !StringUtils.isEmpty(specialRBean.getXunweiUrl())) {
                GlideApp.with(activity)
                        .load(specialRBean.getXunweiUrl())
                        .placeholder(new ColorDrawable(getResources().getColor(com.dalrerel.aiot.common.R.color.white_f5f5f5)))
                        .into(iv);
            }
        }
    }

    /**
     * Posted so the text has a position and width. The badge's left margin is the text's screen x
     * plus its width minus dp_14, putting the badge over the text's right end.
     */
    private void showAdeptRecipeNew(boolean isNew, TextView textView, TextView tvSpecial) {
        if (isNew) {
            textView.post(() -> {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvSpecial.getLayoutParams();
                int[] position = new int[2];
                textView.getLocationOnScreen(position);
                layoutParams.leftMargin = position[0] + textView.getWidth() -
                        getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_14);
                tvSpecial.setLayoutParams(layoutParams);
                tvSpecial.setVisibility(View.VISIBLE);
            });
        } else {
            tvSpecial.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the chosen keyword and the top bar's current hot word as the default, both through
     * NotNullUtils.getNotNullValue.
     */
    private void jumpToSearch(String defaultSearch) {
        Intent intent = new Intent(activity, CommonSearchResultV2Activity.class);
        intent.putExtra("SEARCH_KEYWORD", NotNullUtils.getNotNullValue(defaultSearch));
        intent.putExtra("SEARCH_DEFAULT", NotNullUtils.getNotNullValue(bindingView.mtvHotWords.getText().toString()));
        startActivity(intent);
    }

    /**
     * Banner and tag rotation run only while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        timerStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        timerStop();
    }

    /**
     * Stops both marquees, finishes the view model and drops every bus subscription registered
     * under this class.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        headBinding.asHotWords.stopScroll();
        bindingView.mtvHotWords.stopScroll();
        viewModel.finish();
        RxBus3.getInstance().unregister(getClass());
    }

    /**
     * Layout resource that the base fragment inflates into bindingView.
     */
    @Override
    public int setContent() {
        return R.layout.fragment_food_v2;
    }
}
