/*
 * Shows a two-pane catalogue for adding a device, with a category list on the left and a product
 * list on the right, both filled from the view model's product data. Picking a category scrolls
 * the product list to that category's header. Scrolling the product list moves the category
 * highlight to match, so the two panes stay in step through currentPosition and the view model's
 * position maps. Tapping a product binds its first model through AddDevicesHelper. A successful
 * bind result opens the device page and closes the activity after a short delay.
 */
package com.dalrerel.aiot.home.ui.device;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.AddDevicesHelper;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.interfaces.OnByItemFilterClickListener;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.NavigationAdapter;
import com.dalrerel.aiot.home.apdater.NavigationContentAdapter;
import com.dalrerel.aiot.home.databinding.FragmentAddModelDevicesBinding;

public class AddModelDevicesFragment extends BaseMVVMFragment<AddDeviceViewModel, FragmentAddModelDevicesBinding> {
    private NavigationAdapter mNaviAdapter;
    private NavigationContentAdapter mContentAdapter;
    /**
     * Index of the highlighted category in mNaviAdapter. selectItem clears this entry before
     * marking a new one, so it must point at an existing item.
     */
    private int currentPosition = 0;
    /**
     * Layout manager of the category list, kept so moveToCenter can turn an adapter position into
     * a visible-child index.
     */
    private LinearLayoutManager layoutManager;

    @Override
    protected void initData() {
        super.initData();
        // Starts loading products; the results arrive through the observers registered at the end
        // of initRecyclerView.
        viewModel.getAllProduct();
        bindingView.toolbar.setIvLeftOnClickListener(v -> {
            activity.finish();
        });
        // Opens the search screen under request code 264; the result goes to the activity's
        // onActivityResult, not to this fragment.
        bindingView.llSearch.setOnClickListener(v -> activity.startActivityForResult(new Intent(activity, DeviceSearchActivity.class), 264));
        initRecyclerView();
    }

