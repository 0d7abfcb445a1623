/*
 * Lists recipe albums in a two-column grid under a row of classification tabs headed by an added
 * first tab, loading more pages as the user scrolls. On start it requests the classifications and
 * the first page for the id passed in the intent. When the classifications arrive it builds the
 * tabs and preselects the one whose id matches. One cuisine-group observer serves first pages,
 * later pages and cached replays, and the currentPage field decides whether it replaces or
 * appends. Switching tabs resets currentPage, swaps id, cancels the pending list request, then
 * replays the cache or fetches afresh.
 */
package com.dalrerel.aiot.food.ui.v2.album;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.recyclerview.skeleton.ByRVItemSkeletonScreen;
import com.android.baseconfig.recyclerview.skeleton.BySkeleton;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dalrerel.aiot.common.adapter.RecipeAlbumsAdapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.CuisineGroupBean;
import com.dalrerel.aiot.common.ui.view.ColorSizeTransitionPagerTitleView;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.bean.ClassificationRBean;
import com.dalrerel.aiot.food.databinding.ActivityRecipeAlbumsBinding;
import com.dalrerel.aiot.food.ui.v2.food.FoodVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Shows recipe albums, filtered by classification tabs, in a two-column grid with paging; the
 * first page of each tab is cached by its classification id.
 */
public class RecipeAlbumsActivity extends BaseMVVMActivity<FoodVM, ActivityRecipeAlbumsBinding> {
    private String id;
    private ByRVItemSkeletonScreen skeletonScreen;
    private RecipeAlbumsAdapter recipeAlbumsAdapter;
    /**
     * Index of the highlighted tab. It is set from the intent id when the tabs are built and from
     * clicks afterwards.
     */
    private int selectIndex;
    /**
     * Page of the last request. Load-more raises it, a tab switch sets it back to 1, and the
     * observer reads it to choose between replacing and appending.
     */
    private int currentPage = 1;
    private final List<ClassificationRBean> classificationList = new ArrayList<>();
    /**
     * First page of each classification, keyed by id, so returning to a tab needs no request.
     */
    private final HashMap<String, List<CuisineGroupBean>> caches = new HashMap<>();

