/*
 * Shows, as a paged list, the questions others invited the user to answer; it is one tab of
 * MineAnswerActivity. initData builds the list, requests page 1 of 10 from MineAskAnswerViewModel
 * and observes the result. Refresh and load-more reuse the same request, with currentPage reset to
 * 1 or incremented first. Tapping a row opens the answer detail for its askId.
 */
package com.dalrerel.aiot.home.ui.ask;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.R;
import com.android.baseconfig.recyclerview.decoration.LinearLayoutVerticalDecoration;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.entity.MineAskAnswerBean;
import com.dalrerel.aiot.home.apdater.MineAskAnswerAdapter;
import com.dalrerel.aiot.home.databinding.FragmentInviteMineBinding;

import java.util.ArrayList;

public class InviteMineFragment extends BaseMVVMFragment<MineAskAnswerViewModel, FragmentInviteMineBinding> {
    private int currentPage = 1;
    private MineAskAnswerAdapter mineAskAnswerAdapter;
    private View emptyView;
    /**
     * Arguments are an empty Bundle, since the fragment takes no parameters.
     */
    public static InviteMineFragment newInstance() {
        Bundle args = new Bundle();
        InviteMineFragment fragment = new InviteMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return com.dalrerel.aiot.home.R.layout.fragment_invite_mine;
    }

    @Override
    protected void initData() {
        super.initData();
        // initList has to come first, because the observer and the request rely on the adapter and
        // the refresh setup it creates. The request is sent before observe is called, which loses
        // nothing because LiveData hands its latest value to a new observer.
        initList();
        viewModel.getMineInviteList(10, currentPage);
        viewModel.getMineInviteList().observe(this, mineAskAnswerBeans -> {
            if (currentPage == 1) {
                // The old size is read before clearing so the removal can be announced. For
                // example, 5 rows give notifyItemRangeRemoved(0, 5), and an already empty list
                // sends no notification.
                int size = mineAskAnswerAdapter.getData().size();
                mineAskAnswerAdapter.getData().clear();
                if (size > 0) {
                    mineAskAnswerAdapter.notifyItemRangeRemoved(0, size);
                }
            }
            if (mineAskAnswerBeans.size() > 0) {
                mineAskAnswerAdapter.addData(mineAskAnswerBeans);
                // Load-more stays on only after a full page of 10 rows.
                bindingView.smartRefreshLayout.setEnableLoadMore(mineAskAnswerBeans.size() >= 10);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
                if (currentPage == 1) {
                    // An empty first page shows the cached empty view, while an empty later page
                    // only stops load-more.
                    mineAskAnswerAdapter.setEmptyView(getEmptyView());
                }
            }
            // Both finish calls run for every result, so neither indicator stays active.
            bindingView.smartRefreshLayout.finishRefresh();
            bindingView.smartRefreshLayout.finishLoadMore();
        });
    }

    private void initList() {
        bindingView.smartRefreshLayout.setEnableRefresh(true);
        bindingView.smartRefreshLayout.setEnableLoadMore(true);
        bindingView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.getMineInviteList(10, currentPage);
        });
        bindingView.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        bindingView.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.getMineInviteList(10, ++currentPage));
        bindingView.rvMineInvite.setLayoutManager(new LinearLayoutManager(activity));
        bindingView.rvMineInvite.addItemDecoration(new LinearLayoutVerticalDecoration(activity, 8.0F));
        mineAskAnswerAdapter = new MineAskAnswerAdapter(new ArrayList<>(), 4);
        bindingView.rvMineInvite.setAdapter(mineAskAnswerAdapter);
        // Unlike AskEveryoneActivity, the detail here is opened without a uid and without waiting
        // for a result.
        mineAskAnswerAdapter.setOnItemClickListener((adapter, view, position) -> {
            MineAskAnswerBean mineAskAnswerBean = mineAskAnswerAdapter.getItem(position);
            ARouter.getInstance().build("/ft_home/AskAnswerDetailActivity").withString("askId", mineAskAnswerBean.getAskId())
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation();
        });
    }

    /**
     * Inflated once without a parent and reused each time the first page comes back empty.
     */
    private View getEmptyView() {
        if (emptyView == null) {
            emptyView = View.inflate(activity, com.dalrerel.aiot.home.R.layout.view_mine_ask_answer_empty, null);
        }
        return emptyView;
    }
}
