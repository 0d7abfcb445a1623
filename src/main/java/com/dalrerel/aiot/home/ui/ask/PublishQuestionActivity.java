/*
 * Screen where the user writes and publishes a question about the item described by the required
 * "askTransferBean" intent extra, with a header that shows the item's name and icon and opens it
 * when tapped. A text watcher keeps a trimmed-length counter and enables the toolbar's publish
 * button only for lengths 4 to 50. Publishing hides the keyboard, shows loading and hands the bean
 * and trimmed text to PublishQuestionViewModel, whose result LiveData is observed in initData to
 * either finish with RESULT_OK or show an error toast. Back and the toolbar's left icon both go
 * through a reusable confirmation dialog, and the dialogShow flag stops onResume from refocusing
 * the input and reopening the keyboard while that dialog is up.
 */
package com.dalrerel.aiot.home.ui.ask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.AskTransferBean;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivityPublishQuestionBinding;

import java.util.Timer;
import java.util.TimerTask;

public class PublishQuestionActivity extends BaseMVVMActivity<PublishQuestionViewModel, ActivityPublishQuestionBinding> {
    /**
     * Set to true when the cancel dialog is shown and back to false by either dialog button;
     * onResume reads it.
     */
    private boolean dialogShow = false;
    /**
     * Built on the first showCancelDialog call and reused for later calls.
     */
    private AppBasicDialog cancelDialog;
    /**
     * Required extra; it is passed unchanged to publishQuestion and read again by the header click
     * handler.
     */
    private AskTransferBean askTransferBean;

