/*
 * Asks the user to join the device's Wi-Fi hotspot through system settings and reports the outcome
 * to the caller. checkNet runs on every onResume and whenever updateNetStatus reports a Wi-Fi
 * connection. Once the current SSID has the device prefix, the activity finishes with
 * RESULT_CANCELED; otherwise the no-Wi-Fi button is shown, and tapping it finishes with
 * RESULT_FIRST_USER. The next-step button opens system Wi-Fi settings, so coming back from there
 * brings onResume and a fresh check.
 */
package com.dalrerel.aiot.module.config;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.base.BaseConfigActivity;
import com.dalrerel.aiot.home.helper.APHelper;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.WifiStationManager;

public class SelectWifiActivity extends BaseConfigActivity {

    @BindView(R.id.tv_step2_2_copy)
    TextView tvCopy;
    @BindView(R.id.ll_select_wifi)
    LinearLayout llSelectWifi;
    @BindView(R.id.ll_select_wifi_tip)
    LinearLayout llSelectWifiTip;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.btn_no_found_wifi)
    Button btnNoFoundWifi;

    Handler handler;
    private int retry = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_wifi);
        ButterKnife.bind(this);
        initView();
        handler = new Handler();
    }

    @Override
    public void initView() {
        super.initView();
        // Each margin is read from the view's current layout params, changed, and set back so the
        // views lay out again. Small screens get dp_8, dp_8 and dp_14; others get dp_19, dp_24 and
        // dp_24.
        LinearLayout.LayoutParams selectWifiParams = (LinearLayout.LayoutParams) llSelectWifi.getLayoutParams();
        LinearLayout.LayoutParams selectWifiTipParams = (LinearLayout.LayoutParams) llSelectWifiTip.getLayoutParams();
        LinearLayout.LayoutParams noFoundWifiParams = (LinearLayout.LayoutParams) btnNoFoundWifi.getLayoutParams();
        if (AppAgent.smallScreen) {
            //调低间距
            selectWifiParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_8);
            selectWifiTipParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_8);
            noFoundWifiParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_14);
        } else {
            selectWifiParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_19);
            selectWifiTipParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_24);
            noFoundWifiParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_24);
        }
        llSelectWifi.setLayoutParams(selectWifiParams);
        llSelectWifiTip.setLayoutParams(selectWifiTipParams);
        btnNoFoundWifi.setLayoutParams(noFoundWifiParams);

        Intent it = getIntent();
        // A caller that passes type equal to NO_FOUND_AP's ordinal gets the button shown at once,
        // before the first network check. A missing extra reads as 0.
        if (it != null && it.getIntExtra("type", 0) == APHelper.Step.NO_FOUND_AP.ordinal()) {
            btnNoFoundWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNet();
    }

    @Override
    public void updateNetStatus(int netType) {
        Logc.i("connect type: " + netType);
        // Only Wi-Fi connections trigger a recheck; any other type is just logged.
        if (netType == ConnectivityManager.TYPE_WIFI) {
            checkNet();
        }
    }

    /**
     * Synchronized so that calls from onResume and from updateNetStatus run one at a time.
     */
    private synchronized void checkNet() {
        String name = WifiStationManager.getInstance().getCurrentWifiSSID();
        Logc.i("current SSID: " + name);
        //链接上设备 finish回到上一页面,否则显示没找到wifi按钮
        if (name != null && name.startsWith("supor_epc")) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Nothing here hides the button again, so once shown it stays visible.
        btnNoFoundWifi.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same request code 256 check as the scan guide, but the tip goes through ToastUtils'
        // custom toast.
        if (256 == requestCode) {
            if (!SystemUtils.isGpsEnabled(this)) {
                ToastUtils.getInstance().showCustomToast(getResources().getString(R.string.bind_open_loc_faild));
            } else {
                Logc.i("============ 打开定位成功");
            }
        }
    }

    @OnClick({R.id.btn_next_step, R.id.btn_no_found_wifi, R.id.tv_step2_2_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                ActivityHelper.gotoWiFiSetting(SelectWifiActivity.this);
                break;
            case R.id.btn_no_found_wifi:
                // The caller gets RESULT_FIRST_USER from this button, apart from the
                // RESULT_CANCELED that checkNet sets once connected.
                setResult(RESULT_FIRST_USER);
                finish();
                break;
            case R.id.tv_step2_2_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label", getString(R.string.bind_select_wifi_step1_2)));
                ToastUtils.getInstance().showToast(this, getString(R.string.already_copy));
                break;
            default:
                break;
        }
    }
}
