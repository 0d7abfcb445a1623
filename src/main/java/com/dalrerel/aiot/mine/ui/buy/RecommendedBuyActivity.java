/*
 * Shows a paged product list whose header holds a three-column grid of recommended items, with
 * data coming from RecommendedBuyVM. initView builds the main list first, because initTopList
 * reads headerView, which initList creates through getHeaderView. initData fires both requests,
 * shows loading and observes three results: recommendations refill the grid, page results replace
 * or append list rows and toggle load-more, and jump results open a shop URL. The fields
 * currentPage and isLoadFinish are shared by the refresh, load-more and observer callbacks.
 */
package com.dalrerel.aiot.mine.ui.buy;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.utils.Util;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.RecipeSkuVO;
import com.dalrerel.aiot.common.entity.SkuBean;
import com.dalrerel.aiot.common.utils.ExternalPathUtils;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityRecommendedBuyBinding;
import com.dalrerel.aiot.mine.ui.adapter.BuyAdapter;
import com.dalrerel.aiot.mine.ui.adapter.BuyTopAdapter;

import java.util.ArrayList;

/**
 * 带您购 精品商品
 */

public class RecommendedBuyActivity extends BaseMVVMActivity<RecommendedBuyVM, ActivityRecommendedBuyBinding> {

    /**
     * Holds the last requested list page, starting at 1. Refresh resets it to 1, load-more
     * increments it, and the list observer reads it to decide whether to clear rows.
     */
    private int currentPage = 1;

    private BuyAdapter buyAdapter;
    private BuyTopAdapter buyTopAdapter;

    private View headerView;
    private View emptyView;
    /**
     * Becomes true when the first page result arrives. Before that, only the list observer closes
     * the initial loading indicator. Afterwards, a header "update" tap is closed by the
     * recommendations observer.
     */
    private boolean isLoadFinish = false;

