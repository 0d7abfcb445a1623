/*
 * Shows the tutorial step before the skin-analysis camera and collects privacy consent. When the
 * "auth" extra is true, the consent row stays hidden and the start button only closes the screen.
 * Otherwise, a highlighted clickable part of the consent text opens PrivacyAuthorizationDialog,
 * and start requires the checkbox. Start then stores "skinAnalysisOpen" and opens the camera
 * route. The stored flag pre-ticks the checkbox on later visits.
 */
package com.dalrerel.aiot.home.ui.skin;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivitySkinAnalysisTutorialBinding;
import com.dalrerel.aiot.home.utils.DoubleClickUtils;
import com.dalrerel.aiot.home.view.PrivacyAuthorizationDialog;

public class SkinAnalysisTutorialActivity extends BaseMVVMActivity<BaseViewModel, ActivitySkinAnalysisTutorialBinding> {
    /**
     * Set by the link span and checked, then reset, by the text view's click listener, so tapping
     * the link does not also tick the checkbox.
     */
    private boolean mClickHandled = false;
    /**
     * Read from the intent once in initView; decides both whether the consent row shows and what
     * start does.
     */
    private boolean auth = false;

    @Override
    protected int resourceId() {
        return R.layout.activity_skin_analysis_tutorial;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.ivBack.setOnClickListener(view -> finish());
        if (getIntent() != null) {
            auth = getIntent().getBooleanExtra("auth", false);
        }
        if (!auth) {
            bindingView.llPrivacy.setVisibility(View.VISIBLE);
            // The range used below assumes this layout text contains the marker followed by at
            // least 8 more characters.
            String content = bindingView.tvAgreeTips.getText().toString();
            SpannableString spannable = new SpannableString(content);
            // the privacy link spans 8 characters starting at "个人"
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#16BF86")), content.indexOf("个人"), content.indexOf("个人") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Set before the debounce check, so a debounced tap still suppresses the
                    // checkbox tick.
                    mClickHandled = true;
                    if (DoubleClickUtils.isFastDoubleClick()) return;
                    PrivacyAuthorizationDialog.newInstance().show(getSupportFragmentManager(), "PrivacyAuthorizationDialog");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Removes the default underline; the colour comes from the
                    // ForegroundColorSpan.
                    ds.setUnderlineText(false);
                }
            };
            // Uses the same range as the colour span, so the green text and the tappable area
            // match.
            spannable.setSpan(clickableSpan, content.indexOf("个人"), content.indexOf("个人") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Stops the link from showing a highlight background while it is pressed.
            bindingView.tvAgreeTips.setHighlightColor(Color.TRANSPARENT);
            bindingView.tvAgreeTips.setText(spannable);
            // Without LinkMovementMethod the ClickableSpan would never get taps.
            bindingView.tvAgreeTips.setMovementMethod(LinkMovementMethod.getInstance());
            // A tap anywhere else in the text ticks the checkbox; it never unticks it.
            bindingView.tvAgreeTips.setOnClickListener(view -> {
                if (mClickHandled) {
                    mClickHandled = false;
                    return;
                } else {
                    bindingView.cbAgree.setChecked(true);
                }
            });
        }
        bindingView.tvStartAnalysis.setOnClickListener(view -> {
            if (auth) {
                finish();
            } else {
                // Stops with a tip and returns, so "tutorialUseFirst" below is not cleared until
                // consent is given.
                if (!bindingView.cbAgree.isChecked()) {
                    bindingView.slPrivacyTips.setVisibility(View.VISIBLE);
                    return;
                }
                BaseSharedPreferences.setBoolean(this, "skinAnalysisOpen", true);
                ARouter.getInstance().build("/ft_home/SkinAnalysisCameraActivity").navigation(this);
                new android.os.Handler().postDelayed(this::finish, 500);
            }
            BaseSharedPreferences.setBoolean(AppAgent.getApp(), "tutorialUseFirst", false);
        });
        // A user who consented earlier starts with the box already ticked.
        if (BaseSharedPreferences.getBoolean(this, "skinAnalysisOpen", false)) {
            bindingView.cbAgree.setChecked(true);
        }
        // Only hides the tip on ticking; unticking does not show it again.
        bindingView.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                bindingView.slPrivacyTips.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
