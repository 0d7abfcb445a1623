/*
 * Base screen for the config activities. On create it joins ConfigActivityManager's list and
 * registers as a network observer, and on destroy it leaves both. While resumed it records itself
 * as ActivityManager.ForegroundActivity and listens on LocalBroadcastManager for the
 * "push_service_action" broadcast, which finishes every tracked screen. It also gives subclasses a
 * single reusable non-cancelable dialog slot, toolbar back handling, toasts callable from any
 * thread, and open/close transition animations around startActivity and finish.
 */
package com.dalrerel.aiot.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.helper.NetObserverManager;
import com.android.baseconfig.common.observer.NetConnectionObserver;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.helper.ConfigActivityManager;

public abstract class BaseConfigActivity extends BaseActivity implements NetConnectionObserver  {
    protected static final String TAG = BaseConfigActivity.class.getSimpleName();
    /**
     * Holds at most one dialog from showDialog. Each new showDialog dismisses the previous one if
     * it is still showing, then overwrites this field.
     */
    private AppBasicDialog commonDialog;
    protected View view;

    /**
     * Filled by the ButterKnife binding class. initView dereferences it, so the binding must
     * already be in place when initView runs.
     */
    @BindView(R.id.toolbar)
    CustomTitleBar toolbar;
    /**
     * Created once in onCreate. It is registered in onResume and unregistered in onPause, so it
     * receives broadcasts only while this screen is in front.
     */
    private AppBroadcastReceiver appBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the removals in onDestroy. While this screen is alive, it is one of the
        // screens that a push broadcast finishes.
        ConfigActivityManager.addActivity(this);
        NetObserverManager.getInstance().addNetObserver(this);
        appBroadcastReceiver = new AppBroadcastReceiver();
    }

    protected void initView() {
        // Both the left icon and the left text of the title bar go through the overridden finish,
        // so the close animation plays.
        toolbar.setIvLeftOnClickListener(v -> finish());
        toolbar.setTvLeftOnClickListener(v -> finish());
    }

    /**
     * With dark true, the layout extends under the status bar and the status-bar icons are dark.
     * With dark false, the layout is stable fullscreen with the default light icons.
     * setSystemUiVisibility replaces all flags on each call rather than adding to them.
     */
    protected static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public void updateNFCStatus(int nfcStatus) {

    }

    @Override
    public void tips(final String tips) {
        // Toasts must be created on the main thread, so the work is posted there. This lets tips
        // be called from background callbacks.
        this.runOnUiThread(() -> {
            Toast toast = Toast.makeText(BaseConfigActivity.this, tips, Toast.LENGTH_SHORT);
            toast.setText(tips);
            toast.show();
        });
    }

    protected void showDialog(String title, String msg, String positive, DialogInterface.OnClickListener positiveListener, String negative, DialogInterface.OnClickListener negativeListener) {
        // Closes a dialog still on screen so only one shows. The field is then replaced by the new
        // dialog.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(BaseConfigActivity.this, false);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setNegativeButton(negative, negativeListener);
        builder.setPositiveButton(positive, positiveListener);
        commonDialog = builder.create();
        // The back key does not close the dialog. It goes away through its buttons' listeners,
        // closeDialog, or the next showDialog call.
        commonDialog.setCancelable(false);
        commonDialog.show();
    }

    /**
     * Single-button variant with the same replace-then-show behaviour as the two-button form.
     */
    protected void showDialog(String title, String msg, String positive, DialogInterface.OnClickListener positiveListener) {
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(BaseConfigActivity.this, false);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(positive, positiveListener);
        commonDialog = builder.create();
        commonDialog.setCancelable(false);
        commonDialog.show();
    }

    /**
     * Does nothing when no dialog was ever created or it is already closed.
     */
    protected void closeDialog() {
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause and set again on resume, so it names only the resumed screen. When
        // screen A opens screen B, A's onPause runs before B's onResume sets B.
        ActivityManager.ForegroundActivity = null;
        // Pairs with the registration in onResume, so push broadcasts reach only the screen in
        // front.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(appBroadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityManager.ForegroundActivity = this;
        // The filter and the receiver both use the same action string.
        LocalBroadcastManager.getInstance(this).registerReceiver(appBroadcastReceiver,
                new IntentFilter("push_service_action"));
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate before the base teardown runs.
        ConfigActivityManager.removeActivity(this);
        NetObserverManager.getInstance().removeNetObserver(this);
        super.onDestroy();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Applied right after starting, so the new screen uses the app's open animations instead
        // of the system default.
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        this.overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the leaving screen uses the close animations.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
    }

    @Override
    public void updateNetStatus(int netState) {
    }

    @Override
    public void updateWifiStatus(int wifiStatus) {
    }

    @Override
    public void showLoading(String message) {
        // Delegates to the two-argument showLoading with true as the second argument.
        showLoading(message, true);
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }


    /**
     * Description: <推送接收广播><br>
     */
    final class AppBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // The receiver checks the action again on top of the IntentFilter used at
                // registration.
                if ("push_service_action".equals(intent.getAction())) {
                    Logc.d("onReceive", "push: push_service_action");
                    // Finishes every activity in ConfigActivityManager's list. This includes the
                    // current screen, since it stays listed from onCreate until onDestroy.
                    ConfigActivityManager.finishAll();;
                }
            }
        }
    }

}