    @Override
    protected int resourceId() {
        return R.layout.activity_recipe_albums;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        if (getIntent() != null) {
            id = getIntent().getStringExtra("ID");
        }

        // Pull-to-refresh is off. Only load-more fetches, and it is switched on or off after each
        // reply.
        bindingView.smartRefreshLayout.setEnableRefresh(false);
        bindingView.smartRefreshLayout.setEnableLoadMore(true);
        bindingView.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The next page is requested for the current id. The reply lands in the shared
        // cuisine-group observer and is appended there, since currentPage is then above 1.
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            viewModel.getRecipeCuisineList(id, currentPage);
        });

        Typeface typeface = Typeface.createFromAsset(getAssets(), "DouyinSansBold.ttf");
        recipeAlbumsAdapter = new RecipeAlbumsAdapter(new ArrayList<>(), typeface);
        bindingView.rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        recipeAlbumsAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            CuisineGroupBean cuisineGroupBean = recipeAlbumsAdapter.getItem(position);
            AppAgent.startCuisineRecipeDetail(cuisineGroupBean.getId());
            // Each tap opens the album detail and logs a browse of it under the cuisine_group_page
            // key.
            SuporPresenter.getInstance().logBrowse("cuisine_group_page", cuisineGroupBean.getId());
        });
        // The skeleton rows cover the grid until the first list reply hides them, and they are
        // shown again when an uncached tab is fetched.
        skeletonScreen = BySkeleton.bindItem(bindingView.rvContent)
                .load(R.layout.item_skeleton_recipe_albums_v2)
                .adapter(recipeAlbumsAdapter)
                .shimmer(false)
                .show();
    }

    @Override
    protected void initData() {
        super.initData();
        // Both requests start at once, so the first list page can arrive before the tabs exist.
        viewModel.getClassificationRecipeList(null);
        viewModel.getRecipeCuisineList(id, currentPage);
        viewModel.getClassificationRecipes().observe(this, list -> {
            ClassificationRBean classification = new ClassificationRBean();
            classification.setClassificationName("全部");
            // The added first tab has no id set, and classificationList keeps tab order, so tab
            // index i reads its id from classificationList index i.
            classificationList.add(classification);
            classificationList.addAll(list);
            String[] tabs = new String[classificationList.size()];
            int i = 0;
            for (ClassificationRBean cate : classificationList) {
                tabs[i] = cate.getClassificationName();
                // For example, an intent id equal to the third classification's id gives
                // selectIndex 3, because the added tab sits at 0. With no id or no match it stays
                // 0.
                if (!StringUtils.isEmpty(id) && id.equals(cate.getId())) {
                    selectIndex = i;
                }
                i++;
            }
            initTabs(tabs);
        });
        viewModel.getCuisineGroups().observe(this, cuisineGroupBeans -> {
            skeletonScreen.hide();
            // Only a first page replaces the grid. Later pages skip this and are appended below.
            if (currentPage == 1) {
                int itemCountBeforeUpdate = recipeAlbumsAdapter.getData().size();
                recipeAlbumsAdapter.getData().clear();
                if (itemCountBeforeUpdate > 0) {
                    // Items are removed with a range notify before new ones are added, and the
                    // removal is skipped when the grid was already empty.
                    recipeAlbumsAdapter.notifyItemRangeRemoved(0, itemCountBeforeUpdate);
                }
                // The key is the id the list was asked for: a tab switch drops the request in
                // flight, so id is still that of the reply, even before the tabs are set.
                caches.put(id, cuisineGroupBeans);
            }
            if (cuisineGroupBeans.size() > 0) {
                recipeAlbumsAdapter.addData(cuisineGroupBeans);
                // A page of 10 or more items keeps load-more on, while 7 items or an empty page
                // turns it off.
                bindingView.smartRefreshLayout.setEnableLoadMore(cuisineGroupBeans.size() >= 10);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
            }
            // Ends the footer's loading state whatever the page held.
            bindingView.smartRefreshLayout.finishLoadMore();

        });
    }

    private void initTabs(final String[] tabs) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setLeftPadding(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_16));
        commonNavigator.setRightPadding(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_16));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorSizeTransitionPagerTitleView tabPagerTitleView = new ColorSizeTransitionPagerTitleView(context);
                tabPagerTitleView.setSelectedTextSize(getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_16));
                tabPagerTitleView.setUnselectedTextSize(getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_16));
                tabPagerTitleView.setSelectedTF(Typeface.DEFAULT_BOLD);
                tabPagerTitleView.setUnSelectedTF(Typeface.DEFAULT);
                tabPagerTitleView.setNormalColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
                tabPagerTitleView.setSelectedColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null));
                tabPagerTitleView.setText(tabs[index]);
                tabPagerTitleView.setOnClickListener(v -> {
                    // Tapping the selected tab again does nothing, so no request or replay is
                    // made.
                    if (selectIndex != index) {
                        selectIndex = index;
                        currentPage = 1;
                        id = classificationList.get(selectIndex).getId();
                        // The previous tab's page or load-more in flight must not land on this one.
                        viewModel.cancelRecipeCuisineList();
                        if (caches.get(id) != null) {
                            // A cached first page is replayed through the same observer. With
                            // currentPage at 1 it clears the grid, refills it and sets load-more
                            // from the cached size, without a network call.
                            viewModel.getCuisineGroups().setValue(caches.get(id));
                        } else {
                            skeletonScreen.show();
                            viewModel.getRecipeCuisineList(id, currentPage);
                        }
                        // The click moves the indicator itself. onPageSelected restyles the
                        // titles, and onPageScrolled with offset 0 places the line under the
                        // chosen tab.
                        bindingView.magicIndicator.onPageSelected(index);
                        bindingView.magicIndicator.onPageScrolled(index, 0f, 0);
                    }
                });
                return tabPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the line keeps the fixed 18dp width set next rather than
                // matching the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_18));
                linePagerIndicator.setLineHeight(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_3));
                linePagerIndicator.setColors(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                linePagerIndicator.setRoundRadius(50f);
                return linePagerIndicator;
            }
        });
        // Jumps straight to the tapped tab without a smooth scroll.
        commonNavigator.setSmoothScroll(false);
        bindingView.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator, otherwise NullPointerException
        GradientDrawable dividerDrawable = new GradientDrawable();
        dividerDrawable.setSize(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_30), 1);
        // The divider sets only a size, so SHOW_DIVIDER_MIDDLE puts a 30dp gap between
        // neighbouring titles.
        titleContainer.setDividerDrawable(dividerDrawable);
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Highlights the tab chosen from the intent id.
        commonNavigator.onPageSelected(selectIndex);
    }
}
