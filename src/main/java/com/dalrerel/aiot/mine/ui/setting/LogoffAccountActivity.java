/*
 * Entry screen for account deletion: the toolbar icon closes it, and the apply button opens
 * LogoffAccountConfirmActivity. It uses NoViewModel and loads no data of its own.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.content.Intent;

import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityLogoffAccountBinding;

public class LogoffAccountActivity
        extends BaseMVVMActivity<NoViewModel, ActivityLogoffAccountBinding> {
    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());
        // This screen is not finished here, so going back from the confirmation screen returns to
        // it.
        bindingView.btnApplyLogoff.setOnClickListener(v -> {
            Intent intent = new Intent(this, LogoffAccountConfirmActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_logoff_account;
    }

}
