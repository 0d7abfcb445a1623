/*
 * Shows a fixed privacy settings layout with no logic of its own; the only wiring is that the
 * toolbar's back icon and back text both close the screen.
 */
package com.dalrerel.aiot.mine.ui.setting;

import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityPrivacySetBinding;

public class PrivacySetActivity extends BaseMVVMActivity<NoViewModel, ActivityPrivacySetBinding> {

    @Override
    protected int resourceId() {
        return R.layout.activity_privacy_set;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(v -> finish());
    }
}
