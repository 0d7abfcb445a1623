/*
 * Shows the signed-in user's service notifications as a paged list and lets the user page further,
 * mark all as read, clear everything after confirming, read or delete single items, and jump to
 * the screen each message points to. loadData and the load-more listener request the page held in
 * currentListPage. The list observer either replaces the list (page 1) or appends to it, and rolls
 * the counter back when no data arrives. After a successful clear-read or delete-all, the counter
 * is reset to 1 and the list is fetched again. Tapping an item marks it read locally and on the
 * server, then routes by its addrJson type.
 */
package com.dalrerel.aiot.md_msg.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMEnhanceFragment;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.utils.CommunityUtils;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;
import com.dalrerel.aiot.md_msg.R;
import com.dalrerel.aiot.md_msg.adapter.MsgListAdapter;
import com.dalrerel.aiot.md_msg.databinding.FragmentServiceNotificBinding;
import com.dalrerel.aiot.md_msg.entity.MsgCenterListBeanV2;
import com.dalrerel.aiot.md_msg.model.MsgCenterModel;

import java.util.List;

public class ServiceNotificFragment extends BaseMVVMEnhanceFragment<MsgCenterModel, FragmentServiceNotificBinding> implements View.OnClickListener, OnItemChildClickListener {
    /**
     * Number of the last requested page. It starts at 0, so the first pre-increment asks for page
     * 1, and the value 1 tells the list observer to replace the list rather than append to it.
     */
    private int currentListPage;
    /**
     * Created in initData and used by every observer and click handler, so results must not be
     * delivered before it exists.
     */
    private MsgListAdapter msgListAdapter;
    /**
     * Kept so an open confirmation dialog can be dismissed before a new one is shown.
     */
    private AppBasicDialog checkDialog;

