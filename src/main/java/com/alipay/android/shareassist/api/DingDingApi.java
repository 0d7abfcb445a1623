/*
 * Shares text, links, images or a contact card to another app through its share SDK. share checks
 * context and content, stores the callback and feature type in fields, creates the SDK api, then
 * checks installation and API support. Each failed check shows a toast, logs a Share_Failure
 * behaviour event, notifies the listener and returns. A content type matched case-insensitively is
 * handed to one builder, which wraps the payload in a media message and sends it through the
 * shared api field. Any exception thrown along the way is caught in share and only logged, and the
 * builders rely on share having set iddShareApi and mContext first.
 */
package com.alipay.android.shareassist.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.service.ShareService;
import com.alipay.mobile.share.ui.ShareUiResources;
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDTextMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDZhiFuBaoMesseage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 分享到 钉钉 全部接口实现
 */

public class DingDingApi {

    public static final String TAG = "DingDingApi";

    /**
     * Passed to the share api factory on every share call; because it is a mutable static, a
     * change applies to all later calls.
     */
    public static String mAppid = "YOUR_DINGTALK_APP_ID";
    /**
     * Kept so that doLocalImageRequest can show its missing-file toast; it is set by share before
     * any builder runs.
     */
    Context mContext;

    /**
     * Replaced on each share call and used by every builder to send its request.
     */
    private IDDShareApi iddShareApi;

    private ShareService.ShareActionListener mCallback;
    /**
     * Only echoed back to the listener as the first argument of onException.
     */
    private int mShareType;

    /**
     * 分享
     */
    public void share(Context context, ShareContent shareContent, ShareService.ShareActionListener callback, int shareApiFeatureType) {

        // A null context or null content returns silently: no event is logged, no toast is shown
        // and the listener is not called.
        if (context == null || shareContent == null) {
            LoggerFactory.getTraceLogger().debug("share", "context == null || shareContent == null");
            return;
        }

        String contentType = shareContent.getContentType();

        Behavor behavor = new Behavor();
        behavor.setParam1("dingtalkSession");

        // A null content type is logged here as text, but it still stops the share later at the
        // contentType check.
        behavor.setParam2(contentType == null ? "text" : contentType);
        behavor.setBehaviourPro(BizType.SHARE.getDesc());

        Map<String, String> behaviorParams = new HashMap<String, String>();
        behavor.setExtParam(behaviorParams);

        // Everything from here on runs inside the try, so an exception from the SDK or from a
        // builder ends in the catch, which logs a failure with code 1003 but never calls the
        // listener.
        try {
            mContext = context;
            mCallback = callback;
            mShareType = shareApiFeatureType;

            // 通过DDShareApiFactory工厂，获取IDDShareApi的实例
            iddShareApi = DDShareApiFactory.createDDShareApi(context, mAppid, true);

            // Installation is checked before API support, and both failures use code 40501. Only
            // the not-installed case gives the listener a localized message; the outdated case
            // passes an empty ShareException.
            boolean isInstalled = iddShareApi.isDDAppInstalled();
            LoggerFactory.getTraceLogger().info(TAG, "ding ding app installed ?= " + isInstalled);
            if (!isInstalled) {
                // The toast uses a string resource id and is shown without any opt-out check,
                // unlike a toast that depends on the content.
                Toast.makeText(context, ShareUiResources.string.dingding_not_install, Toast.LENGTH_SHORT).show();

                behavor.setSeedID("Share_Failure");
                behaviorParams.put("errorCode", "40501");
                behaviorParams.put("errorMsg", "DingTalk is not installed");
                LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);

                if (this.mCallback != null) {
                    String errorStr = context.getResources().getString(ShareUiResources.string.share_uninstall);
                    ShareException exception = new ShareException(errorStr, 40501);
                    this.mCallback.onException(mShareType, exception);
                }

                LoggerFactory.getTraceLogger().debug("share", "dingding not install");
                return;
            }

            boolean isSupport = iddShareApi.isDDSupportAPI();
            LoggerFactory.getTraceLogger().info(TAG, "ding ding version supported ?= " + isSupport);
            if (!isSupport) {

                behavor.setSeedID("Share_Failure");
                behaviorParams.put("errorCode", "40501");
                behaviorParams.put("errorMsg", "DingTalk is out of date");
                LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);

                Toast.makeText(context, ShareUiResources.string.dingding_not_support_api, Toast.LENGTH_SHORT).show();

                if (this.mCallback != null) {
                    ShareException exception = new ShareException();
                    this.mCallback.onException(mShareType, exception);
                }

                LoggerFactory.getTraceLogger().debug("share", "dingding not support");
                return;
            }

            // A null content type logs a failure with code 1003 but returns without a toast and
            // without notifying the listener.
            if (contentType == null) {

                behavor.setSeedID("Share_Failure");
                behaviorParams.put("errorCode", "1003");
                behaviorParams.put("errorMsg", "ContentType should not be null");
                LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
                return;
            }
            // Matching ignores case, so URL or Image_Byte select the same builders as their
            // lowercase forms. An unmatched type sends nothing, yet execution still reaches the
            // success log below.
            if (contentType.equalsIgnoreCase("text")) {
                doTextRequest(shareContent);
                LoggerFactory.getTraceLogger().info(TAG, "share text");
            } else if (contentType.equalsIgnoreCase("url")) {
                doUrlRequest(shareContent);
                LoggerFactory.getTraceLogger().info(TAG, "share url");
            } else if (contentType.equalsIgnoreCase("image_byte")) {
                doByteImageRequest(shareContent);
                LoggerFactory.getTraceLogger().info(TAG, "share image_byte");
            } else if (contentType.equalsIgnoreCase("image_url")) {
                doOnlineImageRequest(shareContent);
                LoggerFactory.getTraceLogger().info(TAG, "share image_url");
            } else if (contentType.equalsIgnoreCase("image_local")) {
                doLocalImageRequest(shareContent);
                LoggerFactory.getTraceLogger().info(TAG, "share image_local");
            } else if (contentType.equalsIgnoreCase("contact")) {
                doContactRequest(shareContent);
                LoggerFactory.getTraceLogger().info(TAG, "share contact");
            }

