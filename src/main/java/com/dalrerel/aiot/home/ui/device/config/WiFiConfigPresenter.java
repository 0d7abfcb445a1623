/*
 * Runs the phone-side Wi-Fi provisioning and binding flow for one device and reports each stage to
 * a ConfigView. Step 1 gets the device MAC in one of two ways: from a passed record, or by joining
 * the device's access point and sending the router credentials through WifiConfigHelper or the
 * Gizwits SDK helper. The listeners for both helpers are wired once in the constructor. Then
 * queryStatus polls until the device is online and calls networking, and bindV2 is called
 * separately; each retries every QUERY_INTERVAL ms until it succeeds or setStopConfig/onDestroy
 * raise the stop flags. A 130-second countdown, background pings, analytics and bind-error uploads
 * run alongside, and init must follow construction to load the bundle and start.
 */
package com.dalrerel.aiot.home.ui.device.config;

import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.RxTimerUtil;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;
import com.dalrerel.aiot.common.analysis.AnalysisTool;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.api.DeviceImpl;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.RecordBean;
import com.dalrerel.aiot.common.entity.WiFiDeviceStatus;
import com.dalrerel.aiot.common.helper.DataCache;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.WifiStationManager;
import com.dalrerel.aiot.common.helper.WsHelper;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.bean.PingResult;
import com.dalrerel.aiot.home.helper.APHelper;
import com.dalrerel.aiot.home.helper.GizwitsWifiConfigHelper;
import com.dalrerel.aiot.home.helper.PingHelper;
import com.dalrerel.aiot.home.helper.WifiConfigHelper;
import com.dalrerel.aiot.home.utils.GizPKUtils;
import com.dalrerel.aiot.home.utils.NetSpeedUtils;
import com.dalrerel.nfc.lib.common.NFCBind;

import java.util.HashMap;

import org.json.JSONObject;

public class WiFiConfigPresenter {

    /**
     * Delay in milliseconds between retries of queryStatus, networking and bindV2.
     */
    public static final int QUERY_INTERVAL = 300;

    ConfigView configView;
    /**
     * Created on the constructing thread and used for delayed posts in config and
     * checkNetAvailable; checkNetAvailable clears all of its pending callbacks at once.
     */
    Handler handler;
    ProductType.ProductModel productModel;

    //配网类型, 0为NFC配网
    private int configType = 0;
    /**
     * Filled from the bundle in init; its Wi-Fi MAC is the only MAC source for config types 0 and
     * 2.
     */
    private RecordBean recordBean;

    private Context context;
    private AppBasicDialog commonDialog;

    private String routerSsid;
    private String routerPwd;
    private String routerBssid;
    private String productMac = "";

    /**
     * Set by a config timeout, setStopConfig or onDestroy; every retry loop and late callback
     * checks it and bails out instead of rescheduling.
     */
    private boolean stopConfig = false;
    /**
     * Kept equal to stopConfig by setStopConfig, but read only by queryStatus.
     */
    private boolean stopQueryStatus = false;

    /**
     * Set true only by a successful bindV2; when the countdown runs out, a false value makes the
     * view get a bind failure.
     */
    private boolean isFinishStepBind = false;

    private int bindCount = 0;

    private APHelper apHelper;

    /**
     * Static timestamps, shared by all presenter instances. allTestTime marks the start of the
     * flow and testTime marks the last step logged by testTime.
     */
    public static long allTestTime;
    public static long testTime;

    PingResult pingResult;
    /**
     * Static ping output stored by the PingHelper listener and consumed, then reset to null, by
     * the bind-error upload.
     */
    private static String pResult;
    /**
     * Reset in config and set by the ping listener; the countdown starts a new ping only after the
     * previous one has finished.
     */
    private static boolean isPingFinished = false;

    /**
     * Set only by onDestroy so that responses arriving later skip view updates and error
     * reporting.
     */
    private boolean isActivityFinish = false;


