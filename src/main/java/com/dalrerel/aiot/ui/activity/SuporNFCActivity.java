/*
 * Parses an NFC intent into a RecordBean, caches it as JSON in GlobalDataCache.NFC_PARAMS, hands
 * off to SuporMainActivity and finishes. The same process runs on first launch and on each
 * onNewIntent.
 */
package com.dalrerel.aiot.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.SuporMainActivity;
import com.dalrerel.aiot.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseNfcActivity;
import com.dalrerel.aiot.common.entity.RecordBean;
import com.dalrerel.aiot.common.helper.ConfigActivityManager;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.NFCHelper;

/**
 * NFC Activity, for process nfc
 */
public class SuporNFCActivity extends BaseNfcActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nfc);
        process(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A repeat NFC delivery to a running instance is handled exactly like the first one.
        process(intent);
    }

    private void process(Intent intent) {

        // parse nfc data
        RecordBean recordBean = NFCHelper.getInstance().processIntent(intent);
        // A null record is only logged, and processing continues.
        if (recordBean == null) {
            Logc.d("record bean is null");
        }

        // save nfc data to DataCache
        Activity activity = ActivityManager.getActivity(0);
        // A null record is still serialized and cached, so GlobalDataCache.NFC_PARAMS is overwritten
        // even when parsing fails.
        GlobalDataCache.NFC_PARAMS = GsonUtil.getInstance().toJson(recordBean);
        // If SuporMainActivity sits at index 0 of ActivityManager, the parameters are reported
        // directly, and only when ConfigActivityManager counts no activities. Otherwise the main
        // activity is started.
        if (activity instanceof SuporMainActivity) {
            if (ConfigActivityManager.getActivityCount() == 0) {
                SuporPresenter.getInstance().reportNFCParams(GlobalDataCache.NFC_PARAMS);
            }
        } else {
            startActivity(new Intent(SuporNFCActivity.this, SuporMainActivity.class));
        }

        // Finishes in every branch, so this activity never stays on screen.
        finish();
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }
}
