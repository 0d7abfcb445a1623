/*
 * Guides the user through adding one product model, either by tapping its NFC tag or through a
 * manual link, and opens the device page once a bind succeeds. The model comes from the launch
 * intent. initView shows that model's first NFC connect image and its HTML steps, and the
 * next-step button opens the NFC popup. Tag intents reach onNewIntent through foreground dispatch,
 * which is enabled in onResume and disabled in onPause, and they are acted on only while that
 * popup is showing. Each path either opens a device that is already known or calls the view
 * model's bindDeviceV2, and the observer set up in initData turns that LiveData result into
 * navigation or a toast.
 */
package com.dalrerel.aiot.home.ui.device.config;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.entity.parameter.ShowDialogParameter;
import com.android.baseconfig.common.utils.DialogUtils;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseConfigActivity;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.RecordBean;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.NFCHelper;
import com.dalrerel.aiot.common.ui.dialogs.AnewPowerDialog;
import com.dalrerel.aiot.common.utils.HtmlTagHandler;
import com.dalrerel.aiot.common.utils.HtmlTagUtil;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;
import com.dalrerel.aiot.common.utils.NetworkImageGetter;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivityNfcDeviceGuideBinding;
import com.dalrerel.aiot.home.utils.DoubleClickUtils;
import com.dalrerel.aiot.home.utils.PopUtils;
import com.dalrerel.nfc.lib.utils.NfcUtils;

/**
 * Every path that opens a device page sets result 1 before finishing. The back, cancel,
 * settings-cancel, power-cycle and error-dialog exits finish without setting a result.
 */
public class NFCDeviceGuideActivity extends BaseConfigActivity<NFCDeviceGuideViewModel, ActivityNfcDeviceGuideBinding> {

    /**
     * Gates the NFC bind path so a second tag read is ignored until the current bind reports
     * back. It starts true so the first read can bind, and it is reset on success or error.
     */
    private boolean isBindSuccess = true;
    /**
     * True once a bind has been started from the manual link or the retry button. The success
     * branch then opens the device page at once instead of first showing the NFC success popup.
     */
    private boolean isAddManual = false;
    /**
     * Set when a tag's product id is empty, is "A001", or is judged a chief machine. Nothing here
     * clears it, so later taps in this activity also take the wifiMac bind path.
     */
    private boolean isPidQuestionFlag = false;
    /**
     * Set by the NFC popup's cancel listener. While it is set, the next-step button binds directly
     * instead of reopening the popup.
     */
    private boolean isRetryAdd = false;

    /**
     * Created once and then reused by showNFCDialog, so repeated NFC-off reports never stack
     * dialogs.
     */
    private AppBasicDialog settingDialog;
    /**
     * Built on the first showDialog call and reused afterwards, so it keeps the title and message
     * of that first call.
     */
    private AppBasicDialog failureDialog;
    /**
     * The model read from the intent's "productModel" extra. Every bind, lookup and wrong-device
     * check on this screen compares against it.
     */
    private ProductType.ProductModel model;

    @Override
    public void initData() {
        super.initData();
        // Loads the product catalogue into GlobalDataCache only when it is not cached yet.
        viewModel.getAllProduct();
        NfcUtils.init(this);
        // The cancel listener is registered before initNFCPop. Cancelling the popup switches the
        // next-step button into retry mode and relabels it.
        PopUtils.getInstance()
                .setOnCancelClickListener(
                        () -> {
                            isRetryAdd = true;
                            bindingView.btnNextStep.setText(getString(R.string.retry_add));
                        });
        PopUtils.getInstance().initNFCPop(this);
        viewModel
                .getBindResult()
                .observe(
                        this,
                        result -> {
                            // Every bind result, from any of the three paths, hides the loading
                            // indicator first.
                            closeLoading();
                            if (result instanceof Result.Success) {
                                isBindSuccess = true;
                                GlobalDataCache.getBindDevice();
                                DeviceInfo data = (DeviceInfo) result.getData();
                                // NFC binds show the touch-success popup and wait 2700 ms before
                                // opening the device page, so the popup stays visible. Manual and
                                // retry binds jump to the page at once.
                                if (!isAddManual) {
                                    PopUtils.getInstance()
                                            .touchSuccess(
                                                    R.string.nfc_dialog_add_device_success,
                                                    getString(
                                                            R.string.nfc_dialog_add_device_success_tip));
                                    new Handler()
                                            .postDelayed(
                                                    () -> {
                                                        jumpDevicePageNow(data);
                                                    },
                                                    2700);
                                } else {
                                    jumpDevicePageNow(data);
                                }
                            } else if (result instanceof Result.Error) {
                                // On error the NFC popup is dismissed, and isBindSuccess is reset
                                // so a later tag read can bind again.
                                isBindSuccess = true;
                                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
                                PopUtils.getInstance().dismissNFCPop();
                            }
                        });
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_nfc_device_guide;
    }

