/*
 * Shows a permission or settings step chosen by the integer "result" extra of its launching
 * intent: 1 requests the location permissions, 2 opens GPS settings and 3 opens WiFi settings.
 * Each path reports the outcome to SuporPresenter.reportNeedPermission as 1 or 0, together with
 * the original result code, and then closes the activity. Outcomes arrive through the permission
 * listener, through onActivityResult for request codes 256 and 259, and through onResume for WiFi.
 * A granted location permission is also posted on RxBus3 under "tag_location_permission" so that
 * subscribers elsewhere can react.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.Manifest;
import android.content.Intent;

import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.helper.PermissionsChecker;
import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseNfcActivity;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.WifiStationManager;

public class WiFiNeedPermissionActivity extends BaseNfcActivity {

    private RxPermissions rxPermissions;
    private PermissionsChecker permissionsChecker;
    /**
     * Stays false until the first onResume in the WiFi flow, so that resume can be told apart from
     * the return from WiFi settings.
     */
    private boolean isConfig = false;
    /**
     * Kept in a field because onActivityResult and onResume report against it after the request
     * has started; it is 0 when the extra is absent, which matches no case.
     */
    private int permissionResult;

    @Override
    public void initData() {
        super.initData();
        rxPermissions = new RxPermissions(this);
        permissionsChecker = new PermissionsChecker(this);
        // The helpers are created first because the permission callbacks and onActivityResult
        // depend on them.
        process(getIntent());
    }

    private void process(Intent intent) {
        if (intent == null) {
            /***容错处理***/
            finish();
            return;
        }
        permissionResult = intent.getIntExtra("result", 0);
        processPermissions(permissionResult);
    }

    /***申请权限***/
    private void processPermissions(int permissionResult) {
        switch (permissionResult) {
            case 2://【查看、开启位置信息】
                // Request code 256 is matched in onActivityResult, which reports whether GPS is
                // now enabled.
                ActivityHelper.gotoGpsSetting(this, 256);
                break;
            case 3://【查看、开启WiFi】
                ActivityHelper.gotoWiFiSetting(this);
                break;
            case 1://【权限申请】
                /***权限申请***/
                AppPermissionHelper.getInstance().requestPermission(this, new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        getString(R.string.permission_location_title),
                        getString(R.string.permission_location_message),
                        null, new AppPermissionHelper.OnPermissionListener() {
                            @Override
                            public void onPermissionsAccess() {
                                // Both location permissions were granted, so subscribers are
                                // notified before the result is reported as 1.
                                RxBus3.getInstance().post("tag_location_permission", "success");
                                SuporPresenter.getInstance().reportNeedPermission(permissionResult, 1);
                                finish();
                            }

                            @Override
                            public void onPermissionsDismiss() {
                                SuporPresenter.getInstance().reportNeedPermission(permissionResult, 0);
                                finish();
                            }
                            // If the user refused to be asked again, they are sent to the app
                            // settings page with code 259. The activity stays open here so that
                            // onActivityResult can check the permission when they return.
                            @Override
                            public void onDismissAsk() {
                                //跳转到应用设置页
                                ActivityHelper.startAppSettings(WiFiNeedPermissionActivity.this, 259);
                            }
                        });
                break;
                default:
                    break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (256 == requestCode) {
            /***上报GPS开启情况***/
            int val = SystemUtils.isGpsEnabled(this) ? 1 : 0;
            SuporPresenter.getInstance().reportNeedPermission(permissionResult, val);
        } else if (257 == requestCode) {
            /***上报WiFi开启情况***/
            int val = WifiStationManager.getInstance().isWifiEnabled() && WifiStationManager.getInstance().isWifiConnected() ? 1 : 0;
            SuporPresenter.getInstance().reportNeedPermission(permissionResult, val);
        } else if(requestCode == 259){
            // 其他
            int val = 0;
            // 位置信息权限
            if (!permissionsChecker.lacksPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Logc.i("permission request: success");
                val = 1;
                RxBus3.getInstance().post("tag_location_permission", "success");
            }
            SuporPresenter.getInstance().reportNeedPermission(permissionResult, val);
        }
        // Finishes after every request code, including ones not handled above.
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The WiFi state is reported on every resume, including the first, which happens before
        // the user has changed anything. For example, an SSID that is null or contains "unknown
        // ssid" reports 0.
        if (permissionResult == 3) {
            String currentWifiSSID = WifiStationManager.getInstance().getCurrentWifiSSID();
            boolean isConnectedWifi = !(currentWifiSSID == null ||
                    currentWifiSSID.contains("unknown ssid"));
            SuporPresenter.getInstance().reportNeedPermission(
                    permissionResult, isConnectedWifi ? 1 : 0);
            if (!isConfig) {//首次恢复时不关闭，从WiFi设置返回后再关闭
                isConfig = true;
                return;
            }
            finish();
        }
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_nfc;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit path goes through this override, so each one uses the same exit animation.
        overridePendingTransition(0, R.anim.tranlate_out);
    }
}
