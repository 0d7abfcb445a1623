/*
 * Lists scanned Wi-Fi networks as rows with a checkbox, SSID, frequency and optional tip, reading
 * the public fields of each WiFiScanResult directly.
 */
package com.dalrerel.aiot.common.adapter;

import androidx.annotation.NonNull;

import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.entity.WiFiScanResult;

import java.util.List;

public class ScanWiFiAdapter extends BaseQuickAdapter<WiFiScanResult, BaseViewHolderEx> {

    public ScanWiFiAdapter(List<WiFiScanResult> data) {
        super(R.layout.item_scan_wifi, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolderEx helper, WiFiScanResult item) {
        if (item.check) {
            helper.setImageResource(R.id.iv_check, R.mipmap.checkbox_bg_checked);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.checkbox_bg_unchecked);
        }

        helper.setText(R.id.tv_ssid, item.SSID).setText(R.id.tv_freq, item.freq);
        if (!StringUtils.isEmpty(item.tips)) {
            helper.setGone(R.id.tv_tips, false);
            helper.setText(R.id.tv_tips, item.tips);
        } else {
            helper.setGone(R.id.tv_tips, true);
        }
        // Read-only results hide the checkbox. The divider is hidden on the last row; with 5
        // items, only position 4 loses it.
        helper.setGone(R.id.iv_check, item.onlyRead);
        helper.setGone(R.id.vw_line, helper.getAdapterLayoutPosition() == getItemCount() - 1);
    }
}
