/*
 * Shows a 135 dp bar at the bottom with a "listening" prompt whose trailing dots cycle from none
 * to three. An animator that repeats forever drives the prompt and starts as soon as the popup is
 * built. The close icon first calls the optional listener, then dismisses. Dismissing does not
 * stop the animator, so clearAnimator must be called to stop it.
 */
package com.dalrerel.aiot.home.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.baseconfig.common.utils.Util;
import com.dalrerel.aiot.home.R;

public class AssistantAudioDialog extends PopupWindow {
    private ValueAnimator valueAnimator;
    private final String[] scoreText = {"请说，我正在听", "请说，我正在听.", "请说，我正在听..", "请说，我正在听..."};
    private View.OnClickListener onClickListener = null;
    public AssistantAudioDialog(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_assistant_audio, null);
        setContentView(contentView);
        contentView.setClickable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(Util.dip2px(context, 135));
        setOutsideTouchable(false);

        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            dismiss();
        });

        TextView tvTips = contentView.findViewById(R.id.tv_tips);
        if (valueAnimator == null) {
            // The value runs from 0 to 4 over 1600 ms, so each text lasts about 400 ms. The value
            // 4 appears only at the end of a cycle, and 4 % 4 maps it back to index 0, which keeps
            // the array index in range.
            valueAnimator = ValueAnimator.ofInt(0, 4).setDuration(1600);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                tvTips.setText(scoreText[value % scoreText.length]);
            });
        }

        valueAnimator.start();
    }

    public void setOnCancelClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Cancels the endless animation. Call this when the popup is no longer shown, because
     * dismiss() leaves the animator running.
     */
    public void clearAnimator() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }
}
