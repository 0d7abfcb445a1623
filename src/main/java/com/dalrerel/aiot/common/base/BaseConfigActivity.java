/*
 * Base activity that adds shared behavior on top of BaseMVVMActivity. It registers each instance
 * with ConfigActivityManager on create and removes it on destroy, shows at most one tracked modal
 * dialog at a time, and applies fixed open and close transition animations. While an instance is
 * resumed, it listens for the local broadcast action "push_service_action", and receiving that
 * action finishes every activity tracked by ConfigActivityManager. Network, NFC and Wi-Fi status
 * callbacks are accepted and ignored here.
 */
package com.dalrerel.aiot.common.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.baseconfig.common.helper.NetObserverManager;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.helper.ConfigActivityManager;

public abstract class BaseConfigActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends BaseMVVMActivity<VM, SV> {
    protected final static String TAG = "BaseConfigActivity";

    /**
     * The single dialog shown by either showDialog overload; each new call dismisses the one still
     * showing before replacing it.
     */
    private AppBasicDialog commonDialog;
    protected View view;
    private BaseConfigActivity.AppBroadcastReceiver appBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy; this registration is what lets the receiver's
        // finishAll reach this activity.
        ConfigActivityManager.addActivity(this);
        // Created once per activity, but registered only between onResume and onPause.
        appBroadcastReceiver = new AppBroadcastReceiver();
    }


    /**
     * 内部封装的适配的功能
     *
     * @param activity
     * @param isFontColorDark
     */
    protected static void setAndroidNativeLightStatusBar(Activity activity, boolean isFontColorDark) {
        // The light-status-bar flag makes the system draw dark status bar icons, and the other
        // branch drops it, giving light icons. Both branches keep LAYOUT_FULLSCREEN, so content is
        // laid out behind the status bar.
        View decor = activity.getWindow().getDecorView();
        if (isFontColorDark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public void tips(String status) {
        // Posted to the UI thread so that tips can be called from any thread.
        runOnUiThread(() -> ToastUtils.getInstance().showCustomToast(status));
    }


    /**
     * 显示Dialog
     *
     * @param dialogTitle    对话框标题
     * @param dialogMessage  对话框内容
     * @param positiveText   positive文本
     * @param listenerP      点击后执行的业务逻辑
     * @param negativeText   negative文本
     * @param listenerN      点击后执行的业务逻辑
     */
    protected void showDialog(String dialogTitle, String dialogMessage,
                              String positiveText, DialogInterface.OnClickListener listenerP,
                              String negativeText, DialogInterface.OnClickListener listenerN) {
        if (this.commonDialog != null && this.commonDialog.isShowing()) {
            this.commonDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
        builder.setTitle(dialogTitle);
        builder.setMessage(dialogMessage);
        builder.setNegativeButton(negativeText, listenerN);
        builder.setPositiveButton(positiveText, listenerP);
        this.commonDialog = builder.create();
        // Not cancelable, so the back key and touches outside do not close it.
        this.commonDialog.setCancelable(false);
        this.commonDialog.show();
    }

    /**
     * 显示Dialog
     *
     * @param dialogTitle     对话框标题
     * @param dialogMessage   对话框内容
     * @param positiveText    positive文本
     * @param listenerP       点击后执行的业务逻辑
     */
    protected void showDialog(String dialogTitle, String dialogMessage,
                              String positiveText, DialogInterface.OnClickListener listenerP) {
        if (this.commonDialog != null && this.commonDialog.isShowing()) {
            this.commonDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
        builder.setTitle(dialogTitle);
        builder.setMessage(dialogMessage);
        builder.setPositiveButton(positiveText, listenerP);
        this.commonDialog = builder.create();
        this.commonDialog.setCancelable(false);
        this.commonDialog.show();
    }

    /**
     * 关闭Dialog
     */
    protected void closeDialog() {
        if (this.commonDialog != null && this.commonDialog.isShowing()) this.commonDialog.dismiss();
    }

    /**
     * 提示是否弹出
     *
     * @return 如果弹出返回true
     */
    public boolean isDialogShow() {
        return commonDialog != null && this.commonDialog.isShowing();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here and registering in onResume means only the resumed activity receives
        // the broadcast, and each registration is matched by exactly one unregistration.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(appBroadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(appBroadcastReceiver, new IntentFilter("push_service_action"));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * These three status callbacks do nothing here; subclasses override the ones they need.
     */
    @Override
    public void updateNetStatus(int status) {

    }

    @Override
    public void updateNFCStatus(int status) {

    }

    @Override
    public void updateWifiStatus(int status) {

    }


    @Override
    public void onDestroy() {
        ConfigActivityManager.removeActivity(this);
        // Removes this activity from NetObserverManager so it is not notified after destruction;
        // it does not check whether the activity was ever added.
        NetObserverManager.getInstance().removeNetObserver(this);
        super.onDestroy();
    }


    @Override
    protected boolean isUseBlackFontWithStatusBar(){
        // Defaults to true; subclasses override this to change it.
        return true;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Must run right after the start call so the transition applies to this launch;
        // startActivityForResult below gets the same animations.
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so that the close animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
    }

    final class AppBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // Matches the same action string used in the onResume filter; any such broadcast
            // closes all tracked activities, including this one.
            if("push_service_action".equals(intent.getAction())){
                Logc.d("onReceive","push: push_service_action");
                ConfigActivityManager.finishAll();
            }
        }
    }
}
