/*
 * Binds devices into rows showing a display name, a sales model name and a picture loaded through
 * BitmapUtil. The name text is reset to the default content color on every bind. For the name, a
 * non-empty alias wins over the model name, and the sales model name is set only when non-empty.
 */
package com.dalrerel.aiot.home.apdater;

import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.android.baseconfig.common.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class DocumentDeviceAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {

    public DocumentDeviceAdapter(List<DeviceInfo> data) {
        super(com.dalrerel.aiot.home.R.layout.item_bind_device_new, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, DeviceInfo deviceInfo) {
        int cookId = R.color.content_default;
        viewHolder.setTextColor(com.dalrerel.aiot.home.R.id.tv_name, ResourcesCompat.getColor(getContext().getResources(), cookId, null));
        // alias first, model name otherwise
        if (!StringUtils.isEmpty(deviceInfo.deviceIdAlias)) {
            viewHolder.setText(com.dalrerel.aiot.home.R.id.tv_name, deviceInfo.deviceIdAlias);
        } else if (!StringUtils.isEmpty(deviceInfo.modelName)) {
            viewHolder.setText(com.dalrerel.aiot.home.R.id.tv_name, deviceInfo.modelName);
        }
        // 销售品类
        if (!StringUtils.isEmpty(deviceInfo.salesModelName)) {
            viewHolder.setText(R.id.tv_model_name, deviceInfo.salesModelName);
        }

        ImageView iv_sign = viewHolder.getView(com.dalrerel.aiot.home.R.id.iv_icon);
        // options5 is the same BitmapUtil option set the device search rows use.
        BitmapUtil.loadUrl(deviceInfo.modelPicture, iv_sign, BitmapUtil.options5);
    }
}