            // Success is logged after the builder returns, including when the builder returned
            // early because a required field was null.
            behavor.setSeedID("Share_Success");
            LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
        } catch (Exception e) {

            // Reached for any exception thrown inside the try, whether from the api factory, a
            // status check or a builder; the error text goes to the trace log.
            behavor.setSeedID("Share_Failure");
            behaviorParams.put("errorCode", "1003");
            behaviorParams.put("errorMsg", "Unknown Error");
            LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);

            LoggerFactory.getTraceLogger().error(TAG, "share fsiled : " + e.toString());
        }

    }

    /**
     * 分享文本
     */
    private void doTextRequest(ShareContent shareContent) {

        // Only a null content is rejected; an empty string is still sent as the text message.
        String text = shareContent.getContent();
        if (text == null) {
            LoggerFactory.getTraceLogger().debug("share", "text == null");
            return;
        }
        DDTextMessage textObject = new DDTextMessage();
        textObject.mText = text;

        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = textObject;

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    /**
     * 分享链接(WebPage)
     */
    private void doUrlRequest(ShareContent shareContent) {

        // Only the URL is required here; a null title or content becomes an empty string, so the
        // media message never carries null for either.
        String url = shareContent.getUrl();
        if (url == null) {
            LoggerFactory.getTraceLogger().debug("share", "url == null");
            return;
        }
        DDWebpageMessage webObj = new DDWebpageMessage();
        webObj.mUrl = url;

        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webObj;

        String title = shareContent.getTitle();
        if (title == null) {
            mediaMessage.mTitle = "";
        } else {
            mediaMessage.mTitle = title;
        }

        String content = shareContent.getContent();
        if (content == null) {
            mediaMessage.mContent = "";
        } else {
            mediaMessage.mContent = content;
        }

        // The image URL takes precedence as the thumbnail. Raw bytes are decoded only when that
        // URL is null or empty; for example, an imgUrl of "" with image bytes set uses the bytes.
        mediaMessage.mThumbUrl = shareContent.getImgUrl();
        if (TextUtils.isEmpty(mediaMessage.mThumbUrl)) {
            byte[] thumbImage = shareContent.getImage();
            if (thumbImage != null) {
                mediaMessage.setThumbImage(BitmapFactory.decodeByteArray(thumbImage, 0, thumbImage.length));
            }
        }

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    /**
     * 分享图片(Image)--图片二进制格式
     */
    private void doByteImageRequest(ShareContent shareContent) {

        // Null bytes send nothing. Bytes that fail to decode give a null bmp, which is still
        // passed to DDImageMessage, and the recycle below is guarded for that case.
        byte[] imageByteArray = shareContent.getImage();
        if (imageByteArray == null) {
            LoggerFactory.getTraceLogger().debug("share", "img == null");
            return;
        }

        // 转换成相应的Bitmap传入构造函数
        Bitmap bmp = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
        DDImageMessage imageObject = new DDImageMessage(bmp);

        if (bmp != null) {
            bmp.recycle();
        }
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageObject;

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    /**
     * 分享图片(Image)--图片URL格式
     */
    private void doOnlineImageRequest(ShareContent shareContent) {

        // Only a null URL is rejected; an empty string is still set as the image URL and sent.
        String url = shareContent.getImgUrl();
        if (url == null) {
            LoggerFactory.getTraceLogger().debug("share", "imgUrl == null");
            return;
        }
        DDImageMessage imageObject = new DDImageMessage();
        imageObject.mImageUrl = url;
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageObject;

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    /**
     * 分享图片(Image)--图片本地路径格式
     */
    private void doLocalImageRequest(ShareContent shareContent) {

        // The path must name an existing file. Otherwise a long toast shows the path through
        // mContext, and nothing is sent.
        String path = shareContent.getLocalImageUrl();
        if (path == null) {
            LoggerFactory.getTraceLogger().debug("share", "path == null");
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            Toast.makeText(mContext, "no pic path = " + path, Toast.LENGTH_LONG).show();
            LoggerFactory.getTraceLogger().debug("share", "no pic path = " + path);
            return;
        }

        DDImageMessage imageObject = new DDImageMessage();
        imageObject.mImagePath = path;
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageObject;

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    /**
     * 分享联系人
     */
    private void doContactRequest(ShareContent shareContent) {

        // This builder does not null-check the URL. Title and content default to empty strings,
        // and a thumbnail is decoded and set only when image bytes are present.
        String url = shareContent.getUrl();
        DDZhiFuBaoMesseage zfbObj = new DDZhiFuBaoMesseage();
        zfbObj.mUrl = url;
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = zfbObj;

        String title = shareContent.getTitle();
        if (title == null) {
            mediaMessage.mTitle = "";
        } else {
            mediaMessage.mTitle = title;
        }

        String content = shareContent.getContent();
        if (content == null) {
            mediaMessage.mContent = "";
        } else {
            mediaMessage.mContent = content;
        }

        byte[] thumbImage = shareContent.getImage();
        if (thumbImage != null) {
            mediaMessage.setThumbImage(BitmapFactory.decodeByteArray(thumbImage, 0, thumbImage.length));
        }

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }
}