    @Override
    protected int resourceId() {
        return R.layout.activity_recommended_buy;
    }


    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());
        initList();
        initTopList();
        // The empty view is inflated once and cached, so this listener stays on the same instance
        // that is later set as the list's empty view. The button finishes activities through
        // ActivityManager.finishAll("MainActivity") and posts 2 on "tag_home_page".
        getEmptyView().findViewById(R.id.tv_to_play).setOnClickListener(v -> {
            ActivityManager.finishAll("MainActivity");
            RxBus3.getInstance().post("tag_home_page", 2);
        });
    }

    private void initList() {
        bindingView.smartRefreshLayout.setEnableRefresh(true);
        bindingView.smartRefreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh reloads both the recommendations and the first list page.
        bindingView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.getRecommendSkus();
            viewModel.getSkuList(currentPage);
        });
        bindingView.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        bindingView.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Uses pre-increment: after page 1, load-more requests page 2.
            viewModel.getSkuList(++currentPage);
        });

        bindingView.rvBuys.setLayoutManager(new LinearLayoutManager(this));
        buyAdapter = new BuyAdapter(new ArrayList<>());
        buyAdapter.setHeaderView(getHeaderView());
        // Keeps the header grid visible even when the empty view is shown.
        buyAdapter.setHeaderWithEmptyEnable(true);
        bindingView.rvBuys.setAdapter(buyAdapter);

        bindingView.rvBuys.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Position 0 is the header, so position 1 is the first product row, and only that
                // row gets a 15dp gap below the header.
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 1) {
                    outRect.top = Util.dip2px(RecommendedBuyActivity.this, 15);
                }
            }
        });

        // The observer on the jump result closes this loading indicator and opens the resolved
        // URL.
        buyAdapter.setOnItemClickListener((adapter, view, position) -> {
            SkuBean skuBean = buyAdapter.getItem(position);
            showLoading();
            viewModel.jumpShoppe(skuBean.getMaterialUrl());
        });

        buyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SkuBean skuBean = buyAdapter.getItem(position);
            // sourceType 1 opens recipe detail, passing "" when pid is null. sourceType 2 opens
            // the matching device's page if a device is found by source id, and otherwise opens
            // device home by pid. Any other value opens device home by pid.
            if (view.getId() == R.id.ll_bottom) {
                int sourceType = skuBean.getSourceType();
                if (sourceType == 1) {
                    AppAgent.startRecipeDetail(skuBean.getRecipeId(), skuBean.getPid() == null ? "" : skuBean.getPid());
                } else if (sourceType == 2) {
                    DeviceInfo deviceInfo = NFCCheckUtils.getDeviceByDeviceId(skuBean.getSourceId());
                    if (deviceInfo != null) {
                        AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
                    } else {
                        AppAgent.startDeviceHome(skuBean.getPid());
                    }
                } else {
                    AppAgent.startDeviceHome(skuBean.getPid());
                }
            }
        });
    }

    private void initTopList() {
        // Requires headerView to already be inflated by initList.
        RecyclerView rvBuy = headerView.findViewById(R.id.rv_buy);
        rvBuy.setLayoutManager(new GridLayoutManager(this, 3));
        buyTopAdapter = new BuyTopAdapter(new ArrayList<>());
        rvBuy.setAdapter(buyTopAdapter);
        buyTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecipeSkuVO recipeSkuVO = buyTopAdapter.getItem(position);
            showLoading();
            viewModel.jumpShoppe(recipeSkuVO.getMaterialUrl());
        });
        // The text and the icon share one listener that refetches the recommendations.
        View.OnClickListener listener = v -> {
            showLoading();
            viewModel.getRecommendSkus();
        };
        headerView.findViewById(R.id.tv_update).setOnClickListener(listener);
        headerView.findViewById(R.id.iv_update).setOnClickListener(listener);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getRecommendSkus();
        viewModel.getSkuList(currentPage);

        showLoading();
        // LiveData hands the latest value to an observer when it becomes active, so a response
        // that lands before registration is still delivered.
        viewModel.getRecommendSkusResult().observe(this, recipeSkuVOS -> {
            if (isLoadFinish) {
                closeLoading();
            }

            // An empty list, which the view model also posts on failure, leaves the current grid
            // items in place.
            if (recipeSkuVOS.size() > 0) {
                buyTopAdapter.getData().clear();
                buyTopAdapter.addData(recipeSkuVOS);
            }
        });

        viewModel.getSkuListResult().observe(this, skuBeans -> {
            isLoadFinish = true;
            closeLoading();
            // On page 1, old rows are cleared and removed starting after the header rows. With one
            // header and 10 old rows, positions 1 to 10 are removed.
            if (currentPage == 1) {
                int size = buyAdapter.getData().size();
                buyAdapter.getData().clear();
                if (size > 0) {
                    buyAdapter.notifyItemRangeRemoved(buyAdapter.getHeaderLayoutCount(), size);
                }
            }
            if (skuBeans.size() > 0) {
                buyAdapter.addData(skuBeans);
                // A full page of 10 rows keeps load-more on, while 7 rows marks the last page and
                // turns it off.
                bindingView.smartRefreshLayout.setEnableLoadMore(skuBeans.size() >= 10);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
                if (currentPage == 1) {
                    // The empty view is shown only when the first page comes back empty; an empty
                    // later page just stops load-more.
                    buyAdapter.setEmptyView(getEmptyView());
                }
            }
            // Both finish calls run every time, so whichever gesture started the request stops its
            // indicator.
            bindingView.smartRefreshLayout.finishRefresh();
            bindingView.smartRefreshLayout.finishLoadMore();
        });

        viewModel.getJumpResult().observe(this, url -> {
            closeLoading();
            ExternalPathUtils.jumpShoppe(this, url);
        });

    }

    private View getHeaderView() {
        if (headerView == null) {
            // Passing the RecyclerView as parent without attaching gives the header the correct
            // layout params; the view is inflated only once.
            headerView = LayoutInflater.from(this).inflate(R.layout.view_header_buy, bindingView.rvBuys, false);
        }
        return headerView;
    }

    private View getEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.item_buy_empty, bindingView.rvBuys, false);
        }
        return emptyView;
    }

}
