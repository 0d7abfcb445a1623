/*
 * Shows a full-width dialog with a close icon and a customer-service button. The button closes the
 * dialog and then asks SuporPresenter to open the app's customer-service screen for the uid given
 * to the constructor. Outside taps do not close it.
 */
package com.dalrerel.aiot.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.SuporPresenter;

public class AssistantKFDialog extends Dialog {
    /**
     * Set only by the (context, uid) constructor. The (context, theme) constructor leaves it null,
     * and that null is what gets passed on.
     */
    private String uid;
    public AssistantKFDialog(Context context, String uid) {
        this(context, R.style.AppTipsDialog);
        this.uid = uid;
    }

    public AssistantKFDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalrerel.aiot.home.R.layout.dialog_assistant_kf);
        initView();
    }

    private void initView() {
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        findViewById(com.dalrerel.aiot.home.R.id.iv_close).setOnClickListener(view -> cancel());
        findViewById(com.dalrerel.aiot.home.R.id.btn_kf).setOnClickListener(v -> {
            // The dialog is cancelled before the jump, so it is already closed when the
            // customer-service screen opens.
            cancel();
            SuporPresenter.getInstance().jumpAppCustomerService(uid, 1);
        });
    }
}
