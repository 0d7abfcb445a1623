/*
 * Shares a link or an image to QQ through the Tencent SDK, then reports the outcome to analytics
 * and to CallBackUtils. share builds a parameter Bundle from the ShareContent. For images it first
 * writes the bytes to a file via saveLocalImagePath. It then hands the Bundle to doShareToQQ,
 * which finds an Activity and passes a listener to QQShare. Each terminal listener callback logs a
 * behavior event, notifies CallBackUtils with code 512 and calls release. share must run first,
 * because it sets the mContext and mQQShare fields that doShareToQQ and release read later.
 */
package com.alipay.android.shareassist.api;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.alipay.android.shareassist.utils.CallBackUtils;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.impl.ShareConstant;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 分享到qq
 * <br/>
 */
public class QQShareApi {

    private final int shareType = QQShare.SHARE_TO_QQ_TYPE_DEFAULT;
    private final int shareType_Image = QQShare.SHARE_TO_QQ_TYPE_IMAGE;
    private final int mExtarFlag = 0x00;
    /**
     * Static and public, so every instance reads the same app id that share passes to
     * Tencent.createInstance.
     */
    public static String mAppid = "YOUR_QQ_APP_ID"; // 替换为后台申请的appID

    private QQShare mQQShare;
    /**
     * Static and replaced on every share call, so all QQShareApi objects see the most recently
     * created instance.
     */
    public static Tencent mTencent;
    private Context mContext;

