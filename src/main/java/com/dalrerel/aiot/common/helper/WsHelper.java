package com.dalrerel.aiot.common.helper;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.constact.AppGlobalHost;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.websocket.ConnectCallback;
import com.dalrerel.aiot.websocket.ErrorMessage;
import com.dalrerel.aiot.websocket.WsManager;

/**
 * The device channel: a websocket (WsManager) to the device cloud, at ws(s)://&lt;API host&gt;/ws/app/v1.
 * After connecting it logs in with the channel account of the device tree (thirdUid/thirdToken).
 * Messages are JSON {"cmd": ..., "data": {...}}: the app sends c2s_write (did, attrs) and c2s_read
 * (did, names); the cloud sends s2c_noti (did, attrs: a device's data) and s2c_online_status (did,
 * online), which go to the mini programs (reportCmd / reportOnline) and to the pages
 * ("tag_SNOTI" / "tag_online_status").
 */
public class WsHelper {
    private static final String TAG = "WsHelper";
    private static final WsHelper instance = new WsHelper();

    /**
     * Both are set from websocket callbacks on other threads, hence volatile. connecting keeps a
     * second connect from starting while one is open; loggedIn follows login_res.
     */
    private volatile boolean connecting;
    private volatile boolean loggedIn;

    private WsHelper() {
    }

    public static WsHelper getInstance() {
        return instance;
    }

    /**
     * Connects the channel (a signed-in user only) and logs in once the device tree is loaded;
     * reConnect drops an open connection first.
     */
    public void init(Context context, boolean reConnect) {
        if (!AppAgent.isLogin()) {
            return;
        }
        ThreadUtils.execute(() -> {
            // The open check and setting connecting happen together under the lock, so two inits
            // at once make only one connection. The connect itself runs outside the lock.
            synchronized (this) {
                if (reConnect) {
                    // exit() also clears loggedIn, so the next login sends a new login_req.
                    exit();
                }
                // Already open: only log in. login() does nothing if the channel is already logged
                // in or the device tree has no token yet.
                if (!WsManager.getInstance().isCloseConnectionWebsocket()) {
                    login();
                    return;
                }
                if (connecting) {
                    return;
                }
                connecting = true;
            }
            // A closed connection is kept by the websocket library until dropped; connect only
            // makes a new one when none is kept.
            WsManager.getInstance().logout();
            WsManager.getInstance().init(context, wsUrl());
            // Set before connect so messages arriving right after the connection opens are
            // handled.
            WsManager.getInstance().setOnReceiveMessageListener(this::onReceived);
            WsManager.getInstance().connect(new ConnectCallback() {
                @Override
                public void onSuccess(String msg) {
                    connecting = false;
                    // If deviceTree is not loaded yet this sends nothing. getBindDevice calls init
                    // again after loading, and that call logs in.
                    login();
                }

                @Override
                public void onError(ErrorMessage error) {
                    // Cleared so that a later init can make a new connection.
                    connecting = false;
                    loggedIn = false;
                    Logc.e(TAG, "websocket closed: " + error.getCode() + " " + error.getMsg());
                }
            });
        });
    }

    private static String wsUrl() {
        Uri host = Uri.parse(AppGlobalHost.getHost());
        // http maps to ws; anything else, including https or no scheme, maps to wss.
        String scheme = "http".equalsIgnoreCase(host.getScheme()) ? "ws" : "wss";
        // The encoded authority keeps any port; the API host's own path is not used.
        return scheme + "://" + host.getEncodedAuthority() + "/ws/app/v1";
    }

    private void login() {
        // Sends at most one login_req per session and needs the channel account from the device
        // tree.
        if (loggedIn || GlobalDataCache.deviceTree == null || TextUtils.isEmpty(GlobalDataCache.deviceTree.thirdToken)) {
            return;
        }
        JSONObject data = new JSONObject();
        data.put("uid", GlobalDataCache.deviceTree.thirdUid);
        data.put("token", GlobalDataCache.deviceTree.thirdToken);
        data.put("auto_subscribe", true);
        send("login_req", data);
    }

    private boolean send(String cmd, JSONObject data) {
        // Nothing is queued while the channel is closed; the caller gets false.
        if (WsManager.getInstance().isCloseConnectionWebsocket()) {
            return false;
        }
        JSONObject message = new JSONObject();
        message.put("cmd", cmd);
        message.put("data", data);
        WsManager.getInstance().sendMessage(message.toJSONString());
        return true;
    }

