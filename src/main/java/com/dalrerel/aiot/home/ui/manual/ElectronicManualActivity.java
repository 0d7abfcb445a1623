/*
 * Shows the user's bound devices in a two-column grid so each one's electronic manual can be
 * opened in a web page. initView builds the adapter with a search header, a spacer footer and a
 * click handler. initData fills the grid from the global device tree cache and fills it again
 * whenever a binding-status event arrives on the bus. Tapping a device with no manual address
 * shows a tip dialog instead of the viewer. The bus subscription is keyed by this class and
 * removed in onDestroy.
 */
package com.dalrerel.aiot.home.ui.manual;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.ui.activity.SampleWebActivity;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.DocumentDeviceAdapter;
import com.dalrerel.aiot.home.databinding.ActivityElectronicManualBinding;
import com.dalrerel.aiot.home.databinding.LayoutElectronicManualHeadBinding;
import com.dalrerel.aiot.home.databinding.ViewMineDeviceEmptyBinding;
import com.dalrerel.aiot.home.ui.device.AddDevicesActivity;
import com.dalrerel.aiot.home.ui.device.DeviceSearchActivity;
import com.dalrerel.aiot.home.view.DocumentTipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子说明书
 */
public class ElectronicManualActivity extends BaseMVVMActivity<NoViewModel, ActivityElectronicManualBinding> {


    /**
     * Created in initView; setData runs later from initData and depends on it already existing.
     */
    private DocumentDeviceAdapter deviceAdapter;

    @Override
    protected int resourceId() {
        return R.layout.activity_electronic_manual;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(v -> {
            finish();
        });
        deviceAdapter = new DocumentDeviceAdapter(new ArrayList<>());
        bindingView.rvDevices.setLayoutManager(new GridLayoutManager(this, 2));
        bindingView.rvDevices.setAdapter(deviceAdapter);
        // Inflated with the RecyclerView as parent only for layout params (attach false); the
        // adapter attaches it as its header.
        LayoutElectronicManualHeadBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_electronic_manual_head, bindingView.rvDevices, false);
        binding.flSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, DeviceSearchActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        // Keeps the search header visible when the empty view is shown, so search stays reachable
        // with no devices.
        deviceAdapter.setHeaderWithEmptyEnable(true);
        deviceAdapter.addHeaderView(binding.getRoot());

        // A blank full-width view, dp_12 high, added as footer to pad the bottom of the grid.
        View view = new View(this);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_12)));
        deviceAdapter.setFooterView(view);

        deviceAdapter.setOnItemClickListener((adapter, view1, position) -> {
            DeviceInfo deviceInfo = deviceAdapter.getItem(position);
            // A null or empty instructionsUrl means no manual, so the tip dialog opens instead of
            // the viewer.
            if (StringUtils.isEmpty(deviceInfo.instructionsUrl)) {
                new DocumentTipDialog(this).show();
            } else {
                String webUrl = "https://iot-app.example/pdf/?file=%s";
                // currentServer 0 keeps the first viewer address; any other value switches to the
                // second.
                if (AppAgent.currentServer != 0) {
                    webUrl = "https://iot-app.t.example/pdf/?file=%s";
                }
                // The manual address is put into the %s file parameter as is, without encoding.
                String url = String.format(webUrl, deviceInfo.instructionsUrl);
                Intent intent = new Intent();
                // The web screen gets a fixed type, a title, the viewer URL, and the device
                // picture and model name.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("title", "电子说明书");
                bundle.putString("url", url);
                bundle.putString("imageUrl", deviceInfo.modelPicture);
                bundle.putString("model", deviceInfo.modelDisplayName);
                intent.putExtras(bundle);
                intent.setClass(getActivity(), SampleWebActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        //空布局判断
        ViewMineDeviceEmptyBinding emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_mine_device_empty, bindingView.rvDevices, false);
        emptyBinding.tvTips.setText(getString(R.string.document_add_tips));
        emptyBinding.btnAddDevice.setOnClickListener(v -> startActivity(new Intent(this, AddDevicesActivity.class)));
        // The same empty view instance is reused for every refresh.
        setData(emptyBinding.getRoot());
        // Each "tag_binding_status" message rebuilds the list from the cache; the message content
        // is ignored.
        RxBus3.getInstance().register("tag_binding_status", msg -> {
            setData(emptyBinding.getRoot());
        }, getClass());
    }

    /**
     * Empties the adapter, then refills it from GlobalDataCache.deviceTree, or shows the given
     * empty view when the tree has no devices.
     */
    private void setData(View view) {
        int data = deviceAdapter.getData().size();
        // The size is read before clearing so removal can be notified from adapter position 1,
        // just after the header; e.g. 4 old items become positions 1 to 4 removed.
        deviceAdapter.getData().clear();
        if (data > 0) {
            deviceAdapter.notifyItemRangeRemoved(1, data);
        }
        // A null tree, a null device list or a zero-size list all lead to the empty view.
        if (GlobalDataCache.deviceTree == null || GlobalDataCache.deviceTree.device == null || GlobalDataCache.deviceTree.device.size() == 0) {
            deviceAdapter.setEmptyView(view);
        } else {
            List<DeviceInfo> devices = new ArrayList<>();
            //筛选所有有 uid 的设备
            for (DeviceInfo deviceInfo : GlobalDataCache.deviceTree.device) {
                // Keeps entries whose uid is non-empty and not the literal "add"; e.g. uids "a1",
                // "" and "add" leave only "a1".
                if (!StringUtils.isEmpty(deviceInfo.uid) && !"add".equals(deviceInfo.uid)) {
                    devices.add(deviceInfo);
                }
            }
            deviceAdapter.addData(devices);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every bus subscription registered under this class, matching the getClass() key
        // used in initData.
        RxBus3.getInstance().unregister(getClass());
    }


}
