/*
 * Shows one onboarding page chosen by the step argument: an image plus either a skip link or, on
 * the final step, a start button. newInstance stores the step, onAttach keeps the host
 * SplashActivity, initEvent places the skip link and routes both clicks to onViewClicked, and
 * onViewCreated picks the image and visibility. Either click ends the activity without a
 * transition.
 */
package com.dalrerel.aiot.ui.privacy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.SystemUtils;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.databinding.FragmentSplashBinding;

public class SplashFragment extends BaseMVVMFragment<NoViewModel, FragmentSplashBinding> {
    @Override
    public int setContent() {
        return R.layout.fragment_splash;
    }
    
    /**
     * Set in onAttach; the cast throws ClassCastException if any other activity hosts this
     * fragment.
     */
    SplashActivity activity;
    
    public static SplashFragment newInstance(int step) {
        Bundle args = new Bundle();
        args.putInt("step", step);
        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bindingView.tvSkip.getLayoutParams();
        int defaultStatusHeight = SystemUtils.getDefaultStatusHeight(getContext());
        // The top margin is the status bar height plus dp_3, placing the skip link just below the
        // status bar; the other margins are zeroed.
        layoutParams.setMargins(0, defaultStatusHeight + getResources().getDimensionPixelSize(R.dimen.dp_3), 0, 0);
        bindingView.tvSkip.setLayoutParams(layoutParams);
        bindingView.tvSkip.setOnClickListener(this::onViewClicked);
        bindingView.btnStart.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            int step = arguments.getInt("step");
            // Steps 1 to 3 show skip and hide start, and step 4 swaps them; any other value only
            // sets the first image and leaves visibility as the layout declares it.
            switch (step) {
                case 1:
                    bindingView.ivPage.setImageResource(R.drawable.page01);
                    bindingView.tvSkip.setVisibility(View.VISIBLE);
                    bindingView.btnStart.setVisibility(View.GONE);
                    break;
                case 2:
                    bindingView.ivPage.setImageResource(R.drawable.page02);
                    bindingView.tvSkip.setVisibility(View.VISIBLE);
                    bindingView.btnStart.setVisibility(View.GONE);
                    break;
                case 3:
                    bindingView.ivPage.setImageResource(R.drawable.page03);
                    bindingView.tvSkip.setVisibility(View.VISIBLE);
                    bindingView.btnStart.setVisibility(View.GONE);
                    break;
                case 4:
                    bindingView.ivPage.setImageResource(R.drawable.page04);
                    bindingView.tvSkip.setVisibility(View.GONE);
                    bindingView.btnStart.setVisibility(View.VISIBLE);
                    break;
                default:
                    bindingView.ivPage.setImageResource(R.drawable.page01);
                    break;
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (SplashActivity) getActivity();
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_start:
            case R.id.tv_skip:
                // Both buttons end the same way: firstOpenApp is stored as 0 and the activity
                // returns result 1, unlike the 0 that SplashActivity sets on back.
                BaseSharedPreferences.setInt(SuporApplication.getInstance(), "firstOpenApp", 0);
                activity.setResult(1);
                activity.finish();
                // Zero for both animations closes the activity with no transition.
                activity.overridePendingTransition(0, 0);
                break;
            default:
                break;
        }
    }
}
