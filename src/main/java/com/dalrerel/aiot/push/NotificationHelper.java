/*
 * Builds and posts a notification for a title and body. On Android 8.0 and later the constructor
 * first creates the "cookingChannel" channel that the notifications use. getNotification picks the
 * click target by whether the app process is alive: NotificationActivity with title and body
 * extras if it is, else SuporMainActivity as a launcher entry with the same extras. notify always
 * uses id 1, so each notification replaces the one shown before it.
 */
package com.dalrerel.aiot.push;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.dalrerel.aiot.R;

/**
 *  @description 通知辅助类，8.0以上集成
 */

public class NotificationHelper extends ContextWrapper {

    /**
     * Fetched on first use by getManager and reused after that.
     */
    private NotificationManager mManager;
    /**
     * The same id is used when the channel is created and when each notification is built, so the
     * two must match.
     */
    private static final String CHANNEL_ID = "cookingChannel";
    private static final String CHANNEL_NAME = "小C PUSH";

    public NotificationHelper(Context context) {
        super(context);

        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        }

    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelID, String channelNAME,
                                           int level) {

        // Creating a channel whose id already exists does not reset its importance, so each new
        // helper can safely run this again.
        NotificationChannel channel = new NotificationChannel(channelID, channelNAME, level);
        channel.setLightColor(Color.GRAY);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        getManager().createNotificationChannel(channel);
    }

    private Notification getNotification(String title, String content) {
        PendingIntent pendingIntent = null;
        // The liveness check names the package directly instead of using getPackageName.
        if (SystemUtils.isAppAlive(this, "com.dalrerel.aiot")) {
            //the app process is alive
            Logc.i("the app process is alive");

            //getPackageName本包名；NotificationActivity-待启动的Activity
            ComponentName componentName = new ComponentName(getPackageName(), NotificationActivity.class.getName());
            Intent intent = new Intent();
            intent.putExtra("title", title);
            intent.putExtra("body", content);
            intent.setComponent(componentName);
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            //将intent退出后启动过的A、B、C都finish掉
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // With request code 0 and FLAG_CANCEL_CURRENT, each new notification cancels the
            // previous PendingIntent, so a click carries the latest title and body.
            pendingIntent = PendingIntent.getActivity(this,
                    0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            //the app process is dead
            Logc.i("the app process is dead");
            Intent launchIntent = new Intent();
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // The launch target is named by package and class strings, not by a class reference.
            launchIntent.setComponent(new ComponentName("com.dalrerel.aiot", "com.dalrerel.aiot.SuporMainActivity"));
            launchIntent.setAction("android.intent.action.MAIN");
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            launchIntent.putExtra("title", title);
            launchIntent.putExtra("body", content);

            pendingIntent = PendingIntent.getActivity(this,
                    0, launchIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        }

        //设置标题 内容 小图标 channelID
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setChannelId(CHANNEL_ID)
                    .setSmallIcon(getApplicationContext().getApplicationInfo().icon)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setAutoCancel(true)//点击通知栏后通知消失
                    .build();
        }else{
            return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(getApplicationContext().getApplicationInfo().icon)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setAutoCancel(true)//点击通知栏后通知消失
                    .build();
        }

    }

    public void notify(String title, String content) {
        // The fixed id 1 means only one of these notifications is shown at a time.
        getManager().notify(1, getNotification(title, content));
    }

    private NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }




}
