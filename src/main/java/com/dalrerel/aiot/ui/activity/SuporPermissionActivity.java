/*
 * Requests the runtime permissions listed in the intent, then acts according to the params code: a
 * sendCmccAuthLogin call, a permission result report, or a share of the msg map. process reads the
 * extras into fields, and processPermissions runs the request. A denial opens a dialog whose
 * settings button leaves the activity open. onActivityResult then rechecks the same permissions
 * and takes the same grant or deny branch. The fields param, permissionType, permissionStr and map
 * carry state across these callbacks.
 */
package com.dalrerel.aiot.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.common.helper.PermissionsChecker;
import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseNfcActivity;
import com.dalrerel.aiot.common.helper.ActivityHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 权限申请Activity
 */

public class SuporPermissionActivity extends BaseNfcActivity {

    private static final String PACKAGE_URL_SCHEME = "package:";

    private RxPermissions rxPermissions;
    private AppBasicDialog commonDialog;

    int param = 0;  // 1, cmcc login;  2, h5 permission;  3, h5 share
    int permissionType = 0; // 1, camera; 2, storage; 3, read phone
    List<String> permissionArray = null;
    /**
     * Array copy of the requested list, kept so onActivityResult can recheck the same permissions.
     */
    String[] permissionStr = null;
    /**
     * Taken from the "msg" extra; it is used only for param 3, where it is wrapped in a JSONObject
     * and shared.
     */
    HashMap map;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nfc);
        rxPermissions = new RxPermissions(this);
        process(getIntent());
    }

    /**
     * process intent
     */
    private void process(Intent intent) {

        if (intent == null) {
            finish();
            return ;
        }

        param = intent.getIntExtra("params", 0);
        permissionType = intent.getIntExtra("type", 0);
        map = (HashMap) intent.getSerializableExtra("msg");

        permissionArray = intent.getStringArrayListExtra("param_list");
        // Copies into a presized array so toArray fills it in place.
        permissionStr = new String[permissionArray.size()];
        permissionArray.toArray(permissionStr);
        processPermissions();
    }

    /**
     * Process permissions
     */
    private void processPermissions() {
        // With nothing to request, param 1 shows a toast and param 2 reports code 2, the same code
        // used for a denial. Every param then finishes.
        if (permissionArray.size() == 0) {
            Logc.i("permission is empty");
            if (param == 1) {
                ToastUtils.getInstance().showCustomToast("请先同意授权");
            } else if (param == 2) {
                SuporPresenter.getInstance().reportPermission(2, permissionType);
            }
            finish();
            return;
        }

        // On grant the activity acts and finishes; on denial it stays open while the dialog
        // decides.
        rxPermissions.request(permissionStr).subscribe(granted -> {
            if (granted) {
                Logc.i("permission request: success");
                if (param == 1) {
                    SuporPresenter.getInstance().sendCmccAuthLogin(1);
                } else if (param == 2) {
                    // 授予
                    SuporPresenter.getInstance().reportPermission(1, permissionType);
                } else if (param == 3) {
                    // The share is handed to ThreadUtils.execute instead of running inside the
                    // subscribe callback.
                    ThreadUtils.execute(() -> {
                        // 开始分享
                        SuporPresenter.getInstance().getShareHelper().shareMsg(new JSONObject(map));
                    });
                }
                finish();
            } else {
                Logc.i("permission request: failed");
                showDialog();
            }
        });
    }

    /**
     * 无权限提醒对话框
     */
    protected void showDialog() {
        // Dismisses any dialog still showing, so at most one is on screen.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
        // A permissionType other than 1 to 3 leaves the title and message unset.
        if (permissionType == 1) {
            builder.setTitle(R.string.permission_camera_title);
            builder.setMessage(R.string.permission_camera_msg);
        } else if (permissionType == 2) {
            builder.setTitle(R.string.permission_storage_title);
            builder.setMessage(R.string.permission_storage_msg);
        } else if (permissionType == 3) {
            builder.setTitle(R.string.permission_phone_title);
            builder.setMessage(R.string.permission_phone_msg);
        }
        // Cancel reports denial (code 2) only for param 2; other params just finish.
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            if (param == 2) {
                SuporPresenter.getInstance().reportPermission(2, permissionType);
            }
            finish();
        });
        builder.setPositiveButton(R.string.go_settings, (dialog, which) -> {
            // 去系统设置界面
            ActivityHelper.startAppSettings(this, 258);
            dialog.dismiss();
        });
        commonDialog = builder.create();
        // Not cancelable, so the user must choose one of the two buttons.
        commonDialog.setCancelable(false);
        commonDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logc.i("onActivityResult resultCode: " + resultCode + ", requestCode: " + requestCode);
        PermissionsChecker checker = new PermissionsChecker(this);
        // True when any permission in permissionStr is still missing; that case follows the deny
        // path.
        boolean isLacksPermission = checker.lacksPermissions(permissionStr);
        if (isLacksPermission) {
            if (param == 2) {
                SuporPresenter.getInstance().reportPermission(2, permissionType);
            }
        } else {
            if (param == 1) {
                SuporPresenter.getInstance().sendCmccAuthLogin(1);
            } else if (param == 2) {
                SuporPresenter.getInstance().reportPermission(1, permissionType);
            }
            else if (param == 3) {
                ThreadUtils.execute(() -> {
                    // 开始分享
                    SuporPresenter.getInstance().getShareHelper().shareMsg(new JSONObject(map));
                });
            }
        }
        // Finishes whether or not the permissions were granted.
        finish();
    }


    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }
}
