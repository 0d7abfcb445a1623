/*
 * Shows a bottom-anchored privacy consent popup whose text carries clickable spans, and reports
 * the user's choices through AuthPrivacyCallback. initPop builds the window, wires the checkbox,
 * buttons and links, and creates a main-looper Handler. showPop rebuilds the window when needed,
 * re-applies the stored check state and the label for the current type, then starts a background
 * loop that lowers the shared alpha field and posts each value to the Handler, which dims the host
 * window. Any dismissal starts the reverse loop back to 1.0. Type and check state are read on each
 * showPop, while the callback is read at click time.
 */
package com.dalrerel.aiot.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.constact.AppGlobalHost;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.ui.activity.WebActivity;
import com.dalrerel.aiot.common.utils.AnimationUtil;

import java.lang.ref.WeakReference;

/**
 * Shared singleton that shows the privacy consent popup and dims the host window behind it. The
 * PopupWindow is static and is rebuilt when showPop gets a different Activity, so callbacks and
 * links keep the Activity passed to the latest initPop call.
 */
public class AuthPrivacyPop {
    /**
     * Lazily created single instance; every caller shares its fields, so a callback or type set by
     * one caller also applies to the next caller's show.
     */
    private static volatile AuthPrivacyPop instance;
    /**
     * Initial checkbox state applied in initPop and on each showPop; the checkbox listener never
     * writes it back, so user toggles are not kept here.
     */
    boolean isCheck = false;

    //动画颜色过渡时间
    int duration = 300;
    //默认值 1.0f  变化为0.5f
    private volatile float alpha;
    //每0.005透明度变化需要的时间
    int sleepTime = duration / 100;
    /**
     * Kept as a field so showPop can change its label after initPop has built the view.
     */
    Button btnNextStep;
    /**
     * Activity from the latest initPop; showPop compares against it to decide on a rebuild, and
     * the Handler dims this Activity's window.
     */
    private WeakReference<Activity> activityReference;
    /**
     * Static, so one window serves every caller, and isPopShow and dismissPop act on whichever
     * window initPop built last.
     */
    static PopupWindow popupWindow;
    /**
     * Bound to the main looper in initPop; the fade threads post alpha values here so that the
     * window changes run on the UI thread.
     */
    Handler handler;

    /**
     * Read when a click or check change happens, so it can be set before or after showPop; when it
     * is null the notifications are skipped.
     */
    AuthPrivacyCallback callback;

    /**
     * 弹窗场景
     * 0-首次授权弹窗
     * 其他-普通的授权弹窗
     */
    int type = 0;

    /**
     * onChecked fires on every checkbox change, including the one initPop makes when isCheck
     * differs from the layout's state; authAgree gets false from the cancel button and true from
     * the next-step button, the latter only while the box is checked.
     */
    public interface AuthPrivacyCallback {
        void onChecked(boolean isChecked);

        void authAgree(boolean isAgree);
    }

    public void setCallback(AuthPrivacyCallback callback) {
        this.callback = callback;
    }

    private AuthPrivacyPop() {
    }

    public static AuthPrivacyPop getInstance() {
        if (instance == null) {
            instance = new AuthPrivacyPop();
        }
        return instance;
    }

    CheckBox cbPrivacy = null;

