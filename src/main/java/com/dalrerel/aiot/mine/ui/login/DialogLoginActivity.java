/*
 * Presents phone-and-captcha login as a dialog-sized window pinned to the bottom of the screen.
 * initView sizes the window and builds the tappable agreement text, while initData wires observers
 * on the view model's login and captcha results, plus the input watchers and click handlers. A
 * send tap calls viewModel.sendCaptcha, and a successful result starts a 60-step countdown guarded
 * by isCountdown; a next-step tap runs checkLogin, which calls viewModel.login. The dialing code
 * shown in tvCode decides the number rules: "+86" needs 13 characters with spaces inserted by
 * checkPhone, and other codes accept any non-empty number.
 */
package com.dalrerel.aiot.mine.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.helper.LoginHelper;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.RxTimerUtil;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.constact.AppGlobalHost;
import com.android.baseconfig.data.http.retrofit2.exception.ApiException;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.LoginSuccessHelper;
import com.dalrerel.aiot.common.interfaces.CustomClickListener;
import com.dalrerel.aiot.common.ui.activity.WebActivity;
import com.dalrerel.aiot.common.utils.SoftKeyBoardListener;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityLoginDialogBinding;

public class DialogLoginActivity extends BaseMVVMActivity<LoginViewModel, ActivityLoginDialogBinding> {

    /**
     * Format template for the countdown label, loaded at the end of initView and filled with the
     * remaining time in startTimer.
     */
    private String retrySend;
    /**
     * Set before a captcha request so repeated taps send nothing; cleared when the request fails
     * or the countdown ends.
     */
    private boolean isCountdown;
    /**
     * Fetched in initData and fetched again in checkLogin if still null.
     */
    private Vibrator vibrator;

    @Override
    protected int resourceId() {
        return R.layout.activity_login_dialog;
    }

    @Override
    protected void initView() {
        super.initView();
        // Width is the full screen width and height is the fixed dp_400 dimension, so the activity
        // shows as a bottom sheet rather than a full screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int screenWidth = AppAgent.getScreenWidth();
        int screenHeight = getResources().getDimensionPixelSize(R.dimen.dp_400);
        params.width = screenWidth;
        params.height = screenHeight;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // Grows the current height by the keyboard height so the inputs stay above the
                // keyboard.
                params.height += height;
                getWindow().setAttributes(params);
            }

