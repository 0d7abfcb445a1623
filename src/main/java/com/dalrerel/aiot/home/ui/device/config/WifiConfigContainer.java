/*
 * Drives the step-by-step progress display of a Wi-Fi device configuration flow. Each addItem call
 * adds a new ConfigItem row to the given LinearLayout and makes it the current row. The onStep1,
 * onStep2, onStepBind, onStep3 and countdown callbacks then update only that current row's status
 * icons, indicators, texts and countdowns. Failures open an AP dialog, a network-failure dialog
 * that uses BLE diagnostics, or a generic failure dialog. Closing any of them reveals the row's
 * failed panel, whose check-reason tap reopens the matching dialog, and each retry button hands
 * control back through the OnItemClickListener. addItem must run before any step callback, because
 * configItem starts out null.
 */
package com.dalrerel.aiot.home.ui.device.config;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.common.callback.OnItemClickListener;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.helper.DataCache;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.ui.dialogs.ApNetworkDialog;
import com.dalrerel.aiot.common.ui.dialogs.FoundWiFiPwdDialog;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.bean.ConfigItem;
import com.dalrerel.aiot.home.bean.PingResult;
import com.dalrerel.aiot.home.helper.APHelper;
import com.dalrerel.aiot.home.view.ConfigFailedDialog;
import com.dalrerel.aiot.home.view.NetworkFailedDialog;

import java.util.ArrayList;
import java.util.List;

public class WifiConfigContainer {

    /**
     * Every row added so far, in creation order; a row's index equals its position here, which
     * onMac relies on when it looks up the current row.
     */
    List<com.dalrerel.aiot.home.bean.ConfigItem> itemList;
    /**
     * The most recently added row; every step callback, countdown and showPwdWrong write to this
     * row only.
     */
    com.dalrerel.aiot.home.bean.ConfigItem configItem;
    LinearLayout container;
    public Context context;
    /**
     * Chooses the failure path in onStep1: value 1 sends a step-one failure to the AP dialog, and
     * any other value sends it to the generic failure dialog.
     */
    private int configType = 0;
    /**
     * Fills the current row's device name and picture from a JSON payload's pid, but only when no
     * product model was set beforehand. It scans every product type's children in
     * GlobalDataCache.productTypeList for a model whose pid matches ignoring case, and stores and
     * applies the first match. When nothing matches, the row and productModel stay unchanged.
     */
    private void showDevice(String jsonStr) {
        if (productModel == null) {
            JSONObject json = JSONObject.parseObject(jsonStr);
            String pid = json.getString("pid");
            List<ProductType> productTypeList = GlobalDataCache.productTypeList;
            for (ProductType productType : productTypeList) {
                List<ProductType.ProductModel> list = productType.children;
                if (list != null) {
                    for (ProductType.ProductModel model : list) {
                        if (pid.equalsIgnoreCase(model.pid)) {
                            setProductModel(model);
                            if (productModel != null) {
                                if (!TextUtils.isEmpty(productModel.modelDisplayName)) {
                                    configItem.tvDevice.setText(productModel.modelDisplayName);
                                    // Here the failed caption is the display name followed by the
                                    // failure text, whereas addItem shows the failure text alone.
                                    configItem.tvDeviceFailed.setText(String.format("%s%s", productModel.modelDisplayName, context.getString(R.string.bind_config_failed)));
                                }
                                BitmapUtil.loadUrl(productModel.modelPicture, configItem.ivDevice);
                            }
                            // Returning on the first match means a later model with the same pid
                            // cannot replace it.
                            return;
                        }


                    }
                }
            }
        }
    }

    /**
     * Kept so the show methods can skip opening a second copy while one of these dialogs is still
     * visible.
     */
    private ApNetworkDialog apDialog;
    private ConfigFailedDialog failedDialog;
    private NetworkFailedDialog networkFailedDialog;

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    /**
     * Set either by the caller before addItem or by showDevice after a successful step three; when
     * set, addItem uses its display name and picture for each new row.
     */
    private ProductType.ProductModel productModel;

    public void setProductModel(ProductType.ProductModel productModel) {
        this.productModel = productModel;
    }

    /**
     * The countdown format string is read once here, because countdown reuses it on every tick.
     */
    public WifiConfigContainer(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
        itemList = new ArrayList<>();
        countdownTip = context.getString(R.string.bind_step2_countdown);
    }

    private String etvErrorMsg;

