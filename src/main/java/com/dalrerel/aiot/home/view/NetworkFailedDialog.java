/*
 * Builds a bottom dialog that reports a failed network setup, with an optional title, message, two
 * buttons and an extra link picked by a failure type. Builder gathers text and listeners through
 * chained setters. create() inflates the layout, applies them and returns the dialog without
 * showing it. Failure type 1 reveals a customer link. Type 2 rewrites the message to name the
 * entered Wi-Fi name and password, highlights that part and reveals a found-password link. Every
 * listener receives the dialog as its DialogInterface, and clicks never dismiss it on their own.
 */
package com.dalrerel.aiot.home.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.home.R;

public class NetworkFailedDialog extends Dialog {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar settings are applied each time the dialog is created.
        setStatusTextColorDark(this);
    }

    /**
     * On API 22 and above, the window can draw behind the status bar, requests dark status bar
     * icons and paints the bar black; below 22 nothing changes. If the dialog has no window,
     * getWindow() returns null and the call throws.
     */
    public static void setStatusTextColorDark(Dialog dialog) {
        if (Build.VERSION.SDK_INT >= 22) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            dialog.getWindow().setStatusBarColor(Color.BLACK);
        }
    }


    public NetworkFailedDialog(Context context, int theme) {
        super(context, theme);
    }

    /*
     * 建造者模式
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * It defaults to 0, which shows neither extra link.
         */
        private int failedType;
        private String ssid;
        private String pwd;
        private DialogInterface.OnClickListener foundPwdListener;
        private DialogInterface.OnClickListener customerListener;

        public Builder setFailedType(int failedType) {
            this.failedType = failedType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setSsid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        public Builder setPwd(String pwd) {
            this.pwd = pwd;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener clickListener) {
            this.positiveButtonText = positiveButtonText;
            positiveButtonClickListener = clickListener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener clickListener) {
            this.negativeButtonText = negativeButtonText;
            negativeButtonClickListener = clickListener;
            return this;
        }

        public Builder setFoundPwdListener(DialogInterface.OnClickListener foundPwdListener) {
            this.foundPwdListener = foundPwdListener;
            return this;
        }

        public Builder setCustomerListener(DialogInterface.OnClickListener customerListener) {
            this.customerListener = customerListener;
            return this;
        }

        /**
         * The context must be an Activity, because create() casts it to read the display size.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public NetworkFailedDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final NetworkFailedDialog dialog = new NetworkFailedDialog(context, R.style.appBasicDialog);
            // A non-Activity context, such as an application context, makes this cast throw
            // ClassCastException. The width read here becomes the window width, so the dialog
            // spans the screen.
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            Point outSize = new Point();
            display.getSize(outSize);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            View view = inflater.inflate(R.layout.dialog_network_failed, null);
            // The content view gets match_parent width and wrap_content height, and the window
            // params below pin the window to the bottom with the bottom slide animation.
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            params.width = outSize.x;
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(R.style.bottom_window_anim);
            TextView dialogTitle = view.findViewById(R.id.dialog_title);
            // A null or empty title or message leaves the layout's own text in place.
            if (!StringUtils.isEmpty(title)) {
                dialogTitle.setText(title);
            }
            TextView dialogMsg = view.findViewById(R.id.dialog_message);
            if (!StringUtils.isEmpty(message)) {
                dialogMsg.setText(message);
            }
            // 1: cloud connection failed, 2: wrong Wi-Fi password
            if (failedType == 1) {
                view.findViewById(R.id.tv_customer).setVisibility(View.VISIBLE);
                view.findViewById(R.id.tv_customer).setOnClickListener(v -> {
                    if (customerListener != null) {
                        customerListener.onClick(dialog, 0);
                    }
                });
            } else if (failedType == 2) {
                // The first template says the password is empty, and it is replaced when pwd is
                // non-empty; a null ssid is formatted as the text "null".
                String sourceText = String.format("您输入的Wi-Fi信息 (账号: %1$s;\n密码为空)有误，请重新联网", ssid);
                if (!StringUtils.isEmpty(pwd)) {
                    sourceText = String.format("您输入的Wi-Fi信息 (账号: %1$s;\n密码：%2$s)有误，请重新联网", ssid, pwd);
                }
                SpannableString spannableString = new SpannableString(sourceText);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF1212"));
                //color
                spannableString.setSpan(colorSpan, sourceText.indexOf("(账"), sourceText.indexOf(")有误") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //bold
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), sourceText.indexOf("(账"), sourceText.indexOf(")有误") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                dialogMsg.setText(spannableString);
                view.findViewById(R.id.tv_found_pwd).setVisibility(View.VISIBLE);
                view.findViewById(R.id.tv_found_pwd).setOnClickListener(v -> {
                    if (foundPwdListener != null) {
                        foundPwdListener.onClick(dialog, 0);
                    }
                });
            }
            Button positBtn = view.findViewById(R.id.positive_btn);
            Button negBtn = view.findViewById(R.id.negative_btn);
            // A button with no text set keeps its layout text and gets no handler. A text set
            // without a listener is shown, but clicking it does nothing.
            if (positiveButtonText != null) {
                positBtn.setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    // The buttons pass the standard positive and negative codes, while both links
                    // pass 0.
                    positBtn.setOnClickListener(v -> positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
                }
            }
            if (negativeButtonText != null) {
                negBtn.setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    negBtn.setOnClickListener(v -> negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
                }
            }
            return dialog;
        }

    }
}
