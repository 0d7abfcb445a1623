/*
 * Builds a full-width dialog that slides up from the bottom to show an error, with a title, text,
 * an optional static or animated image and up to two buttons. The nested Builder fills the
 * inflated layout in create() and passes the countdown settings to the dialog. onCreate runs on
 * the first show(); it styles the status bar and looks up the positive button, and show() then
 * starts the countdown on that button. While the countdown runs, the button shows the remaining
 * value after its text, and reaching zero cancels the dialog and notifies the CancelDownListener.
 * cancel() and dismiss() stop any countdown job still running before they close the dialog.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baseconfig.R;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.CountUtils;
import com.android.baseconfig.common.utils.RoundedCornersTransformation;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.Util;

import kotlinx.coroutines.Job;

public class NFCErrorDialog extends Dialog {

    /**
     * Assigned in onCreate, so it is null until the dialog has been shown once; show() checks for
     * this before it starts the countdown.
     */
    private Button positiveBtn;
    /**
     * Starting value of the countdown; 0 or less turns the countdown off.
     */
    private int cancelDown;
    /**
     * Handle of the running countdown, kept so that cancel() and dismiss() can stop it.
     */
    private Job countDownJob;
    private CancelDownListener cancelDownListener;

    public NFCErrorDialog(Context context) {
        super(context);
        this.cancelDown = 0;
    }

    public NFCErrorDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.cancelDown = 0;
    }

    protected NFCErrorDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.cancelDown = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusTextColorDark(this);
        // Runs after the Builder has added the layout, so looking up the positive button succeeds.
        initView();

    }

    private void initView() {
        positiveBtn = findViewById(R.id.positive_btn);
    }

    public static void setStatusTextColorDark(Dialog dialog){
        // Same styling as DateTimePickerDialog.setStatusTextColorDark, applied only on API 22 and
        // higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            dialog.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            dialog.getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    @Override
    public void show() {
        // super.show() comes first because it triggers onCreate, and onCreate is what assigns
        // positiveBtn.
        super.show();
        if(cancelDown > 0 && positiveBtn != null){
            // The text is captured once before counting, so each tick replaces the suffix instead
            // of adding another. For example, if the callback receives 3 and then 2, an "OK"
            // button shows "OK(3)" and then "OK(2)".
            String text = positiveBtn.getText().toString();
            countDownJob = new CountUtils().countDown(cancelDown, (value)->{
                // Zero ends the countdown: the dialog is cancelled first, and then the listener,
                // if one is set, is told.
                if(value == 0){
                    cancel();
                    if(cancelDownListener != null){
                        cancelDownListener.onCancelDownFinish();
                    }
                }else{
                    String newText = text + "(" + value + ")";
                    positiveBtn.setText(newText);
                }
               // The callback has to return a value, so it returns null; the second callback does
               // nothing.
               return null;
            }, () ->{
                return null;
            });
        }
    }

    @Override
    public void cancel() {
        // Stops only a job that is still active, so the countdown cannot relabel the button or
        // cancel the dialog again after it has been closed.
        if(countDownJob != null && countDownJob.isActive()){
            countDownJob.cancel(null);
        }
        super.cancel();
    }

    @Override
    public void dismiss() {
        if(countDownJob != null && countDownJob.isActive()){
            countDownJob.cancel(null);
        }
        super.dismiss();
    }

    /**
     * Takes effect on the next show(); calling it while a countdown is running does not restart
     * that countdown.
     */
    public void setCancelDown(int cancelDown, CancelDownListener cancelDownListener) {
        this.cancelDown = cancelDown;
        this.cancelDownListener = cancelDownListener;
    }

    public interface CancelDownListener{
        public void onCancelDownFinish();
    }


    public static class Builder{

        private final Context context;
        private String title;
        private String content;
        /**
         * Left at 0 unless setCancelDown is called, which keeps the countdown off.
         */
        private int cancelDown = 0;
        private CancelDownListener cancelDownListener;
        /**
         * Chooses which of the two image views receives the icon, and whether it is loaded as an
         * animation.
         */
        private boolean isGif = false;
        /**
         * Drawable resource id; 0 means no resource icon.
         */
        private int icon;
        private String iconUrl;
        private String positiveButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private String negativeButtonText;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * Holds the most recently inflated layout; each create() replaces it.
         */
        private View layout;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setGif(boolean gif) {
            isGif = gif;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }
        public Builder setIconUrl(String url) {
            this.iconUrl = url;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setCancelDown(int cancelDown, CancelDownListener listener) {
            this.cancelDown = cancelDown;
            this.cancelDownListener = listener;
            return this;
        }

        /**
         * The context must be an Activity, because of the cast used to read the display size. The
         * content is added here so that the dialog's onCreate can find the positive button, and
         * the dialog is returned unshown.
         */
        public NFCErrorDialog create() {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            final NFCErrorDialog dialog = new NFCErrorDialog(context, R.style.appBasicDialog);

            //获取窗口管理器
            Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
            Point point = new Point();
            //给变量赋值
            display.getSize(point);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

            layout = inflater.inflate(R.layout.dialog_app_nfc_error, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT));

            // 设置宽度为屏幕的宽度
            params.width = point.x;
            // The window width was set to the display width in pixels, so the sheet spans the full
            // screen width.
            dialog.getWindow().setAttributes(params);

            //设置弹出在底部
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            //设置动画
            dialog.getWindow().setWindowAnimations(R.style.bottom_window_anim);

            //初始化控件
            Button positive_btn = layout.findViewById(R.id.positive_btn);
            Button negative_btn = layout.findViewById(R.id.negative_btn);
            //设置标题
            TextView dialog_title = layout.findViewById(R.id.dialog_title);
            // An empty or null title or content leaves the layout's own text in place.
            if (!StringUtils.isEmpty(title)) {
                dialog_title.setText(title);
            }
            //设置内容
            TextView dialog_content = layout.findViewById(R.id.dialog_content);
            if (!StringUtils.isEmpty(content)) {
                dialog_content.setText(content);
            }

            ImageView dialog_gif_img = layout.findViewById(R.id.dialog_gif_img);
            ImageView dialog_img = layout.findViewById(R.id.dialog_img);

            //设置图标
            if(!StringUtils.isEmpty(iconUrl)){
                // The image URL and the resource id are handled separately. When both are set,
                // both loads target the same view, and the resource load is started second.
                if(isGif){
                    dialog_gif_img.setVisibility(View.VISIBLE);
                    // Animated images get their corners rounded by 8dp converted to pixels; static
                    // images load without rounding.
                    GlideApp.with(context).asGif().transform(new RoundedCornersTransformation(Util.dip2px(context,8)))
                            .load(iconUrl).into(dialog_gif_img);
                }else{
                    dialog_img.setVisibility(View.VISIBLE);
                    GlideApp.with(context).load(iconUrl).into(dialog_img);
                }
            }
            if (icon != 0) {
                if(isGif){
                    dialog_gif_img.setVisibility(View.VISIBLE);
                    GlideApp.with(context).asGif().transform(new RoundedCornersTransformation(Util.dip2px(context,8))).load(icon).into(dialog_gif_img);
                }else{
                    dialog_img.setVisibility(View.VISIBLE);
                    GlideApp.with(context).load(icon).into(dialog_img);
                }
            }

            // Button row; its left and right padding is replaced whenever either button is hidden.
            View ll_confirm = layout.findViewById(R.id.ll_confirm);
            //设置正面按钮文本和监听
            if (positiveButtonText != null) {
                // Only null hides a button; an empty string still shows the button with no text.
                positive_btn.setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    // Without a listener a button has no click handler. The listener receives the
                    // dialog and must close it itself.
                    positive_btn.setOnClickListener(v -> positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
                }
            } else {
                //如果设置按钮的文字为null，就是取消按钮
                positive_btn.setVisibility(View.GONE);
                // Hiding a button also hides the divider line and sets both side paddings of the
                // row to the dp_15 dimension, while keeping the existing top and bottom padding.
                layout.findViewById(R.id.btn_vertical_line).setVisibility(View.GONE);
                ll_confirm.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_15), ll_confirm.getPaddingTop(),
                        context.getResources().getDimensionPixelSize(R.dimen.dp_15), ll_confirm.getPaddingBottom());
            }
            //设置反面按钮文本和监听
            if (negativeButtonText != null) {
                negative_btn.setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    negative_btn.setOnClickListener(v -> negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
                }
            } else {
                // Same hiding rules as for the positive button; if both buttons are null, the
                // padding is simply set twice to the same values.
                negative_btn.setVisibility(View.GONE);
                layout.findViewById(R.id.btn_vertical_line).setVisibility(View.GONE);
                ll_confirm.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_15), ll_confirm.getPaddingTop(),
                        context.getResources().getDimensionPixelSize(R.dimen.dp_15), ll_confirm.getPaddingBottom());
            }

            // Only the settings are passed here; the countdown itself starts in show().
            dialog.setCancelDown(cancelDown, cancelDownListener);

            return dialog;
        }

    }
}
