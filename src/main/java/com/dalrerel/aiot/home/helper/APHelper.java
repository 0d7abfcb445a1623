/*
 * Finds Wi-Fi access points whose SSID begins with "supor_epc" and connects to them.
 * getScanResultList registers a scan-results receiver and starts a scan on a worker thread,
 * retrying once after 3 seconds if starting fails. The receiver filters each scan broadcast and
 * hands the matches to the ScanListener. The static stopScan flag, shared by the scan thread and
 * the receiver, lets an empty match be reported as null only after the scan attempts end.
 * Connections go through WifiStationManager, or through WifiManager with a configuration from
 * createWifiInfo. destroy must be called to release the receiver.
 */
package com.dalrerel.aiot.home.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.dalrerel.aiot.common.helper.WifiStationManager;

import java.util.ArrayList;
import java.util.List;

public class APHelper {
    private Context context;
    ScanReceiver scanReceiver;
    IntentFilter intentFilter;
    private static final String TAG = "APHelper";
    private ScanListener scanListener;
    /**
     * Static, so it is shared by every APHelper instance and every ScanReceiver; it is reset at
     * the start of each scan request.
     */
    private static boolean stopScan;
    /**
     * Counts retries only, so startScan is called at most twice per request.
     */
    private static final int maxScanCount = 1;

    public enum Step {
        SUCCESS,
        NO_FOUND_AP,
        MULTI_AP,
        FAILURE,
        CONN_AP_FAILURE,
        CONN_ROUTER_FAILURE
    }

    public APHelper(Context mContext, ScanListener scanListener) {
        context = mContext;
        this.scanListener = scanListener;
        // This action string is the system broadcast sent when a Wi-Fi scan has new results.
        intentFilter = new IntentFilter(
                "android.net.wifi.SCAN_RESULTS"
        );
    }

    public void getScanResultList(String password) {
        registerScan();
        // Cleared before the worker starts, so a broadcast with no matching AP during the retry
        // wait is not reported as null.
        stopScan = false;
        ThreadUtils.execute(() -> {
            boolean startScan = WifiStationManager.getInstance().startScan();
            Logc.i("startScan: " + startScan);
            int count = 0;
            // Example: the first startScan returns false, so count becomes 1, the thread sleeps 3
            // s and tries again; the loop then ends whatever the second result is, because count
            // has reached maxScanCount.
            while (!startScan && count < maxScanCount) {
                count++;
                Logc.d("getScanResultList: scan return false, wait 3s");
                sleep(3000);
                startScan = WifiStationManager.getInstance().startScan();
            }
            stopScan = true;
        });
    }

    public void connectAP(ScanResult ssid, ConnectListener listener) {
        // listener::onResult adapts ConnectListener to CallBack; the connection attempt and the
        // callback both run on a ThreadUtils worker thread, not the UI thread.
        ThreadUtils.execute(() -> connectWifiApByNameAndPwd(ssid, listener::onResult));
    }


    /**
     * An interruption is printed and the sleep just ends early; the retry still follows.
     */
    private void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public interface ScanListener {
        void scanResult(List<ScanResult> scanResults);
    }

    public interface ConnectListener {
        void onResult(boolean result);
    }

    public interface CallBack {
        void connectResult(boolean result);
    }

    /**
     * Registers at most once while scanReceiver is set, so repeated scan requests reuse the same
     * receiver.
     */
    public void registerScan() {
        if (scanReceiver == null) {
            scanReceiver = new ScanReceiver(scanListener);
            context.registerReceiver(scanReceiver, intentFilter);
        }
    }

    /**
     * Unlike destroy, this does not check that a receiver is registered before unregistering it.
     */
    public void unregisterScan() {
        context.unregisterReceiver(scanReceiver);
        scanReceiver = null;
    }

    /**
     * The SSID and key are wrapped in double quotes, as WifiConfiguration expects for text values.
     * An empty or null password sets only key-management bit 0 (NONE) and gives an open network.
     * Otherwise the configuration allows WPA and RSN with PSK and with TKIP or CCMP ciphers.
     */
    public static WifiConfiguration createWifiInfo(String SSID, String passwd) {
        WifiConfiguration localWifiConfiguration = new WifiConfiguration();
        localWifiConfiguration.allowedAuthAlgorithms.clear();
        localWifiConfiguration.allowedGroupCiphers.clear();
        localWifiConfiguration.allowedKeyManagement.clear();
        localWifiConfiguration.allowedPairwiseCiphers.clear();
        localWifiConfiguration.allowedProtocols.clear();
        localWifiConfiguration.SSID = ("\"" + SSID + "\"");
        if (TextUtils.isEmpty(passwd)) {
            localWifiConfiguration.allowedKeyManagement.set(0);
            Logc.i(TAG, "password is ''");
        } else {
            localWifiConfiguration.preSharedKey = ("\"" + passwd + "\"");

            localWifiConfiguration.allowedAuthAlgorithms.set(0);//open system authentication
            localWifiConfiguration.allowedGroupCiphers.set(2);//tkip
            localWifiConfiguration.allowedGroupCiphers.set(3);//ccmp
            localWifiConfiguration.allowedKeyManagement.set(1);//wpa_psk 2-wpa eap
            localWifiConfiguration.allowedPairwiseCiphers.set(1);//tkip
            localWifiConfiguration.allowedPairwiseCiphers.set(2);//ccmp
            localWifiConfiguration.allowedProtocols.set(1);//rsn
            localWifiConfiguration.allowedProtocols.set(0);//wpa


            localWifiConfiguration.status = 2;
        }
        return localWifiConfiguration;
    }

