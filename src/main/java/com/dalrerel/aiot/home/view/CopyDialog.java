/*
 * Shows the dialog_copy layout in the AppTipsDialog theme and reports a tap on the copy icon to an
 * optional listener with type 1 before closing. A touch outside cancels the dialog without calling
 * the listener, and the listener is read only at click time, so it can be set before or after
 * show.
 */
package com.dalrerel.aiot.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dalrerel.aiot.common.R;

public class CopyDialog extends Dialog {
    private OnClickListener onClickListener;

    public CopyDialog(Context context) {
        this(context, R.style.AppTipsDialog);
    }

    public CopyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalrerel.aiot.home.R.layout.dialog_copy);
        setCanceledOnTouchOutside(true);

        initView();
    }

    private void initView() {
        findViewById(com.dalrerel.aiot.home.R.id.iv_copy).setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(1);
            }
            // Dismisses whether or not a listener is set.
            dismiss();
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int type);
    }

}
