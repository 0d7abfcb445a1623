/*
 * Lists the past versions of one agreement type, read from the "agreementType" extra, and opens a
 * tapped version in WebToPDFDownloadActivity. Versions are fetched through PrivacyImpl in pages of
 * ten into one list that the adapter shows. initData asks for the first page, and pull-up
 * load-more asks for later ones; the response handler switches load-more on and off. The page
 * field holds the last page requested and is stepped back when a request fails.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.api.PrivacyImpl;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.entity.PrivacyVersionBean;
import com.dalrerel.aiot.common.interfaces.OnByItemFilterClickListener;
import com.dalrerel.aiot.common.ui.activity.WebToPDFDownloadActivity;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityPrivacyHistoryBinding;
import com.dalrerel.aiot.mine.ui.adapter.PrivacyHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 协议历史记录
 */
public class PrivacyHistoryActivity extends BaseMVVMActivity<NoViewModel, ActivityPrivacyHistoryBinding> {

    /**
     * Backing list handed to the adapter; only a page-1 response clears it, so later pages append.
     */
    private final List<PrivacyVersionBean> privacyVersionBeanList = new ArrayList<>();
    private PrivacyHistoryAdapter historyAdapter;
    //协议类型
    private String agreementType;

    @Override
    protected int resourceId() {
        return R.layout.activity_privacy_history;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        if (getIntent() != null) {
            agreementType = getIntent().getStringExtra("agreementType");
        }

        initRecyclerView();
    }


    private void initRecyclerView() {
        // Refresh and load-more both start off. Load-more is turned on only after a response shows
        // more items remain, and each pull increments page before requesting it.
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setEnableRefresh(false);
        bindingView.refreshLayout.setOnLoadMoreListener(refreshLayout -> getPrivacyList(++page));

        bindingView.rcvHistory.setRefreshEnabled(false);
        bindingView.rcvHistory.setLoadMoreEnabled(false);

        bindingView.rcvHistory.setLayoutManager(new LinearLayoutManager(this));

        historyAdapter = new PrivacyHistoryAdapter(privacyVersionBeanList);

        bindingView.rcvHistory.setAdapter(historyAdapter);

        bindingView.rcvHistory.setOnItemClickListener(new OnByItemFilterClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PrivacyVersionBean versionBean = privacyVersionBeanList.get(position);
                // currentServer 0 picks the first host and any other value the second. The version
                // id is appended to the notice path, and the page is titled with that version's
                // string.
                String baseUrl = AppAgent.currentServer == 0 ? "https://iot-app.appmaker.example/" : "https://iot-app.t.appmaker.example/";
                String url = baseUrl + "iot/app/v1/notice/versionId/" + versionBean.getId();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("url", url);
                bundle.putString("title", versionBean.getAgreementVersion());
                intent.putExtras(bundle);
                intent.setClass(PrivacyHistoryActivity.this, WebToPDFDownloadActivity.class);
                startActivity(intent);

            }
        });

    }


    @Override
    protected void initData() {
        super.initData();
        getPrivacyList(page);
    }

    /**
     * Page last requested, starting at 1; the load-more listener increments it, and failures roll
     * it back.
     */
    private int page = 1;

    /**
     * 获取协议历史版本
     */
    private void getPrivacyList(int page) {
        // Without an agreement type no request is made, so the list stays empty and load-more
        // stays off.
        if (StringUtils.isEmpty(agreementType)) return;
        PrivacyImpl.getInstance().getPrivacyList(agreementType, 10, page).subscribe(data -> {
            if (data.isSuccess()) {
                DataApiResult pageData = (DataApiResult) data.data;
                List<PrivacyVersionBean> result = (List<PrivacyVersionBean>) pageData.list;

                // Only the first page clears the list, so reloading page 1 replaces the entries
                // instead of duplicating them.
                if (page == 1) {
                    privacyVersionBeanList.clear();
                }
                // An empty or missing page turns load-more off and shows the no-result text.
                if (result == null || result.size() == 0) {
                    bindingView.refreshLayout.setEnableLoadMore(false);
                    bindingView.tvNoneResult.setVisibility(View.VISIBLE);
                } else {
                    bindingView.tvNoneResult.setVisibility(View.GONE);

                    // Items are added only while the list is shorter than the server's total.
                    // Example with total 25 and allpages 3: page 1 adds 10 (0<25) and enables
                    // load-more, and page 2 adds 10 (10<25). Page 3 adds 5 (20<25), and because 3
                    // equals allpages, load-more is switched off.
                    if (privacyVersionBeanList.size() < pageData.total.intValue()) {
                        privacyVersionBeanList.addAll(result);
                        bindingView.refreshLayout.setEnableLoadMore(true);
                    }
                    if (page == pageData.allpages.intValue()) {
                        bindingView.refreshLayout.setEnableLoadMore(false);
                    }
                }

                historyAdapter.setPrivacyVersionBeanList(privacyVersionBeanList);
                historyAdapter.setNewData(privacyVersionBeanList);
                bindingView.refreshLayout.finishLoadMore();
            } else {
                ToastUtils.getInstance().showCustomToast(data.msg);
                // A failed page is asked for again by the next pull, and load-more is finished.
                this.page = page - 1;
                bindingView.refreshLayout.finishLoadMore();
            }
        }, throwable -> {
            // A thrown error rolls page back the same way a failed response does, but shows no
            // toast.
            this.page = page - 1;
            bindingView.refreshLayout.finishLoadMore();
        });
    }
}
