/*
 * Turns three system broadcasts into calls on the shared NetObserverManager. A connectivity change
 * passes the type from NetWorkUtil.getConnectionType to notifyNetObserver. An NFC adapter state
 * change passes 0 when enabled or 2 when disabled to notifyNFCObserver. A Wi-Fi state change
 * passes the EXTRA_WIFI_STATE value to notifyWifiStatusObserver unchanged. Any other action is
 * only logged.
 */
package com.android.baseconfig.common.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.NetWorkUtil;

import java.util.Objects;

public class NetConnectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Logc.i("llll", "network state change: " + intent.getAction());

        if (Objects.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
            int netWorkType = NetWorkUtil.getConnectionType(context);
            Logc.i("llll", "network connectionType: " + netWorkType);
            if (NetObserverManager.getInstance() != null) {
                NetObserverManager.getInstance().notifyNetObserver(netWorkType);
            }
        }else if(Objects.equals(intent.getAction(), NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)){
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
            Logc.i("llll", "nfc state changed: " + nfcAdapter.isEnabled());
            if(NetObserverManager.getInstance() != null){
                // 0: NFC 已开启, 2: NFC 已关闭
                int nfcState = 0;
                // For example, a disabled adapter sends 2 and an enabled one keeps the value 0.
                if(!nfcAdapter.isEnabled()){
                    nfcState = 2;
                }
                NetObserverManager.getInstance().notifyNFCObserver(nfcState);
            }
        } else if(Objects.equals(intent.getAction(),WifiManager.WIFI_STATE_CHANGED_ACTION)){
            // When the extra is missing, 0 is sent, which is the value of
            // WifiManager.WIFI_STATE_DISABLING.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,0);
            if(NetObserverManager.getInstance() != null){
                NetObserverManager.getInstance().notifyWifiStatusObserver(wifiState);
            }
        }
    }
}
