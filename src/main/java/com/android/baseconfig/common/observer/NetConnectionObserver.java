package com.android.baseconfig.common.observer;

/**
 * Gets the changes that NetObserverManager passes on: the connection type (NetWorkUtil, 0 = none),
 * the NFC state (0 on, 2 off) and the Wi-Fi state (WifiManager.WIFI_STATE_*). Observers also show
 * and close a loading dialog.
 */
public interface NetConnectionObserver {

    /**
     * Values are the NetWorkUtil.NETWORK_* constants, so NETWORK_NONE (0) means no connection at
     * all.
     */
    void updateNetStatus(int netType);

    void updateNFCStatus(int nfcStatus);

    void updateWifiStatus(int wifiStatus);

    void showLoading(String message);

    void closeLoading();
}
