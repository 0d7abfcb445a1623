/*
 * Shows a two-button explanation dialog before asking for runtime permissions, and skips it when
 * every requested permission is already granted, reporting straight to the caller's
 * OnPermissionListener instead. Both requestPermission overloads share the isNoSelfPermission
 * check and the same dialog layout. The first overload starts the system request itself from the
 * positive button. The second only forwards button clicks to the caller. After a denial,
 * isNoShowRequestPermissionRationale and per-permission flags in BaseSharedPreferences decide
 * whether onDismissAsk is reported.
 */
package com.dalrerel.aiot.common.helper;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.rxpermissions2.RxPermissions;
import com.android.baseconfig.common.views.AppBasicDialog;

public class AppPermissionHelper {

    private static final AppPermissionHelper INSTANCE = new AppPermissionHelper();

    public static AppPermissionHelper getInstance() {
        return INSTANCE;
    }

    private AppPermissionHelper() {
    }

    private static final String positiveButtonTxt = "继续";
    private static final String negativeButtonTxt = "暂不";

    public void requestPermission(Activity activity, String[] permissions, String title, String message, OnButtonClickListener onButtonClickListener, OnPermissionListener onPermissionListener) {
        if (isNoSelfPermission(activity, permissions)) {
            AppBasicDialog.Builder builder = new AppBasicDialog.Builder(activity, false);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setAverageButton(false);
            builder.setNegativeButton(negativeButtonTxt, (dialog, which) -> {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onButtonClick();
                }
                dialog.cancel();
            }).setPositiveButton(positiveButtonTxt, (dialog, which) -> {
                // The activity must be a FragmentActivity, otherwise this cast throws
                // ClassCastException when the positive button is pressed.
                new RxPermissions((FragmentActivity) activity).request(permissions).subscribe(isGranted -> {
                    if (isGranted) {
                        if (onPermissionListener != null) {
                            onPermissionListener.onPermissionsAccess();
                        }
                    } else {
                        if (onPermissionListener != null) {
                            onPermissionListener.onPermissionsDismiss();
                        }
                        // Skipped when any permission in the array should still show a rationale;
                        // then only onPermissionsDismiss is reported and no flag changes.
                        if (AppPermissionHelper.isNoShowRequestPermissionRationale(activity, permissions)) {
                            // 首次拒绝时记录，再次拒绝时回调不再询问
                            for (String permission : permissions) {
                                // Flags are keyed by the permission string, so they persist across
                                // calls and arrays; the loop stops at the first one already set,
                                // e.g. for [A, B] with only A flagged, onDismissAsk fires once and
                                // B stays unflagged.
                                if (!BaseSharedPreferences.getBoolean(activity, permission, false)) {
                                    BaseSharedPreferences.setBoolean(activity, permission, true);
                                } else {
                                    if (onPermissionListener != null) {
                                        onPermissionListener.onDismissAsk();
                                    }
                                    return;
                                }
                            }
                        }
                    }
                });
                dialog.cancel();
            });
            AppBasicDialog dialog = builder.create();
            // Back presses and outside touches cannot close the dialog, so it ends only through
            // one of the two buttons.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            if (onPermissionListener != null) {
                onPermissionListener.onPermissionsAccess();
            }
        }
    }

    /**
     * The positive button here requests nothing and only calls onPositiveButtonClickListener, so
     * the caller must start the request itself; onPermissionListener is used only when every
     * permission is already granted.
     */
    public void requestPermission(Activity activity, String[] permissions, String title, String message, OnPermissionListener onPermissionListener, OnButtonClickListener onNegativeButtonClickListener, OnButtonClickListener onPositiveButtonClickListener) {
        if (isNoSelfPermission(activity, permissions)) {
            AppBasicDialog.Builder builder = new AppBasicDialog.Builder(activity, false);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setAverageButton(false);
            builder.setNegativeButton(negativeButtonTxt, (dialog, which) -> {
                if (onNegativeButtonClickListener != null) {
                    onNegativeButtonClickListener.onButtonClick();
                }
                dialog.cancel();
            }).setPositiveButton(positiveButtonTxt, (dialog, which) -> {
                if (onPositiveButtonClickListener != null) {
                    onPositiveButtonClickListener.onButtonClick();
                }
                dialog.cancel();
            });
            AppBasicDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();
        } else {
            if (onPermissionListener != null) {
                onPermissionListener.onPermissionsAccess();
            }
        }
    }

    public interface OnButtonClickListener {
        void onButtonClick();
    }

    public interface OnPermissionListener {
        void onPermissionsAccess();

        default void onPermissionsDismiss() {
        }

        default void onDismissAsk() {
        }
    }

    /**
     * Returns true as soon as one permission is not granted; an empty array returns false.
     */
    public static boolean isNoSelfPermission(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false as soon as one permission should show a rationale; an empty array returns
     * true.
     */
    public static boolean isNoShowRequestPermissionRationale(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return false;
            }
        }
        return true;
    }
}
