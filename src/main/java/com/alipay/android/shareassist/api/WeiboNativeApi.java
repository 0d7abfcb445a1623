/*
 * Shares text, an optional link and an optional image to Weibo through the Weibo SDK. share
 * validates the content with checkParams and the context with checkContext; each reports a failure
 * to the listener with code 4 and stops the share. It then initialises the SDK with the static
 * credentials, binds a WbShareHandler to the base Activity, decodes the image into mImage and
 * hands everything to send. The share result arrives later through doCallback, which uses the
 * handler that share created, so share has to run first on the same instance.
 */
package com.alipay.android.shareassist.api;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.service.ShareService.ShareActionListener;
import com.alipay.mobile.share.ui.ShareUiResources;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

/**
 * weibo share
 */
public class WeiboNativeApi {
    /**
     * Passed to AuthInfo on every share; these are public and non-final, so they can be replaced
     * before share runs.
     */
    public static String APP_ID = "926328166";
    public static String REDIRECT_URL = "https://www.alipay.com/";
    public static String SCOPE = "";

    /**
     * Decoded from the share's image bytes and held by this instance until release recycles it.
     */
    private Bitmap mImage;

    private AuthInfo mAuthInfo;
    /**
     * Recreated by every share call; doCallback always uses the handler from the latest share.
     */
    private WbShareHandler mShareHandler;

    public void share(Context context, ShareContent shareParams,
                      ShareActionListener shareActionListener) {
        if (!checkParams(shareParams, shareActionListener)) {
            return;
        }
        if (!checkContext(context, shareActionListener)) {
            return;
        }

        // The double cast holds because checkContext has already confirmed both the wrapper and an
        // Activity base context; the handler is bound to that Activity, not to the wrapper.
        Activity activity = (Activity) ((ContextWrapper) context).getBaseContext();

        mAuthInfo = new AuthInfo(context, APP_ID, REDIRECT_URL, SCOPE);
        WbSdk.install(context, mAuthInfo); //初始化微博的分享SDK

        mShareHandler = new WbShareHandler(activity);
        mShareHandler.registerApp();

        String title = shareParams.getTitle();
        String content = shareParams.getContent();

        // The URL is appended with no separator, e.g. content "Hi" and url "u" post "Hiu". With
        // null content the post text stays null and the URL only travels as actionUrl.
        String postContent = content;
        if (shareParams.getUrl() != null && postContent != null) {
            // 在内容后添加链接地址
            postContent += shareParams.getUrl();
        }

        // Recycles the bitmap from an earlier share before the field is overwritten with a new
        // one.
        release();
        if (shareParams.getImage() != null) {
            byte[] img = shareParams.getImage();
            mImage = BitmapFactory.decodeByteArray(img, 0, img.length);
        }

        send(title, postContent, shareParams.getUrl(), mImage);
    }

    private boolean checkParams(ShareContent shareParams, ShareActionListener shareActionListener) {
        if (shareParams == null) {
            if (shareActionListener != null) {
                shareActionListener.onException(4, new ShareException(
                        "WeiboShare failed, ShareContent should not be null"));
            }
            return false;
        }
        // Rebuilds the same text that share will post, so the emptiness test applies to the final
        // text. Null content fails even when a URL is set, while empty content plus a URL passes
        // because the URL alone fills the text.
        String content = shareParams.getContent();
        if (shareParams.getUrl() != null && content != null) {
            content += shareParams.getUrl();
        }

        if (TextUtils.isEmpty(content)) {
            if (shareActionListener != null) {
                shareActionListener.onException(4, new ShareException(
                        "WeiboShare Failed, shareContent should not be null"));
            }
            return false;
        }
        return true;
    }

    private boolean checkContext(Context context, ShareActionListener shareActionListener) {
        // Each check guards one of share's casts: first that the context is a ContextWrapper, then
        // that its base context is an Activity.
        if (!(context instanceof ContextWrapper)) {
            if (shareActionListener != null) {
                shareActionListener.onException(4,
                        new ShareException("Weibo Share failed，context is not a subclass of ContextWrapper"));
            }
            return false;
        }
        if (!(((ContextWrapper) context).getBaseContext() instanceof Activity)) {
            if (shareActionListener != null) {
                shareActionListener.onException(4,
                        new ShareException("Weibo Share Failed, context is not an Activity"));
            }
            return false;
        }
        return true;
    }

    /**
     * Text, title and action URL are always set; the image is attached only when decoding produced
     * a bitmap.
     */
    private void send(String title, String content, String url, Bitmap icon) {
        WeiboMultiMessage message = new WeiboMultiMessage();

        TextObject textObject = new TextObject();
        textObject.text = content;
        textObject.title = title;
        textObject.actionUrl = url;
        message.textObject = textObject;

        if (icon != null) {
            ImageObject imageObject = new ImageObject();
            imageObject.setImageObject(icon);
            message.imageObject = imageObject;
        }

        mShareHandler.setProgressId(ShareUiResources.layout.ap_activity_transparent);

        mShareHandler.shareMessage(message, true);
    }

    /**
     * Forwards the result Intent to the handler; before any share call mShareHandler is still
     * null.
     */
    public void doCallback(Intent data, WbShareCallback callback) {
        mShareHandler.doResultIntent(data, callback);
    }

    /**
     * Repeated calls do nothing after the first, because the field is cleared once recycled.
     */
    public void release() {
        if (mImage != null) {
            mImage.recycle();
            mImage = null;
        }
    }

}
