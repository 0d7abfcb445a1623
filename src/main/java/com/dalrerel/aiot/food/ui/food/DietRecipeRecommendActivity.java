/*
 * Shows a recipe list under a header that offers four ingredient categories and a grid of
 * ingredients for the chosen category. initView reads the intent extras and wires the category
 * radio group, the device-filter checkbox and three RecyclerViews; initData asks the view model
 * for diet options, fills the category slots, caches each category's ingredients and checks the
 * matching radio. That check triggers switchCategory and a page-1 recipe request. Every request is
 * built from the shared foodId, lightType, currentPage and checkbox state, and the recipe observer
 * replaces the list on page 1 and appends on later pages. On scroll, the header anchors' screen
 * positions decide the bar colours and whether a floating copy of the ingredient list is shown.
 */
package com.dalrerel.aiot.food.ui.food;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.common.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalrerel.aiot.common.adapter.RecipesV2Adapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.DietOptionBean;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.adapter.IngredientCategoryAdapter;
import com.dalrerel.aiot.food.databinding.ActivityDietRecipeRecommendBinding;
import com.dalrerel.aiot.food.databinding.LayoutDietRecipeRecommendHeadBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 饮食管理-料理推荐
 */
public class DietRecipeRecommendActivity extends BaseMVVMActivity<DietRecipeRecommendVM, ActivityDietRecipeRecommendBinding> {
    /**
     * Header view, set as the recipe adapter's header, so each recipe's RecyclerView position is
     * one more than its data index.
     */
    private LayoutDietRecipeRecommendHeadBinding headBinding;
    /**
     * One adapter serves both the header grid and the floating horizontal list, so a check change
     * shows in both at once.
     */
    private IngredientCategoryAdapter categoryAdapter;
    private RecipesV2Adapter recipesV2Adapter;

    //判断类型是每日推荐（false）or每周推荐（true）
    private boolean isWeekly;

    /**
     * Maps each lightType to its ingredient list; filled when the diet options arrive and read by
     * switchCategory.
     */
    private final Map<Integer, List<DietOptionBean.Typical>> ingredientMaps = new HashMap<>();

    //用于判断滑动到锚点，实现吸顶效果
    private final int[] anchorLocation = new int[2];
    /**
     * Screen coordinates of the header's bottom anchor, reused on every scroll check.
     */
    private final int[] anchorBottomLocation = new int[2];
    /**
     * Toolbar height plus radio group height, measured after layout; while it is still 0 the
     * scroll listener does nothing.
     */
    private int topHeight = 0;
    /**
     * 54dp in pixels, added to topHeight as the threshold for showing the floating ingredient
     * list.
     */
    private int dp54;

    /**
     * 展示食材类型Id
     */
    private int lightType;
    /**
     * Ingredient sent with each recipe request; null or empty means no particular ingredient. A
     * tapped category switch resets it.
     */
    private String foodId;

    /**
     * Page of recipe results; page 1 replaces the adapter data, and load-more increments it.
     */
    private int currentPage = 1;

    /**
     * 食材类型切换：
     * true  点击切换
     * false 非点击切换
     */
    private boolean categoryClicked = false;
    /**
     * True until the first page-1 result arrives; only that first result skips the scroll back to
     * the list start.
     */
    private boolean startFirst = true;

