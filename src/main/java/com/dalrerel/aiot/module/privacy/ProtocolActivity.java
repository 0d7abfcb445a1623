/*
 * Shows the privacy and service agreement text with a consent checkbox, and blocks the back key,
 * so the screen ends either by agreeing or through the cancel flow. init builds the tappable text
 * spans and the button styling, and reads the two timestamps from the launching intent. Agreeing
 * stores those timestamps in shared preferences and finishes with result 0. The main cancel button
 * opens a bottom popup that repeats the same text, checkbox and buttons. The popup checkbox writes
 * its state back into the main one, and showPop copies the main state in before each display; the
 * popup's cancel then walks through the app's current activities until a LoadingPage or H5Activity
 * is on top.
 */
package com.dalrerel.aiot.module.privacy;

import android.content.Intent;
import android.graphics.Color;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.constact.AppGlobalHost;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.SuporPresenter;
import com.dalrerel.aiot.helper.PrivacyProtocolHelper;
import com.dalrerel.aiot.common.ui.activity.WebActivity;
import com.dalrerel.aiot.ui.view.SuporJSApiPlugin;

/**
 * 协议展示
 */

public class ProtocolActivity extends BaseActivity {
    @BindView(R.id.tv_privacy_text)
    TextView tvPrivacyText;
    @BindView(R.id.ll_update)
    View llUpdate;

    /**
     * Popup views, not bound by ButterKnife; they stay null until initPop runs on the first cancel
     * tap.
     */
    Button popBtnNextStep;
    CheckBox popCbPrivacy;

