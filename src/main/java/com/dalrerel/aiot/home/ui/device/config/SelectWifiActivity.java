/*
 * Guides the user through joining a device's own Wi-Fi hotspot during setup, then hands off to
 * WifiConfigActivity. initView reads the product model, MAC and jumpFrom from the launching
 * intent, fills the guide image and step texts from the model, and builds a brand-specific
 * step-three hint. Pressing the next-step button opens system Wi-Fi settings and sets
 * ifJumpSettings, and the next onResume runs checkNet. checkNet either switches the button to a
 * retry label or starts WifiConfigActivity for a result, and onActivityResult passes certain
 * result codes back to this screen's caller and closes it.
 */
package com.dalrerel.aiot.home.ui.device.config;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.CenterImageSpan;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseConfigActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.WifiStationManager;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivitySelectWifiBinding;
import com.dalrerel.aiot.home.helper.GizwitsWifiConfigHelper;
import com.dalrerel.aiot.home.helper.WlanDescriptionSpan;

import java.util.concurrent.atomic.AtomicBoolean;

/*
    选择WIFI页面
 */
@SuppressLint("SetTextI18n")
public class SelectWifiActivity extends BaseConfigActivity<NoViewModel, ActivitySelectWifiBinding> {

    /**
     * True until the first onResume, so the resume that follows creation does not run checkNet.
     */
    AtomicBoolean ifFristResumed = new AtomicBoolean(true);
    /**
     * Set when the user is sent to system Wi-Fi settings and cleared after checkNet runs, so only
     * a return from settings triggers a network check.
     */
    AtomicBoolean ifJumpSettings = new AtomicBoolean(false);
    Handler handler;
    private ProductType.ProductModel productModel;
    private String mac;
    private int jumpFrom;
    /**
     * Matched exactly, case included, against the switch cases in setstep3; any other value hides
     * the step-three hint.
     */
    private String deviceBrand = Build.BRAND;
    private String wlanTips;
    private String devicemodel = Build.MODEL;

    @Override
    protected int resourceId() {
        return R.layout.activity_select_wifi;
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing productModel ends the screen at once, because the rest of setup reads its
            // fields.
            productModel = (ProductType.ProductModel) intent.getSerializableExtra("productModel");
            mac = intent.getStringExtra("mac");
            jumpFrom = intent.getIntExtra("jumpFrom", 0);
            if (productModel == null) {
                Logc.d(TAG, "iotDevice is null");
                finish();
                return;
            }
        }
        bindingView.setViewM(this);

        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(view -> finish());
        bindingView.toolbar.setRightIcon(R.mipmap.ic_nt_question);
        bindingView.toolbar.setIvRightOnClickListener(view -> ARouter.getInstance().build("/ft_home/NetworkQuestionsActivity").navigation(SelectWifiActivity.this));

