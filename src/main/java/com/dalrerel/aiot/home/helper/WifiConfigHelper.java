package com.dalrerel.aiot.home.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.Util;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.helper.WifiStationManager;
import com.dalrerel.nfc.lib.utils.HexUtil;
import com.talrarex.wificonfiglib.IWifiConfigLibResult;
import com.talrarex.wificonfiglib.WifiConfigLibResult;
import com.talrarex.wificonfiglib.protocol.TouchData;
import com.talrarex.wificonfiglib.task.IWifiConfigLibParameter;
import com.talrarex.wificonfiglib.task.__WifiConfigLibTaskByTCPIP;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * AP configuration: while the phone is on the device's hotspot, sends the router's ssid, bssid and
 * password to the device (wificonfiglib's TCP task, at the hotspot's gateway) and reports the MAC
 * the device answers with. Results reach the listener on the main thread.
 */
public class WifiConfigHelper {
    /**
     * Port of the configuration service on the device's hotspot gateway.
     */
    private static final int DEVICE_PORT = 8266;
    /**
     * Time the device has to answer once startTimer is called.
     */
    private static final long CONFIG_TIMEOUT_MS = 60 * 1000;
    /**
     * A failed round is reported after this pause, so an immediate retry by the caller does not spin.
     */
    private static final long RETRY_PAUSE_MS = 1000;

    public enum ConfigResult {
        CONFIG_SUCCESS,
        CONFIG_DEVICE_CONFIG_SEND_FAILED,
        CONFIG_DEVICE_CONFIG_TIMEOUT,
        CONFIG_ONBOARDING_STOPPED
    }

    public interface ConfigListener {
        /**
         * mac is the device's MAC on success and null otherwise.
         */
        void onResult(ConfigResult result, String mac);
    }

    private static volatile WifiConfigHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reports a timeout without stopping the task; a round still running may report again
     * afterwards.
     */
    private final Runnable timeout = () -> notifyResult(ConfigResult.CONFIG_DEVICE_CONFIG_TIMEOUT, null);
    private ConfigListener configListener;
    private __WifiConfigLibTaskByTCPIP task;
    /**
     * Reset by every startConfig; only setConfigSuccess sets it otherwise, and a CONFIG_SUCCESS
     * here does not.
     */
    private volatile boolean configSuccess;

    private WifiConfigHelper() {
    }

    public static WifiConfigHelper getInstance() {
        if (instance == null) {
            synchronized (WifiConfigHelper.class) {
                if (instance == null) {
                    instance = new WifiConfigHelper();
                }
            }
        }
        return instance;
    }

    public void setConfigListener(ConfigListener configListener) {
        this.configListener = configListener;
    }

    /**
     * Starts one configuration round on a worker thread. An ssid with Chinese characters is sent as
     * GBK bytes and flagged; the bssid is the router's MAC as hex, with or without colons.
     */
    public void startConfig(String ssid, String bssid, String pwd) {
        configSuccess = false;
        // Only an ssid with Chinese characters goes out as GBK; all others as UTF-8, and the flag
        // tells the task which.
        boolean zh = ssid != null && Util.hasChineseChar(ssid);
        byte[] ssidBytes = ssid == null ? new byte[0] : ssid.getBytes(zh ? Charset.forName("GBK") : StandardCharsets.UTF_8);
        // Colons are stripped, so "AA:BB:CC:DD:EE:FF" and "AABBCCDDEEFF" both give the same 6
        // bytes. A null or empty ssid, bssid or pwd becomes an empty array.
        byte[] bssidBytes = TextUtils.isEmpty(bssid) ? new byte[0] : HexUtil.decodeHex(bssid.replace(":", ""));
        byte[] pwdBytes = pwd == null ? new byte[0] : pwd.getBytes(StandardCharsets.UTF_8);
        // The device is reached at the gateway of the current Wi-Fi, so the phone must already be
        // on the device's hotspot.
        String deviceIp = WifiStationManager.getInstance().getGatewayAddress();
        Logc.i("WifiConfigHelper", "startConfig ssid: " + ssid + ", device: " + deviceIp);

        __WifiConfigLibTaskByTCPIP configTask = new __WifiConfigLibTaskByTCPIP(AppAgent.getApp(),
                new TouchData(ssidBytes), new TouchData(bssidBytes), new TouchData(pwdBytes),
                deviceIp, DEVICE_PORT, null, new Parameter());
        configTask.setSsidWithZh(zh);
        // Kept for stopConfig; a new startConfig replaces it without interrupting the earlier
        // round.
        task = configTask;
        ThreadUtils.execute(() -> {
            // Blocks this worker until the device answers or all rounds end.
            IWifiConfigLibResult result = configTask.executeForResult();
            // Checked before the result, so an interrupted round reports stopped even if an answer
            // came in.
            if (configTask.isCancelled()) {
                notifyResult(ConfigResult.CONFIG_ONBOARDING_STOPPED, null);
                return;
            }
            // The device's MAC travels in the result's version field; any other result type, or
            // null, counts as a failed send.
            String mac = result instanceof WifiConfigLibResult ? ((WifiConfigLibResult) result).getVersion() : null;
            if (mac != null) {
                notifyResult(ConfigResult.CONFIG_SUCCESS, mac);
            } else {
                // The timeout posted by startTimer can still fire during this pause.
                handler.postDelayed(() -> notifyResult(ConfigResult.CONFIG_DEVICE_CONFIG_SEND_FAILED, null), RETRY_PAUSE_MS);
            }
        });
    }

    /**
     * Interrupts the running round; its listener then gets CONFIG_ONBOARDING_STOPPED.
     */
    public void stopConfig() {
        if (task != null) {
            // The blocked worker sees the cancel and reports stopped.
            task.interrupt();
            task = null;
        }
    }

    public void startTimer() {
        // Removing first keeps one pending timeout; a repeated call restarts the full 60 s.
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, CONFIG_TIMEOUT_MS);
    }

    public void stopTimer() {
        handler.removeCallbacks(timeout);
    }

    public boolean isConfigSuccess() {
        return configSuccess;
    }

    public void setConfigSuccess(boolean configSuccess) {
        this.configSuccess = configSuccess;
    }

    private void notifyResult(ConfigResult result, String mac) {
        // Every result is posted to the main thread, and the listener is read when it runs, not
        // when posted.
        handler.post(() -> {
            if (configListener != null) {
                configListener.onResult(result, mac);
            }
        });
    }

    /**
     * One answer per device, up to three send-and-listen rounds of 5 s each; the device answers
     * with [0x9B][mac length][mac], 8 bytes for a 6-byte MAC.
     */
    private static class Parameter implements IWifiConfigLibParameter {
        /**
         * Starts at one answer; setExpectTaskResultCount may change it.
         */
        private int expectTaskResultCount = 1;

        @Override
        public int getThresholdSucBroadcastCount() {
            return 1;
        }

        @Override
        public int getExpectTaskResultCount() {
            return expectTaskResultCount;
        }

        @Override
        public void setExpectTaskResultCount(int expectTaskResultCount) {
            this.expectTaskResultCount = expectTaskResultCount;
        }

        @Override
        public int getWaitUdpReceivingMillisecond() {
            return 5000;
        }

        @Override
        public int getWaitUdpSendingMillisecond() {
            return 5000;
        }

        @Override
        public int getTotalRepeatTime() {
            return 3;
        }

        @Override
        public int getEsptouchResultTotalLen() {
            // 1 marker byte + 1 length byte + 6 MAC bytes = 8.
            return 8;
        }
    }
}
