/*
 * Shows the questions the user has asked as a paged list with pull-to-refresh and load-more, fed
 * by the view model's ask list. Every request, whether the initial load, a refresh or a load-more,
 * delivers its result to the single observer set up in initData. That observer uses currentPage to
 * decide between replacing and appending rows and to switch load-more on or off. Tapping a row
 * opens the detail screen for its askId.
 */
package com.dalrerel.aiot.home.ui.ask;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.recyclerview.decoration.LinearLayoutVerticalDecoration;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.entity.MineAskAnswerBean;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.MineAskAnswerAdapter;
import com.dalrerel.aiot.home.databinding.FragmentMineAskedBinding;

import java.util.ArrayList;

public class MineAskedFragment extends BaseMVVMFragment<MineAskAnswerViewModel, FragmentMineAskedBinding> {

    /**
     * The 1-based page sent with each request. Refresh resets it to 1, load-more bumps it, and the
     * observer reads it to choose between replacing and appending.
     */
    private int currentPage = 1;
    private MineAskAnswerAdapter mineAskAnswerAdapter;
    private View emptyView;

    public static MineAskedFragment newInstance() {
        Bundle args = new Bundle();
        MineAskedFragment fragment = new MineAskedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_mine_asked;
    }

    @Override
    protected void initData() {
        super.initData();
        // initList must run first, because it creates the adapter the observer writes into.
        initList();

        viewModel.getMineAskList(10, currentPage);
        viewModel.getMineAskList().observe(this, list -> {
            if (currentPage == 1) {
                int oldSize = mineAskAnswerAdapter.getData().size();
                mineAskAnswerAdapter.getData().clear();
                if (oldSize > 0) {
                    mineAskAnswerAdapter.notifyItemRangeRemoved(0, oldSize);
                }
            }
            if (list.size() > 0) {
                mineAskAnswerAdapter.addData(list);
                bindingView.smartRefreshLayout.setEnableLoadMore(list.size() >= 10);
            }else{
                // An empty list also stands for a failed request, since the view model maps errors
                // to empty lists. On a later page this only stops load-more and keeps the rows
                // already shown.
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
                if (currentPage == 1) {
                    // The empty view appears only when the first page has no rows, so an empty
                    // later page never hides earlier results.
                    mineAskAnswerAdapter.setEmptyView(getEmptyView());
                }
            }

            bindingView.smartRefreshLayout.finishRefresh();
            bindingView.smartRefreshLayout.finishLoadMore();

        });
    }

    private void initList() {
        bindingView.smartRefreshLayout.setEnableRefresh(true);
        bindingView.smartRefreshLayout.setEnableLoadMore(true);

        bindingView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.getMineAskList(10, currentPage);
        });
        bindingView.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        bindingView.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            viewModel.getMineAskList(10, currentPage);
        });

        bindingView.rvMineAsk.setLayoutManager(new LinearLayoutManager(activity));
        bindingView.rvMineAsk.addItemDecoration(new LinearLayoutVerticalDecoration(activity, 8.f));
        // The second argument is passed to the adapter as given; the sibling fragments pass other
        // values.
        mineAskAnswerAdapter = new MineAskAnswerAdapter(new ArrayList<>(), 1);
        bindingView.rvMineAsk.setAdapter(mineAskAnswerAdapter);
        mineAskAnswerAdapter.setOnItemClickListener((adapter, view, position) -> {
            MineAskAnswerBean item = mineAskAnswerAdapter.getItem(position);
            ARouter.getInstance().build("/ft_home/AskAnswerDetailActivity")
                    .withString("askId", item.getAskId())
                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation();
        });
    }

    private View getEmptyView() {
        // The empty view is inflated once and reused for every later empty first page.
        if (emptyView == null) {
            emptyView = View.inflate(activity, R.layout.view_mine_ask_answer_empty, null);
        }
        return emptyView;
    }
}
