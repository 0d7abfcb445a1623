/*
 * Wraps Android's WifiManager and ConnectivityManager in one shared instance that reads the
 * current Wi-Fi link (SSID, BSSID, IP, gateway, network id), scans, and joins networks. It joins
 * either by re-enabling a saved configuration or by building a new one from an SSID, a password
 * and a cipher type. Most connect and scan paths block the calling thread with fixed sleeps and
 * polling loops, so callers must not run them on the main thread. initInstance must run before
 * getInstance returns anything but null, and the instance keeps the first Context it receives.
 * Static helpers format IP addresses, check reachability through a shell ping or InetAddress, look
 * up the public IP over HTTP, read hotspot state through reflection, and test frequency bands.
 */
package com.dalrerel.aiot.common.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiManager.MulticastLock;
import android.os.Build;
import android.os.Build.VERSION;
import android.text.TextUtils;

import com.android.baseconfig.common.utils.Logc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class WifiStationManager {
    /**
     * Set once by initInstance and never replaced afterwards; getInstance returns null until then.
     */
    private static WifiStationManager instance;
    private static final String TAG = "WifiStation";

    /**
     * Status codes produced by getWifiStatus. For any detailed state other than CONNECTED,
     * DISCONNECTED or CONNECTING, getWifiStatus returns 4, which has no constant here.
     */
    public static final int WIFI_CONNECTED = 1; /* 已连接 */
    public static final int WIFI_CONNECT_FAILED = 2; /* 连接失败 */
    public static final int WIFI_CONNECTING = 3; /* 连接中 */

    /* WIFI AP */
    public static final int WIFI_AP_STATE_DISABLING = 10; /* 关闭 */
    public static final int WIFI_AP_STATE_DISABLED = 11;
    public static final int WIFI_AP_STATE_ENABLING = 12; /* 开启 */
    public static final int WIFI_AP_STATE_ENABLED = 13;
    public static final int WIFI_AP_STATE_FAILED = 14;

    /**
     * Obtained from the application context in the constructor; most methods check it for null
     * before using it.
     */
    private WifiManager mWifiManager = null;
    /**
     * Stored exactly as passed to initInstance and used for the ConnectivityManager lookups in the
     * network-state checks.
     */
    private Context mContext = null;

    // wifi加密方式
    public enum WifiCipherType {
        /**
         * getSecurity never returns WIFICIPHER_INVALID. If a caller passes it to connectWifi, the
         * new configuration gets only its SSID and hiddenSSID, with no key management bit set.
         */
        WIFICIPHER_NOPASS, WIFICIPHER_WEP, WIFICIPHER_PSK, WIFICIPHER_INVALID
    }

    private WifiStationManager(Context context) {
        mContext = context;
        // Only the system service lookup goes through the application context; mContext keeps the
        // original context.
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 获取WiFi管理
     *
     * @param context
     */
    public static WifiStationManager initInstance(Context context) {
        // A later call with a different Context returns the existing instance unchanged.
        if (instance == null) {
            instance = new WifiStationManager(context);
        }
        return instance;
    }

    public static WifiStationManager getInstance() {
        return instance;
    }

    /**
     * 获取已经连接的wifi名字
     *
     * @return
     */
    public String getCurrentWifiSSID() {
        // Returns null when Wi-Fi is off or the manager is missing. Otherwise it tries WifiInfo
        // first, then on API 28 the saved configurations, and finally the active network's extra
        // info.
        if (null != mWifiManager && mWifiManager.isWifiEnabled()) {
            String ssid = null;
            // getConnectionWifiInfo returns null unless ConnectivityManager reports Wi-Fi as
            // CONNECTED, so the raw WifiManager info is read as a fallback.
            WifiInfo currentWiFi = getConnectionWifiInfo();
            if (currentWiFi == null) {
                currentWiFi = mWifiManager.getConnectionInfo();
            }
            // Choice by API level: levels above 28 and levels 26 and below use WifiInfo.getSSID.
            // On 28 the SSID is looked up in the saved configurations by network id. On 27 nothing
            // is set here, so the fallback below always runs.
            if (VERSION.SDK_INT > 26) {
                if (VERSION.SDK_INT > 28) {
                    if (currentWiFi != null) {
                        ssid = currentWiFi.getSSID();
                    }
                } else if (VERSION.SDK_INT == 28) {
                    if (currentWiFi != null) {
                        int id = currentWiFi.getNetworkId();
                        List<WifiConfiguration> configuredNetworks = mWifiManager.getConfiguredNetworks();
                        if (configuredNetworks != null) {
                            // The loop has no break, so if several saved entries share the id, the
                            // last match wins.
                            for (WifiConfiguration wifiConfiguration : configuredNetworks) {
                                if (wifiConfiguration.networkId == id) {
                                    ssid = wifiConfiguration.SSID;
                                }
                            }
                        }
                    }
                }
            } else if (currentWiFi != null) {
                ssid = currentWiFi.getSSID();
            }
            // Falls back to the active network's extra info when no SSID was found, when the
            // platform reports the placeholder "<unknown ssid>", or on API 27 in every case.
            if (null == ssid || TextUtils.isEmpty(ssid)
                    || "<unknown ssid>".equalsIgnoreCase(ssid)
                    || VERSION.SDK_INT == 27) {
                if (mContext != null) {
                    NetworkInfo wifiNetworkInfo = ((ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE))
                            .getActiveNetworkInfo();
                    if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
                        if (wifiNetworkInfo.getExtraInfo() != null) {
                            // Quotes are removed here, and filterQuotedString then turns an empty
                            // extra info into null.
                            String extraInfo = wifiNetworkInfo.getExtraInfo().replace("\"", "");
                            return filterQuotedString(extraInfo);
                        }
                    }
                }
            }
            // Reached when the fallback returned nothing. A quoted value such as "Home" comes back
            // as Home, and a placeholder value is returned as it is.
            if (null != ssid) {
                return filterQuotedString(ssid);
            }
        }
        return null;
    }

    /**
     * 获取已连接WIFI的BSSID
     *
     * @return
     */
    public String getCurrentWifiBSSID() {
        // Null whenever Wi-Fi is off or not in the CONNECTED state.
        WifiInfo currentWiFi = getConnectionWifiInfo();
        if (currentWiFi == null) {
            return null;
        }
        return currentWiFi.getBSSID();
    }

    /**
     * 获取已连接WIFI的IP
     *
     * @return
     */
    public String getCurrentIpAddress() {
        String address = null;
        // Returns null on API levels below 14.
        if (Build.VERSION.SDK_INT < 14) {
            return address;
        }
        WifiInfo currentWiFi = getConnectionWifiInfo();
        if (currentWiFi != null) {
            // intToIp takes the lowest byte of the integer as the first octet.
            address = intToIp(currentWiFi.getIpAddress());
        }
        return address;
    }

    /**
     * 获取已连接WIFI的MAC地址
     *
     * @return
     */
    public String getWifiMacAddress() {
        WifiInfo currentWiFi = getConnectionWifiInfo();
        if (currentWiFi == null) {
            return null;
        }
        return currentWiFi.getMacAddress();
    }

    /**
     * 获取网关地址
     *
     * @return
     */
    public String getGatewayAddress() {
        if (Build.VERSION.SDK_INT < 14) {
            return null;
        }
        if (mWifiManager != null) {
            // Reads DHCP info even when no connection is reported; a zero gateway formats as
            // 0.0.0.0.
            return intToIp(mWifiManager.getDhcpInfo().gateway);
        }
        return null;
    }

    /**
     * 获取已连接项的NetworkId
     *
     * @return
     */
    public int getNetworkId() {
        WifiInfo currentWiFi = getConnectionWifiInfo();
        if (currentWiFi == null) {
            // Returns -1 when not connected, the same value addNetwork returns on failure in
            // connectWithWifiConfiguration.
            return -1;
        }
        return currentWiFi.getNetworkId();
    }

    /**
     * 创建wifi多播锁
     *
     * @param tag
     * @return
     */
    public MulticastLock createWifiMulticastLock(String tag) {
        // The caller owns the returned lock and must acquire and release it. The result is null
        // only when the manager is missing.
        if (mWifiManager != null) {
            return mWifiManager.createMulticastLock(tag);
        }
        return null;
    }

    /**
     * 获取广播地址
     *
     * @return
     */
    @SuppressWarnings("unused")
    private String getBroadcastAddress() {
        if (mWifiManager != null) {
            DhcpInfo dhcp = mWifiManager.getDhcpInfo();
            if (dhcp == null) {
                Logc.e(TAG, "Could not get broadcast address");
                return null;
            }
            int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
            byte[] quads = new byte[4];
            // Byte k of the integer becomes octet k, so the lowest byte is the first octet, as in
            // intToIp.
            for (int k = 0; k < 4; k++) {
                quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
            }
            try {
                return InetAddress.getByAddress(quads).toString();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 连接Wi-Fi
     *
     * @param config 连接配置(SSID\PSK)
     */
    public synchronized boolean connectWifi(WifiConfiguration config) {
        // Joins only a network that is already saved. It strips the quotes from config.SSID and
        // reuses the matching configured entry; every other field of config is ignored.
        return connect(filterQuotedString(config.SSID));
    }

    /**
     * 连接Wi-Fi,根据SSID与Password
     *
     * @param ssid:SSID
     * @param password：密码
     */
    public synchronized boolean connectWifi(String ssid, String password) {
        // getScanResult(ssid) first removes any saved configuration for this SSID, so a join
        // through here adds a fresh configuration with the given password.
        ScanResult scanResult = getScanResult(ssid);
        if (scanResult != null) {
            return connectWifi(scanResult, password);
        }
        // False when the SSID is missing from the scan results, which includes the case where
        // Wi-Fi could not be turned on.
        return false;
    }

    /**
     * 连接Wi-Fi
     *
     * @param result 搜索到的SSID
     * @param pwd    密码
     */
    public synchronized boolean connectWifi(ScanResult result, String pwd) {
        // The cipher type comes from the capability string of the scan result, via getSecurity.
        return connectWifi(result.SSID, pwd, getSecurity(result));
    }

    /**
     * 连接Wi-Fi
     *
     * @param ssid:需要连接的wi-fi名称
     * @param password：wi-fi密码
     * @param type：wi-fi加密模式
     */
    public synchronized boolean connectWifi(String ssid, String password, WifiCipherType type) {
        // Only the SSID is checked. For the WEP and PSK types the password must be non-null,
        // because connect calls password.length().
        if (ssid == null) {
            Logc.e(TAG, "SSID or password is invalid!");
            return false;
        } else {
            // 打开wifi
            int tryTimes = 10;
            // Tries up to 10 times with 2 s pauses, so enabling Wi-Fi alone can block for about 20
            // s.
            while (!isWifiEnabled() && tryTimes-- > 0) {
                openWifi();
                sleep(2000);
            }
            if (!isWifiEnabled()) {
                Logc.e(TAG, "open wifi failed");
                return false;
            }
            // Builds a new configuration and adds it. Failures of addNetwork or enableNetwork are
            // only logged, so the polling below decides the result.
            connect(createWifiConfig(), ssid, password, type);

            boolean result = false;
            // Polls 30 times at 200 ms intervals, about 6 s in total. It succeeds only if the
            // connected SSID, with quotes removed, equals ssid ignoring case.
            tryTimes = 30;
            while (tryTimes-- > 0) {
                sleep(200);
                if (isWifiConnected()) {
                    String curSSID = getCurrentWifiSSID();
                    if (curSSID != null && filterQuotedString(curSSID).equalsIgnoreCase(ssid)) {
                        result = true;
                        Logc.v(TAG, "connect " + ssid + " succeed!");
                        break;
                    }
                }
                result = false;
            }
            return result;
        }
    }

    /**
     * 检查Wi-Fi是否打开
     *
     * @return
     */
    public boolean isWifiEnabled() {
        if (mWifiManager != null) {
            return mWifiManager.isWifiEnabled();
        }
        return false;
    }

    /**
     * 打开Wi-Fi
     */
    public void openWifi() {
        if (mWifiManager != null) {
            if (!mWifiManager.isWifiEnabled()) {
                // setWifiEnabled returns before the radio is up, which is why the loops in this
                // class sleep and then recheck isWifiEnabled.
                mWifiManager.setWifiEnabled(true);
            }
        }
    }

    /**
     * 关闭Wi-Fi
     */
    public void closeWifi() {
        if (mWifiManager != null) {
            if (mWifiManager.isWifiEnabled()) {
                mWifiManager.setWifiEnabled(false);
            }
        }
    }

    /**
     * 断开已连接的wifi
     */
    public void disconnectWifi() {
        // Disconnects only when a connection is reported; the saved configuration is kept.
        WifiInfo mWifiInfo = getConnectionWifiInfo();
        if (mWifiInfo != null) {
            mWifiManager.disconnect();
        }
    }

    /**
     * 开启wifi扫描
     *
     * @return
     */
    public boolean startScan() {
        if (mWifiManager != null) {
            // The return value tells whether the scan request was accepted; the results are read
            // later through getScanResults.
            return mWifiManager.startScan();
        }
        return false;
    }

    /**
     * 获取搜索结果
     *
     * @return
     */
    public ScanResult getScanResult() {
        ScanResult result = null;
        // Compares the scan results with the current SSID after its quotes are stripped. When not
        // connected, currentSSID is null, equalsIgnoreCase(null) is false, and the method returns
        // null.
        String currentSSID = getCurrentWifiSSID();
        if (mWifiManager != null) {
            mWifiManager.startScan();
            // Waits a fixed 2 s instead of listening for the scan-finished broadcast, so the list
            // may still hold results from an earlier scan.
            sleep(2000);
            List<ScanResult> list = mWifiManager.getScanResults();
            if (list != null) {
                for (ScanResult scanResult : list) {
                    if (scanResult.SSID.equalsIgnoreCase(currentSSID)) {
                        result = scanResult;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取搜索结果
     *
     * @return
     */
    public ScanResult getScanResult(String ssid) {
        if (ssid == null) {
            return null;
        }
        // Side effect: the saved configuration for ssid is deleted before scanning, even if the
        // SSID is then not found.
        removeNetworkConfig(ssid);
        List<ScanResult> scanResults = getScanResultList();

        ScanResult result = null;
        if (scanResults != null) {
            for (ScanResult scanResult : scanResults) {
                // The first case-insensitive SSID match wins, so with several access points of the
                // same name the list order decides which one is used.
                if (scanResult.SSID.equalsIgnoreCase(ssid)) {
                    result = scanResult;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 获取wifi列表
     *
     * @return
     */
    public List<ScanResult> getScanResultList() {

        // Same enable loop as in connectWifi: up to 10 attempts, 2 s apart, before giving up with
        // null.
        int tryTimes = 10;
        while (!isWifiEnabled() && tryTimes-- > 0) {
            openWifi();
            sleep(2000);
        }
        if (!isWifiEnabled()) {
            Logc.e(TAG, "open wifi failed");
            return null;
        }
        if (mWifiManager != null) {
            mWifiManager.startScan();
            sleep(2000);
            List<ScanResult> list = mWifiManager.getScanResults();
            // The list may be null or stale, because the 2 s sleep does not guarantee that the
            // scan has finished.
            return list;
        }
        return null;
    }

    /**
     * 获取wifi列表
     *
     * @return
     */
    public List<ScanResult> getScanResultList(boolean needScan) {
        int tryTimes = 10;
        while (!isWifiEnabled() && tryTimes-- > 0) {
            openWifi();
            sleep(2000);
        }
        if (!isWifiEnabled()) {
            Logc.e(TAG, "open wifi failed");
            return null;
        }
        if (mWifiManager != null) {
            // With needScan false, the cached results of the last scan are returned without
            // waiting.
            if (needScan) {
                mWifiManager.startScan();
                sleep(2000);
            }
            List<ScanResult> list = mWifiManager.getScanResults();
            return list;
        }
        return null;
    }


    /**
     * 获取已经存在SSID的WifiConfiguration,没有就返回null
     *
     * @param ssid Wi-Fi SSID
     */
    public WifiConfiguration getWifiConfig(String ssid) {
        if (mWifiManager != null) {
            List<WifiConfiguration> list = mWifiManager.getConfiguredNetworks();
            if (list != null && list.size() > 0) {
                for (WifiConfiguration wConfiguration : list) {
                    // Saved SSIDs are stored in double quotes, so the plain name is wrapped before
                    // comparing; ssid Home matches "Home".
                    if (wConfiguration.SSID.equalsIgnoreCase("\"" + ssid + "\"")) {
                        return wConfiguration;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取配置列表
     *
     * @return
     */
    public List<WifiConfiguration> getWifiConfigurationList() {
        if (mWifiManager != null) {
            return mWifiManager.getConfiguredNetworks();
        }
        return null;
    }

    /**
     * 判断移动网络是否可用
     *
     * @return
     */
    public boolean isMobileNetworkAvailable() {
        @SuppressWarnings("deprecation")
        NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // isAvailable means the network could be used, not that it is connected. A device without
        // a mobile network type gets null and returns false.
        if (info == null || !info.isAvailable()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断WIFI是否可用
     */
    public boolean isWifiNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Same availability test for the Wi-Fi type; use isWifiConnected to know whether a link is
        // actually up.
        if (info == null || !info.isAvailable()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 是否连上wifi
     */
    public boolean isWifiConnected() {
        // Based on the ConnectivityManager detailed state, not on WifiManager.
        return getWifiStatus() == WIFI_CONNECTED;
    }

    /**
     * 是否加密
     *
     * @param result 搜索结果
     * @return
     */
    public boolean isWifiSecurity(ScanResult result) {
        // True for WEP and PSK. Any other capability string, for example one that lists only
        // [ESS], counts as unsecured.
        return (getSecurity(result) != WifiCipherType.WIFICIPHER_NOPASS);
    }

    /**
     * 获取已连接的WifiInfo
     *
     * @return
     */
    public WifiInfo getConnectionWifiInfo() {
        WifiInfo info = null;
        // Requires Wi-Fi to be enabled and in the CONNECTED state, so the getters above return
        // null or -1 while a connection is still being set up.
        if (mWifiManager != null && isWifiEnabled() && isWifiConnected()) {
            info = mWifiManager.getConnectionInfo();
        }
        return info;
    }

    /**
     * 获取Wi-Fi的当前连接状态
     *
     * @return
     * @category private
     */
    private int getWifiStatus() {
        // Uses the legacy per-type lookup and dereferences the result directly. The device must
        // therefore have a Wi-Fi network type, or this call throws.
        NetworkInfo wifi = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi.getDetailedState() == DetailedState.CONNECTED) {
            return WIFI_CONNECTED;
        } else if (wifi.getDetailedState() == DetailedState.DISCONNECTED) {
            return WIFI_CONNECT_FAILED;
        } else if (wifi.getDetailedState() == DetailedState.CONNECTING) {
            return WIFI_CONNECTING;
        }
        // Every other state, for example OBTAINING_IPADDR or AUTHENTICATING, maps to 4.
        return 4;
    }

    /**
     * 连接已经存在的SSID
     *
     * @param ssid
     * @return
     */
    private boolean connect(String ssid) {
        // Works only for an SSID already saved on the device; getWifiConfig looks it up by its
        // quoted name.
        WifiConfiguration wConfiguration = getWifiConfig(ssid);
        if (wConfiguration == null) {
            return false;
        } else {
            // 判断是否连接上WiFi
            WifiInfo info = getConnectionWifiInfo();
            // When already on this network, it is disabled first, so the enableNetwork call below
            // starts a new association.
            if (info != null) {
                String currentSsid = info.getSSID();
                if (currentSsid.equalsIgnoreCase(filterQuotedString(wConfiguration.SSID))) {
                    // 已连接该WiFi时先禁用
                    mWifiManager.disableNetwork(wConfiguration.networkId);
                }
            }

            // 真正的连接
            if (mWifiManager.enableNetwork(wConfiguration.networkId, true)) {
                // 等待连接上WiFi，也可能是其他WiFi
                int tryTimes = 5;
                // Up to 5 checks 3 s apart, about 15 s in total. Being connected to a different
                // network counts as a failed check, and polling continues.
                boolean result = false;
                do {
                    sleep(3000);
                    result = isWifiConnected();
                    if (result) {
                        String curSSID = getCurrentWifiSSID();
                        if (curSSID != null && filterQuotedString(curSSID).equalsIgnoreCase(filterQuotedString(wConfiguration.SSID))) {
                            Logc.v(TAG, "wifi connect succeed!");
                        } else {
                            result = false;
                        }
                    }
                } while (--tryTimes > 0 && result == false);
                return result;
            } else {
                Logc.d(TAG, "enable network failed! SSID = " + wConfiguration.SSID);
                return false;
            }
        }
    }

    /*
     * 连接/创建指定SSID的wifi
     * @param config
     * @param ssid
     * @param password
     * @param type
     * */
    private void connect(WifiConfiguration config, String ssid, String password, WifiCipherType type) {

        // Saved SSIDs must be quoted. hiddenSSID makes the platform probe for the network even
        // when it does not broadcast its name.
        config.SSID = convertToQuotedString(ssid);
        config.hiddenSSID = true;

        if (type == WifiCipherType.WIFICIPHER_NOPASS) {// WIFICIPHER_NOPASS
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (type == WifiCipherType.WIFICIPHER_WEP) {// WIFICIPHER_WEP
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            if (password.length() != 0) {
                // Hex keys of 10, 26 or 58 digits are passed raw. Any other key, such as the
                // 5-character ASCII key abcde, is wrapped in quotes.
                int length = password.length();
                // WEP-40, WEP-104, and 256-bit WEP (WEP-232?)
                if ((length == 10 || length == 26 || length == 58) && password.matches("[0-9A-Fa-f]*")) {
                    config.wepKeys[0] = password;
                } else {
                    config.wepKeys[0] = '"' + password + '"';
                }
            }
        } else if (type == WifiCipherType.WIFICIPHER_PSK) {// WIFICIPHER_PSK
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            // An empty password leaves the pre-shared key unset.
            if (password.length() != 0) {
                // A 64-digit hex string is taken as a raw key. Any other password is a passphrase
                // and gets quoted, so secret123 becomes "secret123".
                if (password.matches("[0-9A-Fa-f]{64}")) {
                    config.preSharedKey = password;
                } else {
                    config.preSharedKey = '"' + password + '"';
                }
            }
        }
        // The configuration is then added and enabled; no result is returned to the caller.
        connectWithWifiConfiguration(config);
    }

    /*
     * 连接wifi configuration
     */
    private void connectWithWifiConfiguration(WifiConfiguration config) {
        if (mWifiManager != null) {
            // addNetwork returns -1 on failure. Passing true to enableNetwork disables the other
            // saved networks so that this one is chosen.
            int networkId = mWifiManager.addNetwork(config);
            if (networkId != -1) {
                if (!mWifiManager.enableNetwork(networkId, true)) {
                    Logc.e(TAG, "enable network failed");
                }
            } else {
                Logc.e(TAG, "add network failed");
            }
        }
    }


    /**
     * 创建一个WifiConfiguration
     *
     * @return
     */
    private WifiConfiguration createWifiConfig() {
        // All algorithm and cipher bit sets are cleared, so only the bits set in connect take
        // effect.
        WifiConfiguration configuration = new WifiConfiguration();
        configuration.allowedAuthAlgorithms.clear();
        configuration.allowedGroupCiphers.clear();
        configuration.allowedKeyManagement.clear();
        configuration.allowedPairwiseCiphers.clear();
        configuration.allowedProtocols.clear();
        return configuration;
    }

    /**
     * 从Wi-Fi configuration列表中移除指定SSID的配置
     *
     * @param ssid Wi-Fi SSID
     */
    public void removeNetworkConfig(String ssid) {
        if (mWifiManager != null) {
            WifiConfiguration currentConfig = getWifiConfig(ssid);
            if (currentConfig != null) {
                // The saved entry is removed by its networkId, and saveConfiguration then persists
                // the removal.
                boolean result = mWifiManager.removeNetwork(currentConfig.networkId);
                Logc.d("removeWifiConfig  result:" + result);
                // 写入配置文件
                mWifiManager.saveConfiguration();
            }
        }
    }

    /**
     * 获取加密方式
     *
     * @param wifiInfo
     * @return
     * @category private
     */
    private WifiCipherType getSecurity(ScanResult wifiInfo) {
        // WEP is tested before PSK, so a capability string containing both counts as WEP;
        // [WPA2-PSK-CCMP][ESS] gives PSK.
        if (wifiInfo.capabilities.contains("WEP")) {
            return WifiCipherType.WIFICIPHER_WEP;
        } else if (wifiInfo.capabilities.contains("PSK")) {
            return WifiCipherType.WIFICIPHER_PSK;
        } else {
            return WifiCipherType.WIFICIPHER_NOPASS;
        }
    }

    /**
     * An interruption is caught and only printed, so the wait ends early and the calling loop goes
     * on to its next round.
     */
    private void sleep(long sleeptime) {
        try {
            Thread.sleep(sleeptime);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /*
     * 过滤掉首尾的 引号“”
     * */
    private String filterQuotedString(String ssid) {
        // Empty strings become null. Quotes are removed only when the string both starts and ends
        // with one: "Home" gives Home, while a string with only a leading quote stays unchanged.
        ssid = ssid == null ? null : ssid.length() == 0 ? null : ssid;
        if (ssid != null) {
            if (String.valueOf(ssid.charAt(0)).equals("\"")) {
                ssid = String.valueOf(ssid.charAt(0)).equals("\"") && String.valueOf(ssid.charAt(ssid.length() - 1)).equals("\"") ? ssid
                        .substring(1, ssid.length() - 1) : ssid;
            }
        }
        return ssid;
    }

    /*
     * 将字符两边增加 “”
     * */
    private String convertToQuotedString(String ssid) {
        // Wraps the value in double quotes, the form saved configurations use for SSIDs.
        return "\"" + ssid + "\"";
    }

    /*
     * 将int 转换为 IP
     * */
    public static String intToIp(int addr) {
        return ((addr & 0xFF)) + "." + ((addr >> 8) & 0xFF) + "." + ((addr >> 16) & 0xFF) + "." + (addr >> 24 & 0xFF);
    }


    /**
     * linux命令执行,typeA
     */
    public static boolean ping(String host, int flag, int time) {
        // Sends 3 echo requests (-c 3) and waits up to 2 s for each reply (-W 2). The result is
        // true only when the process exits with status 0.
        String cmd = "ping -c 3 -W 2 " + "www.baidu.com";
        String result = null;
        boolean flags = false;

        try {
            Process p = Runtime.getRuntime().exec(cmd);
            Logc.d("------ping-----");

            InputStream inputStream = p.getInputStream();
            Logc.d("------ping2-----");
            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer buffer = new StringBuffer();
            String line = "";
            // The output is read to the end before waitFor, so the child process cannot stall on a
            // full output pipe.
            while ((line = in.readLine()) != null) {
                Logc.d("------ping3-----");
                buffer.append(line);
            }
            String content = buffer.toString();
            Logc.d("------ping-----", "result content : " + content);

            int status = p.waitFor();

            if (status == 0) {
                result = "success";
                flags = true;
            } else {
                result = "failed";
            }
        } catch (IOException e) {
            result = "IOException";
        } catch (InterruptedException e) {
            result = "InterruptedException";
        } finally {
            // result only labels the outcome in the log; the return value is flags.
            Logc.d("----result---", "result = " + result);
        }

        return flags;
    }


    /**
     * linux命令执行,typeB
     */
    public static boolean ping2(String host, int flag, int time) {
        // 通过Runtime.exec(String command)调用系统ping命令 -w参数是超时时间
        String command = "ping  -w " + time + " " + host;
        // Runtime对象可以调用exec执行系统命令.exec返回的是一个Process对象
        Runtime runtime = Runtime.getRuntime();
        // -w sets an overall deadline in seconds, and with no -c the ping runs until that
        // deadline. For example, time 5 and host h give "ping  -w 5 h".
        Process process = null;
        BufferedReader bfReader = null;
        try {
            // exec(String command)可以调用系统命令 返回的是一个Process对象
            System.out.println(command);
            process = runtime.exec(command);
            if (process == null) {
                return false;
            }
            bfReader = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));
            String line = "";
            // Returns true at the first output line containing ttl= followed by digits, which only
            // reply lines carry. The finally block then closes the reader and destroys the
            // process.
            while ((line = bfReader.readLine()) != null) {
                if (getCheckResult(line) == 1) {
                    return true;
                }
            }
            // 输出中没有ttl时由flag决定结果
            return flag == 0;
        } catch (Exception e) {
            // Any exception, including a missing ping binary, gives false.
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (bfReader != null) {
                    bfReader.close();
                }
                // destroy also stops a ping that is still running after an early return from the
                // read loop.
                if (process != null)
                    process.destroy();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

        }

    }

    public static boolean ping3(String host, int count, int timeout) {
        try {
            // Resolves host, which may involve DNS, then tests reachability within timeout
            // milliseconds. InetAddress.isReachable tries ICMP and can fall back to a TCP probe.
            InetAddress address = InetAddress.getByName(host);
            boolean reachable = address.isReachable(timeout);
            if (reachable) {
                Logc.d("morse", "pingNet onSuccess");
                return true;
            } else {
                Logc.d("morse", "pingNet onFailure");
                // The value 100 marks the retry call, so the retry cannot recurse again; this call
                // still returns false after the retry.
                if (count != 100) {//第一次调用失败后 执行第二次调用
                    ping3("202.108.22.5", 100, 1000);
                }
            }
        } catch (Throwable e) {
            Logc.d("", e);
        }

        return false;
    }

    /**
     * 网络可用性判断
     */
    private static int getCheckResult(String line) {
        // Matches ttl= and digits in any case; a line such as "64 bytes from h: icmp_seq=1 ttl=57
        // time=10 ms" returns 1.
        Pattern pattern = Pattern.compile("(ttl=\\d+)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(line.toLowerCase());
        while (matcher.find())
            return 1;
        return 0;

    }

    /**
     * 根据传入的主机名获取IP地址
     *
     * @param IP
     * @return
     */
    public static String getInetAddress(String IP) {
        try {
            InetAddress ia;
            // Null resolves the local host. An unknown name gives an empty string, not null.
            if (null == IP) {
                ia = InetAddress.getLocalHost();
            } else {
                ia = InetAddress.getByName(IP);
            }
            return ia.getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取外网ip
     */
    public static String getOutNetIp() {
        String result = "";
        try {
            URL cityJsonUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            HttpURLConnection connection = (HttpURLConnection) cityJsonUrl.openConnection();
            // Any status other than 200 returns the initial empty string. After the read loop
            // result is null, so it stays null if no braces are found or the JSON does not parse.
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                StringBuilder builder = new StringBuilder();
                while ((result = reader.readLine()) != null) {
                    builder.append(result + "\n");
                }
                inputStream.close();
                // Takes the text from the first '{' to the first '}'. If either is missing,
                // substring is null and no JSON is parsed.
                int start = builder.indexOf("{");
                int end = builder.indexOf("}");
                String substring = start >= 0 && end > start ? builder.substring(start, end + 1) : null;

                if (substring != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(substring);
                        // optString returns an empty string when the cip field is absent.
                        result = jsonObject.optString("cip");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /*
     * 热点状态
     * */
    public int getWifiApState(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Starts at 14, the value of WIFI_AP_STATE_FAILED, and keeps it when the reflective call
        // fails. The lookup uses the given context, not the stored manager.
        int wifiApState = 14;
        try {
            Method method = wifiManager.getClass().getMethod("getWifiApState");
            wifiApState = (int) method.invoke(wifiManager);
            Logc.i(TAG, "wifi state: " + wifiApState);
        } catch (Exception e) {
            Logc.e(TAG, "Cannot get WiFi AP state" + e);
        }
        return wifiApState;
    }

    /**
     * 获取热点是否开启
     */
    public static boolean isWifiApOpen(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // getDeclaredMethod and getDeclaredField see only members declared on the manager's
            // runtime class itself. The state is compared with that class's own
            // WIFI_AP_STATE_ENABLED, not with the constant here.
            Method method = manager.getClass().getDeclaredMethod("getWifiApState");
            int state = (int) method.invoke(manager);
            Field field = manager.getClass().getDeclaredField("WIFI_AP_STATE_ENABLED");
            int value = (int) field.get(manager);
            if (state == value) {
                return true;
            } else {
                return false;
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return false;
    }

    /*
     * 获取热点SSID
     * */
    public static String getWifiApSsid(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            Method method = manager.getClass().getDeclaredMethod("getWifiApConfiguration");
            // The hotspot configuration is read through a non-public method; any of the three
            // caught reflection failures returns null.
            WifiConfiguration configuration = (WifiConfiguration) method.invoke(manager);
            return configuration.SSID;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 是否属于2.4GHz WiFi
     *
     * @param freq 频率
     */
    public static boolean is24GHzWifi(int freq) {
        // Exclusive bounds in MHz: channel 1 at 2412, channel 13 at 2472 and 2484 are all inside.
        return freq > 2400 && freq < 2500;
    }

    /**
     * 是否属于5GHz WiFi
     *
     * @param freq 频率
     */
    public static boolean is5GHzWifi(int freq) {
        // Exclusive bounds in MHz: 5180 (channel 36) and 5825 (channel 165) are inside, and 4900
        // itself is excluded.
        return freq > 4900 && freq < 5900;
    }


}
