package com.dalrerel.aiot.community.ui.community;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.android.baseconfig.base.BaseAppConfig;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.constact.AppGlobalHost;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.ui.view.webkit.WebKitHelper;
import com.dalrerel.aiot.community.databinding.FragmentCommunityBinding;

/**
 * 社区 tab of the main screen: the community home web page in a WebKitHelper, loaded the first time
 * the tab is shown. Pages opened from it go through CommunityUtils / CommunityWebActivity.
 */
public class CommunityFragment extends BaseMVVMFragment<NoViewModel, FragmentCommunityBinding> {
    private WebKitHelper webKitHelper;

    public static CommunityFragment newInstance(Activity activity) {
        CommunityFragment fragment = new CommunityFragment();
        // The host activity is stored before attaching. initEvent and homeUrl use it.
        fragment.activity = activity;
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Created here and then used by loadData. The null checks in the other callbacks cover
        // calls made before this point.
        webKitHelper = new WebKitHelper();
        webKitHelper.embedWebKit(activity, bindingView.flContainer);
    }

    @Override
    protected void loadData() {
        super.loadData();
        webKitHelper.loadUrl(homeUrl());
    }

    private String homeUrl() {
        // The page gets the status bar height and the app's font scale as query parameters.
        return AppGlobalHost.getCommHost() + "/pages/communityHome/index?globalHeight="
                + SystemUtils.getDefaultStatusHeight(activity) + "&fontScale=" + BaseAppConfig.oldFontScale;
    }

    /**
     * The user has just signed in: the page is loaded again so that it shows the user's community.
     */
    public void userLogin() {
        // A sign-in while the fragment is not added does not reload the page.
        if (webKitHelper != null && isAdded()) {
            webKitHelper.loadUrl(homeUrl());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // File inputs of the page come back here through MainActivity.
        if (webKitHelper != null) {
            webKitHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tab is shown (0) or hidden (1): MainActivity caps hidden tabs at STARTED.
        if (webKitHelper != null) {
            webKitHelper.sendPageStateToWeb(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webKitHelper != null) {
            // Pausing tells the page it is hidden (1).
            webKitHelper.sendPageStateToWeb(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webKitHelper != null) {
            // Releases the web view after the fragment's own destroy.
            webKitHelper.destoryKit();
        }
    }
}
