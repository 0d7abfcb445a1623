/*
 * Shows a bottom-anchored, screen-wide dialog that takes the user through sending a file to an
 * email address. The Builder's step field tracks three stages: 0 enters the address, 1 confirms it
 * and calls UserImpl.sendMail, and 2 reports submission and closes on the next tap. Each positive
 * tap re-reads and validates the field. An invalid address reveals an error line and grows the
 * window by dp_30, and typing hides it again. The window height also follows the soft keyboard.
 * Title, button text, listener and initial value must be set before create(), which reads them
 * once.
 */
package com.dalrerel.aiot.mine.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baseconfig.common.utils.DialogUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.common.views.ClearEditText;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.utils.SoftKeyBoardListener;
import com.dalrerel.aiot.mine.R;

public class EmailInputDialog extends Dialog {

    public EmailInputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusTextColorDark(this);

    }

    /**
     * On API 22 and above, asks for dark status bar icons, lets content lay out behind the status
     * bar and paints the bar black. Below that level the window is left as it is.
     */
    public static void setStatusTextColorDark(Dialog dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            dialog.getWindow().setStatusBarColor(0xFF000000);

        }
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String positiveButtonText;
        private View layout = null;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private String editValue;
        /**
         * Current stage of the flow: 0 input, 1 confirm, 2 submitted. The negative button resets
         * it to 0.
         */
        private int step;
        /**
         * Holds only the loading indicator. Inside create() a local variable with the same name
         * refers to the EmailInputDialog and hides this field.
         */
        private Dialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The string resource must be plain text, because the CharSequence returned by getText is
         * cast to String.
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Returns the value passed to setEditValue or, after any positive tap, the untrimmed text
         * last read from the field.
         */
        public String getEditValue() {
            return editValue;
        }

        public void setEditValue(String editValue) {
            this.editValue = editValue;
        }

        /**
         * Without a listener the button shows the text, but create() attaches no click handler to
         * it.
         */
        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public EmailInputDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final EmailInputDialog dialog = new EmailInputDialog(context, R.style.appBasicDialog);
            layout = inflater.inflate(R.layout.dialog_input_email, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The width is forced to the full screen width, and BOTTOM gravity keeps the dialog
            // along the bottom edge.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = AppAgent.getScreenWidth();
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // On show, the window height becomes the layout height plus the keyboard height. On
            // hide, the keyboard height is subtracted from the current window height. Example: a
            // 600 px layout with an 800 px keyboard gives 1400, and 600 after hiding.
            SoftKeyBoardListener.setListener(layout, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    WindowManager.LayoutParams dialogLP = dialog.getWindow().getAttributes();
                    dialogLP.height = layout.getHeight() + height;
                    dialog.getWindow().setAttributes(dialogLP);
                }

                @Override
                public void keyBoardHide(int height) {
                    WindowManager.LayoutParams dialogLP = dialog.getWindow().getAttributes();
                    dialogLP.height = dialogLP.height - height;
                    dialog.getWindow().setAttributes(dialogLP);
                }
            });
            //设置窗口位置
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(R.style.bottom_window_anim);  //设置窗口弹出动画
            // set the dialog title
            TextView titleView = layout.findViewById(R.id.dialog_title);
            titleView.setText(title);
            ClearEditText editText = layout.findViewById(R.id.et_email);
            // Prefills only non-empty values; otherwise the field keeps its layout default.
            if (!TextUtils.isEmpty(editValue)) {
                editText.setText(editValue);
            }
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The positive button is enabled only when the trimmed text is non-empty, so "
                    // " disables it.
                    String value = s.toString().trim();
                    layout.findViewById(R.id.positive_btn).setEnabled(value.length() > 0);
                    // While the error line is showing, any edit hides it and shrinks the window by
                    // dp_30, undoing the growth added on an invalid submit.
                    if (layout.findViewById(R.id.dialog_email_error).getVisibility() == View.VISIBLE) {
                        WindowManager.LayoutParams dialogLP = dialog.getWindow().getAttributes();
                        dialogLP.height = layout.getHeight() - context.getResources().getDimensionPixelSize(R.dimen.dp_30);
                        layout.findViewById(R.id.dialog_email_error).setVisibility(View.GONE);
                        dialog.getWindow().setAttributes(dialogLP);
                    }
                }
            });
            // set the close button
            layout.findViewById(R.id.dialog_close).setOnClickListener(view -> {
                SystemUtils.hideInputSoftFromWindowMethod(AppAgent.getApp(), layout.findViewById(R.id.positive_btn));
                dialog.cancel();
            });
            // set the confirm button
            Button positiveB = layout.findViewById(com.android.baseconfig.R.id.positive_btn);
            Button negativeB = layout.findViewById(com.android.baseconfig.R.id.negative_btn);
            TextView tipsTextView = layout.findViewById(R.id.tv_tips_1);
            TextView tipsTextView2 = layout.findViewById(R.id.tv_tips_2);
            // With null positive text, the positive button and divider are hidden and no handler
            // is set, so the flow cannot leave step 0.
            if (positiveButtonText != null) {

                positiveB.setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    positiveB.setOnClickListener(view -> {
                        // Read fresh on every tap, so edits made after going back to step 0 are
                        // used.
                        editValue = editText.getText() != null ? editText.getText().toString() : "";
                        // Fetched once here and written back after the branches, so a height
                        // change from any branch is applied in one setAttributes call.
                        WindowManager.LayoutParams dialogLP = dialog.getWindow().getAttributes();
                        if (Util.isValidEmail(editValue.trim())) {
                            if (layout.findViewById(R.id.dialog_email_error).getVisibility() == View.VISIBLE) {
                                dialogLP.height = layout.getHeight() - context.getResources().getDimensionPixelSize(R.dimen.dp_30);
                                layout.findViewById(R.id.dialog_email_error).setVisibility(View.GONE);
                            }
                            SystemUtils.hideInputSoftFromWindowMethod(AppAgent.getApp(), layout.findViewById(R.id.positive_btn));
                            if (step == 2) {
                                dialog.cancel();
                            } else if (step == 0) {
                                step++;
                                // INVISIBLE rather than GONE keeps the input area's space, so the
                                // tips replace it without changing the layout height.
                                layout.findViewById(R.id.fl_input).setVisibility(View.INVISIBLE);
                                layout.findViewById(R.id.ll_tips).setVisibility(View.VISIBLE);
                                tipsTextView.setText("文件将会被发送到以下邮箱");
                                tipsTextView2.setText(editValue.trim());
                                negativeB.setText("重新填写");
                                negativeB.setVisibility(View.VISIBLE);
                                layout.findViewById(R.id.btn_vertical_line).setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positiveB.getLayoutParams();
                                // Weight 2.4 widens the positive button beside the now-visible
                                // negative button. The negative listener and the success path both
                                // set it back to 1.
                                layoutParams.weight = (float) 2.4;
                                positiveB.setLayoutParams(layoutParams);

                                positiveB.setText("确定导出");
                            } else if (step == 1) {
                                String emailAddress = editValue.trim();
                                // The button is disabled while loading, so repeated taps in step
                                // 1 cannot start several sendMail calls.
                                positiveB.setEnabled(false);
                                showLoading();
                                UserImpl.getInstance().sendMail(emailAddress).subscribe(data -> {
                                    closeLoading();
                                    positiveB.setEnabled(true);
                                    // On a failed response, step stays at 1 so the user can tap
                                    // again to retry.
                                    if (!data.isSuccess()) {
                                        ToastUtils.getInstance().showCustomToast(data.msg);
                                    } else {
                                        // Moves to step 2, so the next valid positive tap only
                                        // cancels the dialog.
                                        step++;
                                        titleView.setText("已提交");
                                        tipsTextView.setText("个人信息文件将会在72小时内发送至你的邮箱");
                                        tipsTextView2.setText(editValue.trim());
                                        negativeB.setVisibility(View.GONE);
                                        layout.findViewById(R.id.btn_vertical_line).setVisibility(View.GONE);
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positiveB.getLayoutParams();
                                        layoutParams.weight = 1;
                                        positiveB.setLayoutParams(layoutParams);

                                        positiveB.setText("我知道了");
                                        // The caller's listener is notified only here, after a
                                        // successful send, not on the earlier taps.
                                        positiveButtonClickListener.onClick(dialog,
                                                DialogInterface.BUTTON_POSITIVE);
                                    }
                                }, error -> {
                                    // An error leaves step at 1 and re-enables the button for a
                                    // retry.
                                    closeLoading();
                                    positiveB.setEnabled(true);
                                    ToastUtils.getInstance().showCustomToast(error.getMessage());
                                });

                            }
                        } else {
                            // The window grows only when the error line was hidden, so repeated
                            // invalid taps add dp_30 once.
                            if (layout.findViewById(R.id.dialog_email_error).getVisibility() == View.GONE) {
                                layout.findViewById(R.id.dialog_email_error).setVisibility(View.VISIBLE);
                                dialogLP.height = layout.getHeight() + context.getResources().getDimensionPixelSize(R.dimen.dp_30);
                            }
                        }
                        dialog.getWindow().setAttributes(dialogLP);
                    });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positive_btn).setVisibility(View.GONE);
                layout.findViewById(R.id.btn_vertical_line).setVisibility(View.GONE);
            }
            // Returns from the confirm view to step 0. It shows the input again, hides the tips,
            // negative button and divider, and restores the positive button's weight and text.
            negativeB.setOnClickListener(view -> {
                step = 0;
                layout.findViewById(R.id.fl_input).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.ll_tips).setVisibility(View.GONE);
                negativeB.setVisibility(View.GONE);
                layout.findViewById(R.id.btn_vertical_line).setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positiveB.getLayoutParams();
                layoutParams.weight = 1;
                positiveB.setLayoutParams(layoutParams);
                positiveB.setText("下一步");
            });

            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Dismisses a loading dialog that is still showing before creating a new one, so the field
         * tracks only one. Dismiss exceptions are printed and ignored. The new dialog is
         * cancelable, so back can close it while the request runs.
         */
        private void showLoading() {
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                dialog = null;
            }
            dialog = DialogUtils.createLoadingDialog(context, "");
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        }

        /**
         * Dismisses the indicator if it is showing but keeps the reference; showLoading replaces
         * it next time.
         */
        private void closeLoading() {
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
