/*
 * Shows one shared bottom PopupWindow with share entries, dims the host activity while it is open,
 * restores the dimming after it closes, and passes the chosen share type to SuporPresenter.
 * Callers chain showWechat, params and setResultCallback on the singleton, then call showPop,
 * which builds the window through initPop when none exists or the host activity changed. Worker
 * loops on ThreadUtils step alpha by 0.005 every sleepTime milliseconds and post each value to a
 * main-looper handler that applies it with AnimationUtil.backgroundAlpha.
 */
package com.dalrerel.aiot.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.SuporPresenter;

import java.lang.ref.WeakReference;

public class SharePopExUtils {
    private static volatile SharePopExUtils instance = null;
    static PopupWindow popupWindow ;
    /**
     * Current background alpha. It is written by the dimming and restoring loops on worker threads
     * and reset by showPop on the caller's thread.
     */
    private volatile float alpha;
    Handler handler;
    Button popCancel ;
    boolean showWechat = true ;
    int duration = 500 ; //动画时间
    /**
     * This gives 5 ms per step: 100 steps of 0.005 move alpha between 1.0 and 0.5, roughly the 500
     * ms of duration.
     */
    int sleepTime = duration/100 ;
    boolean isWechatInstall = true;
    JSONObject param ;
    private WeakReference<Activity> activityReference;
    private SharePopExUtils(){

    }

    public static SharePopExUtils getInstance() {
        if (instance == null) {
            instance = new SharePopExUtils();
        }
        return instance;
    }

    public interface ResultCallback {
        void onDismiss();
    }
    private ResultCallback resultCallback;

    /**
     * 是否展示微信分享项
     */
    public SharePopExUtils showWechat(boolean showWechat){
        this.showWechat = showWechat ;
        return this;
    }

    public SharePopExUtils setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }
    public SharePopExUtils params(JSONObject jsonObject){
        this.param = jsonObject ;
        return this;
    }
    @SuppressLint("HandlerLeak")
    public void initPop(Activity activity){
        activityReference = new WeakReference<>(activity);
        // The handler is bound to the activity's main looper so worker loops can change the window
        // dimming. Messages with what == 1 carry the new alpha as a Float.
        handler = new Handler(activity.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    AnimationUtil.backgroundAlpha(activityReference.get(),(float) msg.obj);
                }
            }
        };
        popupWindow = new PopupWindow();
        View widgetView = LayoutInflater.from(activity).inflate(R.layout.pop_share_ex,null);
        popupWindow.setContentView(widgetView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setFocusable(false);
        // With focus and outside touches off, a tap outside does not close the window. It closes
        // through the cancel button, a share click or dismissPop.
        popupWindow.setOutsideTouchable(false); //false屏蔽外部触摸
        popupWindow.setAnimationStyle(R.style.popup_window_anim);

        View weChat = widgetView.findViewById(R.id.ll_wechat) ;
        View weChatCircle = widgetView.findViewById(R.id.ll_wechat_pyq) ;
        widgetView.findViewById(R.id.tv_wechat).setOnClickListener(view -> share(1));
        widgetView.findViewById(R.id.tv_wechat_pyq).setOnClickListener(view -> share(2));

        // showWechat is read only here, so changing it after the window is built has no effect on
        // entry visibility until initPop runs again.
        if(!showWechat || !MarketUtils.getTools().isInstalled(activity,"com.tencent.mm")){
            isWechatInstall = false;
            weChat.setVisibility(View.GONE);
            weChatCircle.setVisibility(View.GONE);
        }

        popCancel = widgetView.findViewById(R.id.pop_cancel);
        popCancel.setOnClickListener(view ->{
            popupWindow.dismiss();
        });

        //当PopupWindow消失的时候把背景透明度再设回正常
        popupWindow.setOnDismissListener(() -> ThreadUtils.execute(()->{
            while(alpha < 1.0f && !popupWindow.isShowing()){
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
        }));

    }

    private void share(int i) {
        if(param!=null){
            // The shareType written into param is 1 for the ll_wechat entry and 2 for
            // ll_wechat_pyq. The presenter is called even when param is null.
            param.put("shareType",i);
        }
        SuporPresenter.getInstance().sendShareMsg(param);
        // Here the callback fires before the window is dismissed.
        if (resultCallback != null) {
            resultCallback.onDismiss();
        }
        dismissPop();
    }
    public void showPop(Activity activity, View view){
        if (popupWindow == null) {
            initPop(activity);
        } else {
            // The window is rebuilt when the remembered activity is destroyed or its class simple
            // name differs from the caller's. Another instance of the same class reuses the old
            // window and its entry visibility.
            if ((activityReference.get().isDestroyed()) || (!activityReference.get().getClass().getSimpleName().equals(activity.getClass().getSimpleName()))) {
                initPop(activity);
            }
        }
        // With showWechat off nothing is shown at all, because the wechat pair is the only set of
        // entries. When the package is missing, a toast is shown instead of the window.
        if(!showWechat){
            return ;
        } else {
            if(!isWechatInstall){
                ToastUtils.getInstance().showCustomToast("请先安装微信客户端");
                return ;
            }
        }
        popupWindow.showAtLocation(view,  Gravity.BOTTOM, 0, 0);
        //背景修复
        alpha = 1.0f; //0.0-1.0
        // Starting from 1.0, each 5 ms step lowers alpha by 0.005 until it reaches 0.5 or the
        // window closes.
        ThreadUtils.execute(()->{
            while(alpha > 0.5f && popupWindow.isShowing()){
                try {
                    //每次调暗背景后等待sleepTime毫秒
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
    public boolean isPopShow(){
        return popupWindow!=null && popupWindow.isShowing();
    }
    public void dismissPop(){
        if(popupWindow!=null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }
}
