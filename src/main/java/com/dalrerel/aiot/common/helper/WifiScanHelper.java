package com.dalrerel.aiot.common.helper;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.android.baseconfig.common.utils.Logc;

import java.util.List;

/**
 * Scans the Wi-Fi networks around; each scan's result goes to the listener (isSuccess false when
 * the system gave the previous results instead of fresh ones).
 */
public class WifiScanHelper {
    private final Context context;
    private final WifiManager wifiManager;
    private final ScanListener listener;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context c, Intent intent) {
            // false means the scan failed or was throttled, and getScanResults still holds the
            // previous results.
            boolean success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
            // This broadcast also arrives for scans the app did not start, so the listener can be
            // called without a getScanResultList call. It runs on the main thread.
            listener.scanResult(wifiManager.getScanResults(), success);
        }
    };

    public WifiScanHelper(Context context, ScanListener listener) {
        // Uses the application context, so the receiver does not hold an Activity. unregisterScan
        // still has to be called to remove it.
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        this.listener = listener;
    }

    /**
     * Starts a scan and returns the results known now; the scan's own results come to the
     * listener. When the system refuses to scan, the listener gets the known results at once.
     */
    @SuppressLint("MissingPermission")
    public List<ScanResult> getScanResultList() {
        // Registered once, so repeated scans do not add receivers. It stays registered until
        // unregisterScan.
        if (!registered) {
            context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            registered = true;
        }
        List<ScanResult> results = wifiManager.getScanResults();
        // false when the system refuses to scan, e.g. when scans are throttled on newer Android
        // versions.
        if (!wifiManager.startScan()) {
            Logc.w("WifiScanHelper: scan not started");
            // In this case the listener is called on the caller's thread before this method
            // returns.
            listener.scanResult(results, false);
        }
        return results;
    }

    public void unregisterScan() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    public interface ScanListener {
        void scanResult(List<ScanResult> scanResults, boolean isSuccess);
    }
}
