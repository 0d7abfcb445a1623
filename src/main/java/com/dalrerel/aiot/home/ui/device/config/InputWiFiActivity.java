/*
 * Collects the Wi-Fi name and password that a device will be set up with, then starts the network
 * or NFC guide screen with them. onCreate reads the product model, mac and jumpFrom extras and
 * calls checkWiFiStatus, which stores a code in wifiStatus for GPS off, missing location
 * permission, Wi-Fi disabled or not connected, or calls displayWifi to show the form when ready.
 * The next-step button acts on that code: a non-zero code opens the matching settings, while zero
 * validates the input, writes ssid, pass and bssid into a bundle and DataCache, and starts a guide
 * for a result. When the status is 0 and a password is needed, the first tap only enters a confirm
 * state (isAck) and the second tap proceeds. Settings and guide results, plus network and Wi-Fi
 * state callbacks (ignored while isConfig is set), run checkWiFiStatus again, and scan results
 * decide noPwd, which hides the password controls.
 */
package com.dalrerel.aiot.home.ui.device.config;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.helper.PermissionsChecker;
import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseConfigActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.WiFiScanResult;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.DataCache;
import com.dalrerel.aiot.common.helper.MediaManager;
import com.dalrerel.aiot.common.helper.WifiScanHelper;
import com.dalrerel.aiot.common.helper.WifiStationManager;
import com.dalrerel.aiot.common.ui.dialogs.FoundWiFiPwdDialog;
import com.dalrerel.aiot.common.ui.dialogs.WiFiSelectDialog;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivityInputWifiBinding;
import com.dalrerel.aiot.home.utils.DoubleClickUtils;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import java.util.HashMap;

public class InputWiFiActivity extends BaseConfigActivity<NoViewModel, ActivityInputWifiBinding> {

    /**
     * Set from WifiStationManager.isWifiApOpen on every status check; when true, displayWifi
     * leaves the SSID field alone and the password watcher does not force the button off for a
     * missing Wi-Fi connection.
     */
    private boolean isApMode = false;

    /**
     * Status code read by jumpToNextActivity: 0 ready, 1 GPS off, 2 Wi-Fi disabled, 3 Wi-Fi not
     * connected, 6 location permission missing, and 5 shows the illegal-character dialog. Any
     * other value opens Wi-Fi settings. It is reset to 0 only inside the runnable that displayWifi
     * posts.
     */
    private int wifiStatus = 0;
    PermissionsChecker permissionsChecker;
    /**
     * True from the moment a guide screen is started until onResume; while it is true,
     * updateNetStatus and updateWifiStatus skip the status check, so the form is not rebuilt while
     * a guide is in front.
     */
    private boolean isConfig = false;
    /**
     * The GPS dialog in checkWiFiStatus appears only while this is true; it turns false once a
     * guide screen (request 258) has returned.
     */
    private boolean isNeedPop = true;
    /**
     * Required extra: onCreate finishes without it. A networkType of 4 always sends the user to
     * NetGuideActivity.
     */
    private ProductType.ProductModel productModel;
    /**
     * Forwarded to every guide together with jumpFrom, but only when it is non-empty.
     */
    private String mac;

    private int jumpFrom;
    private RxPermissions rxPermissions;
    /**
     * Kept so that getScanWiFiInfo can dismiss the dialog when scanned Wi-Fi data arrives.
     */
    private FoundWiFiPwdDialog foundWiFiPwdDialog;
    /**
     * Network picked in WiFiSelectDialog. Once set, its SSID and BSSID take priority over the
     * current connection in displayWifi and in the bundle, and onResume stops overwriting the SSID
     * field.
     */
    private WiFiScanResult selectedResult;
    /**
     * Created once by scanWifi and unregistered in onDestroy.
     */
    private WifiScanHelper wifiScanHelper;
    /**
     * False until the first next-step tap with status 0. After that the confirm row is kept
     * visible, and the next tap starts the guide.
     */
    private boolean isAck = false;
    /**
     * Counts delayed rechecks in displayWifi. It is only ever incremented here, so at most six
     * delayed rechecks happen over the activity's life.
     */
    private int retry = 0;
    /**
     * In-memory SSID-to-password map filled on each confirmed tap. displayWifi falls back to it
     * when DataCache holds no saved password. While it is non-empty, displayWifi leaves the button
     * text as it is.
     */
    private final HashMap<String,String> cachePwd = new HashMap<>();
    /**
     * Blocks a second scan request while one is pending; the scan callback clears it.
     */
    private boolean scanning = false;


    private WiFiSelectDialog wiFiSelectDialog;

