/*
 * Drives a two-step NFC flow on one screen. A read lists the tag's records and loads the device's
 * bound users and cooking history; a write resets the tag and asks the server to initialize the
 * device. Tag touches arrive in onNewIntent through the foreground dispatch enabled in onResume,
 * and are handled only while the NFCPopUtils pop is showing. The isWrite flag picks the read or
 * write branch and sets the button label. showReadData turns it on; showTips, checkNFCType and a
 * successful init turn it off. Server replies come back through the NFCInitViewModel LiveData
 * observed in initData, which fill or hide the user and cooking sections.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.entity.parameter.ShowDialogParameter;
import com.android.baseconfig.common.utils.DialogUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.android.baseconfig.common.views.AppBasicSlideDialog;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.RecordBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.NFCHelper;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;
import com.dalrerel.aiot.common.utils.NFCPopUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.NFCRUCBean;
import com.dalrerel.aiot.mine.databinding.ActivityNfcInitBinding;
import com.dalrerel.aiot.mine.ui.adapter.NFCDataAdapter;
import com.dalrerel.aiot.mine.ui.adapter.UserCookingAdapter;
import com.dalrerel.aiot.mine.utils.NFCDataUtils;
import com.dalrerel.nfc.lib.common.NFCBind;
import com.dalrerel.nfc.lib.common.NFCException;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import java.util.ArrayList;

public class NFCInitActivity extends BaseMVVMActivity<NFCInitViewModel, ActivityNfcInitBinding> {

    /**
     * Identifies the last tag that was read: its Wi-Fi MAC, or its serial number when the MAC is
     * empty. It is sent with every server request, so it must be set by a read before any request
     * goes out.
     */
    private String mac;
    /**
     * Set to false when nfcCheck is sent and back to true by the check observer, so further
     * touches while a check is pending send no second check.
     */
    private boolean isCheckingType = true; // 区分本地对 NFC 类型的多次检测

    private NFCDataAdapter nfcDataAdapter;
    private UserCookingAdapter userAdapter;
    private UserCookingAdapter cookingAdapter;
    /**
     * True only after a successful read. Then the button starts the init flow and the next touch
     * writes the tag instead of reading it.
     */
    private boolean isWrite = false;
    /**
     * Taken from the check reply; when false, checkRecord skips the cooking-record request and
     * hides that section.
     */
    private boolean isFood = true;

    /**
     * Built once on first need and reused, so repeated NFC status changes never stack several
     * settings dialogs.
     */
    private AppBasicDialog settingDialog;
    /**
     * Carries every delayed dialog and pop, so onDestroy can drop them all with one call.
     */
    private final Handler handler = new Handler();

    @Override
    protected void initView() {
        super.initView();
        // Same rule as onBackPressed: leave from the intro layout, otherwise go back to it and to
        // read mode.
        bindingView.toolbar.setIvLeftOnClickListener(v -> {
            if (bindingView.llNfcInit.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                showTips();
            }
        });
        String source = getString(R.string.nfc_init_content);
        SpannableString spannableString = new SpannableString(source);
        // Colours three phrases of the intro text, with lengths 3, 2 and 4 matching their
        // character counts. Each phrase must occur in the string resource, because indexOf
        // supplies the span start.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FA8504)), source.indexOf("初始化"), source.indexOf("初始化") + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FA8504)), source.indexOf("清空"), source.indexOf("清空") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FA8504)), source.indexOf("重新上电"), source.indexOf("重新上电") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.tvNfcContent.setText(spannableString);
        bindingView.btnNfc.setOnClickListener(v -> {
            // In write mode the user must be logged in before the confirm dialog appears. In read
            // mode the pop opens at once and waits for a touch.
            if (isWrite) {
                if (!AppAgent.isLogin()){
                    SuporPresenter.getInstance().displayLogin(false);
                    return;
                }
                showConfirmDialog();
            } else {
                NFCPopUtils.getInstance().showNFCPop(NFCInitActivity.this, bindingView.llRoot);
            }
        });

        // Shows or dismisses the NFC settings dialog from the current NFC_STATE before the lists
        // are built.
        processNFC();

        // With NFC_STATE at 1 the button starts disabled, so neither a read nor a write can be
        // started from it.
        if (NfcUtils.NFC_STATE == 1) {
            bindingView.btnNfc.setEnabled(false);
        }

        nfcDataAdapter = new NFCDataAdapter(new ArrayList<>());
        bindingView.brvNdef.setLayoutManager(new LinearLayoutManager(this));
        bindingView.brvNdef.setAdapter(nfcDataAdapter);

        //绑定用户
        userAdapter = new UserCookingAdapter(new ArrayList<>());
        bindingView.brvBindUsers.setLayoutManager(new LinearLayoutManager(this));
        bindingView.brvBindUsers.setAdapter(userAdapter);
        View emptyDataView = View.inflate(this, R.layout.view_empty_search, null);
        bindingView.brvBindUsers.setEmptyView(emptyDataView);
        // The empty view stays off until a successful reply turns out to be an empty list.
        bindingView.brvBindUsers.setEmptyViewEnabled(false);
        //烹饪记录
        cookingAdapter = new UserCookingAdapter(new ArrayList<>());
        bindingView.brvCookingRecord.setLayoutManager(new LinearLayoutManager(this));
        bindingView.brvCookingRecord.setAdapter(cookingAdapter);
        View emptyCookingView = View.inflate(this, R.layout.view_empty_search, null);
        bindingView.brvCookingRecord.setEmptyView(emptyCookingView);
        bindingView.brvCookingRecord.setEmptyViewEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();
        // Sets up the shared NfcUtils state and the pop before any tag intent can be handled.
        NfcUtils.init(this);
        NFCPopUtils.getInstance().initNFCPop(this);

        // Runs after the nfcCheck sent by the first read touch. If the tag is a plain NFC tag, or
        // the check fails, the page falls back to the unsupported path; otherwise the record
        // queries start.
        viewModel.getCheckResult().observe(this, result -> {
            // The success pop is shown for every reply, including errors, because the tag itself
            // was already read.
            NFCPopUtils.getInstance().touchSuccess(R.string.nfc_read_success, "请将手机移开设备面板");
            if (result instanceof Result.Success) {
                if (result.getData().isNfcTag()) { //判断 NFC 产品类型
                    checkNFCType();
                } else {
                    isFood = result.getData().isFood(); //判断是否为厨电
                    checkRecord();
                }
            } else {
                checkNFCType();
            }
            // Re-arms the type check so the next read touch sends a fresh nfcCheck.
            isCheckingType = true;
        });

        viewModel.getUserBindResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                // Clearing first makes each reply replace the list rather than append to it. The
                // empty view is enabled only for a zero-length reply.
                userAdapter.getData().clear();
                bindingView.brvBindUsers.setEmptyViewEnabled(result.getData().size() == 0);
                userAdapter.addData(result.getData());
                bindingView.rlTopBindUser.setVisibility(View.VISIBLE);
                bindingView.rlBindUser.setVisibility(View.VISIBLE);
            } else {
                // On error both the header and the body are hidden, not just emptied.
                bindingView.rlTopBindUser.setVisibility(View.GONE);
                bindingView.rlBindUser.setVisibility(View.GONE);
            }
        });

        viewModel.getCookRecordResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                cookingAdapter.getData().clear();
                bindingView.brvCookingRecord.setEmptyViewEnabled(result.getData().size() == 0);
                cookingAdapter.addData(result.getData());
                bindingView.rlTopCookingRecord.setVisibility(View.VISIBLE);
                bindingView.rlCookingRecord.setVisibility(View.VISIBLE);
            } else {
                bindingView.rlTopCookingRecord.setVisibility(View.GONE);
                bindingView.rlCookingRecord.setVisibility(View.GONE);
            }
        });

        // After a successful server init the page returns to read mode and reloads both sections
        // for the same mac. A failure only shows a toast and leaves write mode on.
        viewModel.getInitResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                isWrite = false;
                bindingView.btnNfc.setText(getString(R.string.nfc_read));
                //初始化成功 重新刷新数据
                checkRecord();
                GlobalDataCache.getBindDevice();
            } else {
                ToastUtils.getInstance().showCustomToast("初始化失败：" + result.getErrorMsg());
            }
        });
    }

    /**
     * Returns to read mode with both sections hidden, then shows the unsupported tip 2700 ms later
     * through the handler.
     */
    private void checkNFCType() {
        bindingView.rlTopBindUser.setVisibility(View.GONE);
        bindingView.rlBindUser.setVisibility(View.GONE);
        bindingView.rlTopCookingRecord.setVisibility(View.GONE);
        bindingView.rlCookingRecord.setVisibility(View.GONE);
        isWrite = false;
        bindingView.btnNfc.setText(getString(R.string.nfc_read));
        handler.postDelayed(() -> showDialog("提示", "本产品暂不支持初始化功能"), 2700);
    }

    /**
     * Cooking records are requested only when isFood is true, but bound users are always
     * requested.
     */
    private void checkRecord() {
        if (isFood) {
            viewModel.getCookRecord(mac);
        } else {
            bindingView.rlTopCookingRecord.setVisibility(View.GONE);
            bindingView.rlCookingRecord.setVisibility(View.GONE);
        }
        viewModel.getUserBind(mac);
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_nfc_init;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The adapter field is static and onDestroy nulls it, so it is rebuilt here if needed.
        if (NfcUtils.mNfcAdapter == null) {
            NfcUtils.init(this);
            NfcUtils.configNfc(this);
        }
        // Touches while the pop is closed are ignored, so a tag is processed only after the user
        // started a read or a write.
        if (NFCPopUtils.getInstance().isNFCPopShow()) {
            RecordBean readResult = NFCHelper.getInstance().processIntent(intent);
            // On a failed parse, mac keeps its previous value and neither branch runs.
            if (readResult == null) {
                showNFCFailureDialog();
                return;
            }
            // Example: a record with an empty Wi-Fi MAC and serial number S gives mac = S.
            mac = TextUtils.isEmpty(readResult.getWifiMac()) ? readResult.getSn() : readResult.getWifiMac();
            if (isWrite) {
                // Four zero bytes when the tag carries a Wi-Fi MAC; otherwise the larger zero
                // array below.
                byte[] bytes = new byte[4];
                if (TextUtils.isEmpty(readResult.getWifiMac())) {
                    bytes = new byte[252]; //清空NFC标签，写252个0
                }
                // The server init is requested only after the tag write succeeds, so a failed
                // write leaves the device data untouched.
                boolean writeNfcA = NFCHelper.getInstance().writeNfcA(intent, 0x60, bytes);
                if (writeNfcA) {
                    NFCPopUtils.getInstance().touchSuccess(R.string.nfc_init_success, "请将手机移开设备面板");
                    bindingView.tvTopTip.setVisibility(View.VISIBLE);
                    viewModel.nfcInit(mac);
                } else {
                    // The exception flag is static; it is cleared before the dialog so the next
                    // failure is judged on its own.
                    if (NFCException.isRemoteException) {
                        NFCException.isRemoteException = false;
                        showDialog(getString(com.dalrerel.aiot.common.R.string.nfc_touch_failure_remote_exception), getString(com.dalrerel.aiot.common.R.string.nfc_touch_failure_remote_exception_tip));
                    } else {
                        showNFCFailureDialog();
                    }
                }
                // Ends the write branch so that a write touch never also runs the read path below.
                return;
            }
            // Stays null for tags without a Wi-Fi MAC, in which case showReadData adds no extra
            // row.
            byte[] ucBytes = null;
            if (!TextUtils.isEmpty(readResult.getWifiMac())) {
                ucBytes = NFCHelper.getInstance().readNfcA(intent, 0x60, 0x80);
            }
            // The failure dialog is chosen by NFCBind.nfcUp, not by readResult. The type check
            // below still runs in either case.
            if (TextUtils.isEmpty(NFCBind.nfcUp)) {
                showNFCFailureDialog();
            } else {
                showReadData(ucBytes);
            }
            if (isCheckingType) { //等待 NFC 类型接口返回不再检测 NFC 类型
                isCheckingType = false;
                // Default product id, replaced by the tag's own id only when one is present and
                // NFCCheckUtils does not report it as a chief machine.
                String productId = "A001";
                if (!TextUtils.isEmpty(readResult.getProductId())) {
                    if (!NFCCheckUtils.isChiefMachine(readResult.getProductId(), readResult.getSn())) { //非厨师机才使用读取到的 productId
                        productId = readResult.getProductId();
                    }
                }
                viewModel.nfcCheck(productId, mac);
            }
        }
    }

    /**
     * Switches to the data layout, rebuilds the record list from NFCBind.nfcRecords plus the
     * optional UC row, then enters write mode.
     */
    private void showReadData(byte[] ucBytes) {
        bindingView.tvTopTip.setVisibility(View.GONE);
        hideTips();
        nfcDataAdapter.getData().clear();
        nfcDataAdapter.addData(NFCDataUtils.computeRecords(NFCBind.nfcRecords));
        if (ucBytes != null) {
            // 如果存在UC  则添加到记录中
            nfcDataAdapter.addData(new NFCRUCBean(NFCDataUtils.computeByteData(ucBytes)));
        }
        isWrite = true;
        bindingView.btnNfc.setText(getString(R.string.nfc_init));
    }

    /**
     * Back to the intro layout in read mode, so a pending write is abandoned.
     */
    private void showTips() {
        bindingView.toolbar.setTitle(getString(R.string.nfc_init));
        bindingView.flButton.setBackgroundColor(getResources().getColor(R.color.white));
        bindingView.llNfcInit.setVisibility(View.VISIBLE);
        bindingView.llShowData.setVisibility(View.GONE);
        isWrite = false;
        bindingView.btnNfc.setText(getString(R.string.nfc_read));
    }

    /**
     * Data layout counterpart of showTips. It leaves isWrite unchanged.
     */
    private void hideTips() {
        bindingView.toolbar.setTitle(getString(R.string.nfc_read));
        bindingView.flButton.setBackgroundColor(getResources().getColor(R.color.white_fafafa));
        bindingView.llNfcInit.setVisibility(View.GONE);
        bindingView.llShowData.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The static adapter may have been nulled by onDestroy, so it is created and configured
        // again before dispatch is enabled.
        if (NfcUtils.mNfcAdapter == null) {
            NfcUtils.init(this);
            NfcUtils.configNfc(this);
        }
        if (NfcUtils.mNfcAdapter != null) {
            NfcUtils.configNfc(this);
            // Null filters and tech lists make this activity receive every discovered tag while it
            // is resumed.
            NfcUtils.mNfcAdapter.enableForegroundDispatch(this, NfcUtils.mPendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (NfcUtils.mNfcAdapter != null) {
            // Foreground dispatch may be enabled only while resumed, so it is disabled here to
            // pair with onResume.
            NfcUtils.mNfcAdapter.disableForegroundDispatch(this);
        }
    }


    @Override
    public void updateNFCStatus(int status) {
        super.updateNFCStatus(status);
        NfcUtils.init(this);
        NfcUtils.configNfc(this);
        processNFC();
    }

    /**
     * An NFC_STATE of 2 shows the settings dialog; any other value dismisses it if it is open.
     */
    protected void processNFC() {
        if (NfcUtils.NFC_STATE == 2) {
            showNFCDialog();
        } else {
            closeNFCDialog();
        }
    }

    /**
     * Reuses the cached dialog when one exists and does nothing if it is already visible.
     */
    private void showNFCDialog() {
        if (settingDialog != null) {
            if (settingDialog.isShowing()) {
                return;
            }
            settingDialog.show();
            return;
        }

        settingDialog = DialogUtils.opDialog(this, new ShowDialogParameter().setTitle(getString(com.dalrerel.aiot.common.R.string.nfc_close))
                .setMsg(getString(com.dalrerel.aiot.common.R.string.nfc_setting_tip))
                .setStrYes(getString(com.dalrerel.aiot.common.R.string.setting))
                .setStrNo(getString(com.dalrerel.aiot.common.R.string.cancel)), (dialogInterface, i) -> startActivity(new Intent(Settings.ACTION_NFC_SETTINGS)), (dialogInterface, i) -> {
            // Declining the settings prompt closes the page, since no tag can be read without NFC.
            dialogInterface.cancel();
            finish();
        });
        settingDialog.show();
    }

    /**
     * Only dismisses the dialog; the instance is kept for reuse by showNFCDialog.
     */
    private void closeNFCDialog() {
        if (settingDialog != null) {
            if (settingDialog.isShowing()) {
                settingDialog.dismiss();
            }
        }
    }

    private void showNFCFailureDialog() {
        showDialog(getString(com.dalrerel.aiot.common.R.string.nfc_touch_failure), getString(com.dalrerel.aiot.common.R.string.nfc_touch_failure_tip));
    }

    /**
     * Closes the pop first so it never stays over the message. The dialog cannot be cancelled, so
     * only the acknowledge button closes it.
     */
    private void showDialog(String title, String msg) {
        NFCPopUtils.getInstance().dismissNFCPop();
        AppBasicDialog.Builder normalDialog = new AppBasicDialog.Builder(NFCInitActivity.this, false);
        normalDialog.setTitle(title);
        normalDialog.setMessage(msg);
        normalDialog.setPositiveButton(com.dalrerel.aiot.common.R.string.ack, (dialog, which) -> {
            dialog.cancel();
        });
        AppBasicDialog dialog = normalDialog.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showConfirmDialog() {
        // Defaults to true, so the warning shows until the user switches it off with the slide
        // toggle.
        boolean isRemind = BaseSharedPreferences.getBoolean(this, "nfcInitRemind", true);
        if (isRemind) {
            AppBasicSlideDialog.Builder normalDialog = new AppBasicSlideDialog.Builder(NFCInitActivity.this);
            normalDialog.setTitle("提示");
            normalDialog.setMessage("NFC初始化后请将设备重新上电。完成后设备将重置，并清空设备的用户绑定关系和使用记录。");
            normalDialog.setSlideTip("下次不再提醒");
            normalDialog.setNegativeButton(com.dalrerel.aiot.common.R.string.cancel, (dialog, which) -> {
                dialog.cancel();
            });
            normalDialog.setPositiveButton(com.dalrerel.aiot.common.R.string.sure, (dialog, which) -> {
                dialog.cancel();
                // The 500 ms delay lets the dialog close before the pop opens over the same root
                // view.
                handler.postDelayed(() -> NFCPopUtils.getInstance().showNFCPop(NFCInitActivity.this, bindingView.llRoot), 500);
            });
            normalDialog.setSlideButtonChangeListener((view, status) -> {
                // The value is stored inverted: toggling the slide on saves false, which skips
                // this dialog next time.
                BaseSharedPreferences.setBoolean(NFCInitActivity.this, "nfcInitRemind", !status);
            });
            AppBasicSlideDialog dialog = normalDialog.create();
            dialog.setCancelable(false);
            dialog.show();
        } else {
            NFCPopUtils.getInstance().showNFCPop(NFCInitActivity.this, bindingView.llRoot);
        }
    }

    @Override
    public void onBackPressed() {
        // From the data layout, back returns to the intro in read mode instead of closing the
        // page.
        if (bindingView.llNfcInit.getVisibility() != View.VISIBLE) {
            showTips();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static adapter so the next NFC screen sets it up again in onResume or
        // onNewIntent.
        NfcUtils.mNfcAdapter = null;
        NFCPopUtils.getInstance().dismissNFCPop();
        // Delayed dialogs and pops are dropped, so none is shown on the finished page.
        handler.removeCallbacksAndMessages(null);
    }
}
