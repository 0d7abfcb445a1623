/*
 * Runs the phone-and-captcha login screen: it formats the phone number as the user types, enables
 * the submit button only when both fields have the required lengths, and sends captcha and login
 * requests through LoginViewModel. Results come back on two LiveData streams observed in initData.
 * A captcha success starts a countdown that keeps the send button disabled, and a login success
 * saves the user and then either hands control to a registered login listener or finishes through
 * the shared post-login helper. The isCountdown flag is shared by the send button, the captcha
 * observer and the timer. The country code text decides validation: only "+86" gets format and
 * length checks.
 */
package com.dalrerel.aiot.mine.ui.login;

import android.app.Service;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityLoginBinding;

public class LoginActivity extends BaseMVVMActivity<LoginViewModel, ActivityLoginBinding> {

    /**
     * True from a send tap until the request fails or the countdown ends; while it is true,
     * further send taps are ignored.
     */
    private boolean isCountdown;
    /**
     * Format pattern for the countdown label, read once in initView and filled with the remaining
     * seconds by startTimer.
     */
    private String retrySend;
    private Vibrator vibrator;

    @Override
    protected int resourceId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(
                view -> {
                    finish();
                }
        );
        // Starts disabled; only the two text watchers in initData turn it on.
        bindingView.btnNextStep.setEnabled(false);
        SpannableString builder;
        String string = getString(R.string.login_privacy_text);
        builder = new SpannableString(string);
        // Each clickable span starts at the first occurrence of its marker substring and covers a
        // fixed count of characters (6, 6 and 8), so the privacy string resource must contain each
        // marker with at least that many characters after it, or indexOf returns -1 and setSpan
        // rejects the range.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                gotoPrivacy(AppGlobalHost.getHost() + "iot/app/v1/notice/USERSERVERAGREE");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the default link underline; the colour comes from the separate
                // ForegroundColorSpan set below.
                ds.setUnderlineText(false);
            }
        }, string.indexOf("用户"), string.indexOf("用户") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                gotoPrivacy(AppGlobalHost.getHost() + "iot/app/v1/notice/USERPRIVACYAGREE");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);

            }
        }, string.indexOf("隐私"), string.indexOf("隐私") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                gotoPrivacy(AppGlobalHost.getHost() + "iot/app/v1/notice/CHILDRENPRIVACY");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, string.indexOf("儿童"), string.indexOf("儿童") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same ranges as the clickable spans, painting the link text in the primary colour.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), string.indexOf("用户"), string.indexOf("用户") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), string.indexOf("隐私"), string.indexOf("隐私") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), string.indexOf("儿童"), string.indexOf("儿童") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.tvPrivacyTip.setText(builder);
        // A transparent highlight hides the tap flash on a span; LinkMovementMethod is what routes
        // taps to the ClickableSpans at all.
        bindingView.tvPrivacyTip.setHighlightColor(Color.TRANSPARENT);
        bindingView.tvPrivacyTip.setMovementMethod(LinkMovementMethod.getInstance());

        retrySend = getString(R.string.retry_get_captcha);
    }

    @Override
    protected void initData() {
        super.initData();
        // A null value is ignored; any other value closes the loading dialog opened by checkLogin.
        viewModel.getLoginResult().observe(this, result -> {
            if (result == null) return;
            closeLoading();
            if (result instanceof Result.Error) {
                // Server-side failures carry a readable message in ApiException; anything else,
                // such as the plain Exception wrapper LoginViewModel uses for stream errors, gets
                // a fixed network-failure text.
                if (((Result.Error) result).getError() instanceof ApiException){
                    showLoginFailed(((ApiException)((Result.Error) result).getError()).getMsg());
                }else {
                    showLoginFailed("网络故障，请检查网络连接。");
                }
            } else if (result instanceof Result.Success) {
                UserInfo data = (UserInfo) ((Result.Success) result).getData();
                updateUiWithUser(data);

                // With a registered login listener, the token is first stored under the
                // "Authorization" key (only when non-empty) and the listener decides what happens
                // next; without one the screen closes and the shared post-login helper runs.
                if (LoginHelper.getInstance().getLoginListener() != null) {
                    String token = data.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        BaseSharedPreferences.setString(AppAgent.getApp(), "Authorization", token);
                    }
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
                // Reset so the user can tap send again, since no countdown was started.
                isCountdown = false;
                showLoginFailed(((Result.Error) result).getError().getMessage());
            } else if (result instanceof Result.Success) {
                // Success starts the countdown and disables and greys the send button until the
                // timer re-enables it.
                ToastUtils.getInstance().showCustomToast("验证码已发送");
                //开启定时器
                startTimer();
                //禁止请求按钮
                bindingView.tvSendCaptcha.setEnabled(false);
                bindingView.tvSendCaptcha.setTextColor(getResources().getColor(R.color.content_assist));
                //仅在 currentServer 为 2 时自动填充返回的验证码
                if (AppAgent.currentServer == 2) {
                    // The payload is the String from the captcha reply; the literal text "null" is
                    // skipped so it is never typed into the field.
                    String data = (String) ((Result.Success) result).getData();
                    if (!"null".equals(data)) {
                        bindingView.etCaptcha.setText(data);
                    }
                }
            }
        });

        // 13 is 11 digits plus the two spaces checkPhone inserts, e.g. "138 1234 5678".
        bindingView.etMobile.setLength(13);

        bindingView.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For "+86" the phone field must be fully formatted (13 characters) and the
                // captcha 4; other codes accept any non-empty phone. The captcha watcher applies
                // the mirrored check, so a change in either field re-evaluates the button.
                if ("+86".equals(bindingView.tvCode.getText().toString())) {
                    bindingView.btnNextStep.setEnabled(s.length() == 13 && bindingView.etCaptcha.getInputText().length() == 4);
                } else {
                    bindingView.btnNextStep.setEnabled(s.length() > 0 && bindingView.etCaptcha.getInputText().length() == 4);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("+86".equals(bindingView.tvCode.getText().toString())) {
                    // checkPhone may call setText, which fires this watcher again, so formatting
                    // settles over several passes.
                    checkPhone(String.valueOf(s));
                }
            }
        });
        // Captcha is capped at 4 characters, the length both watchers require.
        bindingView.etCaptcha.setLength(4);
        bindingView.etCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ("+86".equals(bindingView.tvCode.getText().toString())) {
                    bindingView.btnNextStep.setEnabled(s.length() == 4 && bindingView.etMobile.getInputText().length() == 13);
                } else {
                    bindingView.btnNextStep.setEnabled(s.length() == 4 && bindingView.etMobile.getInputText().length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bindingView.etCaptcha.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the default done handling run after the keyboard is
                // requested for the phone field.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    SystemUtils.showInputSoftFromWindowMethod(AppAgent.getApp(), bindingView.etMobile);
                }
                return false;
            }
        });
        // Tapping the privacy row toggles the switch, and the switch listener mirrors its state
        // into the row's selected state, keeping the two in sync.
        bindingView.clPrivacy.setOnClickListener(view -> bindingView.slideBtn.setOpen(!bindingView.slideBtn.isOpen()));
        bindingView.slideBtn.setOnSlideButtonChangeListener((button, isOpen) -> bindingView.clPrivacy.setSelected(isOpen));
        bindingView.btnNextStep.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                checkLogin();
            }
        });
        // 263 is both the request code here and the result code onActivityResult expects back from
        // CountryCodeActivity.
        bindingView.tvCode.setOnClickListener(
                view -> startActivityForResult(new Intent(this, CountryCodeActivity.class), 263)
        );
        bindingView.tvSendCaptcha.setOnClickListener(
                view -> {
                    // Only "+86" numbers are format-checked before a captcha is requested.
                    if ("+86".equals(bindingView.tvCode.getText().toString())) {
                        if (!Util.isMobileNO(bindingView.etMobile.getInputText())) {
                            ToastUtils.getInstance().showCustomToast(getString(R.string.phone_validity));
                            return;
                        }
                    }

                    // Blocks duplicate requests while one is in flight or a countdown is running.
                    if (!isCountdown) {
                        isCountdown = true;
                        showLoading();
                        viewModel.sendCaptcha(bindingView.tvCode.getText().toString(), bindingView.etMobile.getInputText());
                    }
                }
        );

        //延时获取焦点，并弹出键盘
        bindingView.etMobile.postDelayed(
                () -> {
                    // Runs 500 ms after initData; the field is made focusable and focused before
                    // the keyboard is shown for it.
                    bindingView.etMobile.setFocusable(true);
                    bindingView.etMobile.setFocusableInTouchMode(true);
                    bindingView.etMobile.requestFocus();
                    SystemUtils.showInputSoftFromWindowMethod(AppAgent.getApp(), bindingView.etMobile);
                }, 500);

        vibrator = (Vibrator) AppAgent.getApp().getSystemService(Service.VIBRATOR_SERVICE);
    }

    /**
     * Validation runs first: the agreement switch must be on, and for "+86" the number must pass
     * Util.isMobileNO. Any failure shows a toast and returns before the loading dialog opens.
     * Otherwise the keyboard is hidden and LoginViewModel.login is called, and its result arrives
     * through the login observer in initData.
     */
    private void checkLogin() {
        //震动
        if (!bindingView.slideBtn.isOpen()) {
            ToastUtils.getInstance().showCustomToast(getString(R.string.login_check_tip_text));
            // Looked up again in case the lookup in initData returned null.
            if (vibrator == null) {
                vibrator = (Vibrator) AppAgent.getApp().getSystemService(Service.VIBRATOR_SERVICE);
            }
            // Timings alternate off and on starting with off, so seven 200 ms entries give three
            // 200 ms pulses over 1.4 s; repeat index -1 plays the pattern once.
            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{200,200,200,200,200,200,200},-1));
            return;
        }

        // Numbers with a code other than "+86" go straight to login without a format check.
        if (!"+86".equals(bindingView.tvCode.getText().toString())) {
        } else if (!Util.isMobileNO(bindingView.etMobile.getInputText())) {
            ToastUtils.getInstance().showCustomToast(getString(R.string.phone_validity));
            return;
        }
        showLoading();
        SystemUtils.hideInputSoftFromWindowMethod(this, bindingView.btnNextStep);
        viewModel.login(bindingView.tvCode.getText().toString(), bindingView.etMobile.getInputText(), bindingView.etCaptcha.getInputText());
    }

    /**
     * Rewrites the phone field toward the "XXX XXXX XXXX" shape, fixing one thing per call: a
     * missing space at index 3, then at index 8, then stray spaces by rebuilding from the bare
     * digits. Each setText re-triggers afterTextChanged; e.g. typing "13812345" becomes "138
     * 12345" on the first pass, then "138 1234 5", and the third pass finds both spaces and only
     * moves the cursor.
     */
    private void checkPhone(String temp) {
        StringBuilder sb = new StringBuilder(temp);
        if (temp.length() > 8) {
            if (!" ".equalsIgnoreCase(String.valueOf(temp.charAt(3)))) {
                sb.insert(3, ' ');
                bindingView.etMobile.setText(sb);
                return;
            }

            if (!" ".equalsIgnoreCase(String.valueOf(temp.charAt(8)))) {
                sb.insert(8, ' ');
                bindingView.etMobile.setText(sb);
                return;
            }
            String digits = sb.toString().replace(" ", "");
            // Exactly two spaces are expected; e.g. "138 1234 5 6" has 9 digits but length 12, so
            // it is rebuilt from "138123456" as "138 1234 56".
            if (digits.length() != sb.length() - 2) {
                Logc.e("onTextChanged: " + sb.toString());
                StringBuilder spacedPhoneBuilder = new StringBuilder(digits);
                spacedPhoneBuilder.insert(3, ' ');
                spacedPhoneBuilder.insert(8, ' ');
                bindingView.etMobile.setText(spacedPhoneBuilder);
                return;
            }
            // Text is already well formed, so only the cursor is moved to the end.
            bindingView.etMobile.setSelection(sb.length());
        } else if (temp.length() > 3) {
            if (!" ".equalsIgnoreCase(String.valueOf(temp.charAt(3)))) {
                sb.insert(3, ' ');
                bindingView.etMobile.setText(sb);
                return;
            }
            String digits = sb.toString().replace(" ", "");
            // Exactly one space is expected here; extra ones trigger a rebuild from the bare
            // digits.
            if (digits.length() != sb.length() - 1) {
                Logc.e("onTextChanged: " + sb.toString());
                StringBuilder spacedPhoneBuilder = new StringBuilder(digits);
                spacedPhoneBuilder.insert(3, ' ');
                bindingView.etMobile.setText(spacedPhoneBuilder);
                return;
            }

            bindingView.etMobile.setSelection(sb.length());
        }

    }

    /**
     * Starts a countdown of 60 through RxTimerUtil. The callback shows each non-negative value in
     * the label; a negative value marks the end, when isCountdown is cleared and the send button
     * is re-enabled and recoloured.
     */
    public void startTimer() {
        RxTimerUtil.countdown(60,
                seconds -> {
                    if (seconds >= 0) {
                        bindingView.tvSendCaptcha.setText(String.format(retrySend, seconds));
                    } else {  // 倒计时结束
                        isCountdown = false;
                        bindingView.tvSendCaptcha.setText(R.string.get_captcha);
                        bindingView.tvSendCaptcha.setEnabled(true);
                        bindingView.tvSendCaptcha.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                }
        );
    }

    public void stopTimer() {
        RxTimerUtil.cancelCountdown();
    }

    /**
     * 登录成功后，保存用户信息并发送登录成功事件
     */
    private void updateUiWithUser(UserInfo userInfo) {
        SuporPresenter.getInstance().saveInfo(userInfo, true);
        RxBus3.getInstance().post("tag_login", "success");
    }

    /**
     * Opens WebActivity with extras "type" = 1 and "url" = the notice address built from
     * AppGlobalHost.
     */
    private void gotoPrivacy(String url) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        intent.setClass(LoginActivity.this, WebActivity.class);
        startActivity(intent);
    }

    private void showLoginFailed(String errorString) {
        ToastUtils.getInstance().showCustomToast(errorString);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 263 result from the country picker applies, and a null intent falls back to
        // "+86". The phone field is cleared because its formatting and validation depend on the
        // code.
        if (requestCode == 263 && resultCode == 263) {
            String code = "+86";
            if (data != null) {
                code = data.getStringExtra("code");
            }
            bindingView.tvCode.setText(code);
            bindingView.etMobile.setText("");
        }
    }

    @Override
    public void finish() {
        // The keyboard is hidden before finishing, which covers both the toolbar back button and
        // the finish after login.
        SystemUtils.hideInputSoftFromWindowMethod(AppAgent.getApp(), bindingView.etMobile);
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its callback stops writing to this screen's views.
        stopTimer();
    }
}
