/*
 * Shows a paged list of activity notifications in a fragment, loading one page per request and
 * appending each page to a MsgListAdapter. loadData sends the first request and the load-more
 * listener sends each later one. The observer set up in initData handles every reply, so all three
 * share currentListPage as the page counter. Tapping a row's content marks it read and may open a
 * raffle screen, and tapping its delete area deletes it remotely and removes it from the list.
 */
package com.dalrerel.aiot.md_msg.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMEnhanceFragment;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.md_msg.R;
import com.dalrerel.aiot.md_msg.adapter.MsgListAdapter;
import com.dalrerel.aiot.md_msg.databinding.FragmentActivityNotificBinding;
import com.dalrerel.aiot.md_msg.entity.MsgCenterListBeanV2;
import com.dalrerel.aiot.md_msg.model.MsgCenterModel;

/**
 * @description 活动通知
 */
public class ActivityNotificFragment extends BaseMVVMEnhanceFragment<MsgCenterModel, FragmentActivityNotificBinding> {
    /**
     * Last page requested; it starts at 0 and is pre-incremented before each request, so the first
     * request asks for page 1, and it is stepped back when a reply carries no data.
     */
    private int currentListPage;
    private MsgListAdapter msgListAdapter;

    /**
     * Builds the fragment with an empty argument Bundle.
     */
    public static ActivityNotificFragment newInstance() {
        ActivityNotificFragment activityNotificFragment = new ActivityNotificFragment();
        Bundle bundle = new Bundle();
        activityNotificFragment.setArguments(bundle);
        return activityNotificFragment;
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getActivityMsgListResult().observe(this, msgListResult -> {
            closeLoading();
            // A page-1 reply replaces whatever the list holds, and later pages append to it.
            if(currentListPage == 1){
                msgListAdapter.getData().clear();
            }
            if(msgListResult.getData() != null){
                msgListAdapter.addData(msgListResult.getData().list);
            }
            bindingView.smartRefreshLayout.finishLoadMore();
            // Once the reply's page reaches its page count, e.g. page 4 of 4, load-more is turned
            // off and nothing here turns it back on.
            if(msgListResult.getData() != null && msgListResult.getData().getPage() >= msgListResult.getData().getAllpages()){
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
            }
            // The empty layout is set only for the first page, and only when there is no data or
            // the total is 0.
            if(currentListPage == 1 && (msgListResult.getData() == null || msgListResult.getData().getTotal() == 0)){
                msgListAdapter.setEmptyView(R.layout.layout_msg_empty);
            }
            // A null payload undoes the increment, so after a failed page 3 the counter goes back
            // to 2 and the next load-more asks for page 3 again.
            if(msgListResult.getData() == null){
                currentListPage--;
            }
        });

        msgListAdapter = new MsgListAdapter();
        bindingView.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.rvContent.setAdapter(msgListAdapter);
        msgListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (msgListAdapter.getData().size() > position) {
                if (R.id.ll_content == view.getId()) {
                    if(msgListAdapter.getData().size() > position){
                        viewModel.readMsg(String.valueOf(msgListAdapter.getData().get(position).getMessageId()),bindDestoryAutoDispose());
                        // The read flag is set locally right away, without waiting for the result
                        // of readMsg.
                        msgListAdapter.getData().get(position).setIsRead(1);
                        View unRead = msgListAdapter.getViewByPosition(position,R.id.view_unread);
                        if(unRead!=null){
                            unRead.setVisibility(View.GONE);
                        }
                        // Only entries whose addrJson has isJump 1 and type ACTIVITY_PULL_USER
                        // open the raffle screen, and only when toId is not empty.
                        if (msgListAdapter.getData().get(position).getAddrJson() != null && msgListAdapter.getData().get(position).getAddrJson().getIsJump() == 1 && "ACTIVITY_PULL_USER".equals(msgListAdapter.getData().get(position).getAddrJson().getType())){
                            MsgCenterListBeanV2 bean = msgListAdapter.getData().get(position);
                            String id = bean.getAddrJson().getToId();
                            if (!StringUtils.isEmpty(id))
                                AppAgent.startEventRaffle(id);
                        }
                    }
                } else if (R.id.ll_right_del == view.getId()) {
                    viewModel.delMsg(String.valueOf(msgListAdapter.getData().get(position).getMessageId()),bindDestoryAutoDispose());
                    // The row is removed at once, without waiting for the delMsg reply.
                    msgListAdapter.removeAt(position);
                }
            }
        });
        //禁用下拉刷新
        bindingView.smartRefreshLayout.setEnableRefresh(false);
        //上拉加载更多
        bindingView.smartRefreshLayout.setOnLoadMoreListener(v -> {
            viewModel.getActivityMsgList(++currentListPage,bindDestoryAutoDispose());
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Without user info no request is sent, no loading indicator is shown and currentListPage
        // stays 0.
        if (GlobalDataCache.userInfo != null){
            showLoading();
            viewModel.getActivityMsgList(++currentListPage,bindDestoryAutoDispose());
        }
    }
}
