/*
 * Binds each DeviceInfo to a rounded device row. A nonzero isBusy puts the root and both text
 * views into the selected state for styling. The row name is the device alias, or the model name
 * when the alias is empty. The sales model name, when present, fills the model line.
 */
package com.dalrerel.aiot.common.adapter;

import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.entity.DeviceInfo;

import java.util.List;

public class RadiusMineDeviceAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolderEx> {



    public RadiusMineDeviceAdapter(List<DeviceInfo> data) {
        super(R.layout.item_radius15_mine_device, data);
    }

    @Override
    protected void convert(BaseViewHolderEx helper, DeviceInfo item) {
        // Any nonzero isBusy value counts as busy. Setting selected lets state-list drawables and
        // colours mark busy devices.
        boolean isBusy = item.isBusy != 0;
        helper.getView(R.id.ll_root).setSelected(isBusy);
        helper.getView(R.id.tv_device_name).setSelected(isBusy);
        helper.getView(R.id.tv_device_model).setSelected(isBusy);

        // When both the alias and the model name are empty, the name view keeps its earlier text.
        if (!StringUtils.isEmpty(item.deviceIdAlias)) {
            helper.setText(R.id.tv_device_name, item.deviceIdAlias);
        } else if (!StringUtils.isEmpty(item.modelName)) {
            helper.setText(R.id.tv_device_name, item.modelName);
        }
        // An empty sales model name leaves the model view unchanged.
        if (!StringUtils.isEmpty(item.salesModelName)) {
            helper.setText(R.id.tv_device_model, item.salesModelName);
        }
    }

}
