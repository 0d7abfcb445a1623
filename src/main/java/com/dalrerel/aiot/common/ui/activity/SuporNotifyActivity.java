/*
 * Each intent that reaches this page, at creation or as a new intent, is parsed into the shared
 * GlobalDataCache before SuporPresenter.startDisplay is called. The page closes with no
 * transition.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.android.baseconfig.common.utils.GsonUtil;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseNfcActivity;
import com.dalrerel.aiot.common.entity.CookNotifyInfoBean;
import com.dalrerel.aiot.common.helper.GlobalDataCache;

/**
 * Opened by the cooking-done notification (CookingService): caches the cooking data and hands on to
 * the main screen, which opens the recipe it names.
 */
public class SuporNotifyActivity extends BaseNfcActivity {
    @Override
    protected int resourceId() {
        // Returns 0 for the base layout hook; onCreate sets the content view itself right after
        // super.onCreate.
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
        // A launch delivered to the running instance is handled exactly like the first, so a later
        // notification replaces the cached data.
        process(intent);
    }

    private void process(Intent intent) {
        // Overwrites whatever the cache held, so only the most recent notification's data is kept
        // for the main screen to read.
        GlobalDataCache.cookNotifyInfoData = GsonUtil.getInstance().toObject(intent.getStringExtra("cookingNotifyData"), CookNotifyInfoBean.class);
        SuporPresenter.getInstance().startDisplay(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both animations, so no exit transition is played.
        overridePendingTransition(0, 0);
    }
}
