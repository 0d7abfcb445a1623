/*
 * Application base class that tracks activity lifecycles for the whole process. onCreate stores
 * the singleton and creates a handler whose messages become toasts. It also registers callbacks
 * that count started activities, record the current and paused activity, update ActivityManager's
 * list and foreground slot, and post lifecycle events on RxBus3. Other code reads this state
 * through getInstance and the query methods, so the state is valid only after onCreate has run.
 * The exit and finish helpers loop over ActivityManager's list to close activities.
 */
package com.android.baseconfig.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.android.baseconfig.common.TinyAppManager;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.helper.LoginHelper;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;

import java.util.List;

public class BaseConfigApplication extends Application implements BaseHandler.BaseHandlerCallBack {
    public final static String TAG = "BaseConfigApplication";

    /**
     * Set in onCreate; getInstance and getBaseApplication return null before that.
     */
    protected static BaseConfigApplication mInstance;

    private Activity currentActivity;

    private Activity pauseActivity;

    /** activity 声明周期的计数器 */
    private int count = 0;

    /**
     * Holds the application only through a weak reference and passes each message to callBack.
     */
    public BaseHandler<BaseHandler.BaseHandlerCallBack> mainHandler;

    public static BaseConfigApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mainHandler = new BaseHandler<BaseHandler.BaseHandlerCallBack>(this);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {
                Logc.v(TAG, activity.getClass().getSimpleName() + " --> onActivityStopped");
                // count is the number of activities started but not yet stopped; it falls to 0
                // when the last visible activity stops.
                count--;
            }
            @Override
            public void onActivityStarted(Activity activity) {
                // count == 0:说明是从后台回到了前台
                count++;
                // Only the step from 0 to 1 posts APP_ON_FOREGROUND. Example: A starts (1, posts),
                // B starts (2), A stops (1), and nothing is posted for the switch from A to B.
                if (count == 1) {
                    RxBus3.getInstance().post("APP_ON_FOREGROUND", activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle arg1) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                Logc.v(TAG, activity.getClass().getSimpleName() + " --> onActivityResumed");
                setCurrentActivity(activity);
                ActivityManager.ForegroundActivity = activity;
                RxBus3.getInstance().post("ACTIVITY_RESUMED", activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Logc.v(TAG, activity.getClass().getSimpleName() + " --> onActivityPaused");
                setPauseActivity(activity);
                // Pausing clears the foreground slot and the next resume fills it, so it is null
                // in the gap between two activities.
                ActivityManager.ForegroundActivity = null;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Logc.v(TAG, activity.getClass().getSimpleName() + " --> onActivityDestroyed");
                ActivityManager.removeActivity(activity);
                RxBus3.getInstance().post("ACTIVITY_DESTROYED", activity);

                // PhotoPreviewActivity is left out here, just as it is left out of tiny-app checks
                // in onActivityCreated.
                if (!"PhotoPreviewActivity".equals(activity.getClass().getSimpleName())) {
                    TinyAppManager.INSTANCE.removeTinyApp(activity);
                }

                // Destroying any activity other than these three clears LoginHelper's listener;
                // only these class names leave it in place.
                if (!"SuporNFCActivity".equals(activity.getClass().getSimpleName())
                        && !"UrlSchemeActivity".equals(activity.getClass().getSimpleName())
                        && !"WXEntryActivity".equals(activity.getClass().getSimpleName())) {
                    LoginHelper.getInstance().setLoginListener(null);
                }

            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Logc.v(TAG, activity.getClass().getSimpleName() + " --> onActivityCreated");
                ActivityManager.addActivity(activity);
                RxBus3.getInstance().post("ACTIVITY_CREATED", activity);
                if (!"PhotoPreviewActivity".equals(activity.getClass().getSimpleName())) {
                    TinyAppManager.INSTANCE.tinyAppCheckAuto(activity);
                }
            }

        });

    }

    protected void initOKhttp() {
        //初始化okhttp

    }


    public Handler getMainHandler() {
        return mainHandler;
    }

    public static Context getBaseApplication(){
        return mInstance;
    }

    public boolean isSwitchBackground() {
        // True when no activity is started, for example after the last one's onStop.
        return count == 0;
    }

    public boolean isSwitchForeground(){
        // True whenever exactly one activity is started, not only at the moment of a switch to the
        // foreground.
        return count == 1;
    }

    public void exit() {
        List<Activity> allActivities = ActivityManager.getAllActivity();
        for (Activity activity : allActivities)
            activity.finish();
        // finish() only asks each activity to close, and System.exit follows at once, so their
        // onDestroy callbacks may not run before the process ends.
        System.exit(0);
    }

    public void finishWithoutActivity(Class<?> aClass) {
        List<Activity> allActivities = ActivityManager.getAllActivity();
        // Compares class names, so every instance of aClass stays and every other activity is
        // finished.
        for (Activity activity : allActivities)
            if (!activity.getClass().getName().equals(aClass.getName()))
                activity.finish();
    }

    public void finishActivity(Class<?> aClass) {
        // Finishes every instance of aClass, not just the top one.
        List<Activity> allActivities = ActivityManager.getAllActivity();
        for (Activity activity : allActivities)
            if (activity.getClass().getName().equals(aClass.getName()))
                activity.finish();
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Activity getPauseActivity() {
        return pauseActivity;
    }

    public void setPauseActivity(Activity pauseActivity) {
        this.pauseActivity = pauseActivity;
    }

    public boolean isRunningBackground() {
        // Asks the system instead of using count. Returns false when there is no process list or
        // no process for this package, and true when this package's process has any importance
        // other than foreground.
        android.app.ActivityManager activityManager = (android.app.ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        if (appProcesses == null)
            return false;

        final String packageName = getPackageName();
        for (android.app.ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (packageName.equals(appProcess.processName))
                return (appProcess.importance != android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        }

        return false;
    }

    @Override
    public void callBack(Message msg) {
        // msg.obj must be non-null, because its text is used both to choose the case and as the
        // toast text.
        switch (msg.obj.toString()) {
            default:
                ToastUtils.getInstance().showToast(this, msg.obj.toString());
                break;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

}
