/*
 * Shows the user's wish list with pull-to-refresh, load-more, long-press delete and two ways to
 * open AddWishActivity. Results arrive from WishViewModel as LiveData. The wish-list observer
 * chooses between replacing and appending data by checking whether the list is refreshing, so
 * refresh, load-more and the first load share one callback. Tastes gathered here go both to
 * WishAdapter and into the add intent, and a return with result code 1 puts the list into its
 * refreshing state.
 */
package com.dalrerel.aiot.mine.ui.wish;

import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.ChronologyBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.RefreshHelper;
import com.dalrerel.aiot.common.interfaces.OnByItemFilterClickListener;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.Dictionary;
import com.dalrerel.aiot.mine.bean.WishBean;
import com.dalrerel.aiot.mine.databinding.ActivityWishBinding;
import com.dalrerel.aiot.mine.ui.adapter.WishAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The taste list is loaded first, and its result triggers the first wish-list request. A
 * failed taste load shows its error and still loads the list, without tastes.
 */
public class WishActivity extends BaseMVVMActivity<WishViewModel, ActivityWishBinding> {

    private WishAdapter wishAdapter;
    private AppBasicDialog deleteDialog;
    /**
     * Index of the wish whose delete was last confirmed; -1 until the first confirm.
     */
    private int operationPosition = -1;
    /**
     * Footer holding the add-wish button; checkEmpty adds or removes it depending on whether the
     * list has items.
     */
    View footer;
    /**
     * Filled from the taste response and handed to WishAdapter; also sent to AddWishActivity as
     * the taste_list extra.
     */
    List<Dictionary> dictionaryList = new ArrayList<>();

    @Override
    protected int resourceId() {
        return R.layout.activity_wish;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(view -> finish());

        initRecyclerView();
    }

