/*
 * Shows a paged list of messages about the user's content being collected, where taps mark a
 * message read, open the related recipe or community page, or delete it. initData wires the
 * adapter, load-more and two observers, then sends the request for page 1. The list-result
 * observer appends each page and keeps currentListPage in step with what came back. Successful
 * reads are posted on RxBus3 under tag_msg_coll_read. Every list request reads the boss user id
 * from GlobalDataCache.userInfo, so that object must be set before initData runs.
 */
package com.dalrerel.aiot.md_msg.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMEnhanceActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.utils.CommunityUtils;
import com.dalrerel.aiot.md_msg.R;
import com.dalrerel.aiot.md_msg.adapter.CommunityMsgListAdapter;
import com.dalrerel.aiot.md_msg.databinding.ActivityCollectionMsgBinding;
import com.dalrerel.aiot.md_msg.entity.MsgCenterListBeanV2;
import com.dalrerel.aiot.md_msg.model.MsgCenterModel;

import java.util.List;

/**
 * @description 被收藏消息
 */
public class CollectionMsgActivity extends BaseMVVMEnhanceActivity<MsgCenterModel, ActivityCollectionMsgBinding>implements OnItemClickListener, OnItemChildClickListener {
    /**
     * Page counter shared by the first request, the load-more listener and the list observer; it
     * is pre-incremented before each request and decremented when a reply has no data.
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
        bindingView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getCollMsgList(GlobalDataCache.userInfo.getBossUserId(),++currentListPage,bindDestoryAutoDispose());
            }
        });
        // Each successful read call, from either click handler, ends in a tag_msg_coll_read post;
        // any other result posts nothing.
        viewModel.getMsgReadResult().observe(this, new Observer<Result<String>>() {
            @Override
            public void onChanged(Result<String> stringResult) {
                if (stringResult instanceof Result.Success){
                    RxBus3.getInstance().post("tag_msg_coll_read","success");
                }
            }
        });
        viewModel.getCollMsgListResult().observe(CollectionMsgActivity.this, new Observer<Result<DataApiResult<List<MsgCenterListBeanV2>>>>() {
            @Override
            public void onChanged(Result<DataApiResult<List<MsgCenterListBeanV2>>> dataApiResultResult) {
                // Pages are only appended here and never cleared, since page 1 is requested once
                // in initData and pull-to-refresh is disabled.
                closeLoading();
                if(dataApiResultResult.getData() != null){
                    msgListAdapter.addData(dataApiResultResult.getData().list);
                }
                bindingView.smartRefreshLayout.finishLoadMore();
                // Reaching the last page, e.g. page 2 of 2, turns load-more off for the rest of
                // the screen's life.
                if(dataApiResultResult.getData() != null && dataApiResultResult.getData().getPage() >= dataApiResultResult.getData().getAllpages()){
                    bindingView.smartRefreshLayout.setEnableLoadMore(false);
                }
                if(currentListPage == 1 && (dataApiResultResult.getData() == null || dataApiResultResult.getData().getTotal() == 0)){
                    msgListAdapter.setEmptyView(R.layout.layout_msg_empty);
                }
                // A null payload rolls the counter back so the same page is requested on the next
                // load-more; for example, a failed page 2 leaves currentListPage at 1.
                if(dataApiResultResult.getData() == null){
                    currentListPage--;
                }
            }
        });
        // The loading indicator shown here is closed by the list observer, which is registered
        // before this first request.
        showLoading();
        viewModel.getCollMsgList(GlobalDataCache.userInfo.getBossUserId(),++currentListPage,bindDestoryAutoDispose());
    }
    private void toolBar() {
        bindingView.classifyToolbar.setTitle("被收藏的内容");
        // The 17sp title size is converted to pixels, and the colour is opaque dark grey
        // 0xFF333333.
        bindingView.classifyToolbar.setTitleTextSize(Util.sp2px(this,17));
        bindingView.classifyToolbar.setTitleColor(0xFF333333);
        bindingView.classifyToolbar.setIvLeftOnClickListener(view -> {
            finish();
        });
    }

    /**
     * A tap on the whole row always sends readMsg, without checking the read flag and without
     * changing it locally.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Positions at or past the current data size are ignored.
        if (msgListAdapter.getData().size() > position) {
            viewModel.readMsg(String.valueOf(msgListAdapter.getData().get(position).getMessageId()),bindDestoryAutoDispose());
            View unRead = msgListAdapter.getViewByPosition(position,R.id.view_unread);
            if(unRead!=null){
                unRead.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (msgListAdapter.getData().size() > position) {
            if (R.id.ll_content == view.getId()) {
                // readMsg is sent only for messages still flagged 0, and the local flag is left as
                // it is here.
                if (msgListAdapter.getData().get(position).getIsRead() == 0)
                    viewModel.readMsg(String.valueOf(msgListAdapter.getData().get(position).getMessageId()),bindDestoryAutoDispose());
                View unRead = msgListAdapter.getViewByPosition(position,R.id.view_unread);
                if(unRead!=null){
                    unRead.setVisibility(View.GONE);
                }
                MsgCenterListBeanV2 bean = msgListAdapter.getData().get(position);
                if (bean.getAddrJson() != null){
                    // Types are matched ignoring case, and REPLY opens the recipe detail screen by
                    // recipeId.
                    if ("REPLY".equalsIgnoreCase(bean.getAddrJson().getType())){
                        AppAgent.startRecipeDetail(bean.getAddrJson().getRecipeId());
                    } else if ("COMMUNITYMSG".equalsIgnoreCase(bean.getAddrJson().getType())){
                        // Action types 1 and 4 open the dynamic detail page, 2 opens the dynamic
                        // anchored at replyId and 3 opens the Q&A anchored at replyId; any other
                        // value does nothing.
                        switch (bean.getAddrJson().getActionType()){
                            case 1:
                            case 4:
                                CommunityUtils.toDynamicDetailPage(bean.getAddrJson().getToId(), bean.getAddrJson().getBossUserId());
                                break;
                            case 2:
                                CommunityUtils.toDynamicWithAnchor(bean.getAddrJson().getToId(), bean.getAddrJson().getBossUserId(), bean.getAddrJson().getReplyId());
                                break;
                            case 3:
                                CommunityUtils.toQAWithAnchor(bean.getAddrJson().getToId(), bean.getAddrJson().getReplyId());
                                break;
                            default:
                                break;
                        }
                    }
                }
            } else if (R.id.ll_right_del == view.getId()) {
                // The row is removed locally right after delMsg is sent, then tag_msg_reply_read
                // is posted on RxBus3.
                viewModel.delMsg(String.valueOf(msgListAdapter.getData().get(position).getMessageId()),bindDestoryAutoDispose());
                msgListAdapter.removeAt(position);
                RxBus3.getInstance().post("tag_msg_reply_read","success");
            }
        }
    }
}
