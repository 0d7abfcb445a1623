/*
 * Screen where the user confirms the phone's current Wi-Fi network and types its password before
 * device network configuration. Once location permission is granted, checkWiFiStatus sorts the
 * connection into wifiStatus (location off, Wi-Fi off, not connected, or connected), and
 * displayWifi shows the SSID, fills a cached password and pings an external host in the background
 * to set status 0 or 4. The single next button either opens the matching system settings page or,
 * when wifiStatus is 0 and the password passes its checks, stores SSID and password in DataCache
 * and starts NFCGuideActivity or NetGuideActivity. Settings results (request codes 256 and 257)
 * and network changes rerun the check, unless a configuration page has already been launched
 * (isConfig).
 */
package com.dalrerel.aiot.module.config;

import android.Manifest;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.common.views.ClearEditText;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.base.BaseConfigActivity;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.DataCache;
import com.dalrerel.aiot.common.helper.WifiStationManager;
import com.dalrerel.nfc.lib.utils.NfcUtils;
import com.dalrerel.aiot.home.ui.device.config.NFCGuideActivity;
import com.dalrerel.aiot.home.ui.device.config.WiFiQuestionActivity;

/**
 * 输入WiFi的SSID和密码，以及监听WiFi变化
 */
public class InputWiFiActivity extends BaseConfigActivity {

