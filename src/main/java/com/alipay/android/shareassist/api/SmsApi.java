/*
 * Opens the device's SMS app prefilled with the share text and logs the outcome. A lazily created
 * singleton registers two broadcast receivers on the application context when it is constructed:
 * one for a send action and one for a delivery action. MyServiceReceiver acts only on the send
 * action and reports to the mShareActionListener field. share delegates to sendSmsBySystemUI,
 * which joins the content and URL into one message and targets the default SMS package. It starts
 * the activity through the framework and reports success to the listener passed in.
 */
package com.alipay.android.shareassist.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.alipay.android.shareassist.utils.LoggerUtils;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.MicroApplication;
import com.alipay.mobile.framework.service.ShareService;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 分享到短信
 * <br/>
 */
public class SmsApi {

    /**
     * Created on the first getInstance call; its constructor registers the receivers, so they
     * exist for as long as the singleton does.
     */
    private static SmsApi sInstance;

    /**
     * Read by MyServiceReceiver when a send broadcast arrives; inside sendSmsBySystemUI the
     * parameter of the same name shadows it.
     */
    private ShareService.ShareActionListener mShareActionListener;
    private final static String SMS_SEND_ACTION = "com.mpaas.share.SMS_SEND_ACTON";
    private final static String SMS_DELIVERED_ACTION = "com.mpaas.share.SMS_DELIVERED_ACTION";

    private BroadcastReceiver mSendReceiver;
    private BroadcastReceiver mDeliveredReceiver;


    /**
     * Synchronized so that concurrent first calls cannot construct two instances and register the
     * receivers twice.
     */
    public synchronized static SmsApi getInstance(){
        if(sInstance == null){
            sInstance = new SmsApi();
        }
        return sInstance;
    }
    private SmsApi() {
        register();
    }

    /**
     * 分享
     * @param applicationContext
     * @param application
     * @param mShareContent
     * @param shareActionListener
     * @param source
     * @param isProtocol
     */
    public void share(Context applicationContext, MicroApplication application, ShareContent mShareContent,
                      ShareService.ShareActionListener shareActionListener, String source, boolean isProtocol){
        // All the work happens in sendSmsBySystemUI.
        sendSmsBySystemUI(applicationContext, application, mShareContent, shareActionListener, source);
    }
    private void sendSmsBySystemUI(Context applicationContext, MicroApplication application, ShareContent shareContent,
                                   ShareService.ShareActionListener mShareActionListener, String source) {
        // The 2 here is the same channel code that is later given to onComplete and onException
        // for SMS.
        LoggerUtils.shareLog(2, source);
        Uri uri = Uri.parse("mms://");
        Intent intent = new Intent(Intent.ACTION_SEND, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Example: content "Hi" and URL "u" give "Hi u". With only a URL the message is " u", with
        // a leading space. With neither, the method returns before building the intent further.
        String msg = "";

        if (shareContent.getContent() != null) {
            msg += shareContent.getContent();
        }
        if (shareContent.getUrl() != null) {
            msg += " ";
            msg += shareContent.getUrl();
        }

        if (TextUtils.isEmpty(msg)) {
            LoggerFactory.getTraceLogger().info("share","msg is empty!");
            return;
        }

        // Before KitKat the legacy messaging package is assumed; from KitKat on, the system is
        // asked for the default SMS app.
        String defaultSmsPkg = "com.android.mms";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            defaultSmsPkg = getDefaultSmsPackage(applicationContext);
        }

        intent.setPackage(defaultSmsPkg);
        // The text goes under both the standard EXTRA_TEXT key and the sms_body extra.
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        intent.putExtra("sms_body", msg);
        intent.setType("text/plain");

        final Behavor behavor = new Behavor();
        behavor.setParam1("sms");
        behavor.setParam2(shareContent.getContentType());
        behavor.setBehaviourPro(BizType.SHARE.getDesc());
        final Map<String, String> extraParams = new HashMap<String, String>();
        behavor.setExtParam(extraParams);
        try {
            // If no activity matches, the method returns silently with no behavior logged and no
            // listener call.
            if (intent.resolveActivity(applicationContext.getPackageManager()) == null) {
                return;
            }
            LauncherApplicationAgent.getInstance().getMicroApplicationContext().startExtActivity(application, intent);
            // Success is logged as soon as the SMS screen is started, not when a message is
            // actually sent.
            behavor.setSeedID("Share_Success");
            LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
            if(mShareActionListener != null){
                mShareActionListener.onComplete(2);
            }
        }catch (ActivityNotFoundException ane){
            behavor.setSeedID("Share_Failure");
            extraParams.put("errorCode", "1003");
            extraParams.put("errorMsg", "未知错误");
            LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
        }
    }

    // 通过反射获取系统默认短信应用包名，失败时使用旧的短信包名
    private String getDefaultSmsPackage(Context context) {
        String defaultPackage = "com.android.mms";
        try {
            Class<?> smsClz = Class.forName("android.provider.Telephony$Sms");
            Method method = smsClz.getDeclaredMethod("getDefaultSmsPackage",
                Context.class);
            // The static method is invoked with a null target. It returns null when no default SMS
            // app is set, and that null is then given to intent.setPackage, which removes the
            // package restriction.
            defaultPackage = (String) method.invoke(null, context);
        } catch (Throwable e) {
        }
        return defaultPackage;
    }



    /**
     * Both receivers are registered on the application context, not on an activity. From TIRAMISU
     * on they are registered as not exported, so only broadcasts from this app reach them.
     */
    private void register(){
        IntentFilter intentFilter;
        intentFilter = new IntentFilter(SMS_SEND_ACTION);
        mSendReceiver = new MyServiceReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LauncherApplicationAgent.getInstance().getApplicationContext().registerReceiver(mSendReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            LauncherApplicationAgent.getInstance().getApplicationContext().registerReceiver(mSendReceiver, intentFilter);
        }

        intentFilter = new IntentFilter(SMS_DELIVERED_ACTION);
        mDeliveredReceiver = new MyServiceReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LauncherApplicationAgent.getInstance().getApplicationContext().registerReceiver(mDeliveredReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            LauncherApplicationAgent.getInstance().getApplicationContext().registerReceiver(mDeliveredReceiver, intentFilter);
        }
    }

    private void unregister(){
        if(mSendReceiver == null || mDeliveredReceiver == null){
            return;
        }

        LauncherApplicationAgent.getInstance().getApplicationContext().unregisterReceiver(mSendReceiver);
        LauncherApplicationAgent.getInstance().getApplicationContext().unregisterReceiver(mDeliveredReceiver);
    }

    /**
     * Acts on the send action only. RESULT_OK reports completion with code 2, and any other result
     * code reports an exception that carries that code with error 1003. Delivery broadcasts reach
     * this receiver too but are ignored.
     */
    public class MyServiceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                int rCode = getResultCode();
                if (SMS_SEND_ACTION.equals(action)) {
                    if (rCode != Activity.RESULT_OK) {
                        if (mShareActionListener != null) {
                            mShareActionListener.onException(2, new ShareException("sms error code = " + rCode, 1003));
                        }
                    } else {
                        if (mShareActionListener != null) {
                            mShareActionListener.onComplete(2);
                        }
                    }
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }
}
