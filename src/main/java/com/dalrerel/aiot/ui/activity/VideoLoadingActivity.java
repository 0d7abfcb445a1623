/*
 * Landing page that shows a loading layout. New intents are passed to process, and back finishes
 * the activity with no exit animation.
 */
package com.dalrerel.aiot.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dalrerel.aiot.R;
import com.dalrerel.aiot.base.BaseConfigActivity;

/**
 * 落地页-转圈
 */

public class VideoLoadingActivity extends BaseConfigActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_loading);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        process(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Zero animation resources after finish make the screen close without a transition.
        overridePendingTransition(0, 0);
    }

    private void process(Intent intent) {

    }


    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }
}
