/*
 * Shows the hotspot setup guide: two step texts, a confirm checkbox with a short countdown, and a
 * next-step button that is enabled only while the box is checked. Location permission is requested
 * first on Android 6.0 and later, and then GPS is checked. wifiStatus records the result, and the
 * button either opens GPS settings (1) or starts WifiConfigActivity with the caller's extras (0).
 * Returning from GPS settings with request code 256 checks GPS again and updates wifiStatus and
 * the button.
 */
package com.dalrerel.aiot.module.config;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.RxTimerUtil;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.views.CenterImageSpan;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.base.BaseConfigActivity;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.home.ui.device.config.WifiConfigActivity;

public class NetGuideActivity extends BaseConfigActivity {

    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.toolbar)
    CustomTitleBar toolbar;
    @BindView(R.id.tv_step1)
    TextView tvStep1;
    @BindView(R.id.tv_step2)
    TextView tvStep2;
    @BindView(R.id.cb_confirm)
    CheckBox cbConfirm;

    /**
     * 0 when next step can start configuration; 1 when GPS is off and the button should open GPS
     * settings instead.
     */
    private int wifiStatus = 0;
    private String confirmTips;
    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_guide);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        // Checkbox label with the seconds left, filled in by String.format; with 3 it reads the
        // action text followed by " (3s)".
        confirmTips = getResources().getString(R.string.bind_confirm_action) + " (%1$ds)";
        initView();
    }

    @Override
    public void initView() {
        super.initView();

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            Logc.i("net ssid= " + bundle.getString("ssid") + ", bssid= " + bundle.getString("bssid"));
        }

        String tempMenuStr = getString(R.string.bind_net_guide_step1);
        SpannableString menuSpan = new SpannableString(tempMenuStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // Colors five characters starting at the menu phrase and the four-character network
        // phrase; both must appear in the resource text, since the bounds come from indexOf.
        menuSpan.setSpan(foregroundColorSpan, tempMenuStr.indexOf("菜单"), tempMenuStr.indexOf("菜单") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        menuSpan.setSpan(foregroundColorSpan, tempMenuStr.indexOf("网络连接"), tempMenuStr.indexOf("网络连接") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The icon needs bounds before a span can draw it; its minimum size is used.
        Drawable drawableMenu = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_menu, null);
        drawableMenu.setBounds(0, 0, drawableMenu.getMinimumWidth(), drawableMenu.getMinimumHeight());
        CenterImageSpan imageMenuSpan = new CenterImageSpan(drawableMenu);
        // The icon replaces the single character at index 8, so the step string must keep a
        // placeholder at that position.
        menuSpan.setSpan(imageMenuSpan, 8, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvStep1.setText(menuSpan);

        tempMenuStr = getString(R.string.bind_net_guide_step2);
        tvStep2.setText(tempMenuStr);

        cbConfirm.setText(String.format(confirmTips, 3));
        // Any change to the box stops the countdown and shows the plain label; the next-step
        // button and the text color follow the checked state.
        cbConfirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            RxTimerUtil.cancelCountdown();
            if (isChecked) {
                cbConfirm.setTextColor(getResources().getColor(R.color.black));
            } else {
                cbConfirm.setTextColor(getResources().getColor(R.color.black50));
            }
            cbConfirm.setText(R.string.bind_confirm_action);
            btnNextStep.setEnabled(isChecked);
        });
        // The countdown below starts without waiting for the permission answer, which arrives
        // later through the subscription.
        checkLocationPermission();

        // Each tick shows one less than the value passed in, so a first value of 4 reads 3, as set
        // above. A negative value unchecks the box and restores the plain label; setChecked calls
        // the listener only on a real change, so the label is also set here directly.
        RxTimerUtil.countdown(4, seconds -> {
            if (seconds >= 0) {
                cbConfirm.setText(String.format(confirmTips, seconds - 1));
            } else {
                cbConfirm.setChecked(false);
                cbConfirm.setText(R.string.bind_confirm_action);
            }
        });
    }

    /**
     * wifi连接需要定位权限
     */
    private void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both location permissions are asked for together; the callback gets true only if
            // every one is granted, and only then is GPS checked.
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            checkWiFiStatus();
                        } else {
                            Logc.i("request location failed");
                            tips(getResources().getString(R.string.bind_loc_permission_faild));
                        }
                    });
        } else {
            checkWiFiStatus();
        }
    }


    /**
     * 检查GPS是否已打开
     */
    private void checkWiFiStatus() {
        // When GPS is off, the button is relabeled to open settings and a dialog offers the same;
        // both paths use request code 256, which onActivityResult handles.
        if (!SystemUtils.isGpsEnabled(NetGuideActivity.this)) {
            wifiStatus = 1; //GPS未打开
            btnNextStep.setText(R.string.setting);
            showDialog(getResources().getString(R.string.bind_wifi_turn_on_gps_title), getResources().getString(R.string.bind_wifi_turn_on_gps_msg),
                    getResources().getString(R.string.setting), (dialog, which) -> {
                        //打开gps
                        ActivityHelper.gotoGpsSetting(NetGuideActivity.this, 256);
                        dialog.dismiss();
                    }, getResources().getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
        } else {
            wifiStatus = 0;
            btnNextStep.setText(R.string.next_step);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from GPS settings: if GPS is still off, the button is enabled even with the box
        // unchecked, so it can reopen settings; if it is on, checkWiFiStatus resets the label to
        // next step.
        if (256 == requestCode) {
            if (!SystemUtils.isGpsEnabled(NetGuideActivity.this)) {
                tips(getResources().getString(R.string.bind_open_loc_faild));
                wifiStatus = 1; //GPS未打开
                btnNextStep.setEnabled(true);
                btnNextStep.setText(R.string.setting);
            } else {
                wifiStatus = 0;
                checkWiFiStatus();
            }
        }
    }

    private void gotoConfigActivity() {
        if (wifiStatus == 1) {
            ActivityHelper.gotoGpsSetting(NetGuideActivity.this, 256);
        } else {
            Intent intent = new Intent(this, WifiConfigActivity.class);
            // Passes the caller's extras, such as ssid and bssid, on unchanged; no result is
            // requested.
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_next_step)
    public void onViewClicked(View view) {
        // The binding routes only the next-step button here.
        switch (view.getId()) {
            case R.id.btn_next_step:
                gotoConfigActivity();
                break;
        }
    }
}
