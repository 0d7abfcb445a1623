/*
 * Builds a full-width dialog that slides up from the bottom of the screen around a date-time
 * picker. The nested Builder collects the title, the default, minimum and maximum times, and two
 * buttons, then applies them all in create(). The dialog's own onCreate adds only the status-bar
 * styling from the static setStatusTextColorDark. The chosen time comes back through the Builder:
 * the positive button copies the picker's millisecond value into the Builder before calling its
 * listener. Callers can therefore read getTimePickerSelect() from inside that listener or later.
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
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.android.baseconfig.R;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.views.date_time_picker.SuporDateTimePicker;

/**
 * Dialog whose whole content is supplied by Builder.create(); by itself it only styles the status
 * bar once created.
 */
public class DateTimePickerDialog extends Dialog {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusTextColorDark(this);
    }

    /**
     * Does nothing below API 22. From API 22 up it lets the content lay out under the status bar,
     * requests the light status bar appearance and paints the bar black. It is public and static
     * so that other dialogs can apply the same styling.
     */
    public static void setStatusTextColorDark(Dialog dialog){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            dialog.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            dialog.getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    public DateTimePickerDialog(Context context) {
        // Defaults to the appBasicDialog theme, the same theme NFCErrorDialog.Builder passes
        // explicitly.
        this(context, R.style.appBasicDialog);
    }

    public DateTimePickerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private final Context context;

        private String title;

        /**
         * Millisecond value handed to the picker; 0 means unset, and create() forwards it only
         * when it is above 0, as with the min and max fields.
         */
        private long timePickerDefault;

        private long timePickerMin;

        private long timePickerMax;

        private String positiveButtonText;

        /**
         * Written only by the positive button's click handler, so it stays 0 until that button is
         * pressed with a listener set.
         */
        private long timePickerSelect;

        private DialogInterface.OnClickListener positiveButtonClickListener;

        private String negativeButtonText;

        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int title) {
            // Resolves the string resource at once through the builder's context, so later
            // resource changes do not affect it.
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTimePickerDefault(long default_time) {
            this.timePickerDefault = default_time;
            return this;
        }

        public Builder setTimePickerMax(long max_time) {
            this.timePickerMax = max_time;
            return this;
        }

        public Builder setTimePickerMin(long min_time) {
            this.timePickerMin = min_time;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public long getTimePickerSelect() {
            return timePickerSelect;
        }

        /**
         * The context must be an Activity, because the cast used to read the display size throws
         * otherwise. Each call builds a new dialog, but every dialog built from one Builder writes
         * to the same timePickerSelect.
         */
        public DateTimePickerDialog create() {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final DateTimePickerDialog dialog = new DateTimePickerDialog(context);

            //获取窗口管理器
            Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
            Point point = new Point();
            //给变量赋值
            display.getSize(point);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

            View layout = inflater.inflate(R.layout.dialog_date_time_picker, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT));

            // 设置宽度为屏幕的宽度
            params.width = point.x;
            // The window width was set to the display width in pixels, for example 1080 on a
            // 1080-pixel-wide screen, so the sheet spans edge to edge; only the width is changed.
            dialog.getWindow().setAttributes(params);

            //设置弹出在底部
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            //设置动画
            dialog.getWindow().setWindowAnimations(R.style.bottom_window_anim);

            //初始化控件
            TextView dialog_title = layout.findViewById(R.id.dialog_title);
            SuporDateTimePicker supor_date_time_picker = layout.findViewById(R.id.dateTimePicker);

            // An empty or null title leaves whatever text the layout already holds.
            if (!StringUtils.isEmpty(title)) {
                dialog_title.setText(title);
            }

            //隐藏"年","月","日","时","分"标签
            supor_date_time_picker.showLabel(false);
            //选中值不加粗
            supor_date_time_picker.setSelectedTextBold(false);
            //文本颜色不加粗
            supor_date_time_picker.setTextBold(false);
            //文本颜色
            supor_date_time_picker.setTextColor(Color.parseColor("#999999"));
            //设置主题颜色
            supor_date_time_picker.setThemeColor(Color.parseColor("#16BF86"));
            //设置字体大小
            supor_date_time_picker.setTextSize(20, 23);

            // 设置初始时间，最大时间，最小时间时间
            if (timePickerDefault > 0) {
                // Only values above 0 are forwarded, so leaving a value at 0, or making it
                // negative, keeps the picker's own default, maximum or minimum.
                supor_date_time_picker.setDefaultMillisecond(timePickerDefault);
            }

            if (timePickerMax > 0) {
                supor_date_time_picker.setMaxMillisecond(timePickerMax);
            }

            if (timePickerMin > 0) {
                supor_date_time_picker.setMinMillisecond(timePickerMin);
            }

            //初始化控件
            Button positive_btn = layout.findViewById(R.id.positive_btn);
            Button negative_btn = layout.findViewById(R.id.negative_btn);

            //设置正面按钮文本和监听
            if (!StringUtils.isEmpty(positiveButtonText)) {
                positive_btn.setText(positiveButtonText);
            }
            // Without a listener the button gets no click handler, so the selection is never
            // copied. The handler does not close the dialog; the listener receives the dialog so
            // it can do that itself.
            if (positiveButtonClickListener != null) {
                positive_btn.setOnClickListener(view -> {
                    // Stored before the callback so that the listener can read the new value
                    // through getTimePickerSelect() inside onClick.
                    timePickerSelect = supor_date_time_picker.getMillisecond();
                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                });
            }
            //设置反面按钮文本和监听
            if (!StringUtils.isEmpty(negativeButtonText)) {
                negative_btn.setText(negativeButtonText);
            }
            if (negativeButtonClickListener != null) {
                // Like the positive button, this does not close the dialog unless the listener
                // does.
                negative_btn.setOnClickListener(v -> negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            }

            dialog.setContentView(layout);
            // Returned unshown; the caller must call show().
            return dialog;
        }

    }

}
