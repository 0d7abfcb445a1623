/*
 * Lists the user's past feedback in pages of 10, with pull-to-refresh and load-more, and opens the
 * detail screen for a tapped row. Refresh and load-more change page and ask the view model, and
 * the observer in initData handles the single result stream for both. page tells the observer
 * whether to replace or append, and loadedPage lets a failed request fall back.
 */
package com.dalrerel.aiot.mine.ui.feedback;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.FeedbackRecordBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityAdviceFeedbackRecordBinding;
import com.dalrerel.aiot.mine.ui.adapter.FeedbackRecordAdapter;

import java.util.List;

public class AdviceFeedbackRecordActivity extends BaseMVVMActivity<AdviceFeedbackRecordViewModel, ActivityAdviceFeedbackRecordBinding> {

    /**
     * Rows per page; a response with fewer rows than this marks the last page.
     */
    private static final int LIMIT = 10;
    /**
     * Page of the request in flight, starting at 1. Refresh resets it to 1 and load-more adds 1.
     */
    private int page = 1;
    /**
     * The last page the list shows; a failed refresh or load-more sets page back to it.
     */
    private int loadedPage = 1;
    private FeedbackRecordAdapter recordAdapter;

    @Override
    protected int resourceId() {
        return R.layout.activity_advice_feedback_record;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());
        initRecyclerView();
    }

    private void initRecyclerView() {
        bindingView.refreshHead.setArrowResource(R.mipmap.ic_refresh_load_gray);
        bindingView.refreshHead.setAccentColor(0xFF999999);
        bindingView.refreshHead.setEnableLastTime(false);
        // Load-more stays off until a result delivers a full page.
        bindingView.smartRefreshLayout.setEnableLoadMore(false);
        bindingView.smartRefreshLayout.setEnableRefresh(true);
        bindingView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            viewModel.getFeedbackRecord(LIMIT, page);
        });
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and set back to the last shown page on failure.
            page += 1;
            viewModel.getFeedbackRecord(LIMIT, page);
        });
        bindingView.rvRecords.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new FeedbackRecordAdapter();
        bindingView.rvRecords.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows with an empty id open nothing.
            FeedbackRecordBean recordBean = (FeedbackRecordBean) adapter.getData().get(position);
            if (!TextUtils.isEmpty(recordBean.getId())) {
                Intent intent = new Intent(this, AdviceFeedbackDetailActivity.class);
                intent.putExtra("feedbackId", recordBean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getFeedbackRecord(LIMIT, page);
        viewModel.getFeedbackRecordResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                List<FeedbackRecordBean> data = ((Result.Success<List<FeedbackRecordBean>>) result).getData();
                // An empty first page replaces the list with one row built with 0 and turns off
                // both gestures, so this screen can no longer refresh after that.
                if (data.size() == 0 && page == 1) {
                    bindingView.smartRefreshLayout.setEnableLoadMore(false);
                    bindingView.smartRefreshLayout.setEnableRefresh(false);
                    recordAdapter.getData().clear();
                    recordAdapter.addData(new FeedbackRecordBean(0));
                } else {
                    for (FeedbackRecordBean recordBean : data) {
                        // Question type 0 is shown as item type 1; every other type uses its own
                        // value as the item type.
                        recordBean.setItemType(recordBean.getQuestionType() == 0 ? 1 : recordBean.getQuestionType());
                    }
                    // Load-more stays on only after a full page: 10 rows keep it on, while 7 rows,
                    // or an empty later page, turn it off.
                    bindingView.smartRefreshLayout.setEnableLoadMore(data.size() >= LIMIT);
                    // Page 1 comes from the first load or a refresh, so it replaces the list;
                    // later pages append to it.
                    if (page == 1) {
                        recordAdapter.getData().clear();
                    }
                    recordAdapter.addData(data);
                }
                loadedPage = page;
            } else {
                page = loadedPage;
            }
            // Both finish calls happen for every result, so no spinner is left running.
            bindingView.smartRefreshLayout.finishRefresh();
            bindingView.smartRefreshLayout.finishLoadMore();
        });
    }
}
