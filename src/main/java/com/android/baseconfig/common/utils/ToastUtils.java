/*
 * Shows Android toasts through one lazily created shared instance. The showToast overloads post
 * work to a main-looper Handler. All but the yOffset one reuse a single Toast per instance and
 * update its text and duration; the yOffset one builds a fresh Toast each call. The
 * showCustomToast overloads run on the calling thread under the instance lock. They inflate a
 * centered custom layout once into a static Toast (one text-only, one with an icon) and afterwards
 * only swap its contents, dropping a repeat of the last shown message within two seconds.
 * Overloads without a Context use the application instance.
 */
package com.android.baseconfig.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.baseconfig.R;
import com.android.baseconfig.base.BaseConfigApplication;

public class ToastUtils {

    /**
     * Volatile is required by the double-checked locking below, so that a thread that sees a
     * non-null value also sees a fully constructed instance.
     */
    private static volatile ToastUtils sToastUtil;
    private Toast mToast = null;
    /**
     * Bound to the main looper, so every posted runnable creates and shows its Toast on the UI
     * thread, whichever thread called showToast.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 屏幕Y轴偏移设置
     */
    public static int TOAST_Y_OFFSET;

    /**
     * Window in milliseconds during which the same message, shown again, is suppressed.
     */
    private static final long DROP_DUPLICATE_TOAST_TS = 2000;
    private static Toast mBasicToast = null;
    private static Toast mBasicToastIcon = null;
    /**
     * The text-only and icon toasts keep separate last-message state, so showing a message in one
     * never suppresses it in the other.
     */
    private static String sLast = "";
    private static String sILast = "";
    private static long sLastTs;
    private static long sILastTs;

    public static ToastUtils getInstance() {
        if (sToastUtil == null) {
            synchronized (ToastUtils.class) {
                if (sToastUtil == null) {
                    sToastUtil = new ToastUtils();
                }
            }
        }
        return sToastUtil;
    }


    public void showToast(final Context context, String tips) {
        showToast(context, tips, Toast.LENGTH_SHORT);
    }

    public void showToast(final Context context, int Id) {
        showToast(context, Id, Toast.LENGTH_SHORT);
    }

    public void showToast(final Context context, final String tips,
                          final int duration) {
        // Null or empty text returns without posting anything; the resource-id overload has no
        // such check.
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        handler.post(new Runnable() {

            @Override
            public void run() {
                // Only the first call creates the Toast, with that call's context; later calls
                // reuse it and change just text and duration.
                if (mToast == null) {
                    mToast = Toast.makeText(context, tips, duration);
                    mToast.show();
                } else {
                    mToast.setText(tips);
                    mToast.setDuration(duration);
                    mToast.show();
                }
            }
        });


    }

    public void showToast(final Context context, final int Id,
                          final int duration) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (mToast == null) {
                    mToast = Toast.makeText(context, Id, duration);
                    mToast.show();
                } else {
                    mToast.setText(Id);
                    mToast.setDuration(duration);
                    mToast.show();
                }
            }
        });
    }

    public void showToast(final Context context, final String tips,
                          final int duration, final int yOffset) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A new Toast is made every time and mToast is untouched. The default gravity is
                // kept while the offsets become x 0 and yOffset.
                Toast toast = Toast.makeText(context, tips, duration);
                toast.setGravity(toast.getGravity(), 0, yOffset);
                toast.show();
            }
        });
    }


    /**
     * The string is resolved through the application resources, then goes through the same
     * duplicate check as a literal message.
     */
    public synchronized void showCustomToast(int stringRes) {
        showCustomToast(BaseConfigApplication.getInstance(), BaseConfigApplication.getInstance().getResources().getString(stringRes));
    }

    public synchronized void showCustomToast(String string) {
        showCustomToast(BaseConfigApplication.getInstance(), string);
    }

    public synchronized void showCustomToast(int stringRes, String msg) {
        showCustomToast(BaseConfigApplication.getInstance(), stringRes, msg);
    }

    public synchronized void showCustomToast(Context context, String msg) {
        try {
            long now = System.currentTimeMillis();
            // Example: "Saved" shown at 1000 ms; again at 2500 gives 1500, not above 2000, so it
            // is dropped; at 3100 gives 2100, so it shows. now < sLastTs lets a clock moved
            // backwards show it.
            if (msg != null && (!msg.equals(sLast) || (now < sLastTs || now - sLastTs > DROP_DUPLICATE_TOAST_TS))) {
                // Only shown messages update these, so the window counts from the last toast
                // actually displayed.
                sLast = msg;
                sLastTs = now;
                if (mBasicToast == null) {
                    mBasicToast = new Toast(context);
                    View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast, null);
                    TextView toastTv = view.findViewById(R.id.tv_toast);
                    toastTv.setText(msg);
                    mBasicToast.setView(view);
                    mBasicToast.setGravity(Gravity.CENTER, 0, 0);
                    mBasicToast.setDuration(Toast.LENGTH_SHORT);
                } else {
                    // The layout was inflated once, so only the text is replaced; gravity and
                    // duration stay as set at creation.
                    View view = mBasicToast.getView();
                    TextView toastTv = view.findViewById(R.id.tv_toast);
                    toastTv.setText(msg);
                }
                mBasicToast.show();
            }
        } catch (Exception e) {
            // Any exception while inflating or showing is printed and swallowed, so callers never
            // see a failure.
            e.printStackTrace();
        }
    }

    /**
     * stringRes is applied with setBackgroundResource to iv_icon. The duplicate check keys only on
     * msg, so the same text with a different icon within two seconds is dropped.
     */
    public synchronized void showCustomToast(Context context, int stringRes, String msg) {
        try {
            long now = System.currentTimeMillis();
            if (msg != null && (!msg.equals(sILast) || (now < sILastTs || now - sILastTs > DROP_DUPLICATE_TOAST_TS))) {
                sILast = msg;
                sILastTs = now;
                if (mBasicToastIcon == null) {
                    mBasicToastIcon = new Toast(context);
                    View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast_icon, null);
                    TextView toastTv = view.findViewById(R.id.tv_toast);
                    ImageView ivIcon = view.findViewById(R.id.iv_icon);
                    toastTv.setText(msg);
                    ivIcon.setBackgroundResource(stringRes);
                    mBasicToastIcon.setView(view);
                    mBasicToastIcon.setGravity(Gravity.CENTER, 0, 0);
                    mBasicToastIcon.setDuration(Toast.LENGTH_SHORT);
                } else {
                    View view = mBasicToastIcon.getView();
                    TextView toastTv = view.findViewById(R.id.tv_toast);
                    toastTv.setText(msg);
                    ImageView ivIcon = mBasicToastIcon.getView().findViewById(R.id.iv_icon);
                    ivIcon.setBackgroundResource(stringRes);
                }
                mBasicToastIcon.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
