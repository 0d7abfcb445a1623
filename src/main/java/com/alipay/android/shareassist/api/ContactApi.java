/*
 * Sends a share request to another app through its share SDK, but only after checking that the app
 * is installed and recent enough for the requested target. share runs its checks in a fixed order:
 * installed, API support for target 0, version for target 1, then non-null content. Each failed
 * check may show a toast, logs a Share_Failure behaviour event, reports a ShareException to the
 * listener and returns. When every check passes, share logs Share_Success and hands off to
 * request, which picks a builder by content type. Each builder wraps the payload in a media
 * message with a timestamped transaction id and sends it through the api field, so request and the
 * builders depend on share having created that api first.
 */
package com.alipay.android.shareassist.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.alipay.android.shareassist.utils.ShareIsNeedToast;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.service.ShareService;
import com.alipay.mobile.share.ui.ShareUiResources;
import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.APImageObject;
import com.alipay.share.sdk.openapi.APMediaMessage;
import com.alipay.share.sdk.openapi.APStockObject;
import com.alipay.share.sdk.openapi.APWebPageObject;
import com.alipay.share.sdk.openapi.IAPApi;
import com.alipay.share.sdk.openapi.SendMessageToZFB;

import java.util.HashMap;
import java.util.Map;

/**
 * One share call at a time drives the fields below; each call to share overwrites them, so a later
 * call replaces the listener, the feature type and the api used by the builders.
 */
public class ContactApi {

    // APP_ID 为开发者在开放平台注册的 APP_ID
    public static String APP_ID = "";
    /**
     * Created anew on every share call and reused by the request builders; it stays null until
     * share has run at least once.
     */
    private IAPApi api;

    /**
     * Listener from the most recent share call; only the failure paths in share call it, always
     * with mShareType as the first argument.
     */
    private ShareService.ShareActionListener mCallback;
    private int mShareType;

    /**
     * shareApiFeatureType is only echoed back to the listener, while shareTargetType selects which
     * version check applies and which scene the request carries. The method returns without
     * sending whenever a check fails.
     */
    public void share(Context context, ShareContent shareParams, ShareService.ShareActionListener callback, int shareApiFeatureType, int shareTargetType) {

        mShareType = shareApiFeatureType;
        mCallback = callback;
        api = APAPIFactory.createZFBApi(context, APP_ID, false);
        boolean isInstalled = api.isZFBAppInstalled();

        // The failure paths fill this map with errorCode and errorMsg after it has been attached
        // to behavor, and only then log the event.
        Map<String, String> exParams = new HashMap<String, String>();
        // Defaults to text when there are no params or no content type, so the logged event always
        // has a content type in param2, even though request never sends text.
        String contentType = "text";
        if (shareParams != null && shareParams.getContentType() != null) {
            contentType = shareParams.getContentType();
        }
        Behavor behavor = new Behavor();
        behavor.setParam1("alp");
        behavor.setParam2(contentType);
        behavor.setBehaviourPro(BizType.SHARE.getDesc());
        behavor.setExtParam(exParams);

        LoggerFactory.getTraceLogger().info("share", "isZFBInstalled = " + isInstalled);
        // Not-installed is checked first. Only this branch gives the listener a localized message
        // with code 40501; the later failures pass an empty ShareException.
        if (!isInstalled) {
            if (ShareIsNeedToast.isNeedToast(shareParams)) {
                Toast.makeText(context, "Share Failed, you should install Alipay First", Toast.LENGTH_SHORT).show();
            }
            behavor.setSeedID("Share_Failure");
            exParams.put("errorCode", "40501");
            exParams.put("errorMsg", "Alipay is not installed");
            LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
            if (this.mCallback != null) {
                String errorStr = context.getResources().getString(ShareUiResources.string.share_uninstall);
                ShareException exception = new ShareException(errorStr, 40501);
                this.mCallback.onException(mShareType, exception);
            }
            return;
        }

        // API support gates only target type 0; for any other target an unsupported API does not
        // stop the share.
        boolean isSupportApi = api.isZFBSupportAPI();
        LoggerFactory.getTraceLogger().info("share", "isZFBSupportApi = " + isSupportApi);
        if (shareTargetType == 0 && !isSupportApi) {
            if (ShareIsNeedToast.isNeedToast(shareParams)) {
                Toast.makeText(context, "Share failed, Alipay app is out of date", Toast.LENGTH_SHORT).show();
            }
            behavor.setSeedID("Share_Failure");
            exParams.put("errorCode", "40501");
            exParams.put("errorMsg", "Share failed, Alipay app is out of date");
            LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
            if (this.mCallback != null) {
                ShareException exception = new ShareException();
                this.mCallback.onException(mShareType, exception);
            }
            return;
        }

        // Installation is queried again even though the first call already returned true. A
        // version code of 84 or above sets the flag; for example, 83 leaves it false, and target
        // type 1 then fails.
        boolean isSupportLife = false;
        if (api.isZFBAppInstalled()) {
            if (api.getZFBVersionCode() >= 84) {
                isSupportLife = true;
            } else {
                isSupportLife = false;
            }
        }
        LoggerFactory.getTraceLogger().info("share", "isZFBSupportLife = " + isSupportLife);
        if (shareTargetType == 1 && !isSupportLife) {
            if (ShareIsNeedToast.isNeedToast(shareParams)) {
                Toast.makeText(context, "分享失败，支付宝客户端版本过低", Toast.LENGTH_SHORT).show();
            }
            behavor.setSeedID("Share_Failure");
            exParams.put("errorCode", "40501");
            exParams.put("errorMsg", "支付宝客户端版本过低");
            LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
            if (this.mCallback != null) {
                ShareException exception = new ShareException();
                this.mCallback.onException(mShareType, exception);
            }
            return;
        }

        // The null check on shareParams comes after the app checks, so a missing payload with an
        // absent or outdated app reports the app failure instead. Code 1003 appears only here.
        if (shareParams == null) {
            LoggerFactory.getTraceLogger().info("share", "shareParams == null");

            behavor.setSeedID("Share_Failure");
            exParams.put("errorCode", "1003");
            exParams.put("errorMsg", "Share Parameters should not be empty");
            LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
            if (this.mCallback != null) {
                ShareException exception = new ShareException();
                this.mCallback.onException(mShareType, exception);
            }
            return;
        }
        // Success is logged once the checks pass and before any request is built, so it does not
        // show whether request actually sends anything.
        behavor.setSeedID("Share_Success");
        LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
        request(context, shareParams, shareTargetType);
    }