    /**
     * Returns silently when callBack is null. Otherwise it connects through WifiStationManager
     * with a fixed password and reports the boolean result through callBack.
     */
    public static void connectWifiApByNameAndPwd(ScanResult scanResult, CallBack callBack) {
        if (callBack == null) {
            Logc.i(TAG, "context == null || callBack == null");
            return;
        }
        boolean isConnect =
                WifiStationManager.getInstance().connectWifi(scanResult, "12345678");
        if (isConnect) {
            Logc.i(TAG, "切换到指定wifi成功");
            callBack.connectResult(true);
        } else {
            Logc.i(TAG, "切换到指定wifi失败");
            callBack.connectResult(false);
        }
    }

    /**
     * Strips quotes from the scan result's SSID and delegates to the Context and name overload
     * with a fixed password.
     */
    public static void connectWifiApByNameAndPwd(Context mContext, ScanResult scanResult, CallBack callBack) {
        String ssid = scanResult.SSID;
        connectWifiApByNameAndPwd(mContext, StringUtils.filterQuotedString(ssid), "12345678", callBack);
    }


    /**
     * Steps run in order: check inputs, build the configuration, add it with addNetwork, turn
     * Wi-Fi on if needed, then enableNetwork with disableOthers true. Any failed step reports
     * false once and returns. A true result means enableNetwork accepted the request, not that the
     * link is up.
     */
    public static void connectWifiApByNameAndPwd(Context context, String wifiApName, String password, CallBack callBack) {
        if (context == null || callBack == null) {
            Logc.i(TAG, "context == null || callBack == null");
            return;
        }

        if (TextUtils.isEmpty(wifiApName)) {
            Logc.i(TAG, "TextUtils.isEmpty(wifiApName)");
            callBack.connectResult(false);
            return;
        }


        WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);

        WifiConfiguration mWifiConfiguration = createWifiInfo(wifiApName, password);
        int newNetworkId = wifiManager.addNetwork(mWifiConfiguration);
        // addNetwork returns -1 on failure; the log asks the user to remove the saved entry for
        // the device from the phone's Wi-Fi list.
        if (newNetworkId == -1) {//操作失败
            Logc.i(TAG, "操作失败,需要您到手机wifi列表中取消对设备连接的保存");
            callBack.connectResult(false);
            return;
        }
        Logc.i(TAG, "newNetworkId is: " + newNetworkId);

        // The result of setWifiEnabled is not checked, and enableNetwork is attempted straight
        // after.
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        boolean isConnect = wifiManager.enableNetwork(newNetworkId,
                true);
        if (!isConnect) {
            Logc.i(TAG, "切换到指定wifi失败");
            callBack.connectResult(false);
            return;
        }

        Logc.i(TAG, "切换到指定wifi成功");
        callBack.connectResult(true);
    }


    /**
     * Unregisters only when a receiver is registered, so it can be called more than once.
     */
    public void destroy() {
        if (context != null && scanReceiver != null) {
            unregisterScan();
        }
    }

    /**
     * Static nested class holding only the listener, so it keeps no reference to the APHelper that
     * created it.
     */
    public static class ScanReceiver extends BroadcastReceiver {
        private ScanListener scanListener;

        public ScanReceiver(ScanListener scanListener) {
            this.scanListener = scanListener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Logc.i("receive scan action---------");
            List<ScanResult> list = WifiStationManager.getInstance().getScanResultList(false);
            List<ScanResult> supor = new ArrayList<>();
            for (ScanResult value : list) {
                if (value.SSID != null &&
                        StringUtils.filterQuotedString(value.SSID).startsWith("supor_epc")) {
                    supor.add(value);
                }
            }
            // The listener gets either a non-empty list of matches or null; null is sent only once
            // stopScan is set, and an empty match before that is dropped.
            if (supor.size() == 0) {
                Logc.e("no found AP");
                if (scanListener != null && stopScan) {
                    scanListener.scanResult(null);
                }
            } else {
                if (scanListener != null) {
                    scanListener.scanResult(supor);
                }
            }
        }
    }
}
