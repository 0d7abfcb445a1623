/*
 * Stores the last known network type and sends network, NFC and Wi-Fi updates to registered
 * observers, mostly through a shared instance from getInstance. Observers are kept in registration
 * order with no duplicates. notifyNetObserver drops a type equal to the stored one, while NFC and
 * Wi-Fi updates go out every time.
 */
package com.android.baseconfig.common.helper;

import com.android.baseconfig.common.observer.NetConnectionObserver;
import com.android.baseconfig.common.subject.NetConnectionSubject;

import java.util.ArrayList;
import java.util.List;

public class NetObserverManager implements NetConnectionSubject {
    private static NetObserverManager instance = new NetObserverManager();
    // 当前网络类型
    private int currentNetType = -1;
    private List<NetConnectionObserver> observerList;

    /**
     * The constructor is public, so any extra instance gets its own observer list and type,
     * separate from the shared one.
     */
    public NetObserverManager() {
        observerList = new ArrayList<>();
    }

    public static NetObserverManager getInstance() {
        if (instance == null) {
            instance = new NetObserverManager();
        }
        return instance;
    }

    public void setCurrentNetType(int netType) {
        // This updates the type without notifying anyone. A later notifyNetObserver with the same
        // value is then suppressed.
        currentNetType = netType;
    }
    public int getCurrentNetType(){
        return currentNetType;
    }

    // 0 表示无网络
    public boolean isNetConnection(){
        // Only 0 counts as no network, so the initial -1 reads as connected.
        return currentNetType != 0;
    }
    @Override
    public void addNetObserver(NetConnectionObserver observer) {
        // Duplicates are detected with equals, so adding the same observer twice registers it
        // once.
        if (observerList != null && !observerList.contains(observer)) {
            observerList.add(observer);
        }
    }

    @Override
    public void removeNetObserver(NetConnectionObserver observer) {
        if (observerList != null && observerList.contains(observer)) {
            observerList.remove(observer);
        }
    }

    @Override
    public void notifyNetObserver(int netType) {
        // For example, with the current type 1, notify(1) returns at once. notify(0) stores 0 and
        // calls each observer with 0.
        if (currentNetType == netType) {
            return;
        }
        currentNetType = netType;
        if (observerList != null && !observerList.isEmpty()) {
            // Observers must not add or remove observers inside the callback, because the
            // ArrayList iterator would then throw ConcurrentModificationException.
            for (NetConnectionObserver observer : observerList) {
                observer.updateNetStatus(currentNetType);
            }
        }
    }

    @Override
    public void notifyNFCObserver(int nfcStatus) {
        if(observerList != null && !observerList.isEmpty()){
            for(NetConnectionObserver observer : observerList){
                observer.updateNFCStatus(nfcStatus);
            }
        }
    }

    @Override
    public void notifyWifiStatusObserver(int wifiStatus) {
        if(observerList != null && !observerList.isEmpty()){
            for(NetConnectionObserver observer : observerList){
                observer.updateWifiStatus(wifiStatus);
            }
        }
    }
}
