/*
 * Shows a recipe's steps as a swipeable row of step images and, for the step on screen, shows or
 * hides a goods button that opens a recommended-goods dialog. The recipe id and starting step come
 * from the intent, and the detail is fetched through SpecialtyRecipeVM. The reply is observed in
 * initData, and each image is then built into the pager. Each page change runs itemSelected, which
 * refreshes the goods list, SKU type and group link that the dialog reads when it is opened.
 */
package com.dalrerel.aiot.food.ui.specialty;

import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.AdeptRecipeDetailBean;
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.ui.view.mediapreview.MediaPageAdapter;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.databinding.ActivitySpecialtyRecipeAudioBinding;
import com.dalrerel.aiot.food.view.RecommendGoodsDialog;

import java.util.ArrayList;
import java.util.List;

public class SpecialtyRecipeAudioActivity extends BaseMVVMActivity<SpecialtyRecipeVM, ActivitySpecialtyRecipeAudioBinding> {
    private String recipeId;
    /**
     * Step to open first, taken from the INDEX extra. initImgViews resets it to 0 when it lies
     * past the last step.
     */
    private int index;
    private List<AdeptRecipeDetailBean.UiSteps> uiSteps;
    /**
     * Goods of the step now on screen. Together with skuType and jdGroupUrl it is rewritten by
     * itemSelected on each page change and handed to the dialog when it opens.
     */
    private List<AdeptRecipeDetailBean.SkuDto> list;
    private int skuType;
    private String jdGroupUrl;

    @Override
    protected int resourceId() {
        return R.layout.activity_specialty_recipe_audio;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getIntent() != null) {
            recipeId = getIntent().getStringExtra("recipeId");
            index = getIntent().getIntExtra("INDEX", 0);
            showLoading();
            // The reply comes back through getAdeptRecipeDetailInfo, observed in initData.
            // LiveData gives its latest value to an observer once it becomes active, so a reply
            // set before observe is still delivered.
            viewModel.getAdeptRecipeDetail(recipeId);
        }
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setLeftIcon(R.mipmap.ic_vote_white_back);
        bindingView.ivGoods.setOnClickListener(view -> {
            // Finding the dialog by its tag keeps a second tap from stacking another copy while
            // one is already showing.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(RecommendGoodsDialog.class.getSimpleName());
            if (fragment == null) {
                RecommendGoodsDialog dialog = RecommendGoodsDialog.newInstance();
                dialog.setRecipeId(recipeId);
                dialog.setList(list);
                dialog.setSkuType(skuType);
                dialog.setJdGroupUrl(jdGroupUrl);
                dialog.show(getSupportFragmentManager(), RecommendGoodsDialog.class.getSimpleName());
            }
        });
        // Lets the step text scroll inside its own bounds instead of being cut off.
        bindingView.tvUiSep.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getAdeptRecipeDetailInfo().observe(this, normalResult -> {
            // Loading is closed on success and failure alike. A success whose data is null leaves
            // the pager empty without a toast.
            closeLoading();
            if (normalResult instanceof Result.Success) {
                AdeptRecipeDetailBean result = ((Result.Success<AdeptRecipeDetailBean>) normalResult).getData();
                if (result != null) {
                    uiSteps = result.getUiSteps();
                    initImgViews();
                }
            } else {
                ToastUtils.getInstance().showCustomToast(normalResult.getErrorMsg());
            }
        });
    }

    private void initImgViews() {
        if (uiSteps != null && uiSteps.size() > 0) {
            List<MediaPreviewInfoBean.MediaPreviewEntity> mediaList = new ArrayList<>();
            for (AdeptRecipeDetailBean.UiSteps uiSteps : uiSteps) {
                MediaPreviewInfoBean.MediaPreviewEntity mediaPreviewEntity = new MediaPreviewInfoBean.MediaPreviewEntity();
                // Every step becomes a type-1 media entry holding only its step image URL, in step
                // order, so pager position equals step index.
                mediaPreviewEntity.setType(1);
                mediaPreviewEntity.setUrl(uiSteps.getStepImage());
                mediaList.add(mediaPreviewEntity);
            }
            MediaPageAdapter mediaAdapter = new MediaPageAdapter(this, mediaList);
            bindingView.vptContent.setAdapter(mediaAdapter);
            // Clamps an out-of-range start, for example INDEX 5 with 3 steps opens step 0.
            if (index >= uiSteps.size()){
                index = 0;
            }
            bindingView.vptContent.setCurrentItem(index);
            // The page listener is added only after this call, so the starting step's goods are
            // set by calling itemSelected directly.
            itemSelected(index);
            bindingView.vptContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    itemSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    private void itemSelected(final int position) {
        AdeptRecipeDetailBean.UiSteps detailBean = uiSteps.get(position);
        skuType = detailBean.getSkuType();
        list = detailBean.getRecipeSkuDtos();
        // Recipe SKUs take priority and group SKUs are the fallback. An empty list or a null one
        // in both cases hides the goods button.
        if (list == null) {
            list = detailBean.getGroupSkuDtos();
        }
        if (list == null || list.size() == 0) {
            bindingView.ivGoods.setVisibility(View.GONE);
        } else {
            bindingView.ivGoods.setVisibility(View.VISIBLE);
        }
        // The link is overwritten only when the step has a group SKU, so a step without one keeps
        // the previous step's link.
        if (detailBean.getGroupSku() != null) {
            jdGroupUrl = detailBean.getGroupSku().getJdGroupUrl();
        }
    }

    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen with no exit transition.
        overridePendingTransition(0, 0);
    }
}
