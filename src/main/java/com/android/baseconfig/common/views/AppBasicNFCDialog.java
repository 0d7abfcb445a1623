/*
 * Builds a full-width dialog pinned to the bottom of the screen. Its Builder collects texts, an
 * icon, button listeners and an optional countdown, then create() inflates the NFC bottom layout
 * and fills it in. create() also gives the dialog the countdown length and the owning Activity. On
 * show(), the positive button's label gets a live countdown suffix, and reaching zero dismisses
 * the dialog and finishes that Activity. cancel() and dismiss() both stop the countdown job, so a
 * dialog closed early never reaches the zero step.
 */
package com.android.baseconfig.common.views;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baseconfig.R;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.CountUtils;
import com.android.baseconfig.common.utils.RoundedCornersTransformation;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.Util;


import kotlinx.coroutines.Job;

public class AppBasicNFCDialog extends Dialog {
    /**
     * Activity finished when the countdown reaches zero. It is set only through setContext, so a
     * dialog built without the Builder leaves it null and only dismisses itself.
     */
    private Activity context;
    private Button positiveBtn;
    /**
     * Handle to the running countdown coroutine, kept so cancel() and dismiss() can stop it.
     */
    private Job countDownJob;
    /**
     * Countdown length handed to CountUtils; zero or less means show() starts no countdown.
     */
    private int cancelDwon = 0;


    public AppBasicNFCDialog(Activity context) {
        super(context);
    }

    public AppBasicNFCDialog(Activity context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusTextColorDark(this);
        // Looks up the positive button in the content view the Builder already set. This runs
        // during the first super.show(), so positiveBtn is ready before show() starts the
        // countdown.
        initView();
    }

