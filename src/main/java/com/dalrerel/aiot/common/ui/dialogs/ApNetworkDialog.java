/*
 * Shows a bottom-sheet dialog of guidance after a network setup failure: two styled tip lines, a
 * step image chosen by device brand, and a retry button that stays disabled until a timer fires.
 * The timers belong to the shared RxTimerUtil and are started in initView; the dismiss listener
 * set in onDialogCreated cancels them. Pressing retry sets result 1 on the host activity and
 * finishes it, while the other button only dismisses.
 */
package com.dalrerel.aiot.common.ui.dialogs;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.android.baseconfig.common.utils.RxTimerUtil;
import com.android.baseconfig.common.utils.SystemUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.base.BaseDialogFragment;
import com.dalrerel.aiot.common.databinding.DialogApNetworkBinding;

public class ApNetworkDialog extends BaseDialogFragment<DialogApNetworkBinding> {

    /**
     * Takes no parameters and attaches an empty Bundle, so nothing in this dialog reads arguments.
     */
    public static ApNetworkDialog newInstance() {
        ApNetworkDialog dialog = new ApNetworkDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.dialog_fragment_base);
    }

    @Override
    public void onDialogCreated() {
        // Both RxTimerUtil timers are static utilities that are not tied to this fragment, so they
        // are cancelled on dismiss; otherwise a pending tick could set text on, or enable, a
        // button of a closed dialog.
        if (getDialog() != null) {
            getDialog().setOnDismissListener(dialog -> {
                RxTimerUtil.cancelCountdown();
                RxTimerUtil.cancelInterval();
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, once the dialog's window exists: bottom gravity,
        // full width, content height, a 0.5 dim behind it and a transparent background so that
        // only the layout's own drawing shows.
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
        // Back presses and outside touches cannot close the dialog, so it ends only through its
        // two buttons.
        setCancelable(false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        String tip1 = getString(R.string.network_failed_tips_t1);
        SpannableString spannableString = new SpannableString(tip1);
        // The spans assume the tip has at least three characters, because setSpan throws for a
        // shorter string. The first character gets the primary colour at sp_23, the next two get a
        // fixed colour at sp_18, and all three are bold.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_23)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6616BF86")), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_18)), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvT1.setText(spannableString);

        String tip2 = getString(R.string.network_failed_tips_t2);
        SpannableString spannableString2 = new SpannableString(tip2);
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_23)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#6616BF86")), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_18)), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvT2.setText(spannableString2);

        String brand = SystemUtils.getBrand();
        // Brand matching ignores case, and for any brand not listed here the image set by the
        // layout stays in place.
        if (brand.equalsIgnoreCase("vivo") || brand.equalsIgnoreCase("Xiaomi")) {
            binding.ivStep1.setImageResource(R.mipmap.ic_failed_network_assistant);
        } else if (brand.equalsIgnoreCase("oppo")) {
            binding.ivStep1.setImageResource(R.mipmap.ic_failed_wlan_assistant);
        } else if (brand.equalsIgnoreCase("HUAWEI") || brand.equalsIgnoreCase("HONOR")) {
            binding.ivStep1.setImageResource(R.mipmap.ic_failed_wlan_plus);
        }

        binding.negativeBtn.setOnClickListener(this);
        binding.positiveBtn.setOnClickListener(this);

        // Retry starts disabled; the countdown below only updates its label, and only the interval
        // callback enables it.
        binding.positiveBtn.setEnabled(false);
        RxTimerUtil.countdown(3, aLong -> {
            // Each non-negative tick is appended in seconds; for example, a tick of 2 gives the
            // retry text followed by "(2s)".
            if (aLong >= 0) {
                String retry = getString(R.string.bind_retry_config) + "(" + aLong + "s)";
                binding.positiveBtn.setText(retry);
            }
        });

        // 时间间隔
        RxTimerUtil.interval(3 * 1000, aLong -> {
            // Each firing restores the plain retry label and enables the button, so further
            // firings leave the same state.
            binding.positiveBtn.setText(getString(R.string.bind_retry_config));
            binding.positiveBtn.setEnabled(true);
        });
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.positive_btn) {
            if (getActivity() != null) {
                // Result code 1 goes to the activity that launched the host, and the host is
                // finished before the dialog itself is dismissed.
                getActivity().setResult(1);
                getActivity().finish();
            }
            dismiss();
        } else if (v.getId() == R.id.negative_btn) {
            dismiss();
        }
    }

    @Override
    protected void initNotify() {

    }

}
