/*
 * Lists device permissions and privacy toggles in a recycler view and acts on row taps. initData
 * builds ten rows in a fixed order: permission rows at positions 0 to 4, toggles at 5 to 8 and a
 * withdraw row at 9. Other methods address rows by these positions, so the order must not change.
 * A tap dispatches on the row type: permission rows request access or open the system settings,
 * toggles write preferences or call the view model, and the withdraw row logs out and restarts the
 * app. initApi restores saved toggle states and registers the result observers; onActivityResult
 * rechecks grants after a return from system settings.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AddDevicesHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.ConfigActivityManager;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.WsHelper;
import com.dalrerel.aiot.common.interfaces.OnByItemFilterClickListener;
import com.dalrerel.aiot.common.push.PushMsgService;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.CommunityUserDynamicBean;
import com.dalrerel.aiot.mine.bean.PrivacySecurityBean;
import com.dalrerel.aiot.mine.databinding.ActivitySystemPermissionBinding;
import com.dalrerel.aiot.mine.ui.adapter.PrivacySecurityAdapter;

import java.util.ArrayList;
import java.util.List;

public class SystemPermissionActivity extends BaseMVVMActivity<PrivacyPermissionViewModel, ActivitySystemPermissionBinding> {
    private PrivacySecurityAdapter adapter;
    /**
     * Used by permission rows for runtime permission requests.
     */
    private RxPermissions rxPermissions;
    private AppBasicDialog wdDialog;
    /**
     * Tags the return from the app settings screen so onActivityResult knows to recheck grants.
     */
    private static final int REQUEST_CODE = 111;
    @Override
    protected int resourceId() {
        return R.layout.activity_system_permission;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(l -> finish());
        adapter = new PrivacySecurityAdapter();
        bindingView.brvPermissions.setLayoutManager(new LinearLayoutManager(this));
        bindingView.brvPermissions.setAdapter(adapter);
        // The adapter parameter shadows the field, so the field is reached through the outer
        // class.
        bindingView.brvPermissions.setOnItemClickListener(new OnByItemFilterClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PrivacySecurityBean item = SystemPermissionActivity.this.adapter.getItemData(position);
                // Type 1 is a permission row, 2 and 3 are server-backed toggles, 5 and 6 are local
                // toggles, and 4 is withdraw.
                switch (item.getType()) {
                    case 1:
                        // A granted permission cannot be revoked from inside the app, so the row
                        // opens the system settings page instead.
                        if (item.isGrant()) {
                            ActivityHelper.startAppSettings(AppAgent.getCurrentActivity(), REQUEST_CODE);
                        } else {
                            rxPermissions.request(item.getPermissions()).subscribe(granted ->{
                                if (granted) {
                                    item.setGrant(true);
                                    SystemPermissionActivity.this.adapter.notifyItemChanged(position);
                                    // Position 2 is the location row, so other screens are told
                                    // when location access is granted.
                                    if (position == 2) {
                                        RxBus3.getInstance().post("tag_location_permission","success");
                                    }
                                } else {
                                    // When the helper reports no rationale prompt, each permission
                                    // gets a stored flag: one denial only sets it, and the next
                                    // finds it set and opens settings. For example, with camera,
                                    // the second such denial opens settings. The loop returns at
                                    // the first permission already flagged.
                                    if (AppPermissionHelper.isNoShowRequestPermissionRationale(SystemPermissionActivity.this,item.getPermissions())) {
                                        for (String permission : item.getPermissions()) {
                                            if (BaseSharedPreferences.getBoolean(SystemPermissionActivity.this, permission, false)){
                                                ActivityHelper.startAppSettings(AppAgent.getCurrentActivity(),REQUEST_CODE);
                                                return;
                                            }else {
                                                BaseSharedPreferences.setBoolean(SystemPermissionActivity.this, permission, true);
                                            }
                                        }

                                    }

                                }
                            });
                        }
                        break;
                    case 2:
                    case 3:
                        // The new state is the inverse of the current check mark and appears on
                        // screen before the request is sent.
                        boolean flag = !item.isCheck();
                        int type = item.getType();
                        // When logged out nothing is flipped; the login flow runs instead, and
                        // after login the community settings are fetched 500 ms later so rows 5
                        // and 8 follow the server state.
                        if (AppAgent.isLogin()) {
                            item.setCheck(flag);
                            SystemPermissionActivity.this.adapter.notifyItemChanged(position);
                            //请求接口
                            doCheck(type, flag);
                        } else {
                            SuporPresenter.getInstance().getCmccHelper().displayLogin(false,(activity, resultData) -> {
                                AddDevicesHelper.destroyLoginDelay(activity,resultData,0);
                                RxBus3.getInstance().post("tag_sync_login","success");
                                new Handler().postDelayed(()->{
                                    //获取社区动态授权
                                    viewModel.getCommunityInfo();
                                },500);
                            });
                        }

                        break;
                    case 4:
                        showWithDrawDialog(getString(R.string.delete_user_title), getString(R.string.withdraw_confirm));
                        break;

                    case 5:
                        // XOR with 1 flips 0 and 1: a checked row gives 1, then 0, so both the
                        // stored value and the check mark turn off; the new value is broadcast for
                        // other screens.
                        boolean isCheck = item.isCheck();
                        int canShake = isCheck?1:0;
                        canShake = (canShake^1);
                        BaseSharedPreferences.setInt(SystemPermissionActivity.this, "canShakeApp", canShake);
                        item.setCheck(canShake!=0);
                        SystemPermissionActivity.this.adapter.notifyItemChanged(position);
                        RxBus3.getInstance().post("tag_sync_shake", canShake);
                        break;
                    case 6:
                        boolean skinCheck = item.isCheck();
                        // Skin analysis is only stored locally, as the inverse of the current
                        // check mark.
                        BaseSharedPreferences.setBoolean(SystemPermissionActivity.this, "skinAnalysisOpen", !skinCheck);
                        item.setCheck(!skinCheck);
                        SystemPermissionActivity.this.adapter.notifyItemChanged(position);
                        break;
                }

            }
        });
    }

    /**
     * Type 2 calls the personalized endpoint without the new flag; any other type, which here can
     * only be 3, sends the flag to the community dynamic setting.
     */
    private void doCheck(int type, boolean flag) {
        if (type == 2) {
            viewModel.personalized();
        } else {
            viewModel.setCommunityDynamicStatus(flag);
        }
    }


    /**
     * A logged-in user is logged out first and the logout observer then restarts the app; a
     * logged-out user goes straight to the restart.
     */
    private void showWithDrawDialog(String title, String content) {
        if (wdDialog != null && wdDialog.isShowing()) {
            wdDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
        builder.setTitle(title);
        builder.setMessage(content);

        builder.setPositiveButton(R.string.withdraw, (dialog, which) -> {
            dialog.cancel();
            if (AppAgent.isLogin()) {//退出登录
                viewModel.logout();
            } else {
                jumpPrivacyPage();
            }
        });

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());

        wdDialog = builder.create();
        wdDialog.setCancelable(false);
        wdDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the settings page opened by a permission row triggers a recheck.
        if (requestCode == REQUEST_CODE) {
            checkPermissions();
        }
    }

    /**
     * Checks each permission group in list order and marks rows 0 to 4 granted; it only ever sets
     * grants to true.
     */
    private void checkPermissions() {
        if (!AppPermissionHelper.isNoSelfPermission(this,new String[]{android.Manifest.permission.CAMERA})) {
            adapter.getItemData(0).setGrant(true);
        }
        if (!AppPermissionHelper.isNoSelfPermission(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            adapter.getItemData(1).setGrant(true);
        }

        if (!AppPermissionHelper.isNoSelfPermission(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION})) {
            adapter.getItemData(2).setGrant(true);
        }
        if (!AppPermissionHelper.isNoSelfPermission(this, new String[]{android.Manifest.permission.RECORD_AUDIO})) {
            adapter.getItemData(3).setGrant(true);
        }
        if (!AppPermissionHelper.isNoSelfPermission(this, new String[]{android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR})) {
            adapter.getItemData(4).setGrant(true);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        rxPermissions = new RxPermissions(this);
        List<PrivacySecurityBean> list = new ArrayList<>();
        list.add(new PrivacySecurityBean(getString(R.string.permission_camera),getString(R.string.permission_camera_detail),false,new String[]{android.Manifest.permission.CAMERA}));
        list.add(new PrivacySecurityBean(getString(R.string.permission_photo),getString(R.string.permission_photo_detail),false,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}));
        list.add(new PrivacySecurityBean(getString(R.string.permission_location),getString(R.string.permission_location_detail),false,new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}));
        list.add(new PrivacySecurityBean(getString(R.string.permission_audio),getString(R.string.permission_audio_detail),false,new String[]{android.Manifest.permission.RECORD_AUDIO}));
        list.add(new PrivacySecurityBean(getString(R.string.permission_calendar),getString(R.string.permission_calendar_detail),false,new String[]{android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR}));
        // For the toggle rows the trailing number matches the click-handler cases 2, 5, 6 and 3.
        list.add(new PrivacySecurityBean(getString(R.string.privacy_individual),getString(R.string.privacy_individual_detail),true,2));
        list.add(new PrivacySecurityBean(getString(R.string.privacy_shake),getString(R.string.privacy_shake_detail),true,5));
        list.add(new PrivacySecurityBean(getString(R.string.privacy_skin_analysis),getString(R.string.privacy_skin_analysis_detail),false,6));
        list.add(new PrivacySecurityBean(getString(R.string.privacy_dynamic),getString(R.string.privacy_dynamic_detail),false,3));
        // Row 9 is the withdraw row; it has to stay last because rows 0 to 8 are addressed by
        // position elsewhere.
        list.add(new PrivacySecurityBean(getString(R.string.privacy_withdraw),getString(R.string.privacy_withdraw_detail)));
        adapter.addData(list);
        // Grant marks are applied once the rows exist, then saved toggle states and observers are
        // set up.
        checkPermissions();
        initApi();
    }

    private void initApi() {
        //初始化设备摇一摇
        int canShake = BaseSharedPreferences.getInt(this, "canShakeApp",1);
        adapter.getItemData(6).setCheck(canShake == 1);
        adapter.notifyItemChanged(6);
        //初始化皮肤分析
        boolean skinOpen = BaseSharedPreferences.getBoolean(this, "skinAnalysisOpen",false);
        adapter.getItemData(7).setCheck(skinOpen);
        //初始化个性化推荐
        if (AppAgent.isLogin()) {
            RxBus3.getInstance().post("tag_sync_login","success");
            new Handler().postDelayed(()->{
                //获取社区动态授权
                viewModel.getCommunityInfo();
            },500);
        }
        // The parameter holds the personalized result; an error only shows a toast, and in both
        // cases row 5's current check mark is copied into the cached user info as 1 or 0.
        viewModel.getPersonalizedResult().observe(this, logoutResult->{
            if (logoutResult instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(logoutResult.getErrorMsg());
            }
            GlobalDataCache.userInfo.setIsSet(adapter.getItemData(5).isCheck()?1:0);
        });
        viewModel.getCommunityUserSettingBean().observe(this, result -> {
            if (result instanceof Result.Success) {
                CommunityUserDynamicBean dynamicBean = result.getData();
                // A null body counts as off.
                adapter.getItemData(8).setCheck(dynamicBean!=null&&dynamicBean.getStatus());
                adapter.notifyItemChanged(8);
            } else {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            }
            // Row 5 is refreshed from the cached user info whenever that cache is set, whatever
            // the community result was.
            if (GlobalDataCache.userInfo != null) {
                adapter.getItemData(5).setCheck(GlobalDataCache.userInfo.getIsSet()==1);
                adapter.notifyItemChanged(5);
            }
        });
        // Same teardown as the settings screen's logout, but it ends with a restart through
        // jumpPrivacyPage instead of finishing just this screen.
        viewModel.getLogoutResult().observe(this, logoutResult->{
            if (logoutResult instanceof Result.Success) {
                PushMsgService.unbindUser();
                BaseSharedPreferences.setString(AppAgent.getApp(), "user_info", "");//退出清除user info
                BaseSharedPreferences.setString(SystemPermissionActivity.this, "Authorization", "");//退出清除user info
                GlobalDataCache.userInfo = null;
                GlobalDataCache.deviceTree = null;
                AppAgent.setLogin(false);
                GlobalDataCache.bindDeviceInfoComp = false;
                WsHelper.getInstance().exit();//websocket断开连接
                //退出登录后主页清除数据
                RxBus3.getInstance().post("tag_logout","success");
                AppAgent.cleanNewDevices();//退出登录改掉设备新版本状态
                jumpPrivacyPage();
            } else {
                ToastUtils.getInstance().showCustomToast("退出登录失败: " + logoutResult.getErrorMsg());
            }
        });
    }

    /* 授权跳转到隐私首页 */
    private void jumpPrivacyPage() {
        // Both flags are written before the relaunch so the new launch reads the updated values.
        BaseSharedPreferences.setInt(SystemPermissionActivity.this, "firstOpenApp",1);
        BaseSharedPreferences.setInt(SystemPermissionActivity.this, "authPrivacyPolicy",0);
        finish();
        // Both activity stacks are cleared so no screen of the old session stays behind the
        // relaunched one.
        ConfigActivityManager.finishAll();
        ActivityManager.finishAll();
        Intent intent = AppAgent.getApp().getPackageManager()
                .getLaunchIntentForPackage(AppAgent.getApp().getPackageName());
        // Without a launch intent the activities are still finished, but nothing is started.
        if (intent != null) {
            // Clearing the package restriction and adding CLEAR_TOP, the launcher activity is
            // started from the application context.
            intent.setPackage(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppAgent.getApp().startActivity(intent);
        }
    }


}
