/*
 * Pauses the music held by a CountController when an incoming call rings or a clock alarm fires,
 * and resumes it when the call goes idle or the alarm ends. startMonitor registers two receivers
 * on the application context: alarm broadcasts map straight to begin or end events, while the
 * first usable phone broadcast attaches a PhoneStateListener that does the same for call states.
 * Every event funnels through switchThread, which drops repeats, lets handlePlay pause or resume,
 * and then runs the injected listener's onBegin or onEnd on the main looper. Without a
 * CountController, events only update playFlag and get logged.
 */
package com.alipay.multimedia.apxmmusic.interrupt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alipay.multimedia.apxmmusic.APMusicPlayerService;
import com.alipay.multimedia.apxmmusic.CountController;
import com.alipay.multimedia.common.logging.MLog;
import com.alipay.multimedia.excache.UrlSelector;
import com.alipay.multimedia.utils.AppUtils;
import com.alipay.multimedia.utils.HttpdUtils;

/**
 * 负责对各种电话监听
 */
public class InterruptMonitor implements IInterruptMonitor {
    private static final String TAG = "InterruptMonitor";
    private BroadcastReceiver mPhoneReceiver = null;
    private BroadcastReceiver mAlarmReceiver = null;
    private PhoneStateListener phoneStateListener;

    private TelephonyManager mTelMgr = null;

    private CountController mCountController;
    private APMusicPlayerService.IAudioInterruptListener mAudioInterruptListener;

    /**
     * Guards startMonitor and cancelMonitor so the receivers are registered at most once per start
     * and cancel cycle.
     */
    private volatile boolean hasMonitor = false;
    /**
     * 当前中断是否被中断进行的标志
     * 需要配合hasPlaying 和 mCountController存活使用
     */
    private volatile int playFlag = -1;

    private static final int BEGIN_INTERRUPT = 1;
    private static final int END_INTERRUPT = 2;

    /**
     * The call-state listener is built here; if the singleton is first touched off the main looper
     * its creation is posted, so phoneStateListener can stay null for a short while.
     */
    private InterruptMonitor() {
        createPhoneList();
    }

    /**
     * The holder defers creation to the first getInstance call, and class initialization makes
     * that creation happen once across threads.
     */
    private static class InstanceHolder {
        private static InterruptMonitor mMointer = new InterruptMonitor();
    }

    public static InterruptMonitor getInstance() {
        return InstanceHolder.mMointer;
    }

    /**
     * 外部注入接口
     *
     * @param listener
     */
    @Override
    public void setAudioInterruptListener(APMusicPlayerService.IAudioInterruptListener listener) {
        mAudioInterruptListener = listener;
    }

    @Override
    public void setCountController(CountController countController) {
        this.mCountController = countController;
    }

    /*启动监听*/
    @Override
    public synchronized void startMonitor() {
        if (!hasMonitor) {
            hasMonitor = true;
            startBroadcastMonitor();
            startPhoneCallMonitor();
        }
    }

    /*关闭监听*/
    @Override
    public synchronized void cancelMonitor() {
        if (hasMonitor) {
            hasMonitor = false;

            try {
                // Both receivers are unregistered inside one try, and any failure, such as a
                // receiver that was never registered, is swallowed.
                AppUtils.getApplication().unregisterReceiver(mAlarmReceiver);
                AppUtils.getApplication().unregisterReceiver(mPhoneReceiver);
            } catch (Throwable e) {
                //do nothing
            }
        }
    }

    /**
     * 电话广播
     */
    private void startPhoneCallMonitor() {
        IntentFilter filter = new IntentFilter("android.intent.action.NEW_OUTGOING_CALL");
        filter.addAction("android.intent.action.PHONE_STATE");
        mPhoneReceiver = new BroadcastReceiver() {
            // The TelephonyManager listener is attached on the first phone broadcast that finds
            // both the service and phoneStateListener ready, and later broadcasts only log; if
            // either is null this stays false and the next broadcast tries again.
            private boolean isListen = false;

            @Override
            public void onReceive(Context context, Intent intent) {
                MLog.d(TAG, "phone call onReceive, action = " + intent.getAction());
                if (!isListen) {
                    mTelMgr = (TelephonyManager) AppUtils.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
                    if (mTelMgr != null && phoneStateListener != null) {
                        mTelMgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                        isListen = true;
                    }
                }

            }
        };
        AppUtils.getApplication().registerReceiver(mPhoneReceiver, filter);
    }

