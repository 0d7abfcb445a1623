/*
 * A configuration screen with no view model whose only behaviour of its own is giving the base
 * activity its layout resource.
 */
package com.dalrerel.aiot.home.ui.device.config;

import com.dalrerel.aiot.common.base.BaseConfigActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivityWifiQuestionBinding;

public class WiFiQuestionActivity extends BaseConfigActivity<NoViewModel, ActivityWifiQuestionBinding> {
    @Override
    protected int resourceId() {
        return R.layout.activity_wifi_question;
    }
}