            @Override
            public void keyBoardHide(int height) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // Restores the fixed height instead of subtracting, so the window returns to its
                // base size however many show events added height.
                params.height = getResources().getDimensionPixelSize(R.dimen.dp_400);
                getWindow().setAttributes(params);
            }
        });


        // Stays disabled until the watchers below see a valid number and a 4-character captcha.
        bindingView.btnNextStep.setEnabled(false);
        String privacyPrompt = getString(R.string.login_privacy_text);
        SpannableString spPrivacy = new SpannableString(privacyPrompt);
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "iot/app/v1/notice/USERSERVERAGREE");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the link underline; the color comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false); //去除下划线
            }
        };
        // Each span starts at the first index of its marker text and covers a fixed length (6, 6
        // and 8 characters), so the login_privacy_text resource must contain every marker at that
        // length; a missing marker makes indexOf return -1, which setSpan rejects.
        spPrivacy.setSpan(userAgreementSpan, privacyPrompt.indexOf("用户"), privacyPrompt.indexOf("用户") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan dataPrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "iot/app/v1/notice/USERPRIVACYAGREE");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去除下划线
            }
        };
        spPrivacy.setSpan(dataPrivacySpan, privacyPrompt.indexOf("隐私"), privacyPrompt.indexOf("隐私") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan childrenPrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "iot/app/v1/notice/CHILDRENPRIVACY");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去除下划线
            }
        };
        spPrivacy.setSpan(childrenPrivacySpan, privacyPrompt.indexOf("儿童"), privacyPrompt.indexOf("儿童") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors the same ranges as the clickable spans so the links stand out without underlines.
        spPrivacy.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), privacyPrompt.indexOf("用户"), privacyPrompt.indexOf("用户") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spPrivacy.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), privacyPrompt.indexOf("隐私"), privacyPrompt.indexOf("隐私") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spPrivacy.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), privacyPrompt.indexOf("儿童"), privacyPrompt.indexOf("儿童") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.tvPrivacyTip.setText(spPrivacy);
        // A transparent highlight stops the tapped link from showing a tinted background.
        bindingView.tvPrivacyTip.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod, the TextView passes no touches to the ClickableSpans and the
        // links do nothing.
        bindingView.tvPrivacyTip.setMovementMethod(LinkMovementMethod.getInstance());
        retrySend = getString(R.string.retry_get_captcha);
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.getLoginResult().observe(this, result -> {
            // A null value returns before closeLoading, so the loading indicator stays up.
            if (result == null) {
                return;
            }
            closeLoading();
            if (result instanceof Result.Error) {
                if (((Result.Error) result).getError() instanceof ApiException) {
                    ApiException exception = (ApiException) ((Result.Error) result).getError();
                    // An ApiException carries a message from the server; any other error shows a
                    // fixed network-failure message.
                    showLoginFailed(exception.getMsg());
                } else {
                    showLoginFailed("网络故障，请检查网络连接。");
                }
            } else if (result instanceof Result.Success) {
                UserInfo data = ((Result.Success<UserInfo>) result).getData();
                // Saves the user and posts the login event before either branch below, so
                // subscribers hear of the login in both cases.
                updateUiWithUser(data);
                if (LoginHelper.getInstance().getLoginListener() != null) {
                    String token = data.getToken();
                    // The token is stored under "Authorization" only when it is non-empty, and
                    // only in the listener branch.
                    if (!TextUtils.isEmpty(token)) {
                        BaseSharedPreferences.setString(AppAgent.getApp(), "Authorization", token);
                    }
                    // With a registered listener, the listener takes over and this activity does
                    // not call finish itself.
                    LoginHelper.getInstance().getLoginListener().onLoginSuccess(this,false);
                } else {
                    finish();
                    LoginSuccessHelper.afterLoginSuccess(data);
                }
            }

        });

        viewModel.getSendCaptchaResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Error) {
                // Clearing the flag lets the user tap send again at once after a failure.
                isCountdown = false;
                Result.Error err = (Result.Error) result;
                showLoginFailed(err.getError().getMessage());
            } else if (result instanceof Result.Success) {
                ToastUtils.getInstance().showCustomToast("验证码已发送");
                startTimer();
                // The send label stays disabled and greyed until startTimer's end callback
                // restores it.
                bindingView.tvSendCaptcha.setEnabled(false);
                bindingView.tvSendCaptcha.setTextColor(getResources().getColor(R.color.content_assist));
                // When currentServer equals 2, the returned data is placed in the captcha field,
                // unless it is the literal text "null".
                if (AppAgent.currentServer == 2) {
                    String captcha = ((Result.Success<String>) result).getData();
                    if (!"null".equals(captcha)) {
                        bindingView.etCaptcha.setText(captcha);
                    }
                }
            }

        });

        // 13 characters is 11 digits plus the two spaces checkPhone inserts, e.g. "138 1234 5678".
        bindingView.etMobile.setLength(13);
        bindingView.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isMobile = "+86".equals(bindingView.tvCode.getText().toString());
                if (isMobile) {
                    // For "+86", the button needs exactly 13 characters here and exactly 4 in the
                    // captcha field; for other codes, any non-empty number plus 4 captcha
                    // characters.
                    bindingView.btnNextStep.setEnabled(!(s.length() != 13 || bindingView.etCaptcha.getInputText().length() != 4));
                } else {
                    bindingView.btnNextStep.setEnabled(!(s.length() <= 0 || bindingView.etCaptcha.getInputText().length() != 4));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isMobile = "+86".equals(bindingView.tvCode.getText().toString());
                if (isMobile) {
                    // Formatting runs only for "+86", so numbers under other codes stay as typed.
                    checkPhone(String.valueOf(s));
                }
            }
        });
        bindingView.etCaptcha.setLength(4);
        bindingView.etCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isMobile = "+86".equals(bindingView.tvCode.getText().toString());
                if (isMobile) {
                    // Mirrors the mobile watcher, with the roles reversed, so editing either field
                    // re-evaluates the button.
                    bindingView.btnNextStep.setEnabled(!(s.length() != 4 || bindingView.etMobile.getInputText().length() != 13));
                } else {
                    bindingView.btnNextStep.setEnabled(!(s.length() != 4 || bindingView.etMobile.getInputText().length() <= 0));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        bindingView.etCaptcha.setOnEditorActionListener((v, keyCode, event) -> {
            if (keyCode == EditorInfo.IME_ACTION_DONE) {
                // On the Done action, the keyboard is shown for the mobile field; returning false
                // lets the default Done handling run as well.
                SystemUtils.showInputSoftFromWindowMethod(AppAgent.getApp(), bindingView.etMobile);
            }
            return false;
        });


        // Tapping the agreement row toggles the slide switch, and the switch listener keeps the
        // row's selected state in step with it.
        bindingView.clPrivacy.setOnClickListener(v -> bindingView.slideBtn.setOpen(!bindingView.slideBtn.isOpen()));
        bindingView.slideBtn.setOnSlideButtonChangeListener((s, isOpen) -> bindingView.clPrivacy.setSelected(isOpen));
        // Request code 263 must match the check in onActivityResult.
        bindingView.tvCode.setOnClickListener(v -> startActivityForResult(new Intent(this, CountryCodeActivity.class), 263));
        bindingView.btnNextStep.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                checkLogin();
            }
        });
        bindingView.tvSendCaptcha.setOnClickListener(v -> {
            // The number check applies only to "+86"; other codes go straight to the send step.
            if ("+86".equals(bindingView.tvCode.getText().toString()) && !Util.isMobileNO(bindingView.etMobile.getInputText())) {
                ToastUtils.getInstance().showCustomToast(getString(R.string.phone_validity));
                return;
            }
            if (!isCountdown) {
                isCountdown = true;
                showLoading();
                viewModel.sendCaptcha(bindingView.tvCode.getText().toString(), bindingView.etMobile.getInputText());
            }
        });
        bindingView.ivClose.setOnClickListener(v -> finish());
        // The delay lets the window settle before focus is requested and the keyboard is shown for
        // the mobile field.
        bindingView.etMobile.postDelayed(() -> {
            bindingView.etMobile.setFocusable(true);
            bindingView.etMobile.setFocusableInTouchMode(true);
            bindingView.etMobile.requestFocus();
            SystemUtils.showInputSoftFromWindowMethod(AppAgent.getApp(), bindingView.etMobile);
        }, 500);
        vibrator = (Vibrator) AppAgent.getApp().getSystemService(Context.VIBRATOR_SERVICE);
    }


    /**
     * Checks the agreement switch first, then the number, and only then shows loading and starts
     * the login request.
     */
    private void checkLogin() {
        if (!bindingView.slideBtn.isOpen()) {
            ToastUtils.getInstance().showCustomToast(getString(R.string.login_check_tip_text));
            if (vibrator == null) {
                vibrator = (Vibrator) AppAgent.getApp().getSystemService(Context.VIBRATOR_SERVICE);
            }
            // createWaveform reads the array as alternating off and on times, starting with off,
            // so these seven entries give three 200 ms pulses over 1400 ms; -1 means no repeat.
            long[] pattern = {200, 200, 200, 200, 200, 200, 200};
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
            return;
        }

        // Repeats the send-time check, because the number can change after the captcha was sent.
        if ("+86".equals(bindingView.tvCode.getText().toString()) && !Util.isMobileNO(bindingView.etMobile.getInputText())) {
            ToastUtils.getInstance().showCustomToast(getString(R.string.phone_validity));
            return;
        }
        showLoading();
        // Hides the keyboard so the loading indicator and any toast are not covered.
        SystemUtils.hideInputSoftFromWindowMethod(this, bindingView.btnNextStep);
        viewModel.login(bindingView.tvCode.getText().toString(), bindingView.etMobile.getInputText(), bindingView.etCaptcha.getInputText());
    }

    /**
     * Calling setText here triggers the watcher again, so each insert re-enters this method with
     * the new text until a call reaches a setSelection branch, which ends the cycle and moves the
     * cursor to the end.
     */
    private void checkPhone(String s) {
        Logc.e("afterTextChanged: " + s);
        // Format as "xxx xxxx xxxx"
        StringBuilder phoneBuilder = new StringBuilder(s);
        // Trace: "138 12345" has length 9 with a space at index 3 but the digit 5 at index 8, so a
        // space goes in at 8, giving "138 1234 5"; the next pass finds both spaces and stops.
        if (s.length() > 8) {
            if (!" ".equalsIgnoreCase(String.valueOf(s.charAt(3)))) {
                phoneBuilder.insert(3, " "); // Insert char where needed.
                bindingView.etMobile.setText(phoneBuilder);
            } else if (!" ".equalsIgnoreCase(String.valueOf(s.charAt(8)))) {
                phoneBuilder.insert(8, " ");
                bindingView.etMobile.setText(phoneBuilder);
            } else {
                // Rebuild the spacing if there are extra spaces
                String str = phoneBuilder.toString().replace(" ", "");
                // With both spaces in place, the text without spaces should be exactly 2 shorter;
                // a larger gap means extra spaces, so the digits are re-spaced at 3 and 8.
                if (str.length() != (phoneBuilder.length() - 2)) {
                    Logc.e("onTextChanged: " + phoneBuilder);
                    StringBuilder spacedPhoneBuilder = new StringBuilder(str);
                    spacedPhoneBuilder.insert(3, " ");
                    spacedPhoneBuilder.insert(8, " ");
                    bindingView.etMobile.setText(spacedPhoneBuilder);
                } else {
                    bindingView.etMobile.setSelection(phoneBuilder.length());
                }
            }
        } else if (s.length() > 3) {
            if (!" ".equalsIgnoreCase(String.valueOf(s.charAt(3)))) {
                phoneBuilder.insert(3, " "); // Insert char where needed.
                bindingView.etMobile.setText(phoneBuilder);
            } else {
                // Rebuild the spacing if there are extra spaces
                String str = phoneBuilder.toString().replace(" ", "");
                // The single space at index 3 should be the only one; otherwise the digits are
                // re-spaced with a space at 3 alone.
                if (str.length() != (phoneBuilder.length() - 1)) {
                    Logc.e("onTextChanged: " + phoneBuilder);
                    StringBuilder spacedPhoneBuilder = new StringBuilder(str);
                    spacedPhoneBuilder.insert(3, " "); // Insert char where needed.
                    bindingView.etMobile.setText(spacedPhoneBuilder);
                } else {
                    bindingView.etMobile.setSelection(phoneBuilder.length());
                }

            }
        }
    }

    public void startTimer() {
        // While the reported time is zero or more, the label shows it through the retrySend
        // template; a negative value is treated as the end and resets the flag, label, enabled
        // state and color.
        RxTimerUtil.countdown(60, time -> {
            if (time >= 0) {
                bindingView.tvSendCaptcha.setText(String.format(retrySend, time));
            } else {
                isCountdown = false;
                bindingView.tvSendCaptcha.setText(R.string.get_captcha);
                bindingView.tvSendCaptcha.setEnabled(true);
                bindingView.tvSendCaptcha.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });
    }

    public void stopTimer() {
        // Called from onDestroy so no countdown callback touches bindingView after the activity is
        // gone.
        RxTimerUtil.cancelCountdown();
    }

    private void updateUiWithUser(UserInfo resultInfo) {
        // The boolean passed to saveInfo is kept as is; the bus event "tag_login" with "success"
        // is what other subscribers listen for.
        SuporPresenter.getInstance().saveInfo(resultInfo, true);
        RxBus3.getInstance().post("tag_login", "success");
    }

    private void gotoPrivacy(String url) {
        Intent intent = new Intent();
        // Bundle携带数据
        Bundle bundle = new Bundle();
        // WebActivity reads "type" and "url" from the extras; type is always 1 for the agreement
        // links.
        bundle.putInt("type", 1);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        intent.setClass(this, WebActivity.class);
        startActivity(intent);
    }

    private void showLoginFailed(String failed) {
        ToastUtils.getInstance().showCustomToast(failed);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 263; with no data intent, the code
        // falls back to "+86".
        if (requestCode == 263 && resultCode == 263) {
            String code = null != data ? data.getStringExtra("code") : "+86";
            bindingView.tvCode.setText(code);
            // The number is cleared because the length and spacing rules depend on the selected
            // code.
            bindingView.etMobile.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown after the base teardown so its callbacks cannot update views that
        // are gone.
        stopTimer();
    }

    @Override
    public void finish() {
        // Every exit path, including the close button and login success, hides the keyboard first;
        // overridePendingTransition(0, 0) then removes the closing animation.
        SystemUtils.hideInputSoftFromWindowMethod(AppAgent.getApp(), bindingView.etMobile);
        super.finish();
        overridePendingTransition(0, 0);
    }
}
