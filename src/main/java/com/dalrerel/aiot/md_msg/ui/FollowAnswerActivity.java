/*
 * Shows a paged list of followed-answer messages, where a content tap marks the message read and
 * may open the question detail screen, and a delete tap removes it. initData wires the adapter,
 * load-more, a read-result observer and a list observer, then requests page 1, with
 * currentListPage tracking the last page asked for. Successful reads and child-view deletes are
 * both announced on RxBus3 with the tag tag_msg_follow_read. Navigation to the detail screen goes
 * through ARouter by path, with askId as its only extra.
 */
package com.dalrerel.aiot.md_msg.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrerel.aiot.common.base.BaseMVVMEnhanceActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.md_msg.R;
import com.dalrerel.aiot.md_msg.adapter.CommunityMsgListAdapter;
import com.dalrerel.aiot.md_msg.databinding.ActivityFollowAnswerBinding;
import com.dalrerel.aiot.md_msg.entity.MsgCenterListBeanV2;
import com.dalrerel.aiot.md_msg.model.MsgCenterModel;

/**
 * @description 关注的回答
 */
public class FollowAnswerActivity extends BaseMVVMEnhanceActivity<MsgCenterModel, ActivityFollowAnswerBinding> implements OnItemClickListener, OnItemChildClickListener {
    /**
     * Starts at 0, and each request pre-increments it so page numbers begin at 1; the list
     * observer decrements it when a reply has no data.
     */
    private int currentListPage;
    private CommunityMsgListAdapter msgListAdapter;
    @Override
    protected void initView() {
        super.initView();
        toolBar();
    }

    @Override
    protected void initData() {
        super.initData();
        msgListAdapter = new CommunityMsgListAdapter();
        bindingView.rvContent.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvContent.setAdapter(msgListAdapter);
        msgListAdapter.setOnItemClickListener(this);
        msgListAdapter.setOnItemChildClickListener(this);
        //禁用下拉刷新
        bindingView.smartRefreshLayout.setEnableRefresh(false);
        //上拉加载更多
        bindingView.smartRefreshLayout.setOnLoadMoreListener(v -> {
            // Load-more asks for the page after the last one requested.
            viewModel.getFollowMsgList(++currentListPage, bindDestoryAutoDispose());
        });

        viewModel.getMsgReadResult().observe(this, stringResult -> {
            // Only a Result.Success triggers the post, and other results are dropped.
            if (stringResult instanceof Result.Success){
                RxBus3.getInstance().post("tag_msg_follow_read","success");
            }
        });
        viewModel.getFollowMsgListResult().observe(FollowAnswerActivity.this, dataApiResultResult -> {
            closeLoading();
            // Data is appended page after page; nothing clears it, since refresh is disabled.
            if(dataApiResultResult.getData() != null){
                msgListAdapter.addData(dataApiResultResult.getData().list);
            }
            bindingView.smartRefreshLayout.finishLoadMore();
            // The last page, e.g. page 3 of 3, disables load-more.
            if(dataApiResultResult.getData() != null && dataApiResultResult.getData().getPage() >= dataApiResultResult.getData().getAllpages()){
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
            }
            // The empty layout is shown only when page 1 brought no data or a total of 0.
            if(currentListPage == 1 && (dataApiResultResult.getData() == null || dataApiResultResult.getData().getTotal() == 0)){
                msgListAdapter.setEmptyView(R.layout.layout_msg_empty);
            }
            // A missing payload steps the counter back, so after a failed page 2 the next
            // load-more asks for page 2 again.
            if(dataApiResultResult.getData() == null){
                currentListPage--;
            }
        });
        // The first request goes out after both observers are registered, so its reply is handled.
        showLoading();
        viewModel.getFollowMsgList(++currentListPage, bindDestoryAutoDispose());
    }
    private void toolBar() {
        bindingView.classifyToolbar.setTitle("关注的回答");
        bindingView.classifyToolbar.setTitleTextSize(Util.sp2px(this,17));
        bindingView.classifyToolbar.setTitleColor(0xFF333333);
        bindingView.classifyToolbar.setIvLeftOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (msgListAdapter.getData().size() > position) {
            if (R.id.ll_content == view.getId()) {
                viewModel.readMsg(String.valueOf(msgListAdapter.getData().get(position).getMessageId()),bindDestoryAutoDispose());
                View unRead = msgListAdapter.getViewByPosition(position,R.id.view_unread);
                if(unRead!=null){
                    unRead.setVisibility(View.GONE);
                }
            } else if (R.id.ll_right_del == view.getId()) {
                viewModel.delMsg(String.valueOf(msgListAdapter.getData().get(position).getMessageId()),bindDestoryAutoDispose());
                msgListAdapter.removeAt(position);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (msgListAdapter.getData().size() > position) {
            if (R.id.ll_content == view.getId()) {
                // Only unread messages (flag 0) trigger readMsg, and the unread dot is hidden
                // either way.
                if (msgListAdapter.getData().get(position).getIsRead() == 0)
                    viewModel.readMsg(String.valueOf(msgListAdapter.getData().get(position).getMessageId()),bindDestoryAutoDispose());
                View unRead = msgListAdapter.getViewByPosition(position,R.id.view_unread);
                if(unRead!=null){
                    unRead.setVisibility(View.GONE);
                }
                MsgCenterListBeanV2 bean = msgListAdapter.getData().get(position);
                if(bean.getAddrJson() != null){
                    // The three ASK_ types, matched ignoring case, lead to the question detail
                    // screen, and a null or empty askId skips navigation.
                    if ("ASK_INVITE".equalsIgnoreCase(bean.getAddrJson().getType())
                            || "ASK_REPLY".equalsIgnoreCase(bean.getAddrJson().getType())
                            || "ASK_FOLLOW_REPLY".equalsIgnoreCase(bean.getAddrJson().getType())){
                        String id = bean.getAddrJson().getAskId();
                        if (!StringUtils.isEmpty(id))
                            ARouter.getInstance()
                                    .build("/ft_home/AskAnswerDetailActivity")
                                    .withString("askId",id)
                                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                                    .navigation();
                    }
                }
            } else if (R.id.ll_right_del == view.getId()) {
                viewModel.delMsg(String.valueOf(msgListAdapter.getData().get(position).getMessageId()),bindDestoryAutoDispose());
                // The row is removed locally without waiting for delMsg, then the same follow tag
                // used for a successful read is posted.
                msgListAdapter.removeAt(position);
                RxBus3.getInstance().post("tag_msg_follow_read","success");
            }
        }
    }
}
