package com.talrarex.wificonfiglib.util;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class TouchNetUtil {

    /**
     * The phone's IPv4 address on the current Wi-Fi network, or null when there is none.
     */
    public static InetAddress getLocalInetAddress(Context context) {
        // The application context is used, so the lookup holds on to no activity.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || wifiManager.getConnectionInfo() == null) {
            return null;
        }
        // The int holds the address lowest byte first.
        int ip = wifiManager.getConnectionInfo().getIpAddress();
        // 0 means no address is assigned yet, for example while still connecting.
        if (ip == 0) {
            return null;
        }
        // Example: 0x0101A8C0 gives the bytes C0 A8 01 01, that is 192.168.1.1.
        byte[] address = {(byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >> 24)};
        try {
            return InetAddress.getByAddress(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