    @BindView(R.id.tv_ssid)
    TextView tvSsid;
    @BindView(R.id.tv_5G_hint)
    TextView tv5GHint;
    @BindView(R.id.tv_5G_hint_1080)
    TextView tv5GHint1080;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.cb_remember)
    CheckBox cbRemember;
    @BindView(R.id.cb_hide_pass)
    CheckBox cbHidePass;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.bind_wifi_main)
    View bindWifiMain;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_ssid_setting)
    TextView tvSsidSetting;
    @BindView(R.id.layout_wifi_1080)
    View layoutWifi1080;
    @BindView(R.id.layout_wifi)
    View layoutWifi;

    //wifiStatus : 0-正常；1-没开定位；2-没开wifi;3-没连Wifi；4-连接的不是可上网的WiFi；5-含有非法字符的点位；
    private int wifiStatus = 0;
    /**
     * True when the connected network's frequency counts as 2.4 GHz; only process5GWiFi writes it.
     */
    private boolean is24g = false;
    /**
     * Set once a configuration page is started from here and cleared in onResume; while true,
     * updateNetStatus skips rechecking so the UI is not rebuilt behind the next screen.
     */
    private boolean isConfig = false;
    /**
     * Counts delayed rechecks scheduled by displayWifi for an unreadable SSID, shared by the null
     * and "unknown ssid" paths; once it reaches 6 no more are scheduled.
     */
    private int retry = 0;

    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window to keep the focused password field visible instead of
        // resizing the layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_input_wifi);
        // Binding must come before initView and the permission check, which both touch the bound
        // views.
        ButterKnife.bind(this);
        // Created before checkLocationPermission, which requests through it.
        rxPermissions = new RxPermissions(this);
        initView();
        checkLocationPermission();
    }


    /**
     * Starts with the form hidden and the button disabled until checkWiFiStatus and displayWifi
     * decide the state, then installs the password watcher and filter, the show-password toggle
     * and a long-press shortcut on the next button.
     */
    @Override
    public void initView() {
        super.initView();
        btnNextStep.setText(R.string.next_step);
        bindWifiMain.setVisibility(View.GONE);
        btnNextStep.setEnabled(false);
        try {
            etPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (Util.hasChineseChar(s.toString())) {
                        tips(getResources().getString(R.string.bind_wifi_pass_no_chinese));
                        btnNextStep.setEnabled(false);
                    } else {
                        btnNextStep.setEnabled(true);
                    }

                    // The enabled state from the Chinese-character check above is recomputed here.
                    // The button is enabled only for an empty password or one of at least 8
                    // characters, and only when the SSID line no longer shows the loading text,
                    // that is, after displayWifi's ping has finished. Example: 5 characters
                    // disables it; 0 or 8 characters enables it.
                    if ((s.length() >= 8 || s.length() == 0) && !getString(R.string.bind_wifi_loading).equalsIgnoreCase(tvSsidSetting.getText().toString())) {
                        btnNextStep.setEnabled(true);
                    } else {
                        btnNextStep.setEnabled(false);
                    }
                    //新增wifi状态判断
                    if (!WifiStationManager.getInstance().isWifiConnected()) {
                        btnNextStep.setEnabled(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Any inserted chunk containing a Chinese character is rejected whole by returning an
            // empty string, so a paste of "ab中" inserts nothing; otherwise the input is kept
            // unchanged.
            etPassword.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    if (Util.hasChineseChar(source.toString())) {
                        tips(getResources().getString(R.string.bind_wifi_pass_no_chinese));
                        source = "";
                    }
                    return source;
                }
            }});
        } catch (Exception e) {
            e.printStackTrace();
            tips(e.getMessage());
        }
        cbHidePass.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 显示为普通可见的文本
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 显示为隐藏的密码文本
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // 设置光标在文本末尾
            Util.setEditTextCursorEnd(etPassword);
        });

        // A long press skips the password and status checks and always goes to NetGuideActivity
        // with config_type 1; returning true keeps the normal click from firing as well.
        btnNextStep.setOnLongClickListener(view -> {
            String ssid = (String) tvSsid.getText();
            String pass = etPassword.getInputText();
            // Extras from the launching intent are carried on so the next screen also receives
            // what the caller passed; the put calls below overwrite same-named keys.
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("ssid", ssid);
            bundle.putString("pass", pass);
            String bssid = WifiStationManager.getInstance().getCurrentWifiBSSID();
            Util.isValidMac(bssid);
            if (bssid != null)
                bundle.putString("bssid", bssid.replace(":", ""));
            DataCache.CURRENT_SSID = ssid;
            DataCache.CURRENT_PWD = pass;
            // Unlike the normal click path, an unchecked box here leaves any cached entry for this
            // SSID in place.
            if (cbRemember.isChecked())
                DataCache.cacheWifi(ssid, pass);
            bundle.putInt("config_type", 1);
            Intent intent = new Intent(InputWiFiActivity.this, NetGuideActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            isConfig = true;
            return true;
        });
    }

    /**
     * Checks in a fixed order (location service, then Wi-Fi radio, then connection) and stops at
     * the first failure. Each failure sets wifiStatus to 1, 2 or 3, shows the status text in place
     * of the form and turns the enabled button into a settings shortcut that jumpToNextActivity
     * interprets. Only when all three checks pass does displayWifi run.
     */
    private void checkWiFiStatus() {
        if (!SystemUtils.isGpsEnabled(this)) {
            wifiStatus = 1;
            btnNextStep.setEnabled(true);
            btnNextStep.setText(R.string.setting);
            bindWifiMain.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(R.string.bind_wifi_turn_on_gps_msg);
            // The dialog's settings action opens location settings with request code 256, which
            // onActivityResult checks again.
            showDialog(getResources().getString(R.string.bind_wifi_turn_on_gps_title),
                    getResources().getString(R.string.bind_wifi_turn_on_gps_msg),
                    getResources().getString(R.string.setting), (dialogInterface, i) -> {
                        ActivityHelper.gotoGpsSetting(InputWiFiActivity.this, 256);
                        dialogInterface.dismiss();
                    },
                    getResources().getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
        } else if (!WifiStationManager.getInstance().isWifiEnabled()) {
            String statusText = getString(R.string.bind_wifi_status_1);
            SpannableString statusSpan = new SpannableString(statusText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(InputWiFiActivity.this, R.color.colorPrimary));
            // The span starts at the first "家庭Wi-Fi" and is 7 characters long, the length of that
            // phrase (two Chinese characters plus "Wi-Fi"). The string resource must contain the
            // phrase, because indexOf would return -1 and setSpan rejects a negative start.
            statusSpan.setSpan(colorSpan, statusText.indexOf("家庭Wi-Fi"), statusText.indexOf("家庭Wi-Fi") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            wifiStatus = 2;
            btnNextStep.setEnabled(true);
            btnNextStep.setText(R.string.bind_btn_status_1);
            bindWifiMain.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(statusSpan);
        } else if (!WifiStationManager.getInstance().isWifiConnected()) {
            String statusText = getString(R.string.bind_wifi_status_2);
            SpannableString statusSpan = new SpannableString(statusText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(InputWiFiActivity.this, R.color.colorPrimary));
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(InputWiFiActivity.this, R.color.colorPrimary));
            // Highlights the first and last occurrences of the phrase; if it appears only once,
            // both spans cover the same range.
            statusSpan.setSpan(colorSpan, statusText.indexOf("家庭Wi-Fi"), statusText.indexOf("家庭Wi-Fi") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            statusSpan.setSpan(colorSpan2, statusText.lastIndexOf("家庭Wi-Fi"), statusText.lastIndexOf("家庭Wi-Fi") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            wifiStatus = 3;
            btnNextStep.setEnabled(true);
            btnNextStep.setText(R.string.bind_btn_status_1);
            bindWifiMain.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(statusSpan);
        } else {
            displayWifi();
        }
    }

    /**
     * Runs on the UI thread. It shows the SSID and cached password, puts the form into a loading
     * state with the button disabled, and leaves the final wifiStatus (0 usable, 4 unusable) to a
     * background ping whose result is posted back with runOnUiThread.
     */
    private void displayWifi() {
        String ssid = WifiStationManager.getInstance().getCurrentWifiSSID();
        Logc.i("displayWifi: " + ssid);
        // A null SSID sends control back to the status checks after a delay, a limited number
        // of times.
        if (ssid == null) {
            // After six retries a null SSID simply returns and leaves the current UI as it is.
            if (retry < 6) {
                retry = retry + 1;
                // Handler() uses the calling thread's looper, the main thread here, so the recheck
                // runs on the UI thread 500 ms later; six retries span about 3 seconds.
                new Handler().postDelayed(this::checkWiFiStatus, 500);
            }
            return;
        }
        // Once retries are used up, this check is skipped and the placeholder text containing
        // "unknown ssid" is itself displayed as the SSID.
        if (ssid.contains("unknown ssid") && retry < 6) {
            Logc.i("checkWiFiStatus: retry---" + retry);
            retry = retry + 1;
            new Handler().postDelayed(this::checkWiFiStatus, 500);
            return;
        }
        tvSsid.setText(ssid);

        // setText fires the password TextWatcher, but whatever button state it sets is overridden
        // a few lines below, where the button is disabled until the ping completes.
        String pass = DataCache.getWifiPwd(ssid);
        if (!TextUtils.isEmpty(pass)) {
            etPassword.setText(pass);
            Util.setEditTextCursorEnd(etPassword);
        } else {
            etPassword.setText("");
        }
        closeDialog();

        tvStatus.setVisibility(View.GONE);
        bindWifiMain.setVisibility(View.VISIBLE);
        // This loading text is what the TextWatcher checks for, so typing cannot enable the button
        // until the ping replaces the text.
        tvSsidSetting.setText(R.string.bind_wifi_loading);
        btnNextStep.setText(R.string.next_step);
        btnNextStep.setEnabled(false);

        // The network ping blocks, so it runs off the main thread; only the view updates are
        // posted back.
        ThreadUtils.execute(() -> {
            boolean isOk = WifiStationManager.ping2("www.baidu.com", 3, 100);
            if (!isOk) {
                runOnUiThread(() -> {
                    wifiStatus = 4;
                    btnNextStep.setEnabled(true);
                    btnNextStep.setText(R.string.bind_btn_status_1);
                    tvSsidSetting.setText(R.string.bind_wifi_unavailable);
                });
            } else {
                runOnUiThread(() -> {
                    wifiStatus = 0;
                    // Applies the same length rule as the TextWatcher (empty or at least 8
                    // characters), so a password prefilled from the cache enables the button right
                    // away.
                    if ((etPassword.getInputText()).length() >= 8 || (etPassword.getInputText()).length() == 0) {
                        btnNextStep.setEnabled(true);
                    } else {
                        btnNextStep.setEnabled(false);
                    }
                    btnNextStep.setText(R.string.next_step);
                    tvSsidSetting.setText(R.string.bind_change_wifi);
                });

                // Fetched only while DataCache.GIZ_IP is still empty, on this worker thread after
                // the UI update has been posted.
                if (TextUtils.isEmpty(DataCache.GIZ_IP)) {
                    DataCache.getGIZIp();
                }
            }
        });
    }

    /**
     * Sets is24g from the connected network's frequency. Below API 21 the frequency stays 0 and
     * the button is disabled; with no connection info or an empty BSSID, is24g keeps its previous
     * value.
     */
    private void process5GWiFi() {
        WifiInfo wifiInfo = WifiStationManager.getInstance().getConnectionWifiInfo();
        if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getBSSID())) {
            int freq = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                freq = wifiInfo.getFrequency();
            } else { // < lollipop
                Logc.d("< lollipop");
                btnNextStep.setEnabled(false);
            }
            is24g = WifiStationManager.is24GHzWifi(freq);
            Logc.d("is24g: " + is24g);
        }
    }

    /**
     * Clears isConfig so network changes trigger checks again after the user returns from the next
     * page, and refreshes only the SSID label without the full status check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isConfig = false;
        String ssid = WifiStationManager.getInstance().getCurrentWifiSSID();
        if (ssid != null && !ssid.contains("unknown ssid"))
            tvSsid.setText(ssid);
    }

    /**
     * On API 23 and above both location permissions are requested at runtime. If they are denied,
     * only a tip is shown, so the form stays hidden and the button disabled, as set by initView.
     */
    private void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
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
     * While a configuration page launched from here is in front (isConfig true), network changes
     * are ignored; otherwise every change reruns the whole status check.
     */
    @Override
    public void updateNetStatus(int netType) {
        super.updateNetStatus(netType);
        if (isConfig)
            return;
        checkWiFiStatus();
    }

    private void showIllegalCharDialog() {
        closeDialog();
        // The dialog's only action opens Wi-Fi settings with request code 257, whose result reruns
        // checkWiFiStatus.
        showDialog(getResources().getString(R.string.bind_wifi_reselect),
                getResources().getString(R.string.bind_wifi_illegal_char),
                getResources().getString(R.string.return_back), (dialogInterface, i) -> ActivityHelper.gotoWiFiSetting(InputWiFiActivity.this, 257));
    }

    /**
     * Acts on wifiStatus. 1 opens location settings (256), 5 shows the illegal-character dialog,
     * and any other non-zero value (2, 3, 4) opens Wi-Fi settings (257). Only status 0 validates
     * the password s and moves on to the next page.
     */
    private void jumpToNextActivity(String s) {
        if (wifiStatus == 1) {
            ActivityHelper.gotoGpsSetting(InputWiFiActivity.this, 256);
        } else if (wifiStatus == 5) {
            showIllegalCharDialog();
        } else if (wifiStatus != 0) {
            ActivityHelper.gotoWiFiSetting(InputWiFiActivity.this, 257);
        } else {
            if (Util.hasChineseChar(s)) {
                tips(getResources().getString(R.string.bind_wifi_pass_no_chinese));
                return;
            }
            // Length 0 passes as no password, lengths 1 to 7 are refused and 8 or more pass; for
            // example "abc" shows the 8-character tip and stays on this screen.
            if (s.length() > 0 && s.length() < 8) {
                tips(getResources().getString(R.string.bind_wifi_pass_not_over_8));
                return;
            }

            //根据配置来区判断该进什么页面
            String ssid = (String) tvSsid.getText();
            String pass = s;
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("ssid", ssid);
            bundle.putString("pass", pass);
            String bssid = WifiStationManager.getInstance().getCurrentWifiBSSID();
            Util.isValidMac(bssid);
            if (bssid != null)
                bundle.putString("bssid", bssid.replace(":", ""));
            DataCache.CURRENT_SSID = ssid;
            DataCache.CURRENT_PWD = pass;
            // With remember unchecked, the cached entry for this SSID is removed and the field
            // cleared, so a return to this screen shows an empty password and a disabled button.
            if (cbRemember.isChecked()) {
                DataCache.cacheWifi(ssid, pass);
            } else {
                //如果没有同意记住的，则不记住
                DataCache.removeWifi(ssid);
                etPassword.setText("");
                btnNextStep.setEnabled(false);
            }
            //根据配网类型和NFC状态选择下一个页面
            Intent intent;
            // A caller-supplied config_type other than 0, or none at all (read as -1), leads to
            // NetGuideActivity with type 1 when NfcUtils.NFC_STATE is 1; anything else goes to
            // NFCGuideActivity with type 0. Example: type 2 with NFC_STATE 1 goes to NetGuide as
            // 1, while type 0 always goes to NFCGuide.
            if (bundle.getInt("config_type", -1) != 0 && NfcUtils.NFC_STATE == 1) {
                bundle.putInt("config_type", 1);
                intent = new Intent(InputWiFiActivity.this, NetGuideActivity.class);
            } else {
                bundle.putInt("config_type", 0);
                intent = new Intent(InputWiFiActivity.this, NFCGuideActivity.class);
            }
            intent.putExtras(bundle);
            startActivity(intent);
            // Set after startActivity so network changes while the next page is shown do not rerun
            // the status check.
            isConfig = true;
        }
    }

    /**
     * Click handler wired to these four views by InputWiFiActivity_ViewBinding; both 5G hint views
     * open the same WiFiQuestionActivity.
     */
    @OnClick({R.id.btn_next_step, R.id.tv_ssid_setting, R.id.tv_5G_hint, R.id.tv_5G_hint_1080})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_5G_hint:
            case R.id.tv_5G_hint_1080:
                startActivity(new Intent(InputWiFiActivity.this, WiFiQuestionActivity.class));
                break;
            case R.id.tv_ssid_setting:
                ActivityHelper.gotoWiFiSetting(InputWiFiActivity.this, 257);
                break;
            case R.id.btn_next_step:
                jumpToNextActivity(etPassword.getInputText());
                break;
            default:
                break;
        }
    }

    /**
     * Request code 256 comes from the location settings page and 257 from the Wi-Fi settings page,
     * matching the codes used in checkWiFiStatus, showIllegalCharDialog, jumpToNextActivity and
     * onViewClicked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (256 == requestCode) {
            boolean isSuc = SystemUtils.isGpsEnabled(this);
            // If location is still off, the location-off state from checkWiFiStatus is restored
            // with a tip but without reopening its dialog, so the button alone leads back to
            // settings.
            if (!isSuc) {
                tips(getResources().getString(R.string.bind_open_loc_faild));
                wifiStatus = 1;
                btnNextStep.setEnabled(true);
                btnNextStep.setText(R.string.setting);
                bindWifiMain.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.bind_wifi_turn_on_gps_msg);
                return;
            }
            checkWiFiStatus();
        } else if (257 == requestCode)
            checkWiFiStatus();
    }
}
