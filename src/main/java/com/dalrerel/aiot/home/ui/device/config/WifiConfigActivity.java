/*
 * Runs one device's Wi-Fi provisioning screen. It reads the product, router credentials and config
 * type from the launching intent and hands them to WiFiConfigPresenter, then shows the presenter's
 * callbacks (onMac, onStep1, onStepBind, onStep2, onStep3) through WifiConfigContainer and the
 * header views. A BLE scan runs alongside; while startBleListener is true its callback keeps
 * advertisements carrying the device MAC and records their step and error codes in
 * GlobalDataCache. NFC foreground dispatch lives between onResume and onPause, and a tag read
 * while the NFC popup shows restarts provisioning for the tapped device. On leaving,
 * finishAllConfig picks home, the device page or nothing from the mac, bind and network flags.
 */
package com.dalrerel.aiot.home.ui.device.config;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.callback.OnItemClickListener;
import com.android.baseconfig.common.utils.DateTimeUtils;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseConfigActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.RecordBean;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.ConfigActivityManager;
import com.dalrerel.aiot.common.helper.DataCache;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.NFCHelper;
import com.dalrerel.aiot.common.helper.WifiStationManager;
import com.dalrerel.aiot.common.ui.dialogs.AnewPowerDialog;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.bean.PingResult;
import com.dalrerel.aiot.home.databinding.ActivityWifiConfigBinding;
import com.dalrerel.aiot.home.helper.APHelper;
import com.dalrerel.aiot.home.utils.PopUtils;
import com.dalrerel.nfc.lib.common.NFCBind;
import com.dalrerel.nfc.lib.utils.HexUtil;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WifiConfigActivity extends BaseConfigActivity<NoViewModel, ActivityWifiConfigBinding> implements WiFiConfigPresenter.ConfigView {
    /**
     * Static, so its value outlives any single instance of this screen; onStep1 reads it to decide
     * whether SUCCESS leads to a network check or straight to binding.
     */
    public static boolean hasStepTwo = false;
    private WiFiConfigPresenter presenter;
    private ProductType.ProductModel productModel;
    private Bundle bundle;
    private PingResult pingResult;
    private WifiConfigContainer configContainer;
    private boolean isActivityFinish;
    private ScanCallback callback;
    private BroadcastReceiver bluetoothReceiver;
    private boolean startBleListener;
    private Handler handler;
    /**
     * Ordinal of the APHelper.Step that last asked for SelectWifiActivity; -1 means none, and the
     * give-up dialog's cancel branch replays the jump only when this is set.
     */
    private int step1Type = -1;
    /**
     * Set when jumpSelectWiFi was refused because a presenter dialog was showing, so the jump can
     * be retried after that dialog closes.
     */
    private boolean wantJumpSelectPage = false;
    private int jumpFrom;
    /**
     * True when onStep1 found an existing device for the MAC before binding; finishAllConfig uses
     * it to tell a MAC-initiated bind from a mini-program one.
     */
    private boolean isBind = false;
    private boolean isNetworkSuccess = false;
    /**
     * Upper-cased MAC reported by onMac; compared without case to the MAC in BLE advertisements
     * and to macByTiny.
     */
    private String mac;
    private String routerSsid;
    private String routerBssid;
    private String routerPwd;
    private String macByTiny;
    /**
     * Hex of the last advertisement processed, so repeats of the same packet are neither logged
     * nor counted twice.
     */
    private String lastBroadcastPkg;
    private DeviceInfo bindDeviceInfo = null;
    private int networkCount = 0; // 配网次数；=0 一次没配网 》0配网
    private boolean ifStep1Finish = false; // nfc配网step1是否完成
    private boolean ifStartStep11 = false; // 配网成功，是否开始13. 用于区分是否ping成功
    private int configType = 0;// 0 NFC配网；2 AP配网

    @Override
    protected int resourceId() {
        return R.layout.activity_wifi_config;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter field is static and is set to null in onDestroy, so it must be checked
        // before use.
        if (null != NfcUtils.mNfcAdapter) {
            NfcUtils.configNfc(this);
            // Null filters and tech lists route every NFC intent to this activity's onNewIntent
            // while it is in the foreground.
            NfcUtils.mNfcAdapter.enableForegroundDispatch(this, NfcUtils.mPendingIntent, null, null);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        NfcUtils.init(this);
        PopUtils.getInstance().initNFCPop(this);
    }

    @Override
    public void initView() {
        bindingView.setViewM(this);
        handler = new Handler();
        presenter = new WiFiConfigPresenter(this, this);
        // Shared by the toolbar back icon and the negative button, matching onBackPressed. An
        // enabled next button means the flow has ended and finishAllConfig picks a destination;
        // otherwise provisioning is still running, so the screen is simply dropped and failure
        // code "2006" is passed to the presenter.
        View.OnClickListener onClickListener = v -> {
            if (bindingView.btnNextStep.isEnabled()) {
                finishAllConfig();
            } else {
                ConfigActivityManager.removeActivity(this);
                presenter.analysisBindFailure("2006");
                finish();
            }
        };
        bindingView.toolbar.setIvLeftOnClickListener(onClickListener);
        bindingView.negativeBtn.setOnClickListener(onClickListener);
        bindingView.toolbar.setRightIcon(R.mipmap.ic_nt_question);
        bindingView.toolbar.setIvRightOnClickListener(v -> {
            ARouter.getInstance().build("/ft_home/NetworkQuestionsActivity").navigation(this);
        });
        Intent intent = getIntent();
        // Without extras the screen closes at once; the presenter already exists, so onDestroy can
        // still call it.
        if (intent == null || intent.getExtras() == null) {
            finish();
            return;
        }
        productModel = (ProductType.ProductModel) intent.getSerializableExtra("productModel");
        macByTiny = intent.getStringExtra("mac");
        jumpFrom = intent.getIntExtra("jumpFrom", 0);
        if (productModel == null) {
            Logc.d(TAG, "iotDevice is null");
            finish();
            return;
        }
        bundle = intent.getExtras();
        if (bundle != null) {
            configType = bundle.getInt("config_type", 0);
            routerSsid = bundle.getString("ssid");
            routerBssid = bundle.getString("bssid");
            routerPwd = bundle.getString("pass");
        }
        // configType 2 gives the AP title, 0 the NFC title, and any other value the generic guide
        // title.
        bindingView.toolbar.setLeftText(configType == 2 ? getString(R.string.config_nfc_ap_title) : (configType == 0 ? getString(R.string.config_nfc_title) : getString(R.string.bind_net_guide)));
        bindingView.configTop.setConfig1Text(configType == 2 ? getString(R.string.ap_settings) : getString(R.string.bind_config_tip1));
        bindingView.configTop.setConfig2Text(configType == 0 ? getString(R.string.nfc_touch) : getString(R.string.top_start_ap));
        // The container has to exist before setProductModel, which writes the chosen model into
        // it.
        configContainer = new WifiConfigContainer(this, bindingView.llConfig);
        configContainer.setClickListener(retryClickListener);
        bindingView.tvKf.setOnClickListener(v -> SuporPresenter.getInstance().jumpAppCustomerService(mac, 3));
        // When the intent carries no record_info, setProductModel keeps the productModel read from
        // the intent.
        setProductModel(intent.getParcelableExtra("record_info"));
        configContainer.setConfigType(configType);
        configContainer.addItem();
        // Bluetooth is set up before presenter.init; scan results are still ignored until
        // startBleListener turns true after a successful bind.
        initBluetooth();
        presenter.init(bundle, productModel);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the static adapter when an earlier onDestroy cleared it.
        if (NfcUtils.mNfcAdapter == null) {
            NfcUtils.init(this);
            NfcUtils.configNfc(this);
        }
        // Tags are acted on only while the NFC popup is open, which the retry view opens after the
        // flow has ended.
        if (!PopUtils.getInstance().isNFCPopShow()) {
            return;
        }
        // Passes an empty string rather than null when no cached IP is set.
        String gizIp = "";
        if (!TextUtils.isEmpty(DataCache.GIZ_IP)) {
            gizIp = DataCache.GIZ_IP;
        }
        // 1. 解析NFC
        RecordBean record = NFCHelper.getInstance().processIntent(intent);
        // productId为0000且sn为00000000000000000时弹出重新上电对话框
        if (!"0000".equals(record.getProductId()) || !"00000000000000000".equals(record.getSn())) {
            // 2. record处理和跳转
            if (NFCHelper.getInstance().processRecord(this, intent, record, gizIp, routerSsid, routerPwd, routerBssid)) {
                // Restart time recorded before the new round so later steps measure from this tap.
                DataCache.CONFIG_START_TIME = System.currentTimeMillis();
                // 接触成功Pop
                PopUtils.getInstance().touchSuccess();
                // 再次靠近NFC，不允许点击下一步按钮，直到再次配网完成
                bindingView.btnNextStep.setEnabled(false);
                setProductModel(record);
                // The new round starts 1700 ms later on the main thread, after the touch-success
                // popup has been shown.
                new Handler().postDelayed(() -> continueAddDevice(record), 1700);
            } else {
                // 关闭NFC对话框
                PopUtils.getInstance().dismissNFCPop();
            }
        } else {
            showAnewPowerDialog();
        }
    }

    /**
     * 继续添加设备
     */
    private void continueAddDevice(RecordBean record) {
        // Clears the stop flag that a failed onStep3 set, so the presenter runs the new round.
        presenter.setStopConfig(false);
        configContainer.addItem();
        presenter.config(record);
        // Any value above zero makes finishAllConfig go straight home without reporting a result.
        networkCount++;
        // 数据初始化
        bindingView.llNetworkFailed.setVisibility(View.GONE);
        bindingView.btnNextStep.setVisibility(View.VISIBLE);
    }

    /**
     * Looks for a child model whose pid equals the record's productId across
     * GlobalDataCache.productTypeList; the first match replaces productModel and returns. A null
     * record, an empty id, "A001", a chief-machine record or no match leaves the current
     * productModel and pushes it into the container. Example: a record with pid "B2" and a child
     * with pid "B2" makes that child the model.
     */
    private void setProductModel(RecordBean record) {
        if (record != null && !TextUtils.isEmpty(record.getProductId()) && !"A001".equals(record.getProductId())) {
            // 非主厨机
            if(!NFCCheckUtils.isChiefMachine(record.getProductId(), record.getSn())){
                for (ProductType productType : GlobalDataCache.productTypeList) {
                    if (productType.children != null) {
                        for (ProductType.ProductModel model : productType.children) {
                            if (!TextUtils.isEmpty(record.getProductId()) && record.getProductId().equals(model.pid)) {
                                configContainer.setProductModel(model);
                                productModel = model;
                                return;
                            }
                        }
                    }
                }
            }
        }
        configContainer.setProductModel(productModel);
    }

    /**
     * 是否放弃添加设备
     */
    private void showDialog() {
        // Confirming drops the phone from a hotspot whose SSID has the device prefix, closes every
        // config screen, reports "2006" and finishes; cancelling closes the dialog and replays a
        // deferred SelectWifiActivity jump.
        presenter.showDialog(getString(R.string.bind_give_up_add_msg), null, (dialog, which) -> {
            String currentWifiSSID = WifiStationManager.getInstance().getCurrentWifiSSID();
            if (currentWifiSSID != null && currentWifiSSID.startsWith("supor_")) {
                WifiStationManager.getInstance().disconnectWifi();
            }
            ConfigActivityManager.removeActivity(this);
            ConfigActivityManager.finishAll();
            presenter.analysisBindFailure("2006");
            finish();
        }, (dialog, which) -> {
            presenter.closeDialog();
            if (wantJumpSelectPage) {
                if (step1Type != -1) {
                    jumpSelectWiFi(step1Type);
                }
            }
        });
    }

    private void showAnewPowerDialog(){
        PopUtils.getInstance().dismissNFCPop();// 关闭NFC对话框
        AnewPowerDialog.Companion.newInstance(getString(com.dalrerel.aiot.common.R.string.anew_power_dialog_title), com.dalrerel.aiot.common.R.drawable.cjj_anew_power, getString(com.dalrerel.aiot.common.R.string.anew_power_dialog_content)).show(getSupportFragmentManager(), "AnewPowerDialog");
    }

    @Override
    public void onBackPressed() {
        // Same routing as the toolbar back listener built in initView.
        if (bindingView.btnNextStep.isEnabled()) {
            finishAllConfig();
        } else {
            ConfigActivityManager.removeActivity(this);
            presenter.analysisBindFailure("2006");
            finish();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next_step) {
            // The 300 ms delay posts the exit behind the current click handling on the main
            // thread.
            new Handler().postDelayed(this::finishAllConfig, 300);
        } else if (view.getId() == R.id.tv_retry) {
            // Retrying via NFC is offered only after the flow has ended; while it runs a toast
            // refuses it.
            if (bindingView.btnNextStep.isEnabled()) {
                PopUtils.getInstance().showNFCPop(this, bindingView.clRoot);
            } else {
                ToastUtils.getInstance().showCustomToast("设备正在配网中");
            }
        } else if (view.getId() == R.id.positive_btn) {
            // Result 1 is the same code this screen treats, from SelectWifiActivity, as a request
            // to go back a level.
            setResult(1);
            finish();
        }
    }

    /**
     * Decision table: after a repeat NFC round always go home; with no MAC and no macByTiny go
     * home; with only mac, open bindDeviceInfo's page if a bind found it, else home; with both
     * MACs different, a MAC-initiated bind opens the device only when networking succeeded and
     * jumpFrom is 2, while a mini-program bind opens it whenever bindDeviceInfo exists. Example:
     * mac "A1B2C3D4E5F6", macByTiny empty, bindDeviceInfo set gives the device page.
     */
    private void finishAllConfig() {
        ConfigActivityManager.removeActivity(this);
        ConfigActivityManager.finishAll();
        if(networkCount > 0){
            jumpHome();
            finish();
            return;
        }
        if(TextUtils.isEmpty(mac)){
            if(TextUtils.isEmpty(macByTiny)){ // 2个都空，跳转首页
                jumpHome();
            }// else 小程序绑定，什么都不动
        } else {
            if (TextUtils.isEmpty(macByTiny)){
                if(bindDeviceInfo != null){ // 主动通过mac绑定成功，但没配网成功
                    jumpDevice(bindDeviceInfo);
                } else{ // 什么都没发生
                    jumpHome();
                }
            } else {
                // Ignores case because mac was upper-cased while macByTiny comes raw from the
                // intent.
                if (!mac.equalsIgnoreCase(macByTiny)) {
                    if (isBind) { // 主动通过mac授权
                        if (isNetworkSuccess) { // 主动通过mac绑定、并且网络配置
                            // 跳小程序
                            if (jumpFrom == 2) { // 从小程序过来的
                                jumpDevice(bindDeviceInfo);
                            }
                        } // else 主动通过mac绑定、但网络失败。什么都不动
                    } else {    // 小程序授权
                        if (bindDeviceInfo != null) {
                            jumpDevice(bindDeviceInfo);
                        }
                    }
                } else {
                    // mac一样，啥都不发生
                }
            }
        }
        // Reached only when networkCount is 0; the result is reported as 1 or 0 from
        // isNetworkSuccess.
        SuporPresenter.getInstance().reportNetworkResult(mac, isNetworkSuccess?1:0);
        finish();
    }

    private void jumpHome(){
        // Targets the main activity by explicit component with ActionCode 1; CLEAR_TOP with
        // SINGLE_TOP makes an existing instance in the task receive onNewIntent instead of a new
        // one being created.
        ComponentName componentName = new ComponentName("com.dalrerel.aiot", "com.dalrerel.aiot.MainActivity");
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.putExtra("ActionCode", 1);
        // FLAG_ACTIVITY_SINGLE_TOP  FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * 跳转小程序
     */
    private void jumpDevice(DeviceInfo deviceInfo) {
        // With the debug flag on, the index page is opened with the device info as JSON and the
        // normal device page is skipped.
        if(AppAgent.h5Debug){
            AppAgent.startDebugTiny(this, "pages/index/index", GsonUtil.getInstance().toJson(deviceInfo), "");
            return;
        }
        AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
    }

    /**
     * Variant used by onCloseAccount; when jumpNet is true the net guide is started before the
     * main activity, and the main activity is always started.
     */
    private void finishAllConfig(boolean jumpNet) {
        ConfigActivityManager.removeActivity(this);
        ConfigActivityManager.finishAll();
        if (jumpNet) {
            Intent intent = new Intent(this, NetGuideActivity.class);
            startActivity(intent);
        }
        ComponentName componentName = new ComponentName("com.dalrerel.aiot", "com.dalrerel.aiot.MainActivity");
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.putExtra("ActionCode", 1);
        // FLAG_ACTIVITY_SINGLE_TOP  FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void countdown(int time) {
        configContainer.countdown(time);
    }

    @Override
    public void updateNetStatus(int netType) {
        super.updateNetStatus(netType);
        Logc.i("connect type: " + netType);
        // netType 1 checks at once through checkNet; netType 4 schedules the same check 5000 ms
        // later. Both are gated on ifStep1Finish, which is cleared before checking, so only the
        // first path to fire calls checkNetAvailable.
        if (netType == 1) {
            checkNet();
        } else if (netType == 4) {
            handler.postDelayed(() -> {
                if (ifStep1Finish) {
                    ifStep1Finish = false;
                    // 检查配网结果
                    presenter.checkNetAvailable();
                }
            }, 5000);
        }
    }

    /**
     * 已切回非设备热点的WiFi且step1已完成时，取消延时检查并立即检查网络
     */
    private synchronized void checkNet() {
        String ssid = WifiStationManager.getInstance().getCurrentWifiSSID();
        Logc.i("current SSID: " + ssid);
        // A null SSID or one with the device prefix means the phone has not yet left the device
        // hotspot, so the check waits.
        if (ssid == null || ssid.startsWith("supor_")) {
            return;
        }
        if (!ifStep1Finish) {
            return;
        }
        ifStep1Finish = false;
        // Drops the pending 5-second fallback posted by updateNetStatus so the check is not run
        // twice.
        handler.removeCallbacksAndMessages(null);
        presenter.checkNetAvailable();
    }

    @Override
    public void onStep1(APHelper.Step step) {
        // Presenter callbacks may arrive off the main thread, and every branch here touches views.
        runOnUiThread(() -> {
            Logc.i("onStep1: mac: " + mac);
            configContainer.onStep1(step);
            switch (step) {
                case SUCCESS:
                    // With hasStepTwo, NFC mode (configType 0) checks the network immediately
                    // while other modes wait for updateNetStatus; without it, the device is bound
                    // straight away.
                    if (hasStepTwo) {
                        if (configType == 0) {
                            // 开始检查网络
                            presenter.checkNetAvailable();
                        } else {
                            // 等待网络切换后再检查
                            ifStep1Finish = true;
                        }
                    } else {
                        // Marks that the flow has moved past step one, which onStep2 uses to
                        // decide whether a ping failure is fatal.
                        ifStartStep11 = true;
                        // Looks up an existing device by the MAC from onMac; isBind records
                        // whether one was found before bindV2 runs.
                        bindDeviceInfo = NFCCheckUtils.getDeviceByUid(mac);
                        isBind = bindDeviceInfo != null;
                        presenter.bindV2(mac);
                        presenter.startTimer();
                    }
                    break;
                case FAILURE:
                    //0. ble错误需要结束ble监听
                    startBleListener = false;
                    // 1. 长亮显示的配网失败数
                    bindingView.btnNextStep.setEnabled(true);
                    bindingView.llKf.setVisibility(View.VISIBLE);
                    // 2. 上报错误
                    if (!isActivityFinish) {
                        pushBindError(1);
                    }
                    // 3. 界面显示
                    bindingView.llNetworkFailed.setVisibility(View.VISIBLE);
                    bindingView.btnNextStep.setVisibility(View.INVISIBLE);
                    break;
                case NO_FOUND_AP:
                case CONN_AP_FAILURE:
                case MULTI_AP:
                case CONN_ROUTER_FAILURE:
                    // Stored so the give-up dialog's cancel branch can repeat the jump with the
                    // same type.
                    step1Type = step.ordinal();
                    jumpSelectWiFi(step1Type);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onStepBind(int code, DeviceInfo deviceInfo) {
        runOnUiThread(() -> {
            // Code 0 is the failure branch; any other code enables BLE packet handling, starts
            // status queries and keeps the bound device for finishAllConfig.
            configContainer.onStepBind(code);
            if (code == 0) {
                //0. ble错误需要结束ble监听
                startBleListener = false;
                // 1. 长亮显示的配网失败数
                bindingView.btnNextStep.setEnabled(true);
                bindingView.llKf.setVisibility(View.VISIBLE);
                // 2. 上报错误
                pushBindError(2);
                // 3. 界面显示
                bindingView.llNetworkFailed.setVisibility(View.VISIBLE);
                bindingView.btnNextStep.setVisibility(View.INVISIBLE);
            } else {
                startBleListener = true;
                presenter.queryStatus(mac);
                bindDeviceInfo = deviceInfo;
            }
        });
    }

    private void jumpSelectWiFi(int type) {
        // While a presenter dialog is open the jump is deferred through wantJumpSelectPage instead
        // of being started over it.
        if (!presenter.isDialogShow()) {
            Intent intent = new Intent(this, SelectWifiActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("productModel", productModel);
            // Request 0x102 comes back to onActivityResult, where result 0 re-runs presenter.init
            // and result 1 closes this screen.
            startActivityForResult(intent, 0x102);
            wantJumpSelectPage = false;
        } else {
            wantJumpSelectPage = true;
        }
    }

    @Override
    public void onStep2(int code, PingResult pingResult) {
        runOnUiThread(() -> {
            // Code 0 is success and starts polling the device status.
            configContainer.onStep2(code, pingResult, ifStartStep11);
            if (code == 0) {
                ifStartStep11 = true;
                //2. 查询状态(并轮询设备状态时间间隔)
                presenter.queryStatus(mac);
                presenter.startTimer();
            } else {
                this.pingResult = pingResult;
                // Failure ends the flow only when loss is "100%" or step one had not completed;
                // for example loss "40%" after ifStartStep11 was set only stores the ping result
                // and keeps the flow going.
                if ("100%".equalsIgnoreCase(pingResult.loss) || !ifStartStep11) {
                    showStep11Error();
                    // 1. 长亮显示的配网失败数
                    bindingView.btnNextStep.setEnabled(true);
                    bindingView.llKf.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onStep3(String scuData) {
        runOnUiThread(() -> {
            configContainer.onStep3(scuData);
            // Enabled in both outcomes so back and next go through finishAllConfig.
            bindingView.btnNextStep.setEnabled(true);
            // Non-null data marks success here. It turns the third header step into its
            // completed style, reports code 0 and stops BLE scanning.
            if (scuData != null) {
                bindingView.configTop.setLineLeft3Color(R.color.colorPrimary);
                bindingView.configTop.setConfig3TextColor(getResources().getColor(R.color.content_default));
                bindingView.configTop.setConfig3Drawable(R.drawable.bg_primary_thumb);
                //1. 停止更新状态
                presenter.stopTimer();
                //2. 上报成功
                pushBindError(0);
                isNetworkSuccess = true;
                stopBleScan();
            } else {
                //1. ble错误需要结束ble监听
                startBleListener = false;
                // 2. 停止配网，但不停止waiting更新显示
                presenter.setStopConfig(true);
                // 3. 长亮显示的配网失败数
                bindingView.llKf.setVisibility(View.VISIBLE);
                // 4. 界面显示
                bindingView.llNetworkFailed.setVisibility(View.VISIBLE);
                bindingView.btnNextStep.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Bind type is 1 for NFC mode (configType 0) and 2 otherwise; for type 2 NFCBind is cleared
     * before its nfcDown and nfcUp values are sent. Codes used here: 0 success, 1 step-one
     * failure, 2 bind failure, 3 wrong password. productModel must be non-null because its pid is
     * read.
     */
    private void pushBindError(int deviceErrorCode) {
        String mac_ = TextUtils.isEmpty(mac) ? "" : mac;
        int bindType = 0; // 1 nfc、2 其他
        if (configType == 0) {
            bindType = 1;
        } else {
            bindType = 2;
        }
        if (bindType == 2) {
            NFCBind.clear();
        }
        presenter.pushBindError(deviceErrorCode, mac_, bindType, NFCBind.nfcDown, NFCBind.nfcUp, productModel.pid, routerSsid, routerPwd);
    }

    private void showStep11Error() {
    }

    private void initBluetooth() {
        // Parses advertisements where byte 17 holds a length, bytes 7 to 12 hold the device MAC
        // and the tail holds step and error codes.
        callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                if (!startBleListener) {
                    return;
                }
                byte[] bytes = result.getScanRecord().getBytes();
                if (null == bytes || bytes.length < 17) {
                    return;
                }
                // bytes[17] 为广播数据长度
                int broadCastLength = bytes[17] + 17 + 1;
                // 广播头：03 03 F0 AB
                if (bytes[0] == 0x03 && bytes[1] == 0x03 && bytes[2] == (byte) 0xf0 && bytes[3] == (byte) 0xab) {}else{
                    return;
                }
                if (bytes.length < broadCastLength) {
                    return;
                }
                // Packets of 36 bytes or fewer cannot carry the step field read further down, so
                // they are ignored.
                int limit = 36;
                if (limit >= broadCastLength) {
                    return;
                }
                byte[] types = new byte[broadCastLength];
                // 第7字节起的6字节为设备mac
                byte[] macBytes = new byte[6];
                // Copies the six MAC bytes starting at index 7, after the header and the byte at
                // index 6.
                System.arraycopy(bytes, 6 + 1, macBytes, 0, 6);
                // Packets from other devices are dropped; the hex MAC is matched without case
                // against the upper-cased mac.
                if (HexUtil.encodeHexStr(macBytes, false).equalsIgnoreCase(mac)) {
                    System.arraycopy(bytes, 0, types, 0, broadCastLength);
                    // 同一广播包只处理一次
                    String hex = HexUtil.encodeHexStr(types, false);
                    if (!hex.equals(lastBroadcastPkg)) {
                        HashMap<String, String> networkLog = new HashMap<>();
                        // Each new packet is logged with a millisecond timestamp and its raw hex
                        // in the shared BLE log list.
                        networkLog.put("createDate", DateTimeUtils.getNow("yyyy-MM-dd HH:mm:ss.SSS"));
                        networkLog.put("deviceErrorReason", hex);
                        GlobalDataCache.bleNetworkLogs.add(networkLog);
                        lastBroadcastPkg = hex;
                        // When byte 36 is 0x03 the last byte is taken as the step with no error
                        // (-1); otherwise the second-to-last byte is the step and the last the
                        // error. Example: a 38-byte packet with bytes 36 and 37 equal to 0x02 and
                        // 0x0F gives addBleData(2, 15).
                        if (types[36] == 0x03) {
                            // Masking with 0xff reads the byte as 0 to 255 instead of a negative
                            // signed value.
                            int setp3 = types[broadCastLength - 1] & 0xff;
                            addBleData(setp3, -1);
                        } else {
                            int step = types[broadCastLength - 2] & 0xff;
                            int error = types[broadCastLength - 1] & 0xff;
                            addBleData(step, error);
                        }
                    }
                }
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
            }
        };
        // First start passes autoScan false, so on Android 12 and later without BLUETOOTH_SCAN no
        // permission is requested and no scan starts.
        scanLe(false, false);

        bluetoothReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                // Turning Bluetooth off stops the scan; turning it on restarts it with autoScan
                // true, which may request the scan permission.
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            scanLe(true, true);
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            break;
                        case BluetoothAdapter.STATE_ON:
                            scanLe(false, true);
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            break;
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Unregistered in onDestroy.
        registerReceiver(bluetoothReceiver, filter);
    }

    /**
     * Stops the scan when stop is true; otherwise restarts it and clears the shared BLE step map
     * and log. On Android 12 and later without BLUETOOTH_SCAN it returns unless this is an
     * automatic start, in which case it requests the permission and passes a callback that
     * restarts the scan without clearing the caches.
     */
    private void scanLe(boolean stop, boolean autoScan) {
        // 1.1 获取BluetoothAdapter
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null == bluetoothAdapter) {
            return;
        }
        // 蓝牙未开启时没有扫描器
        if (null == bluetoothAdapter.getBluetoothLeScanner()) {
            return;
        }
        // 1.2 判断是否拥有权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            // 1.3 停止扫描或非自动扫描时不申请权限
            if (stop || !autoScan) {
                return;
            }
            // 申请权限
            AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.BLUETOOTH_SCAN}, "开启蓝牙权限", "“智厨”想用您的蓝牙权限，用于添加智能设备时提高设备联网的准确性", null, () -> {
                // 重启搜索
                bluetoothAdapter.getBluetoothLeScanner().stopScan(callback);
                bluetoothAdapter.getBluetoothLeScanner().startScan(callback);
            });
        } else {
            if (stop) {
                bluetoothAdapter.getBluetoothLeScanner().stopScan(callback);
            } else {
                // 重新开始扫描，并清空之前的蓝牙数据
                bluetoothAdapter.getBluetoothLeScanner().stopScan(callback);
                bluetoothAdapter.getBluetoothLeScanner().startScan(callback);
                GlobalDataCache.bleNetworkMaps.clear();
                GlobalDataCache.bleNetworkLogs.clear();
            }
        }
    }

    /**
     * 记录设备广播的配网步骤和错误码
     */
    private void addBleData(int step, int error) {
        // Step 3 with error 15, 202 or 205 stops the presenter and the scan, shows the
        // wrong-password state, reports code 3 and stores nothing. Otherwise the step's list is
        // created on demand and only positive errors are appended, so addBleData(3, -1) records
        // step 3 with an empty list, while addBleData(2, 7) appends 7 to step 2.
        if (step == 3) {
            if (error == 15 || error == 202 || error == 205) { // 密码错误
                presenter.onDestroy();
                stopBleScan();
                // 1. 长亮显示的配网失败数
                bindingView.llKf.setVisibility(View.VISIBLE);
                // 2. 界面显示
                bindingView.llNetworkFailed.setVisibility(View.VISIBLE);
                bindingView.btnNextStep.setVisibility(View.INVISIBLE);
                configContainer.showPwdWrong();
                pushBindError(3);
                return;
            }
        }
        List<Integer> bleDataList = GlobalDataCache.bleNetworkMaps.get(step);
        if (bleDataList == null) {
            bleDataList = new ArrayList<>();
        }
        if (error > 0) {
            bleDataList.add(error);
        }
        GlobalDataCache.bleNetworkMaps.put(step, bleDataList);
    }

    @Override
    public void onCloseAccount() {
        // Clears the saved "saveInfo" preference and stops polling before leaving through the home
        // route 100 ms later, without the net guide.
        BaseSharedPreferences.setString(AppAgent.getApp(), "saveInfo", "");
        presenter.stopTimer();
        new Handler().postDelayed(() -> finishAllConfig(false), 100);
    }

    @Override
    public void onMac(String mac) {
        Logc.e("onMac: mac: " + mac);
        // A null MAC keeps the previous value, but the container still receives the raw argument.
        if (mac != null) {
            this.mac = mac.toUpperCase();
        }
        configContainer.onMac(mac);
    }

    private final OnItemClickListener retryClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // A retry from the container returns result 1 to the caller and closes this screen.
            setResult(1);
            finish();
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the enableForegroundDispatch call in onResume.
        if (null != NfcUtils.mNfcAdapter) {
            NfcUtils.mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 0 from SelectWifiActivity restarts provisioning with the original bundle; 1
        // passes the back request further up. A 998 request answered with 999 forwards its data
        // with result 110.
        if (requestCode == 0x102) {
            if (resultCode == 0) {
                presenter.init(bundle, productModel);
            } else if (resultCode == 1) {
                // 返回上一级
                setResult(1);
                finish();
            }
        } else if (requestCode == 998 && resultCode == 999) {
            setResult(110, data);
            finish();
        }
    }

    /**
     * 停止扫描ble数据
     */
    private void stopBleScan() {
        // The flag is cleared before stopping, so callbacks still in flight are ignored.
        startBleListener = false;
        scanLe(true, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops onStep1 failures that arrive after destruction from reporting an error.
        isActivityFinish = true;
        presenter.onDestroy();
        // Clearing the static adapter makes a later onNewIntent build it again.
        NfcUtils.mNfcAdapter = null;
        PopUtils.getInstance().dismissNFCPop();
        stopBleScan();
        // The shared BLE caches are emptied so the next provisioning screen starts with none of
        // this device's data.
        GlobalDataCache.bleNetworkMaps.clear();
        GlobalDataCache.bleNetworkLogs.clear();
        if (null != bluetoothReceiver) {
            unregisterReceiver(bluetoothReceiver);
        }
    }
}