    public static ServiceNotificFragment newInstance() {
        ServiceNotificFragment fragment = new ServiceNotificFragment();
        final Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();

        bindingView.llMsgCleanRead.setOnClickListener(this);
        bindingView.llMsgDelAll.setOnClickListener(this);

        // Handles every page result, both the first load and load-more, and decides from
        // currentListPage whether to replace or append.
        viewModel.getSystemMsgListResult().observe(this, new Observer<Result<DataApiResult<List<MsgCenterListBeanV2>>>>() {
            @Override
            public void onChanged(Result<DataApiResult<List<MsgCenterListBeanV2>>> result) {
                // Hides the spinner that loadData shows, whether or not the request returned data.
                closeLoading();
                // A page-1 result means a fresh list, so old rows are cleared even when this
                // response has no data.
                if (currentListPage == 1) {
                    msgListAdapter.getData().clear();
                    msgListAdapter.notifyDataSetChanged();
                }
                // Null data means nothing usable came back. Nothing is appended, and the rollback
                // below handles paging.
                if (result.getData() != null) {
                    msgListAdapter.addData(result.getData().list);
                }
                bindingView.smartRefreshLayout.finishLoadMore();

                // Once the returned page reaches the total page count, for example page 3 of 3,
                // load-more is switched off so no further page is requested.
                if (result.getData() != null && result.getData().getPage() >= result.getData().getAllpages()) {
                    bindingView.smartRefreshLayout.setEnableLoadMore(false);
                }
                if (currentListPage == 1) {
                    // The empty layout is shown only for a first page that has no data or reports
                    // a total of 0.
                    if (result.getData() == null || result.getData().getTotal() == 0) {
                        msgListAdapter.setEmptyView(R.layout.layout_msg_empty);
                    }
                }
                // A failed first page drops the counter from 1 to 0, so the next load-more asks
                // for page 1 again.
                if (result.getData() == null) {
                    currentListPage--;
                }
            }
        });
        //一键清除已读
        viewModel.getCleanMsgResult().observe(this, new Observer<Result<String>>() {
            @Override
            public void onChanged(Result<String> result) {
                if (result instanceof Result.Success) {
                    if (GlobalDataCache.userInfo != null) {
                        // Assigning 1 inside the argument resets the counter before the request,
                        // so the list observer treats the reply as a fresh list and clears the
                        // stale read states.
                        viewModel.getSystemMsgList(currentListPage = 1, bindDestoryAutoDispose());
                    }
                }
            }
        });
        //清空所有消息
        viewModel.getDelAllMsgResult().observe(this, new Observer<Result<String>>() {
            @Override
            public void onChanged(Result<String> result) {
                if (result instanceof Result.Success) {
                    if (GlobalDataCache.userInfo != null) {
                        // Same reload as after clearing read messages: the counter is reset to 1
                        // so the emptied list replaces the old rows.
                        viewModel.getSystemMsgList(currentListPage = 1, bindDestoryAutoDispose());
                    }
                }
            }
        });

        msgListAdapter = new MsgListAdapter();
        bindingView.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.rvContent.setAdapter(msgListAdapter);
        // Pull-to-refresh is off. New data arrives only through load-more or the reloads triggered
        // by clear and delete.
        bindingView.smartRefreshLayout.setEnableRefresh(false);
        bindingView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is pre-incremented. For example, after page 2 has loaded, this requests
                // page 3. If that request fails, the observer rolls the increment back.
                viewModel.getSystemMsgList(++currentListPage, bindDestoryAutoDispose());
            }
        });
        // Taps on the row body and on the delete button both arrive in onItemChildClick.
        msgListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Nothing is requested for a signed-out user. The spinner shown here is closed by the list
        // observer.
        if (GlobalDataCache.userInfo != null) {
            showLoading();
            viewModel.getSystemMsgList(++currentListPage, bindDestoryAutoDispose());
        }
    }

    @Override
    public void onClick(View view) {
        // Clearing read messages runs at once, while deleting everything goes through a
        // confirmation dialog first.
        if (view == bindingView.llMsgCleanRead) {
            viewModel.cleanAllRead(bindDestoryAutoDispose());
        } else if (view == bindingView.llMsgDelAll) {
            showDeleteDialog("提示", "确定要清空消息列表？");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position may be stale after rows were removed, so indexing only happens while it is
        // inside the current data.
        if (msgListAdapter.getData().size() > position) {
            if (R.id.ll_content == view.getId()) {
                if (msgListAdapter.getData().size() > position) {
                    // The server call is not awaited. The item is marked read locally straight
                    // away so the unread state changes without a reload.
                    viewModel.readMsg(String.valueOf(msgListAdapter.getData().get(position).getMessageId()), bindDestoryAutoDispose());
                    msgListAdapter.getData().get(position).setIsRead(1);
                    // The row view exists only while it is on screen. Otherwise only the data flag
                    // changes, and the dot disappears when the row is next bound.
                    View viewUnRead = msgListAdapter.getViewByPosition(position, R.id.view_unread);
                    if (viewUnRead != null) {
                        viewUnRead.setVisibility(View.GONE);
                    }
                    if (msgListAdapter.getData().get(position).getAddrJson() != null) {
                        MsgCenterListBeanV2 bean = msgListAdapter.getData().get(position);
                        //设置跳转
                        if (bean.getAddrJson().getIsJump() == 1) {
                            if ("DEVICEBIND".equals(bean.getAddrJson().getType())) {
                                devicePage(bean);
                            }
                            if ("NEWRECIPE".equals(bean.getAddrJson().getType())) {
                                AppAgent.startRecipeDetail(bean.getAddrJson().getTypeId());
                            }
                            if ("COMMUNITYMSG".equals(bean.getAddrJson().getType())) {
                                // Only action types 7, 12 and 13 open a community page. Any other
                                // value leaves the user on this list.
                                switch (bean.getAddrJson().getActionType()) {
                                    case 7:
                                        CommunityUtils.toDynamicRemovedPage(GlobalDataCache.userInfo.getUserAccount());
                                        break;
                                    case 12:
                                        //动态封禁
                                        CommunityUtils.toDynamicBannedPage(GlobalDataCache.userInfo.getUserAccount());
                                        break;
                                    case 13:
                                        //动态优选
                                        CommunityUtils.toDynamicRefinedPage(GlobalDataCache.userInfo.getUserAccount());
                                        break;

                                }
                            }
                            // Recipe-related messages need a recipe id. A non-empty pid selects
                            // the two-argument overload, for example recipeId "r1" with pid "p1"
                            // opens startRecipeDetail("r1", "p1").
                            if ("COOKINGFINISH".equals(bean.getAddrJson().getType()) ||
                                    "RECIPE_SALE".equals(bean.getAddrJson().getType()) ||
                                    "RECIPE_TIME_SALE".equals(bean.getAddrJson().getType()) ||
                                    "RECIPE_APPROVAL_FAIL".equals(bean.getAddrJson().getType()) ||
                                    "RECIPE_TAKE_DOWN".equals(bean.getAddrJson().getType())) {
                                if (bean.getAddrJson() != null) {
                                    String pid = bean.getAddrJson().getPid();
                                    String recipeId = bean.getAddrJson().getRecipeId();
                                    if (!TextUtils.isEmpty(recipeId)) {
                                        if (!TextUtils.isEmpty(pid)) {
                                            AppAgent.startRecipeDetail(recipeId, pid);
                                        } else {
                                            AppAgent.startRecipeDetail(recipeId);
                                        }
                                    }
                                }
                            }
                            if ("CREATORAPPLYAGREE".equals(bean.getAddrJson().getType())) {
                                AppAgent.startCreatorList(0);
                            }
                            if ("CREATORAPPLYREFUSE".equals(bean.getAddrJson().getType())) {
                                AppAgent.startCreatorApply();
                            }
                            // The device is found by the mac in the message, and an unknown mac
                            // does nothing. DeviceInfo is serialized with Gson and reparsed with
                            // fastjson, originalData is moved to deviceData, and a redirectUrl
                            // points the device page at its record screen.
                            if ("FOAM_MILK".equals(bean.getAddrJson().getType()) || "FOAM_MILK_RECORD".equals(bean.getAddrJson().getType())) {
                                String mac = bean.getAddrJson().getMac();
                                if (!StringUtils.isEmpty(mac)) {
                                    DeviceInfo deviceInfo = NFCCheckUtils.getDeviceByUid(mac);
                                    if (deviceInfo != null) {
                                        JSONObject resultJson = JSONObject.parseObject(GsonUtil.getInstance().toJson(deviceInfo));
                                        resultJson.put("deviceData", resultJson.getString("originalData"));
                                        resultJson.put("redirectUrl", "pages/record/record");
                                        resultJson.remove("originalData");
                                        AppAgent.startDevicePage(deviceInfo.appletId, resultJson.toJSONString(), "pages/index/index", null, 1);
                                    }
                                }
                            }
                            // A recipe id takes priority and opens the recipe even when pid is
                            // empty. Only without a recipe id does the mac lead to the device
                            // page.
                            if ("BREW_RECORD".equals(bean.getAddrJson().getType())) {
                                String pid = bean.getAddrJson().getPid();
                                String recipeId = bean.getAddrJson().getRecipeId();
                                String mac = bean.getAddrJson().getMac();
                                if (!StringUtils.isEmpty(recipeId)) {
                                    AppAgent.startRecipeDetail(recipeId, pid);
                                } else {
                                    if (!StringUtils.isEmpty(mac)) {
                                        DeviceInfo deviceInfo = NFCCheckUtils.getDeviceByUid(mac);
                                        if (deviceInfo != null) {
                                            AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
                                        }
                                    }
                                }
                            }
                            // Opens the device page by passing the DeviceInfo object itself rather
                            // than a JSON string.
                            if ("TEMP_FINISH".equals(bean.getAddrJson().getType())) {
                                String mac = bean.getAddrJson().getMac();
                                if (!StringUtils.isEmpty(mac)) {
                                    DeviceInfo deviceInfo = NFCCheckUtils.getDeviceByUid(mac);
                                    if (deviceInfo != null) {
                                        AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
                                    }
                                }
                            }
                            // Unlike the other device branches, the device is looked up by pid,
                            // and the message's seasonType is passed through to the device page.
                            if ("AI_RECIPE_SUCCESS".equals(bean.getAddrJson().getType())) {//AI食谱生成成功提醒
                                String pid = bean.getAddrJson().getPid();
                                if (!StringUtils.isEmpty(pid)) {
                                    DeviceInfo deviceInfo = NFCCheckUtils.getDeviceInfoByPid(pid);
                                    if (deviceInfo != null) {
                                        JSONObject resultJson = JSONObject.parseObject(GsonUtil.getInstance().toJson(deviceInfo));
                                        resultJson.put("deviceData", resultJson.getString("originalData"));
                                        resultJson.put("seasonType", bean.getAddrJson().getSeasonType());
                                        resultJson.remove("originalData");
                                        AppAgent.startDevicePage(deviceInfo.appletId, resultJson.toJSONString(), "pages/index/index", null, 1);
                                    }
                                }
                            }
                            // Both upgrade outcomes open the device page with an otaSuccess field
                            // added to the JSON.
                            if ("OTA_SUCCESS".equals(bean.getAddrJson().getType()) || "OTA_FAILED".equals(bean.getAddrJson().getType())) {//升级通知
                                String mac = bean.getAddrJson().getMac();
                                if (!StringUtils.isEmpty(mac)) {
                                    DeviceInfo deviceInfo = NFCCheckUtils.getDeviceByUid(mac);
                                    if (deviceInfo != null) {
                                        JSONObject resultJson = JSONObject.parseObject(GsonUtil.getInstance().toJson(deviceInfo));
                                        resultJson.put("deviceData", resultJson.getString("originalData"));
                                        resultJson.put("otaSuccess", 1);
                                        resultJson.remove("originalData");
                                        AppAgent.startDevicePage(deviceInfo.appletId, resultJson.toJSONString(), "pages/index/index", null, 1);
                                    }
                                }
                            }
                            // Same JSON build as the other device branches, plus jumpType 3 for
                            // the device page.
                            if ("BABY_LAST_MONTH_FOOD".equals(bean.getAddrJson().getType())) {
                                String mac = bean.getAddrJson().getMac();
                                if (!StringUtils.isEmpty(mac)) {
                                    DeviceInfo deviceInfo = NFCCheckUtils.getDeviceByUid(mac);
                                    if (deviceInfo != null) {
                                        JSONObject resultJson = JSONObject.parseObject(GsonUtil.getInstance().toJson(deviceInfo));
                                        resultJson.put("deviceData", resultJson.getString("originalData"));
                                        resultJson.put("jumpType", 3);
                                        resultJson.remove("originalData");
                                        AppAgent.startDevicePage(deviceInfo.appletId, resultJson.toJSONString(), "pages/index/index", null, 1);
                                    }
                                }
                            }
                            // Opens the activity only when the message carries an activity id.
                            if ("ACTIVITY_WINNER_REMIND".equals(bean.getAddrJson().getType()) || "NEXT_ACTIVITY_BEGIN_REMIND".equals(bean.getAddrJson().getType())) {
                                if (!StringUtils.isEmpty(bean.getAddrJson().getActivityId())) {
                                    AppAgent.startActivityDetail(bean.getAddrJson().getActivityId());
                                }
                            }
                            if ("MAKED_ICE_REMIND".equals(bean.getAddrJson().getType()) || "DRINK_WATER_WEEK_REMIND".equals(bean.getAddrJson().getType())) {

                                String mac = bean.getAddrJson().getMac();
                                if (!StringUtils.isEmpty(mac)) {
                                    DeviceInfo deviceInfo = NFCCheckUtils.getDeviceByUid(mac);
                                    if (deviceInfo != null) {
                                        JSONObject resultJson = JSONObject.parseObject(GsonUtil.getInstance().toJson(deviceInfo));
                                        resultJson.put("deviceData", resultJson.getString("originalData"));
                                        // Both remind types open the device page, but only the
                                        // weekly drink-water message adds a redirectUrl to the
                                        // water record screen.
                                        if (bean.getAddrJson().getType().equals("DRINK_WATER_WEEK_REMIND")) {
                                            resultJson.put("redirectUrl", "pages/waterRecord/waterRecord");
                                        }
                                        resultJson.remove("originalData");
                                        AppAgent.startDevicePage(deviceInfo.appletId, resultJson.toJSONString(), "pages/index/index", null, 1);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (R.id.ll_right_del == view.getId()) {
                // The server delete is not awaited. The row is removed locally at once, so a
                // failed delete is not reflected in the list.
                viewModel.delMsg(String.valueOf(msgListAdapter.getData().get(position).getMessageId()), bindDestoryAutoDispose());
                msgListAdapter.removeAt(position);
            }
        }
    }


    /**
     * Searches the cached device tree for the first eligible device whose uid matches the message
     * mac. If the tree is missing or nothing matches, no page opens.
     */
    private void devicePage(MsgCenterListBeanV2 bean) {
        if (GlobalDataCache.deviceTree != null && GlobalDataCache.deviceTree.device != null) {
            for (DeviceInfo deviceInfo : GlobalDataCache.deviceTree.device) {
                // only network types 1, 4 and 5 open the device page
                if (deviceInfo.networkType == 1 || deviceInfo.networkType == 4 || deviceInfo.networkType == 5) {
                    // The match ignores case, so a mac sent in upper case still finds a uid stored
                    // in lower case.
                    if (deviceInfo.uid.equalsIgnoreCase(bean.getAddrJson().getMac())) {//找到对应设备 跳转首页
                        JSONObject resultJson = JSONObject.parseObject(GsonUtil.getInstance().toJson(deviceInfo));
                        resultJson.put("deviceData", resultJson.getString("originalData"));
                        resultJson.remove("originalData");
                        // This uses the three-argument startDevicePage, which passes no entry
                        // path, unlike the branches in onItemChildClick.
                        AppAgent.startDevicePage(deviceInfo.appletId, resultJson.toJSONString(), 1);
                        return;
                    }
                }
            }
        }
    }

    /**
     * @param title   标题
     * @param message 内容
     */
    private void showDeleteDialog(String title, String message) {
        // Dismisses a dialog that is still showing so two confirmations never stack.
        if (checkDialog != null && checkDialog.isShowing()) {
            checkDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(getActivity(), false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.cancel();
        });

        builder.setPositiveButton(R.string.sure, (dialog, which) -> {
            // Only confirming sends the delete-all request. The list reload then happens in the
            // getDelAllMsgResult observer.
            viewModel.delAllMsg(bindDestoryAutoDispose());
            dialog.cancel();
        });
        checkDialog = builder.create();
        // Back presses and outside taps cannot close the dialog, so the user must choose one of
        // the two buttons.
        checkDialog.setCancelable(false);
        checkDialog.show();
    }

}
