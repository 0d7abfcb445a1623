/*
 * Builds and shows a configurable alert dialog. It can carry a title, a message or a custom view,
 * an optional text field and check box, and up to three buttons, laid out as either a centred card
 * or a full-width bottom sheet. Callers set options on the nested Builder and then call create(),
 * which inflates one of two layouts, configures each view and returns the dialog. When a countdown
 * is set, show() starts a coroutine Job through CountUtils that rewrites the positive button label
 * on each tick and cancels the dialog at zero, while cancel() and dismiss() stop that Job first.
 * Text typed and the check box state are copied back into the Builder when the positive button is
 * pressed.
 */
package com.android.baseconfig.common.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baseconfig.R;
import com.android.baseconfig.common.utils.CountUtils;
import com.android.baseconfig.common.utils.StringUtils;

import kotlinx.coroutines.Job;

public class AppBasicDialog extends Dialog {
    /**
     * Countdown start value handed over by the Builder; show() starts a countdown only when it is
     * above zero.
     */
    private int cancelDown = 0;
    /**
     * Found in onCreate, so it stays null until the dialog has been created by its first show().
     */
    private Button positiveBtn;
    /**
     * Running countdown, kept so cancel() and dismiss() can stop it before the window goes away.
     */
    private Job countDownJob;
    private CancelDownListener cancelDownListener;

    public AppBasicDialog(Context context) {
        super(context);
    }