        wlanTips = getString(R.string.bind_select_wifi_step3_1);
        setstep3();
        Logc.i("============ 手机型号"+deviceBrand);
        // Top margins are 8dp on small screens and 17dp otherwise, applied to both rows.
        // setLayoutParams must be called again for the changed margins to take effect.
        LinearLayout.LayoutParams layParams = (LinearLayout.LayoutParams) bindingView.llSelectWifi.getLayoutParams();
        LinearLayout.LayoutParams layParams2 = (LinearLayout.LayoutParams) bindingView.llSelectWifiTip.getLayoutParams();
        if (AppAgent.smallScreen) {
            layParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_8);
            layParams2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_8);
        } else {
            layParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_17);
            layParams2.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_17);
        }
        bindingView.llSelectWifi.setLayoutParams(layParams);
        bindingView.llSelectWifiTip.setLayoutParams(layParams2);
        // Only the first apConnect entry is used; an empty list shows nothing.
        if (null != productModel.modelConnectMesg && null != productModel.modelConnectMesg.apConnect
                && !productModel.modelConnectMesg.apConnect.isEmpty()) {
            GlideApp.with(this).load(productModel.modelConnectMesg.apConnect.get(0).secondConnectImage).into(bindingView.ivWifiGuide);
            // Network type 4 uses a fixed step text and hides the AP password row. Other types
            // insert the first apConnect entry's modelSubTypeCode into the step text.
            if (productModel.networkType == 4) {
                bindingView.tvStep12.setText(getString(R.string.bind_select_wifi_ap_gizwits));
                bindingView.llApPwd.setVisibility(View.GONE);
            } else {
                bindingView.tvStep12.setText(String.format(getString(R.string.bind_select_wifi_ap), productModel.modelConnectMesg.apConnect.get(0).modelSubTypeCode));
            }
        }
        handler = new Handler();

    }

    // 机智云配网需先初始化SDK
    @Override
    protected void initData() {
        super.initData();
        // Only network type 4 needs this SDK setup before configuration starts.
        if (productModel != null && productModel.networkType == 4) {
            GizwitsWifiConfigHelper.getInstance().initGizWifiSDK();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (ifFristResumed.get()) {
            ifFristResumed.set(false);
        } else {
            // Resumes that do not come from the settings jump, such as a return from
            // WifiConfigActivity, do nothing.
            if (!ifJumpSettings.get()) {
                return;
            }
            checkNet();
            ifJumpSettings.set(false);
        }

    }

    @Override
    public void updateNetStatus(int netType) {

        Logc.i("connect type: " + netType);

    }

    private synchronized void checkNet() {

        String ssid = WifiStationManager.getInstance().getCurrentWifiSSID();
        Logc.i("current SSID: " + ssid + ", build: " + Build.VERSION.RELEASE);
        // The phone must already be on a network whose SSID starts with one of two fixed prefixes.
        // Otherwise the button becomes the retry label, which onViewClicked treats as a request to
        // exit.
        if (ssid == null || (!ssid.startsWith("supor_") && !ssid.startsWith("SUPOR-"))) {
            bindingView.btnNextStep.setText(R.string.retry);

        } else {

            Intent intenConfig = new Intent(this, WifiConfigActivity.class);
            // All of the incoming extras are copied first, so productModel, mac and jumpFrom below
            // overwrite any values with the same keys.
            if (getIntent() != null && getIntent().getExtras() != null) {
                intenConfig.putExtras(getIntent().getExtras());
            }
            intenConfig.putExtra("productModel", productModel);
            if (!TextUtils.isEmpty(mac)) {
                intenConfig.putExtra("mac", mac);
                intenConfig.putExtra("jumpFrom", jumpFrom);
            }
            // Request code 258 is matched in onActivityResult to pass the configuration outcome
            // back up.
            startActivityForResult(intenConfig, 258);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 256 the GPS state is only checked and reported in a toast; the screen stays
        // open either way.
        if (256 == requestCode) {
            if (!SystemUtils.isGpsEnabled(this)) {
                // 没有启用GPS，这里需要提示用户开启
                ToastUtils.getInstance().showCustomToast(getResources().getString(R.string.bind_open_loc_faild));
            } else {
                // 已打开
                Logc.i("============ 打开定位成功");
            }
        } else if (258 == requestCode) {
            // Result 1 is passed on with no data, and result 110 is passed on with its intent. Any
            // other result leaves this screen open so the user can try again.
            if (resultCode == 1) {
                setResult(1);
                finish();
            } else if (resultCode == 110) {
                setResult(resultCode, data);
                finish();
            }
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        //连接Wi-Fi
        if (id == R.id.btn_next_step) {
            // The button text is the only state that tells the two modes apart: after checkNet
            // fails it reads as retry and closing is requested; otherwise it opens Wi-Fi settings.
            if (getString(R.string.retry).equalsIgnoreCase(bindingView.btnNextStep.getText().toString())) {
                //退出重新选择
                setResult(1);
                finish();
            } else {
                ActivityHelper.gotoWiFiSetting(SelectWifiActivity.this);
                int type = productModel.networkType;
                ifJumpSettings.set(true);
            }
        } else if (id == R.id.btn_no_found_wifi) {
            finish();
        } else if (id == R.id.tv_step2_2_copy) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the step-one string resource as plain text, so the user can paste it in
            // system settings.
            ClipData clipData = ClipData.newPlainText("Label", getString(R.string.bind_select_wifi_step1_2));
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.getInstance().showCustomToast(this, getString(R.string.already_copy));
        }
    }

    /**
     * Three brand groups map to hint strings wlan_1, wlan_3 and wlan_2, and two of the brands
     * share wlan_2. The view stays INVISIBLE instead of GONE, so it keeps its space in the layout.
     */
    public void setstep3() {
        switch (deviceBrand) {
            case "HONOR":
            case "HUAWEI":
                setStep3Description(getString(R.string.wlan_1));
                break;
            case "vivo":
                setStep3Description(getString(R.string.wlan_3));
                break;
            case "Xiaomi":
                setStep3Description(getString(R.string.wlan_2));
                break;
            case "OPPO":
                setStep3Description(getString(R.string.wlan_2));
                break;
            default:
                bindingView.tvStep3.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public void setStep3Description(String wlan) {
        // wlanTips is a format string whose single placeholder takes the brand-specific text.
        String tip = String.format(wlanTips,wlan);
        String tipKey = getString(R.string.close_way);
        SpannableString spannableString = new SpannableString(tip);
        // Span offsets depend on the tip text: the key text, one character after it, and then one
        // character that the icon replaces. For a key at index 10 with length 4, the clickable
        // span covers 10 to 16, the color covers 10 to 14, and the icon replaces index 15.
        int keyStartIndex = tip.indexOf(tipKey);
        int aStartIndex = tip.indexOf(tipKey) + tipKey.length();

        WlanDescriptionSpan wlanDescriptionSpan = new WlanDescriptionSpan(getString(R.string.close_way), deviceBrand, this);
        spannableString.setSpan(wlanDescriptionSpan, keyStartIndex, aStartIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpanforeground = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        spannableString.setSpan(colorSpanforeground, keyStartIndex, aStartIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_close_way, null);
        // An ImageSpan drawable needs explicit bounds to be measured and drawn; here the
        // drawable's own minimum size is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterImageSpan centerImageSpan = new CenterImageSpan(drawable);
        spannableString.setSpan(centerImageSpan, aStartIndex + 1, aStartIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.tvStep3.setText(spannableString);
        // LinkMovementMethod is required for the TextView to pass taps to the clickable
        // WlanDescriptionSpan.
        bindingView.tvStep3.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