    /**
     * True for an open network, as reported by the picker, by the scan capabilities, or by a
     * scanned code with an empty password. It hides the password controls and makes the sent
     * password empty.
     */
    private boolean noPwd = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        permissionsChecker = new PermissionsChecker(this);
        Intent intent = getIntent();
        if (intent != null) {
            productModel = (ProductType.ProductModel) intent.getSerializableExtra("productModel");
            mac = intent.getStringExtra("mac");
            jumpFrom = intent.getIntExtra("jumpFrom", 0);
            // Nothing can be configured without a product model, so the screen closes; the return
            // keeps the rest of onCreate away from the null model.
            if (null == productModel) {
                Logc.d(TAG, "iotDevice is null");
                finish();
                return;
            }
        }
        // Product network type 4 uses the network-guide labels and shows the Wi-Fi tip.
        if (productModel.networkType == 4) {
            bindingView.toolbar.setLeftText(getString(R.string.bind_net_guide));
            bindingView.topView.setConfig2Text(getString(R.string.top_start_ap));
            bindingView.bindWifiMain.tvWifiTip.setVisibility(View.VISIBLE);
        }
        // Decides the first screen state: a status message with a go-to-settings button, or the
        // Wi-Fi form.
        checkWiFiStatus();

    }

    @Override
    protected int resourceId() {
        return R.layout.activity_input_wifi;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        // Hands this activity to both layouts as their view model.
        bindingView.setViewM(this);
        bindingView.bindWifiMain.setViewM(this);
        bindingView.toolbar.setRightIcon(R.mipmap.ic_nt_question);
        bindingView.toolbar.setIvRightOnClickListener(v -> {
            ARouter.getInstance().build("/ft_home/NetworkQuestionsActivity").navigation(InputWiFiActivity.this);
        });
        // The left icon asks before leaving; the left text closes the screen directly unless
        // AppAgent.isShowCmcc is set.
        bindingView.toolbar.setIvLeftOnClickListener(v -> showDialog());
        bindingView.toolbar.setTvLeftOnClickListener(v -> {
            if(AppAgent.isShowCmcc){
                return;
            }
            finish();
        });

        bindingView.btnNextStep.setText(R.string.next_step);
        // The form, the remember row and the button stay hidden or disabled until checkWiFiStatus
        // or displayWifi has run.
        bindingView.bindWifiMain.rlRoot.setVisibility(View.GONE);
        bindingView.llRememberPass.setVisibility(View.GONE);

        bindingView.btnNextStep.setEnabled(false);

        // The SSID is never typed by hand; it comes from the connection, the picker or a scanned
        // code.
        bindingView.bindWifiMain.etSsid.setEnabled(false);
        try {
            bindingView.bindWifiMain.etSsid.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Enables the button whenever the SSID is non-empty; a later password edit can
                    // turn it off again.
                    if (s.length() > 0)
                        bindingView.btnNextStep.setEnabled(true);
                    else bindingView.btnNextStep.setEnabled(false);
                }


                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            bindingView.bindWifiMain.etPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The steps run in order and each later one overrides the earlier: the
                    // Chinese-character check, then the length rule, then the connection check.
                    // For example, a 5-character password leaves the button disabled and shows the
                    // tip, while 0 or at least 8 characters enables it, provided the SSID label is
                    // not showing the loading text.
                    if (Util.hasChineseChar(s.toString())) {
                        tips(getResources().getString(R.string.bind_wifi_pass_no_chinese));
                        bindingView.btnNextStep.setEnabled(false);
                    } else {
                        bindingView.btnNextStep.setEnabled(true);
                    }

                    if ((s.length() >= 8 || s.length() == 0)
                        && !getString(R.string.bind_wifi_loading).equalsIgnoreCase(bindingView.bindWifiMain.tvSsidSetting.getText().toString())) {
                        bindingView.btnNextStep.setEnabled(true);
                        bindingView.tvPasswordTips.setVisibility(View.GONE);
                        // Once the confirm state has been entered, the confirm row comes back into
                        // view, and its wording follows the input: the empty-password text for
                        // length 0, otherwise the normal text.
                        if(isAck){
                            if(bindingView.bindWifiMain.llPwdAck.getVisibility() == View.GONE){
                                bindingView.bindWifiMain.llPwdAck.setVisibility(View.VISIBLE);
                            }
                            String ackText = s.length() == 0 ? getString(R.string.ack_pwd_empty) : getString(R.string.ack_pwd);
                            bindingView.bindWifiMain.tvAckPsw.setText(ackText);
                        }

                    } else {
                        bindingView.btnNextStep.setEnabled(false);
                        bindingView.tvPasswordTips.setVisibility(View.VISIBLE);
                        bindingView.bindWifiMain.llPwdAck.setVisibility(View.GONE);
                    }
                    // Checked last so that a phone with no Wi-Fi connection and no hotspot can
                    // never enable the button.
                    if (!WifiStationManager.getInstance().isWifiConnected() && !isApMode)
                        bindingView.btnNextStep.setEnabled(false);
                }


                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // setFilters replaces any filters already on the field. Inserted text that contains
            // Chinese characters is replaced with "", so the edit is dropped; any other text
            // passes through unchanged.
            bindingView.bindWifiMain.etPassword.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    if (Util.hasChineseChar(source.toString())) {
                        tips(getResources().getString(R.string.bind_wifi_pass_no_chinese));
                        return "";
                    }
                    return source;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            tips(e.getMessage());
        }

        bindingView.llRememberPass.setSelected(false);

        // Both the tip text and the remember row toggle the slide switch; its listener keeps their
        // selected state in step.
        bindingView.tvSlideTip.setOnClickListener(v->{
            bindingView.slideBtn.setOpen(!bindingView.slideBtn.isOpen());
        });

        bindingView.llRememberPass.setOnClickListener(v->{
            bindingView.slideBtn.setOpen(!bindingView.slideBtn.isOpen());
        });

        bindingView.slideBtn.setOnSlideButtonChangeListener((button, isOpen) -> {
            bindingView.tvSlideTip.setSelected(isOpen);
            bindingView.llRememberPass.setSelected(isOpen);
            String ssid = bindingView.bindWifiMain.etSsid.getInputText();
            // Switching off deletes the saved password for the shown SSID at once. Switching on
            // saves nothing until a guide is started.
            if(!TextUtils.isEmpty(ssid)){
                if(!isOpen) DataCache.removeWifi(ssid);
            }
        });
        // Checked means the password is shown as plain text (HideReturnsTransformationMethod), so
        // the field starts out readable; unchecking masks it.
        bindingView.bindWifiMain.cbHidePass.setChecked(true);
        bindingView.bindWifiMain.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        bindingView.bindWifiMain.cbHidePass.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                bindingView.bindWifiMain.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                bindingView.bindWifiMain.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation moves the cursor, so it is put back at the end of the
            // text.
            Util.setEditTextCursorEnd(bindingView.bindWifiMain.etPassword);
        });

        // A long press always starts the network guide, with config_type 1, whatever the NFC
        // state. Once the guide is started it returns true, so no normal click follows.
        bindingView.btnNextStep.setOnLongClickListener(v->{
            if(AppAgent.isShowCmcc) return true;
            if (!AppAgent.isLogin()) {
                SuporPresenter.getInstance().getCmccHelper().displayLogin(false);
                return false;
            }
            // Returning false leaves the long press unconsumed, so the normal click handling can
            // still follow for a non-ready status.
            if (wifiStatus != 0) {
                return false;
            }
            String ssid = bindingView.bindWifiMain.etSsid.getInputText();

            if (ssid.length() < 1) {
                tips(getResources().getString(R.string.bind_wifi_ssid_not_over_0));
                return false;
            }

            String wifiPass = bindingView.bindWifiMain.etPassword.getInputText();
            Bundle bundle = getIntent().getExtras();

            if (bundle == null) {
                bundle = new Bundle();
            }
            // For an open network, any typed password is dropped before it is sent or cached.
            if (noPwd) {
                if (!StringUtils.isEmpty(wifiPass)) {
                    wifiPass = "";
                }
            }
            bundle.putString("ssid", ssid);
            bundle.putString("pass", wifiPass);
            String bssid = WifiStationManager.getInstance().getCurrentWifiBSSID();
            Util.isValidMac(bssid);
            if(selectedResult != null){
                bssid = selectedResult.BSSID;
            }
            // Colons are stripped from the BSSID, so aa:bb:cc:dd:ee:ff is sent as aabbccddeeff.
            if(bssid != null) bundle.putString("bssid", bssid.replace(":", ""));
            DataCache.SELECT_SSID = ssid;
            DataCache.SELECT_BSSID = bssid;
            DataCache.SELECT_PWD = wifiPass;
            if(bindingView.slideBtn.isOpen()){
                DataCache.cacheWifi(ssid, wifiPass);
            }
            bundle.putInt("config_type", 1); //置为配网
            Intent intent = new Intent(this, NetGuideActivity.class);
            intent.putExtra("productModel", productModel);
            if (!TextUtils.isEmpty(mac)) {
                intent.putExtra("mac", mac);
                intent.putExtra("jumpFrom", jumpFrom);
            }
            intent.putExtras(bundle);
            // Request code 258 is handled in onActivityResult, which turns off the GPS popup and
            // runs the status check again.
            startActivityForResult(intent, 258);
            isConfig = true;
            return true;
        });


        // NFC_STATE 1 selects the network-guide labels; any other value selects the NFC labels,
        // overriding the labels onCreate set for network type 4 if this runs later.
        if (NfcUtils.NFC_STATE != 1) {
            bindingView.toolbar.setLeftText(getString(R.string.nfc_config_title));
            bindingView.topView.setConfig2Text(getString(R.string.nfc_touch));
        } else {
            bindingView.toolbar.setLeftText(getString(R.string.bind_net_guide));
            bindingView.topView.setConfig2Text(getString(R.string.top_start_ap));
        }
    }


    @Override
    public void onBackPressed() {
        // Back closes an open dialog first; otherwise it asks the same give-up question as the
        // toolbar icon.
        if (isDialogShow()) {
            closeDialog();
        } else {
            showDialog();
        }
    }

    private void showDialog() {
        // The first button only dismisses the dialog; the second cancels it and finishes the
        // activity.
        showDialog("是否放弃添加设备？", null, "再等等", (di, which) -> {
            di.dismiss();
        }, "放弃", (di, which) -> {
            di.cancel();
            finish();
        });
    }

    /**
     * The checks run in a fixed order and only the first failing one is reported. For example,
     * with GPS off and Wi-Fi disabled, wifiStatus becomes 1, not 2.
     */
    private void checkWiFiStatus() {
        isApMode = WifiStationManager.isWifiApOpen(this);
        if (!SystemUtils.isGpsEnabled(this)) {
            wifiStatus = 1;
            // The button stays enabled with go-to-settings text, so a tap reaches
            // jumpToNextActivity and opens the GPS settings (request 256).
            bindingView.btnNextStep.setEnabled(true);
            bindingView.btnNextStep.setText(R.string.go_settings);
            bindingView.bindWifiMain.rlRoot.setVisibility(View.GONE);
            bindingView.llRememberPass.setVisibility(View.GONE);
            bindingView.tvStatus.setVisibility(View.VISIBLE);
            bindingView.tvStatus.setText(R.string.bind_wifi_turn_on_gps_msg);
            if (isNeedPop) {
                showDialog(getResources().getString(R.string.bind_wifi_turn_on_gps_title),
                    getResources().getString(R.string.bind_wifi_turn_on_gps_msg),
                    getResources().getString(R.string.go_settings),
                    (dialog, which) -> {
                        ActivityHelper.gotoGpsSetting(this, 256);
                        dialog.dismiss();
                    }, getResources().getString(R.string.cancel),
                    (dialog, which) -> dialog.dismiss());
            }

        } else if (permissionsChecker.lacksPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Shows the same message as the GPS case, then asks for the runtime permission at
            // once.
            wifiStatus = 6;
            bindingView.btnNextStep.setEnabled(true);
            bindingView.btnNextStep.setText(R.string.go_settings);
            bindingView.bindWifiMain.rlRoot.setVisibility(View.GONE);
            bindingView.llRememberPass.setVisibility(View.GONE);
            bindingView.tvStatus.setVisibility(View.VISIBLE);
            bindingView.tvStatus.setText(R.string.bind_wifi_turn_on_gps_msg);
            checkLocationPermission();
        } else if (!WifiStationManager.getInstance().isWifiEnabled()) {
            String str = getString(R.string.bind_wifi_status_1);
            SpannableString spannableString = new SpannableString(str);

            // Colours the 7 characters of the home Wi-Fi phrase found in the status text.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,
                R.color.colorPrimary)), str.indexOf("家庭Wi-Fi"), str.indexOf("家庭Wi-Fi") + 7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            wifiStatus = 2;
            bindingView.btnNextStep.setEnabled(true);
            bindingView.btnNextStep.setText(R.string.bind_btn_status_1);
            bindingView.bindWifiMain.rlRoot.setVisibility(View.GONE);
            bindingView.llRememberPass.setVisibility(View.GONE);
            bindingView.tvStatus.setVisibility(View.VISIBLE);
            bindingView.tvStatus.setText(spannableString);
        } else if (!WifiStationManager.getInstance().isWifiConnected()) {
            String str = getString(R.string.bind_wifi_status_2);

            SpannableString spannableString = new SpannableString(str);
            // Colours the first and the last occurrence of the phrase; with a single occurrence,
            // both spans cover the same characters.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,
                    R.color.colorPrimary)), str.indexOf("家庭Wi-Fi"), str.indexOf("家庭Wi-Fi") + 7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,
                    R.color.colorPrimary)), str.lastIndexOf("家庭Wi-Fi"), str.lastIndexOf("家庭Wi-Fi") + 7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            wifiStatus = 3;
            bindingView.btnNextStep.setEnabled(true);
            bindingView.btnNextStep.setText(R.string.bind_btn_status_1);
            bindingView.bindWifiMain.rlRoot.setVisibility(View.GONE);
            bindingView.llRememberPass.setVisibility(View.GONE);
            bindingView.tvStatus.setVisibility(View.VISIBLE);
            bindingView.tvStatus.setText(spannableString);
        } else {
            // All conditions hold, so the form is shown instead of a status message.
            displayWifi();
        }
    }

    private void displayWifi() {
        // In hotspot mode no SSID is read, but the form is still shown below.
        if (!isApMode) {
            String ssid = WifiStationManager.getInstance().getCurrentWifiSSID();
            Logc.i("displayWifi: " + ssid);
            // A null SSID from Android 13 (TIRAMISU) on ends the refresh without retrying, so the
            // screen stays as it was; below 13 the whole status check runs again after a delay,
            // a limited number of times.
            if (ssid == null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && retry < 6) {
                    retry += 1;
                    new Handler().postDelayed(this::checkWiFiStatus, 500);
                }
                return;
            } else if (ssid.contains("unknown ssid") && retry < 6) {
                Logc.i("checkWiFiStatus: retry---" + retry);
                retry += 1;
                new Handler().postDelayed(this::checkWiFiStatus, 500);
                return;
            }
            // The shown SSID may be the picked network, while CURRENT_SSID keeps the real
            // connection; getScanWiFiInfo compares against that.
            String displaySSID = ssid;
            if (selectedResult != null) {
                displaySSID = selectedResult.SSID;
                DataCache.SELECT_BSSID = selectedResult.BSSID;
            }
            bindingView.bindWifiMain.etSsid.setText(displaySSID);
            DataCache.CURRENT_SSID = ssid;
            DataCache.CURRENT_BSSID = WifiStationManager.getInstance().getCurrentWifiBSSID();
            DataCache.SELECT_SSID = displaySSID;
            scanWifi();

            // Password priority: a password saved in DataCache (switch turned on), then this
            // screen's in-memory cache (switch off), then empty.
            String lastPwd = DataCache.getWifiPwd(displaySSID);
            if(!TextUtils.isEmpty(lastPwd)){
                bindingView.bindWifiMain.etPassword.setText(lastPwd);
                Util.setEditTextCursorEnd(bindingView.bindWifiMain.etPassword);
                bindingView.slideBtn.setOpen(true);
            }
            else{
                String cachePwd = this.cachePwd.get(displaySSID);
                if(!TextUtils.isEmpty(cachePwd)){
                    bindingView.bindWifiMain.etPassword.setText(cachePwd);
                }
                else {
                    bindingView.bindWifiMain.etPassword.setText("");
                }
                bindingView.slideBtn.setOpen(false);
            }
            bindingView.bindWifiMain.ivSsid.setImageResource(R.mipmap.bind_wifi_ssid);
            bindingView.bindWifiMain.etPassword.setHint(R.string.bind_input_pass);
        }
        // Closes any GPS or permission dialog left from an earlier failing check.
        closeDialog();
        bindingView.tvStatus.setVisibility(View.GONE);
        bindingView.bindWifiMain.rlRoot.setVisibility(View.VISIBLE);
        if(!noPwd) bindingView.llRememberPass.setVisibility(View.VISIBLE);

        if (cachePwd.size() == 0) {
            bindingView.btnNextStep.setText(R.string.next_step);
        }
        // The button stays off until the posted runnable sets wifiStatus to 0; until then the
        // previous status code remains.
        bindingView.btnNextStep.setEnabled(false);
        // Runs off the main thread. The UI update is posted back with runOnUiThread, then the GIZ
        // IP is fetched if it is still empty and the media player is stopped.
        ThreadUtils.execute(() -> {
            runOnUiThread(() -> {
                wifiStatus = 0;
                // Same length rule as the password watcher: an empty password or one of at least 8
                // characters enables the button.
                bindingView.btnNextStep.setEnabled(bindingView.bindWifiMain.etPassword.getInputText().length() >= 8 || bindingView.bindWifiMain.etPassword.getInputText().length() == 0);
                if (cachePwd.size() == 0) {
                    bindingView.btnNextStep.setText(R.string.next_step);
                }
                bindingView.bindWifiMain.tvSsidSetting.setText(R.string.bind_change_wifi);
            });

            if (TextUtils.isEmpty(DataCache.GIZ_IP)) {
                DataCache.getGIZIp();
            }
            MediaManager.getInstance().stopMediaPlayer();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from any launched screen clears isConfig, so state callbacks trigger rechecks
        // again.
        isConfig = false;
        String ssid = WifiStationManager.getInstance().getCurrentWifiSSID();
        // Refreshes the SSID only when it is readable and no network was picked, so a pick
        // survives leaving and returning.
        if(ssid != null && !ssid.contains("unknown ssid") && selectedResult == null){
            bindingView.bindWifiMain.etSsid.setText(ssid);
            DataCache.CURRENT_SSID = ssid;
            DataCache.CURRENT_BSSID = WifiStationManager.getInstance().getCurrentWifiBSSID();
            DataCache.SELECT_SSID = ssid;
            DataCache.SELECT_BSSID = DataCache.CURRENT_BSSID;
        }
    }

    private void checkLocationPermission() {
        // Below Android M, location permission is granted at install time, so the status is simply
        // checked again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, getString(R.string.bind_wifi_turn_on_gps_title), "请开启苏泊尔的位置权限，开启后您可以获取Wi-Fi信息。", null,
                new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        // After a grant, the status is checked again and other listeners on the
                        // RxBus tag are told.
                        checkWiFiStatus();
                        RxBus3.getInstance().post("tag_location_permission", "success");
                    }

                    @Override
                    public void onPermissionsDismiss() {
                        // A refusal sends the user to app settings; request 259 rechecks the
                        // permission on return.
                        ActivityHelper.startAppSettings(InputWiFiActivity.this, 259);
                    }
                });
        } else {
            checkWiFiStatus();
        }
    }

    @Override
    public void updateNetStatus(int status) {
        super.updateNetStatus(status);
        // Skipped while a guide is open, so its network changes do not reset this form.
        if(isConfig) return;
        checkWiFiStatus();
    }

    @Override
    public void updateWifiStatus(int status) {
        super.updateWifiStatus(status);
        // Only the settled enabled and disabled states trigger a recheck; transitional Wi-Fi
        // states are ignored.
        if (status == WifiManager.WIFI_STATE_ENABLED || status == WifiManager.WIFI_STATE_DISABLED) {
            if(isConfig) return;
            checkWiFiStatus();
        }
    }

    private void showIllegalCharDialog() {
        closeDialog();
        // Its button opens Wi-Fi settings so that another network can be chosen.
        showDialog(getResources().getString(R.string.bind_wifi_reselect),
            getResources().getString(R.string.bind_wifi_illegal_char),
            getResources().getString(R.string.return_back), (dialog, which) -> {
                ActivityHelper.gotoWiFiSetting(this);
            });
    }

    private void jumpToNextActivity(String wifiPass) {
        // Each non-ready status opens the setting that fixes it; statuses 2 and 3 also play a
        // voice tip on a worker thread.
        if (wifiStatus == 1) {
            ActivityHelper.gotoGpsSetting(this, 256);
        } else if (wifiStatus == 2) {
            ActivityHelper.gotoWiFiSetting(this);
            ThreadUtils.execute(() -> MediaManager.getInstance().voiceTip("voice4.mp3"));
        } else if (wifiStatus == 3) {
            ActivityHelper.gotoWiFiSetting(this);
            ThreadUtils.execute(() -> MediaManager.getInstance().voiceTip("voice5.mp3"));
        } else if (wifiStatus == 5) {
            showIllegalCharDialog();
        } else if (wifiStatus == 6) {
            ActivityHelper.startAppSettings(this, 259);
        } else if (wifiStatus == 0) {
            // Validation order: Chinese characters, then a length of 1 to 7 (for example, 5
            // characters is rejected and 0 is allowed), then an empty SSID.
            if (Util.hasChineseChar(wifiPass)) {
                tips(getResources().getString(R.string.bind_wifi_pass_no_chinese));
                return;
            }
            if (wifiPass.length() > 0 && wifiPass.length() < 8) {
                tips(getResources().getString(R.string.bind_wifi_pass_not_over_8));
                return;
            }

            String ssid = bindingView.bindWifiMain.etSsid.getInputText();

            if (ssid.length() < 1) {
                tips(getResources().getString(R.string.bind_wifi_ssid_not_over_0));
                return;
            }

            // The bundle starts from this screen's own extras, so an incoming config_type and
            // other extras carry over to the guide.
            Bundle bundle = getIntent().getExtras();

            if (bundle == null) {
                bundle = new Bundle();
            }

            if (noPwd) {
                if (!StringUtils.isEmpty(wifiPass)) {
                    wifiPass = "";
                }
            }
            bundle.putString("ssid", ssid);
            bundle.putString("pass", wifiPass);
            String bssid = WifiStationManager.getInstance().getCurrentWifiBSSID();
            if (selectedResult != null)
                bssid = selectedResult.BSSID;
            Util.isValidMac(bssid);
            if (bssid != null) bundle.putString("bssid", bssid.replace(":", ""));

            DataCache.SELECT_SSID = ssid;
            DataCache.SELECT_BSSID = bssid;
            DataCache.SELECT_PWD = wifiPass;
            Intent intent;
            int configType = bundle.getInt("config_type", -1);
            // Guide choice: network type 4 goes to NetGuideActivity; otherwise an incoming
            // config_type of 0 goes to NFC; otherwise NFC_STATE 1 goes to NetGuideActivity;
            // anything else goes to NFC. For example, an incoming config_type of 1 with NFC_STATE
            // 0 ends at NFCGuideActivity.
            if (productModel.networkType == 4) {
                bundle.putInt("config_type", 1); //置为配网
                intent = new Intent(this, NetGuideActivity.class);
            } else if (configType == 0) {
                bundle.putInt("config_type", 0); //置为NFC
                intent = new Intent(this, NFCGuideActivity.class);
            } else if (NfcUtils.NFC_STATE == 1) {
                bundle.putInt("config_type", 1);
                intent = new Intent(this, NetGuideActivity.class);
            } else {
                bundle.putInt("config_type", 0); //置为NFC
                intent = new Intent(this, NFCGuideActivity.class);
            }

            intent.putExtra("productModel", productModel);

            if (!TextUtils.isEmpty(mac)) {
                intent.putExtra("mac", mac);
                intent.putExtra("jumpFrom", jumpFrom);
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 258);
            isConfig = true;
            // The saved password follows the switch: it is cached when the switch is on and
            // removed when it is off.
            if(bindingView.slideBtn.isOpen()){
                DataCache.cacheWifi(ssid, wifiPass);
            } else {
                DataCache.removeWifi(ssid);
            }
        } else {
            ActivityHelper.gotoWiFiSetting(this);
        }
    }



    public void onViewClicked(View view) {
        // A new picker is built for every tap; fast double taps and the AppAgent.isShowCmcc state
        // are ignored.
        if (view.getId() == R.id.tv_ssid_setting) {
            if (AppAgent.isShowCmcc) return;
            if (DoubleClickUtils.isFastDoubleClick()) return;
            wiFiSelectDialog = null;
            wiFiSelectDialog = WiFiSelectDialog.newInstance();
            wiFiSelectDialog.setSelectResultListener((result) -> {
                selectedResult = result;
                // Picking the SSID already shown keeps the typed password; a different SSID
                // replaces both fields, and the switch turns on when the pick carries a password.
                if(!selectedResult.SSID.equals(bindingView.bindWifiMain.etSsid.getInputText())){
                    bindingView.bindWifiMain.etSsid.setText(selectedResult.SSID);
                    bindingView.bindWifiMain.etPassword.setText(selectedResult.password);
                    if(!StringUtils.isEmpty(selectedResult.password)) bindingView.slideBtn.setOpen(true);
                }
                // The open-network flag is taken from every pick, even when the SSID is unchanged.
                noPwd = result.noPassword;
                checkNoPwd();
                return null;
            });
            wiFiSelectDialog.show(getSupportFragmentManager(), "WiFiSelectDialog");
        } else if (view.getId() == R.id.btn_next_step) {
            if(AppAgent.isShowCmcc) return;
            if (!AppAgent.isLogin()) {
                SuporPresenter.getInstance().getCmccHelper().displayLogin(false);
                return;
            }
            // A non-ready status or an open network skips the confirm step and goes straight to
            // jumpToNextActivity.
            if (wifiStatus != 0 || noPwd) {
                jumpToNextActivity(bindingView.bindWifiMain.etPassword.getInputText());
                return;
            }
            // The trimmed length only chooses the confirm wording; for example, three spaces count
            // as empty.
            int pwdLength = bindingView.bindWifiMain.etPassword.getInputText().trim().length();
            // Second tap: jumpToNextActivity runs, then the password is stored under the SSID even
            // if validation stopped the jump.
            if(this.isAck){
                jumpToNextActivity(bindingView.bindWifiMain.etPassword.getInputText());
                cachePwd.put(this.bindingView.bindWifiMain.etSsid.getInputText(), this.bindingView.bindWifiMain.etPassword.getInputText());
            }
            else{
                // First tap: switches to the confirm state, applies the large password-box style
                // with the confirm row, and relabels the button.
                isAck = true;
                zoomPasswordInput(false, pwdLength == 0);
                bindingView.btnNextStep.setText("确认");
            }

        } else if (view.getId() == R.id.btn_cancel) {
            if(AppAgent.isShowCmcc) return;
            finish();
        } else if (view.getId() == R.id.tv_5G_hint || view.getId() == R.id.tv_5G_hint_1080
            ) {
            // 5G hint clicks need no action
        } else if (view.getId() == R.id.tv_ap) {
            // Starts the hotspot guide without checking wifiStatus; request 261 is handled on
            // return.
            if (!AppAgent.isLogin()) {
                SuporPresenter.getInstance().getCmccHelper().displayLogin(false);
            } else {
                Intent intent = new Intent(this, NFCApGuideActivity.class);
                Bundle bundle = getIntent().getExtras();

                if (bundle == null) {
                    bundle = new Bundle();
                }
                intent.putExtra("productModel", productModel);

                if (!TextUtils.isEmpty(mac)) {
                    intent.putExtra("mac", mac);
                    intent.putExtra("jumpFrom", jumpFrom);
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, 261);
                isConfig = true;
            }
        } else if (view.getId() == R.id.tv_find_pwd) {
            // Stops a second copy of the dialog from stacking when it is already shown.
            if (getSupportFragmentManager().findFragmentByTag("FoundWiFiPwdDialog") != null) {
                return;
            }
            foundWiFiPwdDialog = null;
            foundWiFiPwdDialog = new FoundWiFiPwdDialog();
            foundWiFiPwdDialog.show(getSupportFragmentManager(), "FoundWiFiPwdDialog");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from GPS settings: if GPS is still off, the status is set back to 1 without
        // popping the dialog again; otherwise the permission event is posted and the status is
        // checked again.
        if (256 == requestCode) {
            if (!SystemUtils.isGpsEnabled(this)) {
                wifiStatus = 1;
                bindingView.btnNextStep.setEnabled(true);
                bindingView.btnNextStep.setText(R.string.go_settings);
                bindingView.bindWifiMain.rlRoot.setVisibility(View.GONE);
                bindingView.llRememberPass.setVisibility(View.GONE);
                bindingView.tvStatus.setVisibility(View.VISIBLE);
                bindingView.tvStatus.setText(R.string.bind_wifi_turn_on_gps_msg);
            } else {
                RxBus3.getInstance().post("tag_location_permission", "success");
                checkWiFiStatus();
            }
        } else if (257 == requestCode) {
            checkWiFiStatus();
        } else if (258 == requestCode) {
            // After a guide returns, the GPS dialog no longer pops up. resultCode 1 makes the
            // password readable, and 110 carries scanned Wi-Fi data.
            isNeedPop = false;
            checkWiFiStatus();
            if (resultCode == 1) {
                bindingView.bindWifiMain.cbHidePass.setChecked(true);
            } else if (resultCode == 110) {
                getScanWiFiInfo(data);
            }
        } else if (requestCode == 259) {
            // The status is checked again only when both location permissions are now granted.
            if (!permissionsChecker.lacksPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Logc.i("permission request: success");
                RxBus3.getInstance().post("tag_location_permission", "success");
                checkWiFiStatus();
            }
        }
        else if (requestCode == 261) {
            // Result 260 from the hotspot guide clears both fields before the recheck refills
            // them.
            if(resultCode == 260){
                bindingView.bindWifiMain.etPassword.setText("");
                bindingView.bindWifiMain.etSsid.setText("");
            }
            checkWiFiStatus();
        } else if (requestCode == 998 && resultCode == 999) {
            getScanWiFiInfo(data);
        }
    }

    private void getScanWiFiInfo(Intent data) {
        if (null != data) {
            String wifiname = data.getStringExtra("ssid");
            String wifipassword = data.getStringExtra("passwprd");
            // Closes the password-help dialog once data arrives.
            if (getSupportFragmentManager().findFragmentByTag("FoundWiFiPwdDialog") != null) {
                if (foundWiFiPwdDialog != null) {
                    foundWiFiPwdDialog.dismiss();
                    foundWiFiPwdDialog = null;
                }
            }
            // A code for a network other than the current connection is rejected with a dialog and
            // leaves the fields unchanged.
            if (!wifiname.equals(DataCache.CURRENT_SSID)) {
                AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
                builder.setTitle("Wi-Fi信息不一致");
                builder.setMessage("扫描到的二维码的Wi-Fi信息与当前手机连接的Wi-Fi信息不一致，请切换网络或重新扫描。");
                builder.setPositiveButton("我知道了",
                    (dialog, which) -> {
                        dialog.cancel();
                    });
                AppBasicDialog mDialog = builder.create();
                mDialog.setCancelable(false);
                mDialog.show();
            } else {
                // An empty password in the code marks the network as open and hides the password
                // controls.
                if (StringUtils.isEmpty(wifipassword)) {
                    noPwd = true;
                    checkNoPwd();
                    wifipassword = "";
                }
                // If a different network had been picked, the selection switches back to the
                // current connection.
                if (!DataCache.CURRENT_SSID.equals(DataCache.SELECT_SSID)) {
                    DataCache.SELECT_SSID = DataCache.CURRENT_SSID;
                    DataCache.SELECT_BSSID = DataCache.CURRENT_BSSID;
                    bindingView.bindWifiMain.etSsid.setText(wifiname);
                }
                bindingView.bindWifiMain.etPassword.setText(wifipassword);
                // Scanned credentials always turn on the remember switch.
                bindingView.slideBtn.setOpen(true);
                DataCache.SELECT_PWD = wifipassword;
                DataCache.CURRENT_PWD = wifipassword;
                // Keeps the picked result in step, so that the later display and the bundle use
                // the current connection's SSID, BSSID and password.
                if (selectedResult != null) {
                    selectedResult.SSID = DataCache.CURRENT_SSID;
                    selectedResult.BSSID = DataCache.CURRENT_BSSID;
                    selectedResult.password = wifipassword;
                }
            }
        }
    }

    private void showLocationPermissionRequestFailed() {
        // The settings button uses request 259, so returning from settings rechecks the
        // permission.
        showDialog(getString(R.string.permission_location_title), getString(R.string.permission_location_msg), getString(R.string.go_settings), (dialog, which) -> {
            ActivityHelper.startAppSettings(this, 259);
            dialog.dismiss();
        }, getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
    }

    /**
     * 根据是否输入密码来动态调整密码框的大小
     *
     * @param isZoom
     */
    private void zoomPasswordInput(boolean isZoom, boolean pwdEmpty) {
        // Defaults (isZoom false) are 19sp text, 68dp height, the corner background and a visible
        // confirm row; isZoom true uses 14sp, 51dp and bg_item_6 and hides the row. onViewClicked
        // calls it with false.
        int textSize = getResources().getDimensionPixelSize(R.dimen.sp_19);
        int pwdHeight = getResources().getDimensionPixelSize(R.dimen.dp_68);
        int bg = R.drawable.shape_input_password_corner;
        int isVisibility = View.VISIBLE;
        if (isZoom) {
            textSize = getResources().getDimensionPixelSize(R.dimen.sp_14);
            pwdHeight = getResources().getDimensionPixelSize(R.dimen.dp_51);
            bg = R.drawable.bg_item_6;
            isVisibility = View.GONE;

        }
        String ackText = getString(pwdEmpty ? R.string.ack_pwd_empty : R.string.ack_pwd);
        bindingView.bindWifiMain.tvAckPsw.setText(ackText);
        ViewGroup.LayoutParams layoutParams = bindingView.bindWifiMain.rlPass.getLayoutParams();
        layoutParams.height = pwdHeight;
        bindingView.bindWifiMain.rlPass.setLayoutParams(layoutParams);
        bindingView.bindWifiMain.rlPass.setBackgroundResource(bg);
        // Pixel units, because getDimensionPixelSize has already converted the sp dimension.
        bindingView.bindWifiMain.etPassword.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        bindingView.bindWifiMain.llPwdAck.setVisibility(isVisibility);

    }

    private void scanWifi(){
        // Skips the call while a request is pending; the callback clears the flag.
        if (scanning) return;
        if(wifiScanHelper == null){
            wifiScanHelper = new WifiScanHelper(this, (list, isRequestScan) -> {
                scanning = false;
                if(list != null){
                    // While the picker is open, the results are dropped so that the list it shows
                    // is not changed under it.
                    if(getSupportFragmentManager().findFragmentByTag("WiFiSelectDialog") != null) return;
                    DataCache.wifiScanList.clear();
                    DataCache.wifiScanList.addAll(list);
                    if(!StringUtils.isEmpty(DataCache.SELECT_SSID)){
                        for (ScanResult scanResult : list) {
                            // Only an entry matching both the selected SSID and the selected BSSID
                            // decides the flag, and only the first match is used.
                            if (DataCache.SELECT_SSID.equals(scanResult.SSID) && scanResult.BSSID.equals(DataCache.SELECT_BSSID)) {
                                String capabilities = scanResult.capabilities;
                                capabilities = capabilities.trim();
                                // WPA, WEP or EAP in the capabilities means a password is needed;
                                // anything else, including [ESS] alone or an empty string, counts
                                // as open. For example, [WPA2-PSK-CCMP][ESS] gives false and [ESS]
                                // gives true.
                                if(capabilities.contains("WPA") || capabilities.contains("wpa")){
                                    noPwd = false;
                                }
                                else if(capabilities.contains("WEP") || capabilities.contains("wep")){
                                    noPwd = false;
                                }
                                else if(capabilities.contains("EAP")){
                                    noPwd = false;
                                }
                                else if(capabilities.contains("ESS")){
                                    noPwd = true;
                                }
                                else if(capabilities.equals("")){
                                    noPwd = true;
                                }
                                else noPwd = true;

                                checkNoPwd();
                                break;
                            }
                        }
                    }
                }
            });
        }
        // The flag is set after the request, so a callback that runs synchronously inside
        // getScanResultList leaves it true.
        wifiScanHelper.getScanResultList();
        scanning = true;
    }

    private void checkNoPwd(){
        // An open network hides the password box, the remember row and the confirm row.
        if(noPwd){
            bindingView.bindWifiMain.rlPass.setVisibility(View.GONE);
            bindingView.llRememberPass.setVisibility(View.GONE);
            bindingView.bindWifiMain.llPwdAck.setVisibility(View.GONE);
        }
        else {
            bindingView.bindWifiMain.rlPass.setVisibility(View.VISIBLE);
            bindingView.llRememberPass.setVisibility(View.VISIBLE);
            // The confirm row comes back only after the first confirmed tap.
            if(isAck) {
                bindingView.bindWifiMain.llPwdAck.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The picker is dismissed when the screen pauses, so it is not left open over a changed
        // connection.
        if(getSupportFragmentManager().findFragmentByTag("WiFiSelectDialog")!=null){
            ((WiFiSelectDialog) getSupportFragmentManager().findFragmentByTag("WiFiSelectDialog")).dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the scan registration that scanWifi set up.
        if (wifiScanHelper!=null){
            wifiScanHelper.unregisterScan();
        }
    }
}