    public AppBasicDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform runs onCreate from inside the first super.show(), so positiveBtn is already
        // looked up when show() goes on to check it.
        setStatusTextColorDark(this);
        initView();
    }

    private void initView() {
        this.positiveBtn = findViewById(R.id.positive_btn);
    }

    /**
     * Requests the light status bar flag with layout under the status bar and paints the bar
     * black, only on API level 22 and up; on older levels the window is left unchanged.
     */
    public static void setStatusTextColorDark(Dialog dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            dialog.getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    @Override
    public void show() {
        super.show();
        // Both conditions are needed: with no countdown or no positive button in the content there
        // is nothing to update.
        if (this.cancelDown > 0 && this.positiveBtn != null) {
            // The label is read once before counting, so each tick writes the base text plus the
            // number instead of stacking suffixes, e.g. "OK" at tick 3 becomes "OK(3)", not
            // "OK(4)(3)".
            String buttonText = this.positiveBtn.getText().toString();
            // Count down on the positive button, cancelling the dialog when it reaches zero
            this.countDownJob = new CountUtils().countDown(this.cancelDown, secondsLeft -> {
                // A zero tick closes the dialog through cancel(), which also stops the job, and
                // only then tells the listener that the countdown finished.
                if (secondsLeft == 0) {
                    this.cancel();
                    if (this.cancelDownListener != null) {
                        this.cancelDownListener.onCancelDownFinish();
                    }
                } else {
                    String s = buttonText + "(" + secondsLeft + ")";
                    this.positiveBtn.setText(s);
                }
                // Returns null only to satisfy the callback's return type; the second callback
                // does nothing.
                return null;
            }, () -> null);
        }

    }

    @Override
    public void cancel() {
        // Stopping the job here keeps a later tick from writing to the button or calling cancel()
        // again after the dialog has closed; isActive makes a repeated call a no-op.
        if (this.countDownJob != null && this.countDownJob.isActive()) {
            this.countDownJob.cancel(null);
        }
        super.cancel();
    }

    @Override
    public void dismiss() {
        // Same guard as in cancel(), so closing by dismiss() also stops the countdown.
        if (this.countDownJob != null && this.countDownJob.isActive()) {
            this.countDownJob.cancel(null);
        }
        super.dismiss();
    }

    /**
     * Only stores the values; they take effect at the next show().
     */
    public void setCancelDown(int cancelDown, CancelDownListener cancelDownListener) {
        this.cancelDown = cancelDown;
        this.cancelDownListener = cancelDownListener;

    }

    public interface CancelDownListener {
        void onCancelDownFinish();
    }

    /**
     * Holds every option until create(), and afterwards also receives the text and check box state
     * written by the positive button handler, so the click listener can read them back through
     * getEditValue() and isbCheck().
     */
    public static class Builder {
        private final Context context;
        /**
         * Unboxed in create() and in the click handler, so it must not be null.
         */
        private final Boolean isInput;
        private String message;
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        private String feedbackButtonText;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogInterface.OnClickListener feedbackButtonClickListener;
        /**
         * The inflated layout from the latest create() call; the click handlers look views up in
         * it.
         */
        private View layout = null;
        private int icon = 0;
        private int topIcon = 0;
        private String editValue;
        private String checkTipValue;
        private int negativeColor = 0;
        private Boolean edIsPwd = false;
        /**
         * Default maximum input length of 32 characters; zero or less installs no length filter.
         */
        private int edtTextLength = 32;
        /**
         * Shown only while the text field lacks focus; the focus handler reads it again each time,
         * so a later setHint() is picked up.
         */
        private String hint = "";
        private Boolean isHintPostivieBtn = false;
        private CancelDownListener cancelDownListener;
        private Boolean hasCheckBox = false;
        /**
         * Defaults to true and is overwritten on a positive click only when the check box was
         * shown.
         */
        private boolean bCheck = true;
        private int cancelDown = 0;
        /**
         * True by default, which selects the full-width bottom layout; false selects the centred
         * card.
         */
        private boolean bottomStyle = true;
        /**
         * When false, the positive button gets a larger layout weight in the bottom layout.
         */
        private boolean averageButton = true;
        private boolean noTitle = false;
        /**
         * Height in pixels for the message view; zero keeps the height from the layout.
         */
        private int contentHeight = 0;

        public boolean isbCheck() {
            return this.bCheck;
        }

        public void setbCheck(boolean bCheck) {
            this.bCheck = bCheck;
        }

        public void setBottomStyle(boolean bottomStyle) {
            this.bottomStyle = bottomStyle;
        }

        public void setAverageButton(boolean averageButton) {
            this.averageButton = averageButton;
        }

        public void setNoTitle(boolean noTitle) {
            this.noTitle = noTitle;
        }

        public String getEditValue() {
            return this.editValue;
        }

        public Builder setEditValue(String editValue) {
            this.editValue = editValue;
            return this;
        }

        public String getCheckTipValue() {
            return this.checkTipValue;
        }

        public void setCheckTipValue(String checkTipValue) {
            this.checkTipValue = checkTipValue;
        }

        public Builder setEdIsPwd(boolean edIsPwd) {
            this.edIsPwd = edIsPwd;
            return this;
        }

        public Builder setEdtTextLength(int edtTextLength) {
            this.edtTextLength = edtTextLength;
            return this;
        }

        public String getHint() {
            return this.hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public Builder setIsHintPostivieBtn(Boolean isHintPostivieBtn) {
            this.isHintPostivieBtn = isHintPostivieBtn;
            return this;
        }

        /**
         * The context must be an Activity by the time create() runs, because create() casts it to
         * get the display size.
         */
        public Builder(Context context, Boolean isInput) {
            this.context = context;
            this.isInput = isInput;
        }

        public Builder(Context context, Boolean isInput, boolean hasCheckBox) {
            this.context = context;
            this.isInput = isInput;
            this.hasCheckBox = hasCheckBox;

        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            // The resource is resolved when the setter is called, not when the dialog is built.
            this.message = this.context.getText(message).toString();
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) this.context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setTopIcon(int icon) {
            this.topIcon = icon;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setNegativeColor(int color) {
            this.negativeColor = color;
            return this;
        }

        public Builder setCancelDown(int cancelDown, CancelDownListener cancelDownListener) {
            this.cancelDown = cancelDown;
            this.cancelDownListener = cancelDownListener;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener positiveButtonClickListener) {
            this.positiveButtonText = (String) this.context.getText(positiveButtonText);
            this.positiveButtonClickListener = positiveButtonClickListener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener positiveButtonClickListener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = positiveButtonClickListener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener negativeButtonClickListener) {
            this.negativeButtonText = (String) this.context.getText(negativeButtonText);
            this.negativeButtonClickListener = negativeButtonClickListener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener negativeButtonClickListener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = negativeButtonClickListener;
            return this;
        }

        public Builder setFeedbackButton(int textResid, DialogInterface.OnClickListener listener) {
            this.feedbackButtonText = context.getString(textResid);
            this.feedbackButtonClickListener = listener;
            return this;
        }

        public Builder setContentHeight(int contentHeight) {
            this.contentHeight = contentHeight;
            return this;
        }

        /**
         * Each call inflates a new layout and makes a new dialog, but all of them write back into
         * this same Builder's fields.
         */
        public AppBasicDialog create() {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            AppBasicDialog dialog = new AppBasicDialog(this.context, R.style.appBasicDialog);
            // Casting to Activity throws ClassCastException for any other context.
            Display display = ((Activity) this.context).getWindowManager().getDefaultDisplay();

            Point size = new Point();
            display.getSize(size);

            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

            Button positiveBtn;
            Button negativeBtn;
            if (!this.bottomStyle) {
                this.layout = inflater.inflate(R.layout.dialog_app_basic, null);
                dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // The card takes 76 percent of the screen width, e.g. a 1080 pixel wide display
                // gives 820 after the cast truncates 820.8.
                lp.width = (int) (size.x * 0.76);
                dialog.getWindow().setAttributes(lp);

                positiveBtn = layout.findViewById(R.id.positive_btn);
                negativeBtn = layout.findViewById(R.id.negative_btn);
                // With exactly one of the two buttons set, that button gets the single-button
                // background; with both or neither the layout's backgrounds stay.
                if (this.positiveButtonText != null && this.negativeButtonText == null) {

                    positiveBtn.setBackgroundResource(R.drawable.bg_basicdialog_right_left_btn);
                } else if (this.positiveButtonText == null && this.negativeButtonText != null) {

                    negativeBtn.setBackgroundResource(R.drawable.bg_basicdialog_right_left_btn);
                }
            } else {
                this.layout = inflater.inflate(R.layout.dialog_app_basic_bottom, null);
                dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // The bottom sheet spans the full screen width and sticks to the bottom edge with
                // its own window animation.
                lp.width = size.x;
                dialog.getWindow().setAttributes(lp);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setWindowAnimations(R.style.bottom_window_anim);

                positiveBtn = layout.findViewById(R.id.positive_btn);
                negativeBtn = layout.findViewById(R.id.negative_btn);
                if (!this.averageButton) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positiveBtn.getLayoutParams();
                    // Only the positive weight changes, so its share of the row depends on the
                    // weights its siblings carry in the layout.
                    layoutParams.weight = 2.4f;
                    positiveBtn.setLayoutParams(layoutParams);
                }
            }

            TextView tvTitle = layout.findViewById(R.id.dialog_title);
            // An empty title leaves the layout's default title text unless noTitle asks to hide
            // the view.
            if (!StringUtils.isEmpty(this.title)) {
                tvTitle.setText(this.title);
            } else if (this.noTitle) {
                tvTitle.setVisibility(View.GONE);
            }

            // The text field is configured even when it will be hidden, because later steps and
            // the click handler read it in either case.
            EditText editText = layout.findViewById(R.id.dialog_edit);
            editText.setText(this.editValue);
            if (edIsPwd) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            editText.setHint(this.getHint());
            // Clearing the hint while focused and restoring it on blur keeps the hint out of the
            // way while typing.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        editText.setHint("");
                    } else {
                        editText.setHint(getHint());
                    }
                }
            });
            // The check box, its tip and its divider start hidden and are shown together only when
            // hasCheckBox is set and a tip text is present.
            CheckBox checkBox = layout.findViewById(R.id.dialog_checkBox);
            checkBox.setVisibility(View.GONE);
            layout.findViewById(R.id.checkBoxDisc).setVisibility(View.GONE);
            layout.findViewById(R.id.dialog_checkBox_line).setVisibility(View.GONE);
            if (hasCheckBox && !StringUtils.isEmpty(checkTipValue)) {
                TextView tvCheckTip = layout.findViewById(R.id.checkBoxDisc);
                tvCheckTip.setText(checkTipValue);
                layout.findViewById(R.id.dialog_checkBox_line).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.checkBoxDisc).setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.VISIBLE);
            }
            if (!isInput) {
                layout.findViewById(R.id.dialog_edit).setVisibility(View.GONE);
            } else {
                // Input dialogs get side and bottom padding of 20 raw pixels, not density-scaled
                // units.
                layout.findViewById(R.id.cont_layout).setPadding(20, 0, 20, 20);
            }
            // A non-positive length skips the filter and keeps whatever filters the layout
            // defines.
            if (this.edtTextLength > 0) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.edtTextLength)});
            }
            ImageView imageView = layout.findViewById(R.id.dialog_icon);
            if (this.icon != 0) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(this.icon);
            }
            ImageView imageViewTop = layout.findViewById(R.id.dialog_top_icon);
            if (this.topIcon != 0) {
                imageViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setImageResource(this.topIcon);
            }
            View confirmLayout = layout.findViewById(R.id.ll_confirm);
            // Without positive text, the button, the divider between buttons and the extra padding
            // are handled in the else branch.
            if (this.positiveButtonText != null) {
                positiveBtn.setText(this.positiveButtonText);
                if (this.positiveButtonClickListener != null) {
                    // The handler does not close the dialog itself; closing is left to the
                    // supplied listener.
                    positiveBtn.setOnClickListener(v -> {
                        if (isInput) {
                            this.editValue = editText.getText().toString();
                        }
                        // The check box is read only when it was shown, so bCheck otherwise keeps
                        // its earlier value.
                        if (hasCheckBox && !StringUtils.isEmpty(checkTipValue)) {
                            CheckBox cBox = layout.findViewById(R.id.dialog_checkBox);
                            this.bCheck = cBox.isChecked();
                        }
                        this.positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    });
                }
            } else {
                // Hiding one button also hides the divider and pads the button row with 15dp on
                // each side.
                positiveBtn.setVisibility(View.GONE);
                layout.findViewById(R.id.btn_vertical_line).setVisibility(View.GONE);
                confirmLayout.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_15),
                        confirmLayout.getPaddingTop(),
                        context.getResources().getDimensionPixelSize(R.dimen.dp_15),
                        confirmLayout.getPaddingBottom());
            }
            if (this.negativeButtonText != null) {
                negativeBtn.setText(this.negativeButtonText);
                // Zero means no custom colour, so the layout's text colour stays.
                if (this.negativeColor != 0) {
                    negativeBtn.setTextColor(this.negativeColor);
                }
                if (this.negativeButtonClickListener != null) {
                    negativeBtn.setOnClickListener(v -> this.negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
                }
            } else {
                negativeBtn.setVisibility(View.GONE);
                layout.findViewById(R.id.btn_vertical_line).setVisibility(View.GONE);
                confirmLayout.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_15),
                        confirmLayout.getPaddingTop(),
                        context.getResources().getDimensionPixelSize(R.dimen.dp_15),
                        confirmLayout.getPaddingBottom());
            }
            // The feedback button reports BUTTON_POSITIVE as its which value, so a listener shared
            // with the positive button cannot tell them apart by that argument.
            if (!TextUtils.isEmpty(this.feedbackButtonText)) {
                Button btnFeedback = layout.findViewById(R.id.feedback_btn);
                btnFeedback.setText(feedbackButtonText);
                btnFeedback.setVisibility(View.VISIBLE);
                layout.findViewById(R.id.feedback_vertical_line).setVisibility(View.VISIBLE);
                btnFeedback.setOnClickListener(v -> feedbackButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            }
            // A message takes priority over a custom content view; when both are set only the
            // message is used.
            if (this.message != null) {
                if (contentHeight != 0) {
                    // The fixed height applies only to the message view, not to a custom content
                    // view.
                    ViewGroup.LayoutParams layoutParams = layout.findViewById(R.id.dialog_info).getLayoutParams();
                    layoutParams.height = contentHeight;
                    layout.findViewById(R.id.dialog_info).setLayoutParams(layoutParams);
                }
                layout.findViewById(R.id.dialog_info).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.dialog_info)).setText(this.message);
            } else if (this.contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.cont_layout)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.cont_layout))
                        .addView(this.contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // With neither a message nor a content view, the whole content area is hidden.
                layout.findViewById(R.id.cont_layout).setVisibility(View.GONE);
            }
            // Applied after the positive button was set up, so this hides it even when text and a
            // listener were given.
            if (this.isHintPostivieBtn) {
                positiveBtn.setVisibility(View.GONE);
                layout.findViewById(R.id.btn_vertical_line).setVisibility(View.GONE);
            }
            // The countdown is stored on the dialog and begins only when show() is called.
            dialog.setCancelDown(cancelDown, cancelDownListener);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
