/*
 * Shows a centered dialog with a title, body text, an optional standalone message, an OK button
 * and an optional cancel button. Callers chain the setters to store text, listeners and an
 * optional width, then show the dialog. onCreate inflates the layout, and initView applies the
 * stored values once, so setter calls after the dialog has been created do not update it.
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

public class AppTipsDialog extends Dialog {
    private String title;
    private String content;
    private String message;
    private String okTxt;
    private String cancelTxt;
    private DialogInterface.OnClickListener okClickListener;
    private DialogInterface.OnClickListener cancelClickListener;
    /**
     * Window width in pixels. Zero or a negative value means the window falls back to 80 percent
     * of the screen width.
     */
    private int dialogWidth;

    public AppTipsDialog(Context context) {
        this(context, R.style.AppTipsDialog);
    }

    public AppTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AppTipsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AppTipsDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * A non-empty message takes the place of the title and content views, which initView then
     * hides.
     */
    public AppTipsDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public AppTipsDialog setOk(String okTxt, DialogInterface.OnClickListener onClickListener) {
        this.okTxt = okTxt;
        this.okClickListener = onClickListener;
        return this;
    }

    public AppTipsDialog setCancel(String cancelTxt, DialogInterface.OnClickListener onClickListener) {
        this.cancelTxt = cancelTxt;
        this.cancelClickListener = onClickListener;
        return this;
    }

    public AppTipsDialog setDialogWidth(int dialogWidth) {
        this.dialogWidth = dialogWidth;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_tips);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The fallback is truncated to an int: a 1080 px wide display gives 864 px. Only a
        // positive dialogWidth overrides it.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * .8);
        lp.width = dialogWidth > 0 ? dialogWidth : width;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        TextView tvTitle = findViewById(R.id.dialog_title);
        TextView tvContent = findViewById(R.id.dialog_content);
        TextView tvMessage = findViewById(R.id.dialog_message);
        TextView tvOk = findViewById(R.id.dialog_ok);
        TextView tvCancel = findViewById(R.id.dialog_cancel);
        View vwLine = findViewById(R.id.vw_line);

        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);
        if (!TextUtils.isEmpty(content)) tvContent.setText(content);
        // When a message is set, the title and content are hidden even if they were also given, so
        // only the message text shows.
        if (!TextUtils.isEmpty(message)) {
            tvTitle.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
            tvMessage.setText(message);
        }
        if (!TextUtils.isEmpty(okTxt)) tvOk.setText(okTxt);
        // The cancel button and its divider line are made visible only when cancel text is
        // supplied. Otherwise they keep their layout visibility.
        if (!TextUtils.isEmpty(cancelTxt)) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelTxt);
            vwLine.setVisibility(View.VISIBLE);
        }

        // OK passes index 1 and cancel passes 0 to its listener. A cancel listener is attached
        // even when no cancel text was given, and clicks do not dismiss the dialog on their own.
        if (okClickListener != null)
            tvOk.setOnClickListener(v -> okClickListener.onClick(this, 1));
        if (cancelClickListener != null)
            tvCancel.setOnClickListener(v -> cancelClickListener.onClick(this, 0));
    }
}
