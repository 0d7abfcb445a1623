/*
 * Shows an updated protocol for the user to accept. The two times passed in the intent are saved
 * only when the consent checkbox is checked and the user agrees. Agreeing also clears
 * PrivacyProtocolHelper.UPDATE_PROTOCOL and finishes with RESULT_CANCELED. Cancel opens a bottom
 * popup that repeats the text and checkbox, and its checkbox stays in step with the one on the
 * page. The popup's cancel closes all tracked activities, and back does nothing on this screen.
 * The layout block llUpdate is hidden while the popup is up and shown again when it is dismissed.
 */
package com.dalrerel.aiot.ui.privacy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.OnClick;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.constact.AppGlobalHost;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.ui.activity.WebActivity;
import com.dalrerel.aiot.databinding.ActivityProtocolBinding;
import com.dalrerel.aiot.helper.PrivacyProtocolHelper;

public class ProtocolActivity extends BaseMVVMActivity<NoViewModel, ActivityProtocolBinding> {
    /**
     * Both times are read from the intent extras, default 0, and are stored only in onAgree.
     */
    long userPrivacyTime = 0;
    long userServerTime = 0;

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initData() {
        super.initData();

        init(getIntent());
    }

    private void init(Intent intent) {
        userPrivacyTime = intent.getLongExtra("USER_PRIVACY_TIME", 0);
        userServerTime = intent.getLongExtra("USER_SERVER_TIME", 0);

        bindingView.setViewM(this);
        bindingView.btnCancel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        bindingView.btnNextStep.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // Only restyles the button. btn_next_step still checks the checkbox itself before
        // agreeing.
        bindingView.cbPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bindingView.btnNextStep.setBackgroundResource(isChecked ? R.drawable.bg_next : R.drawable.bg_disable_for_click);
            bindingView.btnNextStep.setTextColor(isChecked ? getResources().getColor(R.color.bg_next_color) : getResources().getColor(R.color.white));
        });

        String privacyText = getString(R.string.privacy_text);
        SpannableString spannableString = new SpannableString(privacyText);
        // The span runs from the first "请您" for six characters, and tapping it toggles the
        // checkbox. If the text has no "请您", indexOf gives -1 and setSpan throws.
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                bindingView.cbPrivacy.setChecked(!bindingView.cbPrivacy.isChecked());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("请您"), privacyText.indexOf("请您") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "iot/app/v1/notice/USERSERVERAGREE");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("用户"), privacyText.indexOf("用户") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "iot/app/v1/notice/USERPRIVACYAGREE");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("隐私"), privacyText.indexOf("隐私") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color runs from one character before the first "用户" to the end of the text. For
        // example, with "用户" at index 20 in a 60-character text, indexes 19 to 59 are tinted. That
        // includes any plain text after the links.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), privacyText.indexOf("用户") - 1, privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.tvPrivacyText.setText(spannableString);
        bindingView.tvPrivacyText.setHighlightColor(0);
        bindingView.tvPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void gotoPrivacy(String url) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        intent.setClass(this, WebActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.btn_cancel, R.id.btn_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // The popup is built on the first cancel tap only and reused after that.
                if (null == popupWindow) {
                    initPop();
                }

                showPop(bindingView.llUpdate);
                // llUpdate is hidden 50 ms after the popup opens. The dismiss listener set in
                // initPop makes it visible again.
                bindingView.llUpdate.postDelayed(()->{
                    bindingView.llUpdate.setVisibility(View.GONE);
                }, 50);
                break;
            case R.id.btn_next_step:
                // An unchecked box shows a toast and leaves the screen open.
                if (!bindingView.cbPrivacy.isChecked()) {
                    ToastUtils.getInstance().showCustomToast(getResources().getString(R.string.privacy_disagree_toast));
                    return;
                }
                onAgree();
                break;
        }
    }

    /**
     * The two times are saved under the same keys they arrived with. overridePendingTransition(0,
     * 0) after finish closes the screen without animation.
     */
    private void onAgree() {
        BaseSharedPreferences.setLong(this, "USER_PRIVACY_TIME", userPrivacyTime);
        BaseSharedPreferences.setLong(this, "USER_SERVER_TIME", userServerTime);

        setResult(RESULT_CANCELED);
        finish();
        ProtocolActivity.this.overridePendingTransition(0, 0);
        PrivacyProtocolHelper.UPDATE_PROTOCOL = false;
    }

    /**
     * back
     */
    public void onBackPressed() {
    }

    /**
     * Null until initPop runs, which also fills popCbPrivacy and popBtnNextStep.
     */
    PopupWindow popupWindow;
    CheckBox popCbPrivacy;
    Button popBtnNextStep;

    /**
     * Builds the popup's view once. The popup checkbox and button start from the page checkbox's
     * state, and changes on the popup are copied back to the page.
     */
    public void initPop() {
        popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_update_privacy, null);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);// 点击外部消失
        popupWindow.setAnimationStyle(R.style.privacy_popup_window_anim);

        popCbPrivacy = contentView.findViewById(R.id.cb_privacy);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        TextView tvPrivacyContent = contentView.findViewById(R.id.tv_privacy_text);

        String privacyText = getResources().getString(R.string.privacy_text);
        SpannableString spannableString = new SpannableString(privacyText);
        // The popup text uses the same span offsets as init, so the same keywords must be present,
        // or setSpan throws.
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                popCbPrivacy.setChecked(!popCbPrivacy.isChecked());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("请您"), privacyText.indexOf("请您") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "iot/app/v1/notice/USERSERVERAGREE");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("用户"), privacyText.indexOf("用户") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "iot/app/v1/notice/USERPRIVACYAGREE");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("隐私"), privacyText.indexOf("隐私") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), privacyText.indexOf("用户") - 1, privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacyContent.setText(spannableString);
        tvPrivacyContent.setHighlightColor(0);
        tvPrivacyContent.setMovementMethod(LinkMovementMethod.getInstance());

        ivClose.setOnClickListener(l -> {
            popupWindow.dismiss();
        });

        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        popBtnNextStep = contentView.findViewById(R.id.btn_next_step);

        btnCancel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        popBtnNextStep.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // Styles the popup button from the page checkbox when the popup is built, because the
        // listener below is attached only after the first setChecked.
        popBtnNextStep.setBackgroundResource(bindingView.cbPrivacy.isChecked() ? R.drawable.bg_next : R.drawable.bg_disable_for_click);
        popBtnNextStep.setTextColor(bindingView.cbPrivacy.isChecked() ? getResources().getColor(R.color.bg_next_color) : getResources().getColor(R.color.white));

        popCbPrivacy.setChecked(bindingView.cbPrivacy.isChecked());

        popCbPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            popBtnNextStep.setBackgroundResource(isChecked ? R.drawable.bg_next : R.drawable.bg_disable_for_click);
            popBtnNextStep.setTextColor(isChecked ? getResources().getColor(R.color.bg_next_color) : getResources().getColor(R.color.white));
            // Copying back to the page checkbox fires its own listener, which restyles the page's
            // next button as well.
            bindingView.cbPrivacy.setChecked(isChecked);
        });

        btnCancel.setOnClickListener(l -> {
            cancel();
        });
        popBtnNextStep.setOnClickListener(l -> {
            // The same rule as the page button: agreeing needs the checkbox checked.
            if (!popCbPrivacy.isChecked()) {
                ToastUtils.getInstance().showCustomToast(getResources().getString(R.string.privacy_disagree_toast));
                return;
            }
            onAgree();
        });

        popupWindow.setOnDismissListener(() -> {
            bindingView.llUpdate.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Syncs the popup checkbox from the page on every show. A changed value fires the popup
     * listener, whose write-back to the page sets the same value and causes nothing further.
     */
    public void showPop(View root) {
        if (null == popupWindow) {
            initPop();
        }

        popCbPrivacy.setChecked(bindingView.cbPrivacy.isChecked());
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * If the current activity's simple name is "H5Activity" (ignoring case), it first gets a back
     * key-down and onBackPressed. Then ActivityManager.finishAll closes the tracked activities.
     */
    private void cancel() {
        Activity activity = AppAgent.getCurrentActivity();
        Logc.d("activity: " + activity);
        if (activity != null && activity.getClass().getSimpleName().equalsIgnoreCase("H5Activity")) {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.onBackPressed();
        }

        ActivityManager.finishAll();
    }
}
