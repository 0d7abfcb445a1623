/*
 * Lists the privacy, service, children, SDK and one-key-login entries and routes each tap. One-key
 * login opens OneKeyLoginActivity, and the others open a notice page in WebToPDFDownloadActivity
 * with history shown. The logoff card opens LogoffAccountActivity. The llBtn area is hidden when
 * no user is logged in, and also when "success" arrives on the tag_logout bus. That listener is
 * registered in initData and unregistered by class in onDestroy.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.baseconfig.base.RxBus3;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.ui.activity.WebToPDFDownloadActivity;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityPrivacySafeServiceBinding;

/**
 * 隐私与安全
 */
public class PrivacySafeServiceActivity extends BaseMVVMActivity<SettingViewModel, ActivityPrivacySafeServiceBinding> implements View.OnClickListener {

    private static final int TYPE = 1;

    @Override
    protected int resourceId() {
        return R.layout.activity_privacy_safe_service;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.setViewM(this);

        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(v -> finish());

        bindingView.rlPrivacy.setOnClickListener(this);
        bindingView.rlChildren.setOnClickListener(this);
        bindingView.rlService.setOnClickListener(this);
        bindingView.rlOneKeyLogin.setOnClickListener(this);
        bindingView.rlSdkInfo.setOnClickListener(this);
        bindingView.cvLogoff.setOnClickListener(v -> startActivity(new Intent(this, LogoffAccountActivity.class)));

        // Login state is checked only once here; a later logout is caught by the bus listener in
        // initData.
        if (!AppAgent.isLogin()) {
            bindingView.llBtn.setVisibility(View.GONE);
        }


    }

    @Override
    protected void initData() {
        super.initData();

        RxBus3.getInstance().register("tag_logout", s -> {
            // The comparison is made on the literal and ignores case, so a null message is simply
            // ignored.
            if ("success".equalsIgnoreCase(s)) {
                if (bindingView.llBtn.getVisibility() != View.GONE) {
                    bindingView.llBtn.setVisibility(View.GONE);
                }
            }
        }, getClass());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_one_key_login) {
            startActivity(new Intent(this, OneKeyLoginActivity.class));
        } else {
            String privacyUrl;
            // The defaults serve the SDK row: its title is sdk_info and its agreementType falls
            // back to USERPRIVACYAGREE. Any unmatched id therefore opens the SDK list page.
            String title = getString(R.string.sdk_info);
            String agreementType = "USERPRIVACYAGREE";

            if (id == R.id.rl_privacy) {
                title = getString(R.string.privacy);
                privacyUrl = "iot/app/v1/notice/USERPRIVACYAGREE";
                agreementType = "USERPRIVACYAGREE";
            } else if (id == R.id.rl_service) {
                title = getString(R.string.service);
                privacyUrl = "iot/app/v1/notice/USERSERVERAGREE";
                agreementType = "USERSERVERAGREE";
            } else if (id == R.id.rl_children) {
                title = getString(R.string.children);
                privacyUrl = "iot/app/v1/notice/CHILDRENPRIVACY";
                agreementType = "CHILDRENPRIVACY";
            } else {
                privacyUrl = "iot/app/v1/notice/SDKLIST";
            }
            // currentServer 0 selects the first host and any other value the second. The notice
            // path and showHistory=true are appended, and agreementType is passed as its own
            // extra.
            String baseUrl = AppAgent.currentServer == 0 ? "https://iot-app.appmaker.example/" : "https://iot-app.t.appmaker.example/";

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("type", TYPE);
            bundle.putString("url", baseUrl + privacyUrl + "?showHistory=true");
            bundle.putString("agreementType", agreementType);
            bundle.putString("title", title);
            intent.putExtras(bundle);
            intent.setClass(this, WebToPDFDownloadActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering by the class key used in initData stops the logout listener from touching
        // views after destroy.
        RxBus3.getInstance().unregister(getClass());
    }
}
