/*
 * Guides the user through adding a device by touching it with the phone's NFC. Setup reads the
 * product model and the Wi-Fi extras, prepares the NFC popup, and adapts the margins to small
 * screens. Once the user is logged in, the next-step button shows that popup. Tags reaching
 * onNewIntent are read only while the popup is shown: a record with a product ID closes the screen
 * with result 260, a record without one shows a toast, and a failed read logs an analytics event
 * and shows a failure dialog. Cancelling returns result 10, and result 1 from request 258 is
 * passed on.
 */
package com.dalrerel.aiot.home.ui.device;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.DialogUtils;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.common.analysis.AnalysisTool;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseNfcActivity;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.entity.RecordBean;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.NFCHelper;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.R2;
import com.dalrerel.aiot.home.utils.PopUtils;

import java.util.HashMap;

/**
 * 描述：添加设备页面
 */
public class AddNFCDeviceActivity extends BaseNfcActivity {

    @BindView(R2.id.toolbar)
    protected CustomTitleBar toolbar;
    @BindView(R2.id.tv_step1)
    TextView tvStep1;
    @BindView(R2.id.ll_root)
    View llRoot;
    @BindView(R2.id.ll_gif)
    LinearLayout llGif;
    @BindView(R2.id.ll_nfc_tip)
    LinearLayout llNfcTip;
    @BindView(R2.id.tv_nfc_touch_tip)
    TextView tvNfcTouchTip;
    @BindView(R2.id.iv_nfc_area)
    ImageView ivNfcArea;

    /**
     * Product model passed in as the serializable extra "productModel"; the screen finishes when
     * an intent is present but lacks it.
     */
    private ProductType.ProductModel productModel;
    /**
     * Wi-Fi details read from the intent extras; ssid is also reported in the failure analytics.
     */
    String ssid = null;
    String bssid = null;
    String pass = null;
    /**
     * Last record read from a tag, or null after a failed read.
     */
    private RecordBean recordBean;
    /**
     * Created on the first failure and reused afterwards, so repeated failures never stack
     * dialogs.
     */
    private AppBasicDialog failureDialog;

