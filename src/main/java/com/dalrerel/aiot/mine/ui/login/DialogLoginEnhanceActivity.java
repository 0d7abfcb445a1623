/*
 * Runs a bottom-sheet style phone-and-SMS-code login window inside an activity backed by
 * LoginViewModel. Text watchers keep the next-step button enabled only when the phone and
 * four-character code look complete, and they format mainland numbers as they are typed. The
 * send-code and login clicks call the view model, and two LiveData observers turn its results into
 * toasts, a 60-second resend countdown, or a saved session and a closed window. The isCountdown
 * flag is shared by the send click, the send-result observer and the timer, so only one code
 * request is in flight per countdown.
 */
package com.dalrerel.aiot.mine.ui.login;

import android.Manifest;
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
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import com.android.baseconfig.base.RxBus3;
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
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.interfaces.CustomClickListener;
import com.dalrerel.aiot.common.ui.activity.WebActivity;
import com.dalrerel.aiot.common.utils.SoftKeyBoardListener;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityEnhanceLoginDialogBinding;

public class DialogLoginEnhanceActivity extends BaseMVVMActivity<LoginViewModel, ActivityEnhanceLoginDialogBinding> {

    /**
     * Format string for the resend label; startTimer fills it with the remaining seconds through
     * String.format, so it must hold exactly one numeric placeholder.
     */
    private String retrySend;
    /**
     * True from the moment a code request starts until it fails or the countdown reaches its end;
     * while true, further send clicks are ignored.
     */
    private boolean isCountdown;
    /**
     * Looked up at the end of initData and fetched again in checkLogin if still null, so the
     * agreement warning can always vibrate.
     */
    private Vibrator vibrator;

    @Override
    protected int resourceId() {
        return R.layout.activity_enhance_login_dialog;
    }

    @Override
    protected void initView() {
        super.initView();
        // Sizes the window to the full screen width and a fixed dp_400 height, pinned to the
        // bottom, so the activity shows as a sheet over whatever lies behind it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width = AppAgent.getScreenWidth();
        int windowHeight = getResources().getDimensionPixelSize(R.dimen.dp_400);
        params.width = width;
        params.height = windowHeight;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        // Grows the window by the keyboard height when it opens so the fields stay above it. On
        // hide the height is reset to dp_400 rather than reduced, so it returns to the base size
        // whatever was added.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.height += height;
                getWindow().setAttributes(params);
            }

