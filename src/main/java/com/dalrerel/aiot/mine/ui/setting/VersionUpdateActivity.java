/*
 * Shows the installed version name and two rows. The function-introduction row opens its own
 * screen. The version-update row opens the app-market page for the app's package. The screen also
 * observes the view model's latest-result LiveData: a Success carrying false opens the market,
 * true shows a no-update toast, and an Error shows a toast with its message.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.content.Intent;
import android.view.View;

import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.utils.MarketUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityVersionUpdateBinding;

public class VersionUpdateActivity extends BaseMVVMActivity<VersionUpdateViewModel, ActivityVersionUpdateBinding> implements View.OnClickListener {

    @Override
    protected int resourceId() {
        return R.layout.activity_version_update;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.setViewM(this);
        // The label is the version-prefix string followed by the version name read through the
        // application instance.
        bindingView.tvVersion.setText(getString(R.string.version_prefix) + SystemUtils.getVerName(SuporApplication.getInstance()));
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(v -> finish());
        // Both rows share the activity's onClick. That method tells them apart by view id.
        bindingView.rlFunctionIntroduction.setOnClickListener(this);
        bindingView.rlVersionUpdate.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The observer is tied to this activity's lifecycle. Results arrive only while the screen
        // is started and stop when it is destroyed.
        viewModel.getLatestResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                //跳转到应用市场
                boolean isLatestVersion = (boolean) ((Result.Success<?>) result).getData();
                if (!isLatestVersion) {
                    MarketUtils.getTools().startMarket(this, "com.dalrerel.aiot");
                } else {
                    ToastUtils.getInstance().showCustomToast(getString(R.string.no_version_update));
                }
            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("获取版本更新信息失败: " + ((Result.Error<?>) result).getErrorMsg());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two rows fall through without any action.
        int vId = v.getId();
        if (vId == R.id.rl_function_introduction) {
            startActivity(new Intent(this, FunctionIntroductionActivity.class));
        } else if (vId == R.id.rl_version_update) {
            //跳转到应用市场
            MarketUtils.getTools().startMarket(VersionUpdateActivity.this, "com.dalrerel.aiot");
        }
    }
}
