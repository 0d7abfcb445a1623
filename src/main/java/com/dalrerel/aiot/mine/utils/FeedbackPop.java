/*
 * Shows two bottom popups over an activity, one listing question types from dataList and one
 * offering preview and delete for a photo, and reports choices through FeedbackCallback. init has
 * to run before either show method, since it creates the main-thread Handler that the fade loops
 * post to. Showing a popup starts a worker loop that lowers the shared alpha in small steps and
 * posts each value to that Handler, which dims the activity through AnimationUtil.backgroundAlpha;
 * dismissing a popup starts the reverse loop. One instance is handed out by getInstance, and the
 * two PopupWindow fields are static.
 */
package com.dalrerel.aiot.mine.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.baseconfig.common.utils.ThreadUtils;
import com.dalrerel.aiot.common.utils.AnimationUtil;
import com.dalrerel.aiot.mine.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FeedbackPop {


    private static volatile FeedbackPop instance;

    private FeedbackPop() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static FeedbackPop getInstance() {
        if (instance == null) {
            instance = new FeedbackPop();
        }
        return instance;
    }

    /**
     * Null until initPop runs; each show method calls initPop if its window is still null, which
     * rebuilds both windows.
     */
    static PopupWindow questionPopupWindow;
    static PopupWindow photoPopupWindow;

    ListView listView;
    FeedbackCallback callback;
    /**
     * The Handler reads the activity through this reference on every fade step, so get() returns
     * null there once the activity has been collected.
     */
    private WeakReference<Activity> activityReference;
    Handler handler;
    /**
     * Current dim level, 1.0 meaning undimmed; written by the fade loops on worker threads, and
     * volatile so each loop sees the latest value written by the other.
     */
    private volatile float alpha;
    int duration = 300;
    /**
     * 300 / 100 = 3 ms between fade steps; at 0.005 per step, going from 1.0 to 0.5 takes 100
     * steps, about the 300 ms of duration plus scheduling delay.
     */
    int sleepTime = duration / 100;
    /**
     * Stored and returned for the caller; nothing else in this class reads it.
     */
    int type = 0;

    ArrayAdapter<String> adapter;
    ArrayList<String> dataList = new ArrayList<>();


    public interface FeedbackCallback {
        void onPreview();

        void onDelete();

        void onQuestionTypeItem(int pos);
    }

    public void init(Activity activity, FeedbackCallback callback) {
        // Message what 1 carries the new alpha as a boxed Float in obj; the Handler applies it on
        // the main looper because the fade loops run off the main thread.
        handler = new Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == 1) {
                    AnimationUtil.backgroundAlpha(activityReference.get(), (float) msg.obj);
                }
            }
        };
        this.callback = callback;
        activityReference = new WeakReference<>(activity);
        // Creates both windows, replacing any created earlier.
        initPop(activity);
    }

    public void setCallback(FeedbackCallback callback) {
        this.callback = callback;
    }

    private void initPop(Activity activity) {
        View questionPop = LayoutInflater.from(activity).inflate(R.layout.pop_feedback_request_type, null);
        questionPopupWindow = new PopupWindow();
        setPopupWindow(questionPopupWindow, questionPop);
        listView = questionPop.findViewById(R.id.list_view);
        adapter = new ArrayAdapter<String>(activity, R.layout.item_feedback_question, R.id.tv_text, dataList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, pos, id) -> {
            // With no callback set, tapping an item does nothing, not even dismissing; the cancel
            // views dismiss regardless.
            if (callback != null) {
                callback.onQuestionTypeItem(pos);
                dismissQuestionPop();
            }
        });
        TextView cancel = questionPop.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(view -> dismissQuestionPop());

        View photoPop = LayoutInflater.from(activity).inflate(R.layout.pop_feedback_photo, null);
        photoPopupWindow = new PopupWindow();
        setPopupWindow(photoPopupWindow, photoPop);
        TextView preview = photoPop.findViewById(R.id.tv_preview);
        preview.setOnClickListener(view -> {
            if (callback != null) {
                callback.onPreview();
                dismissPhotoPop();
            }
        });
        TextView delete = photoPop.findViewById(R.id.tv_delete);
        delete.setOnClickListener(view -> {
            if (callback != null) {
                callback.onDelete();
                dismissPhotoPop();
            }
        });
        TextView cancel2 = photoPop.findViewById(R.id.tv_cancel);
        cancel2.setOnClickListener(view -> dismissPhotoPop());
    }

    private void setPopupWindow(PopupWindow popupWindow, View contentView) {
        popupWindow.setContentView(contentView);
        //设置弹窗窗口宽
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗窗口高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setFocusable(false);
        //设置外部是否可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.privacy_popup_window_anim);
        // Every dismissal, whether from a button, an outside touch or dismiss(), runs
        // processDismiss to undo the dimming.
        popupWindow.setOnDismissListener(() -> processDismiss());
    }

    private void processDismiss() {
        ThreadUtils.execute(() -> {
            // Stops at full brightness or as soon as either popup is showing again, so a popup
            // opened during the fade-back keeps its dimmed background. Example: from 0.5 it takes
            // 100 steps of 0.005 to reach 1.0.
            while (alpha < 1.0f && !isQuestionPopShow() && !isPhotoPopShow()) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = handler.obtainMessage();
                message.what = 1;
                // The compound assignment updates the shared field, and the boxed result goes into
                // obj, where handleMessage casts it back to float.
                message.obj = alpha += 0.005f;
                handler.sendMessage(message);
            }
        });
    }

    public void showQuestionPop(Activity activity, View parent) {
        if (questionPopupWindow == null) {
            initPop(activity);
        }
        // A fresh adapter is built on each show because setDataList replaces the list reference,
        // and the adapter made in initPop would still hold the old list.
        adapter = new ArrayAdapter<String>(activity, R.layout.item_feedback_question, R.id.tv_text, dataList);
        listView.setAdapter(adapter);
        questionPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        showAnimation();
    }

    public void showPhotoPop(Activity activity, View parent) {
        if (photoPopupWindow == null) {
            initPop(activity);
        }
        photoPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        showAnimation();
    }

    /**
     * Restarts from 1.0 each time, so showing a popup during a fade-back begins dimming from full
     * brightness.
     */
    private void showAnimation() {
        alpha = 1.0f;
        ThreadUtils.execute(() -> {
            // The loop stops at 0.5 or once neither popup is showing; its condition and the one in
            // processDismiss cannot both hold, so only one loop keeps stepping after the show
            // state changes.
            while (alpha > 0.5f && (isQuestionPopShow() || isPhotoPopShow())) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = alpha -= 0.005f;
                handler.sendMessage(message);
            }
        });
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isQuestionPopShow() {
        return questionPopupWindow != null && questionPopupWindow.isShowing();
    }

    public boolean isPhotoPopShow() {
        return photoPopupWindow != null && photoPopupWindow.isShowing();
    }

    public void dismissQuestionPop() {
        // dismiss() fires the OnDismissListener set in setPopupWindow, which starts the fade back.
        if (questionPopupWindow != null && questionPopupWindow.isShowing()) {
            questionPopupWindow.dismiss();
        }
    }

    public void dismissPhotoPop() {

        if (photoPopupWindow != null && photoPopupWindow.isShowing()) {
            photoPopupWindow.dismiss();
        }
    }

    public ArrayList<String> getDataList() {
        return dataList;
    }

    /**
     * Replaces the reference rather than copying; the question list shows the new entries from the
     * next showQuestionPop on.
     */
    public void setDataList(ArrayList<String> dataList) {
        this.dataList = dataList;
    }

}
