/*
 * Runs a foreground service that shows an ongoing cooking notification, counts a cook's duration
 * in seconds on a coroutine, and when the count ends posts a tappable finish notification and
 * reads its text aloud. onStartCommand must run first because it sets notificationManager,
 * remoteView and mainNotification. The bound path (showCookingInfo, then cookingNotify, then
 * startCount) and showSubNotify both use those fields. Binding and onDestroy cancel the countdown
 * held in cookingJob. When a countdown finishes, the service leaves the foreground and removes the
 * main notification.
 */
package com.dalrerel.aiot.common.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Binder
import android.os.Bundle
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.SynthesizerListener
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.entity.CookNotifyInfoBean

import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CookingService : Service() {
    
    /**
     * Handle to the latest countdown started by startCount; onBind and onDestroy cancel it.
     */
    var cookingJob: Job? = null
    lateinit var mediaPlayer: MediaPlayer
    val TAG = "CookingService TAG"

    override fun onCreate() {
        super.onCreate()
        this.mediaPlayer = MediaPlayer.create(this, R.raw.air_fryer_finish)
        println("CookingService_debug : onCreate")
    }

    override fun onBind(intent: Intent): IBinder {
        println("CookingService_debug : onBind")
        // A new bind stops any countdown still running for an earlier client before a fresh binder
        // is handed out.
        cookingJob?.cancel()
        cookingJob = null

        return CookingServiceBinder()
    }

    private fun cookingNotify(info : CookNotifyInfoBean) {
        startCount(info)
    }

    /**
     * Local binder returned by onBind. Because it is an inner class, callers in the same process
     * reach this service's notification state through it.
     */
    inner class CookingServiceBinder : Binder() {
        fun showCookingInfo(info : CookNotifyInfoBean) {
            cookingNotify(info)
        }
    }

    var shouldUnbind = false

    /**
     * Channel id of the ongoing notification, also used as its display name.
     */
    val mainNotifyChannel = "supor_cook_main_notify"

    val subNotifyChannel = "supor_cook_msub_notify"
    /**
     * Fixed id, so the notify call in startCount updates this notification and the cancel call in
     * showSubNotify removes it.
     */
    val MAIN_NOTIFICATION_ID = 10001
    val SUB_NOTIFICATION_ID = 20001

    /**
     * Custom layout shown in mainNotification. Its tv_time text shows the current state and is set
     * in startCount and showSubNotify.
     */
    lateinit var remoteView: RemoteViews

    lateinit var notificationManager: NotificationManager

    lateinit var mainNotification : Notification

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        //获取通知管理器对象
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. The channel is created on the first start and left as
        // it is on later starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val m_importance = NotificationManager.IMPORTANCE_DEFAULT
            //*渠道实例
            val notification_channel = NotificationChannel(mainNotifyChannel, mainNotifyChannel,m_importance)
            // Importance is lowered before creation, so the ongoing notification shows without
            // sound.
            notification_channel.setImportance(NotificationManager.IMPORTANCE_LOW)
            if (notificationManager.getNotificationChannel(mainNotifyChannel) == null) {
                notificationManager.createNotificationChannel(notification_channel)
            }
        }

        // mainNotification shares this view object, so later text changes take effect when the
        // notification is posted again.
        remoteView = RemoteViews("com.dalrerel.aiot", R.layout.layout_cooking_notify)

        mainNotification = NotificationCompat.Builder(this, mainNotifyChannel)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOngoing(true)
            .setWhen(System.currentTimeMillis()) //set the time that the event occurred
            .setCustomContentView(remoteView)

            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .build()

        // Runs on every start, because a service started through startForegroundService must call
        // startForeground.
        startForeground(MAIN_NOTIFICATION_ID, mainNotification)
        return super.onStartCommand(intent, flags, startId)
    }

    private fun createNotificationChannel(channelID: String, channelNAME: String): String? {
        val chan = NotificationChannel(
            channelID,
            channelNAME, NotificationManager.IMPORTANCE_NONE
        )
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(chan)
        return channelID
    }

    /**
     * Reposts the main notification with the appliance name, then counts on a GlobalScope
     * coroutine that sleeps one second per step. With duration 3, steps 1, 2 and 3 each sleep
     * first, so showSubNotify runs about 3 seconds in. A null duration loops once and never calls
     * showSubNotify. A duration of 0 or less gives an empty range, so nothing runs.
     */
    private fun startCount(info : CookNotifyInfoBean) {
        remoteView.setTextViewText(R.id.tv_time, "${info.crmName} 正在工作中")
        notificationManager.notify(MAIN_NOTIFICATION_ID, mainNotification)

        cookingJob = GlobalScope.launch {
            (1..(info.duration?:1)).forEach {
                println("CookingService_debug : time $it / ${info.duration}")
                delay(1000)
                if (info.duration != null && it == info.duration) {
                    // Switches to the main thread because showSubNotify works with notifications,
                    // views and the speech engine.
                    withContext(Dispatchers.Main) {
                        showSubNotify(info)
                    }
                }
            }
        }
    }

    /**
     * 进行状态切换
     */
    private fun changeState(type : Int) {
        remoteView.setTextViewText(R.id.tv_time, "开始烹饪")
        startForeground(MAIN_NOTIFICATION_ID, mainNotification)
    }

    override fun onDestroy() {
        super.onDestroy()
        cookingJob?.cancel()
    }

    /**
     * Relies on notificationManager set in onStartCommand; the channel is made on API 26 and above.
     */
    internal fun showSubNotify(info : CookNotifyInfoBean) {
        // Creates the finish-notification channel once, at default importance, so this alert can
        // make sound, unlike the main one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val m_importance = NotificationManager.IMPORTANCE_DEFAULT
            //*渠道实例
            val notification_channel = NotificationChannel(subNotifyChannel, subNotifyChannel, m_importance)
            notification_channel.importance = NotificationManager.IMPORTANCE_DEFAULT
            if (notificationManager.getNotificationChannel(subNotifyChannel) == null) {
                notificationManager.createNotificationChannel(notification_channel)
            }
        }

        // Explicit intent that names the activity class and carries the bean as JSON under
        // cookingNotifyData. FLAG_ACTIVITY_SINGLE_TOP lets an activity already on top receive it
        // instead of a new copy.
        val maActivityIntent = Intent().apply {
            putExtra("cookingNotifyData", Gson().toJson(info))
            component = ComponentName(this@CookingService, "com.dalrerel.aiot.common.ui.activity.SuporNotifyActivity")
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every finish notification share one
        // PendingIntent, whose extras are replaced by the latest info.
        val notifyPendingIntent = PendingIntent.getActivity(
            this, 0, maActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        val subNotification = NotificationCompat.Builder(this, subNotifyChannel)
            .setContentTitle(info.title)
            .setContentText(info.contentStr)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setContentIntent(notifyPendingIntent)
            .setWhen(System.currentTimeMillis()) //set the time that the event occurred
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(true)
            .setGroup("group_supor_cook_notify")
            .build()

        // A random id keeps each finish notification separate instead of replacing the previous
        // one, and setGroup groups them together.
        notificationManager.notify(Random().nextInt(), subNotification)


        // Sets up the speech engine once per process, the first time a finish is announced.
        if (SpeechUtility.getUtility() == null) {
            SpeechUtility.createUtility(AppAgent.getApp(), "appid=YOUR_IFLYTEK_APP_ID")
        }

        val speechSynthesizer = SpeechSynthesizer.createSynthesizer(this) {}

        speechSynthesizer.setParameter("voice_name", "aisxping");


        // Reads the content text aloud with the chosen voice; every listener callback is empty.
        speechSynthesizer.startSpeaking(info.contentStr, object : SynthesizerListener {
            override fun onSpeakBegin() {

            }

            override fun onSpeakPaused() {
            }

            override fun onSpeakResumed() {
            }

            override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {
            }

            override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
            }

            override fun onCompleted(error: SpeechError?) {
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
            }
        })
        // Resets the layout text for the next cook, then leaves the foreground and removes the
        // ongoing notification.
        remoteView.setTextViewText(R.id.tv_time, "等待烹饪中~")
        stopForeground(true)
        notificationManager.cancel(MAIN_NOTIFICATION_ID)
    }
}
