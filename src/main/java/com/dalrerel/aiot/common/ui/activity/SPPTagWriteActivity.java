package com.dalrerel.aiot.common.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseNfcActivity;
import com.dalrerel.aiot.common.helper.NFCHelper;
import com.dalrerel.aiot.common.utils.NFCPopUtils;
import com.dalrerel.nfc.lib.common.BuildHelper;

/**
 * 写入设备 NFC 标签的 WiFi 信息 (H5 sendWriteWiFiInfoToTag): the "data" extra is the page's JSON
 * with the device uid and the WiFi ssid and pwd. A bottom popup asks the user to touch the
 * device's tag; the WiFi data is written to it and the result reported back to the page
 * (reportNFCWriteStatus 1 or 0). Cancelling reports 0 and closes the page.
 */
public class SPPTagWriteActivity extends BaseNfcActivity {
    private String uid;
    private String ssid;
    private String pwd;
    private boolean written;

    @Override
    protected int resourceId() {
        return R.layout.activity_nfc;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        String data = getIntent() == null ? null : getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            JSONObject jo = JSONObject.parseObject(data);
            uid = jo.getString("uid");
            ssid = jo.getString("ssid");
            pwd = jo.getString("pwd");
        }
        // Reached as well when data is missing or has no ssid. The page still gets status 0, and
        // no popup is shown.
        if (TextUtils.isEmpty(ssid)) {
            SuporPresenter.getInstance().reportNFCWriteStatus(0);
            finish();
            return;
        }
        NFCPopUtils.getInstance().initNFCPop(this);
        NFCPopUtils.getInstance().setOnCancelClickListener(() -> {
            SuporPresenter.getInstance().reportNFCWriteStatus(0);
            finish();
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back after dialogs and other windows. These checks keep the popup from
        // showing again after a write, while finishing, or twice.
        if (hasFocus && !written && !isFinishing() && !NFCPopUtils.getInstance().isNFCPopShow()) {
            NFCPopUtils.getInstance().showNFCPop(this, getWindow().getDecorView());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tags are taken only while the popup asks for one.
        if (written || !NFCPopUtils.getInstance().isNFCPopShow()) {
            return;
        }
        // ssid is non-empty here, because initData finishes otherwise. Null pwd and uid are
        // written as empty strings.
        byte[] bytes = BuildHelper.buildWiFiData(ssid, pwd == null ? "" : pwd, uid == null ? "" : uid);
        if (NFCHelper.getInstance().writeNfcA(intent, bytes)) {
            // Set first, so tag intents arriving in the 2.6 s before finish are ignored.
            written = true;
            SuporPresenter.getInstance().reportNFCWriteStatus(1);
            NFCPopUtils.getInstance().touchSuccess();
            // Leaves 2.6 s to show the popup's success state before the page closes.
            getWindow().getDecorView().postDelayed(this::finish, 2600);
        } else {
            Logc.e(TAG, "tag write failed");
            // The popup stays open, so the user can touch the tag again.
            ToastUtils.getInstance().showCustomToast(getString(R.string.nfc_touch_failure_tip));
        }
    }

    @Override
    protected void onDestroy() {
        // The popup is a singleton. Clearing the listener releases this activity and stops a late
        // cancel from reporting.
        NFCPopUtils.getInstance().setOnCancelClickListener(null);
        NFCPopUtils.getInstance().dismissNFCPop();
        super.onDestroy();
    }
}
