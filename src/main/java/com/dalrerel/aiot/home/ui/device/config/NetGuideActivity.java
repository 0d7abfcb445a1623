/*
 * Shows the network-setup guide for one product model, and checks location and Bluetooth before
 * letting the user go on to pick a Wi-Fi network. initView reads the intent extras and closes the
 * screen if the extras or the product model are missing. It then fills the guide from the model's
 * first AP connection entry and runs the location-permission check followed by the Bluetooth
 * check. The wifiStatus field, set by the GPS checks, decides whether the next-step button opens
 * GPS settings (request 256) or SelectWifiActivity (REQUEST_SELECT_WIFI). onActivityResult handles
 * both requests, and onRequestPermissionsResult finishes the Bluetooth enable after permission
 * request 1234.
 */
package com.dalrerel.aiot.home.ui.device.config;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.text.HtmlCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.helper.PermissionsChecker;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.base.BaseConfigActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.utils.HtmlTagHandler;
import com.dalrerel.aiot.common.utils.HtmlTagUtil;
import com.dalrerel.aiot.common.utils.NetworkImageGetter;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivityNetGuideBinding;

/**
 * 配网引导说明页面。
 *
 */
@SuppressWarnings("all")
public class NetGuideActivity extends BaseConfigActivity<NoViewModel, ActivityNetGuideBinding> {
    /**
     * Passed to startActivityForResult for SelectWifiActivity; onActivityResult uses it to forward
     * that screen's outcome.
     */
    private static final int REQUEST_SELECT_WIFI = 258;
    /**
     * 0 means location services are on, so next step opens Wi-Fi selection; 1 means they are off,
     * so next step opens GPS settings. Only checkWiFiStatus and onActivityResult write it.
     */
    private int wifiStatus = 0;
    private ProductType.ProductModel productModel;
    /**
     * Forwarded to SelectWifiActivity, together with jumpFrom, only when it is non-empty.
     */
    private String mac;
    /**
     * 跳转类型
     */
    private int jumpFrom;
    /**
     * Created in initView before checkBluetoothStatus runs, which relies on it for the Android 12
     * permission check.
     */
    private PermissionsChecker permissionsChecker;

    @Override
    protected int resourceId() {
        return R.layout.activity_net_guide;
    }

    @Override
    public void initView() {
        super.initView();
        permissionsChecker = new PermissionsChecker(this);
        bindingView.setViewM(this);
        bindingView.topView.setConfig2Text(getString(R.string.top_start_ap));
        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(view -> finish());
        bindingView.toolbar.setRightIcon(R.mipmap.ic_nt_question);
        bindingView.toolbar.setIvRightOnClickListener(view -> {
            ARouter.getInstance().build("/ft_home/NetworkQuestionsActivity").navigation(NetGuideActivity.this);
        });

        // Without extras there is no product model to describe, so the screen closes; the return
        // stops the rest of setup from reading missing extras.
        if ((getIntent() == null || getIntent().getExtras() == null)) {
            finish();
            return;
        }
        productModel = (ProductType.ProductModel) getIntent().getSerializableExtra("productModel");
        mac = getIntent().getStringExtra("mac");
        jumpFrom = getIntent().getIntExtra("jumpFrom", 0);

        if (productModel == null) {
            //没有机器不应该进入这个页面
            Logc.d(TAG, "iotDevice is null");
            finish();
            return;
        }
        Bundle bundle = getIntent().getExtras();
        // ssid and bssid are only logged here; they still reach SelectWifiActivity because
        // gotoConfigActivity copies every incoming extra.
        Logc.i("net ssid= " + bundle.getString("ssid") + ", bssid= " + bundle.getString("bssid"));
        // Only the first AP connection entry is shown; an empty apConnect list shows nothing.
        if (productModel.modelConnectMesg != null && productModel.modelConnectMesg.apConnect != null
                && !productModel.modelConnectMesg.apConnect.isEmpty()) {
            GlideApp.with(this).load(productModel.modelConnectMesg.apConnect.get(0).connectImage).into(bindingView.gifIv);
            String connectDetail = productModel.modelConnectMesg.apConnect.get(0).connectDetail;
            // replaceSpan rewrites span tags so the HtmlTagHandler registered for "newSpan" can
            // style them, and NetworkImageGetter loads inline images into tvStep.
            connectDetail = HtmlTagUtil.replaceSpan(connectDetail);
            bindingView.tvStep.setText(HtmlCompat.fromHtml(connectDetail, HtmlCompat.FROM_HTML_MODE_COMPACT, new NetworkImageGetter(this, bindingView.tvStep), new HtmlTagHandler("newSpan", this)));
        }
        bindingView.tvSlideTip.setOnClickListener(v -> bindingView.slideBtn.setOpen(!bindingView.slideBtn.isOpen()));
        bindingView.llConfirmAction.setOnClickListener(v -> bindingView.slideBtn.setOpen(!bindingView.slideBtn.isOpen()));
        // The next-step button is enabled only while the slide button is open. Tapping the tip
        // text or the confirm row toggles the same state, so all three views stay in step.
        bindingView.slideBtn.setOnSlideButtonChangeListener((slideButton, openState) -> {
            bindingView.llConfirmAction.setSelected(openState);
            bindingView.tvSlideTip.setSelected(openState);
            bindingView.btnNextStep.setEnabled(openState);
        });
        //先检查开启位置权限
        checkLocationPermission();
        //检查蓝牙权限是否开启，未开启提示开启
        checkBluetoothStatus();
    }

