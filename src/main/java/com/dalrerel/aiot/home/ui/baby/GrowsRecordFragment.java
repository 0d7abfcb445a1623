/*
 * Shows one baby's growth records as a paged list under a header with the baby's photo, name and
 * age, and lets the user add, edit or delete records. Refresh and load-more both call the view
 * model's getBabyList with a page size of 10, and the records observer either replaces the list on
 * page 1 or appends later pages. Edits and adds happen in BabyGrowsRecordAddActivity. Deletes go
 * through two dialogs, then the view model, then the delete-result observer. A "tag_baby_record"
 * bus event makes the list reload from page 1, except when this fragment posted that event itself
 * after a delete.
 */
package com.dalrerel.aiot.home.ui.baby;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.R;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.CircleImageView;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.entity.BabyGrowsRecord;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.ui.AppBottomDialog;
import com.dalrerel.aiot.common.ui.AppTipsDialog;
import com.dalrerel.aiot.home.apdater.BabyRecordAdapter;
import com.dalrerel.aiot.home.databinding.FragmentGrowsRecordBinding;

import java.util.ArrayList;

public class GrowsRecordFragment extends BaseMVVMFragment<GrowsChartViewModel, FragmentGrowsRecordBinding> {
    /**
     * 1-based page number of the last request. It stays 0 until initData or a pull-to-refresh sets
     * it to 1, and load-more pre-increments it, so the records observer can tell a first page
     * (replace the list) from a later one (append).
     */
    private int currentPage = 0;
    private String babyId;
    private BabyRecordAdapter recordAdapter;
    private View headerView;
    private View emptyView;
    /**
     * Data index of the record waiting for delete confirmation. It is stored when the user
     * confirms and read later by the delete-result observer.
     */
    private int deletePosition;

    /**
     * Set just before this fragment posts its own "tag_baby_record" event, so its own bus listener
     * skips the full reload that the local removal has already made unnecessary.
     */
    private boolean isDelete = false;

