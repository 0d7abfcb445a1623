/*
 * Shows a full-width dialog whose height is 70% of the screen height, closable by tapping outside
 * it or tapping the close icon.
 */
package com.dalrerel.aiot.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.dalrerel.aiot.common.R;

public class AIRobotCardDialog extends Dialog {
    public AIRobotCardDialog(Context context) {
        // The one-argument constructor applies the shared tips dialog style.
        this(context, R.style.AppTipsDialog);
    }

    public AIRobotCardDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalrerel.aiot.home.R.layout.dialog_ai_robot_card);
        initView();
    }

    private void initView() {
        setCanceledOnTouchOutside(true);
        // Sizing happens in onCreate, after the content view is set. For example, a 2400 px tall
        // display gives a height of 2400 * 0.7 = 1680 px, truncated by the int cast.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.7);
        getWindow().setAttributes(layoutParams);


        findViewById(com.dalrerel.aiot.home.R.id.iv_close).setOnClickListener(view -> {
            cancel();
        });
    }
}