    /**
     * 闹铃广播
     */
    private static final String[] ACTIONS_ALARM = {
            "com.android.deskclock.ALARM_ALERT",
            "com.android.alarmclock.ALARM_ALERT",
            "com.lge.clock.alarmclock.ALARM_ALERT",
            "com.samsung.sec.android.clockpackage.alarm.ALARM_ALERT",
            "com.sonyericsson.alarm.ALARM_ALERT",
            "com.htc.android.worldclock.ALARM_ALERT",
            "com.htc.worldclock.ALARM_ALERT",
            "com.lenovomobile.deskclock.ALARM_ALERT",
            "com.cn.google.AlertClock.ALARM_ALERT",
            "com.htc.android.worldclock.intent.action.ALARM_ALERT",
            "com.lenovo.deskclock.ALARM_ALERT",
            "com.oppo.alarmclock.alarmclock.ALARM_ALERT",
            "com.zdworks.android.zdclock.ACTION_ALARM_ALERT"
    };

    private static final String[] ACTIONS_ALARM_DONE = {
            "com.android.deskclock.ALARM_DONE",
            "com.android.alarmclock.ALARM_DONE",
            "com.lge.clock.alarmclock.ALARM_DONE",
            "com.samsung.sec.android.clockpackage.alarm.ALARM_DONE",
            "com.sonyericsson.alarm.ALARM_DONE",
            "com.htc.android.worldclock.ALARM_DONE",
            "com.htc.worldclock.ALARM_DONE",
            "com.lenovomobile.deskclock.ALARM_DONE",
            "com.cn.google.AlertClock.ALARM_DONE",
            "com.htc.android.worldclock.intent.action.ALARM_DONE",
            "com.lenovo.deskclock.ALARM_DONE",
            "com.oppo.alarmclock.alarmclock.ALARM_DONE",
            "com.android.alarmclock.alarm_killed",
            "alarm_killed",
            "com.cn.google.AlertClock.cancel_yuyin"
    };

    private static final String ACTION_REMINDER = "android.intent.action.EVENT_REMINDER";  //闹铃接收广播 android系统

