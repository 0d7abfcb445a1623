package com.dalrerel.aiot.module.config;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.SuporApplication;
import com.dalrerel.aiot.base.BaseConfigActivity;
import com.dalrerel.aiot.common.bean.RecordBean;
import com.dalrerel.aiot.helper.DataCache;
import com.dalrerel.aiot.helper.NFCHelper;
import com.dalrerel.aiot.utils.PopUtils;
import com.dalrerel.nfc.lib.common.BuildHelper;
import com.dalrerel.nfc.lib.utils.HexUtil;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Guides the user to touch the appliance's NFC tag, writes the Wi-Fi credentials to it, then opens
 * WifiConfigActivity with the record read from the tag.
 */
public class NFCGuideActivity extends BaseConfigActivity {

    @BindView(R.id.tv_step1)
    TextView tvStep1;
    @BindView(R.id.ll_root)
    View llRoot;
    @BindView(R.id.ll_gif)
    LinearLayout llGif;
    @BindView(R.id.ll_nfc_tip)
    LinearLayout llNfcTip;
    @BindView(R.id.tv_nfc_touch_tip)
    TextView tvNfcTouchTip;
    @BindView(R.id.iv_nfc_area)
    ImageView ivNfcArea;

    private AppBasicDialog settingDialog;
    private AppBasicDialog failureDialog;

    private RecordBean recordBean;

