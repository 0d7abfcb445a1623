package com.dalrerel.aiot.common.helper;

import android.net.Uri;
import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.constact.AppGlobalHost;
import com.dalrerel.aiot.common.app.AppAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the device set-up (network config) flow: the router chosen (SELECT_*), the phone's
 * current Wi-Fi (CURRENT_*), the last scan, the server address written to the device, and the
 * router passwords the user chose to remember.
 */
public class DataCache {
    private static final String WIFI_PWD_KEY = "wifi_pwd_cache";

    public static String SELECT_SSID;
    public static String SELECT_BSSID;
    public static String SELECT_PWD;
    public static String CURRENT_SSID;
    public static String CURRENT_BSSID;
    public static String CURRENT_PWD;
    /** 服务器 IP，配网时写给设备 */
    public static volatile String GIZ_IP;
    /** 开始配网的时间 */
    public static long CONFIG_START_TIME;
    public static final List<ScanResult> wifiScanList = new ArrayList<>();
    /** 注销账号待上报给小程序（旧版 SuporJSApiPlugin 读取） */
    public static boolean NEED_CLOSE_ACCOUNT;

    private DataCache() {
    }

    /**
     * Looks up the server's IP address off the main thread (the API host's).
     */
    public static void getGIZIp() {
        // Resolving the host runs on a worker thread. GIZ_IP is volatile so other threads see the
        // new address.
        ThreadUtils.execute(() -> {
            String ip = WifiStationManager.getInetAddress(Uri.parse(AppGlobalHost.getHost()).getHost());
            // An empty result keeps the previous address instead of clearing it.
            if (!TextUtils.isEmpty(ip)) {
                GIZ_IP = ip;
            }
        });
    }

    /**
     * Remembers the password of a router.
     */
    public static synchronized void cacheWifi(String ssid, String pwd) {
        // Read-modify-write of the whole stored map; synchronized so two callers can't lose each
        // other's entry. Caching an ssid a second time replaces its password.
        JSONObject all = wifiPasswords();
        all.put(ssid, pwd);
        BaseSharedPreferences.setString(AppAgent.getApp(), WIFI_PWD_KEY, all.toJSONString());
    }

    public static synchronized void removeWifi(String ssid) {
        JSONObject all = wifiPasswords();
        // The preference is written back only when the ssid was actually stored.
        if (all.remove(ssid) != null) {
            BaseSharedPreferences.setString(AppAgent.getApp(), WIFI_PWD_KEY, all.toJSONString());
        }
    }

    /**
     * The remembered password of the router, or null.
     */
    public static synchronized String getWifiPwd(String ssid) {
        return wifiPasswords().getString(ssid);
    }

    private static JSONObject wifiPasswords() {
        String json = BaseSharedPreferences.getString(AppAgent.getApp(), WIFI_PWD_KEY);
        // No stored value gives an empty map, so callers never get null.
        JSONObject all = TextUtils.isEmpty(json) ? null : JSONObject.parseObject(json);
        return all == null ? new JSONObject() : all;
    }
}
