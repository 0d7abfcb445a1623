/*
 * Hosts a web page inside a container view through WebKitHelper, loading the URL passed under the
 * URL_PATH extra. initView creates the helper and loads the page. The lifecycle callbacks then
 * forward activity results, back presses, resume and pause states, and destruction to that same
 * helper instance.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.AndroidViewModel;

import com.dalrerel.aiot.common.base.BaseMVVMEnhanceActivity;
import com.dalrerel.aiot.common.databinding.ActivityCommunityWebBinding;
import com.dalrerel.aiot.common.ui.view.webkit.WebKitHelper;
import com.dalrerel.aiot.common.utils.FullscreenInputWorkaround;

public class CommunityWebActivity extends BaseMVVMEnhanceActivity<AndroidViewModel, ActivityCommunityWebBinding> {
    public static final String URL_PATH = "URL_PATH";
    private WebKitHelper webKitHelper;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // The input workaround is attached to the root view with a listener that ignores keyboard
        // show and hide events.
        FullscreenInputWorkaround.assistActivity(this, bindingView.getRoot(), new FullscreenInputWorkaround.InputShowListener() {
            @Override
            public void inputShow(boolean showInput) {
            }
        });
        if (getIntent() != null) {
            // If the extra is absent, url stays null and that null is passed to loadUrl.
            url = getIntent().getStringExtra(URL_PATH);
        }
        webKitHelper = new WebKitHelper();
        webKitHelper.embedWebKit(this, bindingView.flContainer);
        webKitHelper.loadUrl(url);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webKitHelper != null)
            webKitHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when the helper has history to go back through. Other
        // keys, and back with no history, go to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || !webKitHelper.canGoBack()) {
            return super.onKeyDown(keyCode, event);
        }
        webKitHelper.goBack();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page is sent state 0 on resume and state 1 on pause.
        if (webKitHelper != null)
            webKitHelper.sendPageStateToWeb(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webKitHelper != null)
            webKitHelper.sendPageStateToWeb(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webKitHelper != null)
            webKitHelper.destoryKit();
    }
}