    /**
     * Wi-Fi details passed in by the caller; they stay null when the intent has no extras and are
     * written to the tag as they stand.
     */
    String ssid = null;
    String bssid = null;
    String pass = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc_guide);
        ButterKnife.bind(this);
        NfcUtils.init(this);
        initView();
        PopUtils.getInstance().initNFCPop(this);
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayout.LayoutParams ivGifLayoutParams = (LinearLayout.LayoutParams) llGif.getLayoutParams();
        LinearLayout.LayoutParams llNfcTipLayoutParams = (LinearLayout.LayoutParams) llNfcTip.getLayoutParams();
        LinearLayout.LayoutParams tvNfcTouchTipLayoutParams = (LinearLayout.LayoutParams) tvNfcTouchTip.getLayoutParams();
         // Small screens get tighter margins and the smaller NFC-area image so the layout fits;
         // the params are applied back below because editing them alone does not relayout.
         if(SuporApplication.smallScreen){
             ivGifLayoutParams.topMargin =   getResources().getDimensionPixelSize(R.dimen.dp_8);
             llNfcTipLayoutParams.topMargin =   getResources().getDimensionPixelSize(R.dimen.dp_8);
             tvNfcTouchTipLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_5);
             tvNfcTouchTipLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_10);
             ivNfcArea.setImageResource(R.mipmap.ic_nfc_area_1080);
         }else {
             ivGifLayoutParams.topMargin =  getResources().getDimensionPixelSize(R.dimen.dp_19);
             llNfcTipLayoutParams.topMargin =   getResources().getDimensionPixelSize(R.dimen.dp_24);
             tvNfcTouchTipLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_13);
             tvNfcTouchTipLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_20);
           ivNfcArea.setImageResource(R.mipmap.ic_nfc_area);

         }
        llGif.setLayoutParams(ivGifLayoutParams);
        llNfcTip.setLayoutParams(llNfcTipLayoutParams);
        tvNfcTouchTip.setLayoutParams(tvNfcTouchTipLayoutParams);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ssid = bundle.getString("ssid");
            bssid = bundle.getString("bssid");
            pass = bundle.getString("pass");
            Logc.i("NFC ssid= " + ssid + ", bssid= " + bssid);
        }

        String tempStr = getString(R.string.bind_nfc_guide_step);
        SpannableString msp = new SpannableString(tempStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // Colours the first "去碰一碰" (4 chars); if the resource text lacks it, indexOf returns -1
        // and setSpan throws.
        msp.setSpan(colorSpan, tempStr.indexOf("去碰一碰"), tempStr.indexOf("去碰一碰") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // Colours "碰一碰 更多菜", 7 chars including the space, so the literal must match the string
        // resource exactly.
        msp.setSpan(colorSpan, tempStr.indexOf("碰一碰 更多菜"), tempStr.indexOf("碰一碰 更多菜") + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvStep1.setText(msp);

        // Shows the NFC settings prompt at once when NFC is off, before the user taps next.
        processNFC();

        // Starts fetching the IP early so it is ready when the tag is written.
        if (TextUtils.isEmpty(DataCache.GIZ_IP)) {
            DataCache.getGIZIp();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NfcUtils.mNfcAdapter != null) {
            NfcUtils.configNfc(this);
            // Foreground dispatch routes tag intents to onNewIntent while this screen is resumed;
            // it must be paired with disable in onPause.
            NfcUtils.mNfcAdapter.enableForegroundDispatch(this, NfcUtils.mPendingIntent, null, null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logc.i(TAG, "--------------nfc onNewIntent-------------");
        // Tag touches are ignored unless the NFC pop-up is open, so a tag is written only after
        // the user taps next.
        if (!PopUtils.getInstance().isNFCPopShow()) {
            return;
        }
        // The adapter is cleared in onDestroy, so it is set up again here if an intent arrives
        // after that.
        if (NfcUtils.mNfcAdapter == null) {
            NfcUtils.init(this);
            NfcUtils.configNfc(this);
        }
        recordBean = NFCHelper.getInstance().processIntent(intent);
        if (recordBean != null) {
            // The record is passed on to WifiConfigActivity, so a tag without a Wi-Fi MAC counts
            // as a failed touch.
            if (TextUtils.isEmpty(recordBean.getWifiMac())) {
                ToastUtils.getInstance().showCustomToast("读取产品MAC地址失败。");
                showNFCFailureDialog();
                return;
            }
            // 向NFC标签写入数据
            if (TextUtils.isEmpty(DataCache.GIZ_IP))
                DataCache.GIZ_IP = BaseSharedPreferences.getString(this, "GIZ_IP");

            // 写入wifi账号密码
            boolean isWritten = false;
            byte[] wifi;
            String ssidSource = ssid;
            // SSIDs with Chinese characters are encoded as GBK bytes and carried in an ISO-8859-1
            // String, which maps each byte to one char so the bytes survive; the true flag tells
            // the builder about this form.
            if (Util.hasChineseChar(ssidSource)) {
                try {
                    // If GBK is not available the SSID stays unchanged but is still sent with the
                    // flag set to true.
                    ssidSource = new String(ssidSource.getBytes("GBK"), StandardCharsets.ISO_8859_1);
                } catch (UnsupportedEncodingException unsupportedEncodingException) {
                    Logc.e("UnsupportedEncodingException: GBK");
                    unsupportedEncodingException.printStackTrace();
                }
                wifi = BuildHelper.buildWiFiData(ssidSource, HexUtil.decodeHex(bssid), pass, DataCache.GIZ_IP, true);
            } else {
                wifi = BuildHelper.buildWiFiData(ssidSource, HexUtil.decodeHex(bssid), pass, DataCache.GIZ_IP, false);
            }
            isWritten = NFCHelper.getInstance().writeNfcA(intent, wifi);
            if (isWritten) {
                // Marks when configuration began, just before moving on.
                DataCache.CONFIG_START_TIME = System.currentTimeMillis();
                PopUtils.getInstance().touchSuccess();
                // The delay lets the success animation show before the next screen opens.
                new Handler().postDelayed(this::jumpToNextActivity, 1700);
            } else {
                Logc.e(TAG, "nfca write failed");
                showNFCFailureDialog();
            }
        } else {
            Logc.e(TAG, "record read failed");
            showNFCFailureDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (NfcUtils.mNfcAdapter != null) {
            NfcUtils.mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void updateNFCStatus(int state) {
        super.updateNFCStatus(state);
        NfcUtils.init(this);
        NfcUtils.configNfc(this);
        processNFC();
    }

    private void processNFC() {
        // State 2 is the value that opens the NFC settings prompt; any other state closes it.
        if (NfcUtils.NFC_STATE == 2) {
            showNFCDialog();
        } else {
            closeNFCDialog();
        }
    }


    /**
     * The dialog is built once and reused; a second call while it is showing does nothing.
     */
    private void showNFCDialog() {
        if (settingDialog != null) {
            if (settingDialog.isShowing()) return;
            settingDialog.show();
        } else {
            AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this,false);
            builder.setTitle(R.string.nfc_close);
            builder.setMessage(R.string.nfc_setting_tip);
            // Cancel closes the screen, since this flow cannot go on without NFC.
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.cancel();
                finish();
            });
            builder.setPositiveButton(R.string.setting, (dialog, which) -> {
                // Settings are opened without finishing, so a return passes through onResume and
                // the state callback.
                Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                startActivity(intent);
            });
            settingDialog = builder.create();
            settingDialog.setCancelable(false);
            settingDialog.show();
        }
    }

    private void closeNFCDialog() {
        if (settingDialog != null && settingDialog.isShowing()) {
            settingDialog.dismiss();
        }
    }

    private void showNFCFailureDialog() {
        // The touch pop-up is closed first so the failure dialog is not covered by it.
        PopUtils.getInstance().dismissNFCPop();
        if (failureDialog != null) {
            if (failureDialog.isShowing()) return;
            failureDialog.show();
        } else {
            AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this,false);
            builder.setTitle(R.string.nfc_touch_failure);
            builder.setMessage(R.string.nfc_touch_failure_tip);
            builder.setPositiveButton(R.string.sure, (dialog, which) -> dialog.cancel());
            failureDialog = builder.create();
            failureDialog.setCancelable(false);
            failureDialog.show();
        }
    }

    @OnClick(R.id.btn_next_step)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                PopUtils.getInstance().showNFCPop(this,llRoot);
                break;
        }
    }

    private void jumpToNextActivity() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("record_info", recordBean);
        bundle.putInt("config_type", 0);
        Intent intent = new Intent(this, WifiConfigActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the shared adapter makes the next NFC screen call init again.
        NfcUtils.mNfcAdapter = null;
    }
}
