/*
 * Binds each SelectDevice row, marking its container selected from the row's flag and picking the
 * icon, title and tip from the device pid.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.view.View;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.SelectDevice;

import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<SelectDevice, BaseViewHolderEx> {

    public DeviceAdapter(List<SelectDevice> data) {
        super(R.layout.item_wish_bind_device, data);
    }

    @Override
    protected void convert(BaseViewHolderEx viewHolder, SelectDevice item) {
        DeviceInfo deviceInfo = item.deviceInfo;
        View layout = viewHolder.getItemView().findViewById(R.id.cl_device);
        // The selected state goes on the cl_device container, not on the whole item view.
        layout.setSelected(item.isSelect);

        // The pid is compared case-insensitively with the literal as the receiver, so "a001" also
        // matches and a null pid falls through to the last branch without throwing.
        if ("A001".equalsIgnoreCase(deviceInfo.pid)) {
            viewHolder.setImageResource(R.id.iv_icon, R.mipmap.ic_device_chief_machine);
            viewHolder.setText(R.id.tv_name, "主厨机");
            viewHolder.setText(R.id.tv_tip, "跟着小C做，硬菜不翻车");
        } else if ("A002".equalsIgnoreCase(deviceInfo.pid)) {
            viewHolder.setImageResource(R.id.iv_icon, R.mipmap.ic_device_air_fryer);
            viewHolder.setText(R.id.tv_name, "空气炸锅");
            viewHolder.setText(R.id.tv_tip, "一机多用");
        } else if ("A004".equalsIgnoreCase(deviceInfo.pid)) {
            viewHolder.setImageResource(R.id.iv_icon, R.mipmap.ic_device_auto_rice_cooker);
            viewHolder.setText(R.id.tv_name, "电饭煲");
            viewHolder.setText(R.id.tv_tip, "粒粒透芯，口口香传");
        } else {
            viewHolder.setImageResource(R.id.iv_icon, R.mipmap.ic_device_health_pot);
            viewHolder.setText(R.id.tv_name, "养生壶");
            viewHolder.setText(R.id.tv_tip, "");
        }
    }

}
