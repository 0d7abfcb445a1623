/*
 * Shows the user's answers as a paged list with pull-to-refresh and load-more. initList sets up
 * the refresh layout, the RecyclerView and its adapter. initData then requests page 1 and observes
 * the answer list, so every page, from a refresh or a load-more, comes back through one observer.
 * The shared currentPage field tells that observer whether to replace the rows or append to them.
 * Tapping a row opens the detail screen for its askId.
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
import com.dalrerel.aiot.home.databinding.FragmentMineAnsweredBinding;

import java.util.ArrayList;

public class MineAnsweredFragment extends BaseMVVMFragment<MineAskAnswerViewModel, FragmentMineAnsweredBinding> {

    private int currentPage = 1;
    private MineAskAnswerAdapter mineAskAnswerAdapter;
    private View emptyView;

    public static MineAnsweredFragment newInstance() {
        Bundle args = new Bundle();
        MineAnsweredFragment fragment = new MineAnsweredFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_mine_answered;
    }

    @Override
    protected void initData() {
        super.initData();
        initList();

        // The request goes out before the observer is attached. LiveData still hands its latest
        // value to an observer when it becomes active, so a reply that arrives first is not lost.
        viewModel.getMineAnswerList(10, currentPage);
        viewModel.getMineAnswerList().observe(this, list -> {
            // On page 1 the old rows are cleared and their removal is notified before new rows are
            // added, so a refresh replaces the list instead of growing it.
            if (currentPage == 1) {
                int oldSize = mineAskAnswerAdapter.getData().size();
                mineAskAnswerAdapter.getData().clear();
                if (oldSize > 0) {
                    mineAskAnswerAdapter.notifyItemRangeRemoved(0, oldSize);
                }
            }
            if (list.size() > 0) {
                mineAskAnswerAdapter.addData(list);
                // A full page of 10, the requested page size, means more may follow. For example,
                // 10 rows keep load-more enabled and 7 rows turn it off.
                bindingView.smartRefreshLayout.setEnableLoadMore(list.size() >= 10);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
                if (currentPage == 1) {
                    mineAskAnswerAdapter.setEmptyView(getEmptyView());
                }
            }
            // Both finish calls run on every result, because the observer cannot tell whether a
            // refresh or a load-more triggered it.
            bindingView.smartRefreshLayout.finishRefresh();
            bindingView.smartRefreshLayout.finishLoadMore();

        });
    }

    private void initList() {
        bindingView.smartRefreshLayout.setEnableRefresh(true);
        bindingView.smartRefreshLayout.setEnableLoadMore(true);

        bindingView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.getMineAnswerList(10, currentPage);
        });
        bindingView.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        bindingView.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so the observer sees a page above 1 and
            // appends.
            currentPage++;
            viewModel.getMineAnswerList(10, currentPage);
        });


        bindingView.rvMineAnswer.setLayoutManager(new LinearLayoutManager(activity));
        bindingView.rvMineAnswer.addItemDecoration(new LinearLayoutVerticalDecoration(activity, 8.f));
        mineAskAnswerAdapter = new MineAskAnswerAdapter(new ArrayList<>(), 2);
        bindingView.rvMineAnswer.setAdapter(mineAskAnswerAdapter);
        mineAskAnswerAdapter.setOnItemClickListener((adapter, view, position) -> {
            MineAskAnswerBean item = mineAskAnswerAdapter.getItem(position);
            ARouter.getInstance().build("/ft_home/AskAnswerDetailActivity")
                    .withString("askId", item.getAskId())
                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation();
        });
    }

    private View getEmptyView() {
        if (emptyView == null) {
            emptyView = View.inflate(activity, R.layout.view_mine_ask_answer_empty, null);
        }
        return emptyView;
    }
}
