package com.dalrerel.aiot.common.ui.scan;

import android.content.Context;
import android.content.Intent;

import com.dalrerel.aiot.common.ui.activity.QRDeviceScanActivity;

/**
 * 扫码助手{@link CustomScanActivity}
 */
public class ScanHelper {

    public static final String PAGE_TYPE = "PAGE_TYPE";//页面类型

    public static final int PAGE_TYPE_DEVICE_SCAN = 1;//用于设备扫码

    private ScanCallback scanCallback;

    public interface ScanCallback {
        /**
         * 返回扫码结果
         *
         * @param isSuccess 是否成功
         * @param data      结果数据
         */
        void onScanResult(boolean isSuccess, Intent data);
    }

    private ScanHelper() {
    }

    public static ScanHelper getInstance() {
        return Holder.instance;
    }

    /**
     * 打开扫码页
     *
     * @param context      context
     * @param scanCallback 回调
     */
    public void scan(Context context, ScanCallback scanCallback) {
        scan(context, 0, scanCallback);
    }

    /**
     * 打开扫码页
     *
     * @param context      context
     * @param pageType     页面类型（暂时支持用于扫描设备码（{@link #PAGE_TYPE_DEVICE_SCAN}））
     * @param scanCallback 扫码回调
     */
    public void scan(Context context, int pageType, ScanCallback scanCallback) {
        if (context == null) return;
        // Only one callback is held at a time. A new scan replaces any callback still pending from
        // an earlier scan.
        this.scanCallback = scanCallback;
        // Page type 0 opens the generic scan page, and PAGE_TYPE_DEVICE_SCAN opens device
        // scanning. Any other value starts nothing, but the callback is still stored.
        if (pageType == 0) {
            context.startActivity(new Intent(context, CustomScanActivity.class));
        } else if (pageType == PAGE_TYPE_DEVICE_SCAN) {
            context.startActivity(new Intent(context, QRDeviceScanActivity.class));
        }
    }

    /**
     * 扫码结果通知
     *
     * @param isSuccess 是否成功
     * @param data      扫码结果
     */
    public void notifyScanResult(boolean isSuccess, Intent data) {
        // The callback fires at most once per scan and is cleared afterwards, so later results
        // with no new scan are dropped.
        if (scanCallback != null) {
            scanCallback.onScanResult(isSuccess, data);
            scanCallback = null;
        }
    }

    /**
     * The holder class creates the singleton lazily, on first use of getInstance, with thread
     * safety given by class initialisation.
     */
    private static class Holder {
        private static ScanHelper instance = new ScanHelper();
    }
}
