/*
 * Shows a bottom popup with the caller's tip text, action text and click listener, and closes it
 * after stayTime milliseconds. Each call builds its own PopupWindow and Handler from the
 * pop_favorite layout, so several calls can show overlapping popups, each with its own timer.
 */
package com.dalrerel.aiot.common.utils;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dalrerel.aiot.common.R;

import java.lang.ref.WeakReference;

public class FloatPopupUtils {

    private static final FloatPopupUtils instance = new FloatPopupUtils();


    private FloatPopupUtils() {
    }

    public static FloatPopupUtils getInstance() {
        return instance;
    }

    public void showPop(Activity context, View view, int yOffset, int stayTime, String tip, String editText, View.OnClickListener onClickListener) {
        WeakReference<Activity> weakReference = new WeakReference<>(context);
        // A new handler per call, so the removeCallbacksAndMessages below touches only this call's
        // empty queue.
        Handler handler = new Handler(weakReference.get().getMainLooper());

        PopupWindow popupWindow = new PopupWindow();
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_favorite, null);
        popupWindow.setContentView(popView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);

        TextView tvTip = popView.findViewById(R.id.tv_tip);
        TextView tvEdit = popView.findViewById(R.id.tv_edit);
        // The same listener serves both the text and the arrow; it does not close the popup by
        // itself.
        tvEdit.setOnClickListener(onClickListener);
        ImageView ivEdit = popView.findViewById(R.id.iv_edit);
        ivEdit.setOnClickListener(onClickListener);
        popView.findViewById(R.id.root).setOnClickListener(v -> dismissPop(popupWindow));
        // Dismissing, for example by tapping the root, cancels this popup's pending timed dismiss.
        popupWindow.setOnDismissListener(() -> handler.removeCallbacksAndMessages(null));

        tvTip.setText(tip);
        tvEdit.setText(editText);
        tvEdit.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, null));
        ivEdit.setImageResource(R.mipmap.ic_right_arrow_green);

        // With Gravity.BOTTOM, yOffset is measured from the bottom edge of the window.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, yOffset);

        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> dismissPop(popupWindow), stayTime);
    }

    private void dismissPop(PopupWindow popupWindow) {
        // The isShowing check turns a second dismiss request into a no-op.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