    private void startBroadcastMonitor() {
        IntentFilter filter = new IntentFilter();

        filter.addAction(ACTION_REMINDER);
        for (String actionAlarm : ACTIONS_ALARM) {
            filter.addAction(actionAlarm);
        }

        for (String actionAlarmDone : ACTIONS_ALARM_DONE) {
            filter.addAction(actionAlarmDone);
        }
        mAlarmReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                MLog.d(TAG, "onReceive action=" + action);
                if (TextUtils.isEmpty(action)) {
                    return;
                }

                // Actions are classified by suffix, so one check covers every variant in the two
                // arrays; ACTION_REMINDER and any other entry ending in neither suffix is only
                // logged.
                if (action.endsWith("ALARM_ALERT")) {
                    switchThread(BEGIN_INTERRUPT);
                } else if (action.endsWith("ALARM_DONE") || action.endsWith("alarm_killed")) {
                    switchThread(END_INTERRUPT);
                }
            }
        };

        // From API 33 the receiver is registered with RECEIVER_EXPORTED so the alarm broadcasts
        // sent by other apps' clocks can reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            AppUtils.getApplication().registerReceiver(mAlarmReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            AppUtils.getApplication().registerReceiver(mAlarmReceiver, filter);
        }
    }

    private void begin() {
        MLog.d(TAG, ">>begin call");
        if (mAudioInterruptListener != null) {
            mAudioInterruptListener.onBegin();
        }
    }

    private void end() {
        MLog.d(TAG, ">>end call");
        if (mAudioInterruptListener != null) {
            mAudioInterruptListener.onEnd();
        }
    }

    /**
     * Records whether music was playing when the last interrupt began; it starts true, so an END
     * event with no earlier BEGIN still resumes.
     */
    private volatile boolean hasPlaying = true;

    /**
     * 播放恢复和暂停存在判定
     *
     * @param type 1为 onBegin, 2为onEnd
     * @return 是否执行回调
     */
    private boolean handlePlay(int type) {
        if (mCountController == null) {
            MLog.d(TAG, "handlePlay mController == null");
            return false;
        }

        //之前没有播放
        if (BEGIN_INTERRUPT == type && mCountController != null && !mCountController.existPlaying()) {
            MLog.d(TAG, "handlePlay not play");
            hasPlaying = false;
            return false;
        }

        //当前状态已经处于play/pause中
        if (!hasPlaying && END_INTERRUPT == type) {
            MLog.d(TAG, " needn't to resume");
            hasPlaying = true;
            return false;
        }

        switch (type) {
            case BEGIN_INTERRUPT:
                MLog.d(TAG, "handlePlay pause");
                mCountController.pause();
                break;
            case END_INTERRUPT:
                MLog.d(TAG, "handlePlay resume");
                mCountController.resume();
                break;
            default:
                break;
        }
        // Returning true makes switchThread post the listener callback; each false path above
        // skips it.
        return true;
    }

    /**
     * Reads playFlag when it runs rather than when it was posted, so the callback follows the
     * latest type stored by switchThread.
     */
    private Runnable interRun = new Runnable() {
        @Override
        public void run() {
            switch (playFlag) {
                case BEGIN_INTERRUPT:
                    begin();
                    break;
                case END_INTERRUPT:
                    end();
                    break;
                default:
                    break;
            }
        }
    };


    private void switchThread(final int type) {
        MLog.d(TAG, "SwitchThread  oldType = " + playFlag + ",type=" + type + ", "
                + (type == BEGIN_INTERRUPT ? "interrupt" : "resume"));
        // Drops a repeat of the current type; playFlag starts at -1, so the first event always
        // passes. Example: RINGING, then IDLE, then another IDLE gives a pause, a resume, and
        // nothing.
        if (playFlag == type) {
            return;
        }

        // The flag is stored before handlePlay, so even an event that needs no pause or resume is
        // recorded and its repeat is dropped.
        playFlag = type;
        if (!handlePlay(type)) {
            MLog.d(TAG, " handlePlay finished,but needn't callback");
            return;
        }

        switchMain(interRun);
    }

    private void createPhoneList() {
        switchMain(new Runnable() {
            @Override
            public void run() {
                phoneStateListener = new PhoneStateListener() {
                    @Override
                    public void onCallStateChanged(int state, String phoneNumber) { // 监听状态变更。
                        super.onCallStateChanged(state, phoneNumber);
                        MLog.d(TAG, "onCallStateChanged, state = " + state);
                        switch (state) {
                            case TelephonyManager.CALL_STATE_IDLE: // 无呼叫状态 等待拨号或响铃或在通话
                                switchThread(END_INTERRUPT);
                                break;
                            // Answering a ringing call keeps the pause from RINGING; an outgoing
                            // call goes straight to OFFHOOK, so it never pauses playback.
                            case TelephonyManager.CALL_STATE_OFFHOOK: // 在通话中
                                break;
                            case TelephonyManager.CALL_STATE_RINGING: // 等待接电话
                                switchThread(BEGIN_INTERRUPT);
                                break;
                            default:
                                break;
                        }
                    }
                };
            }
        });
    }

    private void switchMain(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        // Runs inline when already on the main looper, otherwise hands the runnable to
        // UrlSelector.postMainThread, so callers cannot assume it has finished on return.
        if (HttpdUtils.isInMainLooper()) {
            runnable.run();
        } else {
            UrlSelector.getIns().postMainThread(runnable);
        }
    }
}