    /**
     * Creates a row whose index is the current list size, so the first row gets 0 and the second
     * gets 1. It wires the row's click handler, applies any known product model, appends the row,
     * makes it current and adds its view with dp_11 side margins and dp_2 top and bottom margins.
     */
    public void addItem() {
        com.dalrerel.aiot.home.bean.ConfigItem item = new com.dalrerel.aiot.home.bean.ConfigItem(context, itemList.size());
        // The ViewClick captures this row, so a later check-reason tap acts on the row it belongs
        // to, even after newer rows have been added.
        item.setViewClickListener(new ViewClick(item.index, item));
        if (productModel != null) {
            if (!TextUtils.isEmpty(productModel.modelDisplayName)) {
                item.tvDevice.setText(productModel.modelDisplayName);
                item.tvDeviceFailed.setText(context.getString(R.string.bind_config_failed));
            }
            BitmapUtil.loadUrl(productModel.modelPicture, item.ivDevice);
        }
        itemList.add(item);
        configItem = item;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_11);
        params.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_11);
        params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_2);
        params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_2);
        container.addView(item.root, params);
        // Rebuilt on each addItem from the SSID and password selected at that moment.
        etvErrorMsg = String.format(context.getString(R.string.bind_step2_error_msg_1), DataCache.SELECT_SSID, DataCache.SELECT_PWD);
    }
    private final String countdownTip;

    /**
     * Writes the same formatted number into both the bind-step and step-three countdown labels;
     * which one the user sees depends on the visibility set by the step callbacks.
     */
    public void countdown(int countdown) {
        configItem.tvStepBindCountdown.setText(String.format(countdownTip, countdown));
        configItem.tvStep3Countdown.setText(String.format(countdownTip, countdown));
    }

    private OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * SUCCESS marks step one done and activates the next step: step two when
     * WifiConfigActivity.hasStepTwo is true, otherwise the bind step with its countdown. FAILURE
     * marks step one failed and opens a dialog chosen by configType. Any other Step value leaves
     * the row unchanged.
     */
    public void onStep1(APHelper.Step step) {
        switch (step) {
            case SUCCESS:
                configItem.ivStepStatus1.setVisibility(View.VISIBLE);
                configItem.ivStepStatus1.setImageResource(R.mipmap.ic_bind_right);
                configItem.indicatorStep1.setVisibility(View.INVISIBLE);
                configItem.tvConfigLine1.setVisibility(View.VISIBLE);
                configItem.llConfigFailed.setVisibility(View.GONE);
                if (WifiConfigActivity.hasStepTwo) {
                    configItem.tvStep2.setTextColor(context.getResources().getColor(R.color.black));
                    configItem.indicatorStep2.setVisibility(View.VISIBLE);
                    configItem.ivStepStatus2.setVisibility(View.INVISIBLE);
                } else {
                    configItem.indicatorStepBind.setVisibility(View.VISIBLE);
                    configItem.ivStepStatusBind.setVisibility(View.INVISIBLE);
                    configItem.tvStepBind.setTextColor(context.getResources().getColor(R.color.black));
                    configItem.tvStepBindCountdown.setVisibility(View.VISIBLE);
                }
                break;
            case FAILURE:
                configItem.ivStepStatus1.setVisibility(View.VISIBLE);
                configItem.ivStepStatus1.setImageResource(R.mipmap.ic_bind_error);
                configItem.indicatorStep1.setVisibility(View.INVISIBLE);
                if (configType == 1){
                    // Remembering an AP-only failure makes later check-reason taps reopen the AP
                    // dialog instead of a network dialog.
                    onlyApFailed = true;
                    showApNetworkFailed(configItem);
                }else {
                    showNetworkFailedReason(null,configItem.index,configItem);
                }
                break;
        }
    }

    /**
     * A pingStatus of 0 means success: step two is marked done and step three is activated with
     * its countdown. Otherwise step two shows an error only when the ping lost every packet
     * ("100%") or checkNet is false. Any other nonzero status leaves step two's indicator running,
     * and no dialog is opened in either case.
     */
    public void onStep2(int pingStatus, PingResult pingResult, boolean checkNet) {

        if (pingStatus == 0) {
            configItem.ivStepStatus2.setVisibility(View.VISIBLE);
            configItem.ivStepStatus2.setImageResource(R.mipmap.ic_bind_right);
            configItem.indicatorStep2.setVisibility(View.INVISIBLE);
            configItem.tvStep2.setText(context.getResources().getString(R.string.bind_step11_success));
            configItem.tvConfigLine2.setVisibility(View.VISIBLE);
            configItem.indicatorStep3.setVisibility(View.VISIBLE);
            configItem.ivStepStatus3.setVisibility(View.INVISIBLE);
            configItem.tvStep3.setTextColor(context.getResources().getColor(R.color.black));
            configItem.tvStep3Countdown.setVisibility(View.VISIBLE);
        } else if ("100%".equalsIgnoreCase(pingResult.loss) || !checkNet) {//  网络错误状态
            configItem.ivStepStatus2.setVisibility(View.VISIBLE);
            configItem.ivStepStatus2.setImageResource(R.mipmap.ic_bind_error);
            configItem.indicatorStep2.setVisibility(View.INVISIBLE);
            configItem.tvStep2.setText(context.getResources().getString(R.string.bind_step11_error));
        }


    }

    /**
     * A value of 1 marks the bind step done and activates step three; any other value marks the
     * bind step failed and opens the generic failure dialog. In both cases the bind countdown is
     * hidden and its connector line is shown.
     */
    public void onStepBind(int stepPushIframe) {

        if (stepPushIframe == 1) {
            configItem.ivStepStatusBind.setVisibility(View.VISIBLE);
            configItem.ivStepStatusBind.setImageResource(R.mipmap.ic_bind_right);
            configItem.indicatorStepBind.setVisibility(View.INVISIBLE);
            configItem.tvStepBind.setText(context.getResources().getString(R.string.bind_step_add));
            configItem.indicatorStep3.setVisibility(View.VISIBLE);
            configItem.ivStepStatus3.setVisibility(View.INVISIBLE);
            configItem.tvStep3.setTextColor(context.getResources().getColor(R.color.black));
            configItem.tvStep3Countdown.setVisibility(View.VISIBLE);
        } else {
            configItem.ivStepStatusBind.setVisibility(View.VISIBLE);
            configItem.ivStepStatusBind.setImageResource(R.mipmap.ic_bind_error);
            configItem.indicatorStepBind.setVisibility(View.INVISIBLE);
            configItem.tvStepBind.setText(context.getResources().getString(R.string.bind_step_add_fail));
            showNetworkFailedReason(null,configItem.index,configItem);
        }
        configItem.tvStepBindCountdown.setVisibility(View.GONE);
        configItem.tvConfigLineBind.setVisibility(View.VISIBLE);

    }

    /**
     * A non-null payload counts as success: step three is marked done, the failed panel is hidden,
     * and showDevice resolves the device from the payload's pid. Null marks step three failed and
     * stores the last MAC on the row. It then opens the BLE diagnostic dialog when network logs
     * were collected, or the generic failure dialog otherwise.
     */
    public void onStep3(String configBean) {
        if (configBean != null) {
            configItem.ivStepStatus3.setVisibility(View.VISIBLE);
            configItem.ivStepStatus3.setImageResource(R.mipmap.ic_bind_right);
            configItem.indicatorStep3.setVisibility(View.INVISIBLE);
            configItem.tvStep3.setText(R.string.bind_step2_success);
            configItem.tvStep3Countdown.setVisibility(View.GONE);
            configItem.llConfigFailed.setVisibility(View.GONE);
            showDevice(configBean);
        } else {
            configItem.ivStepStatus3.setVisibility(View.VISIBLE);
            configItem.ivStepStatus3.setImageResource(R.mipmap.ic_bind_error);
            configItem.indicatorStep3.setVisibility(View.INVISIBLE);
            configItem.tvStep3.setText(R.string.bind_step2_error);
            configItem.tvStep3Countdown.setVisibility(View.GONE);
            // Re-applies the stored MAC so this row keeps it; when no MAC was ever reported, onMac
            // does nothing.
            onMac(mac);
            if (!GlobalDataCache.bleNetworkLogs.isEmpty()) {
                showNetworkFailed(configItem);
            }else {
                showNetworkFailedReason(null,configItem.index,configItem);
            }

        }
    }

    private String mac;

    /**
     * Upper-cases the MAC, remembers it, and copies it onto the current row, found by its index in
     * itemList. A null argument is ignored and the previous value is kept.
     */
    public void onMac(String mac) {
        if (mac != null) {
            this.mac = mac.toUpperCase();
            itemList.get(configItem.index).mac = this.mac;
        }
    }

    /**
     * Only the generic failure dialog is dismissed here; the AP and network-failure dialogs are
     * left as they are.
     */
    public void hideDialog() {
        if (failedDialog != null && failedDialog.isShowing()) {
            failedDialog.dismiss();
        }
    }

    /**
     * Marks the bind step failed unless its status icon is already visible, so an earlier result
     * mark is kept. It then marks step three failed and opens the network dialog with failure type
     * 2 and no message. Finally it sets isPwdWrong so that check-reason taps reopen that same
     * dialog.
     */
    public void showPwdWrong() {

        if (configItem.ivStepStatusBind.getVisibility() != View.VISIBLE){
            configItem.ivStepStatusBind.setVisibility(View.VISIBLE);
            configItem.ivStepStatusBind.setImageResource(R.mipmap.ic_bind_error);
            configItem.indicatorStepBind.setVisibility(View.INVISIBLE);
            configItem.tvStepBind.setText(context.getResources().getString(R.string.bind_step_add_fail));
            configItem.tvStepBindCountdown.setVisibility(View.GONE);
            configItem.tvConfigLineBind.setVisibility(View.VISIBLE);
        }


        configItem.ivStepStatus3.setVisibility(View.VISIBLE);
        configItem.ivStepStatus3.setImageResource(R.mipmap.ic_bind_error);
        configItem.indicatorStep3.setVisibility(View.INVISIBLE);
        configItem.tvStep3.setText(R.string.bind_step2_error);
        configItem.tvStep3Countdown.setVisibility(View.GONE);
        onMac(mac);
        showNetworkFailedDialog(configItem,2,null);
        isPwdWrong = true;

    }

    /**
     * These flags are set by showPwdWrong and by onStep1 and are read by ViewClick to choose the
     * dialog to reopen. They are shared by every row, not just the one that set them.
     */
    private boolean isPwdWrong = false;
    private boolean onlyApFailed;

    /**
     * Builds a non-cancelable network-failure dialog with the given failure type and message, plus
     * the selected SSID and password, and returns early when one is already showing. Every button
     * dismisses it and reveals the row's failed panel, so the user can reopen the reason.
     */
    public void showNetworkFailedDialog(ConfigItem configItem, int failedType,String errorDesc) {
        if (networkFailedDialog != null && networkFailedDialog.isShowing()) {
            return;
        }
        networkFailedDialog = new NetworkFailedDialog.Builder(context).setFailedType(failedType).setTitle("设备联网失败").setMessage(errorDesc)
                .setSsid(DataCache.SELECT_SSID)
                .setPwd(DataCache.SELECT_PWD)
                .setPositiveButton(context.getResources().getString(R.string.bind_retry_config), (dialog, which) -> {
                    // The retry button dismisses the dialog and retries only if a click listener
                    // is set.
                    dialog.dismiss();
                    configItem.llConfigFailed.setVisibility(View.VISIBLE);
                    if (clickListener != null) {
                        clickListener.onItemClick(null, 0);
                    }
                }).setNegativeButton(context.getResources().getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                    configItem.llConfigFailed.setVisibility(View.VISIBLE);
                })


                .setFoundPwdListener((dialog, which) -> {
                    FragmentActivity activity = (FragmentActivity) context;
                    if (activity != null) {
                        new FoundWiFiPwdDialog().show(activity.getSupportFragmentManager(),
                                "FoundWiFiPwdDialog");
                    }
                    dialog.dismiss();
                    configItem.llConfigFailed.setVisibility(View.VISIBLE);

                }).setCustomerListener((dialog, which)->{
                    // Hands the last reported MAC, which is null if none arrived, to the
                    // presenter's customer-service jump.
                    SuporPresenter.getInstance()
                            .jumpAppCustomerService(mac,3);
                    dialog.dismiss();
                    configItem.llConfigFailed.setVisibility(View.VISIBLE);

                }).create();
        // Not cancelable, so the user must press a button, and pressing one is what brings back
        // the failed panel.
        networkFailedDialog.setCancelable(false);
        networkFailedDialog.show();
    }
    /**
     * Picks the failure type and message from the BLE diagnostic codes in
     * GlobalDataCache.bleNetworkMaps. Without signal, a key 1 entry (even an empty list) or a
     * non-empty key 3 list gives type 1 with the router message; anything else gives type 0 with
     * the home-network message. For example, a map holding only key 3 with one element gives type
     * 1, while a map with key 7 present gives type 0 whatever key 3 holds.
     */
    private void showNetworkFailed(ConfigItem configItem) {
        // 4~13 中有记录即视为有信号
        boolean isSignal = false;
        for (int i = 4; i <= 13; i++) {
            List<Integer> list = GlobalDataCache.bleNetworkMaps.get(i);
            if (list != null) {
                isSignal = true;
                break;
            }
        }

        if (!isSignal) {//  没有信号
            List<Integer> networkMapList = GlobalDataCache.bleNetworkMaps.get(1);
            List<Integer> errorList = GlobalDataCache.bleNetworkMaps.get(3);

            if (networkMapList != null || ((errorList != null) && (errorList.size() > 0))) {//有错误标志
                showNetworkFailedDialog(configItem,1,"连接路由器失败，请检查路由器。如果您尝试后仍然无法解决问题，可以联系我们的客服寻求帮助");
            }else {
                showNetworkFailedDialog(configItem,0,"路由器连接网络失败，请检查家庭网络是否正常或选择重新联网");
            }

        }else {
            showNetworkFailedDialog(configItem,0,"路由器连接网络失败，请检查家庭网络是否正常或选择重新联网");
        }
    }

    /**
     * Shows the AP dialog fragment unless one is already showing. Its hide callback is what brings
     * back the row's failed panel on this path.
     */
    private void showApNetworkFailed(ConfigItem configItem) {
        if (apDialog != null && apDialog.isShowing()) {
            return;
        }
        apDialog = ApNetworkDialog.newInstance();
        apDialog.setOnDialogShowHideListener(isShow-> {
            if (!isShow){
                configItem.llConfigFailed.setVisibility(View.VISIBLE);
            }
        });
        FragmentActivity activity = (FragmentActivity) context;
        if (activity != null) {
            apDialog.show(activity.getSupportFragmentManager(), "ApNetworkDialog");
        }
    }


    /**
     * Generic non-cancelable failure dialog. Its retry passes the triggering view and row index to
     * the click listener; the step callbacks pass a null view. Unlike showNetworkFailedDialog, it
     * has no customer-service action.
     */
    private void showNetworkFailedReason(View view, int index,ConfigItem configItem) {
        if (failedDialog != null && failedDialog.isShowing()) {
            return;
        }

        ConfigFailedDialog.Builder builder = new ConfigFailedDialog.Builder(context);
        builder.setSsid(DataCache.SELECT_SSID);
        builder.setPwd(DataCache.SELECT_PWD);
        builder.setPositiveButton(context.getResources().getString(R.string.bind_retry_config), (dialog, which) -> {
            dialog.dismiss();
            configItem.llConfigFailed.setVisibility(View.VISIBLE);
            if (clickListener != null) {
                clickListener.onItemClick(view,index);
            }
        })
                .setNegativeButton(context.getResources().getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                    configItem.llConfigFailed.setVisibility(View.VISIBLE);
                });



        builder.setFoundPwdListener((dialog, which) -> {
            FragmentActivity activity = (FragmentActivity) context;
            if (activity != null) {
                new FoundWiFiPwdDialog().show(activity.getSupportFragmentManager(),
                        "FoundWiFiPwdDialog");
            }
            dialog.dismiss();
            configItem.llConfigFailed.setVisibility(View.VISIBLE);

        });
        failedDialog = builder.create();
        failedDialog.setCancelable(false);
        failedDialog.show();
    }

    /**
     * Per-row click handler bound to its own row and index; only the check-reason view is handled.
     */
    public class ViewClick implements View.OnClickListener {
        private final int index;
        private final ConfigItem configItem;


        public ViewClick(int index, ConfigItem configItem) {
            this.index = index;
            this.configItem = configItem;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_check_reason) {
                // Hides the failed panel while a dialog is open; each dialog's buttons or hide
                // callback bring it back.
                configItem.llConfigFailed.setVisibility(View.GONE);
                // Order of checks: an AP failure comes first. Then, when BLE logs exist, either
                // the password-wrong dialog or the BLE diagnostic dialog is shown. Otherwise the
                // generic dialog opens with this view and index.
                if (onlyApFailed) {
                    showApNetworkFailed(configItem);
                }else if (!GlobalDataCache.bleNetworkLogs.isEmpty()) {
                    if (isPwdWrong){
                        showNetworkFailedDialog(configItem,2,null);
                    } else {
                        showNetworkFailed(configItem);
                    }
                } else {
                    showNetworkFailedReason(v,index,configItem);
                }
            }
        }
    }

}
