package com.dalrerel.aiot.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dalrerel.aiot.common.R;

/**
 * Tells the user that the chosen device has no electronic manual; the button closes it.
 */
public class DocumentTipDialog extends Dialog {

    public DocumentTipDialog(Context context) {
        // The style comes from common's R; layout and ids come from home's R, hence the qualified
        // names.
        super(context, R.style.AppTipsDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalrerel.aiot.home.R.layout.dialog_document_tip);
        // A touch outside also closes it.
        setCanceledOnTouchOutside(true);
        findViewById(com.dalrerel.aiot.home.R.id.tv_document_tip_ok).setOnClickListener(v -> dismiss());
    }
}
