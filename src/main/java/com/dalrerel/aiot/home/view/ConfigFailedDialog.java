/*
 * Builds a bottom-anchored dialog that reports a failed device network setup. The Builder collects
 * the button texts and listeners, a message, the device MAC, the Wi-Fi name and password, and a
 * 5GHz flag. create() inflates the layout and stretches the window to the display width. It then
 * fills or hides the two buttons and highlights key phrases with color spans. It also wires a
 * customer-service link and a found-password callback. The dialog itself only adds status bar
 * styling in onCreate. No listener here dismisses it, so callers close it in their own listeners.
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.home.R;

public class ConfigFailedDialog extends Dialog {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the window already exists when its flags change.
        setStatusTextColorDark(this);
    }

    /**
     * On API 22 and above this lets content draw under the status bar, asks for dark status bar
     * icons and paints the bar black; older versions are left unchanged.
     */
    public static void setStatusTextColorDark(Dialog dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            dialog.getWindow().setStatusBarColor(Color.BLACK); //设置状态栏背景色
        }
    }

    public ConfigFailedDialog(Context context) {
        super(context);
    }

    public ConfigFailedDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Setters return the builder for chaining, except the bottomStyle, averageButton and hint
     * setters, which return void.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String mac;
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        private String ssid;
        private String pwd;
        private View contentView;
        private View dialogLayout = null;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogInterface.OnClickListener foundPwdListener;
        /**
         * Zero means the negative button keeps the layout's text color.
         */
        private int negativeColor = 0;

        /**
         * 提示语
         */
        private String hint = "";
        private boolean is5GHz = false;

        private Boolean isHintPostivieBtn = false;

        private boolean bottomStyle = true;

        private boolean averageButton = true;

        public void setBottomStyle(boolean bottomStyle) {
            this.bottomStyle = bottomStyle;
        }

        public void setAverageButton(boolean averageButton) {
            this.averageButton = averageButton;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public Builder setIsHintPostivieBtn(Boolean is) {
            this.isHintPostivieBtn = is;
            return this;
        }

        public Builder setIs5GHz(boolean is5GHz) {
            this.is5GHz = is5GHz;
            return this;
        }

        public Builder setMac(String mac) {
            this.mac = mac;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSsid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        public Builder setPwd(String pwd) {
            this.pwd = pwd;
            return this;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // getText returns a CharSequence; this cast and the same cast in the other resource
            // setters need the resource to resolve to a plain String.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set a custom content view for the Dialog.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setNegativeColor(int color) {
            negativeColor = color;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }


        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setFoundPwdListener(DialogInterface.OnClickListener listener) {
            this.foundPwdListener = listener;
            return this;
        }

        /**
         * context must be an Activity, since it is cast to one to read the display size.
         */
        public ConfigFailedDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ConfigFailedDialog dialog = new ConfigFailedDialog(context, R.style.appBasicDialog);
            Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            Window window = dialog.getWindow();
            // lp is written back with setAttributes after the width is changed below.
            WindowManager.LayoutParams lp = window.getAttributes();

            // 实例化整体 View
            dialogLayout = inflater.inflate(R.layout.dialog_config_failed, null);

            dialog.addContentView(dialogLayout,
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            // The window spans the full display width and sits at the bottom, sliding in with the
            // bottom animation style.
            lp.width = point.x;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(R.style.bottom_window_anim);

            Button positiveBtn = dialogLayout.findViewById(R.id.positive_btn);
            Button negativeBtn = dialogLayout.findViewById(R.id.negative_btn);

            // With no text a button is hidden along with the divider between the buttons; with
            // text but no listener it is shown and gets no click handler from here.
            if (positiveButtonText != null) {
                positiveBtn.setText(positiveButtonText);
                if (null != positiveButtonClickListener) {
                    // The listener receives this dialog and BUTTON_POSITIVE; clicking does not
                    // dismiss the dialog.
                    positiveBtn.setOnClickListener(v -> positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
                }
            } else {
                positiveBtn.setVisibility(View.GONE);
                dialogLayout.findViewById(R.id.btn_vertical_line).setVisibility(View.GONE);
            }

            // Same rules as the positive button, plus the optional color override.
            if (negativeButtonText != null) {
                negativeBtn.setText(negativeButtonText);
                if (negativeColor != 0) {
                    negativeBtn.setTextColor(negativeColor);
                }
                if (null != negativeButtonClickListener) {
                    negativeBtn.setOnClickListener(v -> negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
                }
            } else {
                negativeBtn.setVisibility(View.GONE);
                dialogLayout.findViewById(R.id.btn_vertical_line).setVisibility(View.GONE);
            }

            // A null or empty MAC leaves the layout's text unchanged; the customer-service link
            // below still passes it on as it is.
            if (!TextUtils.isEmpty(mac)) {
                TextView macTxt = dialogLayout.findViewById(R.id.dialog_info_mac);
                macTxt.setText(mac);
            }

            TextView info1Txt = dialogLayout.findViewById(R.id.dialog_info1);
            // A message set by the caller takes priority over the text built from the SSID and
            // password.
            if (message != null) {
                SpannableString spannText = new SpannableString(message);
                ForegroundColorSpan span1 = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
                // Colors the text between "信息" and "是否正确" and the marker before "重新配网". If the
                // message lacks a phrase, or the range would fall outside the message, that
                // highlight is skipped.
                int infoIndex = message.indexOf("信息");
                int correctIndex = message.indexOf("是否正确");
                // Two is the length of "信息", so coloring starts just after it; e.g. infoIndex 4
                // and correctIndex 9 color characters 6 to 8.
                if (infoIndex >= 0 && correctIndex >= infoIndex + 2) {
                    spannText.setSpan(span1, infoIndex + 2, correctIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
                int reconfigIndex = message.indexOf("重新配网");
                // The span covers the character before the phrase, its four characters and the one
                // after: reconfigIndex 10 colors characters 9 to 14 (end 15 exclusive), so
                // reconfigIndex + 5 has to fit within the length.
                if (reconfigIndex >= 1 && reconfigIndex + 5 <= message.length()) {
                    spannText.setSpan(span2, reconfigIndex - 1, reconfigIndex + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                info1Txt.setText(spannText);
            } else {
                // Without a message the text is built from the SSID, and the variant with the
                // password is used only when pwd is non-empty.
                String value = String.format(context.getString(R.string.bind_error_msg_11), ssid);
                if (null != pwd && pwd.length() > 0) {
                    value = String.format(context.getString(R.string.bind_error_msg_1), ssid, pwd);
                }
                SpannableString spannText = new SpannableString(value);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF1212"));
                // The range runs from "(账" through the closing parenthesis of ")是否" (the +1
                // includes it), and the same range is also made bold below.
                spannText.setSpan(span, value.indexOf("(账"), value.indexOf(")是否") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannText.setSpan(styleSpan, value.indexOf("(账"), value.indexOf(")是否") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                info1Txt.setText(spannText);
            }

            // When is5GHz is false, dialog_info2 keeps whatever the layout shows.
            if (is5GHz) {
                TextView info2Txt = dialogLayout.findViewById(R.id.dialog_info2);
                String value = context.getString(R.string.bind_step2_error_msg_2_5g);
                SpannableString spannText = new SpannableString(value);

                ForegroundColorSpan span1 = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
                // "非5GHz" is five characters long, so +5 colors exactly that phrase.
                spannText.setSpan(span1, value.indexOf("非5GHz"), value.indexOf("非5GHz") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
                // Same range as the message highlight above: one character before "重新配网" through
                // one after it.
                spannText.setSpan(span2, value.indexOf("重新配网")-1, value.indexOf("重新配网") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                info2Txt.setText(spannText);
            }
            dialogLayout.findViewById(R.id.tv_customer).setOnClickListener(v -> SuporPresenter.getInstance().jumpAppCustomerService(mac, 3));
            dialogLayout.findViewById(R.id.fl_found_pwd).setOnClickListener(v -> {
                if (foundPwdListener != null)
                    foundPwdListener.onClick(dialog, 0);
            });
            dialog.setContentView(dialogLayout);
            return dialog;
        }

    }
}
