/*
 * Guides the user to hold the phone against an appliance's NFC tag, then checks the tag's product
 * and status, writes recipe data to it, and shows a success or error dialog. initData reads the
 * intent extras and builds a bottom popup, and onWindowFocusChanged shows that popup. Each tag
 * intent that arrives while the popup is showing runs processLog, then process, then
 * jumpToLogPage. Background threads fade a backdrop view in and out by stepping the shared alpha
 * field and posting each value to a main-looper Handler. Dismissing the popup finishes the
 * activity unless a result dialog has already cleared failureDialogHide; in that case the dialog's
 * own buttons post finish after delayTime.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.android.baseconfig.common.views.AppBasicNFCDialog;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.api.FoodImpl;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseNfcActivity;
import com.dalrerel.aiot.common.entity.NFCTestBean;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.RecordBean;
import com.dalrerel.aiot.common.helper.NFCHelper;
import com.dalrerel.aiot.common.ui.dialogs.AirFryerDialog;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.nfc.lib.common.BuildHelper;
import com.dalrerel.nfc.lib.utils.HexUtil;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

@Deprecated
public class NFCDeviceActivityDeprecated extends BaseNfcActivity {
    /**
     * Set in initNFCPop; touchSuccess reads text sizes and colours through it rather than through
     * this activity.
     */
    private WeakReference<Activity> activityReference;
    PopupWindow popupWindow;
    Button popCancel;
    GifImageView gifIv;
    TextView tvDialogText, tvDialogTip, tvDialogTip1;
    ImageView ivFinish;
    /**
     * Opacity of the vw_pop_bg backdrop. The fade threads step it by 0.01 and send each new value
     * to handler, so it moves from 0 to about 1 on show and back to about 0 on dismiss.
     */
    private float alpha;
    /**
     * Bound to the main looper. Messages with what == 1 carry a boxed float alpha for the
     * backdrop. The same handler also delays dialogs, popup dismissal and finish.
     */
    Handler handler;
    /**
     * The dialogs are cached. Once one exists, later calls only re-show that instance, so a second
     * error keeps the first title and message.
     */
    private AppBasicDialog failureDialog;
    private AppBasicDialog errorDialog;
    private AppBasicNFCDialog tipDialog;
    /**
     * sleepTime is 500 / 100 = 5 ms per 0.01 alpha step, so a full fade takes about 100 steps,
     * roughly half a second. delayTime is the wait before finish or before opening the result
     * page.
     */
    int duration = 500, delayTime = 500, sleepTime = duration / 100;
    /**
     * Hex string from the "data" extra. showNFCPop does nothing while it is null. For product
     * C003, its characters 1 to 3 choose the prompt and success texts.
     */
    private String writeData = null;
    private String productId = null;
    private String type, recipeProductId, recipeRootId, recipeName, recipeType, grindingCup;
    /**
     * Stays true until some result dialog is shown. While true, the end of the dismiss fade
     * finishes the activity, and regaining focus re-shows the popup.
     */
    private boolean failureDialogHide = true;
    private boolean isWiFiRecipeData; // 判断是否下发WiFi配网的云端菜谱数据

    /**
     * Must run before showNFCPop, because it creates the handler and the popup views that the
     * other popup methods use. The popup is inflated once and kept for the activity's lifetime.
     */
    public void initNFCPop(Activity mContext) {
        activityReference = new WeakReference<>(mContext);
        this.handler = new Handler(mContext.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    NFCDeviceActivityDeprecated.this.findViewById(R.id.vw_pop_bg).setAlpha((float) msg.obj);
                }
            }
        };

        this.popupWindow = new PopupWindow();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_nfc, null);
        this.popupWindow.setContentView(inflate);
        // -1 is MATCH_PARENT, so the popup spans the full width and sits at the bottom.
        this.popupWindow.setWidth(-1);
        this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setBackgroundDrawable(null);
        // Not focusable and not outside-touchable, so touching outside does not close it. Only the
        // cancel button or dismissNFCPop close it.
        this.popupWindow.setFocusable(false);
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setAnimationStyle(R.style.popup_window_anim);

        this.ivFinish = inflate.findViewById(R.id.iv_finish);
        this.gifIv = inflate.findViewById(R.id.gif_iv);
        this.tvDialogText = inflate.findViewById(R.id.tv_dialog_text);
        this.tvDialogTip = inflate.findViewById(R.id.tv_dialog_tip);
        this.tvDialogTip1 = inflate.findViewById(R.id.tv_dialog_tip1);
        this.tvDialogTip1.setVisibility(View.GONE);
        this.popCancel = inflate.findViewById(R.id.pop_cancel);
        // A user cancel reports write status 0 before the dismiss listener starts the fade-out.
        this.popCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
            SuporPresenter.getInstance().reportNFCWriteStatus(0);
        });

        // Each dismissal, whether by the user or by code, fades the backdrop on a worker thread
        // and then may finish. The fade takes about 0.5 s, so a dialog method that calls
        // dismissNFCPop and then clears failureDialogHide does so before this check runs, and the
        // activity stays open.
        this.popupWindow.setOnDismissListener(() -> {
            ThreadUtils.execute(() -> {
                while (alpha > 0) {
                    try {
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    // The compound assignment both lowers alpha and boxes the new value into obj;
                    // handleMessage unboxes it with the float cast.
                    message.obj = alpha -= 0.01f;
                    handler.sendMessage(message);
                }
                if (failureDialogHide) finish();
            });
        });
    }

    /**
     * Sets the default write prompt, then overrides it for C003 from writeData. For example,
     * "0200…" has '2' at index 1 and '0' at indexes 2 and 3, so it ends on nfc_write_tips3. When
     * index 1 is '2', writeData needs at least four characters.
     */
    public void showNFCPop(Activity mContext, View view) {
        this.ivFinish.setVisibility(View.GONE);

        // Without data to write, the popup is never shown and the activity simply stays open.
        if (writeData == null) return;
        tvDialogText.setVisibility(View.VISIBLE);
        tvDialogTip.setText(R.string.nfc_write_tips);
        tvDialogTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_16));
        tvDialogTip.setTextColor(mContext.getResources().getColor(R.color.content_default));
        tvDialogTip1.setVisibility(View.VISIBLE);
        tvDialogTip1.setText(R.string.nfc_dialog_tip);
        if ("C003".equals(productId)) {
            switch (writeData.charAt(1)) {
                case '0':
                    if (writeData.charAt(2) == '0') {
                        tvDialogText.setVisibility(View.VISIBLE);
                        tvDialogTip.setText(getString(R.string.nfc_write_cup_tip));
                        tvDialogTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_16));
                        tvDialogTip.setTextColor(mContext.getResources().getColor(R.color.content_default));
                        tvDialogTip1.setVisibility(View.VISIBLE);
                        tvDialogTip1.setText(R.string.nfc_dialog_tip);
                    }
                    break;
                case '2':
                    tvDialogText.setVisibility(View.VISIBLE);
                    tvDialogTip.setText(R.string.nfc_write_tips2);
                    tvDialogTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_16));
                    tvDialogTip.setTextColor(mContext.getResources().getColor(R.color.content_default));
                    tvDialogTip1.setVisibility(View.VISIBLE);
                    tvDialogTip1.setText(R.string.nfc_dialog_tip);

                    if (writeData.charAt(2) == '0' && writeData.charAt(3) == '0') {
                        tvDialogText.setVisibility(View.VISIBLE);
                        tvDialogTip.setText(R.string.nfc_write_tips3);
                        tvDialogTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_16));
                        tvDialogTip.setTextColor(mContext.getResources().getColor(R.color.content_default));
                        tvDialogTip1.setVisibility(View.VISIBLE);
                        tvDialogTip1.setText(R.string.nfc_dialog_tip);
                    }
                    break;
            }
        }
        this.ivFinish.setVisibility(View.INVISIBLE);
        this.gifIv.setVisibility(View.VISIBLE);
        this.popCancel.setVisibility(View.VISIBLE);
        this.popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Alpha restarts at 0 on each show; the worker then raises it in 0.01 steps until it
        // reaches 1.
        this.alpha = 0;
        ThreadUtils.execute(() -> {
            while (alpha < 1) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = alpha += 0.01f;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * onNewIntent uses this to ignore tags unless the user is currently being asked to touch one.
     */
    public boolean isNFCPopShow() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Chooses the success text by the same writeData positions as showNFCPop. For C003, "0200…"
     * gives nfc_write_success2 and "000…" gives nfc_write_cup_add; other products use the recipe
     * success text. writeData must be non-null for C003.
     */
    public void touchSuccess(boolean dialog_flag) {
        String writeTipStr = getString(R.string.nfc_success_recipe_tips);
        if ("C003".equals(productId)) {
            if (writeData.charAt(1) == '2') {
                writeTipStr = getString(R.string.nfc_write_success);
                if (writeData.charAt(2) == '0' && writeData.charAt(3) == '0') {
                    writeTipStr = getString(R.string.nfc_write_success2);
                }
            } else if (writeData.charAt(1) == '0' && writeData.charAt(2) == '0') {
                writeTipStr = getString(R.string.nfc_write_cup_add);
            }
        }
        touchSuccess(writeTipStr, dialog_flag);
    }

    /**
     * An empty tips keeps whatever prompt text is already shown. The view then switches to the
     * finished state: check icon visible, animation and cancel button hidden.
     */
    public void touchSuccess(String tips, boolean dialog_flag) {
        this.ivFinish.setVisibility(View.VISIBLE);
        this.tvDialogText.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(tips)) {
            tvDialogTip.setText(tips);
        }
        tvDialogTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, activityReference.get().getResources().getDimensionPixelSize(R.dimen.sp_16));
        tvDialogTip.setTextColor(activityReference.get().getResources().getColor(R.color.content_default));
        this.gifIv.setVisibility(View.INVISIBLE);
        tvDialogTip1.setVisibility(View.VISIBLE);
        tvDialogTip1.setText(R.string.nfc_operate_success2);
        this.popCancel.setVisibility(View.INVISIBLE);

        // The popup is dismissed at 1000 ms and its fade would finish at about 1500 ms. When
        // dialog_flag is set, the dialog posted at 1200 ms clears failureDialogHide first, so the
        // activity stays open behind it.
        handler.postDelayed(this::dismissNFCPop, 1000);
        if (dialog_flag)
            handler.postDelayed(this::startCookingDialog, 1200);
    }

    /**
     * Guarded so repeated calls do not trigger the dismiss listener, and with it a second fade
     * thread.
     */
    public void dismissNFCPop() {
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc_device);
    }

    /**
     * Returns 0 because onCreate sets the layout itself.
     */
    @Override
    protected int resourceId() {
        return 0;
    }

    /**
     * The keys "data", "grindingCup" and "recipeType" may stay null; the other string extras
     * default to "". The popup is built here so that handler exists before the first focus
     * callback.
     */
    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            writeData = extras.getString("data");
            productId = extras.getString("productID", "");
            grindingCup = extras.getString("grindingCup");
            recipeType = extras.getString("recipeType");
            type = extras.getString("type", "");
            recipeProductId = extras.getString("recipeProductId", "");
            recipeRootId = extras.getString("recipeRootId", "");
            recipeName = extras.getString("recipeName", "");
            isWiFiRecipeData = extras.getBoolean("isWiFiRecipeData", false);
        }
        initNFCPop(this);
    }

    /**
     * Focus comes back after every dialog or system overlay closes, so this re-shows the popup
     * each time while no result dialog is up. When NFC is off, an error dialog is shown instead,
     * and that dialog clears failureDialogHide so the check does not repeat.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (NfcUtils.NFC_STATE == NfcAdapter.STATE_OFF && failureDialogHide) {
            showErrorDialog(getString(R.string.not_support_nfc));
            return;
        }
        if (hasFocus && failureDialogHide) {
            showNFCPop(this, findViewById(R.id.ll_root));
        }
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    /**
     * The order matters: processLog creates the debug record that process writes into through
     * addNfcTestLog, and jumpToLogPage then stores it. The adapter is set up lazily in case it was
     * not configured earlier.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!isNFCPopShow()) return;
        if (NfcUtils.mNfcAdapter == null) {
            NfcUtils.init(this);
            NfcUtils.configNfc(this);
        }
        processLog(intent);
        process(intent);
        jumpToLogPage();
    }

    private void process(Intent intent) {
        // Code passed to the result page when the tag holds no readable record. Three known app
        // package names map to 2, 4 and 3, one keeps 5, and any other package gives 1.
        int whatresult = 5;
        RecordBean bean = NFCHelper.getInstance().processIntent(intent);
        if (bean == null) {
            String pkg = NFCHelper.getInstance().checkPKG(intent);
            switch (pkg) {
                case "com.midea.ai.appliances":
                    addNfcTestLog(1, "美的");
                    whatresult = 2;
                    break;
                case "com.joyoung.joyoungsmart":
                    addNfcTestLog(1, "九阳");
                    whatresult = 4;
                    break;
                case "com.haier.uhome.uplus":
                    addNfcTestLog(1, "海尔");
                    whatresult = 3;
                    break;
                case "com.xiaomi.smarthome":
                    addNfcTestLog(1, "小米");
                    break;
                default:
                    whatresult = 1;
            }
            checkNFC(whatresult);
            return;
        }
        // The tag was parsed but carries no product id.
        if (TextUtils.isEmpty(bean.getProductId())) {
            showDialog(getString(R.string.tips), getString(R.string.device_select_error));
            addNfcTestLog(1, getString(R.string.device_select_error));
            return;
        }
        // productModel describes the product that was expected, from the intent; productModel1
        // describes the product read from the tag. A tag whose product is unknown opens the result
        // page with code 0, after the popup has been dismissed.
        ProductType.ProductModel productModel = NFCCheckUtils.getModelByPid(productId);

        ProductType.ProductModel productModel1 = NFCCheckUtils.getModelByPid(bean.getProductId());
        if (productModel1 == null) {
            dismissNFCPop();
            handler.postDelayed(() -> NFCCheckUtils.startResultActivity(this, 0, false), delayTime);
            addNfcTestLog(1, "设备未接入");
            return;
        }
        // A known tag for a different product than the one expected. The error names the expected
        // model when it is known.
        if (!bean.getProductId().equals(productId)) {
            if (productModel == null) {
                showDialog(getString(R.string.tips),
                        getString(R.string.device_select_error));
            } else {
                showErrorDialog(String.format(getString(R.string.device_productId_check),
                        productModel.modelDisplayName));
            }
            return;
        }

        // The Wi-Fi recipe branch builds and writes its own payload and records the cook, using
        // the tag's Wi-Fi MAC in upper case. It returns without reading the status blocks below.
        if (isWiFiRecipeData) {
            // 处理云菜谱WiFi配网数据下发
            if (writeData != null) {
                byte[] nfcData = BuildHelper.buildWiFiRecipeNfcData(writeData);
                boolean result = NFCHelper.getInstance().writeNfcA(intent, nfcData);
                if (result) {
                    SuporPresenter.getInstance().reportNFCWriteStatus(1);
                    touchSuccess(false);
                    addCookingRecord(null, bean.getProductId(), recipeProductId, recipeRootId, bean.getWifiMac().toUpperCase());
                } else {
                    Logc.e(TAG, "nfca write failed");
                    showNFCFailureDialog();
                }
            } else {
                ToastUtils.getInstance().showCustomToast("下发食谱数据为空");
                dismissNFCPop();
            }
            return;
        }

        // 此处处理下发云菜谱
        byte[] data_F8F9 = NFCHelper.getInstance().readNfcA(intent, 0x60, 0x61);
        // Block count for the upload area, at 4 bytes per block and rounded up. For example, a
        // length of 18 gives 18 / 4 = 4 plus 1 = 5 blocks, so blocks 0xa0 to 0xa4 (20 bytes) are
        // read and then trimmed back to 18 bytes. When the length is not set, 10 blocks are read.
        int dataLength = 10;
        if (productModel != null && productModel.upProtocolLength > 0) {
            dataLength = productModel.upProtocolLength / 4; // 除以4一个数据块4字节
            // 最后一块数据不足4字节，加1
            if (productModel.upProtocolLength % 4 != 0) {
                dataLength += 1;
            }
        }
        byte[] data_A0_B3 = NFCHelper.getInstance().readNfcA(intent, 0xa0, 0xa0 + dataLength - 1);
        if (data_A0_B3 != null && productModel != null && productModel.upProtocolLength > 0 && productModel.upProtocolLength % 4 != 0) {
            byte[] data = new byte[productModel.upProtocolLength];
            System.arraycopy(data_A0_B3, 0, data, 0, productModel.upProtocolLength);
            data_A0_B3 = data;
        }

        // Cup-condition requests end here: the cup value is reported and success is shown, without
        // writing anything to the tag.
        if (!TextUtils.isEmpty(grindingCup)) {
            SuporPresenter.getInstance().reportCupCondition(bean.getcValue());
            touchSuccess(false);
            addNfcTestLog(0, "");
            return;
        }

        if (AppAgent.updata) {
            Logc.e("updata:" + Arrays.toString(data_A0_B3));
            Logc.e("writedata:" + writeData);
        }
        // Missing status blocks count as a touch that was too short. In debug mode, missing upload
        // data does as well. The status buffer must hold at least 7 bytes, because indexes 0 to 6
        // are read below.
        if (data_F8F9 == null || (data_A0_B3 == null && AppAgent.updata)) {
            showNFCFailureDialog();
            return;
        }
        Logc.e("F4 :" + HexUtil.encodeHexStr(new byte[]{data_F8F9[4], data_F8F9[5]}));
        // A value of 1 at byte 1 selects a power-check message: fixed texts for C003, I001 and
        // I002, and for other products the generic one formatted with the model name.
        int errorType = data_F8F9[1] & 0xff;

        if (errorType == 1) {
            if ("C003".equals(productId)) {
                showErrorDialog(getString(R.string.error_f1_1));
            } else if ("I001".equals(productId)) {
                showErrorDialog(getString(R.string.device_power_check_828));
            } else if ("I002".equals(productId)) {
                showErrorDialog(getString(R.string.device_power_check_855));
            } else
                showErrorDialog(String.format(getString(R.string.device_power_check),
                        productModel != null ? productModel.modelDisplayName : "设备"));
            return;
        }
        String tip = String.format(getString(R.string.device_power_check),
                productModel != null ? productModel.modelDisplayName : "设备");
        if ("C003".equals(productId)) {
            tip = getString(R.string.error_f1_1);
        }
        // Any value of byte 2 other than 1 counts as an error unless a case below clears it. Value
        // 0 shows a power dialog for I001 and I002 and is accepted for H002 and H004. Value 2
        // means the device is busy. Value 3 takes the error code from the tag and passes it to
        // showErrorDialog.
        boolean isError = false;
        if ((data_F8F9[2] & 0xff) != 1) {
            isError = true;
        }
        String pId = productId;
        if ((data_F8F9[2] & 0xff) == 0) {
            if ("I001".equals(pId) || "I002".equals(pId)) {
                dismissNFCPop();
                int resDrawable = R.mipmap.pic_power_828;
                if ("I002".equals(productId)) {
                    resDrawable = R.mipmap.pic_power_855;
                } else {
                    resDrawable = R.mipmap.pic_power_828;
                }
                AirFryerDialog airFryerDialog =
                        AirFryerDialog.Companion.newInstance(getString(R.string.tips),
                                resDrawable, getString(R.string.air_fryer_f00));
                airFryerDialog.setBtnClickListener(() -> {
                    SuporPresenter.getInstance().reportNFCWriteStatus(0);
                    handler.postDelayed(this::finish, delayTime);
                    return null;
                });
                handler.postDelayed(() -> airFryerDialog.show(getSupportFragmentManager(),
                        "AirFryerDialog"), 300);
                // This dialog is not built through showDialog, so the flag is cleared here to keep
                // the dismiss fade from finishing the activity.
                failureDialogHide = false;
                return;
            }
            if ("H002".equals(pId) || "H004".equals(pId))
                isError = false;
        }
        if ((data_F8F9[2] & 0xff) == 2) {
            hasWorkingDialog();
            return;
        } else if ((data_F8F9[2] & 0xff) == 3) {
            tip = bean.getError();
        }
        if (isError) {
            showErrorDialog(tip);
            Logc.e("head: " + (data_F8F9[0] & 0xff) + ", " + (data_F8F9[1] & 0xff) + ", " + (data_F8F9[2] & 0xff) +
                    ", " + (data_F8F9[3] & 0xff));
            return;
        }
        // Status byte 1 is set to 1 before the status buffer is passed into the payload builder.
        data_F8F9[1] = 1;

        // 搅拌机下发云菜谱数据构建
        byte[] dataToSend = null;
        int netType = productModel != null ? productModel.networkType : 0;
        // Only networkType 2 produces a payload. For any other type, dataToSend stays null, so the
        // method only logs a mismatch and leaves the popup open.
        if (netType == 2) {
            dataToSend = BuildHelper.buildDataForBlender(data_F8F9, HexUtil.decodeHex(writeData));
        }
        Logc.d("write: data: " + HexUtil.encodeHexStr(dataToSend));
        if (dataToSend == null) {
            addNfcTestLog(1, "设备不匹配");
            return;
        }

        boolean result = NFCHelper.getInstance().writeNfcA(intent, dataToSend);
        if (result) {
            // These checks run after the write has already succeeded. If recipeType "0" to "4"
            // does not equal status byte 6, an error dialog is shown and the cook is not recorded;
            // other recipeType values skip the check.
            if (recipeType != null) {
                if (recipeType.equals("0")) {
                    if ((data_F8F9[6] & 0xff) != 0) {
                        showErrorDialog(getString(R.string.error_cup0));
                        return;
                    }
                } else if (recipeType.equals("1")) {
                    if ((data_F8F9[6] & 0xff) != 1) {
                        showErrorDialog(getString(R.string.error_cup1));
                        return;
                    }
                } else if (recipeType.equals("2")) {
                    if ((data_F8F9[6] & 0xff) != 2) {
                        showErrorDialog(getString(R.string.error_cup2));
                        return;
                    }
                } else if (recipeType.equals("3")) {
                    if ((data_F8F9[6] & 0xff) != 3) {
                        showErrorDialog(getString(R.string.error_cup3));
                        return;
                    }
                } else if (recipeType.equals("4")) {
                    if ((data_F8F9[6] & 0xff) != 4) {
                        showErrorDialog(getString(R.string.error_cup4));
                        return;
                    }
                }
            }
            SuporPresenter.getInstance().reportNFCWriteStatus(1);
            // isStartCooking suppresses the start-cooking dialog in touchSuccess. It is true when
            // type is "1", for M001, and for H002/H004. For H002/H004, a tip naming the recipe is
            // shown after 1300 ms instead.
            boolean isStartCooking = "1".equals(type);
            if ("M001".equals(productId))
                isStartCooking = true;
            else if ("H002".equals(productId) || "H004".equals(pId)) {
                handler.postDelayed(() -> showTipDialog("请按下烤箱【启/停】键，开始制作" + recipeName), 1300);
                isStartCooking = true;
            }
            touchSuccess(!isStartCooking);
            addCookingRecord(HexUtil.encodeHexStr(data_A0_B3), bean.getProductId(), recipeProductId, recipeRootId, bean.getSn());
        } else {
            Logc.e(TAG, "nfca write failed");
            showNFCFailureDialog();
        }
    }

    /**
     * Runs only in debug mode. It must come before process, because it creates nfcTestBean. It
     * reads blocks 0xA0 to 0xE1, turns the first 24 bytes into 12 counts built from two bytes
     * each, and stores them with the write data and a timestamp.
     */
    private void processLog(Intent intent) {
        if (!AppAgent.updata) return;
        nfcTestBean = new NFCTestBean();
        byte[] data_E4_E5_count_updata = NFCHelper.getInstance().readNfcA(intent, 0xA0, 0xE1);
        int[] updatacount = new int[12];
        int hexindex = 0;
        for (int i = 0; i < updatacount.length; i++) {
            String encodeHexStr = HexUtil.encodeHexStr(new byte[]{data_E4_E5_count_updata[hexindex], data_E4_E5_count_updata[hexindex + 1]});
            int algorismValue = HexUtil.hexStringToAlgorism(encodeHexStr);
            hexindex += 2;
            updatacount[i] = algorismValue;
        }
        nfcTestBean.updataCount = updatacount;
        nfcTestBean.writeData = writeData;
        nfcTestBean.date = System.currentTimeMillis();
    }

    /**
     * Stays null when debug mode is off. The three debug helpers return early in that case, so
     * they never touch it.
     */
    private NFCTestBean nfcTestBean;

    private void addNfcTestLog(int state, String failResult) {
        if (!AppAgent.updata) return;
        nfcTestBean.state = state;
        nfcTestBean.msg = failResult;
    }

    /**
     * Puts the newest entry at the front of the shared list, then opens the test log page on top
     * of this activity.
     */
    private void jumpToLogPage() {
        if (!AppAgent.updata) return;
        AppAgent.nfcTestList.add(0, nfcTestBean);
        Intent intent = new Intent(this, NFCTestActivity.class);
        startActivity(intent);
    }

    /**
     * The popup is dismissed first so its fade runs while the result page waits delayTime to open.
     * The true flag distinguishes this call from the unknown-model case, which passes false.
     */
    private void checkNFC(int what) {
        dismissNFCPop();
        handler.postDelayed(() -> NFCCheckUtils.startResultActivity(this, what, true), delayTime);
    }

    private void showNFCFailureDialog() {
        addNfcTestLog(1, "需要停留3秒以上");
        showDialog(getString(R.string.nfc_touch_failure), getString(R.string.nfc_touch_failure_tip));
    }

    /**
     * Maps a single-character code "1" to "F" to a title and message that depend on the product.
     * Code "0" shows nothing. For M001, every other code gives one fixed dialog. Other text, such
     * as a ready-made message, falls to the default branch and keeps itself as the message under
     * the tips_recipe title. For example, code "3" with U001 gives a GIF dialog using
     * ic_baby_food_e2.
     */
    private void showErrorDialog(String code) {
        String title = getString(R.string.tips);
        String message = code;
        boolean showService = false;
        int gifResource = -1;
        if (!"0".equalsIgnoreCase(code)) {
            if ("M001".equals(productId)) {
                addNfcTestLog(1, NotNullUtils.getNotNullValue(code));
                showErrorDialog(getString(R.string.tips), getString(R.string.device_error_dcg_801));
                return;
            }
            switch (code) {
                case "1":
                    if ("F001".equals(productId)) {
                        title = getString(R.string.error_f2_1_title);
                        message = getString(R.string.error_f2_1_content);
                    } else if ("E002".equals(productId)) {
                        title = getString(R.string.error_f2_rc682_1_title);
                        message = getString(R.string.error_f2_rc682_1_content);
                    } else if ("O003".equals(productId)) {
                        title = getString(R.string.error_f2_rc682_1_title);
                        message = "压力开关故障";
                    } else if ("U001".equals(productId)) {
                        title = "E0 杯盖未旋转到位";
                        message = "请按动图指引，旋转杯盖到指定位置。";
                        gifResource = R.drawable.ic_baby_food_e0;
                    } else if ("I029".equals(productId)) {
                        title = "E0 温度传感器异常";
                        message = "尊敬的用户您好！系统检测到您的设备出现异常，请及时联系售后客服400-0123-456为您处理。由此给您带来的不变，敬请谅解。";
                        showService = true;
                    } else {
                        title = getString(R.string.es_c861_error_f2_1_title);
                        message = getString(R.string.es_c861_error_f2_1_content);
                    }
                    break;
                case "2":
                    if ("E002".equals(productId)) {
                        title = getString(R.string.error_f2_2_title);
                        message = getString(R.string.error_f2_2_content);
                    } else if ("O003".equals(productId)) {
                        title = getString(R.string.error_f2_2_title);
                        message = getString(R.string.es_c861_error_f2_1_content);
                    } else if ("U001".equals(productId)) {
                        title = "E1 温度传感器异常";
                        message = "尊敬的用户您好！系统检测到您的设备出现异常，请及时联系售后客服400-0123-456为您处理，由此给您带来的不变，敬请谅解";
                        showService = true;
                    } else if ("I029".equals(productId) || "A003".equals(productId)) {
                        title = "E1 温度传感器异常";
                        message = "尊敬的用户您好！系统检测到您的设备出现异常，请及时联系售后客服400-0123-456为您处理。由此给您带来的不变，敬请谅解。";
                        showService = true;
                    } else if ("N002".equals(productId)) {
                        title = "E1 温度传感器开路";
                        message = "尊敬的用户您好！系统检测到您的设备出现异常，请及时联系售后客服400-0123-456为您处理，由此给您带来的不变，敬请谅解";
                        showService = true;
                    } else {
                        title = "E2 故障";
                        message = "顶部故障";
                    }
                    break;
                case "3":
                    if ("E002".equals(productId)) {
                        title = getString(R.string.error_f2_3_title_ac);
                        message = getString(R.string.error_f2_3_content_ac);
                    } else if ("O003".equals(productId)) {
                        title = "E2 故障";
                        message = "开合盖故障";
                    } else if ("U001".equals(productId)) {
                        title = "E2 未放置杯子";
                        message = "请按动图指引，放置杯子。";
                        gifResource = R.drawable.ic_baby_food_e2;
                    } else if ("I029".equals(productId) || "A003".equals(productId)) {
                        title = "E2 温度传感器异常";
                        message = "尊敬的用户您好！系统检测到您的设备出现异常，请及时联系售后客服400-0123-456为您处理。由此给您带来的不变，敬请谅解。";
                        showService = true;
                    } else if ("N002".equals(productId)) {
                        title = "E2 温度传感器短路";
                        message = "尊敬的用户您好！系统检测到您的设备出现异常，请及时联系售后客服400-0123-456为您处理，由此给您带来的不变，敬请谅解";
                        showService = true;
                    } else {
                        title = getString(R.string.error_f2_3_title);
                        message = getString(R.string.error_f2_3_content);
                    }
                    break;
                case "4":
                    title = getString(R.string.error_f2_4_title);
                    message = getString(R.string.error_f2_4_content);
                    if ("C003".equals(productId))
                        message = getString(R.string.error_f2_4);
                    else if ("U001".equals(productId)) {
                        title = "E3 缺水报警";
                        message = "请加入适量水";
                    } else if ("I029".equals(productId) || "A003".equals(productId)) {
                        //产品超温保护
                        title = "产品超温保护";
                        message = "待产品降温后可重新使用";
                    }
                    break;
                case "5":
                    message = getString(R.string.error_f2_5);
                    break;
                case "6":
                    message = getString(R.string.error_f2_6);
                    break;
                case "7":
                    message = getString(R.string.error_f2_7);
                    if ("A003".equals(productId)) {
                        title = "E6 未放置锅体";
                        message = "请放入内锅";
                    }
                    break;
                case "8":
                    if ("A003".equals(productId)) {
                        title = "E7 温度传感器异常";
                        message = "尊敬的用户您好！系统检测到您的设备出现异常，请及时联系售后客服400-0123-456为您处理。由此给您带来的不变，敬请谅解。";
                        showService = true;
                    }
                    break;
                case "9":
                    if ("A003".equals(productId)) {
                        title = "E8 温度传感器异常";
                        message = "尊敬的用户您好！系统检测到您的设备出现异常，请及时联系售后客服400-0123-456为您处理。由此给您带来的不变，敬请谅解。";
                        showService = true;
                    }
                    break;
                case "A":
                    if ("A003".equals(productId)) {
                        title = "产品超温保护";
                        message = "待产品降温后可重新使用";
                    }
                    break;
                case "B":
                    if ("A003".equals(productId)) {
                        title = "E10 产品通讯故障";
                        message = "尊敬的用户您好！系统检测到您的设备出现异常，请及时联系售后客服400-0123-456为您处理。由此给您带来的不变，敬请谅解。";
                        showService = true;
                    }
                    break;
                case "C":
                    message = getString(R.string.error_f2_ABCD);
                    break;
                case "F":
                    if ("A003".equals(productId)) {
                        title = "产品超温保护";
                        message = "待产品降温后可重新使用";
                    }
                    break;
                case "D":
                    if ("A003".equals(productId)) {
                        title = "E18 温度传感器异常";
                        message = "尊敬的用户您好！系统检测到您的设备出现异常，请及时联系售后客服400-0123-456为您处理。由此给您带来的不变，敬请谅解。";
                        showService = true;
                    } else {
                        message = getString(R.string.error_f2_ABCD);
                    }
                    break;
                case "E":
                    if ("A003".equals(productId)) {
                        title = "E19 温度传感器异常";
                        message = "尊敬的用户您好！系统检测到您的设备出现异常，请及时联系售后客服400-0123-456为您处理。由此给您带来的不变，敬请谅解。";
                        showService = true;
                    }
                    break;
                default:
                    title = getString(R.string.tips_recipe);
                    break;
            }
            // C003 keeps whichever message was chosen but always titles the dialog with the raw
            // code.
            if ("C003".equals(productId)) {
                title = "E " + code + "故障";
            }
            // The debug log keeps the message when the title is only the generic tips text, and
            // otherwise keeps the title.
            addNfcTestLog(1, getString(R.string.tips).equals(title) ? NotNullUtils.getNotNullValue(message) : title);
            showDialog(title, message, showService, gifResource);
        }
    }

    private void showDialog(String title, String message) {
        showDialog(title, message, false, -1);
    }

    /**
     * A positive gifResource routes to the shared GIF dialog, and otherwise to the plain failure
     * dialog. New dialogs are shown 300 ms after the popup starts dismissing. When a cached dialog
     * is already showing, the method returns before changing failureDialogHide.
     */
    private void showDialog(String title, String message, boolean showService, int gifResource) {
        dismissNFCPop();
        if (gifResource > 0) {
            if (tipDialog != null) {
                if (tipDialog.isShowing())
                    return;
                tipDialog.show();
                return;
            } else {
                tipDialog = new AppBasicNFCDialog.Builder(this)
                        .setGif(true)
                        .setIcon(gifResource)
                        .setMessage(title)
                        .setSubTip(message)
                        .setCancelDwon(-1)
                        .setPositiveButton(R.string.dialog_ack, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                handler.postDelayed(() -> finish(), delayTime);
                            }
                        })
                        .create();
                tipDialog.setCancelable(false);
                handler.postDelayed(() -> tipDialog.show(), 300);
            }
        } else {
            if (failureDialog != null) {
                if (failureDialog.isShowing())
                    return;
                failureDialog.show();
                return;
            } else {
                AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
                builder.setTitle(title);
                builder.setMessage(message);
                // With showService, the dialog gets a cancel button and a customer-service button.
                // The service button opens the dialer through ACTION_DIAL, which needs no call
                // permission, and then finishes the activity.
                if (showService) {
                    builder.setContentHeight(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_65));
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            SuporPresenter.getInstance().reportNFCWriteStatus(0);
                            handler.postDelayed(() -> finish(), delayTime);
                        }
                    });
                    builder.setPositiveButton(R.string.dialog_customer_service, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            SuporPresenter.getInstance().reportNFCWriteStatus(0);
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + "400 012 3456"));
                            startActivity(intent);
                            handler.postDelayed(() -> finish(), delayTime);
                        }
                    });
                } else {
                    builder.setPositiveButton(R.string.dialog_ack, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            SuporPresenter.getInstance().reportNFCWriteStatus(0);
                            handler.postDelayed(() -> finish(), delayTime);
                        }
                    });
                }
                failureDialog = builder.create();
                failureDialog.setCancelable(false);
                handler.postDelayed(() -> failureDialog.show(), 300);
            }
        }
        // Cleared after dismissNFCPop but well within its roughly 0.5 s fade, so the fade thread
        // sees false and leaves finishing to the dialog buttons.
        failureDialogHide = false;
    }

    /**
     * Used for the NFC-off case and for every M001 error. It always offers the acknowledge and
     * customer-service buttons, and both report status 0 and then finish.
     */
    private void showErrorDialog(String title, String message) {
        dismissNFCPop();
        if (errorDialog != null) {
            if (errorDialog.isShowing())
                return;
            errorDialog.show();
            return;
        } else {
            AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
            builder.setTitle(title);
            builder.setContentHeight(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_65));
            builder.setMessage(message);
            builder.setNegativeButton(R.string.dialog_ack, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    SuporPresenter.getInstance().reportNFCWriteStatus(0);
                    handler.postDelayed(() -> finish(), delayTime);
                }
            });
            builder.setPositiveButton(R.string.dialog_customer_service, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    SuporPresenter.getInstance().reportNFCWriteStatus(0);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + "400 012 3456"));
                    startActivity(intent);
                    handler.postDelayed(() -> finish(), delayTime);
                }
            });
            errorDialog = builder.create();
            errorDialog.setCancelable(false);

            handler.postDelayed(() -> errorDialog.show(), 300);
        }
        failureDialogHide = false;
    }

    /**
     * 记录烹饪记录
     */
    private void addCookingRecord(String agreement, String pid, String recipeProductId, String recipeRootId, String uid) {
        // agreement and recipeRootId are added only when non-empty. If JSON building throws, body
        // stays null and is still sent. The request is fire-and-forget: the result is only logged
        // and errors are ignored.
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        try {
            if (!StringUtils.isEmpty(agreement)) jsonObject.put("agreement", agreement);
            jsonObject.put("pid", pid);
            jsonObject.put("recipeProductId", recipeProductId);
            jsonObject.put("uid", uid);
            if (!StringUtils.isEmpty(recipeRootId)) jsonObject.put("recipeRootId", recipeRootId);
            body = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FoodImpl.getInstance().recipeNFCCookRecordAdd(body).subscribe(data -> Logc.i("addCookingRecord:" + data), throwable -> {});
    }

    /**
     * Shown 1200 ms after a successful write when cooking does not start on its own.
     */
    private void startCookingDialog() {
        showTipDialog(getString(R.string.tips_start_work), "", R.mipmap.ic_device_status_start, "");
    }

    /**
     * Reached when status byte 2 is 2. It is also logged as a failure in debug mode.
     */
    private void hasWorkingDialog() {
        showTipDialog(getString(R.string.tips_status_working), "请完成后再进行烹饪哦～", R.mipmap.ic_device_status, "");
        addNfcTestLog(1, getString(R.string.tips_status_working));
    }

    /**
     * Unlike the other dialogs, this one is built anew on every call and not cached. It passes 3
     * to setCancelDwon and finishes on acknowledge.
     */
    private void showTipDialog(String title) {
        dismissNFCPop();
        AppBasicNFCDialog dialog = new AppBasicNFCDialog.Builder(this)
                .setStyle(1)
                .setMessage(title)
                .setCancelDwon(3)
                .setPositiveButton(R.string.dialog_ack, (dialog1, which) -> {
                    dialog1.cancel();
                    handler.postDelayed(() -> finish(), delayTime);
                })
                .create();
        dialog.setCancelable(false);
        handler.postDelayed(() -> dialog.show(), 300);

        failureDialogHide = false;
    }

    /**
     * Shares the tipDialog cache with the GIF branch of showDialog, so whichever of them builds it
     * first fixes its content. Both buttons close it and finish after delayTime.
     */
    private void showTipDialog(String title, String content, int gifImage, String tips) {
        dismissNFCPop();
        if (tipDialog != null) {
            if (tipDialog.isShowing())
                return;
            tipDialog.show();
            return;
        } else {
            tipDialog = new AppBasicNFCDialog.Builder(this)
                    .setIcon(gifImage)
                    .setMessage(title)
                    .setSubTip(content)
                    .setCancelDwon(3)
                    .setPositiveButton(R.string.dialog_ack, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            handler.postDelayed(() -> finish(), delayTime);
                        }
                    })
                    .setNegativeButton(tips, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            handler.postDelayed(() -> finish(), delayTime);
                        }
                    })
                    .create();
            tipDialog.setCancelable(false);
            handler.postDelayed(() -> tipDialog.show(), 300);
        }
        failureDialogHide = false;
    }

    /**
     * Parses characters 2 and 3 of writeData as hex and returns 1 when the value is from 11 to 20,
     * otherwise 0. For example, "0014…" gives 0x14 = 20, so 1, while "000A…" gives 10, so 0. It
     * needs at least four characters.
     */
    private int getCupType() {
        if (writeData != null) {
            String typeFlag = writeData.substring(2, 4);
            int aNum = Integer.parseInt(typeFlag, 16);
            if (aNum <= 20 && aNum > 10)
                return 1;
        }
        return 0;
    }

    /**
     * Passing 0, 0 turns off the exit transition, so the closing activity does not animate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
