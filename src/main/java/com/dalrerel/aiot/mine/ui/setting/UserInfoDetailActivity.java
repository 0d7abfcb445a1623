/*
 * Shows a settings screen with two rows. The export row opens the export screen when the user is
 * logged in; otherwise it calls the login helper's displayLogin. The other row opens the shared
 * web screen on the personal-information notice page.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.content.Intent;
import android.os.Bundle;

import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.ui.activity.WebActivity;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityUserInfoDetailBinding;

/**
 * 资料详情
 */
public class UserInfoDetailActivity extends BaseMVVMActivity<NoViewModel, ActivityUserInfoDetailBinding> {

    @Override
    protected int resourceId() {
        return R.layout.activity_user_info_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.rlExport.setOnClickListener(v -> {
            // The login state is checked on every tap, not once when the screen is built, so a
            // login made elsewhere takes effect on the next tap without reopening this screen.
            if (AppAgent.isLogin()) {
                Intent intent = new Intent(UserInfoDetailActivity.this, UserInfoDetailExportActivity.class);
                startActivity(intent);
            } else {
                SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
            }
        });
        bindingView.rlUserList.setOnClickListener(v -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The host depends on AppAgent.currentServer: 0 picks the first host and any other
            // value picks the test host. The same notice path is appended in both cases.
            String url = (AppAgent.currentServer == 0 ? "https://iot-app.maker.example/" : "https://iot-app-test.maker.example/") + "iot/app/v1/notice/PERSONALINFORMATION";
            // The target page receives its settings as extras under the keys type, url and title.
            bundle.putInt("type", 1);
            bundle.putString("url", url);
            bundle.putString("title", getString(R.string.privacy_personal_list));
            intent.putExtras(bundle);
            intent.setClass(UserInfoDetailActivity.this, WebActivity.class);
            startActivity(intent);
        });
    }
}