    private void initRecyclerView() {
        mNaviAdapter = new NavigationAdapter();
        layoutManager = new LinearLayoutManager(AppAgent.getApp());
        bindingView.xrvNavi.setLayoutManager(layoutManager);
        bindingView.xrvNavi.setOverScrollMode(View.OVER_SCROLL_NEVER);
        bindingView.xrvNavi.setAdapter(mNaviAdapter);

        mContentAdapter = new NavigationContentAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppAgent.getApp());
        bindingView.xrvNaviDetail.setOverScrollMode(View.OVER_SCROLL_NEVER);
        bindingView.xrvNaviDetail.setLayoutManager(linearLayoutManager);
        bindingView.xrvNaviDetail.setAdapter(mContentAdapter);
        // Tapping a category shows the content list's blank view, then highlights and centers the
        // category. It then scrolls the product list with offset 0, so the header at that
        // category's entry in getTitlePositions sits at the very top.
        mNaviAdapter.setOnSelectListener(position -> {
            mContentAdapter.setBlankViewVisible(true);
            selectItem(position);
            moveToCenter(position);
            linearLayoutManager.scrollToPositionWithOffset(viewModel.getTitlePositions().getValue().get(position), 0);
        });
        //RecycleView滑动的监听
        bindingView.xrvNaviDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //用于RecycleView滑动的监听，dx:X轴滑动，dy:Y轴滑动。当dx<0为左滑，dx>0为右滑，dy<0为上滑，dy>0为下滑
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any real movement hides the blank view that a category tap turned on.
                if (dx != 0 || dy != 0) {
                    mContentAdapter.setBlankViewVisible(false);
                }
                //获取现在滑动到顶部的Item位置
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                //根据Item位置获取当前的GroupPosition，再根据Group位置更改RecycleView的Position
                Integer categoryIndex = viewModel.getHashMap().get(firstVisibleItemPosition);
                // getHashMap yields a category only for positions it contains, and null leaves the
                // highlight as it is. An unchanged category is skipped, so the items are not
                // redrawn on every scroll frame.
                if (categoryIndex != null && currentPosition != categoryIndex) {
                    selectItem(categoryIndex);
                    moveToCenter(categoryIndex);
                }
            }
        });
        bindingView.xrvNaviDetail.setOnItemClickListener(new OnByItemFilterClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ProductType product = mContentAdapter.getItemData(position);
                // Products without models are ignored; otherwise only the first model is offered
                // for binding.
                if (product.children == null || product.children.isEmpty()) return;
                AddDevicesHelper.bindDevice(product.children.get(0), activity, new AddDevicesHelper.BindDeviceCallBack() {
                    @Override
                    public void onBindDevice(String uid, String pid, int networkType) {
                        // Caches the uid before the bind request goes out.
                        AppAgent.addNewDeviceCache(uid);
                        // The uid is cached first, so it is already recorded when the bind result
                        // comes back.
                        viewModel.bindDeviceV2(uid, pid, networkType);
                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void finish(int time) {
                        // Closes the activity after the delay in milliseconds that the helper
                        // passes in.
                        new Handler().postDelayed(() -> activity.finish(), time);
                    }
                });
            }
        });

        onObserveViewModel();
    }

    private void onObserveViewModel() {
        viewModel.getDataTitle().observe(this, products -> {
            mNaviAdapter.setNewData(products);
            // Resets the highlight to the first category whenever the category list is replaced.
            selectItem(0);
        });
        viewModel.getData().observe(this, products -> {
            if (products!=null && products.size() > 0) {
                showContentView();
                // This cast requires the view model's title positions to be an ArrayList instance.
                mContentAdapter.setPositions((java.util.ArrayList<Integer>) viewModel.getTitlePositions().getValue());
                mContentAdapter.setNewData(products);
                mContentAdapter.notifyTitle(0);
            } else {
                // A null or empty product list shows the error view; onRefresh runs the same load
                // again.
                showError();
            }
        });
        viewModel.getBindResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                GlobalDataCache.getBindDevice();
                DeviceInfo deviceInfo = ((Result.Success<DeviceInfo>) result).getData();
                AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
                // Gives the device page 500 ms to start before this activity finishes.
                new Handler().postDelayed(() -> activity.finish(), 500);

            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(((Result.Error<DeviceInfo>) result).getErrorMsg());
            }
        });
    }

    private void selectItem(int position) {
        // Negative positions and positions past the end of the category data are ignored,
        // including any call made before that data arrives.
        if (position < 0 || mNaviAdapter.getData().size() <= position) return;
        mNaviAdapter.getData().get(currentPosition).selected = false;
        mNaviAdapter.notifyItemChanged(currentPosition);
        currentPosition = position;
        mNaviAdapter.getData().get(position).selected = true;
        mNaviAdapter.notifyItemChanged(position);
        // Looks up this category's header index in getPositionTitleMap and tells the content
        // adapter which title is current.
        mContentAdapter.notifyTitle(viewModel.getPositionTitleMap().get(position));
    }

    /**
     * Scrolls the category list so the chosen item's top edge lands on the list's vertical middle.
     * getChildAt takes an index among the visible children, hence the subtraction of the first
     * visible position, and an off-screen item gives null, so nothing scrolls. Example: with a top
     * of 900 and a list height of 1200, the offset is 900 - 600 = 300, and scrolling by 300 moves
     * the top to 600.
     */
    private void moveToCenter(int position) {
        //拿到当前选中的item view
        View selectedItem = bindingView.xrvNavi.getChildAt(position - layoutManager.findFirstVisibleItemPosition());
        if (selectedItem != null) {
            //计算需要滚动的距离
            int offset = selectedItem.getTop() - bindingView.xrvNavi.getHeight() / 2;
            //滚动到指定位置
            bindingView.xrvNavi.smoothScrollBy(0, offset);
        }
    }

    @Override
    protected void onRefresh() {
        // Reloads the full product list, which feeds the same observers as the first load.
        viewModel.getAllProduct();
    }

    public static AddModelDevicesFragment newInstance() {
        AddModelDevicesFragment mFragment = new AddModelDevicesFragment();
        return mFragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_add_model_devices;
    }

}
