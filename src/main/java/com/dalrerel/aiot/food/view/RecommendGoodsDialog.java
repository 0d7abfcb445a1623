/*
 * Bottom-sheet dialog fragment that lists recommended goods for a recipe and opens shop pages when
 * items are tapped. The caller sets the recipe id, the goods list, the sku type and the group URL
 * before the view is built. initView skips the list when no goods were given, leaving only the
 * close button working. Otherwise it sets item spacing by sku type and routes row taps and buy
 * taps to ExternalPathUtils.jumpShoppe. onStart then pins the window to the bottom at full width
 * and 63% of the screen height.
 */
package com.dalrerel.aiot.food.view;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.Util;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseDialogFragment;
import com.dalrerel.aiot.common.entity.AdeptRecipeDetailBean;
import com.dalrerel.aiot.common.utils.ExternalPathUtils;
import com.dalrerel.aiot.food.adapter.RecommendGoodsAdapter;
import com.dalrerel.aiot.food.databinding.DialogRecommendGoodsBinding;

import java.util.List;

public class RecommendGoodsDialog extends BaseDialogFragment<DialogRecommendGoodsBinding>{
    /**
     * Passed to every jump so the shop page knows which recipe it came from.
     */
    private String recipeId;
    private List<AdeptRecipeDetailBean.SkuDto> list;
    /**
     * 0 means single goods; any other value means sets, which changes the spacing and the
     * buy-button behaviour.
     */
    private int skuType;
    /**
     * Used for the buy button only when skuType is 0 and the URL is not empty.
     */
    private String jdGroupUrl;

    public static RecommendGoodsDialog newInstance() {
        RecommendGoodsDialog fragment = new RecommendGoodsDialog();
        Bundle args = new Bundle();
        // The bundle stays empty; all data arrives through the setters and lives in fields.
        fragment.setArguments(args);
        return fragment;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public void setList(List<AdeptRecipeDetailBean.SkuDto> dtoList) {
        this.list = dtoList;
    }

    public void setSkuType(int skuType) {
        this.skuType = skuType;
    }

    public void setJdGroupUrl(String jdGroupUrl) {
        this.jdGroupUrl = jdGroupUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.dialog_fragment_base);
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        // The close button is wired first so the dialog can still be closed when the list is
        // missing.
        if (list == null || getContext() == null) {
            return;
        }

        // The font is loaded from the app assets by file name and passed to the adapter.
        Typeface DIN_Bold = Typeface.createFromAsset(getContext().getAssets(), "DIN Alternate Bold.ttf");
        binding.rvGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (getContext() == null) {
                    return;
                }
                int currentPos = parent.getChildAdapterPosition(view);
                int lastPos = state.getItemCount() - 1;
                // Example with skuType 0 and 3 items: the first gets 12 dp on top and 1 dp below,
                // the middle 1 dp below and the last 24 dp below. A single item takes the
                // first-item branch only.
                if (currentPos == 0) {
                    // 第一项
                    outRect.top = Util.dip2px(getContext(), 12);
                    if (skuType == 0) {
                        // 商品
                        outRect.bottom = Util.dip2px(getContext(), 1);
                    } else {
                        // 套装
                        outRect.bottom = Util.dip2px(getContext(), 12);
                    }
                } else if (currentPos == lastPos) {
                    // 最后一项
                    outRect.bottom = Util.dip2px(getContext(), 24);
                } else {
                    // 中间
                    if (skuType == 0) {
                        // 商品
                        outRect.bottom = Util.dip2px(getContext(), 1);
                    } else {
                        // 套装
                        outRect.bottom = Util.dip2px(getContext(), 12);
                    }
                }
            }
        });
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        RecommendGoodsAdapter recommendGoodsAdapter = new RecommendGoodsAdapter(list, DIN_Bold, skuType);
        binding.rvGoods.setAdapter(recommendGoodsAdapter);
        // A row tap opens that item's own material URL.
        recommendGoodsAdapter.setOnItemClickListener((adapter, view, position) -> jumpShoppe(recommendGoodsAdapter, position));
        recommendGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int resId = view.getId();
            if (resId == com.dalrerel.aiot.food.R.id.tv_buy) {
                // For single goods with a group URL, buy opens that one URL for the recipe.
                // Otherwise it falls back to the tapped item's URL.
                if (skuType == 0 && !StringUtils.isEmpty(jdGroupUrl)) {
                    // 商品跳转组装购
                    ExternalPathUtils.jumpShoppe(AppAgent.getCurrentActivity(), recipeId, jdGroupUrl, null, null);
                } else {
                    jumpShoppe(recommendGoodsAdapter, position);
                }

            }
        });
    }

    private void jumpShoppe(RecommendGoodsAdapter recommendGoodsAdapter, int position) {
        AdeptRecipeDetailBean.SkuDto skuDto = recommendGoodsAdapter.getItem(position);
        String url = skuDto.getMaterialUrl();
        // An empty material URL makes the tap do nothing.
        if (!StringUtils.isEmpty(url)) {
            // Launches from the activity AppAgent reports as current, not from the fragment's own
            // context.
            ExternalPathUtils.jumpShoppe(AppAgent.getCurrentActivity(), recipeId, url, null, null);
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initNotify() {

    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.popup_window_anim);
                if (getContext() != null) {
                    // Swaps the window's default background for a transparent one.
                    window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
                }
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Example: a screen 1920 px tall gives 1209.6, cast down to 1209 px.
                params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.63f);
                params.dimAmount = 0.5f; // 背景昏暗程度
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void widgetClick(View v) {

    }

}
