/*
 * Shows the entries the user follows as a paged list with pull-to-refresh and load-more, fed by
 * the view model's follow list. Refresh and load-more listeners set currentPage and send a
 * request. The one observer in initData reads that same field to rebuild or extend the adapter's
 * data and to decide whether more pages can be loaded. Tapping a row opens the detail screen for
 * its askId.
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
import com.dalrerel.aiot.home.databinding.FragmentMineConcernBinding;

import java.util.ArrayList;

public class MineConcernFragment extends BaseMVVMFragment<MineAskAnswerViewModel, FragmentMineConcernBinding> {

    private int currentPage = 1;
    private MineAskAnswerAdapter mineAskAnswerAdapter;
    private View emptyView;

    public static MineConcernFragment newInstance() {
        Bundle args = new Bundle();
        MineConcernFragment fragment = new MineConcernFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_mine_concern;
    }

    @Override
    protected void initData() {
        super.initData();
        initList();

        viewModel.getMineFollowList(10, currentPage);
        // Results for refresh, load-more and the first load all land in this observer, in the
        // order the LiveData receives them.
        viewModel.getMineFollowList().observe(this, list -> {
            if (currentPage == 1) {
                int oldSize = mineAskAnswerAdapter.getData().size();
                mineAskAnswerAdapter.getData().clear();
                // oldSize is read before clearing so the removal notice covers the rows that were
                // actually shown. The notice is skipped when the list was already empty.
                if (oldSize > 0) {
                    mineAskAnswerAdapter.notifyItemRangeRemoved(0, oldSize);
                }
            }
            if (list.size() > 0) {
                mineAskAnswerAdapter.addData(list);
                // A short page ends paging. For example, if page 3 returns 4 rows, load-more is
                // disabled and page 4 is never requested.
                bindingView.smartRefreshLayout.setEnableLoadMore(list.size() >= 10);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
                if (currentPage == 1) {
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
            // Refresh goes back to page 1, so the next result replaces the list even after several
            // load-mores.
            currentPage = 1;
            viewModel.getMineFollowList(10, currentPage);
        });
        bindingView.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        bindingView.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            viewModel.getMineFollowList(10, currentPage);
        });


        bindingView.rvMineConcern.setLayoutManager(new LinearLayoutManager(activity));
        bindingView.rvMineConcern.addItemDecoration(new LinearLayoutVerticalDecoration(activity, 8.f));
        mineAskAnswerAdapter = new MineAskAnswerAdapter(new ArrayList<>(), 3);
        bindingView.rvMineConcern.setAdapter(mineAskAnswerAdapter);
        mineAskAnswerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is looked up in the adapter's data by position, and its askId is the only
            // value passed to the detail route.
            MineAskAnswerBean item = mineAskAnswerAdapter.getItem(position);
            ARouter.getInstance().build("/ft_home/AskAnswerDetailActivity")
                    .withString("askId", item.getAskId())
                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation();
        });
    }

    private View getEmptyView() {
        // The empty view is inflated lazily and cached in the field, so repeated empty first pages
        // reuse the same view.
        if (emptyView == null) {
            emptyView = View.inflate(activity, R.layout.view_mine_ask_answer_empty, null);
        }
        return emptyView;
    }
}