    @Override
    protected int resourceId() {
        return R.layout.activity_add_nfc_device;
    }


    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            productModel = (ProductType.ProductModel) intent.getSerializableExtra("productModel");
            if (productModel == null) {
                Logc.d(TAG, "iotDevice is null");
                finish();
            }
        }
        PopUtils.getInstance().initNFCPop(this);
        // Asks for login right away; onViewClicked checks again before the NFC popup can open.
        if (!AppAgent.isLogin()) {
            SuporPresenter.getInstance().getCmccHelper().displayLogin(false);
        }
        processNFC();
    }

    @Override
    public void initView() {
        super.initView();

        toolbar.setIvLeftOnClickListener(v -> {
            finish();
        });

        toolbar.setTvLeftOnClickListener(v -> {
            finish();
        });
        LinearLayout.LayoutParams gifLp = (LinearLayout.LayoutParams) llGif.getLayoutParams();
        LinearLayout.LayoutParams tipLp = (LinearLayout.LayoutParams) llNfcTip.getLayoutParams();
        LinearLayout.LayoutParams nfcTouchTipLp = (LinearLayout.LayoutParams) tvNfcTouchTip.getLayoutParams();

        // Small screens get tighter margins; both branches use the same NFC area image.
        if (AppAgent.smallScreen) {
            gifLp.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_8);
            tipLp.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_8);
            nfcTouchTipLp.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_5);
            nfcTouchTipLp.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_10);
            ivNfcArea.setImageResource(R.mipmap.ic_nfc_area);

        } else {
            gifLp.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_19);
            tipLp.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_24);
            nfcTouchTipLp.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_13);
            nfcTouchTipLp.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_20);
            ivNfcArea.setImageResource(R.mipmap.ic_nfc_area);
        }
        // Sets the params back on each view so the new margins take effect.
        llGif.setLayoutParams(gifLp);
        llNfcTip.setLayoutParams(tipLp);
        tvNfcTouchTip.setLayoutParams(nfcTouchTipLp);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ssid = bundle.getString("ssid");
            bssid = bundle.getString("bssid");
            pass = bundle.getString("pass");
            Logc.i("NFC ssid= " + ssid + ", bssid= " + bssid);
        }

        String tip = getString(R.string.bind_nfc_guide_step);

        SpannableString spannableString = new SpannableString(tip);
        // Colors each marker phrase together with one character before it and one after it. The
        // first phrase has three characters, so its span runs from firstIndex - 1 to firstIndex +
        // 4, and the second has seven, so its span runs from secondIndex - 1 to secondIndex + 8.
        // Both phrases must occur in the string resource, and not at index 0, or a span start
        // falls below zero.
        int firstIndex = tip.indexOf("碰一碰");
        int secondIndex = tip.indexOf("碰一碰，更多菜");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), firstIndex - 1, firstIndex + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), secondIndex - 1, secondIndex + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvStep1.setText(spannableString);

        // Listens on the tag_login channel; a value of cancel, matched without regard to case,
        // brings a toast asking the user to log in first.
        RxBus3.getInstance().register("tag_login", value -> {
            if ("cancel".equalsIgnoreCase(value)) {
                ToastUtils.getInstance().showCustomToast("请先登录");
            }
        }, this.getClass());

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tags that arrive while the NFC popup is hidden are ignored.
        if (!PopUtils.getInstance().isNFCPopShow()) {
            return;
        }

        RecordBean r = NFCHelper.getInstance().processIntent(intent);
        recordBean = r;
        if (r != null) {
            // A record without a product ID leaves the popup open, so the user can touch the
            // device again.
            if (r.getProductId() == null) {
                ToastUtils.getInstance().showCustomToast("未获取到产品ID");
                Logc.e("onNewIntent: can't read productId");
                return;
            }
            PopUtils.getInstance().dismissNFCPop();
            jumpToNextActivity();
        } else {
            Logc.e(TAG, "record read failed");
            // Reports failure reason "1003" before showing the dialog.
            this.analysisBindFailure("1003");
            this.showNFCFailureDialog();
        }

    }

    private void showNFCFailureDialog() {
        PopUtils.getInstance().dismissNFCPop();
        // A dialog already on screen is left alone; a hidden one is shown again.
        if (failureDialog != null) {
            if (failureDialog.isShowing()) return;
            failureDialog.show();
            return;
        }
        failureDialog = DialogUtils.simpleShowDialog(this, R.string.nfc_touch_failure, R.string.nfc_touch_failure_tip, R.string.sure);
        // The dialog cannot be cancelled, so the user must close it with its button.
        failureDialog.setCancelable(false);
        failureDialog.show();

    }

    @OnClick({R2.id.btn_next_step, R2.id.btn_cancel})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next_step) {
            // Without a login the popup stays closed, and the login prompt appears instead.
            if (!AppAgent.isLogin()) {
                SuporPresenter.getInstance().getCmccHelper().displayLogin(false);
                return;
            }
            PopUtils.getInstance().showNFCPop(this, llRoot);
        } else if (view.getId() == R.id.btn_cancel) {
            // Returns result code 10 with no data.
            setResult(10, null);
            finish();
        }
    }


    private void jumpToNextActivity() {
        // Hands back result 260 with no data; the record read from the tag is not put into the
        // result.
        setResult(260, null);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void analysisBindFailure(String step) {
        HashMap<String, String> props = new HashMap<>();
        props.put("bind_type", "NFC");
        // GlobalDataCache.userInfo must be set, since getBossUserId is called on it directly.
        props.put("user_id", GlobalDataCache.userInfo.getBossUserId());
        props.put("wifi_name", ssid);
        // The step is fixed at "1000", and the argument goes into failure_reason.
        props.put("bind_step", "1000");
        props.put("failure_reason", step);
        AnalysisTool.bindFailureEvent(props, true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 258 with result 1 is relayed, and this screen closes with that same result.
        if (258 == requestCode && resultCode == 1) {
            setResult(1, null);
            finish();
        }
    }
}
