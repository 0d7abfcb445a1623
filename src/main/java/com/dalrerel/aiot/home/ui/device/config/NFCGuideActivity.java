/*
 * Runs the NFC step of appliance network setup. The user opens a touch popup, and when a tag is
 * read while that popup shows, the Wi-Fi name, BSSID, password and server address are written to
 * the tag. On a good write it waits 1.7 seconds and opens WifiConfigActivity with the record read
 * from the tag; otherwise it shows a failure dialog. Foreground dispatch is on between onResume
 * and onPause, so tags arrive through onNewIntent. NFC state changes come in through
 * updateNFCStatus, which shows or hides a dialog pointing to the system NFC settings.
 */
package com.dalrerel.aiot.home.ui.device.config;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseConfigActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.RecordBean;
import com.dalrerel.aiot.common.helper.DataCache;
import com.dalrerel.aiot.common.helper.NFCHelper;
import com.dalrerel.aiot.common.utils.HtmlTagHandler;
import com.dalrerel.aiot.common.utils.HtmlTagUtil;
import com.dalrerel.aiot.common.utils.NetworkImageGetter;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivityNfcGuideBinding;
import com.dalrerel.aiot.home.utils.PopUtils;
import com.dalrerel.nfc.lib.common.BuildHelper;
import com.dalrerel.nfc.lib.utils.HexUtil;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Guides the user to touch the appliance's NFC tag, writes the Wi-Fi credentials to it, then opens
 * WifiConfigActivity with the record read from the tag. The caller's extras (productModel, mac,
 * jumpFrom) are passed on, and WifiConfigActivity's result 1 goes back to the caller.
 */
public class NFCGuideActivity extends BaseConfigActivity<NoViewModel, ActivityNfcGuideBinding> {

    /**
     * Request code for both WifiConfigActivity and NetGuideActivity, so onActivityResult treats a
     * result from either screen the same way.
     */
    private static final int REQUEST_CONFIG = 258;

    /**
     * Each dialog is built on first need and reused afterwards; its show method returns early when
     * it is already on screen.
     */
    private AppBasicDialog settingDialog;
    private AppBasicDialog failureDialog;

    /**
     * Record from the last tag read in onNewIntent; jumpToNextActivity reads it after the delay
     * and passes it on as record_info.
     */
    private RecordBean recordBean;

    /**
     * Copied from the launch extras in initView and null when there are none; bssid must be a hex
     * string, since onNewIntent decodes it with HexUtil.decodeHex.
     */
    String ssid = null;
    String bssid = null;
    String pass = null;

    @Override
    protected int resourceId() {
        return R.layout.activity_nfc_guide;
    }

