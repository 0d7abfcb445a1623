/*
 * Lists the app's release notes page by page and opens the full note of a tapped item. The page
 * number, total item count and page count live in static fields of BossTAppParams, shared with the
 * view model. initData resets the page to 1, and load-more increments it. The view model stores
 * total and allPage from each response, and the observer uses them to append items and to decide
 * whether more loading is allowed. An error steps the page back so the next pull repeats it.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.BossTAppParams;
import com.dalrerel.aiot.mine.bean.FunctionIntroductionItem;
import com.dalrerel.aiot.mine.databinding.ActivityFunctionIntroductionBinding;
import com.dalrerel.aiot.mine.ui.adapter.FunctionIntroductionAdapter;

import java.util.ArrayList;
import java.util.List;

public class FunctionIntroductionActivity extends BaseMVVMActivity<FunctionIntroductionViewModel, ActivityFunctionIntroductionBinding> {

    private FunctionIntroductionAdapter introductionAdapter;
    /**
     * Single list backing the adapter. It is cleared only when page 1 arrives, appended to for
     * later pages, and read by the item click handler.
     */
    private final List<FunctionIntroductionItem> introductionItemList = new ArrayList<>();

    @Override
    protected int resourceId() {
        return R.layout.activity_function_introduction;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.setViewM(this);
        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(view -> finish());
        initRecyclerView();
    }

    private void initRecyclerView() {
        // 上拉加载更多
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setEnableRefresh(false);
        bindingView.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; the error branch steps it back.
            BossTAppParams.page += 1;
            viewModel.getAppReleaseAll(BossTAppParams.page);
        });
        bindingView.rcvAppsAll.setRefreshEnabled(false);
        bindingView.rcvAppsAll.setLoadMoreEnabled(false);
        bindingView.rcvAppsAll.setLayoutManager(new LinearLayoutManager(this));
        introductionAdapter = new FunctionIntroductionAdapter(introductionItemList);
        bindingView.rcvAppsAll.setAdapter(introductionAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Reset here because the static page keeps its value from a previous visit to this screen.
        BossTAppParams.page = 1;
        viewModel.getAppReleaseAll(BossTAppParams.page);
        viewModel.getUpdateResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                // Page 1 replaces the list, so reopening the screen or loading page 1 again does
                // not duplicate items.
                if (BossTAppParams.page == 1) {
                    introductionItemList.clear();
                }
                List<FunctionIntroductionItem> collects = result.getData();
                // An empty page shows the no-result text and turns load-more off, leaving the list
                // unchanged.
                if (collects.size() == 0) {
                    bindingView.refreshLayout.setEnableLoadMore(false);
                    bindingView.tvNoneResult.setVisibility(View.VISIBLE);
                } else {
                    bindingView.tvNoneResult.setVisibility(View.GONE);
                    // Items are appended only while the list holds fewer than total. Example: with
                    // total 25 and ten per page, page 3 arrives with 20 held, adds 5, and allPage
                    // 3 then turns load-more off.
                    if (introductionItemList.size() < BossTAppParams.total) {
                        introductionItemList.addAll(collects);
                        bindingView.refreshLayout.setEnableLoadMore(true);
                    }
                    // Reaching the server's last page overrides the enable above and stops further
                    // loading.
                    if (BossTAppParams.page == BossTAppParams.allPage) {
                        bindingView.refreshLayout.setEnableLoadMore(false);
                    }
                }
                introductionAdapter.setFunctionIntroductionItems(introductionItemList);
                introductionAdapter.setNewData(introductionItemList);
                bindingView.refreshLayout.finishLoadMore();
            } else {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
                // The failed page is asked for again by the next pull.
                BossTAppParams.page = Math.max(1, BossTAppParams.page - 1);
                bindingView.refreshLayout.finishLoadMore();
            }
        });
        introductionAdapter.setOnItemClickListener((v, position) -> {
            Intent intent=new Intent(getActivity(),FunversionCommentActivity.class);
            // position indexes introductionItemList, the same list the adapter displays.
            intent.putExtra("versionComment",introductionItemList.get(position).getContent());
            startActivity(intent);
        });
    }

}
