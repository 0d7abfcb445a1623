/*
 * Shows a two-pane browser: a list of category titles on the left and, on the right, either a
 * recipe grid (rvItems) or a smart-device grid (rvDevices). initView wires the toolbar and all
 * three adapters; initData then asks RecipeCategoryViewModel for categories and device products
 * and fills the adapters when its LiveData emits. Clicking a title swaps the right pane by the
 * category's typography (3 means devices). While the activity is resumed, a Timer flips the device
 * banner pager forward every three seconds.
 */
package com.dalrerel.aiot.food.ui.food;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ViewUtils;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.ui.view.NeedScrollViewPager;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.adapter.CategoryTitlesAdapter;
import com.dalrerel.aiot.food.adapter.DeviceCategoryItemsAdapter;
import com.dalrerel.aiot.food.adapter.RecipeCategoryItemsAdapter;
import com.dalrerel.aiot.food.bean.CategoryProductItem;
import com.dalrerel.aiot.food.bean.ChildList;
import com.dalrerel.aiot.food.bean.ChildListBean;
import com.dalrerel.aiot.food.bean.SmartModelSubType;
import com.dalrerel.aiot.food.databinding.ActivityRecipeCategoryBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RecipeCategoryActivity extends BaseMVVMActivity<RecipeCategoryViewModel, ActivityRecipeCategoryBinding> {


    private String categoryName = null;
    /**
     * Category typography asked for by the caller; -1 means none was given, and 3 means the device
     * grid. Title clicks overwrite it with the latest choice.
     */
    private int categoryType = -1;
    private CategoryTitlesAdapter titlesAdapter;
    private RecipeCategoryItemsAdapter recipeItemsAdapter;
    private DeviceCategoryItemsAdapter deviceCategoryItemsAdapter;
    /**
     * Holds the same categories, in the same order, as titlesAdapter, so an index found here can
     * be passed straight to selectCategory.
     */
    private final List<ChildListBean> childListBeanList = new ArrayList<>();
    /**
     * Category whose items fill the recipe grid. addRecipeItems sets it and the recipe click
     * handler reads it; it stays null until a non-device category has been shown.
     */
    private ChildListBean currentChildListBean;

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setRightIcon(R.mipmap.ic_black_search);
        bindingView.toolbar.setIvRightOnClickListener(v -> ARouter.getInstance()
                .build("/common/IntoSearchV2Activity")
                .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                .navigation(this));
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with timerStop in onPause, so the banner only auto-scrolls while the screen is in
        // front.
        timerStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling the Timer ends its thread; timerStart builds a fresh Timer on the next
        // resume, because a cancelled Timer cannot take new tasks.
        timerStop();
    }

    private Timer timer;

    private void timerStart() {
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so view work is posted to the UI
                // thread.
                runOnUiThread(() -> {
                    // The banner, when present, is row 0 of the device list; getViewByPosition
                    // returns null while that row is not bound, and the tick is then skipped.
                    NeedScrollViewPager vp = (NeedScrollViewPager) deviceCategoryItemsAdapter.getViewByPosition(0, R.id.vp_banner);
                    if (vp != null && vp.isShown()) {
                        CategoryProductItem item = deviceCategoryItemsAdapter.getData().get(0);
                        if (item == null) return;
                        List<BannerInfo> list = item.getAppAdVos();
                        // With zero or one banner there is nothing to page to, so the pager is
                        // left alone.
                        if (list == null || list.size() <= 1) return;
                        vp.setCurrentItem(vp.getCurrentItem() + 1);
                    }
                });
            }
        };
        // First tick after 2000 ms, then one every 3000 ms.
        timer.schedule(timerTask, 2000, 3000);
    }

    private void timerStop() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void initRecyclerView() {
        titlesAdapter = new CategoryTitlesAdapter(new ArrayList<>());
        titlesAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChildListBean bean = ((ChildListBean) adapter.getData().get(position));
            categoryType = bean.getTypography();
            titlesAdapter.selectCategory(position);
            // Any typography other than 3 rebuilds the recipe grid for this category. Typography 3
            // only swaps which grid is visible, and the device grid keeps the data loaded once in
            // initData.
            if (categoryType != 3) {
                ViewUtils.setViewVisible(bindingView.rvItems, View.VISIBLE);
                ViewUtils.setViewVisible(bindingView.rvDevices, View.GONE);
                addRecipeItems(bean);
            } else {
                ViewUtils.setViewVisible(bindingView.rvItems, View.GONE);
                ViewUtils.setViewVisible(bindingView.rvDevices, View.VISIBLE);
            }
            SuporPresenter.getInstance().logBrowse("xunwei_classification_page", bean.getId());
        });
        bindingView.rvTitles.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvTitles.setAdapter(titlesAdapter);

        recipeItemsAdapter = new RecipeCategoryItemsAdapter(new ArrayList<>());
        // The grid has 6 spans. Position 0 (the name header) and positions from 3 up take all 6.
        // Position 1 takes 2 and position 2 takes 3, so those two share one row.
        recipeItemsAdapter.setGridSpanSizeLookup((gridLayoutManager, position, itemCount) -> {
            if (position == 2) {
                return 3;
            }
            if (position == 1) {
                return 2;
            }
            return 6;
        });
        recipeItemsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChildList item = (ChildList) adapter.getItem(position);
            // item type 0 is the category name header
            if (item.getItemType() == 0) return;
            Intent intent = new Intent(this, RecipeTagsActivity.class);
            intent.putExtra("CLASSIFY_SECOND_DATA", currentChildListBean);
            // Finds the clicked item's index among the current category's children and sends it
            // one-based. For example, the third child gives i = 2 and an extra of 3. If no id
            // matches, the extra is 1.
            int selectPosition = 0;
            for (int i = 0; i < currentChildListBean.getChildList().size(); i++) {
                if (item.getId().equals(currentChildListBean.getChildList().get(i).getId())) {
                    selectPosition = i;
                    break;
                }
            }
            intent.putExtra("CLASSIFY_SECOND_POSITION", selectPosition + 1);
            startActivity(intent);
            SuporPresenter.getInstance().logBrowse("xunwei_classification_page", item.getId());
        });
        bindingView.rvItems.setLayoutManager(new GridLayoutManager(this, 6));
        bindingView.rvItems.setAdapter(recipeItemsAdapter);

        deviceCategoryItemsAdapter = new DeviceCategoryItemsAdapter(new ArrayList<>());
        deviceCategoryItemsAdapter.setOnItemClickListener((adapter, view, position) -> {
            CategoryProductItem item = (CategoryProductItem) adapter.getItem(position);
            // Only scene and normal product items open the smart page from a whole-item click;
            // other types either have no target or use child clicks.
            if (item.getItemType() == CategoryProductItem.TYPE_SMART_RECIPE || item.getItemType() == CategoryProductItem.TYPE_SMART_PRODUCT_NORMAL) {
                SmartModelSubType modelSubType = item.getSmartModelSubType();
                jump(item.getSmartCode(), modelSubType);
            }
        });

        deviceCategoryItemsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CategoryProductItem item = deviceCategoryItemsAdapter.getItem(position);
            // A paired row holds two subtypes. A click on layout_bottom uses the second one and
            // any other child view uses the first, so the item needs two subtypes whenever
            // layout_bottom can be clicked.
            SmartModelSubType modelSubType = item.getSmartModelSubTypes().get(0);
            if (view.getId() == R.id.layout_bottom) {
                modelSubType = item.getSmartModelSubTypes().get(1);
            }
            jump(item.getSmartCode(), modelSubType);
        });
        // Two-span grid in which the first two positions span the full width.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < 2) return 2;
                return 1;
            }
        });
        bindingView.rvDevices.setLayoutManager(layoutManager);
        bindingView.rvDevices.setAdapter(deviceCategoryItemsAdapter);
        // The adapter also gets a span rule, in which positions 4, 5 and 9 take both spans and all
        // others take one.
        deviceCategoryItemsAdapter.setGridSpanSizeLookup((gridLayoutManager, position, itemCount) -> {
            if (position == 4 || position == 5 || position == 9) {
                return 2;
            }
            return 1;
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // Without an intent, categoryName stays null and categoryType stays -1, which falls
        // through to selecting the first category.
        if (intent != null) {
            categoryName = intent.getStringExtra("categoryName");
            categoryType = intent.getIntExtra("categoryType", -1);
        }
        viewModel.getAllRecipeCategory();
        // Each emission is appended to both titlesAdapter and childListBeanList, which keeps their
        // indexes matched.
        viewModel.getAllRecipeCategories().observe(this, list -> {
            titlesAdapter.addData(list);
            childListBeanList.addAll(list);
            // When devices were asked for, only the highlight moves; the recipe grid is not
            // filled.
            if (categoryType == 3) {
                ViewUtils.setViewVisible(bindingView.rvItems, View.GONE);
                ViewUtils.setViewVisible(bindingView.rvDevices, View.VISIBLE);
                // The first category of this type, the last one included, is preselected.
                for (int i = 0; i < childListBeanList.size(); i++) {
                    int type = childListBeanList.get(i).getTypography();
                    if (type == categoryType) {
                        titlesAdapter.selectCategory(i);
                        break;
                    }
                }
            } else {
                ViewUtils.setViewVisible(bindingView.rvItems, View.VISIBLE);
                ViewUtils.setViewVisible(bindingView.rvDevices, View.GONE);
                // If no category name matches, nothing is selected and the recipe grid stays
                // empty.
                if (!TextUtils.isEmpty(categoryName)) {
                    // Every category, the last one included, is checked against the requested name.
                    for (int i = 0; i < childListBeanList.size(); i++) {
                        ChildListBean bean = childListBeanList.get(i);
                        String name = bean.getClassificationName();
                        if (name.equalsIgnoreCase(categoryName)) {
                            titlesAdapter.selectCategory(i);
                            addRecipeItems(bean);
                            break;
                        }
                    }
                } else {
                    // With no name and no device type, the first category is shown. If that first
                    // category is itself typography 3, the device grid is shown instead.
                    titlesAdapter.selectCategory(0);
                    ChildListBean bean = childListBeanList.get(0);
                    if (bean.getTypography() != 3) {
                        addRecipeItems(bean);
                    } else {
                        ViewUtils.setViewVisible(bindingView.rvItems, View.GONE);
                        ViewUtils.setViewVisible(bindingView.rvDevices, View.VISIBLE);
                    }
                }
            }
        });
        // Only page 1 of the device products is requested.
        viewModel.getCategoryProductList(1);
        viewModel.getProductList().observe(this, list -> {
            // The ViewModel emits an empty list on failure, so an empty emission adds nothing.
            if (!list.isEmpty()) {
                deviceCategoryItemsAdapter.addData(list);
            }
        });
    }

    /**
     * Rebuilds the recipe grid as a header row (item type 0, holding the category name) followed
     * by the category's children. It also records the bean as currentChildListBean for the click
     * handler.
     */
    private void addRecipeItems(ChildListBean bean) {
        this.currentChildListBean = bean;
        // Existing rows are cleared and the adapter is notified before the new list is added, so
        // rows from the previous category never stay.
        recipeItemsAdapter.getData().clear();
        recipeItemsAdapter.notifyDataSetChanged();
        List<ChildList> list = new ArrayList<>();
        ChildList parentList = new ChildList();
        parentList.setItemType(0);
        parentList.setClassificationName(bean.getClassificationName());
        list.add(parentList);
        for (ChildList item : bean.getChildList()) {
            // Each child's item type is set to the category's typography, which changes the shared
            // beans themselves; the adapter then picks a row layout from that value.
            item.setItemType(bean.getTypography());
        }
        list.addAll(bean.getChildList());
        recipeItemsAdapter.addData(list);
    }


    /**
     * Opens YZIntelligenceActivity with the smart code as "type", and adds "productID" only when a
     * subtype is given. Logging follows the same split: a scene event when there is no product id,
     * and a model-type event otherwise.
     */
    private void jump(String type, SmartModelSubType modelSubType) {
        Intent intent = new Intent(RecipeCategoryActivity.this, YZIntelligenceActivity.class);
        intent.putExtra("type", type);
        String productID = null;
        if (modelSubType != null) {
            productID = modelSubType.getModelSubTypeId();
            intent.putExtra("productID", productID);
        }
        // Covers both a null subtype and a subtype whose id is empty.
        if (StringUtils.isEmpty(productID)) {
            SuporPresenter.getInstance().logSmartScene(type);
        } else {
            SuporPresenter.getInstance().logSmartModelType(productID);
        }
        startActivity(intent);

    }

    @Override
    protected int resourceId() {
        return R.layout.activity_recipe_category;
    }
}
