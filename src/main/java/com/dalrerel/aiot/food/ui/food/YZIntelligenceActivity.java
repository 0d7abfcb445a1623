/*
 * Shows a scene-driven product browser: three tabs (an image plus a radio button each) pick a
 * scene code. The header grid and the floating horizontal strip share one adapter, which lists
 * that scene's subtypes. Below them sits a paged product list fed by the view model. initData
 * fetches the scenes, fills the per-scene subtype lists and checks a tab. The tab's checked-change
 * listener then rebuilds the subtypes and requests page 1. Product pages replace the list on page
 * 1 and append on later pages, while screen positions of header anchors drive the tab background
 * and the floating strip's visibility.
 */
package com.dalrerel.aiot.food.ui.food;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.android.baseconfig.common.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.adapter.ProductCategoryAdapter;
import com.dalrerel.aiot.food.adapter.ProductDeviceAdapter;
import com.dalrerel.aiot.food.bean.CategoryProduct;
import com.dalrerel.aiot.food.bean.SmartModelSubType;
import com.dalrerel.aiot.food.databinding.ActivityYzIntelligenceBinding;
import com.dalrerel.aiot.food.databinding.LayoutYzIntelligenceHeadBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YZIntelligenceActivity extends BaseMVVMActivity<YZIntelligenceVM, ActivityYzIntelligenceBinding> {
    /**
     * Per-scene subtype lists, each filled once per category response with an extra first entry;
     * productMaps holds these same list objects under their scene codes, so check flags set
     * through the map are set on them.
     */
    private final List<SmartModelSubType> cookProducts = new ArrayList<>();
    private final List<SmartModelSubType> feedProducts = new ArrayList<>();
    private final List<SmartModelSubType> drinkProducts = new ArrayList<>();
    private final Map<String, List<SmartModelSubType>> productMaps = new HashMap<>();

    private LayoutYzIntelligenceHeadBinding headBinding;
    private ProductCategoryAdapter categoryAdapter;

    private ProductDeviceAdapter productDeviceAdapter;
    /**
     * Current query; a null or empty modelSubTypeId asks for the whole scene.
     */
    private String smartCode, modelSubTypeId;
    private final int[] anchorLocation = new int[2];
    private final int[] anchorBottomLocation = new int[2];
    /**
     * topHeight stays 0 until the posted measurement runs, and the scroll listener does nothing
     * until then.
     */
    private int topHeight = 0, dp54;
    /**
     * One-based page index, reset to 1 on any scene or subtype change and incremented only by
     * load-more.
     */
    private int currentPage = 1;

    /**
     * Set only by a user tap on a tab, so the checked-change listener drops the subtype from the
     * intent; the programmatic check from initData leaves it set, so that subtype is preselected.
     */
    private boolean sceneClicked = false;

    @Override
    protected int resourceId() {
        return R.layout.activity_yz_intelligence;
    }

    @Override
    protected void initView() {
        super.initView();
        // Intent extras choose the initial scene and subtype.
        if (getIntent() != null) {
            smartCode = getIntent().getStringExtra("type");
            modelSubTypeId = getIntent().getStringExtra("productID");
        }

        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());

        initScene();
        initRecyclerView();
    }

    private void initScene() {
        bindingView.rgCheck.setClickable(true);
        // Each group child is expected to be a LinearLayout with the radio button at index 1 and
        // an indicator view at index 2. The checked child triggers a reload, and every child gets
        // its indicator, weight and colour updated.
        bindingView.rgCheck.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < group.getChildCount(); i++) {
                LinearLayout linearLayout = (LinearLayout) group.getChildAt(i);
                RadioButton rb = (RadioButton) linearLayout.getChildAt(1);
                View view = linearLayout.getChildAt(2);
                boolean checked = rb.getId() == checkedId;
                if (checked) {
                    showLoading();
                    // The tag is the scene code that loadTxtImage stored on this button.
                    smartCode = (String) rb.getTag();
                    if (sceneClicked) {
                        modelSubTypeId = null;
                        sceneClicked = false;
                    }
                    // Categories are rebuilt before the request so the checked subtype matches the
                    // query being sent.
                    switchScene(smartCode, modelSubTypeId);
                    currentPage = 1;
                    viewModel.getSmartModelProductPage(smartCode, modelSubTypeId, 10, currentPage);
                }

                view.setVisibility(checked ? View.VISIBLE : View.GONE);
                rb.setTypeface(checked ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));

                ColorStateList myList = ContextCompat.getColorStateList(YZIntelligenceActivity.this, checked ? R.color.colorPrimary : R.color.content_default);
                rb.setTextColor(myList);
            }
        });

        // Maps taps on a tab image or button to that tab's id and a logging tag; any other view
        // falls through to tab 1.
        View.OnClickListener listener = v -> {
            int checkId;
            String sceneTag;

            if (v.getId() == R.id.iv_image2 || v.getId() == R.id.rb_category2) {
                checkId = R.id.rb_category2;
                sceneTag = "2";
            } else if (v.getId() == R.id.iv_image3 || v.getId() == R.id.rb_category3) {
                checkId = R.id.rb_category3;
                sceneTag = "3";
            } else {
                checkId = R.id.rb_category1;
                sceneTag = "1";
            }

            // Re-tapping the current tab returns here, so nothing reloads and nothing is logged.
            if (checkId == bindingView.rgCheck.getCheckedRadioButtonId()) {
                return;
            }

            // Must be set before check(), because the checked-change listener reads and clears it.
            sceneClicked = true;
            bindingView.rgCheck.check(checkId);
            SuporPresenter.getInstance().logSmartScene(sceneTag);
        };

        bindingView.ivImage1.setOnClickListener(listener);
        bindingView.ivImage2.setOnClickListener(listener);
        bindingView.ivImage3.setOnClickListener(listener);

        bindingView.rbCategory1.setOnClickListener(listener);
        bindingView.rbCategory2.setOnClickListener(listener);
        bindingView.rbCategory3.setOnClickListener(listener);
    }

    private void initRecyclerView() {
        bindingView.smartRefreshLayout.setEnableRefresh(false);
        // Load-more reuses the current scene and subtype and asks for the next page of 10.
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            viewModel.getSmartModelProductPage(smartCode, modelSubTypeId, 10, currentPage);
        });

        //初始化头部
        headBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_yz_intelligence_head, null, false);
        // Posted so the views have been measured. The header spacer becomes the tab row height
        // plus 15dp, and topHeight (toolbar plus tab row) is the screen y used for scroll
        // decisions.
        bindingView.rgCheck.post(() -> {
            int rgHeight = bindingView.rgCheck.getHeight();
            topHeight = bindingView.toolbar.getHeight() + rgHeight;
            ViewGroup.LayoutParams layoutParams = headBinding.vwTop.getLayoutParams();
            layoutParams.height = rgHeight + getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_15);
            headBinding.vwTop.setLayoutParams(layoutParams);
        });
        dp54 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_54);

        //初始化商品分类列表
        int spanCount = 4;
        // Each grid image gets a quarter of the screen width minus 74dp; for example, 1080px minus
        // 222px gives 858, so 214px per column.
        int spaceWidth = AppAgent.getScreenWidth() - getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_74);
        int imageParam = spaceWidth / spanCount;
        categoryAdapter = new ProductCategoryAdapter(new ArrayList<>(), imageParam);
        ((SimpleItemAnimator) headBinding.rvProducts.getItemAnimator()).setSupportsChangeAnimations(false);
        headBinding.rvProducts.setLayoutManager(new GridLayoutManager(this, spanCount));
        headBinding.rvProducts.setAdapter(categoryAdapter);

        ((SimpleItemAnimator) bindingView.rvFloatProducts.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bindingView.rvFloatProducts.setLayoutManager(layoutManager);
        // Strip spacing: 9dp before the first item, 9dp after the last, and 4dp above and 6dp
        // below every item.
        bindingView.rvFloatProducts.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int dp2 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_2);
            final int dp9 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_9);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int count = layoutManager.getItemCount();
                if (position == 0) {
                    outRect.left = dp9;
                } else if (position == --count) {
                    outRect.right = dp9;
                }

                outRect.top = dp2 * 2;
                outRect.bottom = dp2 * 3;
            }
        });
        // The strip uses the same adapter as the header grid, so both show the same items and
        // check state.
        bindingView.rvFloatProducts.setAdapter(categoryAdapter);
        // Ignores a tap on the checked item; otherwise it unchecks the first checked entry, checks
        // the tapped one and reloads page 1 for it.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            SmartModelSubType data = ((ProductCategoryAdapter) adapter).getItem(position);
            if (data.isCheck()) {
                return;
            }

            int i = 0;
            for (SmartModelSubType datum : ((ProductCategoryAdapter) adapter).getData()) {
                if (datum.isCheck()) {
                    datum.setCheck(false);
                    adapter.notifyItemChanged(i);
                    break;
                }
                i++;
            }

            data.setCheck(true);
            adapter.notifyItemChanged(position);

            // Keeps the chosen subtype visible in the strip.
            bindingView.rvFloatProducts.smoothScrollToPosition(position);

            showLoading();
            currentPage = 1;
            modelSubTypeId = data.getModelSubTypeId();
            viewModel.getSmartModelProductPage(smartCode, modelSubTypeId, 10, currentPage);

            // The leading entry has no subtype id, so choosing it logs the scene code instead.
            if (StringUtils.isEmpty(modelSubTypeId)) {
                SuporPresenter.getInstance().logSmartScene(smartCode);
            } else {
                SuporPresenter.getInstance().logSmartModelType(modelSubTypeId);
            }
        });

        //初始化智能商品列表
        productDeviceAdapter = new ProductDeviceAdapter(new ArrayList<>());
        // The header is kept even when the list is empty, so the tabs and categories stay
        // reachable.
        productDeviceAdapter.setHeaderView(headBinding.getRoot());
        productDeviceAdapter.setHeaderWithEmptyEnable(true);
        bindingView.rvContent.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvContent.setAdapter(productDeviceAdapter);
        // Opens the device page for the product's pid and logs the browse with its subtype.
        productDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductType.ProductModel model = productDeviceAdapter.getItem(position);

            AppAgent.startDeviceHome(model.pid);

            SuporPresenter.getInstance().logBrowse("smart_classification", null, model.modelSubTypeId, model.pid);
        });


        bindingView.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (topHeight == 0) {
                    return;
                }

                // While the top anchor is still below the toolbar and tab bottom, the tab row
                // stays transparent; once it reaches that line, the row turns white.
                headBinding.vwAnchor.getLocationOnScreen(anchorLocation);
                if (anchorLocation[1] > topHeight) {
                    bindingView.rgCheck.setBackgroundResource(R.color.transparent);
                } else {
                    bindingView.rgCheck.setBackgroundResource(R.color.white);
                }

                anchorLocationJudge();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();

        // The request is made before observing; the response arrives through the observer below.
        viewModel.getCategoryProductList();
        // A null value (failed request) leaves every tab unchecked, so no product request is made.
        viewModel.getCategoryProduct().observe(this, categoryProduct -> {
            if (null == categoryProduct) {
                return;
            }

            loadTxtImage(categoryProduct.getSmartCook(), bindingView.ivImage1, bindingView.rbCategory1);
            loadTxtImage(categoryProduct.getSmartFeed(), bindingView.ivImage2, bindingView.rbCategory2);
            loadTxtImage(categoryProduct.getSmartDrink(), bindingView.ivImage3, bindingView.rbCategory3);

            // Only scenes with a non-empty subtype list are registered; a scene without one has no
            // map entry, and switchScene then shows no categories.
            if (categoryProduct.getSmartCook() != null && categoryProduct.getSmartCook().getSmartModelSubType() != null && !categoryProduct.getSmartCook().getSmartModelSubType().isEmpty()) {
                cookProducts.addAll(categoryProduct.getSmartCook().getSmartModelSubType());
                addAllModel(cookProducts);

                productMaps.put(categoryProduct.getSmartCook().getSmartCode(), cookProducts);
            }

            if (categoryProduct.getSmartFeed() != null && categoryProduct.getSmartFeed().getSmartModelSubType() != null && !categoryProduct.getSmartFeed().getSmartModelSubType().isEmpty()) {
                feedProducts.addAll(categoryProduct.getSmartFeed().getSmartModelSubType());
                addAllModel(feedProducts);

                productMaps.put(categoryProduct.getSmartFeed().getSmartCode(), feedProducts);
            }

            if (categoryProduct.getSmartDrink() != null && categoryProduct.getSmartDrink().getSmartModelSubType() != null && !categoryProduct.getSmartDrink().getSmartModelSubType().isEmpty()) {
                drinkProducts.addAll(categoryProduct.getSmartDrink().getSmartModelSubType());
                addAllModel(drinkProducts);

                productMaps.put(categoryProduct.getSmartDrink().getSmartCode(), drinkProducts);
            }

            int id;
            // A missing feed or drink scene, or one without a code, falls back to the cook scene.
            if (categoryProduct.getSmartFeed() != null && smartCode != null && smartCode.equals(categoryProduct.getSmartFeed().getSmartCode())) {
                id = R.id.rb_category2;
            } else if (categoryProduct.getSmartDrink() != null && smartCode != null && smartCode.equals(categoryProduct.getSmartDrink().getSmartCode())) {
                id = R.id.rb_category3;
            } else {
                id = R.id.rb_category1;
            }

            // Checking the tab runs the checked-change listener, which builds categories and loads
            // the first page.
            bindingView.rgCheck.check(id);
        });

        viewModel.getProductModels().observe(this, productModels -> {
            // Every response, including an empty one, closes loading.
            closeLoading();

            // Page 1 replaces the list; removal starts at position 1 because position 0 is the
            // header, e.g. 10 old items gives notifyItemRangeRemoved(1, 10).
            if (currentPage == 1) {
                int size = productDeviceAdapter.getData().size();

                productDeviceAdapter.getData().clear();
                if (size > 0) {
                    productDeviceAdapter.notifyItemRangeRemoved(1, size);
                }

                // Re-checks the floating strip after the list changes, since a shorter list can
                // move the header without a scroll event.
                bindingView.rvContent.postDelayed(this::anchorLocationJudge, 500);
            }

            if (productModels.size() > 0) {
                productDeviceAdapter.addData(productModels);
                // A full page of 10 means more may exist; a shorter or empty page ends load-more.
                bindingView.smartRefreshLayout.setEnableLoadMore(productModels.size() >= 10);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
            }
            bindingView.smartRefreshLayout.finishLoadMore();
        });

    }

    /**
     * Fills one tab from a scene; a null scene, and any empty field, leaves that part of the tab
     * as laid out.
     */
    private void loadTxtImage(CategoryProduct.SmartScene sceneCook, ImageView imageView, RadioButton radioButton) {
        if (sceneCook == null) {
            return;
        }

        if (!StringUtils.isEmpty(sceneCook.getSmartName())) {
            radioButton.setText(sceneCook.getSmartName());
        }

        if (!StringUtils.isEmpty(sceneCook.getSmartCode())) {
            radioButton.setTag(sceneCook.getSmartCode());
        }

        if (!StringUtils.isEmpty(sceneCook.getSmartCookUrl())) {
            Glide.with(this)
                    .load(sceneCook.getSmartCookUrl())
                    .placeholder(new ColorDrawable(getResources().getColor(com.dalrerel.aiot.common.R.color.white_f5f5f5)))
                    .into(imageView);
        }
    }

    /**
     * Inserts an entry with no subtype id at index 0, which stands for the whole scene and is what
     * checkModel falls back to.
     */
    private void addAllModel(List<SmartModelSubType> list) {
        SmartModelSubType model = new SmartModelSubType();
        model.setModelSubTypeName("全部");
        list.add(0, model);
    }

    /**
     * 选中子分类
     *
     * @param list            子分类列表
     * @param modelSubTypeId 子分类ID
     */
    private void checkModel(List<SmartModelSubType> list, String modelSubTypeId) {
        // Clears every flag, then checks the entry whose id matches. If none matches or the id is
        // empty, the first entry is checked instead. For example, an id absent from the list
        // checks the leading entry. The list must not be empty.
        boolean checked = false;

        for (SmartModelSubType model : list) {
            model.setCheck(false);

            if (StringUtils.isEmpty(modelSubTypeId)) {
                continue;
            }
            if (modelSubTypeId.equals(model.getModelSubTypeId())) {
                model.setCheck(true);
                checked = true;
            }
        }

        list.get(0).setCheck(!checked);
    }

    /**
     * 切换场景，刷新商品分类列表
     *
     * @param key    场景
     * @param modelSubTypeId 分类ID
     */
    private void switchScene(String key, String modelSubTypeId) {
        // Empties the shared adapter and refills it from the scene's list; an unknown key leaves
        // it empty.
        int size = categoryAdapter.getData().size();
        categoryAdapter.getData().clear();
        if (size > 0) {
            categoryAdapter.notifyItemRangeRemoved(0, size);
        }

        List<SmartModelSubType> products = productMaps.get(key);
        if (products != null && !products.isEmpty()) {
            checkModel(products, modelSubTypeId);
            categoryAdapter.addData(products);
        }
    }

    private void anchorLocationJudge() {
        headBinding.vwAnchorBottom.getLocationOnScreen(anchorBottomLocation);
        // The strip shows once the header's bottom anchor rises above topHeight plus 54dp, e.g.
        // with 300 and 162 a y of 400 shows it and 500 hides it; visibility is only set when it
        // changes.
        if (anchorBottomLocation[1] < (topHeight + dp54)) {
            if (bindingView.rvFloatProducts.getVisibility() == View.GONE) {
                bindingView.rvFloatProducts.setVisibility(View.VISIBLE);
            }
        } else {
            if (bindingView.rvFloatProducts.getVisibility() == View.VISIBLE) {
                bindingView.rvFloatProducts.setVisibility(View.GONE);
            }
        }
    }
}
