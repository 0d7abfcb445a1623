/*
 * Lets the user pick a product model to bind, or open the QR scanner. It uses two linked lists:
 * categories on the left and a flattened content list on the right, with a title row per category
 * and a trailing blank row. Picking a category scrolls the content list to that category's title.
 * Scrolling the content list moves the category selection whenever a title row reaches the top.
 * Both directions rely on index maps built by the view model's getNavigationJson. Tapping a model
 * runs AddDeviceHelper's bind check, which can call back into the view model's bind. Success, or
 * result 1 from request 258, ends the screen with result 1.
 */
package com.dalrerel.aiot.home.ui.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.AddDeviceHelper;
import com.dalrerel.aiot.common.helper.ConfigActivityManager;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.interfaces.OnByItemFilterClickListener;
import com.dalrerel.aiot.common.ui.activity.QRDeviceScanActivity;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.NavigationAdapter;
import com.dalrerel.aiot.home.apdater.NavigationContentAdapter;
import com.dalrerel.aiot.home.databinding.ActivityAddDeviceBinding;

import java.util.ArrayList;

public class AddDeviceActivity extends BaseMVVMActivity<AddDeviceViewModel, ActivityAddDeviceBinding> {
    private NavigationAdapter mNaviAdapter;
    private NavigationContentAdapter mContentAdapter;
    /**
     * Index of the highlighted category row. selectItem clears this row before it marks a new one.
     */
    private int currentPosition = 0;
    private LinearLayoutManager layoutManager;

    private DeviceInfo device;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered with ConfigActivityManager here and removed in onDestroy.
        ConfigActivityManager.addActivity(this);
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_add_device;
    }


    @Override
    protected void initView() {
        super.initView();

        bindingView.toolbar.setIvLeftOnClickListener((v) -> finish());
        bindingView.toolbar.setTvLeftOnClickListener((v) -> finish());
        bindingView.llQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddDeviceActivity.this, QRDeviceScanActivity.class));
            }
        });

        initRefreshView();
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getAllProduct();//得到所有产品


        // On success the bound-device cache is refreshed, then the screen finishes with result
        // code 1. Other Result types are ignored.
        viewModel.getBindResult().observe(this, dataResult -> {
            if (dataResult instanceof Result.Success) {
                GlobalDataCache.getBindDevice();
                setResult(1);
                finish();
            } else if (dataResult instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("绑定设备失败");
            }
        });

    }


    private void initRefreshView() {
        mNaviAdapter = new NavigationAdapter();
        layoutManager = new LinearLayoutManager(AppAgent.getApp());
        bindingView.xrvNavi.setLayoutManager(layoutManager);
        bindingView.xrvNavi.setOverScrollMode(View.OVER_SCROLL_NEVER);
        bindingView.xrvNavi.setAdapter(mNaviAdapter);

        mContentAdapter = new NavigationContentAdapter();
        //在contentAdapter中动态显示和隐藏title,无需多次创建adapter，底部footView即可,指定contentAdapter动态显示标题
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppAgent.getApp());

        bindingView.xrvNaviDetail.setOverScrollMode(View.OVER_SCROLL_NEVER);
        bindingView.xrvNaviDetail.setLayoutManager(linearLayoutManager);
        bindingView.xrvNaviDetail.setAdapter(mContentAdapter);


        // Showing the blank footer first gives the content list enough room to scroll even the
        // last category's title to the top.
        mNaviAdapter.setOnSelectListener(position -> {
            mContentAdapter.setBlankViewVisible(true);
            selectItem(position);
            moveToCenter(position);
            // Entry i of titlePositions is the content index of category i's title row. Offset 0
            // puts that row at the top.
            linearLayoutManager.scrollToPositionWithOffset(viewModel.getTitlePositions().getValue().get(position), 0);
        });

        bindingView.xrvNaviDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int deltaX, int deltaY) {
                super.onScrolled(recyclerView, deltaX, deltaY);
                if (deltaX != 0 || deltaY != 0) {//第一次打开页面会调用一次，所以处理一下
                    mContentAdapter.setBlankViewVisible(false);
                }
                // 获取RecyclerView当前第一个可见item的position
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                // hashMap holds only title-row indexes, so the selection changes only when a title
                // row is the first visible item. Model rows give null and are ignored.
                Integer categoryIndex = viewModel.getHashMap().get(position);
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
                // Title rows and the blank row carry no children, so taps on them do nothing.
                if (product.children == null) return;
                // Each content row holds exactly one model in children, which getNavigationJson
                // puts there.
                AddDeviceHelper.checkDeviceBind(product.children.get(0), AddDeviceActivity.this, new AddDeviceHelper.BindDeviceMVCallBack() {
                    @Override
                    public void bindNFCDevice(String productKey, String modelName, int modelId) {
                        // The productKey is cached before the bind request starts.
                        AppAgent.addNewDeviceCache(productKey);
                        viewModel.bindNFCDevice(productKey, modelName, modelId);
                    }
                });
            }


        });

        onObserveViewModel();
    }

    private void onObserveViewModel() {
        //listen navigation data
        viewModel.getDataTitle().observe(this, productTypes -> {
            mNaviAdapter.setNewData(productTypes);
            // The first category is highlighted whenever the category list is replaced.
            selectItem(0);
        });

        viewModel.getData().observe(this, productTypes -> {
            //update RecyclerView
            if (productTypes != null && productTypes.size() > 0) {
                showContentView();
                // The cast holds because the view model stores an ArrayList. titlePositions is set
                // before data, so this reads the matching positions.
                mContentAdapter.setPositions((ArrayList<Integer>) viewModel.getTitlePositions().getValue());
                mContentAdapter.setNewData(productTypes);
                mContentAdapter.notifyTitle(0);
            } else {
                // An empty list, which the view model sends when loading fails, shows the error
                // view.
                showError();
            }
        });
    }

    /**
     * 刷新item
     */
    private void selectItem(int position) {
        // Negative or out-of-range positions change nothing.
        if (position < 0) return;

        if (mNaviAdapter.getData().size() > position) {
            mNaviAdapter.getData().get(currentPosition).selected = false;
            mNaviAdapter.notifyItemChanged(currentPosition);
            currentPosition = position;
            mNaviAdapter.getData().get(position).selected = true;
            mNaviAdapter.notifyItemChanged(position);

            // The argument is the content index of the category's title row. For example, the
            // second category, with the first having two models, gives 3.
            mContentAdapter.notifyTitle(viewModel.getPositionTitleMap().get(position));
        }
    }

    private void moveToCenter(int position) {
        // getChildAt counts only attached children, so subtracting the first visible position
        // gives the child for this row. It is null when the row is off screen, and then no scroll
        // happens.
        View childAt = bindingView.xrvNavi.getChildAt(position - layoutManager.findFirstVisibleItemPosition());
        if (childAt != null) {
            // Scrolling by top minus half the height brings the row's top to mid-height. For
            // example, top 600 in an 800-high list scrolls 200, leaving the top at 400.
            int y = (childAt.getTop() - bindingView.xrvNavi.getHeight() / 2);
            bindingView.xrvNavi.smoothScrollBy(0, y);
        }
    }

    @Override
    protected void onRefresh() {
        viewModel.getAllProduct();//得到所有产品
    }


    @Override
    public void updateNetStatus(int netStatus) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 1 for request 258 is passed up as result 1, and the screen closes.
        if (258 == requestCode && 1 == resultCode) {
            setResult(1);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ConfigActivityManager.removeActivity(this);
    }

}
