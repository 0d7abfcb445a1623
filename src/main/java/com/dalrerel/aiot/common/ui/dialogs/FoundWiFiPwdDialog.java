/*
 * Shows a bottom-sheet dialog offering ways to get Wi-Fi credentials: open the system Wi-Fi
 * settings, open a network help page, or scan a Wi-Fi QR code. The type argument given to
 * newInstance decides the layout and what the positive button does. Type 0 keeps the cancel button
 * and starts the QR scan, while any other value hides cancel and its spacer and makes the positive
 * button just dismiss.
 */
package com.dalrerel.aiot.common.ui.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseDialogFragment;
import com.dalrerel.aiot.common.databinding.DialogFoundWifiPwdBinding;
import com.dalrerel.aiot.common.helper.ActivityHelper;

public class FoundWiFiPwdDialog extends BaseDialogFragment<DialogFoundWifiPwdBinding> {

    /**
     * Stays 0 when no arguments are present, which selects the QR-scan mode.
     */
    private int type = 0;

    public static FoundWiFiPwdDialog newInstance(int type) {
        FoundWiFiPwdDialog dialog = new FoundWiFiPwdDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.dialog_fragment_base);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.popup_window_anim);
                if(getContext() != null) {
                    window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
                }
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.dimAmount = 0.5f;
                window.setAttributes(params);
            }
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }

        // A non-zero type hides the cancel button and the spacer beside it, which leaves the
        // positive button as the only button that closes the dialog.
        if (type != 0) {
            binding.negativeBtn.setVisibility(View.GONE);
            binding.vwBlank.setVisibility(View.GONE);
        }

        binding.negativeBtn.setOnClickListener(this);
        binding.positiveBtn.setOnClickListener(this);
        binding.tvNoFoundWifi.setOnClickListener(this);
        binding.flQueryQr.setOnClickListener(this);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initNotify() {

    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.fl_query_qr) {
            // Opens Wi-Fi settings using the current foreground activity from AppAgent as the
            // context, not this fragment's host.
            ActivityHelper.gotoWiFiSetting(AppAgent.getCurrentActivity());
        } else if (v.getId() == R.id.tv_no_found_wifi) {
            ARouter.getInstance().build("/ft_home/NetworkQuestionsActivity").navigation(getContext());
        } else if (v.getId() == R.id.positive_btn) {
            if(type == 0) {
                // Launches the scan for a result with request code 998 from the current activity,
                // so the result lands in that activity; the dialog is not dismissed in this mode.
                ARouter.getInstance().build("/common/ScanWiFiQRCodeActivity")
                        .navigation(AppAgent.getCurrentActivity(), 998);
            } else {
                dismiss();
            }
        } else if (v.getId() == R.id.negative_btn) {
            dismiss();
        }
    }

}
