/*
 * Settings screen: rows open sub-screens, one row clears the image disk cache, and a button logs
 * the user out. initView wires the clicks and hides the logout area when no user is logged in.
 * initData observes the view model's logout result and subscribes to login and logout bus events
 * that show or hide that area. Tapping logout opens a confirmation dialog whose positive button
 * calls the view model; the observer then clears stored credentials and cached user data and
 * finishes. onResume measures the cache size on a worker thread and posts the text back to the
 * view, and onDestroy drops the bus subscriptions.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.content.Intent;
import android.view.View;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.bumptech.glide.Glide;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.WsHelper;
import com.dalrerel.aiot.common.push.PushMsgService;
import com.dalrerel.aiot.common.ui.AppTipsDialog;
import com.dalrerel.aiot.common.utils.CacheUtils;
import com.dalrerel.aiot.common.utils.ClickUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseMVVMActivity<SettingViewModel, ActivitySettingBinding> implements View.OnClickListener{
    /**
     * Set to false while a cache-size worker runs and back to true when it ends; onResume only
     * starts a new worker while this is true.
     */
    private boolean computeCacheFinished = true;
    /**
     * Kept so that a dialog still on screen can be dismissed before a new one is built.
     */
    private AppBasicDialog deleteDialog;
    @Override
    protected int resourceId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        // Hands the activity to the layout binding as its view variable.
        bindingView.setViewM(this);
        bindingView.toolbar.setIvLeftOnClickListener(view1 -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(view1 -> finish());
        bindingView.tvVersion.setText(SystemUtils.getVerName(SuporApplication.getInstance()));
        bindingView.rlPrivacySet.setOnClickListener(this);
        bindingView.rlNfcInit.setOnClickListener(this);
        bindingView.rlPrivacyService.setOnClickListener(this);
        bindingView.rlAbout.setOnClickListener(this);
        bindingView.rlSystemPermission.setOnClickListener(this);
        bindingView.rlUserInfo.setOnClickListener(this);
        bindingView.rlClearCache.setOnClickListener(this);
        // The logout button has its own listener instead of going through onClick, and it opens a
        // confirmation dialog.
        bindingView.cvLogout.setOnClickListener(view -> {
            showLogoutDialog(getString(R.string.delete_user_title), getString(R.string.logout_confirm));
        });
        // When logged out, the button area stays hidden until a tag_login bus event shows it
        // again.
        if (!AppAgent.isLogin()) {
            bindingView.llBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // Receives the result of each logout started from showLogoutDialog; closeLoading runs
        // first so the spinner shown there goes away on both outcomes.
        viewModel.getLogoutResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                ToastUtils.getInstance().showCustomToast("退出登录成功");
                // On success the session is torn down in turn: push binding, stored user info and
                // authorization token, cached user and device data, login flag and websocket; then
                // other screens are told through the bus.
                PushMsgService.unbindUser();
                BaseSharedPreferences.setString(AppAgent.getApp(), "user_info", "");//退出清除user info
                BaseSharedPreferences.setString(SettingActivity.this, "Authorization", "");//退出清除user info
                GlobalDataCache.userInfo = null;
                GlobalDataCache.deviceTree = null;
                AppAgent.setLogin(false);
                GlobalDataCache.bindDeviceInfoComp = false;
                WsHelper.getInstance().exit();//websocket断开连接
                //退出登录后主页清除数据
                RxBus3.getInstance().post("tag_logout","success");
                // Hidden here directly as well; the tag_logout subscriber below then finds it
                // already gone and does nothing.
                bindingView.llBtn.setVisibility(View.GONE);
                AppAgent.cleanNewDevices();//退出登录改掉设备新版本状态
                finish();
            } else if (result instanceof Result.Error) {
                // A failure keeps the screen open and shows the error message carried by the
                // Result.
                ToastUtils.getInstance().showCustomToast("退出登录失败: " + result.getErrorMsg());
            }
        });
        // Both subscriptions are keyed by this class so onDestroy can remove them together; the
        // visibility checks skip redundant updates.
        RxBus3.getInstance().register("tag_logout", msg -> {
            if ("success".equalsIgnoreCase(msg) && bindingView.llBtn.getVisibility() != View.GONE) {
                bindingView.llBtn.setVisibility(View.GONE);
            }
        },this.getClass());
        RxBus3.getInstance().register("tag_login", msg -> {
            if ("success".equalsIgnoreCase(msg) && bindingView.llBtn.getVisibility() != View.VISIBLE) {
                bindingView.llBtn.setVisibility(View.VISIBLE);
            }
        },this.getClass());
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_privacy_set) {
            startActivity(new Intent(this, PrivacySetActivity.class));
        } else if (id==R.id.rl_privacy_service){
            startActivity(new Intent(this, PrivacySafeServiceActivity.class));
        }else if (id==R.id.rl_about){
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id==R.id.rl_user_info){
            startActivity(new Intent(this, UserInfoDetailActivity.class));
        }else if (id == R.id.rl_system_permission) {
            startActivity(new Intent(this, SystemPermissionActivity.class));
        }else if (id==R.id.rl_nfc_init){
            startActivity(new Intent(this, NFCInitActivity.class));
        } else if (id == R.id.rl_clear_cache) {
            // A tap the fast-click guard reports as too soon after the previous one, with 1000 as
            // the interval, is ignored, so rapid taps don't stack dialogs.
            if (!ClickUtils.INSTANCE.isFastClicked(1000)) {
                // Dialog width is 72% of the screen width, truncated; a 1080-pixel-wide screen
                // gives 777.
                new AppTipsDialog(this).setMessage("清理缓存后，不会丢失你的设备数据和个人信息").setDialogWidth((int)(getResources().getDisplayMetrics().widthPixels * 0.72))
                        .setOk("立即清理", (dialog, which) -> {
                            showUploadLoading("清理中");
                            // Glide's disk cache must be cleared off the main thread, so it runs
                            // on a worker; post then runs the view update on the UI thread.
                            ThreadUtils.execute(()->{
                                Glide.get(SettingActivity.this).clearDiskCache();
                                bindingView.tvCache.post(()->{
                                    closeLoading();
                                    bindingView.tvCache.setText(getString(R.string.cache_0m));
                                });

                            });
                            // The dialog closes at once without waiting for the clearing; the
                            // loading view covers the wait.
                            dialog.cancel();

                        })
                        .setCancel("取消", (dialog, which) -> dialog.cancel())
                        .show();

            }

        }
    }

    /**
     * Builds a fresh non-cancelable dialog on each call; the positive button shows loading and
     * starts the request, and the observer in initData handles the result.
     */
    private void showLogoutDialog(String title, String content) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
        builder.setTitle(title);
        builder.setMessage(content);

        builder.setPositiveButton(R.string.sure, (dialog, which) -> {
            showLoading();
            viewModel.logout();
            dialog.cancel();
        });

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());

        deleteDialog = builder.create();
        deleteDialog.setCancelable(false);
        deleteDialog.show();
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (computeCacheFinished) {
            ThreadUtils.execute(()->{
                computeCacheFinished = false;
                // Only Glide's disk cache is measured; a size of zero shows the fixed 0 MB string
                // instead of a formatted size.
                long glideCache = CacheUtils.getGlideDiskCacheSize(SettingActivity.this);
                String cache = glideCache==0?getString(R.string.cache_0m):CacheUtils.formatSize(glideCache);
                bindingView.tvCache.post(()->{
                    bindingView.tvCache.setText(cache);
                });
                computeCacheFinished = true;
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both bus subscriptions that initData registered under this class key.
        RxBus3.getInstance().unregister(this.getClass());
    }



}
