/*
 * Mutable holder for one scanned Wi-Fi network's identifiers, signal data and user-entered
 * password state.
 */
package com.dalrerel.aiot.common.entity;

public class WiFiScanResult {
    public String SSID;
    public String BSSID;
    public int level;
    public int frequency;
    public String freq;
    public String tips;
    public boolean check;
    public String password = "";
    public boolean noPassword;
    public boolean onlyRead;
}
