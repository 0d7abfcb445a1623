/*
 * Shows the screen reached after AI recipe preferences are generated, with a back button that
 * closes it. Opened without a true hasGenerate extra, the button shows a five-second countdown and
 * the screen closes itself when it runs out; with the extra set to true, the button is hidden and
 * no timer runs.
 */
package com.dalrerel.aiot.home.ui.ai;

import android.view.View;

import com.android.baseconfig.common.utils.RxTimerUtil;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivityAirecipeInterestsGenerateBinding;

public class AIRecipeInterestsGenerateActivity extends BaseMVVMActivity<NoViewModel, ActivityAirecipeInterestsGenerateBinding> {

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());
        bindingView.toolbar.setLeftIcon(R.mipmap.ic_vote_white_back);

        if (getIntent() != null && getIntent().getBooleanExtra("hasGenerate", false)) {
            bindingView.tvBack.setVisibility(View.GONE);
        } else {
            bindingView.tvBack.setOnClickListener(view -> finish());
            // A negative tick is taken as the end of the countdown; until then the label shows the
            // remaining seconds.
            RxTimerUtil.countdown(5, aLong -> {
                if (aLong < 0) {
                    finish();
                } else {
                    String title = "回到设备页" + "(" + aLong + "s)";
                    bindingView.tvBack.setText(title);
                }
            });
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_airecipe_interests_generate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callback no longer updates the view or calls finish after
        // destroy.
        RxTimerUtil.cancelCountdown();
    }
}
