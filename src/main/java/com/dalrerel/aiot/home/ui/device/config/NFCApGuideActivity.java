/*
 * Guides the user to switch on the phone's hotspot and enter its SSID and password, then passes
 * those values to NFCGuideActivity for NFC-based device setup. The screen has two states kept in
 * step: a guide shown while the hotspot is off, and a credential form shown once the hotspot is on
 * or the user presses next. initApView switches between them and runs on resume, on network-status
 * updates, from a 2-second polling timer (started in onResume, stopped in onPause) and from the
 * next and cancel buttons. Validated credentials are written into the launch extras and DataCache,
 * and NFCGuideActivity is started for result 0x102.
 */
package com.dalrerel.aiot.home.ui.device.config;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.RxTimerUtil;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.base.BaseConfigActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.DataCache;
import com.dalrerel.aiot.common.helper.WifiStationManager;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivityNfcApGuideBinding;
import com.dalrerel.nfc.lib.utils.NfcUtils;

public class NFCApGuideActivity extends BaseConfigActivity<NoViewModel, ActivityNfcApGuideBinding> {

    private ProductType.ProductModel productModel;
    private int jumpFrom;
    private String mac;
    private AppBasicDialog failureDialog;

    String ssid = null;
    String bssid = null;
    String pass = null;

    /**
     * Last hotspot state drawn by initApView; the timer compares against it so the view is redrawn
     * only when the state changes.
     */
    boolean isApMode = false;
    int step = 1;//0：取消输入 1：第一步提示 2：输入wifi信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Makes the window pan instead of resizing when the keyboard opens; it is set before the
        // base class's onCreate runs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_nfc_ap_guide;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            productModel = (ProductType.ProductModel) intent.getSerializableExtra("productModel");
            mac = intent.getStringExtra("mac");
            jumpFrom = intent.getIntExtra("jumpFrom", 0);
            // Without a product model there is nothing to configure, so the screen closes at once.
            if (productModel == null) {
                Logc.d(TAG, "iotDevice is null");
                finish();
                return;
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        bindingView.setViewM(this);

        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(v -> finish());

        // Extras from an earlier screen seed the fields; pass is replaced later by whatever the
        // user types before launching the next screen.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            ssid = mBundle.getString("ssid");
            bssid = mBundle.getString("bssid");
            pass = mBundle.getString("pass");

            Logc.i("NFC ssid= " + ssid + ", bssid= " + bssid + ", pass= " + (TextUtils.isEmpty(pass) ? "" : "***"));
        }

        String tip = getString(R.string.bind_nfc_ap_guide_step1);
        SpannableString spannableString = new SpannableString(tip);
        // The span starts one character before the first occurrence of the literal and ends one
        // character after it, because the literal is four characters long. For example, a match at
        // index 10 colours 9 to 15. The step-one string must contain the literal, since a missing
        // match gives -1 and negative span bounds.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), tip.indexOf("个人热点") - 1, tip.indexOf("个人热点") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.tvTextStep1.setText(spannableString);

