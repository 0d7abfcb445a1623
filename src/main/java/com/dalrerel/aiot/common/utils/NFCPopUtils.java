/*
 * Shows a bottom popup that prompts for an NFC touch, switches it to a success state, and dims the
 * host activity's background while it is up. showNFCPop builds the popup through initNFCPop the
 * first time or when a different activity calls; otherwise it resets the reused views to the
 * prompt state. A worker thread then lowers a shared alpha and posts each value to a main-looper
 * handler that applies it. Dismissal by the cancel button, by dismissNFCPop or by the delayed
 * dismiss after touchSuccess runs the opposite loop, which raises alpha back to 1. touchSuccess
 * and the handler rely on initNFCPop having run first.
 */
package com.dalrerel.aiot.common.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.baseconfig.common.utils.ThreadUtils;
import com.dalrerel.aiot.common.R;

import java.lang.ref.WeakReference;

import pl.droidsonroids.gif.GifImageView;

public class NFCPopUtils {

    private static volatile NFCPopUtils instance;

    private NFCPopUtils() {
    }

    /**
     * Creates the single shared instance on first use.
     */
    public static NFCPopUtils getInstance() {
        if (instance == null) {
            instance = new NFCPopUtils();
        }
        return instance;
    }

    /**
     * The popup is built on the first showNFCPop call from an activity and bound to that activity.
     * Later calls from the same activity reuse the same views and handler.
     */
    static PopupWindow popupWindow;
    Button popCancel;
    ImageView ivFinish;
    GifImageView gifIv;
    TextView tvDialogText;
    TextView tvDialogTip;
    TextView tvDialogTip1;

    /**
     * Fade length in ms; sleepTime = 500 / 100 = 5 ms per step, and at 0.005 alpha per step the
     * 100 steps from 1.0 to 0.5 take about 500 ms.
     */
    int duration = 500;
    int sleepTime = duration / 100;
    /**
     * Current background alpha, written by the worker threads and read by their loop conditions;
     * volatile so each thread sees the other's writes.
     */
    private volatile float alpha;
    private WeakReference<Activity> activityReference;
    Handler handler;

    public void initNFCPop(Activity activity) {
        activityReference = new WeakReference<>(activity);
        // Bound to the activity's main looper so the alpha values posted from worker threads are
        // applied on the UI thread.
        handler = new Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == 1) {
                    // The alpha travels in msg.obj as a boxed Float.
                    AnimationUtil.backgroundAlpha(activityReference.get(), (float) msg.obj);
                }
            }
        };
        popupWindow = new PopupWindow();
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_nfc, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        // Not focusable and not outside-touchable, so taps outside do not close it; the cancel
        // button and dismissNFCPop close it.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        ivFinish = view.findViewById(R.id.iv_finish);
        gifIv = view.findViewById(R.id.gif_iv);
        tvDialogText = view.findViewById(R.id.tv_dialog_text);
        tvDialogTip = view.findViewById(R.id.tv_dialog_tip);
        tvDialogTip1 = view.findViewById(R.id.tv_dialog_tip1);
        tvDialogTip1.setVisibility(View.GONE);
        popCancel = view.findViewById(R.id.pop_cancel);
        // Dismisses first, which starts the fade-in, then tells the registered listener, if any.
        popCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (onCancelClickListener!= null){
                onCancelClickListener.onCancelClick();
            }
        });

        activity.getWindow().getAttributes();

        // fade the background back in after the popup is dismissed
        popupWindow.setOnDismissListener(() -> ThreadUtils.execute(() -> {
            // This starts from the alpha left by the dim and steps back to 1; it stops if the
            // popup shows again.
            while (alpha < 1 && !popupWindow.isShowing()) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message msg = handler.obtainMessage();
                msg.what = 1;
                // The compound assignment raises the shared alpha and sends the new value in one
                // step; from 0.5 it takes 100 steps of 5 ms to reach 1.
                msg.obj = alpha += 0.005f;
                handler.sendMessage(msg);
            }
        }));
    }

    public void showNFCPop(Activity activity, View parent) {
        // Rebuilds when the popup was never created or belongs to another activity, since the
        // views, handler and weak reference are all tied to the activity passed in.
        if (popupWindow == null || activityReference.get() != activity) {
            initNFCPop(activity);
        } else {
            // Undoes the success state that touchSuccess may have left on the reused views.
            ivFinish.setVisibility(View.GONE);
            tvDialogText.setVisibility(View.VISIBLE);
            tvDialogTip.setText(R.string.nfc_dialog_tip);
            tvDialogTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.sp_16));
            tvDialogTip.setTextColor(activity.getResources().getColor(R.color.content_default));
            tvDialogTip1.setVisibility(View.GONE);
            ivFinish.setVisibility(View.INVISIBLE);
            gifIv.setVisibility(View.VISIBLE);
            popCancel.setVisibility(View.VISIBLE);
        }
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Alpha is reset before the dimming thread starts so that the loop begins from a fully
        // opaque background; a fade-in still running from a dismiss stops as the popup shows.
        alpha = 1.0f;
        ThreadUtils.execute(() -> {
            // Runs only while the popup stays visible, so a dismissal mid-fade stops the dimming
            // and hands over to the fade-in loop.
            while (alpha > 0.5f && popupWindow.isShowing()) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.obj = alpha -= 0.005f;
                handler.sendMessage(msg);
            }

        });
    }

    public boolean isNFCPopShow() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void touchSuccess() {
        touchSuccess(null);
    }

    public void touchSuccess(String tip1) {
        touchSuccess(R.string.nfc_operate_success, tip1);
    }

    public void touchSuccess(int resId, String tip1) {
        // Swaps the prompt for the success state: the finish icon is shown, the animation and
        // cancel button are hidden, and the tip text is set from resId. Needs initNFCPop to have
        // run and the activity still alive, since the reference is dereferenced directly.
        ivFinish.setVisibility(View.VISIBLE);
        tvDialogText.setVisibility(View.INVISIBLE);
        tvDialogTip.setText(resId);
        tvDialogTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, activityReference.get().getResources().getDimensionPixelSize(R.dimen.sp_16));
        tvDialogTip.setTextColor(activityReference.get().getResources().getColor(R.color.content_default));
        gifIv.setVisibility(View.INVISIBLE);
        tvDialogTip1.setVisibility(View.VISIBLE);
        // A null or empty tip1 keeps the second tip's previous text while still making it visible.
        if (!TextUtils.isEmpty(tip1)) {
            tvDialogTip1.setText(tip1);
        }
        popCancel.setVisibility(View.INVISIBLE);
        // The popup closes itself 2.5 s later through the handler, which also starts the
        // background fade-in.
        handler.postDelayed(this::dismissNFCPop, 2500);
    }

    public void dismissNFCPop() {
        // Does nothing when the popup was never built or is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private OnCancelClickListener onCancelClickListener;

    public void setOnCancelClickListener(OnCancelClickListener listener){
        this.onCancelClickListener = listener;
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

}
