/*
 * Runs the account deletion confirmation screen: the user requests a captcha, types the
 * four-character code, confirms in a dialog, and the view model reports each request's outcome
 * through two observed live data streams. The isCountdown flag is shared by the send link, the
 * send-result observer and the countdown callback, so the link ignores taps from the first tap
 * until an error or the end of the countdown. When deletion succeeds, the observer clears stored
 * login data and global caches, exits the socket helper, posts bus events and closes activities
 * through ActivityManager.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.utils.RxTimerUtil;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.WsHelper;
import com.dalrerel.aiot.common.push.PushMsgService;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.ActivityLogoffAccountConfirmBinding;

public class LogoffAccountConfirmActivity extends BaseMVVMActivity<LogoffAccountConfirmViewModel, ActivityLogoffAccountConfirmBinding> {

    /**
     * Format string loaded once in initView, then filled with the countdown value by startTimer.
     */
    private String retrySend;
    /**
     * Kept so that a second tap on next step dismisses a dialog that is still showing before a new
     * one is built.
     */
    private AppBasicDialog logoffDialog;
    /**
     * True from a send tap until an error result or the end of the countdown, while it blocks
     * further send requests.
     */
    private boolean isCountdown;

    @Override
    protected int resourceId() {
        return R.layout.activity_logoff_account_confirm;
    }

    @Override
    protected void initView() {
        super.initView();

        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        if (GlobalDataCache.userInfo != null) {
            String mobile = GlobalDataCache.userInfo.getMobile();
            // Shows only the last four characters, so a number ending in 1234 shows "1234"; a
            // value of four characters or fewer is shown whole.
            String s = mobile.length() > 4 ? mobile.substring(mobile.length() - 4) : mobile;
            bindingView.tvConfirmTip.setText(String.format(getString(R.string.logoff_confirm_tip), s));
        }
        retrySend = getString(R.string.retry_get_captcha);
        bindingView.etCaptcha.setLength(4);

        /** 输入框输入或清空监听*/
        bindingView.etCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next step is enabled only at exactly four characters, matching the length set on
                // the field above.
                bindingView.btnNextStep.setEnabled(s.length() == 4);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        bindingView.etCaptcha.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                SystemUtils.showInputSoftFromWindowMethod(AppAgent.getApp(), bindingView.etCaptcha);
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });

        // 页面初始化成功后取获取验证码编辑框的焦点
        bindingView.etCaptcha.postDelayed(() -> {
            bindingView.etCaptcha.setFocusable(true);
            bindingView.etCaptcha.setFocusableInTouchMode(true);
            bindingView.etCaptcha.requestFocus();
            SystemUtils.showInputSoftFromWindowMethod(AppAgent.getApp(), bindingView.etCaptcha);
        }, 500);

        bindingView.tvSendCaptcha.setOnClickListener(v -> {
            if (!isCountdown) {
                // The flag is set before the request, so a tap made while the request is still
                // loading is ignored.
                isCountdown = true;
                showLoading();
                viewModel.sendCaptcha();
            }
        });

        bindingView.btnNextStep.setOnClickListener(view -> {
            // The trimmed code is captured by the dialog's confirm button and sent only after the
            // user confirms.
            String captcha = bindingView.etCaptcha.getInputText().trim();

            showDeleteDialog(captcha);
        });
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.getSendCaptchaResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Error) {
                // No timer was started, so clearing the flag here is what lets the user request a
                // code again.
                isCountdown = false;
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            } else if (result instanceof Result.Success) {
                ToastUtils.getInstance().showCustomToast("验证码已发送");
                // The link stays disabled and grey until the countdown's end branch turns it back
                // on and restores its colour.
                startTimer();

                bindingView.tvSendCaptcha.setEnabled(false);
                bindingView.tvSendCaptcha.setTextColor(getResources().getColor(R.color.content_assist));

                // 服务器环境为 2 时自动填充返回的验证码
                if (AppAgent.currentServer == 2) {
                    String data = result.getData();
                    // The returned code fills the field unless it is the literal text "null";
                    // setting it fires onTextChanged, which enables next step when it has four
                    // characters.
                    if (!"null".equals(data)) {
                        bindingView.etCaptcha.setText(data);
                    }
                }
            }
        });

        viewModel.getLogoffUserResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            } else if (result instanceof Result.Success) {
                // Clears the session in steps: push unbinding, the stored user info and
                // Authorization values set to empty, the global caches and login flag reset, and
                // the socket helper exited before the logout event is posted.
                PushMsgService.unbindUser();
                BaseSharedPreferences.setString(AppAgent.getApp(), "user_info", "");
                BaseSharedPreferences.setString(LogoffAccountConfirmActivity.this, "Authorization", "");
                GlobalDataCache.userInfo = null;
                GlobalDataCache.deviceTree = null;
                AppAgent.setLogin(false);
                GlobalDataCache.bindDeviceInfoComp = false;
                WsHelper.getInstance().exit();
                RxBus3.getInstance().post("tag_logout", "success");

                AppAgent.cleanNewDevices();

                //登出
                ActivityManager.finishAll("MainActivity");
                // Posted after the activities are closed, with the value 2 on the home page tag.
                RxBus3.getInstance().post("tag_home_page", 2);
            }
        });
    }

    /**
     * Any earlier dialog is dismissed first; setCancelable(false) means only the two buttons close
     * the new one.
     */
    private void showDeleteDialog(String captcha) {
        if (logoffDialog != null) {
            if (logoffDialog.isShowing()) {
                logoffDialog.dismiss();
            }
        }
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(this, false);
        builder.setTitle(R.string.logoff_confirm_dialog_title);
        builder.setMessage(R.string.logoff_confirm_dialog_content);
        //position button
        builder.setPositiveButton(R.string.logoff_confirm_dialog_ack, (dialog, which) -> {
            showLoading();
            // The loading indicator shown here is closed by the logoff result observer for either
            // outcome.
            viewModel.logoffUser(captcha);
            dialog.cancel();
        });
        // Negative button
        builder.setNegativeButton(R.string.logoff_confirm_dialog_cancel, (dialog, which) -> {
            dialog.cancel();
        });
        logoffDialog = builder.create();
        logoffDialog.setCancelable(false);
        logoffDialog.show();
    }

    public void startTimer() {
        // Values of zero or more are written into the retry text; a negative value is taken as the
        // end and resets the flag, text, enabled state and colour.
        RxTimerUtil.countdown(60, elapsedCycle -> {
            if (elapsedCycle >= 0) {
                bindingView.tvSendCaptcha.setText(String.format(retrySend, elapsedCycle));
            } else {
                isCountdown = false;
                bindingView.tvSendCaptcha.setText(R.string.get_captcha);
                bindingView.tvSendCaptcha.setEnabled(true);
                bindingView.tvSendCaptcha.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });
    }

    public void stopTimer() {
        RxTimerUtil.cancelCountdown();
    }

    @Override
    public void finish() {
        // Hides the keyboard that initView opened, before the activity closes.
        SystemUtils.hideInputSoftFromWindowMethod(AppAgent.getApp(), bindingView.etCaptcha);
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so that its callback no longer updates this activity's views.
        stopTimer();
    }
}