    public WiFiConfigPresenter(ConfigView configView, Context context) {
        this.configView = configView;
        this.context = context;

        this.handler = new Handler();

        // Handles the scan for device access points: the scan is unregistered first so it reports
        // only once. Zero results means no AP (reason 2003), more than one asks the user to choose
        // (no analytics), and exactly one is joined.
        apHelper = new APHelper(context, scanResultList -> {
            apHelper.unregisterScan();

            if (scanResultList == null || scanResultList.size() == 0) {
                Logc.e("scanResult list is null");
                configView.onStep1(APHelper.Step.NO_FOUND_AP);
                analysisBindFailure("2003");
                return;
            }

            if (scanResultList.size() > 1) {
                Logc.e("multi scanResult");
                configView.onStep1(APHelper.Step.MULTI_AP);
                return;
            }

            connectAP(scanResultList.get(0));
        });

        // The result enum is matched by name. A send failure restarts config while not stopped; a
        // timeout stops everything and falls into the stopConfig return below. Any other result is
        // treated as the final outcome of step 1.
        WifiConfigHelper.getInstance().setConfigListener((result, mac) -> {

            Logc.i("configResultListener: " + result.name() + ", mac: " + mac);

            if ("CONFIG_ONBOARDING_STOPPED".equalsIgnoreCase(result.name())) {
                return;
            }

            if ("CONFIG_DEVICE_CONFIG_SEND_FAILED".equalsIgnoreCase(result.name())) {
                if (!stopConfig) {
                    Logc.i("reconnect...");
                    WifiConfigHelper.getInstance().stopConfig();
                    WifiConfigHelper.getInstance().startConfig(routerSsid, routerBssid, routerPwd);
                    return;
                }
            } else if ("CONFIG_DEVICE_CONFIG_TIMEOUT".equals(result.name())) {
                stopConfig = true;
                WifiConfigHelper.getInstance().stopConfig();
                WifiConfigHelper.getInstance().stopTimer();
                configView.onStep1(APHelper.Step.FAILURE);
            }
            //未配网成功 但配置结束
            if (stopConfig) {
                Logc.i("stopConfig--------");
                return;
            }

            //已经配网成功
            if (WifiConfigHelper.getInstance().isConfigSuccess()) {
                return;
            }

            // Marks the moment step 1 finished, whether or not a MAC was received.
            DataCache.CONFIG_START_TIME = System.currentTimeMillis();

            if (mac != null) {
                testTime("config ap");
                Logc.i("currentWifiSSID: " + WifiStationManager.getInstance().getCurrentWifiSSID());

                // Normalizes the MAC, e.g. "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF"; any other
                // length than 12 after stripping colons counts as invalid.
                productMac = mac.replace(":", "").toUpperCase();
                if (productMac.length() != 12) {
                    configView.onStep1(APHelper.Step.FAILURE);
                    ToastUtils.getInstance().showCustomToast("MAC地址不合法");
                    analysisBindFailure("2004");
                } else {
                    // Marking success makes later listener calls return early at the
                    // isConfigSuccess check.
                    WifiConfigHelper.getInstance().setConfigSuccess(true);
                    configView.onMac(productMac);
                    configView.onStep1(APHelper.Step.SUCCESS);
                }
            } else {
                configView.onStep1(APHelper.Step.FAILURE);
                analysisBindFailure("2004");
            }

            // Reached on both success and failure, so the helper never keeps sending after a final
            // result.
            WifiConfigHelper.getInstance().stopConfig();
            WifiConfigHelper.getInstance().stopTimer();
        });

        // Gizwits path: here the MAC is used as received, without stripping colons, and must
        // already be 12 characters. A success for a product key that GizPKUtils does not know is
        // ignored without any view update.
        GizwitsWifiConfigHelper.getInstance().setConfigListener(new GizWifiSDKListener() {
            @Override
            public void didSetDeviceOnboarding(GizWifiErrorCode result, String mac, String did, String productKey) {
                super.didSetDeviceOnboarding(result, mac, did, productKey);
                Logc.d("GizwitsWifiConfig", "result =" + result + " ,mac =" + mac + " ,pk =" + productKey);
                if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                    if (GizPKUtils.isExistPK(productKey)) {
                        if (!TextUtils.isEmpty(mac)) {
                            productMac = mac;
                            if (mac.length() != 12) {
                                configView.onStep1(APHelper.Step.FAILURE);
                                ToastUtils.getInstance().showCustomToast("MAC地址不合法");
                                analysisBindFailure("2004");
                                return;
                            }
                            configView.onMac(productMac);
                            configView.onStep1(APHelper.Step.SUCCESS);
                            // The success toast with the MAC appears only when
                            // AppAgent.currentServer is not 0.
                            if (AppAgent.currentServer != 0) {
                                ToastUtils.getInstance().showCustomToast("配置成功 : " + mac);
                            }
                        } else {
                            configView.onStep1(APHelper.Step.FAILURE);
                            analysisBindFailure("2004");
                        }
                    }
                } else if (result != GizWifiErrorCode.GIZ_SDK_ONBOARDING_STOPPED && result != GizWifiErrorCode.GIZ_SDK_CLIENT_NOT_AUTHEN) {
                    configView.onStep1(APHelper.Step.FAILURE);
                    analysisBindFailure("GizWifiErrorCode:" + result + ", eventID:" + result.getResult());
                }
            }
        });

