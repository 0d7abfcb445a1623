/*
 * Builds a bottom-anchored dialog for editing one line of text, with a title, a live character
 * count and up to two buttons. The dialog subclass switches the status bar to dark text when it is
 * created. Builder collects the title, the initial text and the button labels and listeners
 * through its setters. create() then inflates the layout, sizes the window, grows it while the
 * soft keyboard is open, and wires the listeners. A positive click copies the field's text back
 * into the builder, where getEditValue returns it.
 */
package com.dalrerel.aiot.mine.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.baseconfig.common.utils.SystemUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.utils.SoftKeyBoardListener;
import com.dalrerel.aiot.mine.R;

/**
 * @ Description: 自定义弹窗提示
 */
public class EditSignatureDialog extends Dialog {
    public EditSignatureDialog(Context context) {
        super(context);
    }

    public EditSignatureDialog(Context context, int theme) {
        super(context, theme);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, so each dialog built here gets the dark status-bar text.
        setStatusTextColorDark(this);
    }

    /*
     * 状态栏，设置深色文字
     */
    public static void setStatusTextColorDark(Dialog dialog) {
        // The check is for API 22 and above; on older versions the window is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // 布局延伸到状态栏，状态栏文字改为深色
            dialog.getWindow().
                    getDecorView().
                    setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // 修改statusBar为黑色
            dialog.getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    public static class Builder {
        private Context context;
        private String title;
        private String editValue;
        private String positiveButtonText;
        private String negativeButtonText;
        private View layout = null;
        private EditSignatureDialog.OnClickListener positiveButtonClickListener;
        private EditSignatureDialog.OnClickListener negativeButtonClickListener;
        /**
         * Caps the field at 30 characters, matching the "/30" written into the counter text.
         */
        private final static int edtTextMaxLength = 30;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog title from resource
         */
        public EditSignatureDialog.Builder setTitle(int title) {
            // Resolves the resource text through the context given to the constructor.
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */

        public EditSignatureDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 获取编辑框数值
         */
        public String getEditValue() {
            // Before a positive click this is the value passed to setEditValue; afterwards it is
            // the text the field held at that click.
            return editValue;
        }

        /**
         * Must be given a non-null value before create(), which calls trim() on it for the initial
         * count.
         */
        public void setEditValue(String editValue) {
            this.editValue = editValue;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public EditSignatureDialog.Builder setPositiveButton(int positiveButtonText,
                                                             EditSignatureDialog.OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public EditSignatureDialog.Builder setPositiveButton(String positiveButtonText,
                                                             EditSignatureDialog.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public EditSignatureDialog.Builder setNegativeButton(int negativeButtonText,
                                                             EditSignatureDialog.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public EditSignatureDialog.Builder setNegativeButton(String negativeButtonText,
                                                             EditSignatureDialog.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public EditSignatureDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // appBasicDialog is the theme for the window whose size and gravity are set below.
            final EditSignatureDialog dialog = new EditSignatureDialog(context, R.style.appBasicDialog);
            final TextView tvCount;
            layout = inflater.inflate(R.layout.dialog_edit_signature, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The window spans the full screen width and the pixel size of dp_300 in height.
            int width = AppAgent.getScreenWidth();
            int height = context.getResources().getDimensionPixelSize(R.dimen.dp_300);
            params.width = width;
            params.height = height;
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // While the keyboard is visible, its height is added to the current window height. For
            // example, a 900 px window and an 800 px keyboard give 1700 px. When the keyboard
            // hides, the height goes back to dp_300 instead of subtracting.
            SoftKeyBoardListener.setListener(layout, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    params.height = params.height + height;
                    dialog.getWindow().setAttributes(params);
                }

                @Override
                public void keyBoardHide(int height) {
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    params.height = context.getResources().getDimensionPixelSize(R.dimen.dp_300);
                    dialog.getWindow().setAttributes(params);
                }
            });
            //设置对话框位置
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            //设置对话框弹出/消失动画
            dialog.getWindow().setWindowAnimations(R.style.bottom_window_anim);


            // set the dialog title
            ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            final EditText inputText = layout.findViewById(R.id.dialog_edit);
            tvCount = layout.findViewById(R.id.input_count);
            inputText.setText(editValue);
            // The counter shows the trimmed length, so an initial value of "  hi " shows 2/30.
            tvCount.setText(editValue.trim().length() + "/30");
            // The 30-character filter counts untrimmed characters, so spaces count toward the
            // limit even though the counter drops them.
            inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(edtTextMaxLength)});
            inputText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Recomputed after every edit, using the same trimmed count as the initial
                    // text.
                    tvCount.setText(inputText.getText().toString().trim().length() + "/30");
                }
            });
            // set the confirm button
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.positive_btn))
                        .setText(positiveButtonText);
                // If no listener is given, the button still shows its label but has no click
                // handler.
                if (positiveButtonClickListener != null) {
                    layout.findViewById(R.id.positive_btn)
                            .setOnClickListener(v -> {
                                // Hides the soft keyboard before the callback runs; the lambda
                                // itself leaves dismissing to the listener.
                                SystemUtils.hideInputSoftFromWindowMethod(AppAgent.getApp(), layout.findViewById(R.id.positive_btn));
                                // Only the positive button stores the text, so getEditValue
                                // reflects confirmed input.
                                editValue = inputText.getText().toString();
                                positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positive_btn).setVisibility(
                        View.GONE);
                // The divider between the buttons is hidden whenever either button is absent.
                layout.findViewById(R.id.btn_vertical_line)
                        .setVisibility(
                                View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.negative_btn))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.negative_btn)
                            .setOnClickListener(v -> {
                                SystemUtils.hideInputSoftFromWindowMethod(AppAgent.getApp(), layout.findViewById(R.id.negative_btn));
                                // Unlike the positive path, this leaves editValue unchanged.
                                negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negative_btn).setVisibility(
                        View.GONE);
                layout.findViewById(R.id.btn_vertical_line).setVisibility(
                        View.GONE);
            }
            // create the dialog
            dialog.setContentView(layout);
            // The dialog is returned without being shown; the caller must call show().
            return dialog;
        }
    }
}