    @Override
    public void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(view -> finish());
        bindingView.setViewM(this);
        // Without a product model nothing on this screen can work, so the activity finishes
        // immediately.
        if (getIntent() != null) {
            model = (ProductType.ProductModel) getIntent().getSerializableExtra("productModel");
            if (model == null) {
                Logc.e(TAG, "model is null");
                finish();
                return;
            }
        }

        String addText = getString(R.string.add_nfc_device);
        SpannableStringBuilder builder = new SpannableStringBuilder(addText);
        // Makes part of the hint text clickable. A tap opens the existing device for this pid if
        // one is known; otherwise it generates a uid and binds a new device.
        ClickableSpan clickableSpan =
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Ignores a second tap inside the double-click window, so only one bind or
                        // navigation starts.
                        if (DoubleClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        // When not logged in, this shows the login screen and stops without
                        // binding anything.
                        if (!AppAgent.isLogin()) {
                            SuporPresenter.getInstance().getCmccHelper().displayLogin(false);
                            return;
                        }
                        DeviceInfo deviceInfoByPid = NFCCheckUtils.getDeviceInfoByPid(model.pid);
                        // A device with this pid already exists, so its page is opened and, 500 ms
                        // later, result 1 is set and the activity finishes instead of binding
                        // again.
                        if (deviceInfoByPid != null) {
                            ToastUtils.getInstance().showCustomToast("历史已添加");

                            AppAgent.startDevicePageByDeviceInfo(
                                    deviceInfoByPid.appletId, deviceInfoByPid, 1);
                            new Handler()
                                    .postDelayed(
                                            () -> {
                                                NFCDeviceGuideActivity.this.setResult(1);
                                                NFCDeviceGuideActivity.this.finish();
                                            },
                                            500);
                            return;
                        }

                        // The generated uid is both the bind identifier and the key passed to
                        // addNewDeviceCache.
                        String uid = NFCCheckUtils.generateUid(model.pid, true);
                        viewModel.bindDeviceV2(uid, model.pid, model.networkType);
                        AppAgent.addNewDeviceCache(uid);
                        isAddManual = true;
                        showLoading();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                };
        // The add_nfc_device text must contain the phrase. indexOf gives its start and +4 is its
        // length; a missing phrase would give -1 and setSpan would fail.
        builder.setSpan(
                clickableSpan,
                addText.indexOf("手动添加"),
                addText.indexOf("手动添加") + 4,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // A transparent highlight colour means a pressed link shows no background.
        bindingView.tvJumpAdd.setHighlightColor(Color.TRANSPARENT);
        bindingView.tvJumpAdd.setText(builder);
        // LinkMovementMethod is required for the ClickableSpan to receive taps at all.
        bindingView.tvJumpAdd.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                addText.indexOf("手动添加"),
                addText.indexOf("手动添加") + 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set again after the colour span is added, so the TextView shows the builder
        // with both spans.
        bindingView.tvJumpAdd.setText(builder);
        // Only the first nfcConnect entry is used; an empty list shows nothing.
        if (model.modelConnectMesg != null && model.modelConnectMesg.nfcConnect != null
                && !model.modelConnectMesg.nfcConnect.isEmpty()) {
            GlideApp.with(this)
                    .load(model.modelConnectMesg.nfcConnect.get(0).connectImage)
                    .into(bindingView.gifImage);
            // connectDetail is HTML. HtmlTagUtil.replaceSpan preprocesses it, HtmlTagHandler
            // handles the "newSpan" tag, and NetworkImageGetter loads images into tvStep.
            String html = HtmlTagUtil.replaceSpan(model.modelConnectMesg.nfcConnect.get(0).connectDetail);
            bindingView.tvStep.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT, new NetworkImageGetter(this, bindingView.tvStep), new HtmlTagHandler("newSpan", this)));
        }
        // Shows the NFC-settings dialog straight away if NFC is reported off.
        processNFC();
        bindingView.btnNextStep.setOnClickListener(view -> {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            if (!AppAgent.isLogin()) {
                SuporPresenter.getInstance().getCmccHelper().displayLogin(false);
                return;
            }
            // In retry mode the button binds directly. Models with networkType 1 or 5 always get a
            // fresh generated uid. Other models get one only when no device with this pid is
            // known; otherwise the known device opens and the activity finishes after 500 ms.
            if (isRetryAdd) {
                DeviceInfo deviceInfoByPid = NFCCheckUtils.getDeviceInfoByPid(model.pid);
                if ((model.networkType == 1 || model.networkType == 5) || deviceInfoByPid == null) {
                    String uid = NFCCheckUtils.generateUid(model.pid, true);
                    viewModel.bindDeviceV2(uid, model.pid, model.networkType);
                    AppAgent.addNewDeviceCache(uid);
                    isAddManual = true;
                    showLoading();
                    return;
                }

                ToastUtils.getInstance().showCustomToast("历史已添加");

                AppAgent.startDevicePageByDeviceInfo(deviceInfoByPid.appletId, deviceInfoByPid, 1);
                new Handler().postDelayed(() -> {
                    NFCDeviceGuideActivity.this.setResult(1);
                    NFCDeviceGuideActivity.this.finish();
                }, 500);
            } else {
                // In normal mode the popup asks the user to tap the tag. The popup being visible
                // is what lets onNewIntent act on tags.
                PopUtils.getInstance()
                        .showNFCPop(NFCDeviceGuideActivity.this, bindingView.llRoot);
            }
        });
        bindingView.btnCancel.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The static adapter may be null, for example after an earlier instance's onDestroy, so it
        // is initialised and configured again before use.
        if (NfcUtils.mNfcAdapter == null) {
            NfcUtils.init(this);
            NfcUtils.configNfc(this);
        }
        // Tags read while the popup is hidden are dropped.
        if (!PopUtils.getInstance().isNFCPopShow()) return;
        RecordBean recordBean = NFCHelper.getInstance().processIntent(intent);
        if (recordBean != null) {
            // blank tag data: the device has to be powered on again
            if (("0000".equals(recordBean.getProductId()) && "00000000000000000".equals(recordBean.getSn()))) {
                showAnewPowerDialog();
                return;
            }
            // An empty product id, "A001", or a chief-machine id and sn pair routes the tag to the
            // wifiMac branch below.
            if (TextUtils.isEmpty(recordBean.getProductId()) || "A001".equals(recordBean.getProductId())
                    || NFCCheckUtils.isChiefMachine(recordBean.getProductId(), recordBean.getSn())) {
                isPidQuestionFlag = true;
            }
            if (isPidQuestionFlag) {
                // This branch accepts only models with networkType 1 or 5. Any other model chosen
                // on this screen gets the wrong-selection dialog, and the activity finishes when
                // the user confirms.
                if ((model.networkType != 1 && model.networkType != 5)) {
                    showDialog("提示", "设备选择错误\n请选择正确的设备");
                    return;
                }
                String wifiMac = recordBean.getWifiMac();
                // A device already registered under this wifiMac is opened instead of bound again.
                DeviceInfo deviceByUid = NFCCheckUtils.getDeviceByUid(wifiMac);
                if (deviceByUid != null) {
                    jumpDevicePageDelay(deviceByUid);
                    return;
                }
                // pid defaults to "A001". A non-empty, non-chief tag pid replaces it, and a model
                // whose sub-type is "ZKQD" forces the model's own pid. For example, an empty tag
                // pid on a model of any other sub-type binds with "A001".
                String pid = "A001";
                if (!TextUtils.isEmpty(recordBean.getProductId()) && !NFCCheckUtils.isChiefMachine(recordBean.getProductId(), recordBean.getSn())) {
                    pid = recordBean.getProductId();
                }
                if ("ZKQD".equals(model.modelSubTypeCode)) pid = model.pid;
                viewModel.bindDeviceV2(wifiMac, pid, model.networkType);
                AppAgent.addNewDeviceCache(wifiMac);
            } else {
                // For a standard tag the pid must be a known product. Otherwise the popup closes
                // and result page 0 opens 500 ms later.
                ProductType.ProductModel modelByPid = NFCCheckUtils.getModelByPid(recordBean.getProductId());
                if (modelByPid == null) {
                    PopUtils.getInstance().dismissNFCPop();
                    new Handler().postDelayed(() -> NFCCheckUtils.startResultActivity(NFCDeviceGuideActivity.this, 0, false), 500);
                    return;
                }
                // The tag is a known product but not the one chosen on this screen, so the
                // wrong-selection dialog is shown.
                if (!model.pid.equals(recordBean.getProductId())) {
                    showDialog("提示", "设备选择错误\n请选择正确的设备");
                    return;
                }
                // The bind key prefers wifiMac over sn. For example, sn "X" with wifiMac "Y" binds
                // "Y", and sn "X" with an empty wifiMac binds "X".
                String mac = recordBean.getSn();
                String wifiMac = recordBean.getWifiMac();
                if (!TextUtils.isEmpty(wifiMac)) mac = wifiMac;
                // With no identifier at all, the existing device for this pid is reused, or else a
                // freshly generated uid is bound.
                if (TextUtils.isEmpty(mac)) {
                    DeviceInfo deviceInfoByPid = NFCCheckUtils.getDeviceInfoByPid(model.pid);
                    if (deviceInfoByPid!=null){
                        jumpDevicePageDelay(deviceInfoByPid);
                        return;
                    }
                    mac = NFCCheckUtils.generateUid(recordBean.getProductId(), true);
                } else {
                    DeviceInfo deviceByUid = NFCCheckUtils.getDeviceByUid(mac);
                    if (deviceByUid != null) {
                        jumpDevicePageDelay(deviceByUid);
                        return;
                    }
                }
                // Only one NFC bind runs at a time. The flag is cleared here and set again when the
                // bind reports success or error.
                if (isBindSuccess) {
                    viewModel.bindDeviceV2(mac, model.pid, model.networkType);
                    AppAgent.addNewDeviceCache(mac);
                    isBindSuccess = false;
                }
            }
        } else {
            Logc.e(TAG, "record read failed");
            // the tag belongs to another vendor's app; pick the matching result page
            String pkgName = NFCHelper.getInstance().checkPKG(intent);
            int resultType = 5;
            switch (pkgName) {
                case "com.midea.ai.appliances":
                    resultType = 2;
                    break;
                case "com.joyoung.joyoungsmart":
                    resultType = 4;
                    break;
                case "com.haier.uhome.uplus":
                    resultType = 3;
                    break;
                case "com.xiaomi.smarthome":
                    break;
                default:
                    resultType = 1;
                    break;
            }
            checkNFC(resultType);
        }
    }

    /**
     * Closes the popup, then opens the result page for resultType 500 ms later so the popup can
     * close first.
     */
    private void checkNFC(int resultType) {
        PopUtils.getInstance().dismissNFCPop();
        new Handler()
                .postDelayed(
                        () -> {
                            NFCCheckUtils.startResultActivity(NFCDeviceGuideActivity.this, resultType, false);
                        },
                        500);
    }

    /**
     * Foreground dispatch is enabled on every resume, so tag intents are delivered to onNewIntent
     * while this screen is in front. configNfc runs before enableForegroundDispatch uses
     * NfcUtils.mPendingIntent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (NfcUtils.mNfcAdapter == null) {
            NfcUtils.init(this);
            NfcUtils.configNfc(this);
        }
        if (NfcUtils.mNfcAdapter != null) {
            NfcUtils.configNfc(this);
            NfcUtils.mNfcAdapter.enableForegroundDispatch(this, NfcUtils.mPendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Android requires foreground dispatch to be disabled before the activity leaves the
        // foreground; onResume enables it again.
        if (NfcUtils.mNfcAdapter != null) {
            NfcUtils.mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    /**
     * On an NFC status update, this reinitialises NfcUtils and re-checks whether the NFC-off
     * dialog must be shown or dismissed.
     */
    @Override
    public void updateNFCStatus(int status) {
        super.updateNFCStatus(status);
        NfcUtils.init(this);
        NfcUtils.configNfc(this);
        processNFC();
    }

    /**
     * Opens the device page right away, or the debug mini-app page with the device as JSON when
     * AppAgent.h5Debug is set. It then sets result 1 and finishes 1000 ms later.
     */
    private void jumpDevicePageNow(DeviceInfo data) {
        if (AppAgent.h5Debug)
            AppAgent.startDebugTiny(this, "pages/index/index", GsonUtil.getInstance().toJson(data), "");
        else {
            AppAgent.startDevicePageByDeviceInfo(
                    data.appletId,
                    data,
                    2);
        }
        new Handler()
                .postDelayed(
                        () -> {
                            NFCDeviceGuideActivity.this.setResult(1);
                            finish();
                        },
                        1000);

    }

    /**
     * Used when the tapped device is already bound. It closes the popup, then after 500 ms shows
     * the toast and opens the device page, and at 1000 ms sets result 1 and finishes. Both delays
     * count from this call, so the finish follows the page by 500 ms.
     */
    private void jumpDevicePageDelay(DeviceInfo data) {
        PopUtils.getInstance().dismissNFCPop();
        new Handler()
                .postDelayed(
                        () -> {
                            ToastUtils.getInstance().showCustomToast("历史已添加");
                            if (AppAgent.h5Debug)
                                AppAgent.startDebugTiny(this, "pages/index/index", GsonUtil.getInstance().toJson(data), "");
                            else {
                                AppAgent.startDevicePageByDeviceInfo(
                                        data.appletId,
                                        data,
                                        2);
                            }

                        },
                        500);
        new Handler()
                .postDelayed(
                        () -> {
                            NFCDeviceGuideActivity.this.setResult(1);
                            finish();
                        },
                        1000);
    }

    /**
     * Nulls the static adapter so the next screen initialises NfcUtils afresh. It also closes the
     * popup, since PopUtils is a shared instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NfcUtils.mNfcAdapter = null;
        PopUtils.getInstance().dismissNFCPop();
    }

    /**
     * When NfcUtils.NFC_STATE is 2 the NFC-settings dialog is shown; any other value dismisses it.
     */
    protected void processNFC() {
        if (NfcUtils.NFC_STATE == 2) {
            showNFCDialog();
        } else {
            closeNFCDialog();
        }
    }

    /**
     * Reuses the single settings dialog. Its settings button opens the system NFC settings screen,
     * and its cancel button closes both the dialog and this activity.
     */
    private void showNFCDialog() {
        if (settingDialog != null) {
            if (settingDialog.isShowing()) {
                return;
            }
            settingDialog.show();
            return;
        }
        settingDialog =
                DialogUtils.opDialog(
                        this,
                        new ShowDialogParameter()
                                .setTitle(getString(com.dalrerel.aiot.common.R.string.nfc_close))
                                .setMsg(getString(com.dalrerel.aiot.common.R.string.nfc_setting_tip))
                                .setStrYes(getString(com.dalrerel.aiot.common.R.string.setting))
                                .setStrNo(getString(com.dalrerel.aiot.common.R.string.cancel)),
                        (dialog, which) -> {
                            startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                        },
                        (dialog, which) -> {
                            dialog.cancel();
                            finish();
                        });
        settingDialog.show();
    }

    private void closeNFCDialog() {
        if (settingDialog != null && settingDialog.isShowing()) settingDialog.dismiss();
    }

    private void showNFCFailureDialog() {
        showDialog(getString(com.dalrerel.aiot.common.R.string.nfc_touch_failure), getString(com.dalrerel.aiot.common.R.string.nfc_touch_failure_tip));
    }

    /**
     * Shown for a blank tag. It closes the popup and shows the power-cycle dialog, whose button
     * finishes the activity after 300 ms; the lambda returns null to satisfy the listener's return
     * type.
     */
    private void showAnewPowerDialog() {
        PopUtils.getInstance().dismissNFCPop();
        AnewPowerDialog dialog = AnewPowerDialog.Companion.newInstance(getString(com.dalrerel.aiot.common.R.string.anew_power_dialog_title), com.dalrerel.aiot.common.R.drawable.cjj_anew_power, getString(com.dalrerel.aiot.common.R.string.anew_power_dialog_content));
        dialog.setBtnClickListener(() -> {
            new Handler().postDelayed(this::finish, 300);
            return null;
        });
        dialog.show(getSupportFragmentManager(), "AnewPowerDialog");
    }

    /**
     * Closes the popup first, then shows a dialog that cannot be cancelled and whose confirm
     * button finishes the activity after 500 ms.
     */
    private void showDialog(String title, String msg) {
        PopUtils.getInstance().dismissNFCPop();
        if (failureDialog != null) {
            if (failureDialog.isShowing()) {
                return;
            }
            failureDialog.show();
            return;
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(
                com.dalrerel.aiot.common.R.string.ack,
                (dialog, which) -> {
                    dialog.cancel();
                    new Handler()
                            .postDelayed(
                                    () -> {
                                        finish();
                                    },
                                    500);
                });
        failureDialog = builder.create();
        failureDialog.setCancelable(false);
        failureDialog.show();
    }

}