    @Override
    protected int resourceId() {
        return R.layout.activity_diet_recipe_recommend;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getIntent() != null) {
            // "type" picks the initially selected category and defaults to 0 when absent.
            lightType = getIntent().getIntExtra("type", 0);
            isWeekly = getIntent().getBooleanExtra("isWeekly", false);
        }

        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());

        // Toggling the filter reloads page 1 and shows a close icon at the end while checked; -1
        // tells drawableEnd to clear it.
        bindingView.cbMineDevices.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getSeekTaskRecipeList();
            drawableEnd(bindingView.cbMineDevices, isChecked ? R.mipmap.ic_close_white54 : -1);
        });

        initCategory();
        initRecyclerView();
    }

    private void initCategory() {
        bindingView.rgCheck.setClickable(true);
        // Each radio child is expected to be a LinearLayout holding the RadioButton at index 1 and
        // an underline view at index 2. For the checked child, lightType comes from the tag set in
        // loadTxtImage, and foodId is cleared only when the change came from a tap. A programmatic
        // check from initData therefore keeps the current foodId.
        bindingView.rgCheck.setOnCheckedChangeListener((radioGroup, i) -> {
            for (int j = 0; j < radioGroup.getChildCount(); j++) {
                LinearLayout linearLayout = (LinearLayout) radioGroup.getChildAt(j);

                RadioButton rbCategory = (RadioButton) linearLayout.getChildAt(1);
                View viewBottom = linearLayout.getChildAt(2);

                boolean isChecked = rbCategory.getId() == i;
                if (isChecked) {
                    lightType = (int) rbCategory.getTag();
                    if (categoryClicked) {
                        foodId = null;
                        categoryClicked = false;
                    }
                    switchCategory(rbCategory.getText().toString(), lightType, foodId);
                    getSeekTaskRecipeList();
                }

                // Underline, bold text and primary colour go to the checked child; every other
                // child is reset.
                viewBottom.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                rbCategory.setTypeface(isChecked ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
                rbCategory.setTextColor(ContextCompat.getColorStateList(this, isChecked ? R.color.colorPrimary : R.color.content_default));
            }
        });
        // Maps an image or radio tap to its radio id, falling back to category 1. A tap on the
        // current category does nothing; otherwise categoryClicked is set so the change listener
        // drops the old foodId.
        View.OnClickListener itemClickListener = v -> {
            int radioId = R.id.rb_category1;
            int viewId = v.getId();
            if (R.id.iv_image2 == viewId || R.id.rb_category2 == viewId) {
                radioId = R.id.rb_category2;
            }
            if (R.id.iv_image3 == viewId || R.id.rb_category3 == viewId) {
                radioId = R.id.rb_category3;
            }
            if (R.id.iv_image4 == viewId || R.id.rb_category4 == viewId) {
                radioId = R.id.rb_category4;
            }
            if (radioId == bindingView.rgCheck.getCheckedRadioButtonId()) {
                return;
            }
            categoryClicked = true;
            bindingView.rgCheck.check(radioId);
        };
        bindingView.ivImage1.setOnClickListener(itemClickListener);
        bindingView.ivImage2.setOnClickListener(itemClickListener);
        bindingView.ivImage3.setOnClickListener(itemClickListener);
        bindingView.ivImage4.setOnClickListener(itemClickListener);

        bindingView.rbCategory1.setOnClickListener(itemClickListener);
        bindingView.rbCategory2.setOnClickListener(itemClickListener);
        bindingView.rbCategory3.setOnClickListener(itemClickListener);
        bindingView.rbCategory4.setOnClickListener(itemClickListener);
    }

    private void initRecyclerView() {
        // Only load-more is enabled; it asks for the next page with the current filters and does
        // not reset currentPage.
        bindingView.smartRefreshLayout.setEnableRefresh(false);
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            viewModel.getSeekTaskRecipeList(foodId, lightType, bindingView.cbMineDevices.isChecked(), currentPage);
        });

        //head
        headBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_diet_recipe_recommend_head, null, false);
        // Posted so the views have been measured. topHeight marks the band covered by the toolbar
        // and radio group. The header's vwTop spacer is sized to the radio group height plus 15dp.
        bindingView.rgCheck.post(() -> {
            int rgCheckHeight = bindingView.rgCheck.getHeight();
            topHeight = bindingView.toolbar.getHeight() + rgCheckHeight;
            ViewGroup.LayoutParams layoutParams = headBinding.vwTop.getLayoutParams();
            layoutParams.height = rgCheckHeight + getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_15);
            headBinding.vwTop.setLayoutParams(layoutParams);
        });
        dp54 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_54);

        //header ingredients
        int imgSize = (AppAgent.getScreenWidth() - getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_74)) / 4;
        categoryAdapter = new IngredientCategoryAdapter(new ArrayList<>(), imgSize);
        ((SimpleItemAnimator) headBinding.rvIngredients.getItemAnimator()).setSupportsChangeAnimations(false);
        headBinding.rvIngredients.setLayoutManager(new GridLayoutManager(this, 4));
        headBinding.rvIngredients.setAdapter(categoryAdapter);

        //float ingredients
        ((SimpleItemAnimator) bindingView.rvFloatIngredients.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bindingView.rvFloatIngredients.setLayoutManager(layoutManager);
        // The first item gets 9dp on the left and the last gets 9dp on the right; every item gets
        // 4dp above and 6dp below. With a single item only the left offset applies, because the
        // checks are else-if.
        bindingView.rvFloatIngredients.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int dp2 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_2);
            final int dp9 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_9);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int adapterPosition = parent.getChildAdapterPosition(view);
                int itemCount = layoutManager.getItemCount();
                if (adapterPosition == 0) {
                    outRect.left = dp9;
                } else if (adapterPosition == itemCount - 1) {
                    outRect.right = dp9;
                }
                outRect.top = dp2 * 2;
                outRect.bottom = dp2 * 3;
            }
        });
        bindingView.rvFloatIngredients.setAdapter(categoryAdapter);

        // Tapping the checked item does nothing. Otherwise the first checked item is unchecked,
        // the tapped one is checked, the floating list scrolls to it, and foodId is set before
        // page 1 is reloaded.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            IngredientCategoryAdapter parentAdapter = (IngredientCategoryAdapter) adapter;
            DietOptionBean.Typical itemData = parentAdapter.getItem(position);
            if (itemData.isCheck()) {
                return;
            }
            //check status
            int index = 0;
            for (DietOptionBean.Typical item : parentAdapter.getData()) {
                if (item.isCheck()) {
                    item.setCheck(false);
                    adapter.notifyItemChanged(index);
                    break;
                }
                index++;
            }
            itemData.setCheck(true);
            adapter.notifyItemChanged(position);

            bindingView.rvFloatIngredients.smoothScrollToPosition(position);
            foodId = itemData.getFoodId();
            getSeekTaskRecipeList();
        });

        //content
        recipesV2Adapter = new RecipesV2Adapter(new ArrayList<>());
        recipesV2Adapter.setHeaderView(headBinding.getRoot());
        recipesV2Adapter.setHeaderWithEmptyEnable(true);
        bindingView.rvContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        bindingView.rvContent.setAdapter(recipesV2Adapter);
        // Position 0 is the header and gets no offset; left-span items get 10dp on the left and
        // right-span items 10dp on the right.
        bindingView.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int dp10 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_10);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) > 0) {
                    if (((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() == 0) {
                        outRect.left = dp10;
                    } else {
                        outRect.right = dp10;
                    }
                }
            }
        });
        // Recipe type "20" opens the video list with the item as JSON. In debug mode the detail
        // page opens by id; otherwise pid comes from the first model info entry, or stays empty if
        // there is none. For logged-in users the item is marked read and its count bumped locally,
        // and position + 1 is refreshed because the header occupies adapter position 0.
        recipesV2Adapter.setOnItemClickListener((adapter, view, position) -> {
            RecipeItemBean itemBean = recipesV2Adapter.getItem(position);
            if ("20".equals(itemBean.getRecipeType())) {
                ARouter.getInstance().build("/md_video/VideoListActivity")
                        .withInt("page_tyep", 2)
                        .withString("recipe_info", new Gson().toJson(itemBean))
                        .navigation();
            } else {
                if (AppAgent.h5Debug) {
                    AppAgent.startDebugTiny(DietRecipeRecommendActivity.this, "pages/recipeDetail/recipeDetail", "", "id=" + itemBean.getId());
                } else {
                    String pid = "";
                    if (itemBean.getModelInfoVOList() != null && itemBean.getModelInfoVOList().size() > 0) {
                        pid = itemBean.getModelInfoVOList().get(0).getPid();
                    }
                    if (AppAgent.isLogin()) {
                        itemBean.setReadWhetherUserParticipate(true);
                        itemBean.setReadCount(itemBean.getReadCount() + 1);
                        recipesV2Adapter.notifyItemChanged(position + 1);
                    }
                    AppAgent.startRecipeDetail(itemBean.getId(), pid);
                }
            }
        });
        // The chef avatar or name opens the chef page only when the chef id is not empty; the bind
        // button opens the add-device screen.
        recipesV2Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecipeItemBean item = recipesV2Adapter.getItem(position);
            if (view.getId() == com.dalrerel.aiot.common.R.id.civ_chief_head || view.getId() == com.dalrerel.aiot.common.R.id.tv_chief_name) {
                if (!TextUtils.isEmpty(item.getChefInfoVO().getChefId())) {
                    Intent intent = new Intent(getActivity(), CookerHomeActivity.class);
                    intent.putExtra("CHEF_ID", item.getChefInfoVO().getChefId());
                    intent.putExtra("CHEF_INFO", item.getChefInfoVO());
                    startActivity(intent);
                }
            } else if (view.getId() == com.dalrerel.aiot.common.R.id.tv_to_bind) {
                ARouter.getInstance().build("/ft_home/AddDevicesActivity").withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation(this);
            }
        });
        // While the anchor sits below topHeight, the toolbar uses white_fafafa and the radio group
        // is transparent. Once the anchor reaches the top band, both turn white. The floating
        // ingredient list is then rechecked.
        bindingView.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (topHeight == 0) {
                    return;
                }
                headBinding.vwAnchor.getLocationOnScreen(anchorLocation);
                if (anchorLocation[1] > topHeight) {
                    bindingView.toolbar.setBackgroundResource(R.color.white_fafafa);
                    bindingView.rgCheck.setBackgroundResource(R.color.transparent);
                } else {
                    bindingView.rgCheck.setBackgroundResource(R.color.white);
                    bindingView.toolbar.setBackgroundResource(R.color.white);
                }
                anchorLocationJudge();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading indicator stays up until the first recipe result closes it.
        showLoading();
        viewModel.getDietTypicalOptions();
        viewModel.getDietOptions().observe(this, options -> {
            // Each option index selects one of the four fixed slots, so at most four options fit
            // here.
            if (options.isEmpty()) {
                return;
            }
            //加载食材类型
            List<ImageView> imageViews = new ArrayList<>();
            imageViews.add(bindingView.ivImage1);
            imageViews.add(bindingView.ivImage2);
            imageViews.add(bindingView.ivImage3);
            imageViews.add(bindingView.ivImage4);
            List<RadioButton> radioButtons = new ArrayList<>();
            radioButtons.add(bindingView.rbCategory1);
            radioButtons.add(bindingView.rbCategory2);
            radioButtons.add(bindingView.rbCategory3);
            radioButtons.add(bindingView.rbCategory4);
            // Category 1 is used when no option's lightType matches the intent's "type". Checking
            // it fires the radio listener, which fills the ingredient grid and requests page 1.
            int id = R.id.rb_category1;
            for (int i = 0; i < options.size(); i++) {
                loadTxtImage(options.get(i), imageViews.get(i), radioButtons.get(i));
                //缓存食材列表
                ingredientMaps.put(options.get(i).getLightType(), options.get(i).getTypicalList());
                if (options.get(i).getLightType() == lightType) {
                    id = radioButtons.get(i).getId();
                }
            }
            bindingView.rgCheck.check(id);
        });

        viewModel.getRecipeList().observe(this, list -> {
            closeLoading();
            // A page-1 result clears the old recipes, removing them from position 1 to leave the
            // header in place. The floating list is rechecked after 500ms because the header has
            // moved. Every load after the first scrolls to the first recipe at position 1, or to
            // the header at 0 when the list is empty.
            if (currentPage == 1) {
                int size = recipesV2Adapter.getData().size();
                recipesV2Adapter.getData().clear();
                if (size > 0) {
                    recipesV2Adapter.notifyItemRangeRemoved(1, size);
                }

                bindingView.rvContent.postDelayed(this::anchorLocationJudge, 500);
                if (!startFirst) {
                    bindingView.rvContent.scrollToPosition(list.size() > 0 ? 1 : 0);
                }
                startFirst = false;
            }
            if (list.size() > 0) {
                recipesV2Adapter.addData(list);
                // Ten or more items count as a full page and keep load-more on; for example, 7
                // items means no further page is requested.
                bindingView.smartRefreshLayout.setEnableLoadMore(list.size() >= 10);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
                if (currentPage == 1) {
                    // 空数据占位项
                    RecipeItemBean adapterBean = new RecipeItemBean();
                    adapterBean.setItemType(4);
                    if (bindingView.cbMineDevices.isChecked() && (GlobalDataCache.deviceTree == null || GlobalDataCache.deviceTree.device == null || GlobalDataCache.deviceTree.device.size() == 0)) {
                        adapterBean.setRecipeStatus(1);
                    }
                    recipesV2Adapter.addData(adapterBean);
                }
            }
            // Ends the load-more spinner after every result, whether it was a first or a later
            // page.
            bindingView.smartRefreshLayout.finishLoadMore();
        });
    }

    /**
     * The name replaces the layout text only when it is non-empty. The tag is always set to
     * lightType, which the radio listener reads back. The image loads only when a URL is present,
     * with a white_f5f5f5 colour placeholder.
     */
    private void loadTxtImage(DietOptionBean dietOptionBean, ImageView imageView, RadioButton radioButton) {
        if (!StringUtils.isEmpty(dietOptionBean.getLightTypeName())) {
            radioButton.setText(dietOptionBean.getLightTypeName());
        }
        radioButton.setTag(dietOptionBean.getLightType());

        if (StringUtils.isEmpty(dietOptionBean.getLightTypeImage())) {
            return;
        }
        Glide.with(this).load(dietOptionBean.getLightTypeImage())
                .placeholder(new ColorDrawable(getResources().getColor(com.dalrerel.aiot.common.R.color.white_f5f5f5))).into(imageView);
    }

    /**
     * -1 removes all compound drawables. Bounds must be set here because setCompoundDrawables
     * draws with the bounds it is given.
     */
    private void drawableEnd(CheckBox checkBox, @DrawableRes int ivDrawableRes) {
        if (ivDrawableRes == -1) {
            checkBox.setCompoundDrawables(null, null, null, null);
            return;
        }
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), ivDrawableRes, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            checkBox.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * The daily tip drops every "类" character from the category name, while the weekly tip uses
     * the full name. The grid is then cleared and refilled from ingredientMaps; if the cache holds
     * nothing for lightType, the grid stays empty.
     */
    private void switchCategory(String categoryName, int lightType, String foodId) {
        if (!StringUtils.isEmpty(categoryName)) {
            String dailyText = String.format("%s中还有这些食材等你解锁：", categoryName.replaceAll("类", ""));
            String weeklyText = dailyText;
            if (isWeekly) {
                weeklyText = String.format("%s为你推荐这些食材：", categoryName);
            }
            headBinding.tvTip.setText(weeklyText);
        }

        int size = categoryAdapter.getData().size();
        categoryAdapter.getData().clear();
        if (size > 0) {
            categoryAdapter.notifyItemRangeRemoved(0, size);
        }

        List<DietOptionBean.Typical> bean = ingredientMaps.get(lightType);
        if (bean == null || bean.isEmpty()) {
            return;
        }

        checkFood(bean, foodId);
        categoryAdapter.addData(bean);
    }

    /**
     * 判断是否有默认选中项
     */
    private void checkFood(List<DietOptionBean.Typical> bean, String foodId) {
        // Unchecks every item and checks those whose id equals foodId. If none matched, or foodId
        // is empty, the first item is checked. The list must not be empty, which switchCategory
        // ensures. The cached objects are changed in place, so their check state persists in
        // ingredientMaps.
        boolean defaultCheck = false;
        for (DietOptionBean.Typical itemBean : bean) {
            itemBean.setCheck(false);
            if (!StringUtils.isEmpty(foodId)) {
                if (foodId.equals(itemBean.getFoodId())) {
                    defaultCheck = true;
                    itemBean.setCheck(true);
                }
            }
        }
        bean.get(0).setCheck(!defaultCheck);
    }

    /**
     * Resets to page 1 so that the result observer replaces the list instead of appending to it.
     */
    private void getSeekTaskRecipeList() {
        showLoading();
        currentPage = 1;
        viewModel.getSeekTaskRecipeList(foodId, lightType, bindingView.cbMineDevices.isChecked(), currentPage);
    }

    /**
     * The floating list appears once the header's bottom anchor rises above topHeight + 54dp. For
     * example, with topHeight 300px and dp54 162px, the list shows with the anchor at y = 400 and
     * hides at y = 500. Visibility is changed only when it actually differs.
     */
    private void anchorLocationJudge() {
        headBinding.vwAnchorBottom.getLocationOnScreen(anchorBottomLocation);
        if (anchorBottomLocation[1] < topHeight + dp54) {
            if (bindingView.rvFloatIngredients.getVisibility() == View.GONE) {
                bindingView.rvFloatIngredients.setVisibility(View.VISIBLE);
            }
        } else {
            if (bindingView.rvFloatIngredients.getVisibility() == View.VISIBLE) {
                bindingView.rvFloatIngredients.setVisibility(View.GONE);
            }
        }
    }
}