    private void initView() {
        positiveBtn = findViewById(R.id.positive_btn);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public void setStatusTextColorDark(final Dialog dialog) {
        // On API 22 and above, the window is laid out under the status bar, the light-status-bar
        // flag is set and the bar colour is black. Older versions keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            dialog.getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    @Override
    public void show() {
        // super.show() must come first: on the first show it runs onCreate, which finds
        // positiveBtn. Before that the field is null and no countdown would start.
        super.show();
        if (cancelDwon > 0) {
            if (positiveBtn != null) {
                // The base label is captured once, so each tick rebuilds the text instead of
                // appending to the last suffix. For example, "OK" with 3 left reads "OK(3)", then
                // "OK(2)".
                String buttonText = positiveBtn.getText().toString();
                countDownJob = new CountUtils().countDown(cancelDwon, secondsLeft -> {
                    // At zero the dialog is dismissed first, which also cancels this job. The
                    // owning Activity is then finished if one was set.
                    if (secondsLeft == 0) {
                        AppBasicNFCDialog.this.dismiss();
                        if (context != null) {
                            context.finish();
                        }
                    } else {
                        positiveBtn.setText(buttonText + "(" + secondsLeft + ")");
                    }
                    // The callbacks are Kotlin function types, so each Java lambda must return a
                    // value, and null is returned.
                    return null;
                }, () -> null);
            }
        }
    }

    @Override
    public void cancel() {
        // Stops a running countdown so it cannot later dismiss the dialog or finish the activity
        // after the user cancelled; dismiss() stops it too.
        if (countDownJob != null && countDownJob.isActive()) {
            countDownJob.cancel(null);
        }
        super.cancel();
    }

    @Override
    public void dismiss() {
        // Stopping the job before closing keeps a later tick from relabelling the button or
        // finishing the Activity after the dialog is gone.
        if (countDownJob != null && countDownJob.isActive()) {
            countDownJob.cancel(null);
        }
        super.dismiss();
    }

    /**
     * Must be called before show(), because show() reads the value only once, when it starts the
     * countdown.
     */
    public void setCancelDwon(int cancelDwon) {
        this.cancelDwon = cancelDwon;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    /**
     * Stores settings in fields and touches no views until create(), so setters can be called in
     * any order. Resource-id setters read their text at once through the Activity, which therefore
     * must be non-null.
     */
    public static class Builder {
        private Activity context;
        private String title;
        private String message;
        private String subTip;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private int icon;
        /**
         * Reassigned on every create() call, so each created dialog gets its own freshly inflated
         * views.
         */
        private View contentLayout = null;
        private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener;
        /**
         * Colour int for the negative label; 0 means the layout's own colour is left unchanged.
         */
        private int negativeColor = 0;
        private boolean isGif = false;
        /**
         * true keeps the layout's button weights; false sets the positive button's weight to 2.4.
         */
        private boolean averageButton = true;
        private boolean noTitle = false;
        /**
         * Copied onto the dialog in create(), where it drives the countdown on the positive
         * button.
         */
        private int cancelDwon = 0;

        /**
         * Any non-zero value switches create() to the title-plus-message variant; the exact value
         * is not read otherwise.
         */
        private int style = 0;

        public Builder(Activity context) {
            this.context = context;
        }

        /**
         * Returns nothing, unlike most setters here, so it cannot be chained.
         */
        public void setAverageButton(boolean averageButton) {
            this.averageButton = averageButton;
        }

        public void setNoTitle(boolean noTitle) {
            this.noTitle = noTitle;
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
         * Set the Dialog message icon from resource
         */
        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }


        /**
         * Set a custom content view for the Dialog.
         * If a message is set, the contentView is not
         * added to the Dialog...
         */
        public Builder setContentView(View v) {
            // Used only when no message is set; create() then replaces the children of cont_layout
            // with this view.
            this.contentView = v;
            return this;
        }

        public Builder setNegativeColor(int negativeColor) {
            this.negativeColor = negativeColor;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public String getSubTip() {
            return subTip;
        }

        public Builder setSubTip(String subTip) {
            this.subTip = subTip;
            return this;
        }

        public Builder setGif(boolean isGif) {
            this.isGif = isGif;
            return this;
        }

        public int getCancelDwon() {
            return cancelDwon;
        }

        public Builder setCancelDwon(int cancelDwon) {
            this.cancelDwon = cancelDwon;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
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


        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Inflates a fresh layout and sizes the window. It then applies, in order, button weights,
         * sub tip, icon, buttons, content and the style variant. Later steps can override
         * visibility set earlier, for example the style branch hides the icon even when one was
         * set.
         */
        public AppBasicNFCDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final AppBasicNFCDialog dialog = new AppBasicNFCDialog(context, R.style.appBasicDialog);
            WindowManager wm = context.getWindowManager();
            Display defaultDisplay = wm.getDefaultDisplay();
            Point outSize = new Point();
            // Display size in pixels, used only for the window width.
            defaultDisplay.getSize(outSize);

            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            contentLayout = inflater.inflate(R.layout.dialog_app_basic_nfc_bottom, null);
            dialog.addContentView(contentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // The dialog spans the whole display width, e.g. a 1080-pixel-wide display gives a
            // 1080-pixel-wide dialog. Gravity and animation then place it at the bottom.
            lp.width = outSize.x;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(R.style.bottom_window_anim);

            Button positive_btn = contentLayout.findViewById(R.id.positive_btn);
            Button negative_btn = contentLayout.findViewById(R.id.negative_btn);
            // Only the positive button's weight changes. The negative button keeps its layout
            // weight, so the split depends on that value.
            if (!averageButton) {
                LinearLayout.LayoutParams positiveLayoutParams = (LinearLayout.LayoutParams) positive_btn.getLayoutParams();
                positiveLayoutParams.weight = 2.4f;
                positive_btn.setLayoutParams(positiveLayoutParams);
            }

            TextView tvSubTip = contentLayout.findViewById(R.id.tv_sub_tip);
            // A null or empty sub tip leaves the layout's text in place.
            if (!StringUtils.isEmpty(subTip)) {
                tvSubTip.setText(subTip);
            }

            ImageView dialog_icon = contentLayout.findViewById(R.id.dialog_icon);
            final ImageView img_gif = contentLayout.findViewById(R.id.dialog_img);
            // Icon 0 skips this block, leaving both image views as the layout declares them.
            if (icon != 0) {
                if (isGif) {
                    dialog_icon.setVisibility(View.GONE);
                    img_gif.setVisibility(View.VISIBLE);
                    // GIF icons load through Glide with corners rounded by 5 dp, converted to
                    // pixels for the current density.
                    GlideApp.with(context).asGif().transform(new RoundedCornersTransformation(Util.dip2px(context, 5f))).load(icon).into(img_gif);
                } else {
                    dialog_icon.setVisibility(View.VISIBLE);
                    img_gif.setVisibility(View.GONE);
                    dialog_icon.setImageResource(icon);
                }
            }

            View ll_confirm = contentLayout.findViewById(R.id.ll_confirm);

            // set the confirm button
            if (positiveButtonText != null) {
                positive_btn.setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    // The click only forwards the dialog and BUTTON_POSITIVE. Nothing here
                    // dismisses the dialog, so closing it is left to the listener.
                    positive_btn.setOnClickListener(v -> positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
                }
            } else {
                // With no positive text, the button and its divider are hidden. The row gets 15 dp
                // padding on both sides and keeps its top and bottom padding.
                positive_btn.setVisibility(View.GONE);
                contentLayout.findViewById(R.id.btn_vertical_line).setVisibility(View.GONE);
                ll_confirm.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_15),
                        ll_confirm.getPaddingTop(), context.getResources().getDimensionPixelSize(R.dimen.dp_15), ll_confirm.getPaddingBottom());
            }


            // Unlike the positive button, an empty string also hides this one, since
            // TextUtils.isEmpty treats null and "" alike.
            if (!TextUtils.isEmpty(negativeButtonText)) {
                negative_btn.setText(negativeButtonText);
                if (negativeColor != 0) {
                    negative_btn.setTextColor(negativeColor);
                }
                if (negativeButtonClickListener != null) {
                    // As with the positive button, the listener gets the dialog and
                    // BUTTON_NEGATIVE and must close the dialog itself if needed.
                    negative_btn.setOnClickListener(v -> negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
                }
            } else {
                negative_btn.setVisibility(View.GONE);
                contentLayout.findViewById(R.id.btn_vertical_line).setVisibility(View.GONE);
                ll_confirm.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_15),
                        ll_confirm.getPaddingTop(), context.getResources().getDimensionPixelSize(R.dimen.dp_15), ll_confirm.getPaddingBottom());
            }


            // set the content message
            if (message != null) {
                // A message takes priority: when one is set, any custom content view is ignored.
                contentLayout.findViewById(R.id.dialog_info).setVisibility(View.VISIBLE);
                ((TextView) contentLayout.findViewById(R.id.dialog_info)).setText(message);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) contentLayout.findViewById(R.id.cont_layout))
                        .removeAllViews();
                ((LinearLayout) contentLayout.findViewById(R.id.cont_layout))
                        .addView(contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // The style variant hides the icon and info line, forces the sub tip and title
            // visible, and writes the message into dialog_msg. The title text is written only in
            // this branch.
            if (style != 0) {
                dialog_icon.setVisibility(View.GONE);
                contentLayout.findViewById(R.id.dialog_info).setVisibility(View.GONE);
                contentLayout.findViewById(R.id.tv_sub_tip).setVisibility(View.VISIBLE);
                contentLayout.findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(title)) {
                    ((TextView) contentLayout.findViewById(R.id.dialog_title)).setText(title);
                }
                contentLayout.findViewById(R.id.dialog_msg).setVisibility(View.VISIBLE);
                ((TextView) contentLayout.findViewById(R.id.dialog_msg)).setText(message);
            }
            // Hands the countdown length and the Activity to the dialog; show() uses both.
            dialog.setCancelDwon(cancelDwon);
            dialog.setContext(context);
            dialog.setContentView(contentLayout);
            return dialog;
        }
    }

}
