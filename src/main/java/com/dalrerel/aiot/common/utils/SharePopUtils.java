/*
 * Shows one shared bottom PopupWindow offering up to five share entries, dims the host activity
 * while it is open and restores it afterwards, and passes the chosen share type to SuporPresenter.
 * Callers configure the singleton through the chained show* methods, params and setResultCallback,
 * then call showPop, which builds the window via initPop when needed. Every show* flag and param
 * are read only at build time. Worker loops on ThreadUtils step the shared alpha by 0.005 every
 * sleepTime milliseconds and post each value to a main-looper handler that applies it with
 * AnimationUtil.backgroundAlpha.
 */
package com.dalrerel.aiot.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.SuporPresenter;

import java.lang.ref.WeakReference;

public class SharePopUtils {
    private static volatile SharePopUtils instance = null;
    static PopupWindow popupWindow ;
    /**
     * Shared background alpha, changed by the worker loops and reset by showPop. It is volatile so
     * each thread sees the latest step.
     */
    private volatile float alpha;
    Handler handler;
    Button popCancel ;
    boolean showWechat = true ;
    boolean showWeibo = true ;
    boolean showDouyin = true ;
    boolean showCopyUrl = true ;
    int duration = 500 ; //动画时间
    /**
     * This gives 5 ms per step: 100 steps of 0.005 span 1.0 down to 0.5, about the 500 ms
     * duration.
     */
    int sleepTime = duration/100 ;
    /**
     * Availability flags cleared by initPop. An entry counts as missing when its show flag is off
     * or its package is absent; the copy entry also counts as missing when no shareUrl is present.
     */
    boolean isWechatInstall = true,isWeiboInstall=true,isDouyinInstall=true,isCopyUrlExist = true;
    String shareUrl ;
    JSONObject param ;
    private WeakReference<Activity> activityReference;
    private SharePopUtils(){

    }

    public static SharePopUtils getInstance() {
        if (instance == null) {
            instance = new SharePopUtils();
        }
        return instance;
    }

    public interface ResultCallback {
        void onDismiss();
    }
    ResultCallback resultCallback ;

    /**
     * 是否展示微信分享项
     */
    public SharePopUtils showWechat(boolean showWechat){
        this.showWechat = showWechat ;
        return this;
    }
    public SharePopUtils showWeibo(boolean showWeibo){
        this.showWeibo = showWeibo ;
        return this;
    }
    public SharePopUtils showDouyin(boolean showDouyin){
        this.showDouyin = showDouyin ;
        return this;
    }
    public SharePopUtils setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }
    public SharePopUtils showCopyUrl(boolean showCopyUrl) {
        this.showCopyUrl = showCopyUrl;
        return this;
    }
    public SharePopUtils params(JSONObject jsonObject){
        this.param = jsonObject ;
        return this;
    }
    @SuppressLint("HandlerLeak")
    public void initPop(Activity activity){
        activityReference = new WeakReference<>(activity);
        // The handler is bound to the activity's main looper so the worker loops can update
        // dimming. Messages with what == 1 carry the alpha as a Float.
        handler = new Handler(activity.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    AnimationUtil.backgroundAlpha(activityReference.get(),(float) msg.obj);
                }
            }
        };
        popupWindow = new PopupWindow();
        View widgetView = LayoutInflater.from(activity).inflate(R.layout.pop_share,null);
        popupWindow.setContentView(widgetView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setFocusable(false);
        // Outside touches do not close the window. It closes through the cancel button, a share
        // click or dismissPop.
        popupWindow.setOutsideTouchable(false); //false屏蔽外部触摸
        popupWindow.setAnimationStyle(R.style.popup_window_anim);

        View weChat = widgetView.findViewById(R.id.ll_wechat) ;
        View weChatCircle = widgetView.findViewById(R.id.ll_wechat_pyq) ;
        View weibo = widgetView.findViewById(R.id.ll_weibo);
        View douyin = widgetView.findViewById(R.id.ll_douyin);
        View copyUrl = widgetView.findViewById(R.id.ll_copy);
        // Share types sent to the presenter: 1 for ll_wechat, 2 for ll_wechat_pyq, 5 for ll_weibo,
        // 7 for ll_douyin and 8 for ll_copy.
        widgetView.findViewById(R.id.tv_wechat).setOnClickListener(view -> share(1));
        widgetView.findViewById(R.id.tv_wechat_pyq).setOnClickListener(view -> share(2));
        widgetView.findViewById(R.id.tv_weibo).setOnClickListener(v ->share(5));
        widgetView.findViewById(R.id.tv_douyin).setOnClickListener(v ->share(7));
        widgetView.findViewById(R.id.tv_copy).setOnClickListener(v ->share(8));
        // The wechat entry and its pyq entry are hidden together when either the flag is off or
        // the package is not installed.
        if(!showWechat || !MarketUtils.getTools().isInstalled(activity,"com.tencent.mm")){
            isWechatInstall = false;
            weChat.setVisibility(View.GONE);
            weChatCircle.setVisibility(View.GONE);
        }
        if(!showWeibo || !MarketUtils.getTools().isInstalled(activity,"com.sina.weibo")){
            isWeiboInstall = false;
            weibo.setVisibility(View.GONE);
        }
        if(!showDouyin || !MarketUtils.getTools().isInstalled(activity,"com.ss.android.ugc.aweme")){
            isDouyinInstall = false;
            douyin.setVisibility(View.GONE);
        }
        // The copy entry needs params set before the window is built. If param is null or its
        // shareUrl is missing or empty, the entry stays hidden.
        if(!showCopyUrl || param == null || TextUtils.isEmpty(param.getString("shareUrl"))){
            isCopyUrlExist = false;
            copyUrl.setVisibility(View.GONE);
        }
        popCancel = widgetView.findViewById(R.id.pop_cancel);
        popCancel.setOnClickListener(view ->{
            popupWindow.dismiss();
        });

        //背景修复
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //当PopupWindow消失的时候把背景透明度再设回正常
        popupWindow.setOnDismissListener(() -> ThreadUtils.execute(()->{
            // Raises alpha until it reaches 1.0. It stops early if the window is shown again, so
            // the dimming loop in showPop owns the value.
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
            param.put("shareType",i);
        }
        // param gets its shareType only when it exists, but the presenter is called either way.
        // The window then closes before the callback runs.
        SuporPresenter.getInstance().sendShareMsg(param);
        dismissPop();
        if (resultCallback != null) {
            resultCallback.onDismiss();
        }
    }
    public void showPop(Activity activity, View view){
        if (popupWindow == null) {
            initPop(activity);
        } else {
            // Rebuilds when the remembered activity is destroyed or belongs to a class with
            // another simple name. An activity of the same class reuses the existing window and
            // its entry visibility.
            if ((activityReference.get().isDestroyed()) || (!activityReference.get().getClass().getSimpleName().equals(activity.getClass().getSimpleName()))) {
                initPop(activity);
            }
        }
        // Nothing is shown when every show flag is off, or when no entry survived initPop. For
        // example, copy disabled and none of the three packages installed shows nothing.
        if(!showWechat && !showWeibo && !showDouyin && !showCopyUrl){
            return ;
        } else {
            if( !isWeiboInstall && !isWechatInstall && !isDouyinInstall && !isCopyUrlExist){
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
