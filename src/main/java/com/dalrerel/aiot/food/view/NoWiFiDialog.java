/*
 * Builds a bottom-anchored, full-width dialog from layout dialog_netchange, with a cancel text, a
 * confirm text and a check box. Builder setters store options in Params or its own fields and
 * return the builder for chaining. create() reads them once and returns a new dialog. It chooses
 * the theme from the shadow flag, sizes the window and wires the two buttons. Both default
 * handlers dismiss the dialog; the confirm default also reports the ticked check box through
 * onNetListener.
 */
package com.dalrerel.aiot.food.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrerel.aiot.food.R;

import java.util.ArrayList;
import java.util.List;

public class NoWiFiDialog extends Dialog {

    public NoWiFiDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Called by the default confirm handler only when the check box is ticked.
     */
    public interface onNetListener{
       void onRember();
     }

    // 参数类
    public static class Params{
        private Context context; // 上下文
        private final List<BottomMenu> menuList = new ArrayList<>();
        private View.OnClickListener cancelListener; // 取消点击事件
        private View.OnClickListener confirmListener; // 确认点击事件
        private onNetListener onNetListener;
    }

    private static class BottomMenu {
        public String funName;
        public View.OnClickListener listener;

        public BottomMenu(String funName, View.OnClickListener listener) {
            this.funName = funName;
            this.listener = listener;
        }
    }

    // 链式调用工具类
    public static class Builder{
        private final Params params;
        /**
         * Applied both to touches outside the dialog and to the back key.
         */
        private boolean canCancel = true; // 默认可以点击空白处取消
        /**
         * Chooses between the themed dialog with a dimmed background and the theme without it.
         */
        private boolean shadow = true; // 默认有背景灰色效果

        public Builder(Context context){
            params = new Params();
            params.context = context;
        }

        public NoWiFiDialog.Builder setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
            return this;
        }
        public NoWiFiDialog.Builder setShadow(boolean shadow) {
            this.shadow = shadow;
            return this;
        }
        public NoWiFiDialog.Builder setNetListener(onNetListener onNetListener) {
            params.onNetListener = onNetListener;
            return this;
        }

        public NoWiFiDialog.Builder addMenu(String funStr, View.OnClickListener listener){
            BottomMenu bottomMenu = new BottomMenu(funStr,listener);
            params.menuList.add(bottomMenu);
            return this;
        }

        public NoWiFiDialog.Builder addMenu(int strId, View.OnClickListener listener){
            // Resolves the string resource through the builder's context, then delegates to the
            // text variant.
            return this.addMenu(params.context.getString(strId),listener);
        }
        public NoWiFiDialog.Builder setCancelListener(View.OnClickListener listener){
            params.cancelListener = listener;
            return this;
        }
        public NoWiFiDialog.Builder setConfirmListener(View.OnClickListener listener){
            params.confirmListener = listener;
            return this;
        }

        /**
         * Each call builds a separate dialog from the current settings.
         */
        public NoWiFiDialog create(){
            int themeResId = shadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog;
            NoWiFiDialog dialog = new NoWiFiDialog(params.context, themeResId);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Animation_Bottom_Rising); //进出动画
            View view1 = LayoutInflater.from(params.context).inflate(R.layout.dialog_netchange,null);
            TextView dismiss = view1.findViewById(R.id.tv_list_cancle);
            CheckBox checkedboz=view1.findViewById(R.id.iv_notice_remeber);
            TextView goSubscription = view1.findViewById(R.id.tv_confirm_list);
            // Zero decor padding together with MATCH_PARENT width lets the content reach both
            // screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);
            ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final ViewGroup.MarginLayoutParams layoutParams2 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            layoutParams2.setMargins(50, 0, 50, 0);
            // A custom confirm listener replaces the default completely, so it neither dismisses
            // the dialog nor reads the check box.
            if (params.confirmListener != null) {
                goSubscription.setOnClickListener(params.confirmListener);
            }else{
                goSubscription.setOnClickListener(v -> {
                    if(params.onNetListener!=null){
                        // The box state is read at click time, not when the dialog is created.
                        if(checkedboz.isChecked()){
                            params.onNetListener.onRember();
                        }
                    }
                    dialog.dismiss();
                });
            }
            // A custom cancel listener runs first, then the dialog is dismissed.
            if (params.cancelListener != null) {
                dismiss.setOnClickListener(v -> {
                    params.cancelListener.onClick(v);
                    dialog.dismiss();
                });
            }else{
                // Without a custom listener, cancel only dismisses the dialog.
                dismiss.setOnClickListener(v -> {
                    dialog.dismiss();
                });
            }
            dialog.setContentView(view1);
            dialog.setCanceledOnTouchOutside(canCancel);
            dialog.setCancelable(canCancel);
            return dialog;
        }
}}
