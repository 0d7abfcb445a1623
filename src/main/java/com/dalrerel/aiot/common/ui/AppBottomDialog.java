/*
 * Shows a full-width dialog fixed to the bottom of the window, with three tappable text rows.
 * Callers chain setTop, setMiddle and setBottom to store each row's label and listener in fields,
 * then show the dialog. onCreate inflates the layout, and initView copies those fields into the
 * views once, so setter calls made after the first show do not change what is displayed.
 */
package com.dalrerel.aiot.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.R;

public class AppBottomDialog extends Dialog {
    private String topTxt;
    private String middleTxt;
    private String bottomTxt;
    private DialogInterface.OnClickListener topClickListener;
    private DialogInterface.OnClickListener middleClickListener;
    private DialogInterface.OnClickListener bottomClickListener;

    public AppBottomDialog(Context context) {
        this(context, R.style.AppTipsDialog);
    }

    public AppBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Stores the top row's label and listener. A null or empty label keeps the layout's own text,
     * and a null listener leaves the row without a click handler.
     */
    public AppBottomDialog setTop(String topTxt, DialogInterface.OnClickListener onClickListener) {
        this.topTxt = topTxt;
        this.topClickListener = onClickListener;
        return this;
    }

    public AppBottomDialog setMiddle(String middleTxt, DialogInterface.OnClickListener onClickListener) {
        this.middleTxt = middleTxt;
        this.middleClickListener = onClickListener;
        return this;
    }

    public AppBottomDialog setBottom(String bottomTxt, DialogInterface.OnClickListener onClickListener) {
        this.bottomTxt = bottomTxt;
        this.bottomClickListener = onClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_bottom);
        // Taps outside the window do not dismiss it.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        // Stretches the window to the full screen width, sizes its height to the content, anchors
        // it at the bottom edge and applies the slide animation from the base config styles.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(com.android.baseconfig.R.style.bottom_window_anim);

        TextView tvTop = findViewById(R.id.tv_top);
        TextView tvMiddle = findViewById(R.id.tv_middle);
        TextView tvBottom = findViewById(R.id.tv_bottom);

        if (!StringUtils.isEmpty(topTxt)) tvTop.setText(topTxt);
        if (!StringUtils.isEmpty(middleTxt)) tvMiddle.setText(middleTxt);
        if (!StringUtils.isEmpty(bottomTxt)) tvBottom.setText(bottomTxt);

        // Each row passes a fixed index to its listener (top 1, middle 2, bottom 3) with this
        // dialog as the DialogInterface. Nothing here dismisses the dialog, so a listener must
        // call dismiss itself when it should close.
        if (topClickListener != null)
            tvTop.setOnClickListener(v -> topClickListener.onClick(this, 1));
        if (middleClickListener != null)
            tvMiddle.setOnClickListener(v -> middleClickListener.onClick(this, 2));
        if (bottomClickListener != null)
            tvBottom.setOnClickListener(v -> bottomClickListener.onClick(this, 3));
    }
}
