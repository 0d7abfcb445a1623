package com.talrarex.wificonfiglib;

import java.net.InetAddress;

public class WifiConfigLibResult implements IWifiConfigLibResult {
    private final boolean mIsSuc;
    private final String mBssid;
    private final InetAddress mInetAddress;
    private final String mSsid;
    private final String mPassword;
    /**
     * The TCP task puts the MAC address the device answered with here.
     */
    private final String mVersion;
    /**
     * The only field that can change after construction.
     */
    private boolean mIsCancelled;

    public WifiConfigLibResult(boolean isSuc, String bssid, InetAddress inetAddress, String ssid,
                               String password, String version) {
        mIsSuc = isSuc;
        mBssid = bssid;
        mInetAddress = inetAddress;
        mSsid = ssid;
        mPassword = password;
        mVersion = version;
    }

    @Override
    public String getBssid() {
        return mBssid;
    }

    /**
     * The MAC address the device answered with; null on the failed placeholder.
     */
    public String getVersion() {
        return mVersion;
    }

    public void setIsCancelled(boolean isCancelled) {
        // Only the cancel state changes. Success and the other fields stay as constructed.
        mIsCancelled = isCancelled;
    }

    /**
     * The password is left out so it never reaches the log.
     */
    @Override
    public String toString() {
        // The address is printed through InetAddress's own toString, and null fields show as
        // "null".
        return "WifiConfigLibResult{isSuc=" + mIsSuc + ", isCancelled=" + mIsCancelled
                + ", bssid=" + mBssid + ", inetAddress=" + mInetAddress + ", ssid=" + mSsid
                + ", version=" + mVersion + "}";
    }
}
