/*
 * Shows a fixed explanation page in a dialog that uses the AppTipsDialog theme unless another
 * theme is given. The dialog is sized to full width and 80% of screen height. Outside touches do
 * not close it, and only the acknowledge view cancels it.
 */
package com.dalrerel.aiot.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalrerel.aiot.common.R;

/**
 * 皮肤分析原理说明页
 */
public class SkinAnalysisPrincipleDialog extends Dialog {

    public SkinAnalysisPrincipleDialog(@NonNull Context context) {
        this(context, R.style.AppTipsDialog);
    }

    public SkinAnalysisPrincipleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalrerel.aiot.home.R.layout.dialog_skin_analysis_principle);
        initView();
    }

    private void initView() {
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // The height is 80% of the display in pixels, truncated, so a 2000 px screen gives 1600.
        // This runs after setContentView so that the window and tv_ack are ready.
        attributes.height = (int) (displayMetrics.heightPixels * 0.80);
        getWindow().setAttributes(attributes);
        findViewById(com.dalrerel.aiot.home.R.id.tv_ack).setOnClickListener(v -> {
            cancel();
        });
    }
}
