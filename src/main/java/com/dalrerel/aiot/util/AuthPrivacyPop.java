/*
 * Shows a shared privacy-consent popup over an activity and dims that activity's background while
 * it is open. showPop builds the popup through initPop on first use, shows it centred and starts a
 * background loop that lowers the alpha. Dismissal starts a loop that raises it back. Both loops
 * post each new alpha to a main-looper Handler, which applies it to the activity in the weak
 * reference. Cancel and next-step report through the callback.
 */
package com.dalrerel.aiot.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.baseconfig.common.utils.ThreadUtils;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.ui.activity.WebActivity;
import com.dalrerel.aiot.common.utils.AnimationUtil;

import java.lang.ref.WeakReference;

public class AuthPrivacyPop {
    /**
     * Static and never reset in this class, so the popup built and inflated by the first initPop
     * is reused by every later showPop.
     */
    static PopupWindow popupWindow;
    private WeakReference<Activity> activityReference;
    Handler handler;
    int duration = 300; //过渡时间
    /**
     * 300 / 100 gives 3 ms between alpha steps.
     */
    int sleepTime = 300 / 100; //变换间隔时间
    /**
     * Shared by both fade threads: showPop starts it at 1 and lowers it, and dismissal raises it
     * back to 1.
     */
    private float alpha;
    AuthPrivacyCallback callback;
    Button btnNextStep;
    boolean isCheck = false;

    public void setCallback(AuthPrivacyCallback callback) {
        this.callback = callback;
    }

    public interface AuthPrivacyCallback {
        void onChecked(boolean check);

        void authAgree(boolean check);
    }
    
    int type = 0;

    private static volatile AuthPrivacyPop instance;

    private AuthPrivacyPop() {
    }

    public static AuthPrivacyPop getInstance() {
        if (instance == null) {
            instance = new AuthPrivacyPop();
        }
        return instance;
    }

    public void initPop(Activity activity) {
        activityReference = new WeakReference<>(activity);
        // Runs on the activity's main looper so backgroundAlpha is applied on the UI thread;
        // messages with what 1 carry the new alpha as a boxed Float.
        handler = new Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == 1) {
                    AnimationUtil.backgroundAlpha(activityReference.get(), (float) msg.obj);
                }
            }
        };

        popupWindow = new PopupWindow();
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_auth_privacy, null);
        popupWindow.setContentView(view);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, content height.
        popupWindow.setWidth(-1);
        popupWindow.setHeight(-2);
        popupWindow.setBackgroundDrawable(null);
        // Neither focusable nor outside-touchable, so touching outside does not close it; only the
        // retry text or dismissPop does.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.privacy_popup_window_anim1);

        TextView tvRetry = view.findViewById(R.id.tv_retry);

        tvRetry.setOnClickListener((v -> {
            dismissPop();
        }));

        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnNextStep = view.findViewById(R.id.btn_next_step);

        btnCancel.setOnClickListener((v -> {
            if (callback != null) {
                callback.authAgree(false);
            }
        }));

        btnNextStep.setOnClickListener((v -> {
            if (callback != null) {
                callback.authAgree(true);
            }
        }));

        popupWindow.setOnDismissListener(() -> {
            ThreadUtils.execute(() -> {
                // From about 0.5 after showPop, steps of 0.005 every 3 ms take roughly 100
                // messages, about 300 ms, to climb back to 1.
                while (alpha < 1) {
                    try {
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = (alpha = alpha + 0.005f);
                    handler.sendMessage(message);
                }
            });
        });
    }

    private void gotoPrivacy(Activity activity, String url) {
        Intent intent = new Intent();
        Bundle bd = new Bundle();
        bd.putInt("type", 1);
        bd.putString("url", url);
        intent.putExtras(bd);
        intent.setClass(activity, WebActivity.class);
        activity.startActivity(intent);
        
    }

    public void showPop(Activity activity, View anchorView) {
        // initPop runs only while no popup exists; later calls keep the popup and point the
        // activity reference at the calling activity.
        if (popupWindow == null) {
            initPop(activity);
        } else {
            activityReference = new WeakReference<>(activity);
        }
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        // From 1.0 down to 0.5 in steps of 0.005 is roughly 100 steps of 3 ms, about the 300 ms in
        // duration.
        alpha = 1.0f;
        ThreadUtils.execute(() -> {
            while (alpha > 0.5f) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = (alpha = alpha - 0.005f);
                handler.sendMessage(message);
            }
        });
    }

    public boolean isCheck() {
        return isCheck;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isPopShow() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