    /**
     * Must run before the view fields are used; showPop calls it when there is no window yet or
     * the Activity has changed.
     */
    public void initPop(final Activity activity) {
        activityReference = new WeakReference<>(activity);
        handler = new Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    AnimationUtil.backgroundAlpha(activityReference.get(), (Float) msg.obj);
                }
            }
        };
        popupWindow = new PopupWindow();
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_auth_privacy, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.privacy_popup_window_anim);

        // A field rather than a local so that showPop can re-apply the stored state on every show.
        cbPrivacy = view.findViewById(R.id.cb_privacy);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvPrivacyText = view.findViewById(R.id.tv_privacy_text);

        String text = activity.getResources().getString(R.string.privacy_text);
        SpannableString spannableText = new SpannableString(text);
        // Each span starts at the first occurrence of its marker and runs a fixed number of
        // characters (6, 8 and 4), so the privacy_text resource must contain all three markers for
        // the ranges to be valid.
        spannableText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping the lead-in phrase toggles the box, which also runs the checked-change
                // listener below.
                cbPrivacy.setChecked(!cbPrivacy.isChecked());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, text.indexOf("请您"), text.indexOf("请您") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the USERSERVERAGREE protocol page in WebActivity; the host prefix is read
                // from AppGlobalHost at click time.
                gotoPrivacy(activity, AppGlobalHost.getHost() + "protocol/index.html?agreement_type=USERSERVERAGREE");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, text.indexOf("用户"), text.indexOf("用户") + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                gotoPrivacy(activity, AppGlobalHost.getHost() + "protocol/index.html?agreement_type=USERPRIVACYAGREE");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, text.indexOf("隐私"), text.indexOf("隐私") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour runs from one character before the second link's marker to the end of the
        // text, so it also covers the privacy link and any text after it.
        spannableText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)),
                text.indexOf("用户") - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPrivacyText.setText(spannableText);
        //去除点击事件的背景颜色
        tvPrivacyText.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans do not
        // respond.
        tvPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());

        // Closing only dismisses the popup: no callback fires, but the dismiss listener still
        // fades the background back.
        ivClose.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnNextStep = view.findViewById(R.id.btn_next_step);
        btnCancel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        btnNextStep.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        cbPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked state uses bg_next and unchecked uses the disabled look, but the button
            // stays clickable either way and its click handler does the real check.
            btnNextStep.setBackgroundResource(isChecked ? R.drawable.bg_next : R.drawable.bg_disable_for_click);
            btnNextStep.setTextColor(isChecked ? activity.getResources().getColor(R.color.bg_next_color) :
                    activity.getResources().getColor(R.color.white));

            if (callback != null) {
                callback.onChecked(isChecked);
            }
        });
        // Set after the listener is attached so that the button style follows the stored state.
        cbPrivacy.setChecked(isCheck());

        btnCancel.setOnClickListener(v -> {
            if (callback != null) {
                callback.authAgree(false);
            }
        });

        btnNextStep.setOnClickListener(v -> {
            // When the box is unchecked, show a toast and keep the popup open without notifying
            // the callback.
            if (!cbPrivacy.isChecked()) {
                ToastUtils.getInstance().showCustomToast(activity.getResources().getString(R.string.privacy_disagree_toast));
                return;
            }
            if (callback != null) {
                callback.authAgree(true);
            }
        });

        // Runs on any dismissal, whether from the close icon or from dismissPop.
        popupWindow.setOnDismissListener(() -> {
            ThreadUtils.execute(() -> {
                // Raises alpha by 0.005 per step until it reaches 1.0, and stops early if the
                // popup is shown again, because showPop then resets alpha and starts dimming.
                while (alpha < 1.0f && !popupWindow.isShowing()) {
                    try {
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    // The field is volatile because the dimming thread shares it, but the
                    // increment is still a separate read and write.
                    alpha += 0.005f;
                    message.obj = alpha;
                    handler.sendMessage(message);
                }
            });
        });

    }

    private void gotoPrivacy(Activity activity, String url) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        intent.setClass(activity, WebActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Builds the popup lazily on first use or for a new Activity. Each show re-applies isCheck and
     * the button label for the current type, then dims the background to 0.5.
     */
    public void showPop(final Activity activity, View view) {
        // Rebuild on first use, or when the held Activity differs from this one or has been
        // collected, in which case get() returns null.
        if (popupWindow == null || activityReference.get() != activity) {
            initPop(activity);
        }
        // Resets the box to the stored value on every show, discarding any toggle made during the
        // previous show.
        cbPrivacy.setChecked(isCheck());
        // A type of 0 uses the privacy_agree_1 label; any other value uses common_basic_agree.
        if (type == 0) {
            btnNextStep.setText(activity.getResources().getString(R.string.privacy_agree_1));
        } else {
            btnNextStep.setText(activity.getResources().getString(R.string.common_basic_agree));
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dimming restarts from fully opaque on every show, even if a fade-up from the last
        // dismissal is still running.
        alpha = 1.0f;
        ThreadUtils.execute(() -> {
            // sleepTime is 300 / 100 = 3 ms, so the 100 steps of 0.005 from 1.0 down to 0.5 take
            // about 300 ms, which matches duration; the loop ends early if the popup is dismissed
            // first.
            while (alpha > 0.5f && popupWindow.isShowing()) {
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
        });

    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * 获取当前的弹窗类型
     */
    public int getType() {
        return type;
    }

    /**
     * 设置弹窗类型
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * 当前弹窗是不是显示状态
     */
    public boolean isPopShow() {
        // Also returns false before the first initPop.
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * 关闭弹窗
     */
    public void dismissPop() {
        // Does nothing before initPop or when the popup is already hidden; otherwise the dismiss
        // also triggers the fade-back listener.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