    /**
     * Writes attrs (a JSON object, e.g. {"wifiType":1}) to the device; did may be null, then the
     * device is found by its mac. False when the channel is closed or the device unknown.
     */
    public boolean c2sWrite(String mac, String did, String attrs) {
        // An explicit did is used as given, even for a device not in the tree; mac is only a
        // fallback.
        String deviceDid = didOf(mac, did);
        if (deviceDid == null) {
            return false;
        }
        JSONObject data = new JSONObject();
        data.put("did", deviceDid);
        // attrs must be a JSON object. Invalid JSON makes fastjson throw to the caller.
        data.put("attrs", JSON.parseObject(attrs));
        return send("c2s_write", data);
    }

    public boolean c2sWrite(String did, String attrs) {
        return c2sWrite(null, did, attrs);
    }

    /**
     * Asks the device for the data points named in names (a JSON array, e.g. ["power"]); they
     * come back as an s2c_noti.
     */
    public boolean c2sRead(String mac, String did, String names) {
        String deviceDid = didOf(mac, did);
        if (deviceDid == null) {
            return false;
        }
        JSONObject data = new JSONObject();
        data.put("did", deviceDid);
        data.put("names", JSON.parseArray(names));
        return send("c2s_read", data);
    }

    /**
     * 1 when the device with this mac is online, else 0.
     */
    public int getOnOffStatus(String mac) {
        DeviceInfo device = deviceOf(mac, null);
        // Reflects the last s2c_online_status or the loaded device list. An unknown mac counts as
        // offline.
        return device != null && device.wifiData != null && device.wifiData.status ? 1 : 0;
    }

    public boolean isCloseConnectionWebsocket() {
        return WsManager.getInstance().isCloseConnectionWebsocket();
    }

    /**
     * Closes the channel (e.g. on logout).
     */
    public void exit() {
        loggedIn = false;
        WsManager.getInstance().logout();
    }

    private void onReceived(String msg) {
        JSONObject message;
        try {
            // fastjson throws JSONException, a RuntimeException, on bad JSON. The message is
            // logged and dropped so the listener keeps running.
            message = JSON.parseObject(msg);
        } catch (RuntimeException e) {
            Logc.e(TAG, "not a channel message: " + msg);
            return;
        }
        String cmd = message.getString("cmd");
        JSONObject data = message.getJSONObject("data");
        // Checked before the data test below: a login_res without data means not logged in.
        if ("login_res".equals(cmd)) {
            loggedIn = data != null && data.getBooleanValue("success");
            return;
        }
        if (data == null) {
            return;
        }
        String did = data.getString("did");
        DeviceInfo device = deviceOf(null, did);
        // mac is null for a did not in the device tree. The message is still passed to the mini
        // programs and the pages.
        String mac = device != null ? device.uid : null;
        if ("s2c_noti".equals(cmd)) {
            String attrs = data.getString("attrs");
            if (device != null) {
                // Kept as the device's latest data, as the raw JSON string.
                device.originalData = attrs;
            }
            SuporPresenter.getInstance().reportCmd(mac, did, attrs);
            RxBus3.getInstance().post("tag_SNOTI", data);
        } else if ("s2c_online_status".equals(cmd)) {
            boolean online = data.getBooleanValue("online");
            if (device != null && device.wifiData != null) {
                device.wifiData.status = online;
            }
            SuporPresenter.getInstance().reportOnline(mac, did, online ? 1 : 0);
            RxBus3.getInstance().post("tag_online_status", did);
        }
    }

    private static String didOf(String mac, String did) {
        if (!TextUtils.isEmpty(did)) {
            return did;
        }
        DeviceInfo device = deviceOf(mac, null);
        return device != null && device.wifiData != null ? device.wifiData.did : null;
    }

    /**
     * The bound device with this mac (uid) or did.
     */
    private static DeviceInfo deviceOf(String mac, String did) {
        if (GlobalDataCache.deviceTree == null || GlobalDataCache.deviceTree.device == null) {
            return null;
        }
        // Within each device, mac is compared before did, and both ignore case. The first match is
        // returned.
        for (DeviceInfo device : GlobalDataCache.deviceTree.device) {
            if (mac != null && mac.equalsIgnoreCase(device.uid)) {
                return device;
            }
            if (did != null && device.wifiData != null && did.equalsIgnoreCase(device.wifiData.did)) {
                return device;
            }
        }
        return null;
    }
}
