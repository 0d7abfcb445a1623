/*
 * Builder collects two click listeners and two flags, and create builds a ShareDialog from them.
 * It inflates dialog_food_share, puts the listeners on the two share buttons and a dismiss on the
 * cancel button, then pins the window full-width at the bottom with a rising animation. The shadow
 * flag picks the theme, and canCancel controls both back-press and outside-touch dismissal. The
 * share buttons dismiss the dialog only if their listeners do.
 */
package com.dalrerel.aiot.food.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalrerel.aiot.food.R;

/**
 * Bottom sheet offering to share to a WeChat friend or to Moments, plus cancel. Built with
 * Builder like NoWiFiDialog.
 */
public class ShareDialog extends Dialog {

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private View.OnClickListener friendListener; // 朋友圈
        private View.OnClickListener wechatListener; // 微信好友
        /**
         * Defaults to true, so back and outside taps close the dialog unless this is turned off.
         */
        private boolean canCancel = true;
        /**
         * Defaults to true, which selects the theme with a shadow in create.
         */
        private boolean shadow = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setFriendListener(View.OnClickListener listener) {
            this.friendListener = listener;
            return this;
        }

        public Builder setWechatListener(View.OnClickListener listener) {
            this.wechatListener = listener;
            return this;
        }

        public Builder setShadow(boolean shadow) {
            this.shadow = shadow;
            return this;
        }

        public Builder setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
            return this;
        }

        /**
         * Each call builds a new dialog and inflates a fresh view, so one builder can create
         * several dialogs.
         */
        public ShareDialog create() {
            int themeResId = shadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog;
            ShareDialog dialog = new ShareDialog(context, themeResId);
            // The view is inflated without a parent, so its XML root layout params are dropped and
            // the window attributes below size it instead.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_food_share, null);
            // A listener that was never set is null, so its button does nothing when tapped.
            view.findViewById(R.id.tv_share_wechat).setOnClickListener(wechatListener);
            view.findViewById(R.id.tv_share_friend).setOnClickListener(friendListener);
            // The lambda captures the dialog created above, so cancel dismisses only this
            // instance.
            view.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Full width, height from the content and bottom gravity together make the dialog sit
            // as a bottom sheet.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);
            // Both calls follow canCancel, so false blocks back and outside taps. The cancel
            // button still dismisses.
            dialog.setCanceledOnTouchOutside(canCancel);
            dialog.setCancelable(canCancel);
            return dialog;
        }
    }
}