        try {
            bindingView.bindWifiMain.etPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (Util.hasChineseChar(s.toString())) {
                        tips(getResources().getString(R.string.bind_wifi_pass_no_chinese));
                        bindingView.btnNextStep.setEnabled(false);
                    } else {
                        bindingView.btnNextStep.setEnabled(true);
                    }
                    // This check runs last, so it alone sets the final button state: 5 characters
                    // disable the button and 8 enable it.
                    if (s.length() < 8) {
                        bindingView.btnNextStep.setEnabled(false);
                    } else {
                        bindingView.btnNextStep.setEnabled(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Returning an empty string drops the inserted text, while returning source keeps it.
            // Setting this array replaces any filters the field already had.
            bindingView.bindWifiMain.etPassword.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
                if (Util.hasChineseChar(source.toString())) {
                    tips(getResources().getString(R.string.bind_wifi_pass_no_chinese));
                    return "";
                }
                return source;
            },});
        } catch (Exception e) {
            e.printStackTrace();
            tips(e.getMessage());
        }
        bindingView.bindWifiMain.cbHidePass.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // A checked box shows the password as plain text, and an unchecked box masks it.
                // The cursor is then moved back to the end.
                bindingView.bindWifiMain.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                bindingView.bindWifiMain.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            Util.setEditTextCursorEnd(bindingView.bindWifiMain.etPassword);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initApView();
        startTimer();
    }

    public void startTimer(){
        // poll the hotspot state every 2s and refresh the view when it changes
        RxTimerUtil.interval(2000, next -> {
            Logc.i("startTimer: next: " + next);
            boolean apOpen = WifiStationManager.isWifiApOpen(this);
            if (isApMode != apOpen) {
                initApView(apOpen);
            }
        });
    }

    public void stopTimer(){
        RxTimerUtil.cancelInterval();
    }

    private void initApView() {
        boolean apOpen = WifiStationManager.isWifiApOpen(this);
        initApView(apOpen);
    }

    private void initApView(boolean ap) {
        isApMode = ap;
        Logc.i("updateNetStatus: ap: " + ap);
        // Reads as (hotspot off and not on the form) or cancelled. Step 0 always resets to the
        // guide. With the hotspot off, step 1 keeps the guide and step 2 keeps the form. With the
        // hotspot on, the form is shown.
        if (!ap && step != 2 || step == 0) {
            step = 1;
            bindingView.btnNextStep.setEnabled(true);
            bindingView.llNfcTip.setVisibility(View.VISIBLE);
            bindingView.bindWifiMain.rlRoot.setVisibility(View.GONE);
            bindingView.ivApGuide.setVisibility(View.VISIBLE);
            bindingView.ivApGuide1.setVisibility(View.GONE);
            bindingView.tvAp.setVisibility(View.VISIBLE);
        } else {
            step = 2;
            bindingView.llNfcTip.setVisibility(View.GONE);
            bindingView.bindWifiMain.rlRoot.setVisibility(View.VISIBLE);
            bindingView.bindWifiMain.ivSsid.setImageResource(R.mipmap.bind_ap_wifi_ssid);
            bindingView.bindWifiMain.tvSsidSetting.setVisibility(View.GONE);
            bindingView.bindWifiMain.etSsid.setHint(R.string.bind_input_ap_ssid);
            bindingView.bindWifiMain.etPassword.setHint(R.string.bind_input_ap_pass);
            bindingView.ivApGuide.setVisibility(View.GONE);
            bindingView.ivApGuide1.setVisibility(View.VISIBLE);
            bindingView.tvAp.setVisibility(View.GONE);
            // Entering the form with an empty SSID or password disables next. The password watcher
            // re-enables it once the password reaches 8 characters.
            if (TextUtils.isEmpty(bindingView.bindWifiMain.etSsid.getInputText()) || TextUtils.isEmpty(bindingView.bindWifiMain.etPassword.getInputText())){
                bindingView.btnNextStep.setEnabled(false);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopTimer();
        // The NFC adapter is static and may already have been cleared by onDestroy, hence the null
        // check.
        if (NfcUtils.mNfcAdapter != null) {
            NfcUtils.mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void updateNetStatus(int status) {
        super.updateNetStatus(status);
        initApView();
    }

    @Override
    public void updateNFCStatus(int status) {
        super.updateNFCStatus(status);
        NfcUtils.init(this);
        NfcUtils.configNfc(this);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_next_step) {
            // From the guide, next forces the form even while the hotspot is still off, because
            // initApView keeps step 2.
            if (step == 1) {
                step = 2;
                initApView();
            } else if (isApMode || step ==2) {
                String ssidStr = bindingView.bindWifiMain.etSsid.getInputText();
                if (ssidStr.length() < 1) {
                    tips(getResources().getString(R.string.bind_wifi_ssid_not_over_0));
                } else if (Util.hasChineseChar(ssidStr)) {
                    tips(getResources().getString(R.string.bind_wifi_ssid_no_chinese));
                } else {
                    pass = bindingView.bindWifiMain.etPassword.getInputText();
                    if (Util.hasChineseChar(pass)) {
                        tips(getResources().getString(R.string.bind_wifi_pass_no_chinese));
                    } else if (pass.length() > 0 && pass.length() < 8) {
                        tips(getResources().getString(R.string.bind_wifi_pass_not_over_8));
                    } else {
                        // Reuses the launch extras, so ssid, pass and bssid from the earlier
                        // screen are overwritten and the other keys are passed on.
                        Bundle bundle = getIntent().getExtras();
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        bundle.putString("ssid", ssidStr);
                        bundle.putString("pass", pass);
                        String bssid = WifiStationManager.getInstance().getCurrentWifiBSSID();
                        Util.isValidMac(bssid);
                        if (bssid != null) {
                            // Colons are removed, so "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff".
                            // When no BSSID is available, the key from the launch extras is left
                            // as it was.
                            bssid = bssid.replace(":", "");
                            bundle.putString("bssid", bssid);
                        }

                        // Kept in the shared DataCache so other screens can read the entered
                        // credentials.
                        DataCache.CURRENT_SSID = ssidStr;
                        DataCache.CURRENT_PWD = pass;

                        // Hands off when the incoming config_type is 0 or the NFC state is
                        // anything other than 1. The second put overwrites the first, so the next
                        // screen receives config_type 2.
                        if (bundle.getInt("config_type", -1) == 0 || NfcUtils.NFC_STATE != 1) {
                            bundle.putInt("config_type", 0);
                            Intent intent = new Intent(this, NFCGuideActivity.class);
                            bundle.putInt("config_type", 2);
                            intent.putExtra("productModel", productModel);
                            // mac and jumpFrom are forwarded only together, and only when a MAC
                            // was supplied.
                            if(!TextUtils.isEmpty(mac)) {
                                intent.putExtra("mac", mac);
                                intent.putExtra("jumpFrom", jumpFrom);
                            }
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 0x102);
                        } else {
                            ToastUtils.getInstance().showCustomToast("暂不支持");
                        }
                    }
                }
            }
        } else if (id == R.id.btn_cancel) {
            // Cancel on the form returns to the guide through step 0. On the guide it closes the
            // screen.
            if (step == 2) {
                step = 0;
                initApView();
            } else {
                finish();
            }
        } else if (id == R.id.tv_ap) {
            // Opens the system hotspot settings. The view is refreshed afterwards by onResume and
            // the polling timer.
            ActivityHelper.gotoApSetting(this, 0x105);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static adapter so that a later init in updateNFCStatus creates it
        // again.
        NfcUtils.mNfcAdapter = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (0x105 == requestCode) {
            boolean apOpen = WifiStationManager.isWifiApOpen(this);
            Logc.e("onActivityResult: ap: " + apOpen);
        } else if (0x102 ==requestCode && resultCode ==1){
            bindingView.bindWifiMain.cbHidePass.setChecked(true);
        }
    }
}