    private void initRecyclerView() {
        RefreshHelper.initLinear(bindingView.rcvWish, getResources().getDimensionPixelSize(R.dimen.dp_0));
        bindingView.rcvWish.setRefreshEnabled(true);
        bindingView.rcvWish.setOnRefreshListener(this::refresh);
        bindingView.rcvWish.setLoadMoreEnabled(true);
        // Load-more asks for the next page with true; the page lands in the same wish-list
        // observer, which appends it because the list is not refreshing.
        bindingView.rcvWish.setOnLoadMoreListener(() -> {
            if (viewModel != null) {
                viewModel.getWishList(true);
            }
        }, 1000);

        wishAdapter = new WishAdapter(new ArrayList<>());
        bindingView.rcvWish.setOnItemClickListener(new OnByItemFilterClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Logc.e("onItemClick: position: " + position);
            }
        });

        bindingView.rcvWish.setOnItemLongClickListener((view, position) -> {
            showDeleteDialog(position);
            return false;
        });
        bindingView.rcvWish.setAdapter(wishAdapter);

        // Inflated against the list's parent for layout parameters but not attached, since
        // addFooterView does the attaching.
        footer = LayoutInflater.from(this).inflate(R.layout.footer_wish, (ViewGroup) bindingView.rcvWish.getParent(), false);
        footer.findViewById(R.id.ll_add_wish).setOnClickListener(view -> {
            Logc.i("footer: click ");
            Intent intent = new Intent(WishActivity.this, AddWishActivity.class);
            // The cast holds because the field is created as an ArrayList.
            intent.putParcelableArrayListExtra("taste_list" , (ArrayList<? extends Parcelable>) dictionaryList);
            // Request code 0x102 is matched in onActivityResult.
            startActivityForResult(intent, 0x102);
        });
        bindingView.rcvWish.addFooterView(footer);

        bindingView.llEmptyAddWish.setOnClickListener(view -> {
            Logc.i("empty: click ");
            Intent intent = new Intent(WishActivity.this, AddWishActivity.class);
            intent.putParcelableArrayListExtra("taste_list" , (ArrayList<? extends Parcelable>) dictionaryList);
            startActivityForResult(intent, 0x102);
        });
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.getWishListData().observe(this, responseResult -> {
            closeLoading();
            // On error the refresh spinner is stopped and the empty state rechecked, so a failed
            // first load with no items shows the empty screen.
            if (responseResult instanceof Result.Error) {
                String errorMsg = ((Result.Error) responseResult).getErrorMsg();
                Logc.e("onChanged: add ips failed: " + errorMsg);
                ToastUtils.getInstance().showCustomToast(errorMsg);
                bindingView.rcvWish.setRefreshing(false);

                checkEmpty();

            } else if (responseResult instanceof Result.Success) {
                List<WishBean> wishBeans = (List<WishBean>) responseResult.getData();
                Logc.e("onChanged: get ips success: " + bindingView.rcvWish.isRefreshing());
                // A refreshing list replaces its data with the page; otherwise the page is
                // appended, as with the first load started by the taste observer, which lands in
                // the empty adapter.
                if (bindingView.rcvWish.isRefreshing()) {
                    wishAdapter.setNewData(wishBeans);
                } else {
                    wishAdapter.addData(wishBeans);
                    bindingView.rcvWish.setRefreshing(false);
                }

                checkEmpty();
            }
        });

        // The result carries the position passed to deleteWish, so the removed row is the one
        // confirmed in the dialog.
        viewModel.getDeleteResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(((Result.Error) result).getErrorMsg());
            } else if (result instanceof Result.Success) {
                int position = (int) result.getData();
                wishAdapter.removeData(position);
                if(position == 0) {
                    wishAdapter.notifyDataSetChanged();
                }

                checkEmpty();
            }
        });

        viewModel.getTasteData().observe(this, result -> {
            if (result instanceof Result.Success) {
                // Each ChronologyBean is wrapped in a Dictionary and appended to dictionaryList
                // before the first wish page is requested.
                List<ChronologyBean> tasteList = (List<ChronologyBean>) result.getData();
                for (ChronologyBean chronologyBean : tasteList) {
                    Dictionary wifiDictionary = new Dictionary();
                    wifiDictionary.dictionaryBean = chronologyBean;
                    dictionaryList.add(wifiDictionary);
                }

                wishAdapter.setDictionaryList(dictionaryList);

                viewModel.getWishList(false);

            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(((Result.Error) result).getErrorMsg());
                viewModel.getWishList(false);
            }
        });
        // All observers but the load-more one are registered before this call; that last one only
        // calls loadMoreEnd.
        viewModel.getTaste();

        // Any load-more signal ends loading more, whatever its value.
        viewModel.getLoadMoreData().observe(this, result -> bindingView.rcvWish.loadMoreEnd());
    }

    private void checkEmpty() {
        // With an empty list the footer is removed and adding a wish goes through the empty-state
        // button; the footer is re-added here when data returns.
        if(wishAdapter.getData().size() == 0){
            bindingView.rlWish.setVisibility(View.GONE);
            bindingView.rlEmpty.setVisibility(View.VISIBLE);
            bindingView.rcvWish.removeFooterView(footer);
        }else{
            bindingView.rlWish.setVisibility(View.VISIBLE);
            bindingView.rlEmpty.setVisibility(View.GONE);
            bindingView.rcvWish.addFooterView(footer);
        }
    }


    private void showDeleteDialog(int position) {
        // the dialog is rebuilt each time so the confirm action uses the current position
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }

        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
        builder.setTitle(R.string.delete_wish);
        builder.setMessage(R.string.delete_wish_msg);
        // Confirm reads the wish at the captured position, records that position and shows loading
        // until the delete observer calls closeLoading.
        builder.setPositiveButton(R.string.sure, (dialog, i) -> {
            List<WishBean> data = wishAdapter.getData();
            WishBean wishBean = data.get(position);
            operationPosition = position;
            showLoading();
            viewModel.deleteWish(wishBean.wishId, operationPosition);
            dialog.cancel();
        }).setNegativeButton(R.string.cancel, (dialog, i) -> {
            dialog.cancel();
        });

        deleteDialog = builder.create();
        // Not cancelable, so only the two buttons close it.
        deleteDialog.setCancelable(false);
        deleteDialog.show();
    }

    /**
     * Pull-to-refresh resets the load-more state and requests with false, as the first load does;
     * the observer then replaces the data because the list is refreshing.
     */
    protected void refresh() {
        if (viewModel != null) {
            bindingView.rcvWish.loadMoreComplete();
            viewModel.getWishList(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a save in AddWishActivity, which returns result code 1, marks the list as
        // refreshing; backing out leaves it unchanged.
        if(requestCode == 0x102 && resultCode == 1){
            bindingView.rcvWish.setRefreshing(true);
        }
    }
}