    @BindView(R.id.cb_privacy)
    CheckBox cbPrivacy;

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    /**
     * Timestamps read from the launching intent, 0 when the extra is absent; onAgree writes them
     * to preferences unchanged.
     */
    long userPrivacyTime = 0;
    long userServerTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        // bind must come after setContentView so the annotated fields are set before init uses
        // them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        init(intent);
    }

    /**
     * Turns the privacy_text string into spans. The string must contain "请您", "用户" and "隐私", each
     * with at least six characters from its first occurrence, and "用户" must not be at index 0.
     * Otherwise indexOf gives -1, or the range passes the end of the text, and setSpan throws.
     */
    private void init(Intent intent) {
        userPrivacyTime = intent.getLongExtra("USER_PRIVACY_TIME", 0);
        userServerTime = intent.getLongExtra("USER_SERVER_TIME", 0);

        btnCancel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        btnNextStep.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Only restyles the next button; it stays clickable when unchecked, and onViewClicked
        // checks the box itself and shows the disagree toast.
        cbPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            btnNextStep.setBackgroundResource(isChecked ? R.drawable.bg_next : R.drawable.bg_disable_for_click);
            btnNextStep.setTextColor(isChecked ? getResources().getColor(R.color.bg_next_color) : getResources().getColor(R.color.white));
        });
        String privacyText = getString(R.string.privacy_text);
        SpannableString spannableString = new SpannableString(privacyText);

        // Tapping the six characters starting at "请您" toggles the checkbox, so the sentence acts
        // as the box's label.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                cbPrivacy.setChecked(!cbPrivacy.isChecked());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("请您"), privacyText.indexOf("请您") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Opens the USERSERVERAGREE page; the span covers six characters from the first "用户", and
        // the next span does the same for "隐私" with USERPRIVACYAGREE.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "protocol/index.html?agreement_type=USERSERVERAGREE");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("用户"), privacyText.indexOf("用户") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "protocol/index.html?agreement_type=USERPRIVACYAGREE");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("隐私"), privacyText.indexOf("隐私") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour runs from one character before the first "用户" to the end of the text, so both
        // agreement links and everything after them are tinted.
        spannableString.setSpan(//设置颜色
                new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                privacyText.indexOf("用户") - 1, privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacyText.setText(spannableString);
        // The transparent highlight hides the tap background on a span; LinkMovementMethod is what
        // lets the ClickableSpans receive taps at all.
        tvPrivacyText.setHighlightColor(Color.TRANSPARENT);
        tvPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Every agreement link in both the screen and the popup comes here, passing "type" = 1 and the
     * full url to WebActivity in one bundle.
     */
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
    protected void onResume() {
        super.onResume();
        // The same value 2 is reported on resume, pause and stop; only onDestroy reports 1.
        SuporPresenter.getInstance().reportVideoControl(2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SuporPresenter.getInstance().reportVideoControl(2);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SuporPresenter.getInstance().reportVideoControl(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SuporPresenter.getInstance().reportVideoControl(1);
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }


    @OnClick({R.id.btn_cancel, R.id.btn_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // The popup is built once and then reused for later cancel taps.
                if(popupWindow==null)initPop();
                showPop(llUpdate);
                // llUpdate is hidden 50 ms after the popup starts showing, and the popup's dismiss
                // listener makes it visible again.
                llUpdate.postDelayed(() ->
                                llUpdate.setVisibility(View.GONE),
                        50);
                break;
            case R.id.btn_next_step:
                // cbPrivacy is kept in step by the popup checkbox, so this check agrees with the
                // popup's own next button.
                if (!cbPrivacy.isChecked()) {
                    ToastUtils.getInstance().showCustomToast(getResources().getString(R.string.privacy_disagree_toast));
                } else {
                    onAgree();
                }
                break;
        }
    }

    /**
     * Reached from both the main and the popup next button. It stores the intent timestamps,
     * returns result code 0, finishes with no exit animation and clears
     * PrivacyProtocolHelper.UPDATE_PROTOCOL.
     */
    private void onAgree() {
        BaseSharedPreferences.setLong(this, "USER_PRIVACY_TIME", userPrivacyTime);
        BaseSharedPreferences.setLong(this, "USER_SERVER_TIME", userServerTime);
        setResult(0);
        finish();
        overridePendingTransition(0, 0);
        PrivacyProtocolHelper.UPDATE_PROTOCOL = false;
    }

    PopupWindow popupWindow;

    /**
     * Not calling super keeps the activity open when back is pressed.
     */
    @Override
    public void onBackPressed() {
        /**
         * 禁用返回键
         * */
        return;
    }

    /**
     * Builds the bottom popup from pop_update_privacy and repeats init's span setup on the popup's
     * own text view. The popup is not focusable and accepts outside touches, so a touch outside
     * dismisses it. The popup button and checkbox take the main checkbox state before the popup
     * listener is registered, so that first copy does not write back.
     */
    public void initPop() {
        popupWindow = new PopupWindow();
        View popContentView = LayoutInflater.from(this).inflate(R.layout.pop_update_privacy, null);
        popupWindow.setContentView(popContentView);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setAnimationStyle(R.style.privacy_popup_window_anim);//动画
        popCbPrivacy = popContentView.findViewById(R.id.cb_privacy);
        ImageView ivClose = popContentView.findViewById(R.id.iv_close);
        TextView tvPrivacy = popContentView.findViewById(R.id.tv_privacy_text);
        String privacyText = getResources().getString(R.string.privacy_text);
        SpannableString spannableString = new SpannableString(privacyText);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                popCbPrivacy.setChecked(!popCbPrivacy.isChecked());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("请您"), privacyText.indexOf("请您") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "protocol/index.html?agreement_type=USERSERVERAGREE");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("用户"), privacyText.indexOf("用户") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "protocol/index.html?agreement_type=USERPRIVACYAGREE");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("隐私"), privacyText.indexOf("隐私") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(//设置颜色
                new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                privacyText.indexOf("用户") - 1, privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacy.setText(spannableString);
        tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // Closing through the icon only dismisses; the dismiss listener then restores llUpdate.
        ivClose.setOnClickListener(v -> popupWindow.dismiss());
        Button btnCancel = popContentView.findViewById(R.id.btn_cancel);
        popBtnNextStep = popContentView.findViewById(R.id.btn_next_step);
        btnCancel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        popBtnNextStep.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        popBtnNextStep.setBackgroundResource(cbPrivacy.isChecked() ? R.drawable.bg_next : R.drawable.bg_disable_for_click);
        popBtnNextStep.setTextColor(cbPrivacy.isChecked() ? getResources().getColor(R.color.bg_next_color) : getResources().getColor(R.color.white));
        popCbPrivacy.setChecked(cbPrivacy.isChecked());
        // Writing into cbPrivacy also fires its own listener, which restyles the main next button.
        // The two listeners cannot loop, because cbPrivacy's listener never touches popCbPrivacy.
        popCbPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            popBtnNextStep.setBackgroundResource(isChecked ? R.drawable.bg_next : R.drawable.bg_disable_for_click);
            popBtnNextStep.setTextColor(isChecked ? getResources().getColor(R.color.bg_next_color) : getResources().getColor(R.color.white));
            cbPrivacy.setChecked(isChecked);
        });
        // The popup's cancel leaves through cancel(); the main btn_cancel only opens this popup.
        btnCancel.setOnClickListener(v -> cancel());
        popBtnNextStep.setOnClickListener(v -> {
            if (!popCbPrivacy.isChecked()) {
                ToastUtils.getInstance().showCustomToast(getResources().getString(R.string.privacy_disagree_toast));
            } else {
                onAgree();
            }
        });

        // Runs on every dismissal, whether from the close icon or an outside touch, undoing the
        // delayed hide done by the cancel tap.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                llUpdate.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * 显示PopupWindow
     */
    public void showPop(View v) {
        //显示PopupWindow
        if(popupWindow==null){
            initPop();
        }
        // The main checkbox may have changed since the popup was last shown, so its state is
        // copied in first. If the state differs, the popup listener fires and restyles the popup
        // button.
        popCbPrivacy.setChecked(cbPrivacy.isChecked());
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Acts on whichever activity the application reports as current, not necessarily this one. If
     * its simple class name is LoadingPage or H5Activity, ignoring case, it gets a back key-down
     * and onBackPressed. TINY_ACTION is then set to "exitSession" and cleared again by a task
     * passed to ThreadUtils.execute with delay 500, and UPDATE_PROTOCOL is cleared. Otherwise that
     * activity is finished without animation and cancel runs again with delay 300. Each round
     * re-reads the current activity, so the loop ends once a matching one is current or none is
     * reported.
     */
    private void cancel() {
        if (SuporApplication.getInstance().getCurrentActivity() != null) {
            String simpleName = SuporApplication.getInstance().getCurrentActivity().getClass().getSimpleName();
            boolean isMainPage = "LoadingPage".equalsIgnoreCase(simpleName) || "H5Activity".equalsIgnoreCase(simpleName);

            if (isMainPage) {
                SuporApplication.getInstance().getCurrentActivity().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

                SuporApplication.getInstance().getCurrentActivity().onBackPressed();
                SuporJSApiPlugin.TINY_ACTION = "exitSession";
                ThreadUtils.execute(() -> {
                    SuporJSApiPlugin.TINY_ACTION = null;
                }, 500);
                PrivacyProtocolHelper.UPDATE_PROTOCOL = false;
            } else {
                SuporApplication.getInstance().getCurrentActivity().finish();
                SuporApplication.getInstance().getCurrentActivity().overridePendingTransition(0, 0);
                ThreadUtils.execute(() ->
                        cancel(), 300);
            }
        }
    }
}