    @Override
    protected void initData() {
        super.initData();
        // Prepares the touch popup that the next-step button shows; onNewIntent ignores tags
        // unless this popup is showing.
        PopUtils.getInstance().initNFCPop(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Sets up the static NFC state in NfcUtils that onResume, onNewIntent and processNFC read.
        NfcUtils.init(this);
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(v -> finish());
        bindingView.btnNextStep.setOnClickListener(v -> PopUtils.getInstance().showNFCPop(this, bindingView.llRoot));
        bindingView.btnCancel.setOnClickListener(v -> finish());
        bindingView.tvJumpAp.setOnClickListener(v -> jumpToApConfig());
        LinearLayout.LayoutParams llGifLayoutParams = (LinearLayout.LayoutParams) bindingView.llGif.getLayoutParams();
        LinearLayout.LayoutParams llNfcTipLayoutParams = (LinearLayout.LayoutParams) bindingView.llNfcTip.getLayoutParams();
        LinearLayout.LayoutParams tvNfcTouchTipLayoutParams = (LinearLayout.LayoutParams) bindingView.tvNfcTouchTip.getLayoutParams();
         // Small screens get the dp_8, dp_8, dp_5 and dp_10 dimensions instead of dp_19, dp_24,
         // dp_13 and dp_20, plus a different NFC area image; the edited params are applied just
         // below.
         if(AppAgent.smallScreen){
             llGifLayoutParams.topMargin =   getResources().getDimensionPixelSize(R.dimen.dp_8);
             llNfcTipLayoutParams.topMargin =   getResources().getDimensionPixelSize(R.dimen.dp_8);
             tvNfcTouchTipLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_5);
             tvNfcTouchTipLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_10);
             bindingView.ivNfcArea.setImageResource(R.mipmap.ic_nfc_area_1080);
         }else {
             llGifLayoutParams.topMargin =  getResources().getDimensionPixelSize(R.dimen.dp_19);
             llNfcTipLayoutParams.topMargin =   getResources().getDimensionPixelSize(R.dimen.dp_24);
             tvNfcTouchTipLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_13);
             tvNfcTouchTipLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_20);
           bindingView.ivNfcArea.setImageResource(R.mipmap.ic_nfc_area);

         }
        bindingView.llGif.setLayoutParams(llGifLayoutParams);
        bindingView.llNfcTip.setLayoutParams(llNfcTipLayoutParams);
        bindingView.tvNfcTouchTip.setLayoutParams(tvNfcTouchTipLayoutParams);

        // The product's own NFC instructions (image and html text), as on the NFC device guide.
        ProductType.ProductModel model = (ProductType.ProductModel) getIntent().getSerializableExtra("productModel");
        if (model != null && model.modelConnectMesg != null && model.modelConnectMesg.nfcConnect != null
                && !model.modelConnectMesg.nfcConnect.isEmpty()) {
            // Only the first nfcConnect entry is used; its html goes through
            // HtmlTagUtil.replaceSpan, and images and newSpan tags are handled by
            // NetworkImageGetter and HtmlTagHandler.
            GlideApp.with(this).load(model.modelConnectMesg.nfcConnect.get(0).connectImage).into(bindingView.gifImage);
            String html = HtmlTagUtil.replaceSpan(model.modelConnectMesg.nfcConnect.get(0).connectDetail);
            bindingView.tvStep.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT, new NetworkImageGetter(this, bindingView.tvStep), new HtmlTagHandler("newSpan", this)));
        }


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ssid = bundle.getString("ssid");
            bssid = bundle.getString("bssid");
            pass = bundle.getString("pass");
            // The password is left out of the log.
            Logc.i("NFC ssid= " + ssid + ", bssid= " + bssid);
        }

        String tip = getString(R.string.bind_nfc_guide_step);
        SpannableString msp = new SpannableString(tip);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // The end offsets 4 and 7 are the lengths of the two phrases; both must appear in the
        // string resource, because the span bounds come straight from indexOf.
        msp.setSpan(colorSpan, tip.indexOf("去碰一碰"), tip.indexOf("去碰一碰") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        msp.setSpan(colorSpan, tip.indexOf("碰一碰 更多菜"), tip.indexOf("碰一碰 更多菜") + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.tvTextStep1.setText(msp);

        // Checks the NFC state once at start so the settings dialog shows at once if needed;
        // updateNFCStatus repeats this on later changes.
        processNFC();

        // Starts filling the server address when it is not cached, since onNewIntent puts
        // DataCache.GIZ_IP into the tag data.
        if (TextUtils.isEmpty(DataCache.GIZ_IP)) {
            DataCache.getGIZIp();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Foreground dispatch may only be enabled while the activity is resumed; it routes tags
        // seen by the device to this activity through onNewIntent.
        if (NfcUtils.mNfcAdapter != null) {
            NfcUtils.configNfc(this);
            NfcUtils.mNfcAdapter.enableForegroundDispatch(this, NfcUtils.mPendingIntent, null, null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logc.i(TAG, "--------------nfc onNewIntent-------------");
        // Tags touched before the user opens the popup, or after a failure has dismissed it, are
        // ignored.
        if (!PopUtils.getInstance().isNFCPopShow()) {
            return;
        }
        // The adapter is a static field that onDestroy clears, so it is set up again here before
        // reading.
        if (NfcUtils.mNfcAdapter == null) {
            NfcUtils.init(this);
            NfcUtils.configNfc(this);
        }
        // A null record means the tag could not be read; a record without a Wi-Fi MAC is also
        // treated as a failed touch.
        recordBean = NFCHelper.getInstance().processIntent(intent);
        if (recordBean != null) {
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
            // An SSID with Chinese characters is turned into GBK bytes, kept one byte per char as
            // ISO-8859-1, and the last argument is set to true; for example, a common Chinese
            // character takes two bytes in GBK and so becomes two chars. If GBK is unsupported the
            // text stays as it was, but the flag is still true.
            String ssidSource = ssid;
            if (Util.hasChineseChar(ssidSource)) {
                try {
                    ssidSource = new String(ssidSource.getBytes("GBK"), StandardCharsets.ISO_8859_1);
                } catch (UnsupportedEncodingException unsupportedEncodingException) {
                    Logc.e("UnsupportedEncodingException: GBK");
                    unsupportedEncodingException.printStackTrace();
                }
                wifi = BuildHelper.buildWiFiData(ssidSource, HexUtil.decodeHex(bssid), pass, DataCache.GIZ_IP, true);
            } else {
                wifi = BuildHelper.buildWiFiData(ssidSource, HexUtil.decodeHex(bssid), pass, DataCache.GIZ_IP, false);
            }
            // Writes the payload to the tag that delivered this intent.
            isWritten = NFCHelper.getInstance().writeNfcA(intent, wifi);
            if (isWritten) {
                DataCache.CONFIG_START_TIME = System.currentTimeMillis();
                PopUtils.getInstance().touchSuccess();
                // The jump waits 1700 ms after the popup's success state; the Handler uses the
                // main thread's looper, since onNewIntent runs there.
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
        // On an NFC state change the static adapter state is rebuilt, then processNFC shows or
        // hides the settings dialog.
        NfcUtils.init(this);
        NfcUtils.configNfc(this);
        processNFC();
    }

    private void processNFC() {
        // State 2 shows the dialog pointing to NFC settings; any other state dismisses it if it is
        // on screen.
        if (NfcUtils.NFC_STATE == 2) {
            showNFCDialog();
        } else {
            closeNFCDialog();
        }
    }


    private void showNFCDialog() {
        if (settingDialog != null) {
            if (settingDialog.isShowing()) return;
            settingDialog.show();
        } else {
            // Built once and not cancelable; its cancel button also finishes this page, and its
            // settings button opens the system NFC settings.
            AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this,false);
            builder.setTitle(R.string.nfc_close);
            builder.setMessage(R.string.nfc_setting_tip);
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.cancel();
                finish();
            });
            builder.setPositiveButton(R.string.setting, (dialog, which) -> {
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
        // Dismisses the touch popup first, so further tags are ignored until the user presses next
        // again.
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

    private void jumpToNextActivity() {
        // Reuses the caller's extras, so ssid, bssid, pass and the product details go on to
        // WifiConfigActivity along with the tag record and config_type 0.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        bundle.putParcelable("record_info", recordBean);
        bundle.putInt("config_type", 0);
        Intent intent = new Intent(this, WifiConfigActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CONFIG);
    }

    /**
     * Switches this setup to the hotspot (AP) guide with the same extras.
     */
    private void jumpToApConfig() {
        // Sends the same extras with config_type 1 and no tag record; the result returns through
        // REQUEST_CONFIG, as on the NFC path.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        bundle.putInt("config_type", 1);
        Intent intent = new Intent(this, NetGuideActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CONFIG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results 1 and 110 are for the caller, as in NetGuideActivity.
        if (requestCode == REQUEST_CONFIG && (resultCode == 1 || resultCode == 110)) {
            // Any other result, cancel included, leaves this guide open.
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static adapter in NfcUtils; onNewIntent sets it up again if it finds it null.
        NfcUtils.mNfcAdapter = null;
    }
}