            @Override
            public void keyBoardHide(int height) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.height = getResources().getDimensionPixelSize(R.dimen.dp_400);
                getWindow().setAttributes(params);
            }
        });

        // Starts disabled; only the two text watchers below enable it, once both fields reach the
        // lengths they check.
        bindingView.btnNextStep.setEnabled(false);
        String privacyText = getString(R.string.login_privacy_text);
        SpannableString spannableString = new SpannableString(privacyText);
        // The span runs six characters from the first "用户" in the resource text, so that text must
        // contain the substring with at least six characters from it onward, or setSpan throws.
        // The underline is turned off here and the color comes from a separate span.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "iot/app/v1/notice/USERSERVERAGREE");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("用户"), privacyText.indexOf("用户") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same six-character rule, anchored at the first "隐私"; this link opens the other agreement
        // page on the same host.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                gotoPrivacy(AppGlobalHost.getHost() + "iot/app/v1/notice/USERPRIVACYAGREE");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyText.indexOf("隐私"), privacyText.indexOf("隐私") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colors the same two ranges the clickable spans cover, since updateDrawState above only
        // removes the underline.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                privacyText.indexOf("用户"), privacyText.indexOf("用户") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                privacyText.indexOf("隐私"), privacyText.indexOf("隐私") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        bindingView.tvPrivacyTip.setText(spannableString);
        // A transparent highlight hides the pressed-link background, and LinkMovementMethod is
        // what lets the ClickableSpans receive taps at all.
        bindingView.tvPrivacyTip.setHighlightColor(Color.TRANSPARENT);
        bindingView.tvPrivacyTip.setMovementMethod(LinkMovementMethod.getInstance());
        retrySend = getString(R.string.retry_get_captcha);
    }

    /**
     * Hides the keyboard, then asks for READ_PHONE_STATE through the helper. The lambda passed
     * last shows the other login screen with displayLogin(false) and closes this one.
     */
    private void changeDeviceLogin() {
        SystemUtils.hideInputSoftFromWindowMethod(AppAgent.getApp(), bindingView.etMobile);
        AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                getString(com.dalrerel.aiot.common.R.string.permission_device_title),
                getString(com.dalrerel.aiot.common.R.string.permission_device_message),
                null, () -> {
                    SuporPresenter.getInstance().displayLogin(false);
                    finish();
                });
    }

    @Override
    protected void initData() {
        super.initData();

        // Null results are ignored before closeLoading, so the spinner started in checkLogin stays
        // up until a real result arrives. An ApiException shows its own message, and any other
        // error shows a fixed network-failure text.
        viewModel.getLoginResult().observe(this, result -> {
            if (result == null) return;
            closeLoading();
            if (result instanceof Result.Error) {
                if (result.getError() instanceof ApiException) {
                    showLoginFailed(((ApiException) result.getError()).getMsg());
                } else {
                    showLoginFailed("网络故障，请检查网络连接。");
                }
            } else if (result instanceof Result.Success) {
                // Saves the user and posts "tag_login" before finish, so listeners hear of the
                // login while this window is closing.
                updateUiWithUser((UserInfo) result.getData());
                finish();
            }
        });

        // On error isCountdown is cleared so the user can ask again at once. On success the send
        // label is disabled and greyed, and startTimer later re-enables it.
        viewModel.getSendCaptchaResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Error) {
                isCountdown = false;
                showLoginFailed(result.getError().getMessage());
            } else if (result instanceof Result.Success) {
                ToastUtils.getInstance().showCustomToast("验证码已发送");
                startTimer();
                bindingView.tvSendCaptcha.setEnabled(false);
                bindingView.tvSendCaptcha.setTextColor(getResources().getColor(R.color.content_assist));
                // Only when AppAgent.currentServer is 2 is the data returned with the success
                // written into the code field, and never when it is the literal text "null".
                if (AppAgent.currentServer == 2) {
                    String captcha = (String) result.getData();
                    if (!"null".equals(captcha)) {
                        bindingView.etCaptcha.setText(captcha);
                    }
                }
            }
        });

        // Thirteen characters holds a mainland number with its two inserted spaces, for example
        // "138 1234 5678".
        bindingView.etMobile.setLength(13);
        bindingView.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            // Runs before afterTextChanged, so when checkPhone rewrites the text this watcher
            // fires again with the formatted value and re-checks the button. For "+86" the field
            // must be exactly 13 characters; for any other code it only needs to be non-empty. The
            // code must be exactly 4 in both cases.
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // 中文电话
                if ("+86".equals(bindingView.tvCode.getText().toString())) {
                    // 输入完成
                    bindingView.btnNextStep.setEnabled(s.length() == 13 && bindingView.etCaptcha.getInputText().length() == 4);
                } else {
                    bindingView.btnNextStep.setEnabled(s.length() > 0 && bindingView.etCaptcha.getInputText().length() == 4);
                }
            }

            // Formats only for "+86". Other country codes keep the raw digits, which is why a
            // change of code clears the field in onActivityResult.
            @Override
            public void afterTextChanged(Editable s) {
                // 中文电话检查
                if ("+86".equals(bindingView.tvCode.getText().toString()))
                    checkPhone(String.valueOf(s));
            }
        });

        bindingView.etCaptcha.setLength(4);
        bindingView.etCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            // Mirrors the phone watcher from the code side, so the button reflects both fields
            // whichever one was edited last.
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // 中文电话
                if ("+86".equals(bindingView.tvCode.getText().toString())) {
                    // 输入完成
                    bindingView.btnNextStep.setEnabled(s.length() == 4 && bindingView.etMobile.getInputText().length() == 13);
                } else {
                    bindingView.btnNextStep.setEnabled(s.length() == 4 && bindingView.etMobile.getInputText().length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Returning false leaves the default IME handling in place after the keyboard is requested
        // for the phone field.
        bindingView.etCaptcha.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                SystemUtils.showInputSoftFromWindowMethod(AppAgent.getApp(), bindingView.etMobile);
            }
            return false;
        });

        // Tapping the agreement row flips the slide button, and the slide listener copies its
        // state onto the row's selected state, so the two always match.
        bindingView.clPrivacy.setOnClickListener(v -> bindingView.slideBtn.setOpen(!bindingView.slideBtn.isOpen()));
        bindingView.slideBtn.setOnSlideButtonChangeListener((button, isOpen) -> bindingView.clPrivacy.setSelected(isOpen));

        // Request code 263 must match the check in onActivityResult, which also expects result
        // code 263.
        bindingView.tvCode.setOnClickListener(v -> startActivityForResult(new Intent(DialogLoginEnhanceActivity.this, CountryCodeActivity.class),
                263));

        bindingView.btnNextStep.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                checkLogin();
            }
        });

        // 更换登录模式
        bindingView.tvChangeDeviceLogin.setOnClickListener(v -> changeDeviceLogin());

        // 发送验证码
        bindingView.tvSendCaptcha.setOnClickListener(v -> {
            // The number is only validated for "+86"; other codes send whatever was typed.
            if ("+86".equals(bindingView.tvCode.getText().toString())
                    && !Util.isMobileNO(bindingView.etMobile.getInputText())) {
                ToastUtils.getInstance().showCustomToast(getString(R.string.phone_validity));
                return;
            }

            // isCountdown is set before the request so a second tap during loading does not send
            // twice.
            if (!isCountdown) {
                isCountdown = true;
                // 显示loading
                showLoading();
                // 获取验证码
                viewModel.sendCaptcha(bindingView.tvCode.getText().toString(),
                        bindingView.etMobile.getInputText());
            }
        });

        // 关闭按钮
        bindingView.ivClose.setOnClickListener(v -> finish());

        // Delayed by 500 ms so focus and the keyboard are requested only after the window has been
        // laid out.
        bindingView.etMobile.postDelayed(() -> {
            bindingView.etMobile.setFocusable(true);
            bindingView.etMobile.setFocusableInTouchMode(true);
            bindingView.etMobile.requestFocus();
            SystemUtils.showInputSoftFromWindowMethod(AppAgent.getApp(), bindingView.etMobile);
        }, 500);
        vibrator = (Vibrator) AppAgent.getApp().getSystemService(Service.VIBRATOR_SERVICE);
    }

    /**
     * Checks run in order: agreement toggle, then the "+86" number check, then the request. The
     * loading spinner shown here is closed by the login-result observer.
     */
    private void checkLogin() {
        if (!bindingView.slideBtn.isOpen()) {
            ToastUtils.getInstance().showCustomToast(getString(R.string.login_check_tip_text));
            if (vibrator == null) vibrator = (Vibrator) AppAgent.getApp().getSystemService(Service.VIBRATOR_SERVICE);
            // Waveform timings alternate off and on, starting with off: 200 off, 200 on, three
            // times, then a final 200 off, giving three 200 ms pulses over 1.4 s. The repeat index
            // -1 plays it once.
            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{200, 200, 200, 200, 200, 200, 200}, -1));
            return;
        }

        if ("+86".equals(bindingView.tvCode.getText().toString())
                && !Util.isMobileNO(bindingView.etMobile.getInputText())) {
            ToastUtils.getInstance().showCustomToast(getString(R.string.phone_validity));
            return;
        }

        // 显示loading
        showLoading();
        // 隐藏键盘
        SystemUtils.hideInputSoftFromWindowMethod(this, bindingView.btnNextStep);
        // 请求登录
        viewModel.login(bindingView.tvCode.getText().toString(), bindingView.etMobile.getInputText(),
                bindingView.etCaptcha.getInputText());
    }

    /**
     * 中国电话号码格式
     */
    private void checkPhone(String s) {
        // Each setText below re-enters the watchers, so this method is called again until the text
        // needs no change; that final pass only moves the cursor to the end.
        Logc.e("afterTextChanged: " + s);
        StringBuilder builder = new StringBuilder(s);
        // Past eight characters, spaces must sit at index 3 and 8. For example "138 12345" gets a
        // space at 8, giving "138 1234 5".
        if (s.length() > 8) {
            if (!" ".equalsIgnoreCase(String.valueOf(s.charAt(3)))) {
                builder.insert(3, " ");
                bindingView.etMobile.setText(builder);
                return;
            }

            if (!" ".equalsIgnoreCase(String.valueOf(s.charAt(8)))) {
                builder.insert(8, " ");
                bindingView.etMobile.setText(builder);
                return;
            }

            // If the space count is not exactly two (for example after pasting "138  12345678"),
            // the digits are rebuilt as "138 1234 5678". Inserting at 3 first shifts the second
            // gap to index 8.
            String realText = builder.toString().replace(" ", "");
            if (realText.length() != builder.length() - 2) {
                Logc.e("onTextChanged: " + builder);
                StringBuilder addSpaceStr = new StringBuilder(realText);
                addSpaceStr.insert(3, " ");
                addSpaceStr.insert(8, " ");
                bindingView.etMobile.setText(addSpaceStr);
            } else {
                bindingView.etMobile.setSelection(builder.length());
            }
        } else if (s.length() > 3) {
            if (!" ".equalsIgnoreCase(String.valueOf(s.charAt(3)))) {
                builder.insert(3, " ");
                bindingView.etMobile.setText(builder);
                return;
            }
            String realText = builder.toString().replace(" ", "");
            if (realText.length() != builder.length() - 1) {
                Logc.e("onTextChanged: " + builder);
                StringBuilder addSpaceStr = new StringBuilder(realText);
                addSpaceStr.insert(3, " ");
                bindingView.etMobile.setText(addSpaceStr);
            } else {
                bindingView.etMobile.setSelection(builder.length());
            }
        }
    }

    public void startTimer() {
        // Counts from 60. The callback treats a negative value as the end, which clears
        // isCountdown and restores the send label's text, enabled state and primary color.
        RxTimerUtil.countdown(60, seconds -> {
            if (seconds >= 0) {
                bindingView.tvSendCaptcha.setText(String.format(retrySend, seconds));
            } else {
                isCountdown = false;
                bindingView.tvSendCaptcha.setText(R.string.get_captcha);
                bindingView.tvSendCaptcha.setEnabled(true);
                bindingView.tvSendCaptcha.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });
    }

    /**
     * Called from onDestroy so the countdown started in startTimer does not keep updating views of
     * a destroyed activity.
     */
    public void stopTimer() {
        RxTimerUtil.cancelCountdown();
    }

    private void updateUiWithUser(UserInfo model) {
        SuporPresenter.getInstance().saveInfo(model, true);
        RxBus3.getInstance().post("tag_login", "success");
    }

    /**
     * Opens WebActivity with the extras "type" set to 1 and "url" set to the agreement address.
     */
    private void gotoPrivacy(String address) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("url", address);
        intent.putExtras(bundle);
        intent.setClass(DialogLoginEnhanceActivity.this, WebActivity.class);
        startActivity(intent);
    }

    private void showLoginFailed(String errorString) {
        ToastUtils.getInstance().showCustomToast(errorString);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The country code falls back to "+86" only when no data comes back. The phone field is
        // cleared because the length and format rules above depend on the code.
        if (requestCode == 263 &&
                resultCode == 263) {
            String code = "+86";
            if (data != null)
                code = data.getStringExtra("code");
            bindingView.tvCode.setText(code);
            bindingView.etMobile.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    @Override
    public void finish() {
        // Hides the keyboard before the window goes away, and the zero transitions drop the open
        // and close animations for this sheet.
        SystemUtils.hideInputSoftFromWindowMethod(AppAgent.getApp(), bindingView.etMobile);
        super.finish();
        overridePendingTransition(0, 0);
    }
}