    @Override
    protected void initView() {
        super.initView();
        if (getIntent() != null) {
            Intent intent = getIntent();
            askTransferBean = intent.getParcelableExtra("askTransferBean");
            // Returning here also skips the toolbar listeners and text watcher below, so a screen
            // started without the bean finishes with nothing wired up.
            if (null == askTransferBean) {
                finish();
                return;
            }
            String name = intent.getStringExtra("name");
            String icon = intent.getStringExtra("icon");
            String salesModelName = intent.getStringExtra("salesModelName");
            if (!StringUtils.isEmpty(name)) {
                // Type 2 is the case the header click resolves to a device; other types open a
                // recipe by recipeId.
                if (askTransferBean.getAskType() == 2) {
                    if (!StringUtils.isEmpty(salesModelName)) {
                        // For name "Oven" and model "X1" this builds "Oven(X1)"; the three spans
                        // cover indexes 4 to 8, so only "(X1)" is grey, bold and sized from sp_12.
                        String finalStr = name + "(" + salesModelName + ")";
                        SpannableString spannableString = new SpannableString(finalStr);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), name.length(), finalStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_12)), name.length(), finalStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), name.length(), finalStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        bindingView.llAskAnswerDetailTop.tvName.setText(spannableString);
                    } else {
                        bindingView.llAskAnswerDetailTop.tvName.setText(name);
                    }
                } else {
                    bindingView.llAskAnswerDetailTop.tvName.setText(name);
                }
            }
            if (!StringUtils.isEmpty(icon)) {
                GlideApp.with(this).load(icon).into(bindingView.llAskAnswerDetailTop.rivIcon);
            }

            bindingView.llAskAnswerDetailTop.getRoot().setOnClickListener(v -> {
                if (askTransferBean.getAskType() == 2) {
                    DeviceInfo deviceInfo = null;
                    // A non-empty uid takes priority; the pid lookup runs only when uid is empty,
                    // and when both are empty deviceInfo stays null and the toast below is shown.
                    if (StringUtils.isEmpty(askTransferBean.getUid())) {
                        if (!StringUtils.isEmpty(askTransferBean.getPid())) {
                            deviceInfo = NFCCheckUtils.getDeviceInfoByPid(askTransferBean.getPid());
                        }
                    } else {
                        deviceInfo = NFCCheckUtils.getDeviceByUid(askTransferBean.getUid());
                    }
                    if (null != deviceInfo) {
                        AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
                    } else {
                        ToastUtils.getInstance().showCustomToast("您已解绑该设备，暂时无法查看");
                    }
                } else {
                    // With an empty recipeId the tap does nothing.
                    if (!StringUtils.isEmpty(askTransferBean.getRecipeId())) {
                        AppAgent.startRecipeDetail(askTransferBean.getRecipeId());
                    }
                }
            });
        }
        // The left toolbar icon asks for the same confirmation as the back key.
        bindingView.toolbar.setIvLeftOnClickListener(v -> showCancelDialog());
        bindingView.toolbar.setBtnRightOnClickListener(v -> {
            // The keyboard is hidden before the loading overlay appears; the button is only
            // enabled while the trimmed text is 4 to 50 characters long.
            setSoftInputMode(false);
            hideKeyboard(PublishQuestionActivity.this, bindingView.etContent);
            showLoading();
            // The outcome does not return here; it arrives through getPublishResult, observed in
            // initData.
            viewModel.publishQuestion(askTransferBean, bindingView.etContent.getInputText().trim());
        });

        bindingView.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace at either end is not counted, so "  abc  " gives 3 and keeps the
                // button disabled, while "abcd" gives 4 and enables it.
                int length = s.toString().trim().length();
                String content = length + "/50";
                boolean enable = true;
                // At 51 or more the counter reads, for example, "51/50" in red; for 0 to 3
                // characters the colour is left as it was.
                if (length <= 3 || length >= 51) {
                    enable = false;
                    if (length > 50) {
                        bindingView.tvCount.setTextColor(Color.parseColor("#FF5D5C"));
                    }
                } else {
                    bindingView.tvCount.setTextColor(Color.parseColor("#CCCCCC"));
                }
                bindingView.toolbar.setRightBtnEnable(enable);
                bindingView.tvCount.setText(content);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The first back press only opens the confirmation; leaving is done by the dialog's
        // positive button.
        if (cancelDialog != null && cancelDialog.isShowing()) {
            super.onBackPressed();
        } else {
            showCancelDialog();
        }

    }


    private void showCancelDialog() {
        // The keyboard is put away so it does not stay over the dialog.
        setSoftInputMode(false);
        hideKeyboard(PublishQuestionActivity.this, bindingView.etContent);
        if (cancelDialog != null) {
            if (!cancelDialog.isShowing()) {
                // Marked as showing so that an onResume while the dialog is visible does not
                // reopen the keyboard.
                dialogShow = true;
                cancelDialog.show();
            }
        } else {
            cancelDialog = new AppBasicDialog.Builder(this, false).
                    setTitle("确定要退出吗?")
                    .setMessage("退出后您的提问将不再展示，也无法继续帮助其他用户")
                    .setPositiveButton(com.dalrerel.aiot.common.R.string.dialog_sure, (dialog, which) -> {
                        this.dialogShow = false;
                        // Both buttons clear dialogShow before closing, so the next onResume
                        // refocuses the input.
                        dialog.cancel();
                        finish();
                    })
                    .setNegativeButton(com.dalrerel.aiot.common.R.string.dialog_cancel, (dialog, which) -> {
                        this.dialogShow = false;
                        dialog.cancel();
                    }).create();
            // Non-cancelable, so only the two buttons close the dialog, and each of them resets
            // dialogShow.
            cancelDialog.setCancelable(false);
            cancelDialog.show();
            dialogShow = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forces the window's input state to hidden as well as closing the keyboard, so it is not
        // restored when the screen returns.
        setSoftInputMode(false);
        hideKeyboard(PublishQuestionActivity.this, bindingView.etContent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so the keyboard opens automatically
        // unless the cancel dialog is up.
        if (!dialogShow) {
            bindingView.etContent.requestFocus();
            setSoftInputMode(true);
            openKeyboard();
        }

    }

    /**
     * 设置窗口的软件盘模式
     */
    private void setSoftInputMode(boolean show) {
        if (show) {
            if (getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        } else if (getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * With a null view this falls back to hiding the keyboard for whichever view currently has
     * focus.
     */
    private static void hideKeyboard(Activity activity, View view) {
        if (activity != null) {
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } else {
                hideKeyboard(activity);
            }
        }
    }

    private void openKeyboard() {
        // Each call creates a new Timer whose task runs once, 500 ms later, on the timer's own
        // thread, after requestFocus and the visible input mode have been set in onResume.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Both calls use SHOW_FORCED: one asks for the keyboard for the input view and the
                // other toggles it.
                imm.showSoftInput(bindingView.etContent, InputMethodManager.SHOW_FORCED);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }

        }, 500);
    }

    /**
     * Does nothing when no view has focus; otherwise it hides the keyboard for the focused view's
     * window and then clears that focus.
     */
    private static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            // Focus is checked again after hiding, before it is cleared.
            if (activity.getCurrentFocus() != null) {
                activity.getCurrentFocus().clearFocus();
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getPublishResult().observe(this, (result) -> {
            // Loading is closed for success and error alike, matching the showLoading call made
            // before publishing.
            closeLoading();
            if (result instanceof Result.Success) {
                // Tells the starting screen that a question was published.
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                ToastUtils.getInstance().showCustomToast("发布失败" + result.getErrorMsg());
            }
        });
    }

    @Override
    protected int resourceId() {
        // Layout inflated for the binding that initView reads as bindingView.
        return R.layout.activity_publish_question;
    }
}
