/*
 * Shares a ShareContent through the Laiwang SDK and reports the outcome to an optional listener.
 * share() settles the source app name, builds an API object, and stops with a toast and exception
 * 40501 when laiwangApi.a() returns false. Otherwise it normalises the URL scheme, writes any
 * in-memory image to a cache file, and passes everything to sendMessage() under the "DYNAMIC2" or
 * "SMS" share code. saveTempFilePath() remembers the last cached image in shared preferences and
 * deletes the one before it, so repeated shares do not pile up image files.
 */
package com.alipay.android.shareassist.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.android.shareassist.utils.ShareIsNeedToast;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.service.ShareService;
import com.alipay.mobile.framework.service.impl.ShareConstant;
import com.alipay.mobile.share.R;
import com.laiwang.sdk.message.IILWMessage;
import com.laiwang.sdk.openapi.ILWAPI;
import com.laiwang.sdk.openapi.LWAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class LaiwangApi {
    /**
     * Public mutable statics read on every share: they go to LWAPIFactory.a() when the API object
     * is built and into each message through msg.a().
     */
    public static String APP_ID                  = "YOUR_LAIWANG_APP_ID";
    public static String APP_SECRET              = "YOUR_LAIWANG_APP_SECRET";

    /**
     * Set from ShareConstant.APP_NAME when the instance is created; share() replaces it with a
     * fixed name only when APP_NAME is empty at share time, and the replacement then persists on
     * this instance.
     */
    private String        appName              = ShareConstant.APP_NAME;
    
    public final void share(Context context, ShareContent shareContent,
                      boolean disableFriendShare, ShareService.ShareActionListener shareActionListener,
                      int requestCode) {
        
        if (TextUtils.isEmpty(ShareConstant.APP_NAME)) {
            appName = "支付宝";
        }
        
        Log.w("LaiwangApi", "appName = " + appName);
        Log.w("LaiwangApi", "ShareConstant.APP_NAME = " + ShareConstant.APP_NAME);
        
        // A new API object is built from the application context on every share call, so no SDK
        // state is kept between shares.
        final ILWAPI laiwangApi = LWAPIFactory.a(context.getApplicationContext(), APP_ID, APP_SECRET, appName);
        
        laiwangApi.a(new ILWAPI.IILaiwangApiCallback() {

        });
        
        if (!laiwangApi.a()) {
            // The toast is shown only when ShareIsNeedToast allows it, but the listener is still
            // told about the failure.
            if (ShareIsNeedToast.isNeedToast(shareContent)) {
                Toast.makeText(context, R.string.laiwang_not_install, Toast.LENGTH_SHORT).show();
            }
            
            if (shareActionListener != null) {
                shareActionListener.onException(requestCode, new ShareException("客户端未安装", 40501));
            }
            
            return;
        }
        
        if (!TextUtils.isEmpty(shareContent.getUrl()) && shareContent.getUrl().toLowerCase().startsWith("http")) {
            shareContent.setUrl("http" + shareContent.getUrl().substring(4));
        }
        
        // The flag picks the share code, and the share code also decides the source name shown
        // with the message through getSourceName().
        if (disableFriendShare) {//分享到动态
            sendMessage(laiwangApi, context, shareContent.getTitle(), shareContent.getContent(),
                        saveImageToCache(context, shareContent.getImage()), shareContent.getImgUrl(),
                        shareContent.getUrl(), "DYNAMIC2");
        } else {//分享到会话
            sendMessage(laiwangApi, context, shareContent.getTitle(), shareContent.getContent(),
                        saveImageToCache(context, shareContent.getImage()), shareContent.getImgUrl(),
                        shareContent.getUrl(), "SMS");
        }

        // onComplete is reported as soon as sendMessage() returns; no result from the SDK is
        // awaited here.
        if (shareActionListener != null)
            shareActionListener.onComplete(requestCode);
    }
    
    private void sendMessage(ILWAPI laiwangApi, Context context, final String title,
                             final String text, final String localImage, final String imgUrl,
                             final String url, final String sharecode) {
        Log.w("LaiwangApi", "SourceName = " + getSourceName(sharecode));
        // The source name is derived from the share code here, so "DYNAMIC2" messages carry the
        // bare app name and all others carry it with a prefix.
        IILWMessage  msg = LWAPIFactory.a(title, text, url, localImage, imgUrl, getSourceName(sharecode), sharecode);
        msg.a(APP_ID);
        msg.c("laiwang.share.sdk.1111");
        laiwangApi.a(context, msg);
    }
    
    private String getSourceName(String sharecode) {
        // With appName "支付宝", "DYNAMIC2" gives "支付宝" and "SMS" gives "来自支付宝".
        if (sharecode.equals("DYNAMIC2")) {
            return appName;
        } else {
            return "来自" + appName;
        }
    }
    
    /**
     * 将图片存储到本地缓存中，返回存储的路径，用于支持本地图片的分享
     * 如果存在外存，则缓存到外存空间下的cache文件夹，如果不存在，则直接通过context缓存。
     * 
     * @param context
     * @param content
     *            图片内存中内容
     * @return 存储的文件路径，
     */
    private static String saveImageToCache(final Context context, final byte[] content) {
        // A null or empty image means no local file, and sendMessage() then receives null for
        // localImage.
        if (null == content || content.length == 0) {
            return null;
        }

        try {
            File storePath;

            // External storage is used only when mounted; below FROYO the cache path is built by
            // hand under the external storage root.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                    storePath = context.getExternalCacheDir();
                } else {
                    storePath = new File(Environment.getExternalStorageDirectory(),
                            "/Android/data/" + context.getApplicationInfo().packageName + "/cache/");
                }
            } else {
                storePath = context.getCacheDir();
            }

            if (!storePath.exists()) {
                storePath.mkdirs();
            }

            // The file name is the current time in milliseconds plus ".jpg", so each call normally
            // writes a new file.
            File f = new File(storePath, System.currentTimeMillis() + ".jpg");
            f.createNewFile();

            OutputStream outputStream = new FileOutputStream(f);
            try {
                outputStream.write(content);
            } finally {
                outputStream.close();
            }

            String filePath = f.getAbsolutePath();
            // 在改代码中我们只限定一个临时文件（创建唯一文件名），如果有更多限制，则改通机制即可。
            saveTempFilePath(context, filePath);
            return filePath;

        } catch (Exception e) {
        }
        // Reached on empty input or after any exception above, including write or directory
        // failures; the share still goes ahead without a local image.
        return null;

    }

    private static void saveTempFilePath(final Context context, final String filePath) {
        // The "path" key in the private "share_temp_file" preferences holds at most one path, the
        // latest cached image.
        SharedPreferences sp = context.getSharedPreferences("share_temp_file", Context.MODE_PRIVATE);
        String tempFilePath = sp.getString("path", null);
        if (tempFilePath != null) {
            File f = new File(tempFilePath);
            if (f.exists()) {
                f.delete();
            }
        }
        // commit() writes synchronously, so the new path is stored before saveImageToCache()
        // returns it.
        sp.edit().putString("path", filePath).commit();
    }
}
