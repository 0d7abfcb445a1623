/*
 * Shows a shared bottom popup with two choices and a cancel button, and dims the host activity
 * while the popup is open. init must run first: it builds the main-looper handler, stores the
 * callback and a weak activity reference, and inflates the popup. showPhotoPop shows the popup and
 * fades the background alpha from 1 down to 0.5 on a worker thread, sending each step to the
 * handler, which applies it through AnimationUtil.backgroundAlpha. Every dismissal runs
 * processDismiss, which fades the alpha back up to 1 and notifies the dismiss listener. The
 * showPhotoPop2 variants skip the dimming.
 */
package com.dalrerel.aiot.mine.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.baseconfig.common.utils.ThreadUtils;
import com.dalrerel.aiot.common.utils.AnimationUtil;
import com.dalrerel.aiot.mine.R;

import java.lang.ref.WeakReference;

public class TakePhotoPop {
    /**
     * Both fade loops lock on this, so a dismiss fade waits until a running show fade has
     * finished.
     */
    private final Object mLock = new Object() ;
    Handler handler;
    private volatile static TakePhotoPop instance = null;
    TakePhotoCallback callback;
    private TakePhotoPop() {
    }

    /**
     * Creates the instance lazily on first call; the handler, callbacks and popup are then shared
     * by every caller.
     */
    public static TakePhotoPop getInstance(){
        if (instance == null) {
            instance  = new TakePhotoPop();
        }
        return instance;
    }

    private WeakReference<Activity> activityReference;

    public void init(Activity activity, TakePhotoCallback callback) {
        // Bound to the activity's main looper so backgroundAlpha runs on the UI thread; a message
        // with what == 1 carries the new alpha as a Float.
        handler = new Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    AnimationUtil.backgroundAlpha(activityReference.get(), (Float) msg.obj);
                }
            }
        };
        this.callback = callback;
        // A weak reference keeps the long-lived singleton from holding the activity strongly; the
        // handler reads it at each step.
        activityReference= new WeakReference<>(activity);
        initPop(activity);
    }

    public void setCallback(TakePhotoCallback callback) {
        this.callback = callback;
    }

    /**
     * Static and null until initPop runs; each show method rebuilds it if it is still null.
     */
    static PopupWindow photoPopupWindow;
    private TextView tvTitle;
    private Button btnCancel;
    private void initPop(Activity activity) {
        // 用于PopupWindow的View
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_take_photo,  null);
        photoPopupWindow = new PopupWindow();
        setPopupWindow(photoPopupWindow, contentView);
        tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvCamera = contentView.findViewById(R.id.tv_camera);
        // Dismisses first, then reports tag 1 for the tv_camera view; tv_photo reports tag 2 the
        // same way.
        tvCamera.setOnClickListener(v -> {
            dismissPhotoPop();
            if (callback != null) {
                callback.onSelect(v,1);
            }
        });
        TextView tvPhoto = contentView.findViewById(R.id.tv_photo);
        tvPhoto.setOnClickListener(v -> {
            dismissPhotoPop();
            if (callback != null) {
                callback.onSelect(v,2);
            }
        });
        btnCancel = contentView.findViewById(R.id.btn_cancel);
        // Cancel only dismisses, but the dismiss listener still fires through processDismiss.
        btnCancel.setOnClickListener(v -> dismissPhotoPop());
    }

    private void setPopupWindow(PopupWindow window, View contentView) {
        // 设置PopupWindow的View
        window.setContentView(contentView);
        // 设置PopupWindow的宽高
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(null);
        window.setFocusable(false);
        window.setOutsideTouchable(true);
        window.setAnimationStyle(R.style.privacy_popup_window_anim);
        // Routes every dismissal of the window through processDismiss.
        window.setOnDismissListener(() -> processDismiss());
    }

    private float alpha;
    int duration =  300;
    /**
     * 300 / 100 gives 3 ms per step; 100 steps of 0.005 span the 0.5 alpha range in about 300 ms.
     */
    int sleepTime =  duration / 100;
    private void processDismiss() {
        ThreadUtils.execute(() ->{
            synchronized (mLock) {
                // Starting from the 0.5 left by showAnimation, this takes about 100 steps. After a
                // showPhotoPop2 call, alpha is already 1, so the loop is skipped.
                while (alpha < 1) {
                    try {
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    alpha += 0.005f;
                    message.obj = alpha;
                    handler.sendMessage(message);
                }
            }
        });
        // Called straight away rather than after the fade, because the fade runs asynchronously.
        if( onDialogDismissListener != null){
            onDialogDismissListener.onDialogDismiss();
        }
    }

    public void showPhotoPop(Activity activity,View dialog) {
        if (photoPopupWindow == null) {
            initPop( activity);
        }
        tvTitle.setVisibility(View.GONE);
        btnCancel.setText(activity.getString(R.string.cancel));
        // The anchor view only supplies the window; the popup sits at the bottom edge with zero
        // offsets.
        photoPopupWindow.showAtLocation(dialog, Gravity.BOTTOM, 0, 0);
        showAnimation();
    }

    public void showPhotoPop2(Activity activity,View dialog) {
        if (photoPopupWindow == null) {
            initPop( activity);
        }
        tvTitle.setVisibility(View.GONE);
        btnCancel.setText(activity.getString(R.string.cancel));
        photoPopupWindow.showAtLocation(dialog, Gravity.BOTTOM, 0, 0);
        // Setting alpha to 1 leaves the background undimmed and gives the dismiss fade nothing to
        // do.
        alpha = 1f;
    }

    public void showPhotoPop2(Activity activity,View dialog,int flag) {
        if (photoPopupWindow == null) {
            initPop( activity);
        }
        // Flag 1 shows the title and relabels cancel with not_to_set; any other value matches the
        // two-argument version.
        if( flag == 1){
            tvTitle.setVisibility(View.VISIBLE);
            btnCancel.setText(activity.getString(R.string.not_to_set));
        }else {
            tvTitle.setVisibility(View.GONE);
            btnCancel.setText(activity.getString(R.string.cancel));
        }

        photoPopupWindow.showAtLocation(dialog, Gravity.BOTTOM, 0, 0);
        alpha = 1f;
    }

    private void showAnimation() {
        // Reset before the thread starts, so the fade always begins fully opaque.
        alpha = 1f;
        ThreadUtils.execute(() ->{
            synchronized (mLock) {
                while (alpha  > 0.5f ) {
                    try {
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    alpha -= 0.005f;
                    message.obj = alpha;
                    handler.sendMessage(message);
                }
            }
        });
    }

    public boolean isPhotoPopShow(){
        return photoPopupWindow != null && photoPopupWindow.isShowing();
    }

    /**
     * Does nothing if the popup was never built or is already hidden.
     */
    public void dismissPhotoPop() {
        if (photoPopupWindow != null && photoPopupWindow.isShowing()) {
            photoPopupWindow.dismiss();
        }
    }

   public interface TakePhotoCallback{
        void onSelect(View v, int tag);
    }


    private OnDialogDismissListener onDialogDismissListener;

    /**
     * The listener stored here runs on every dismissal, not just on cancel clicks.
     */
    public void setOnCancelClickListener(OnDialogDismissListener onDialogDismissListener) {
        this.onDialogDismissListener = onDialogDismissListener;
    }

    public interface OnDialogDismissListener {
        void onDialogDismiss();
    }
}
