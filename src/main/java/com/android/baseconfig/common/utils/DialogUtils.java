package com.android.baseconfig.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.baseconfig.R;
import com.android.baseconfig.common.entity.parameter.ShowDialogParameter;
import com.android.baseconfig.common.views.AppBasicDialog;

/**
 * The app's common dialogs: loading masks and AppBasicDialog tips. Only easyTipsDialog shows its
 * dialog; the others are returned for the caller to show.
 */
public class DialogUtils {

    private DialogUtils() {
    }

    /** Spinner with an optional message; cancelable. */
    public static Dialog createLoadingDialog(Context context, String msg) {
        Dialog dialog = loadingDialog(context, msg);
        // Back cancels the spinner, but a touch outside does not; loadingDialog sets that.
        dialog.setCancelable(true);
        return dialog;
    }

    /** Spinner with a message for an upload, which the user cannot cancel. */
    public static Dialog createUploadLoadingDialog(Context context, String msg) {
        Dialog dialog = loadingDialog(context, msg);
        // Neither back nor an outside touch closes it; the caller must dismiss it when the upload
        // ends.
        dialog.setCancelable(false);
        return dialog;
    }

    private static Dialog loadingDialog(Context context, String msg) {
        // Inflated with a null root, so layout params on the layout's root element are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_base_loading, null);
        TextView tvMsg = view.findViewById(R.id.tv_loading_msg);
        // With no message only the spinner shows.
        if (TextUtils.isEmpty(msg)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setText(msg);
        }
        Dialog dialog = new Dialog(context);
        // Must come before setContentView; requesting a window feature after content is added
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** Title, message and two buttons from the parameter. */
    public static AppBasicDialog opDialog(Context context, ShowDialogParameter parameter,
                                          DialogInterface.OnClickListener positiveListener,
                                          DialogInterface.OnClickListener negativeListener) {
        return new AppBasicDialog.Builder(context, false)
                .setTitle(parameter.getTitle())
                .setMessage(parameter.getMsg())
                .setPositiveButton(parameter.getStrYes(), positiveListener)
                .setNegativeButton(parameter.getStrNo(), negativeListener)
                .create();
    }

    /** Confirmation: the negative button only closes the dialog. */
    public static AppBasicDialog opDialog(Context context, int msg, int title, int positive, int negative,
                                          DialogInterface.OnClickListener positiveListener) {
        return new AppBasicDialog.Builder(context, false)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, (dialog, which) -> dialog.cancel())
                .create();
    }

    /** Notice with one button that closes it. */
    public static AppBasicDialog simpleShowDialog(Context context, int title, int msg, int button) {
        return new AppBasicDialog.Builder(context, false)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(button, (dialog, which) -> dialog.cancel())
                .create();
    }

    /** Shows a message with confirm and cancel; cancel closes it. */
    public static AppBasicDialog easyTipsDialog(Context context, int msg, DialogInterface.OnClickListener positiveListener) {
        AppBasicDialog.Builder builder = new AppBasicDialog.Builder(context, false)
                .setMessage(msg)
                .setPositiveButton(R.string.basic_dialog_sure, positiveListener)
                .setNegativeButton(R.string.basic_dialog_cancel, (d, which) -> d.cancel());
        builder.setNoTitle(true);
        AppBasicDialog dialog = builder.create();
        // Shown here, unlike the other factories; the returned dialog is already on screen, so
        // callers should not show it again.
        dialog.show();
        return dialog;
    }
}
