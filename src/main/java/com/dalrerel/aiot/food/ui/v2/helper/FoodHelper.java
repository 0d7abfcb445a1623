/*
 * Runs the one-time startup prompts for the food screen through a process-wide singleton. attach()
 * saves a fragment, its view, the activity and a FoodVM, and clears them when that fragment is
 * destroyed. initShow() then queues several delayed tasks on the view: at 200 ms the login,
 * location permission and account checks, at 200 ms the app version check, at 300 ms the OTA
 * check, and at 400 ms the data upload and assistance invite. The delayed tasks check the saved
 * fields for null, because the fragment may be destroyed before they run.
 */
package com.dalrerel.aiot.food.ui.v2.helper;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.SystemUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.helper.AddDevicesHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.AssistanceInviteHelper;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.ui.dialogs.OTADialog;
import com.dalrerel.aiot.common.utils.MarketUtils;
import com.dalrerel.aiot.food.ui.food.VersionRemindDialog;
import com.dalrerel.aiot.food.ui.v2.food.FoodVM;

public class FoodHelper {

    /**
     * Created eagerly and never replaced, so its fields are shared by every caller, and the most
     * recent attach() wins.
     */
    private final static FoodHelper instance = new FoodHelper();
    private Fragment targetFragment;
    private View targetView;
    private Activity activity;
    /**
     * Never reset, so the startup work in initShow runs at most once per process, even if a new
     * fragment is attached later.
     */
    private boolean onlyOnce = true;
    private FoodVM viewModel;

    private FoodHelper() {

    }

    public static FoodHelper getInstance() {
        return instance;
    }

