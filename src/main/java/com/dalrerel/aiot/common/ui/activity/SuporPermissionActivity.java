/*
 * Runs a permission request on behalf of other app code and acts on the outcome. The launching
 * intent supplies the action in "params", the prompt text kind in "type", a share payload in "msg"
 * and the permissions in "param_list". Actions: 1 and 4 are two login flows, 2 reports the result
 * to SuporPresenter (1 for granted, 2 for not), and 3 shares the map. The immediate request
 * outcome and the return from app settings (onActivityResult, which rechecks with
 * PermissionsChecker) take matching branches. Each branch then finishes the activity.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.content.Intent;
import android.os.Handler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.common.helper.PermissionsChecker;
import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseNfcActivity;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;

import java.util.HashMap;
import java.util.List;

public class SuporPermissionActivity extends BaseNfcActivity {
    private static final String PACKAGE_URL_SCHEME = "package:";
    private RxPermissions rxPermissions;
    private AppBasicDialog commonDialog;
    /**
     * Share payload for action 3. It is wrapped in a fastjson JSONObject before being passed to
     * the share helper.
     */
    HashMap map;
    //参数
    int param = 0;
    //权限类型  相机  存储  其他
    int permissionType = 0;
    //请求的权限
    List<String> permissionArray = null;
    //请求的权限数组
    String[] permissionStr = null;

    @Override
    protected int resourceId() {
        return R.layout.activity_nfc;
    }

    @Override
    public void initData() {
        super.initData();
        rxPermissions = new RxPermissions(this);
        process(getIntent());
    }

    private void process(Intent intent) {
        if (intent == null) {
            // Without an intent there is nothing to request, so the activity closes.
            finish();
            return;
        }
        //获取请求权限的参数
        param = intent.getIntExtra("params", 0);
        permissionType = intent.getIntExtra("type", 0);
        map = (HashMap) intent.getSerializableExtra("msg");
        // Precondition: callers must send "param_list", because its size is read on the next line.
        permissionArray = intent.getStringArrayListExtra("param_list");
        permissionStr = new String[permissionArray.size()];
        // Copied into an array because requestPermission and PermissionsChecker take String[].
        permissionArray.toArray(permissionStr);
        processPermissions();
    }

    //处理权限
    private void processPermissions() {
        //如果是空
        if (permissionArray.size() == 0) {
            // An empty list means no request is made. Action 1 shows a toast, action 2 reports 2
            // (not granted), and the activity closes.
            Logc.i("permission is empty");
            //1 登录 return
            if (param == 1) {
                ToastUtils.getInstance().showCustomToast("请先同意授权");
            } else if (param == 2) {
                //2 上报return
                SuporPresenter.getInstance().reportPermission(2, permissionType);
            }
            finish();
            return;
        }
        //判断请求的权限类型
        String title = "";
        String msg = "";
        // Type 1 uses the camera text and type 2 the storage text. Any other value, including 0,
        // falls to the generic device text.
        switch (permissionType) {
            case 1:
                //相机权限
                title = getString(R.string.permission_camera_title);
                msg = getString(R.string.permission_camera_message);
                break;

            case 2: {
                title = getString(R.string.permission_write_external_storage_title);
                msg = getString(R.string.permission_write_external_storage_message);
            }
            break;
            default:
                title = getString(R.string.permission_device_title);
                msg = getString(R.string.permission_device_message);
                break;
        }
        // This third callback routes like a denial for actions 1, 2 and 4, then finishes after 500
        // ms instead of at once. Action 3 only finishes.
        AppPermissionHelper.getInstance().requestPermission(this, permissionStr, title, msg, () -> {
            if (param == 1) {
                ARouter.getInstance().build("/ft_mine/LoginActivity").withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation(this);
            } else if (param == 2) {
                //分发通知
                SuporPresenter.getInstance().reportPermission(2, permissionType);
            } else if (param == 4) {
                ARouter.getInstance().build("/ft_mine/DialogLoginActivity").withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation(this);
            }
            //直接退出
            new Handler().postDelayed(() -> {
                finish();
            }, 500);
        }, new AppPermissionHelper.OnPermissionListener() {
            @Override
            public void onPermissionsAccess() {
                Logc.i("permission request: success");
                //执行功能
                //1直接登录
                if (param == 1) {
                    // Actions 1 and 4 both call displayLogin, with true and false respectively.
                    SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
                } else if (param == 2) {
                    //2 通知  权限回调
                    SuporPresenter.getInstance().reportPermission(1, permissionType);
                } else if (param == 3) {
                    //3分享，分发给分享助手执行
                    ThreadUtils.execute(() -> {
                        SuporPresenter.getInstance().getShareHelper().shareMsg(new JSONObject(map));
                    });
                } else if (param == 4) {
                    SuporPresenter.getInstance().getCmccHelper().displayLogin(false);
                }
                finish();
            }

            @Override
            public void onPermissionsDismiss() {
                Logc.i("permission request: failed");
                //直接退出
                //1直接登录
                if (param == 1) {
                    ARouter.getInstance().build("/ft_mine/LoginActivity").withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation(SuporPermissionActivity.this);
                } else if (param == 2) {
                    //2 通知  权限回调
                    SuporPresenter.getInstance().reportPermission(2, permissionType);
                } else if (param == 4) {
                    ARouter.getInstance().build("/ft_mine/DialogLoginActivity").withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation(SuporPermissionActivity.this);
                }
                finish();
            }

            @Override
            public void onDismissAsk() {
                // 258 is the request code that onActivityResult receives. That method reacts to
                // any request code the same way.
                ActivityHelper.startAppSettings(SuporPermissionActivity.this, 258);
                finish();
            }
        });
    }

    /**
     * 显示前往应用设置Dialog
     */
    protected void showDialog() {
        // Any dialog already showing is dismissed, so only one is visible at a time.
        if (null != commonDialog && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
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

        // Cancel routes the same way as a denial: actions 1 and 4 open their login screens and
        // action 2 reports 2.
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            //1 登录
            if (param == 1) {
                ARouter.getInstance().build("/ft_mine/LoginActivity").withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation(this);
            } else if (param == 2) {
                //2 上传
                //分发回调
                SuporPresenter.getInstance().reportPermission(2, permissionType);
            } else if (param == 4) {
                //4 登录
                ARouter.getInstance().build("/ft_mine/DialogLoginActivity").withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation(this);
            }
            finish();
        });
        // The activity stays open here, so onActivityResult handles the user's return from
        // settings.
        builder.setPositiveButton(R.string.go_settings, (dialog, which) -> {
            // 引导用户到设置中去进行设置
            ActivityHelper.startAppSettings(SuporPermissionActivity.this, 258);
            dialog.dismiss();
        });
        commonDialog = builder.create();
        commonDialog.setCancelable(false);
        commonDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logc.i("onActivityResult resultCode: " + resultCode + ", requestCode: " + requestCode);
        //从应用设置界面返回时
        PermissionsChecker mPermissionsChecker = new PermissionsChecker(this);
        // 缺少权限时
        if (mPermissionsChecker.lacksPermissions(this.permissionStr)) {
            //1 直接登录 return
            if (param == 1) {
                ARouter.getInstance().build("/ft_mine/LoginActivity").withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation(this);
            } else if (param == 2) {
                //2 上报权限结果
                SuporPresenter.getInstance().reportPermission(2, permissionType);
            } else if (param == 4) {
                ARouter.getInstance().build("/ft_mine/DialogLoginActivity").withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit).navigation(this);
            }
        } else {
            //返回时没有缺失权限，或者权限都已申请
            //去登录
            if (param == 1) {
                SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
            } else if (param == 2) {
                SuporPresenter.getInstance().reportPermission(1, permissionType);
            } else if (param == 3) {
                //分发给分享助手执行
                ThreadUtils.execute(() -> {
                    // The same share call as on a direct grant, with the map wrapped again as a
                    // JSONObject.
                    SuporPresenter.getInstance().getShareHelper().shareMsg(new JSONObject(map));
                });
            } else if (param == 4) {
                SuporPresenter.getInstance().getCmccHelper().displayLogin(false);
            }
        }

        //直接退出
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Closes with the app's own tranlate_out exit animation and no enter animation.
        overridePendingTransition(0, R.anim.tranlate_out);
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }
}
