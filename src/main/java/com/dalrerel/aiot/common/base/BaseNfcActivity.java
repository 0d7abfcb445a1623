/*
 * Base screen that keeps NFC foreground dispatch active only while it is resumed, using the
 * adapter, pending intent, filters and tech list that NfcUtils holds statically. onCreate calls
 * NfcUtils.init, and onResume or onNewIntent repeat it when the adapter has been cleared. onResume
 * then configures NFC and enables dispatch, and onPause disables it. getNfcStatus maps the adapter
 * to one of three constants, updateNfcStatus reports changes against the last stored value, and
 * processNFC shows or hides a settings prompt based on NfcUtils.NFC_STATE.
 */
package com.dalrerel.aiot.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.nfc.Tag;
import android.os.Bundle;
import android.provider.Settings;

import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.common.entity.parameter.ShowDialogParameter;
import com.android.baseconfig.common.utils.DialogUtils;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.R;
import com.dalrerel.nfc.lib.utils.NfcUtils;

/**
 * Description: <基于NFC的页面基类><br>
 */
public abstract class BaseNfcActivity extends BaseActivity {

    private Activity activity;
    /**
     * Request code for the settings screen started from the NFC prompt. onActivityResult only logs
     * it.
     */
    public static final int REQ_NFC_OPEN = 0x9000;

    private Tag mTag; //nfc标签对象
    public static final int NFC_NOT_SUPPORT = -1; // 手机nfc不可用
    public static final int NFC_DISABLED = 0; // nfc未开启
    public static final int NFC_ABLED = 1; // nfc已开启

    /**
     * Last value seen by updateNfcStatus. It starts at 0, which equals NFC_DISABLED, so the first
     * call on a device with NFC off reports no change.
     */
    private int status;
    /**
     * Turns dispatch on even when isOpenNfc returns false. Starts false.
     */
    private boolean isOpenNfcByManual = false;
    /**
     * Created on first need by processNFC and reused afterwards.
     */
    private Dialog nfcSettingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDatas();
    }

    /**
     * 初始化nfc工具类
     */
    private void initDatas() {
        NfcUtils.init(this);
        activity = this;
    }


    public Tag getNfcTag() {
        return mTag;
    }


    public void setNfcTag(Tag tag) {
        this.mTag = tag;
    }


    /**
     * 判断状态是否一致
     */
    public boolean updateNfcStatus() {
        // Example: stored status 0 and NFC now on gives newStatus 1. The new value is stored and
        // true is returned. A second call with NFC still on returns false.
        int newStatus = getNfcStatus();
        if (newStatus != status) {
            status = newStatus;
            return true;
        }
        return false;
    }

    public int getNfcStatus() {
        int ret;
        // No adapter is treated as no NFC support. Otherwise isEnabled chooses between enabled and
        // disabled.
        if (NfcUtils.mNfcAdapter == null) {
            ret = NFC_NOT_SUPPORT;
        } else if (NfcUtils.mNfcAdapter.isEnabled()) {
            ret = NFC_ABLED;
        } else {
            ret = NFC_DISABLED;
        }
        return ret;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-creates the adapter when another screen's onDestroy has cleared the shared static
        // field.
        if (NfcUtils.mNfcAdapter == null) {
            NfcUtils.init(this);
        }
        // isOpenNfc returns true by default, so dispatch is on for every subclass that does not
        // override it. The null check covers devices where init still found no adapter.
        if ((isOpenNfc() || isOpenNfcByManual) && (NfcUtils.mNfcAdapter != null)) {
            //添加此处，如果NFC适配器不为空，说明设置了支持的类型，表示此处执行NFC相关操作。
            NfcUtils.configNfc(this);
            // While the screen is in front, tags are routed to it through onNewIntent. Dispatch
            // must be turned off before it leaves the foreground, which onPause does.
            NfcUtils.mNfcAdapter.enableForegroundDispatch(this, NfcUtils.mPendingIntent, NfcUtils.mIntentFilter, NfcUtils.mTechList);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logc.i(TAG, "--------------nfc onNewIntent-------------");
        // Re-initialises and reconfigures only when the adapter was cleared. The incoming intent
        // is not read here.
        if (NfcUtils.mNfcAdapter == null) {
            NfcUtils.init(this);
            NfcUtils.configNfc(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停时，关闭功能
        if ((isOpenNfc() || isOpenNfcByManual) && (null != NfcUtils.mNfcAdapter)) {
            // Uses the same condition as onResume, so dispatch is disabled only where it was
            // enabled.
            NfcUtils.mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    /**
     * 是否打开NFC自助交互
     */
    public boolean isOpenNfc() {
        // Subclasses may return false to keep dispatch off unless isOpenNfcByManual is set.
        return true;
    }

    /**
     * Final, so subclasses cannot change it. The result is true only for NFC_ABLED, and false for
     * unsupported or disabled NFC.
     */
    public final boolean showNfcProblemDialog() {
        int nfcStatus = getNfcStatus();
        if (!isFinishing()) {
        }
        return nfcStatus == NFC_ABLED;
    }

    /**
     * nfc未开启Dialog回调方法
     */
    public void onNfcNotSupportClick() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logc.i("requestCode:" + requestCode + ", resultCode:" + resultCode);
    }

    /**
     * NFC off (state 2): asks to turn it on in the settings; cancelling closes the page.
     */
    protected void processNFC() {
        // Reads NfcUtils.NFC_STATE rather than getNfcStatus, so the prompt follows whatever state
        // NfcUtils last stored.
        if (NfcUtils.NFC_STATE == 2) {
            // Built once. Later calls only show it again if it is hidden.
            if (nfcSettingDialog == null) {
                nfcSettingDialog = DialogUtils.opDialog(this, new ShowDialogParameter().setTitle(getString(R.string.nfc_close))
                                .setMsg(getString(R.string.nfc_setting_tip))
                                .setStrYes(getString(R.string.setting))
                                .setStrNo(getString(R.string.cancel)),
                        (dialog, which) -> startNfcSettingsActivity(),
                        (dialog, which) -> {
                            dialog.cancel();
                            // Cancel closes the dialog and then finishes this screen.
                            finish();
                        });
            }
            if (!nfcSettingDialog.isShowing()) {
                nfcSettingDialog.show();
            }
        } else if (nfcSettingDialog != null && nfcSettingDialog.isShowing()) {
            nfcSettingDialog.dismiss();
        }
    }

    private void startNfcSettingsActivity() {
        try {
            // Opens the NFC settings page. If starting it throws, the general settings page is
            // opened with the same request code.
            startActivityForResult(new Intent(Settings.ACTION_NFC_SETTINGS), REQ_NFC_OPEN);
        } catch (Exception e) {
            startActivityForResult(new Intent(Settings.ACTION_SETTINGS), REQ_NFC_OPEN);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static adapter shared by all screens. A screen that is still alive sees null
        // until onResume or onNewIntent re-initialises it.
        NfcUtils.mNfcAdapter = null;
    }
}
