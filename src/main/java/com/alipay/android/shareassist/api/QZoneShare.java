/*
 * Shares a title, a summary, an optional target link and one network image to QZone through the
 * Tencent SDK, then reports the result to analytics and CallBackUtils. share builds the parameter
 * Bundle and stores the context and the QzoneShare object in fields. doShareToQzone then picks an
 * Activity and calls shareToQzone on the static Tencent instance. Each terminal listener callback
 * logs a behavior event, notifies CallBackUtils with code 256 and calls release. share must run
 * before doShareToQzone, which reads the fields share sets.
 */
package com.alipay.android.shareassist.api;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.alipay.android.shareassist.utils.CallBackUtils;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QZoneShare {
    /**
     * Static and public app id, read by share when it creates the Tencent instance.
     */
    public static String mAppid = "YOUR_QQ_APP_ID"; // 替换为后台申请的appID

    private QzoneShare mQzoneShare;
    /**
     * Static and replaced on every share; doShareToQzone calls shareToQzone on this object, while
     * mQzoneShare is only released.
     */
    public static Tencent mTencent;
    private Context QZonecontext;

    /**
     * 分享
     * @param appContext
     * @param shareContent 分享内容
     *<br/>
     */
    public void share(Context appContext, ShareContent shareContent) {
        // Only the context is checked here; any exception from the SDK or the content is swallowed
        // by the empty catch below.
        if (appContext == null) {
            return;
        }
        try {
            QZonecontext = appContext;
            // No file provider authority is passed here, and only network image URLs go into the
            // Bundle.
            mTencent = Tencent.createInstance(mAppid, appContext);
            mQzoneShare = new QzoneShare(QZonecontext, mTencent.getQQToken());
            Bundle params = new Bundle();
            // The image-and-text type is used whatever the content type; the content type only
            // reaches the behavior log.
            params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);// 分享链接
            params.putString(QzoneShare.SHARE_TO_QZONE_TITLE, shareContent.getTitle());// 标题
            params.putString(QzoneShare.SHARE_TO_QZONE_SUMMARY, shareContent.getContent());// 摘要

            LoggerFactory.getTraceLogger().info("share",
                    "0   " + shareContent.getUrl() + "   " + shareContent.getImgUrl() + "   " + shareContent.getLocalImageUrl());
            // Only a null URL is skipped; an empty string is still set as the target.
            if (!(shareContent.getUrl() == null)) {
                params.putString(QzoneShare.SHARE_TO_QZONE_TARGET_URL, shareContent.getUrl());// 内容地址
            }
            // The image list always holds exactly one URL: the content's image URL when it is
            // non-empty, otherwise a fixed default image.
            if (!(shareContent.getImgUrl() == null || shareContent.getImgUrl().isEmpty())) {
                ArrayList<String> imageUrls = new ArrayList<String>();
                imageUrls.add(shareContent.getImgUrl());
                params.putStringArrayList(QzoneShare.SHARE_TO_QZONE_IMAGE_URL, imageUrls);// 网络图片地址
            } else {// 没有图片时使用默认图片
                ArrayList<String> imageUrls = new ArrayList<String>();
                imageUrls.add("https://cdn.example/i/mobileapp/png/201410/3dIQjERc5F.png");
                params.putStringArrayList(QzoneShare.SHARE_TO_QZONE_IMAGE_URL, imageUrls);// 网络图片地址
            }
            doShareToQzone(params, shareContent.getContentType());
        }catch (Throwable e){
        }
    }

    /**
     * Releases the SDK object and nulls the field, so callbacks that fire after a failed call find
     * nothing left to free.
     */
    private void release(){
        if(mQzoneShare != null){
            mQzoneShare.releaseResource();
            mQzoneShare = null;
        }
    }

    /**
     * Picks the Activity the same way as the QQ path: the wrapped base Activity first, then the
     * framework's top activity.
     */
    private void doShareToQzone(final Bundle params, final String contentType) {
        Activity topContext = null;
        if(QZonecontext != null && QZonecontext instanceof ContextWrapper){
            Context contextWrapper = ((ContextWrapper) QZonecontext).getBaseContext();
            if(contextWrapper instanceof Activity){
                topContext = (Activity) contextWrapper;
            }
        }
        if(topContext == null){
            topContext = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
        }
        // With no Activity available, nothing is logged as a behavior and no callback is notified.
        if (topContext == null) {
            LoggerFactory.getTraceLogger().debug("share", "topContent == null");
            return;
        }
        final Behavor behavor = new Behavor();
        behavor.setParam1("qqZone");
        behavor.setParam2(contentType);
        behavor.setBehaviourPro(BizType.SHARE.getDesc());
        final Map<String, String> extraParams = new HashMap<String, String>();
        behavor.setExtParam(extraParams);
        try {
            mTencent.shareToQzone(topContext, params, new IUiListener() {
                @Override
                public void onCancel() {
                    behavor.setSeedID("Share_Failure");
                    extraParams.put("errorCode", "1001");
                    extraParams.put("errorMsg", "User Canceled");
                    LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
                    // 256 is the code this class passes for every callback; 1001 matches the
                    // cancellation errorCode recorded above.
                    CallBackUtils.onException(256, 1001);
                    release();
                }

                @Override
                public void onError(UiError uiError) {
                    behavor.setSeedID("Share_Failure");
                    extraParams.put("errorCode", "1003");
                    extraParams.put("errorMsg", "Unknown Error");
                    LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
                    CallBackUtils.onException(256, 1003);
                    release();
                }

                @Override
                public void onComplete(Object response) {
                    behavor.setSeedID("Share_Success");
                    LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
                    CallBackUtils.onSuccess(256);
                    release();
                }

                // Warnings are ignored: nothing is logged and release is not called.
                @Override
                public void onWarning(int i) {

                }

            });

        } catch (Throwable throwable) {
            // A synchronous failure logs the failure behavior and releases the share object, but
            // sends nothing to CallBackUtils.
            behavor.setSeedID("Share_Failure");
            extraParams.put("errorCode", "1003");
            extraParams.put("errorMsg", "Unknown Error");
            LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
            LoggerFactory.getTraceLogger().error("qqzone", throwable);
            release();
        }
    }
}