    private void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Fine and coarse location are requested together. On grant, the GPS check runs and a
            // "tag_location_permission" event is posted on RxBus3. On refusal only a tip is shown,
            // and wifiStatus keeps its current value.
            AppPermissionHelper.getInstance().requestPermission(this,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    getString(com.dalrerel.aiot.common.R.string.permission_location_title),
                    getString(com.dalrerel.aiot.common.R.string.permission_location_message),
                    null,
                    new AppPermissionHelper.OnPermissionListener() {
                        @Override
                        public void onPermissionsAccess() {
                            checkWiFiStatus();
                            RxBus3.getInstance().post("tag_location_permission", "success");
                        }

                        @Override
                        public void onPermissionsDismiss() {
                            tips(getResources().getString(R.string.bind_loc_permission_faild));
                        }
                    });
        } else {
            // Below Android M, permissions are granted at install time, so the GPS check runs
            // directly.
            checkWiFiStatus();
        }
    }

    private void checkWiFiStatus() {
        // When location services are off, the button is relabelled to the settings text and the
        // dialog offers the GPS settings screen with request code 256, which onActivityResult
        // handles.
        if (!SystemUtils.isGpsEnabled(this)) {
            wifiStatus = 1;
            bindingView.btnNextStep.setText(R.string.setting);
            showDialog(getResources().getString(R.string.bind_wifi_turn_on_gps_title), getResources().getString(R.string.bind_wifi_turn_on_gps_msg),
                    getResources().getString(R.string.setting), (dialog, which) -> {
                        ActivityHelper.gotoGpsSetting(NetGuideActivity.this, 256);
                        dialog.dismiss();
                    }, getResources().getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        } else {
            bindingView.btnNextStep.setText(R.string.next_step);
            wifiStatus = 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from GPS settings the check runs again. If GPS is still off, the button is
        // enabled whatever the slide state, so one tap reopens the settings.
        if (256 == requestCode) {       //GPS权限开启
            if (SystemUtils.isGpsEnabled(this)) {
                wifiStatus = 0;
                checkWiFiStatus();
            } else {
                tips(getResources().getString(R.string.bind_open_loc_faild));
                wifiStatus = 1;
                bindingView.btnNextStep.setEnabled(true);
                bindingView.btnNextStep.setText(R.string.setting);
            }
        } else if (REQUEST_SELECT_WIFI == requestCode) {
            // A SelectWifiActivity result of 1 is passed on without data; a result of 110 is
            // passed on with its data. Any other result leaves this screen open.
            if (resultCode == 1) {
                setResult(1);
                finish();
            } else if (resultCode == 110) {
                setResult(resultCode, data);
                finish();
            }
        }
    }

    private void gotoConfigActivity() {
        // Example: GPS off, so wifiStatus is 1, and next step opens settings again instead of
        // Wi-Fi selection.
        if (wifiStatus == 1) {
            ActivityHelper.gotoGpsSetting(this, 256);
        } else {
            Intent intent = new Intent(this, SelectWifiActivity.class);
            if (getIntent() != null && getIntent().getExtras() != null) {
                // All incoming extras are copied first; productModel is then put explicitly from
                // the field.
                intent.putExtras(getIntent().getExtras());
            }
            intent.putExtra("productModel", productModel);
            if (!TextUtils.isEmpty(mac)) {
                intent.putExtra("mac", mac);
                intent.putExtra("jumpFrom", jumpFrom);
            }
            startActivityForResult(intent, REQUEST_SELECT_WIFI);
        }
    }

    /**
     * Reached through the data binding set up by setViewM(this); clicks from other view ids are
     * ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next_step) {
            gotoConfigActivity();
        } else if (view.getId() == R.id.btn_cancel) {
            finish();
        }
    }

    /**
     * 检查蓝牙状态
     */
    private void checkBluetoothStatus() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 如果为空，则中断操作
        if (bluetoothAdapter == null) {
            return;
        }
        boolean lacksPermission = false;
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions only from Android 12 (S).
        // On older versions lacksPermission stays false, and only the adapter state matters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            lacksPermission = permissionsChecker.lacksPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        }
        if (!bluetoothAdapter.isEnabled() || lacksPermission) {

            String title = "是否允许开启蓝牙";
            String msg = "为了提高设备联网的准确性，建议打开蓝牙";
            String positiveText = "允许";
            // An adapter that is off gets the turn-on wording. An adapter that is on but missing
            // permissions gets the permission wording. Example: on, Android 12, scan not granted →
            // permission title with the "继续" button.
            if (bluetoothAdapter.isEnabled()) {
                title = "开启蓝牙权限";
                msg = "“云厨”想用您的蓝牙权限，用于添加智能设备时提高设备联网的准确性";
                positiveText = "继续";
            }

            AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
            builder.setTitle(title);
            builder.setMessage(msg);
            builder.setAverageButton(false);
            builder.setNegativeButton("暂不", (dialog, which) -> dialog.cancel());
            // The click lambda needs an effectively final copy of the flag.
            boolean finalLacksPermission = lacksPermission;
            builder.setPositiveButton(positiveText, (dialog, which) -> {
                dialog.cancel();
                // 要提示允许蓝牙权限，先提示权限再判断蓝牙状态
                if (finalLacksPermission) {
                    String[] PERMISSION_BLUETOOTH = {
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_SCAN
                    };
                    ActivityCompat.requestPermissions(NetGuideActivity.this, PERMISSION_BLUETOOTH, 1234);
                    return;
                }
                // 已经授予权限
                enableBluetooth(bluetoothAdapter);
            });
            builder.create().show();
        }
    }

    /**
     * 开启蓝牙
     */
    private void enableBluetooth(BluetoothAdapter bluetoothAdapter) {
        // Without BLUETOOTH_CONNECT on Android 12 and later, this returns silently instead of
        // calling enable, which requires that permission there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) !=
                    PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        bluetoothAdapter.enable();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked, which is BLUETOOTH_CONNECT, the first entry in the
        // request array; the scan result is not looked at. The adapter is fetched again because
        // the dialog's reference is not kept.
        if (requestCode == 1234 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // 如果为空，则中断操作
            if (bluetoothAdapter == null) {
                return;
            }
            enableBluetooth(bluetoothAdapter);
        }
    }
}
