package com.dalrerel.aiot.common.utils;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import java.util.List;

/**
 * WiFi 扫描结果处理
 */
public class WiFiUtils {

    /**
     * Index of the first result in the list with the same SSID as the given one, or -1.
     */
    public static int indexOfScanResults(List<ScanResult> list, ScanResult result) {
        if (list == null || result == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            // Results are compared by SSID only, so access points of the same network match.
            // TextUtils.equals treats two null SSIDs as equal.
            if (TextUtils.equals(list.get(i).SSID, result.SSID)) {
                return i;
            }
        }
        return -1;
    }
}
