/*
 * Shows a centered dialog with a title, body text, an OK button and an optional cancel button. It
 * matches the tips dialog except that it has its own layout and no separate message view. Setters
 * store text, listeners and width in fields, and initView applies them once when the dialog is
 * created on first show.
 */
package com.dalrerel.aiot.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalrerel.aiot.common.R;

public class AppTipsShortDialog extends Dialog {
    private String title;
    private String content;
    private String okTxt;
    private String cancelTxt;
    private DialogInterface.OnClickListener okClickListener;
    private DialogInterface.OnClickListener cancelClickListener;
    /**
     * Window width in pixels. A value of zero or less selects 80 percent of the display width.
     */
    private int dialogWidth;


    public AppTipsShortDialog(Context context) {
        this(context, R.style.AppTipsDialog);
    }

    public AppTipsShortDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AppTipsShortDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AppTipsShortDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public AppTipsShortDialog setOk(String okTxt, DialogInterface.OnClickListener onClickListener) {
        this.okTxt = okTxt;
        this.okClickListener = onClickListener;
        return this;
    }

    public AppTipsShortDialog setCancel(String cancelTxt, DialogInterface.OnClickListener onClickListener) {
        this.cancelTxt = cancelTxt;
        this.cancelClickListener = onClickListener;
        return this;
    }

    public AppTipsShortDialog setDialogWidth(int dialogWidth) {
        this.dialogWidth = dialogWidth;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_tips_short);
        // Taps outside the window do not dismiss the dialog.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The fallback width is the display width times 0.8, cast to int: 720 px becomes 576 px.
        // Only a positive dialogWidth replaces it.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * .8);
        lp.width = dialogWidth > 0 ? dialogWidth : width;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        TextView tvTitle = findViewById(R.id.dialog_title);
        TextView tvContent = findViewById(R.id.dialog_content);
        TextView tvOk = findViewById(R.id.dialog_ok);
        TextView tvCancel = findViewById(R.id.dialog_cancel);
        View vwLine = findViewById(R.id.vw_line);

        // A null or empty string leaves the layout's default text in place rather than blanking
        // the view.
        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);
        if (!TextUtils.isEmpty(content)) tvContent.setText(content);
        if (!TextUtils.isEmpty(okTxt)) tvOk.setText(okTxt);
        // Supplying cancel text is what reveals both the cancel button and the divider between the
        // buttons.
        if (!TextUtils.isEmpty(cancelTxt)) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelTxt);
            vwLine.setVisibility(View.VISIBLE);
        }

        // Listeners receive index 1 for OK and 0 for cancel, with this dialog passed as the
        // DialogInterface. Dismissal is left to the listener.
        if (okClickListener != null)
            tvOk.setOnClickListener(v -> okClickListener.onClick(this, 1));
        if (cancelClickListener != null)
            tvCancel.setOnClickListener(v -> cancelClickListener.onClick(this, 0));
    }
}