    /**
     * Must be called before initShow, which uses targetView without a null check.
     */
    public FoodHelper attach(Fragment targetFragment, View targetView, Activity activity, FoodVM viewModel) {
        this.targetFragment = targetFragment;
        this.targetView = targetView;
        this.activity = activity;
        this.viewModel = viewModel;
        targetFragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // The source check means a destroy event from an earlier fragment does not clear a
            // newer attachment.
            if (event == Lifecycle.Event.ON_DESTROY && source == this.targetFragment) {
                this.targetFragment = null;
                this.targetView = null;
                this.activity = null;
                this.viewModel = null;
            }
        });
        return this;
    }

    public void initShow() {
        if (onlyOnce) {
            onlyOnce = false;
            targetView.postDelayed(() -> {
                // No login prompt is shown when the user is logged in or
                // GlobalDataCache.recordBean is set.
                if (AppAgent.isLogin() || GlobalDataCache.recordBean != null) {
                    return;
                }
                // A cold start from sharing uses up the flag and skips the prompt this one time
                // only.
                if (GlobalDataCache.isShareAppColdBoot) {
                    GlobalDataCache.isShareAppColdBoot = false;
                    return;
                }
                SuporPresenter.getInstance().getCmccHelper().displayLogin(false, (activity1, noLogin) -> {
                    AddDevicesHelper.destroyLoginDelay(activity1, noLogin, 0, false);
                    // The login callback can run after the fragment is destroyed, so the cleared
                    // view ends the chain here.
                    if (targetView == null) {
                        return;
                    }
                    // The stored flag is set when the user refuses or dismisses the location
                    // request, so later launches go straight to checkRaffle.
                    if (!BaseSharedPreferences.getBoolean(AppAgent.getApp(), "location_permission_close", false)) {
                        targetView.postDelayed(() -> {
                            if (activity == null) {
                                return;
                            }
                            // Runtime permission prompts exist only from API 23 (M); on older
                            // versions the success event is posted at once without asking.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                AppPermissionHelper.getInstance().requestPermission(activity, new String[]{
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION }, activity.getString(R.string.permission_location_title),
                                        "“苏泊尔”想访问您的位置信息，通过您的位置信息进行个性化食谱推荐。", () -> {
                                    // This callback and onPermissionsDismiss both store the
                                    // refusal flag and then go on to checkRaffle.
                                    BaseSharedPreferences.setBoolean(AppAgent.getApp(), "location_permission_close", true);
                                    checkRaffle();
                                }, new AppPermissionHelper.OnPermissionListener() {
                                    @Override
                                    public void onPermissionsAccess() {
                                        // FoodVM's RxBus3 subscription receives this event and
                                        // starts the location request.
                                        RxBus3.getInstance().post("tag_location_permission", "success");
                                        checkRaffle();
                                    }

                                    @Override
                                    public void onPermissionsDismiss() {
                                        BaseSharedPreferences.setBoolean(AppAgent.getApp(), "location_permission_close", true);
                                        checkRaffle();
                                    }

                                    @Override
                                    public void onDismissAsk() {

                                    }
                                });
                            } else {
                                RxBus3.getInstance().post("tag_location_permission", "success");
                            }
                        }, 100);
                    } else {
                        checkRaffle();
                    }
                });
            }, 200);
            targetView.postDelayed(this::checkVersion, 200);
            targetView.postDelayed(this::checkOTA, 300);
            targetView.postDelayed(() -> { if (viewModel != null) { viewModel.uploadDataInfo(AppAgent.getCurrentActivity()); } }, 400);
            targetView.postDelayed(() -> {
                if (AppAgent.isLogin() && activity != null) {
                    AssistanceInviteHelper.checkAssistance(activity, false);
                }
            }, 400);
        }
    }

    private void checkVersion() {
        if (viewModel == null) {
            return;
        }
        viewModel.checkAppVersion();
        // The observer is bound to the fragment's lifecycle. If the result is set before observe()
        // registers, LiveData still delivers the latest value once the fragment is active.
        viewModel.getAppVerCheckResult().observe(targetFragment, appVersionInfo -> {
            if (appVersionInfo == null) {
                return;
            }
            // A dialog is shown only when both the remind flag and the update flag are true.
            if (appVersionInfo.appIsRemind && appVersionInfo.appIsUpdate){
                VersionRemindDialog mVersionRemindDialog = new VersionRemindDialog(activity);
                mVersionRemindDialog.setCancelable(false);
                // For a forced update the dialog cannot be cancelled, and its other button ends
                // the process with System.exit(0); otherwise that button just dismisses the
                // dialog.
                if (appVersionInfo.appIsForceUpdate) {
                    mVersionRemindDialog.setversion_wait_btn(activity.getString(com.dalrerel.aiot.food.R.string.dialog_version_cancel), view1 -> System.exit(0));
                } else {
                    mVersionRemindDialog.setversion_wait_btn(activity.getString(com.dalrerel.aiot.food.R.string.dialog_version_wait), v -> mVersionRemindDialog.dismiss());
                }
                if (appVersionInfo.remindInfo != null && !TextUtils.isEmpty(appVersionInfo.remindInfo.remindContent))
                    mVersionRemindDialog.setremindContent_tv(appVersionInfo.remindInfo.remindContent);
                mVersionRemindDialog.setappVersion_tv("V" + SystemUtils.getVerName(activity) + "->V" + appVersionInfo.updateVersion.appVersion).setversion_sure_btn(view1 -> {
                    MarketUtils.getTools().startMarket(activity, "com.dalrerel.aiot");
                }).show();
                // The window attributes are changed after show(): for example, 1080 px × 0.86 =
                // 928.8, which truncates to a width of 928.
                WindowManager.LayoutParams params = mVersionRemindDialog.getWindow().getAttributes();
                params.width = (int) ((activity.getResources().getDisplayMetrics().widthPixels) * 0.86);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mVersionRemindDialog.getWindow().setAttributes(params);
                mVersionRemindDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

        });
    }

    private void checkOTA() {
        // The OTA check runs only for a logged-in user while a view model is still attached.
        if (AppAgent.isLogin() && viewModel != null) {
            viewModel.checkOtaDevice();
            viewModel.getOtaCheckResult().observe(targetFragment, otaDeviceInfo -> {
                if (otaDeviceInfo != null) {
                    // Any non-null result opens the dialog in the fragment's child FragmentManager
                    // under the tag "OTADialog".
                    OTADialog startDialog = OTADialog.Companion.newInstance(otaDeviceInfo.mac, otaDeviceInfo.modelName,
                            otaDeviceInfo.modelTypeName, otaDeviceInfo.newVersionInfo.soft_version, otaDeviceInfo.appletId);
                    startDialog.show(targetFragment.getChildFragmentManager(), "OTADialog");
                }
            });
        }
    }


    /**
     * When the cached nickname equals the fixed string or getSex() returns 0, it opens the account
     * dialog activity with no transition animations. Otherwise it checks for a pending assistance
     * invite on the current activity.
     */
    final void checkRaffle() {
        boolean isUpdate = false;
        if (GlobalDataCache.userInfo != null) {
            if ("苏泊尔会员".equals(GlobalDataCache.userInfo.getNickName()) || GlobalDataCache.userInfo.getSex() == 0) {
                isUpdate = true;
                ARouter.getInstance().build("/ft_mine/DialogMineAccountActivity").withTransition(0, 0).navigation();
            }
        }
        if (!isUpdate) {
            AssistanceInviteHelper.checkAssistance(AppAgent.getCurrentActivity(), false);
        }
    }
}