        // Only records the ping output; the countdown and the bind-error upload poll these static
        // fields.
        PingHelper.getInstance().setPingListener(pingResult -> {
            pResult = pingResult;
            isPingFinished = true;
        });
    }

    public void init(Bundle bundle) {
        init(bundle, null);
    }

    /**
     * With a null bundle the type stays 0 and the router fields stay null, so config falls into
     * the record-MAC branch.
     */
    public void init(Bundle bundle, ProductType.ProductModel productModel) {
        if (bundle != null) {
            recordBean = bundle.getParcelable("record_info");
            configType = bundle.getInt("config_type", 0);
            routerSsid = bundle.getString("ssid");
            routerBssid = bundle.getString("bssid");
            routerPwd = bundle.getString("pass");
        }
        this.productModel = productModel;

        Logc.i("configType: " + configType);
        config(recordBean);
    }

    /**
     * Types other than 0 and 2 take the access-point path. For 0 and 2 the MAC comes from the
     * record after a 1.5-second delay. A missing record or MAC fails step 1 with reason 2004.
     */
    public void config(RecordBean recordBean) {
        if (configType != 0 && configType != 2) {
            testTime = System.currentTimeMillis();
            allTestTime = System.currentTimeMillis();
            APConfig();
        } else if (recordBean != null && recordBean.getWifiMac() != null) {
            handler.postDelayed(() -> {
                productMac = recordBean.getWifiMac();
                configView.onMac(productMac);
                configView.onStep1(APHelper.Step.SUCCESS);
                testTime = System.currentTimeMillis();
                allTestTime = System.currentTimeMillis();
            }, 1500);
        } else {
            analysisBindFailure("2004");
            configView.onStep1(APHelper.Step.FAILURE);
        }
        // Cleared here so the countdown does not start a second ping before the first PingHelper
        // result arrives.
        isPingFinished = false;
    }

    /**
     * If the phone is already on one of the two device-AP SSID prefixes, config starts at once.
     * The underscore prefix uses WifiConfigHelper with its timer, the dash prefix uses the Gizwits
     * helper. Otherwise a scan for the underscore prefix starts, and its callback in the
     * constructor continues the flow.
     */
    private void APConfig() {
        String currentWifiSSID = WifiStationManager.getInstance().getCurrentWifiSSID();
        if (currentWifiSSID != null &&
                (currentWifiSSID.startsWith("supor_") || currentWifiSSID.startsWith("SUPOR-"))) {
            Logc.i("already connected ap, start config ssid: " + routerSsid + ", ap: " + currentWifiSSID);
            if (currentWifiSSID.startsWith("supor_")) {
                WifiConfigHelper.getInstance().startConfig(routerSsid, routerBssid, routerPwd);
                WifiConfigHelper.getInstance().startTimer();
            } else {
                GizwitsWifiConfigHelper.getInstance().startConfig(routerSsid, routerPwd);
            }
        } else {
            apHelper.getScanResultList("supor_");
        }
    }

    /**
     * Joins the chosen device AP. On success it sends the router credentials and starts the helper
     * timer; on failure it reports CONN_AP_FAILURE with reason 2005.
     */
    private void connectAP(ScanResult result) {
        Logc.i("start connect ap---------routerSsid= " + routerSsid + ", ap: " + result.SSID);
        apHelper.connectAP(result, success -> {
            // A join result that arrives after stopping is dropped, so config is never started for
            // an abandoned flow.
            if (stopConfig) {
                Logc.i("stopConfig--------");
                return;
            }

            if (success) {
                Logc.i("connect ap success: start config, routerSsid= " + routerSsid);
                testTime("connect ap");
                WifiConfigHelper.getInstance().startConfig(routerSsid, routerBssid, routerPwd);
                WifiConfigHelper.getInstance().startTimer();
            } else {
                Logc.e("onResult: connect ap failed");
                configView.onStep1(APHelper.Step.CONN_AP_FAILURE);
                analysisBindFailure("2005");
            }
        });
    }

    //轮询查询设备状态 on
    public void queryStatus(String mac) {
        Logc.i("queryStatus mac: " + mac);
        // Each response schedules at most one more call, so only one poll is outstanding at a
        // time. Once the device reports online, polling ends and networking takes over.
        DeviceImpl.getInstance().queryStatus(mac).subscribe(data -> {
            // After a stop, the response still in flight does the reporting: a bind error at step
            // 3 if the device is still offline, plus an analytics event with isAnalysis false.
            if (stopQueryStatus && !isActivityFinish) {
                Logc.d("stopQueryStatus--------");
                //查询失败时上报配网错误
                if (!data.data.isStatus()) {
                    pushBindError(3, mac);
                }
                analysisBindFailure("2007", "snoti_device_offline", false);
                return;
            }
            if (isActivityFinish) return;
            if (data.data.isStatus()) {
                testTime("wifi status on");
                networking(mac);
            } else {
                if (!stopQueryStatus) {
                    ThreadUtils.execute(() -> queryStatus(mac), QUERY_INTERVAL);
                }
            }
        }, e -> {
            Logc.e("queryStatus error: " + e.getMessage());
            if (!stopQueryStatus) {
                ThreadUtils.execute(() -> queryStatus(mac), QUERY_INTERVAL);
            } else {
                //网络异常: 查询失败时上报配网错误
                pushBindError(3, mac);
                analysisBindFailure("2007", e.getMessage());
            }
        });
    }

    /**
     * Polls every 1200 ms no matter what the device reports; the result is used only in the
     * failure event sent once stopConfig is set.
     */
    public void apiQueryStatus(String mac) {
        Logc.i("apiQueryStatus mac: " + mac);
        DeviceImpl.getInstance().apiQueryStatus(mac).subscribe(data -> {
            if (stopConfig) {
                analysisBindFailure("2007", "api_device_offline: " + data.data);
                Logc.i("stopConfig--------");
                return;
            }
            ThreadUtils.execute(() -> apiQueryStatus(mac), 1200);
        }, e -> {
            Logc.e("apiQueryStatus error: " + e.getMessage());
            if (!stopConfig) {
                ThreadUtils.execute(() -> apiQueryStatus(mac), 1200);
            } else {
                analysisBindFailure("2007", "apiQuery: " + e.getMessage());
            }
        });
    }

    /**
     * Does nothing without a productModel because the request needs its pid and network type.
     */
    public void networking(String mac) {
        if (productModel == null) return;

        DeviceImpl.getInstance().networking(mac, productModel.pid, productModel.networkType).subscribe(data -> {
            Logc.i("networking result: " + data.toString());
            // After a stop, the in-flight response only reports: a failed reply gives a toast and
            // a bind error at step 4, while a successful one is dropped.
            if (stopConfig && !isActivityFinish) {
                Logc.i("stopConfig--------");
                //networking failure
                if (!data.isSuccess()) {
                    ToastUtils.getInstance().showCustomToast(data.msg);
                    pushBindError(4, mac);
                }
                return;
            }
            if (isActivityFinish) return;

            // On success the websocket is initialized before sendWifiType, which waits for the
            // connection. The view gets the response data as JSON with the mac field added.
            if (data.isSuccess() && data.data != null) {
                WsHelper.getInstance().init(AppAgent.getApp(), true);
                GlobalDataCache.getBindDevice();
                sendWifiType(mac);
                JSONObject scuData = new JSONObject(GsonUtil.getInstance().toJson(data.data));
                scuData.put("mac", mac);
                configView.onStep3(scuData.toString());
                Logc.i("lllll-networking success cost: " + (System.currentTimeMillis() - allTestTime) / 1000f);
            } else {
                // A logged-out account (code 1009) stops all loops here; any other failure code
                // retries after QUERY_INTERVAL.
                if (!checkLoginStatus(data.code)) return;

                if (!stopConfig) {
                    ThreadUtils.execute(() -> networking(mac), QUERY_INTERVAL);
                }
            }
        }, e -> {
            Logc.e("networking error: " + e.getMessage());
            if (!stopConfig) {
                ThreadUtils.execute(() -> networking(mac), QUERY_INTERVAL);
            } else {
                pushBindError(4, mac);
                ToastUtils.getInstance().showCustomToast("networking: " + e.getMessage());
            }
        });
    }

    //绑定
    public void bindV2(String mac) {
        if (productModel == null) return;

        //绑定前缓存
        AppAgent.addNewDeviceCache(mac);

        DeviceImpl.getInstance().bindV2(mac, productModel.pid, productModel.networkType).subscribe(data -> {
            Logc.i("bindV2 result: " + data.toString());

            if (stopConfig && !isActivityFinish) {
                Logc.i("stopConfig--------");
                //bindV2 error
                if (!data.isSuccess()) {
                    ToastUtils.getInstance().showCustomToast(data.msg);
                }
                return;
            }
            if (isActivityFinish) return;

            // A successful reply both notifies the view with the device info and sets
            // isFinishStepBind, which keeps the countdown end from reporting a bind failure.
            if (data.isSuccess() && data.data != null) {
                GlobalDataCache.getBindDevice();
                configView.onStepBind(1, data.data);
                isFinishStepBind = true;
                Logc.i("lllll-bindV2 success cost: " + (System.currentTimeMillis() - allTestTime) / 1000f);
            } else {

                //绑定失败
                isFinishStepBind = false;

                if (!checkLoginStatus(data.code)) return;

                if (!stopConfig) {
                    ThreadUtils.execute(() -> bindV2(mac), QUERY_INTERVAL);
                }
            }
        }, e -> {
            isFinishStepBind = false;
            Logc.e("bindV2 error: " + e.getMessage());
            if (!stopConfig) {
                ThreadUtils.execute(() -> bindV2(mac), QUERY_INTERVAL);
            } else {
                ToastUtils.getInstance().showCustomToast("bindV2: " + e.getMessage());
            }
        });
    }

    //校验登录
    private boolean checkLoginStatus(int code) {
        switch (code) {
            case 1009://用户已注销，请重新登录
                ToastUtils.getInstance().showCustomToast("用户已被注销，请重新登录");
                setStopConfig(true);
                configView.onCloseAccount();
                return false;
        }
        return true;
    }

    //延时2秒通过websocket发送wifiType, 失败则重试
    public void sendWifiType(String mac) {
        ThreadUtils.execute(() -> {
            Logc.e("sendWifiType: ");
            if (WsHelper.getInstance().isCloseConnectionWebsocket()) {
                Logc.e("isCloseConnectionWebsocket: true ");
                sendWifiType(mac);
                return;
            }
            com.alibaba.fastjson.JSONObject wifiTypeJson = new com.alibaba.fastjson.JSONObject();
            wifiTypeJson.put("wifiType", 1);
            boolean status = WsHelper.getInstance().c2sWrite(mac, null, wifiTypeJson.toJSONString());
            if (!status) {
                sendWifiType(mac);
            }
        }, 2000);
    }

    //上报配网过程中的错误信息
    public void pushBindError(int bindStep, String mac, int bindType, String nfcDown, String nfcUp, String pid, String ssid, String password) {
        final String phoneBrand = SystemUtils.getBrand();
        final String phoneModel = SystemUtils.getSystemModel();
        ThreadUtils.execute(() -> {
            for (int i = 0; i < 4; i++) {
                SystemClock.sleep(1000);
                if (pResult != null) {
                    DeviceImpl.getInstance().pushBindError(phoneBrand, phoneModel, bindStep, mac, bindType, nfcDown, nfcUp, pid, ssid, password, pResult, GlobalDataCache.bleNetworkLogs)
                            .subscribe(data -> {
                                NFCBind.clear();
                                Logc.i("pushBindError result: " + data.toString());
                            }, e -> {
                                NFCBind.clear();
                                Logc.e("pushBindError error: " + e.getMessage());
                            });
                    // Cleared after use so a later report does not resend an old ping result.
                    pResult = null;
                    return;
                }
            }
            DeviceImpl.getInstance().pushBindError(phoneBrand, phoneModel, bindStep, mac, bindType, nfcDown, nfcUp, pid, ssid, password, pResult == null ? "" : pResult, GlobalDataCache.bleNetworkLogs)
                    .subscribe(data -> {
                        NFCBind.clear();
                        Logc.i("pushBindError result: " + data.toString());
                    }, e -> {
                        NFCBind.clear();
                        Logc.e("pushBindError error: " + e.getMessage());
                    });
            pResult = null;
        });
    }

    /**
     * Maps configType 0 to bind type 1 and every other type to 2. The product pid is an empty
     * string when no productModel was set.
     */
    private void pushBindError(int bindStep, String mac) {
        int bindType = configType == 0 ? 1 : 2;
        if (bindType == 2) {
            NFCBind.clear();
        }
        pushBindError(bindStep, mac, bindType, NFCBind.nfcDown, NFCBind.nfcUp, productModel == null ? "" : productModel.pid, routerSsid, routerPwd);
    }

    /**
     * Logs the seconds since the previous mark and restarts the mark; a 2500 ms gap logs 2.5.
     */
    private void testTime(String event) {
        Logc.i("lllll-" + event + " cost: " + (System.currentTimeMillis() - testTime) / 1000f);
        testTime = System.currentTimeMillis();
    }

    /**
     * 显示对话框
     */
    public void showDialog(String title, String content, DialogInterface.OnClickListener cancel, DialogInterface.OnClickListener confirm) {
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(context, false);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setNegativeButton(R.string.bind_give_up_add, cancel);
        builder.setPositiveButton(R.string.bind_wait, confirm);
        commonDialog = builder.create();
        commonDialog.setCancelable(false);
        commonDialog.show();
    }

    public void closeDialog() {
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
    }

    public boolean isDialogShow() {
        return commonDialog != null && commonDialog.isShowing();
    }

    /**
     * Counts down from 130 and passes the remaining seconds to the view on every tick. While more
     * than 3 seconds remain, a finished ping is followed by a new one sized to the time left. A
     * negative count ends the flow: bind failure if bindV2 has not succeeded, then onStep3(null).
     */
    public void startTimer() {
        RxTimerUtil.countdown(130, count -> {
            if (configView != null) {
                if (count >= 0) {
                    int countTime = (int) count;
                    configView.countdown(countTime);
                    //剩余时间大于3秒时继续ping api接口
                    if (isPingFinished && count > 3) {
                        isPingFinished = false;
                        PingHelper.getInstance().startPing(countTime, "iotdev.appliance.example");
                    }
                } else {
                    if (!isFinishStepBind) {
                        configView.onStepBind(0, null);
                    }
                    configView.onStep3(null);
                }

            }
        });
        // The first ping covers the full 130 seconds; later ones are started only from the tick
        // callback above.
        PingHelper.getInstance().startPing(130, "iotdev.appliance.example");
    }

    public void stopTimer() {
        RxTimerUtil.cancelCountdown();
    }

    /**
     * Reports a network check to the view. If no ping callback has arrived after 6 seconds, an
     * empty PingResult is sent as step 2 result 1. A callback cancels that fallback by clearing
     * all pending handler callbacks.
     */
    public void checkNetAvailable() {
        NetSpeedUtils.getRxNetSpeed(context);
        handler.postDelayed(() -> {
            pingResult = new PingResult();
            configView.onStep2(1, pingResult);
        }, 6000);
        ThreadUtils.execute(() -> NetSpeedUtils.ping("www.baidu.com", 8, 5, new NetSpeedUtils.PingCallback() {

            @Override
            public void onPing(int status) {
                // Only status 1 is reported, and as step value 0 with no result.
                if (status == 1) {
                    Logc.d("onPing: ");
                    handler.removeCallbacksAndMessages(null);
                    configView.onStep2(0, null);
                }
            }

            @Override
            public void onPingResult(PingResult result) {
                Logc.d("onPingResult: " + result.toString());
                handler.removeCallbacksAndMessages(null);
                // Kept so that later failure analytics include packet loss, delay, RSSI and rate.
                pingResult = result;
                configView.onStep2(1, result);
            }
        }));
    }

    /**
     * Keeps both stop flags equal; passing true ends every polling and retry loop after its
     * current request.
     */
    public void setStopConfig(boolean stopConfig) {
        this.stopConfig = stopConfig;
        stopQueryStatus = stopConfig;
    }

    /**
     * Raises the flags before stopping the helpers so that callbacks still arriving see the
     * stopped state and also skip error reporting.
     */
    public void onDestroy() {
        stopTimer();
        stopConfig = true;
        stopQueryStatus = true;
        isActivityFinish = true;
        WifiConfigHelper.getInstance().stopConfig();
        WifiConfigHelper.getInstance().stopTimer();
        GizwitsWifiConfigHelper.getInstance().stopConfig();
        PingHelper.getInstance().stopPing();
        apHelper.destroy();
    }

    public void analysisBindFailure(String failureReason) {
        analysisBindFailure(failureReason, null);
    }

    public void analysisBindFailure(String failureReason, String failureMsg) {
        analysisBindFailure(failureReason, failureMsg, true);
    }

    /**
     * Builds the failure event. bind_type is NFC only for configType 0, and bind_step is always
     * "2000". The network fields are added only once checkNetAvailable has set pingResult.
     */
    public void analysisBindFailure(String failureReason, String failureMsg, boolean isAnalysis) {
        HashMap<String, String> params = new HashMap<>();
        params.put("bind_type", configType == 0 ? "NFC" : "AP");
        params.put("wifi_name", routerSsid);
        params.put("product_mac", productMac);
        params.put("bind_step", "2000");
        params.put("failure_reason", failureReason);

        if (!TextUtils.isEmpty(failureMsg)) {
            params.put("failure_msg", failureMsg);
        }
        if(pingResult != null) {
            params.put("network_packetloss", pingResult.loss);
            params.put("network_delay", pingResult.avgRtt);
            params.put("network_devices", String.valueOf(connectedNum));
            WifiInfo wifiInfo = WifiStationManager.getInstance().getConnectionWifiInfo();
            if(wifiInfo != null) {
                params.put("network_rssi", String.valueOf(wifiInfo.getRssi()));
            }
            params.put("network_rate", String.valueOf(NetSpeedUtils.getRxNetSpeed(context)));
        }
        AnalysisTool.bindFailureEvent(params, isAnalysis);
    }

    int connectedNum = 0;

    /**
     * Callbacks the presenter uses to drive the screen.
     */
    public interface ConfigView {

        /* 第一阶段配网结果 */
        void onStep1(APHelper.Step step);

        /**
         * Called with 0 and null when the ping reports status 1, and with 1 and a result (possibly
         * an empty fallback) otherwise.
         */
        void onStep2(int step, PingResult pingResult);

        void onMac(String mac);

        /* 绑定结果 */
        void onStepBind(int step, DeviceInfo deviceInfo);

        /**
         * Gets the networking response as a JSON string, or null when the countdown ends.
         */
        void onStep3(String scuData);

        void onCloseAccount();

        /**
         * Gets the seconds remaining in the 130-second countdown.
         */
        void countdown(int time);
    }
}