    /**
     * Dispatches on the exact, case-sensitive content type: url, stock, or image and image_byte,
     * which share one byte-image path. A null type or any other type, text included, returns
     * without sending.
     */
    protected void request(Context context, ShareContent text, int targetType) {

        if (text.getContentType() == null) {
            LoggerFactory.getTraceLogger().debug("share", "ContentType() == null");
            return;
        }
        if (text.getContentType().equals("url")) {
            doUrlRequest(text, targetType);
            LoggerFactory.getTraceLogger().debug("share", "share url");
        } else if (text.getContentType().equals("stock")) {
            doStockRequest(text, targetType);
            LoggerFactory.getTraceLogger().debug("share", "share stock");
        } else if (text.getContentType().equals("image") || text.getContentType().equals("image_byte")) {
            doByteImageRequest(text, targetType);
            LoggerFactory.getTraceLogger().debug("share", "share image");
        }
    }

    /**
     * 图片 二进制流方式
     */
    private void doByteImageRequest(ShareContent text, int targetType) {

        // decodeByteArray returns null for bytes it cannot decode, which is why the recycle call
        // below is guarded.
        byte[] imageByteArray = text.getImage();

        APImageObject imgObj = null;

        if (null != imageByteArray) {
            Bitmap bmp = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
            imgObj = new APImageObject(bmp);
            if (bmp != null) {
                bmp.recycle();
            }
        }
        APMediaMessage msg = new APMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = msg;
        req.transaction = buildTransaction("image");

        // targetType is copied straight to scene for 0 and 1; any other value leaves scene at its
        // default. The other builders apply the same mapping.
        if (targetType == 1) {
            req.scene = 1;
        } else if (targetType == 0) {
            req.scene = 0;
        }
        api.sendReq(req);
    }

    /**
     * 链接
     */
    private void doUrlRequest(ShareContent text, int targetType) {

        // The URL, title, content and thumbnails are copied without null checks. Both thumbUrl and
        // thumbData are filled from the content, whichever of them are present.
        String url = text.getUrl();
        APWebPageObject webPage = new APWebPageObject();
        webPage.webpageUrl = url;
        APMediaMessage msg = new APMediaMessage();
        msg.title = text.getTitle();
        msg.description = text.getContent();
        msg.mediaObject = webPage;
        msg.thumbUrl = text.getIconUrl();
        msg.thumbData = text.getImage(); // 设置缩略图

        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = msg;
        req.transaction = buildTransaction("webpage");
        if (targetType == 1) {
            req.scene = 1;
        } else if (targetType == 0) {
            req.scene = 0;
        }
        api.sendReq(req);
    }

    /**
     * 股票
     */
    private void doStockRequest(ShareContent text, int targetType) {

        // Stock fields come from extraInfo keys, and an absent key leaves the object's default.
        // The string fields are cast to String and status to Integer, so a value of another type
        // throws ClassCastException. The catch below logs it and drops the share without calling
        // the listener.
        HashMap<String, Object> info = text.getExtraInfo();
        if (info == null) {
            LoggerFactory.getTraceLogger().debug("share", "info == null");
            return;
        }
        try {
            APStockObject stockObject = new APStockObject();
            if (info.get("stockName") != null)
                stockObject.stockName = (String) info.get("stockName");
            if (info.get("stockCode") != null)
                stockObject.stockCode = (String) info.get("stockCode");
            if (info.get("stockPrice") != null)
                stockObject.stockPrice = (String) info.get("stockPrice");
            if (info.get("stockPriceChange") != null)
                stockObject.stockPriceChange = (String) info.get("stockPriceChange");
            if (info.get("stockPriceChangeRatio") != null)
                stockObject.stockPriceChangeRatio = (String) info.get("stockPriceChangeRatio");
            if (info.get("status") != null)
                stockObject.status = (Integer) info.get("status");

            stockObject.webUrl = text.getUrl();

            APMediaMessage msg = new APMediaMessage();
            msg.mediaObject = stockObject;
            msg.thumbUrl = text.getIconUrl();
            msg.thumbData = text.getImage();

            SendMessageToZFB.Req req = new SendMessageToZFB.Req();
            req.message = msg;
            // For example, at 12345 ms this gives the transaction id stock12345.
            req.transaction = buildTransaction("stock");
            if (targetType == 1) {
                req.scene = 1;
            } else if (targetType == 0) {
                req.scene = 0;
            }
            api.sendReq(req);
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error("share", e.toString());
            return;
        }
    }

    /**
     * Returns the type prefix followed by the current time in milliseconds, or the bare
     * milliseconds when type is null; for example, image at 12345 ms gives image12345. Two calls
     * with the same type in the same millisecond give the same id.
     */
    private String buildTransaction(final String type) {

        return (type == null)
                ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