    /**
     * 分享
     * @param appContext
     * @param shareContent
     */
    public void share(Context appContext, ShareContent shareContent) {
        // Checked before any SDK call, so a null argument only logs and returns; no callback is
        // notified.
        if (appContext == null || shareContent == null) {
            LoggerFactory.getTraceLogger().debug("share", "context == null || shareContent == null");
            return;
        }
        try {
            // The file provider authority goes to Tencent.createInstance along with the app id.
            String authorities = shareContent.getFileProviderAuthority();
            this.mContext = appContext;
            mTencent = Tencent.createInstance(mAppid, appContext, authorities);
            mQQShare = new QQShare(mContext, mTencent.getQQToken());
            Bundle params = new Bundle();
            params.putString(QQShare.SHARE_TO_QQ_APP_NAME, ShareConstant.APP_NAME);

            // A content type other than "url" or "image" falls through with only the app name and
            // ext flag set, and is still passed to doShareToQQ.
            if (shareContent.getContentType() == null) {
                LoggerFactory.getTraceLogger().debug("share", "ContentType == null");
                return;
            } else if (shareContent.getContentType().equals("url")) {// 分享的是链接
                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, shareType);
                params.putString(QQShare.SHARE_TO_QQ_TITLE, shareContent.getTitle());// 标题
                params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareContent.getContent());// 摘要
                params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareContent.getUrl());// 内容地址
                params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareContent.getImgUrl());// 网络图片地址
                LoggerFactory.getTraceLogger().debug("share", "share url");

            } else if (shareContent.getContentType().equals("image")) {//分享的图片
                    params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, shareType_Image);
                    // The local path comes from writing the bytes to a file; when the bytes are
                    // empty or the write fails, a null path is stored.
                    params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, saveLocalImagePath(appContext, shareContent.getImage()));
                    LoggerFactory.getTraceLogger().debug("share", "share image");
            }

            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, mExtarFlag);
            doShareToQQ(params, shareContent.getContentType());
        }catch (Throwable e){
            // Any failure here, including SDK construction, is only logged; CallBackUtils hears
            // nothing in that case.
            LoggerFactory.getTraceLogger().debug("share", e.toString());
        }
    }

    /**
     * Nulling the field after releasing makes a second call do nothing.
     */
    private void release(){
        if(mQQShare != null){
            mQQShare.releaseResource();
            mQQShare = null;
        }
    }

    /**
     * 分享接口
     * @param params
     * @param contentType
     * <br/>
     */
    private void doShareToQQ(final Bundle params, final String contentType) {
        // Prefers the Activity wrapped by the stored context; for example, a ContextWrapper around
        // an Activity yields that Activity. Otherwise it falls back to the framework's current top
        // activity.
        Activity topContext = null;
        if(mContext != null && mContext instanceof ContextWrapper){
            Context contextWrapper = ((ContextWrapper) mContext).getBaseContext();
            if(contextWrapper instanceof Activity){
                topContext = (Activity) contextWrapper;
            }
        }
        if(topContext == null){
            topContext = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
        }

        // Without an Activity the share cannot be launched, so the method returns without logging
        // a behavior or notifying CallBackUtils.
        if (topContext == null) {
            LoggerFactory.getTraceLogger().debug("share", "topContent == null");
            return;
        }

        final Behavor behavor = new Behavor();
        behavor.setParam1("qq");
        behavor.setParam2(contentType);
        behavor.setBehaviourPro(BizType.SHARE.getDesc());
        // The map is attached before the listener fills it, so error codes put later in onCancel
        // or onError are part of the logged behavior.
        final Map<String, String> extraParams = new HashMap<String, String>();
        behavor.setExtParam(extraParams);
        try {
            mQQShare.shareToQQ(topContext, params, new IUiListener() {
                @Override
                public void onCancel() {
                    behavor.setSeedID("Share_Failure");
                    extraParams.put("errorCode", "1001");
                    extraParams.put("errorMsg", "User Canceled");
                    LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
                    // 512 is the code this class passes for every callback; 1001 matches the
                    // cancellation errorCode recorded above.
                    CallBackUtils.onException(512, 1001);
                    release();
                }

                @Override
                public void onError(UiError uiError) {
                    behavor.setSeedID("Share_Failure");
                    extraParams.put("errorCode", "1003");
                    extraParams.put("errorMsg", "Unknown Error");
                    LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
                    CallBackUtils.onException(512, 1003);
                    release();
                }

                @Override
                public void onComplete(Object response) {
                    behavor.setSeedID("Share_Success");
                    LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
                    CallBackUtils.onSuccess(512);
                    release();
                }

                // Warnings are ignored: no behavior is logged and release is not called.
                @Override
                public void onWarning(int i) {
                }
            });
        } catch (Throwable throwable) {
            // A synchronous failure from shareToQQ logs a failure behavior but sends nothing to
            // CallBackUtils and does not call release.
            behavor.setSeedID("Share_Failure");
            extraParams.put("errorCode", "1003");
            extraParams.put("errorMsg", "Unknown Error");
            LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
            LoggerFactory.getTraceLogger().debug("share", throwable.toString());
        }
    }

    /**
     * 保存分享的图片
     * @param applicationContext
     * @param bytes
     * @return
     */
    private String saveLocalImagePath(Context applicationContext, byte[] bytes) {

        if (bytes == null || bytes.length == 0) {
            LoggerFactory.getTraceLogger().debug("share", "bytes == null || bytes.length == 0");
            return null;
        }
        try {
            // getExternalFilesDir can return null when external storage is unavailable; the
            // resulting exception is caught below, so the method returns null.
            File dir = applicationContext.getExternalFilesDir(null);
            if(!dir.exists()){
                dir.mkdirs();
            }
            // Each file is named by a millisecond timestamp, such as 1234567890123.jpg, so
            // successive images get distinct names.
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            file.createNewFile();
            OutputStream out = new FileOutputStream(file);
            // The finally block closes the stream even when write throws; that exception then
            // reaches the outer catch.
            try{
                out.write(bytes);
            }finally {
                out.close();
            }
            String path = file.getAbsolutePath();
            // Records the new path so that only the most recent shared image stays on disk.
            markAndClearTempFile(applicationContext, path);
            return path;
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().debug("share", e.toString());
        }
        return null;
    }

    /**
     * Keeps at most one temporary share image: it deletes the file whose path the previous call
     * stored, then stores the new path. commit writes synchronously, so the path is persisted
     * before the method returns.
     */
    private void markAndClearTempFile(Context applicationContext, String path){
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("share_temp_file", Context.MODE_PRIVATE);
        String oldTmpPath = sharedPreferences.getString("path", null);
        if(oldTmpPath != null){
            File oldTmp = new File(oldTmpPath);
            if(oldTmp.exists()){
                oldTmp.delete();
            }
        }
        sharedPreferences.edit().putString("path", path).commit();
    }

}
