/*
 * Declares registration of NetConnectionObserver instances, and three notify calls whose int
 * arguments match the observer's update methods.
 */
package com.android.baseconfig.common.subject;

import com.android.baseconfig.common.observer.NetConnectionObserver;

/**
 * Keeps the network observers and notifies them.
 */
public interface NetConnectionSubject {

    void addNetObserver(NetConnectionObserver observer);

    void removeNetObserver(NetConnectionObserver observer);

    void notifyNetObserver(int netType);

    void notifyNFCObserver(int nfcStatus);

    void notifyWifiStatusObserver(int wifiStatus);
}