    public static GrowsRecordFragment newInstance(String babyId) {
        Bundle args = new Bundle();
        args.putString("babyId", babyId);
        GrowsRecordFragment fragment = new GrowsRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        bindingView.smartRefreshLayout.setEnableRefresh(true);
        bindingView.smartRefreshLayout.setEnableLoadMore(true);
        // Resetting to page 1 makes the records observer clear the adapter before it adds the
        // fresh results.
        bindingView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.getBabyList(babyId, currentPage, 10);
        });
        bindingView.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        bindingView.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        // Pre-increment: with currentPage 1, the first load-more asks for page 2. The size 10 must
        // match the full-page check in the records observer.
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.getBabyList(babyId, ++currentPage, 10));

        // Must run before the next statement, because initRecord creates emptyView through
        // getEmptyView. Without it, emptyView would still be null there.
        initRecord();

        // Only babyId is passed, without an "ID" or record, so the add screen opens to create a
        // new record rather than edit one.
        emptyView.findViewById(com.dalrerel.aiot.home.R.id.btn_add_record).setOnClickListener(v -> ARouter.getInstance().build("/ft_home/BabyGrowsRecordAddActivity").withString("babyId", babyId).withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit).navigation(activity));

    }

    private void initRecord() {
        recordAdapter = new BabyRecordAdapter(new ArrayList<>());
        bindingView.rvRecords.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        recordAdapter.setHeaderView(getHeaderView());
        recordAdapter.setEmptyView(getEmptyView());
        bindingView.rvRecords.setAdapter(recordAdapter);
        // Each tap opens a bottom sheet with edit, delete and cancel choices for the record at
        // that data index.
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            BabyGrowsRecord growsRecord = recordAdapter.getItem(position);
            new AppBottomDialog(activity)
                    .setTop("修改", (di, which) -> {
                        di.cancel();
                        // Passing "ID" and the serialized record puts the add screen into edit
                        // mode for this record.
                        ARouter.getInstance().build("/ft_home/BabyGrowsRecordAddActivity").
                                withString("babyId", babyId).withString("ID", growsRecord.getId()).
                                withSerializable("babyRecord", growsRecord).
                                withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit).
                                navigation(activity);
                    })
                    .setMiddle("删除", (di, which) -> {
                        showDeleteDialog(growsRecord.getId(), position);
                        di.cancel();
                    })
                    .setBottom("取消", (di, which) -> {
                        di.cancel();
                    })
                    .show();
        });
    }

    /**
     * Nothing is sent until the user presses OK. Cancel only closes the dialog.
     */
    private void showDeleteDialog(String trackingId, int positon) {
        new AppTipsDialog(activity)
                .setTitle(getResources().getString(com.dalrerel.aiot.home.R.string.tips))
                .setContent("确定删除这条记录？")
                .setOk(getResources().getString(com.dalrerel.aiot.home.R.string.ok), (di, which) -> {
                    showLoading();
                    viewModel.delete(trackingId);
                    // Saved for the delete-result observer, which removes this index once the
                    // server confirms.
                    deletePosition = positon;
                    di.cancel();
                })
                .setCancel("取消", ((dialog, which) -> {
                    dialog.cancel();
                }))
                .show();
    }

    /**
     * Inflated once with rvRecords as parent and attachToRoot false, so it gets list layout
     * params. The babyInfo observer fills this same instance.
     */
    private View getHeaderView() {
        if (headerView == null) {
            headerView = LayoutInflater.from(activity).inflate(com.dalrerel.aiot.home.R.layout.view_baby_info, bindingView.rvRecords, false);
        }
        return headerView;
    }

    /**
     * Inflated once and reused each time the list becomes empty, so the add-record click listener
     * set in initEvent stays attached.
     */
    private View getEmptyView() {
        if (emptyView == null) {
            emptyView = View.inflate(activity, com.dalrerel.aiot.home.R.layout.view_baby_empty, null);
        }
        return emptyView;
    }


    @Override
    protected void initData() {
        super.initData();

        // Without a non-empty babyId, neither the records nor the baby info are requested, and the
        // list keeps showing the empty view.
        if (getArguments() != null) {
            babyId = getArguments().getString("babyId");
            if (!TextUtils.isEmpty(babyId)) {
                currentPage = 1;
                viewModel.getBabyList(babyId, currentPage, 10);
                viewModel.getBaby(babyId);
            }

        }

        // These observers dereference recordAdapter and headerView, which initRecord creates.
        viewModel.getBabyGrowsRecord().observe(this, babyRecords -> {
            if (currentPage == 1) {
                recordAdapter.getData().clear();
            }
            // The host must be BabyGrowsRecordActivity, or this cast throws. Its button is shown
            // only while at least one record exists.
            BabyGrowsRecordActivity record = (BabyGrowsRecordActivity) activity;
            if (babyRecords.size() > 0) {
                record.setBtnVisible(true);
                recordAdapter.removeEmptyView();
                recordAdapter.addData(babyRecords);
                // A short page means there is nothing more to fetch. For example, 7 results turn
                // load-more off, while 10 leave it on for the next page.
                bindingView.smartRefreshLayout.setEnableLoadMore(babyRecords.size() < 10 ? false : true);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
                // An empty later page keeps the records already shown and only stops paging. Only
                // an empty first page switches to the empty view.
                if (currentPage == 1) {
                    recordAdapter.getData().clear();
                    recordAdapter.setEmptyView(getEmptyView());
                    record.setBtnVisible(false);
                }
            }
            // Both spinners are finished because this observer serves refresh and load-more alike.
            bindingView.smartRefreshLayout.finishRefresh();
            bindingView.smartRefreshLayout.finishLoadMore();
        });
        // Empty names or ages leave the header text as it was instead of blanking it.
        viewModel.getBabyInfo().observe(this, babyInfo -> {
            CircleImageView babyHeadView = headerView.findViewById(com.dalrerel.aiot.home.R.id.civ_baby_head);
            TextView babyNameView = headerView.findViewById(com.dalrerel.aiot.home.R.id.tv_baby_name);
            TextView babyBirthday = headerView.findViewById(com.dalrerel.aiot.home.R.id.tv_baby_date);
            GlideApp.with(this).load(babyInfo.getBabyIcon()).into(babyHeadView);
            if (!StringUtils.isEmpty(babyInfo.getBabyName())) {
                babyNameView.setText(babyInfo.getBabyName());
            }
            if (!StringUtils.isEmpty(babyInfo.getAge())) {
                babyBirthday.setText(babyInfo.getAge());
            }
        });

        viewModel.getDeleteResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                // The record is removed from the data list only after the server reports success,
                // so a failed delete leaves the list unchanged.
                recordAdapter.getData().remove(deletePosition);
                // The +1 offsets for the header view at adapter position 0. For example, data
                // index 2 is adapter row 3.
                recordAdapter.notifyItemRemoved(deletePosition + 1);
                if (recordAdapter.getData().size() == 0) {
                    recordAdapter.setEmptyView(getEmptyView());
                    ((BabyGrowsRecordActivity) activity).setBtnVisible(false);
                }
                // Set before posting so the listener below sees it and skips the reload. Other
                // screens that post the same tag trigger a page-1 reload.
                isDelete = true;
                RxBus3.getInstance().post("tag_baby_record","success");
            } else {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            }
        });

        //register record
        RxBus3.getInstance().register("tag_baby_record", tag -> {
            if ("success".equalsIgnoreCase(tag)) {
                if(isDelete){
                    // The flag is consumed here, so the next "success" event from elsewhere
                    // reloads normally.
                    isDelete = false;
                }else{
                    currentPage = 1;
                    viewModel.getBabyList(babyId, currentPage, 10);
                }
            }
        },getClass());
    }

    @Override
    public int setContent() {
        return com.dalrerel.aiot.home.R.layout.fragment_grows_record;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters by class, the same key passed to register in initData, so the bus listener
        // does not outlive this view.
        RxBus3.getInstance().unregister(getClass());


    }
}
