/*
 * Builds a full-width dialog pinned to the bottom of the screen, combining a title, a message, a
 * slide toggle and up to two buttons. The Builder stores settings until create(), which inflates
 * the slide layout, sizes the window to the display width and wires the views. The toggle can be
 * flipped by its own control or by tapping its surrounding row. Both paths report the new state to
 * one optional listener, and the row's selected state follows the toggle. The Builder's context
 * must be an Activity, because create() casts it to read the display size.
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
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baseconfig.R;
import com.android.baseconfig.common.utils.StringUtils;

public class AppBasicSlideDialog extends Dialog {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusTextColorDark(this);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public static void setStatusTextColorDark(final Dialog dialog) {
        // Static, so any dialog can reuse it. It changes the window only on API 22 and above,
        // where it lays content under a black status bar with the light-status-bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            dialog.getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    public AppBasicSlideDialog(Context context, int theme) {
        super(context, theme);
    }

    public AppBasicSlideDialog(Context context) {
        super(context);
    }

    /**
     * Each setter overwrites its earlier value. Resource-id setters resolve the string at once
     * through context.getString.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private int negativeColor = 0;
        private String slideTip;
        /**
         * Initial toggle state handed to the slide button in create().
         */
        private boolean open;
        /**
         * false sets the positive button's layout weight to 2.4 instead of the layout's value.
         */
        private boolean averageButton = true;
        /**
         * A single listener, notified both from the row tap and from the toggle's own change
         * callback.
         */
        private SlideButton.OnSlideButtonChangeListener slideButtonChangeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns nothing, so it cannot be chained with the other setters.
         */
        public void setAverageButton(boolean averageButton) {
            this.averageButton = averageButton;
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
            this.message = context.getString(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSlideTip(String slideTip) {
            this.slideTip = slideTip;
            return this;
        }

        public Builder setSlideTip(int slideTip) {
            this.slideTip = context.getString(slideTip);
            return this;
        }

        public Builder setOpen(boolean open) {
            this.open = open;
            return this;
        }

        public Builder setNegativeColor(int negativeColor) {
            this.negativeColor = negativeColor;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = context.getString(positiveButtonText);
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
            this.negativeButtonText = context.getString(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setSlideButtonChangeListener(SlideButton.OnSlideButtonChangeListener listener) {
            this.slideButtonChangeListener = listener;
            return this;
        }

        /**
         * Builds a new dialog and layout on every call, so one Builder can create several
         * independent dialogs.
         */
        public AppBasicSlideDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final AppBasicSlideDialog dialog = new AppBasicSlideDialog(context, R.style.appBasicDialog);
            // This cast requires the Builder's context to be an Activity.
            WindowManager wm = ((Activity) context).getWindowManager();
            Display defaultDisplay = wm.getDefaultDisplay();
            Point outSize = new Point();
            defaultDisplay.getSize(outSize);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            View layout = inflater.inflate(R.layout.dialog_app_basic_slide_bottom, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Dialog width equals the display width in pixels; gravity and animation then anchor
            // it at the bottom.
            lp.width = outSize.x;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(R.style.bottom_window_anim);
            Button positive_btn = layout.findViewById(R.id.positive_btn);
            Button negative_btn = layout.findViewById(R.id.negative_btn);

            if (!averageButton) {
                LinearLayout.LayoutParams positiveLayoutParams = (LinearLayout.LayoutParams) positive_btn.getLayoutParams();
                positiveLayoutParams.weight = 2.4f;
                positive_btn.setLayoutParams(positiveLayoutParams);
            }

            TextView tvDialogTitle = layout.findViewById(R.id.dialog_title);
            // A null or empty title keeps the layout's default text.
            if (!StringUtils.isEmpty(title)) {
                tvDialogTitle.setText(title);
            }

            // A null message leaves dialog_info as inflated.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.dialog_info)).setText(message);
            }

            final LinearLayout ll_slide = layout.findViewById(R.id.ll_slide);
            SlideButton slide_btn = layout.findViewById(R.id.slide_btn);
            // Tapping the row flips the toggle from its current state (closed becomes open) and
            // reports the new state directly to the listener.
            ll_slide.setOnClickListener(v -> {
                boolean newOpen = !slide_btn.isOpen();
                slide_btn.setOpen(newOpen);
                if (slideButtonChangeListener != null) {
                    slideButtonChangeListener.onButtonChange(slide_btn, newOpen);
                }
            });
            // Keeps the row's selected state equal to the toggle's state, then forwards the change
            // to the listener.
            slide_btn.setOnSlideButtonChangeListener((button, open1) -> {
                ll_slide.setSelected(open1);
                if (slideButtonChangeListener != null) {
                    slideButtonChangeListener.onButtonChange(slide_btn, open1);
                }
            });
            // Applied after both listeners are attached, so any change callback the slide button
            // raises for it also reaches the row and the listener.
            slide_btn.setOpen(open);
            // A null tip keeps the layout's default text.
            if (slideTip != null) {
                ((TextView) layout.findViewById(R.id.slide_tip)).setText(slideTip);
            }

            View ll_confirm = layout.findViewById(R.id.ll_confirm);

            // set the confirm button
            if (positiveButtonText != null) {
                positive_btn.setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    // The click only forwards the dialog and BUTTON_POSITIVE; closing the dialog
                    // is left to the listener.
                    positive_btn.setOnClickListener(v -> positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
                }
            } else {
                // Without positive text, the button and divider are hidden. The row gets 15 dp
                // side padding and keeps its vertical padding.
                positive_btn.setVisibility(View.GONE);
                layout.findViewById(R.id.btn_vertical_line).setVisibility(View.GONE);
                ll_confirm.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_15),
                        ll_confirm.getPaddingTop(), context.getResources().getDimensionPixelSize(R.dimen.dp_15), ll_confirm.getPaddingBottom());
            }
            // Only null hides the negative button here; an empty string shows an empty button.
            if (negativeButtonText != null) {
                negative_btn.setText(negativeButtonText);
                if (negativeColor != 0) {
                    negative_btn.setTextColor(negativeColor);
                }
                if (negativeButtonClickListener != null) {
                    negative_btn.setOnClickListener(v -> negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
                }
            } else {
                negative_btn.setVisibility(View.GONE);
                layout.findViewById(R.id.btn_vertical_line).setVisibility(View.GONE);
                ll_confirm.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_15),
                        ll_confirm.getPaddingTop(), context.getResources().getDimensionPixelSize(R.dimen.dp_15), ll_confirm.getPaddingBottom());
            }
            dialog.setContentView(layout);
            return dialog;
        }

    }
}
