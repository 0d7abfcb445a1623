/*
 * Handles NFC intents, both the one that creates the activity and any delivered later to the
 * running instance through onNewIntent. NFCHelper parses each intent into a RecordBean. The bean
 * is cached in GlobalDataCache, both as the object and as JSON, and passed to SuporPresenter to
 * display. Intents that yield no record are logged and ignored.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseNfcActivity;
import com.dalrerel.aiot.common.entity.RecordBean;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.NFCHelper;

public class SuporNFCActivity extends BaseNfcActivity {
    @Override
    protected int resourceId() {
        // Returns 0 because the layout is set directly in onCreate.
        return 0;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc);
        process(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        process(intent);
    }

    private void process(Intent intent) {
        RecordBean recordBean = NFCHelper.getInstance().processIntent(intent);
        if (recordBean == null) {
            Logc.d("record bean is null");
            return;
        }
        // Each new record overwrites both cached forms, so the cache holds only the latest tag.
        GlobalDataCache.NFC_PARAMS = GsonUtil.getInstance().toJson(recordBean);
        GlobalDataCache.recordBean = recordBean;
        SuporPresenter.getInstance().startDisplay(this, recordBean);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the activity with no transition.
        overridePendingTransition(0, 0);
    }
}
