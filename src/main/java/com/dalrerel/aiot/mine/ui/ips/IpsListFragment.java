/*
 * Shows a paged, pull-to-refresh list of ips items and lets the user open or delete them, with
 * loading done by IpsListViewModel. The fragment observes three LiveData values from the view
 * model: list pages, which it appends to the adapter; delete results, which remove a row; and a
 * load-more signal, which ends paging. The recordPage flag chooses between showing every item and
 * only those with ipsStatus 1. click() switches that flag and rebuilds the adapter from the view
 * model's accumulated list, and tvNone is shown whenever the adapter ends up empty.
 */
package com.dalrerel.aiot.mine.ui.ips;

import android.content.Intent;
import android.view.View;

import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.RefreshHelper;
import com.dalrerel.aiot.common.interfaces.OnByItemFilterClickListener;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.IpsBeanV2;
import com.dalrerel.aiot.mine.databinding.FragmentIpsListBinding;
import com.dalrerel.aiot.mine.ui.adapter.IpsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class IpsListFragment extends BaseMVVMFragment<IpsListViewModel, FragmentIpsListBinding> {

    /**
     * Created in initEvent and read by every observer set up in initData, so those observers
     * depend on initEvent having run before the first result is delivered.
     */
    private IpsAdapter ipsAdapter;

    public static IpsListFragment newInstance() {
        IpsListFragment fragment = new IpsListFragment();
        return fragment;
    }

    /**
     * True shows every loaded item; false shows only items whose ipsStatus is 1. It is set by
     * click() and checked each time a new page arrives.
     */
    private boolean recordPage = true;
    /**
     * Kept so that a dialog still on screen can be dismissed before a new one opens.
     */
    private AppBasicDialog deleteDialog;


    @Override
    public int setContent() {
        return R.layout.fragment_ips_list;
    }

    @Override
    protected void initData() {

        // Each page is appended, not swapped in; refresh() empties the adapter first so that a
        // reload starts from a blank list.
        viewModel.getIpsListData().observe(this, ipsPageResult -> {
            closeLoading();
            if (ipsPageResult instanceof Result.Error) {
                Logc.i("onChanged: add ips failed: " + ((Result.Error<?>) ipsPageResult).getErrorMsg());
                // A failed page keeps the rows already shown and only reveals tvNone if nothing
                // has loaded yet.
                bindingView.tvNone.setVisibility(ipsAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
            } else if (ipsPageResult instanceof Result.Success) {
                Logc.i("onChanged: get ips success");
                DataApiResult pageData = (DataApiResult) ipsPageResult.getData();
                List list = (List<IpsBeanV2>) pageData.list;
                ((IpsActivity) activity).updateNum(pageData.total, 0);
                // In the filtered view only status-1 items of the new page are appended; for
                // example, a page of 10 items with 4 such items adds 4 rows.
                if (!recordPage) {
                    if (list != null) {
                        List<IpsBeanV2> data = new ArrayList<>();
                        for (IpsBeanV2 ipsBean : (List<IpsBeanV2>) list) {
                            if (ipsBean.ipsStatus == 1) {
                                data.add(ipsBean);
                            }
                        }
                        ipsAdapter.addData(data);
                    }
                } else {
                    ipsAdapter.addData(list);
                }

                if (ipsAdapter.getData().size() == 0) {
                    bindingView.tvNone.setVisibility(View.VISIBLE);
                } else {
                    bindingView.tvNone.setVisibility(View.GONE);
                }
                bindingView.rcvIps.setRefreshing(false);
            }
        });

        // The result carries the adapter position that was passed to deleteIps, and removeData
        // drops the row at that position.
        viewModel.getDeleteResult().observe(this, integerResult -> {
            closeLoading();
            if (integerResult instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(((Result.Error<?>) integerResult).getErrorMsg());
            } else if (integerResult instanceof Result.Success) {
                ipsAdapter.removeData((Integer) integerResult.getData());
                if (ipsAdapter.getData().size() == 0) {
                    bindingView.tvNone.setVisibility(View.VISIBLE);
                } else {
                    bindingView.tvNone.setVisibility(View.GONE);
                }
                bindingView.rcvIps.setRefreshing(false);
            }
        });

        // The view model posts a value here once the last page has arrived, and any value tells
        // the list that paging has ended.
        viewModel.getLoadMoreData().observe(this, loadMoreState -> {
            bindingView.rcvIps.loadMoreEnd();
        });

        // Initial load: resets the view model to page 1 with an empty list.
        viewModel.ipsList(false);
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void initEvent() {
        RefreshHelper.initLinear(bindingView.rcvIps, getResources().getDimensionPixelSize(R.dimen.dp_2));

        bindingView.rcvIps.setRefreshEnabled(true);
        bindingView.rcvIps.setOnRefreshListener(this::refresh);

        bindingView.rcvIps.setLoadMoreEnabled(true);
        // Each load-more asks the view model for the next page; the rows arrive through the
        // ipsListData observer.
        bindingView.rcvIps.setOnLoadMoreListener(() -> {
            if (viewModel != null) {
                viewModel.ipsList(true);
            }
        }, 1000);

        bindingView.rcvIps.setNestedScrollingEnabled(true);

        ipsAdapter = new IpsAdapter(new ArrayList<>());
        ipsAdapter.setIdMap(IpsActivity.idMap);
        bindingView.rcvIps.setOnItemClickListener(new OnByItemFilterClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Logc.e("onItemClick: position: " + position);
                // The position indexes the adapter's current data, so in the filtered view it
                // picks from the filtered rows.
                IpsBeanV2 ipsBean = ipsAdapter.getData().get(position);
                Intent intent = new Intent(activity, IpsDetailActivity.class);
                intent.putExtra("bean", ipsBean);
                startActivity(intent);
            }
        });
        bindingView.rcvIps.setOnItemLongClickListener((view, position) -> {
            showDeleteDialog(position);
            // Returning true consumes the long press, so only the delete dialog opens.
            return true;
        });
        bindingView.rcvIps.setAdapter(ipsAdapter);
    }

    /**
     * Pull-to-refresh: resets the load-more state, empties the adapter and asks for page 1 again.
     * That request also replaces the view model's accumulated list, so earlier pages are not shown
     * twice.
     */
    protected void refresh() {
        if (viewModel != null) {
            bindingView.rcvIps.loadMoreComplete();
            ipsAdapter.clear();
            ipsAdapter.setNewData(new ArrayList<>());
            ipsAdapter.notifyDataSetChanged();
            viewModel.ipsList(false);
        }
    }

    /**
     * Switches between the two views without a network call by rebuilding the adapter from the
     * view model's list of every item loaded so far.
     */
    public void click(View view) {
        if (view.getId() == R.id.tv_record) {
            recordPage = true;
            ipsAdapter.setNewData(viewModel.getIpsList());
            if (ipsAdapter.getData().size() == 0) {
                bindingView.tvNone.setVisibility(View.VISIBLE);
            } else {
                bindingView.tvNone.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.tv_record_accept) {
            // The status-1 filter here matches the one applied to new pages while recordPage is
            // false.
            recordPage = false;
            if (viewModel.getIpsList() != null) {
                List<IpsBeanV2> data = new ArrayList<>();
                for (IpsBeanV2 ipsBean : viewModel.getIpsList()) {
                    if (ipsBean.ipsStatus == 1) {
                        data.add(ipsBean);
                    }
                }
                ipsAdapter.setNewData(data);
                if (ipsAdapter.getData().size() == 0) {
                    bindingView.tvNone.setVisibility(View.VISIBLE);
                } else {
                    bindingView.tvNone.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * 显示删除创意对话框
     */
    private void showDeleteDialog(final int position) {
        // Dismisses a dialog still on screen so that only one confirmation is shown at a time.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(activity, false);
        builder.setTitle(R.string.delete);
        builder.setMessage("是否删除创意？");
        builder.setPositiveButton(R.string.sure, (dialog, which) -> {
            // The loading indicator is closed by the deleteResult observer once the request
            // finishes.
            showLoading();
            try {
                viewModel.deleteIps(ipsAdapter.getItemData(position), position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dialog.cancel();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.cancel();
        });
        deleteDialog = builder.create();
        // Not cancelable, so only the two buttons close the dialog.
        deleteDialog.setCancelable(false);
        deleteDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus3.getInstance().unregister(this.getClass());
    }
}
