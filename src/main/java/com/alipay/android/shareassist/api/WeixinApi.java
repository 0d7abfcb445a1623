/*
 * Sends shares to WeChat through its open SDK as text, image, web page or mini-program messages.
 * share stores the share type and listener in fields, and request then checks that the app is
 * installed and supports the needed API level, reporting each failure through the listener. When
 * no image bytes are given but an image URL is, the image is loaded asynchronously and, if it is
 * small enough after JPEG compression, stored in shareParams before doRequest runs; with neither,
 * a plain text message is sent. doRequest supplies a fallback image and dispatches on the content
 * type, and every builder wraps its message in a SendMessageToWX.Req with a timestamped
 * transaction id. Both fields are overwritten by each share call, so failures go to the listener
 * of the latest call.
 */
package com.alipay.android.shareassist.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.android.shareassist.utils.ShareIsNeedToast;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.ShareService.ShareActionListener;
import com.alipay.mobile.framework.service.common.ImageLoaderListener;
import com.alipay.mobile.framework.service.common.ImageLoaderService;
import com.alipay.mobile.share.ui.ShareUiResources;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/**
 * weixin share
 */
public class WeixinApi {
	/**
	 * Passed to createWXAPI and registerApp on every request; public and non-final so it can be
	 * assigned before sharing.
	 */
	public static String APP_ID = "";
	public static String APP_SECRET = "";
	/**
	 * The CONTENT values are compared with getContentType in doRequest; the KEY values are
	 * extraInfo keys read for mini-program shares.
	 */
	public static String CONTENT_MINIPROGRAM = "miniprogram";
	public static String KEY_MINIPROGRAM_USERNAME = "userName";
	public static String KEY_MINIPROGRAM_PATH = "path";
	public static String CONTENT_IMAGE = "image";
	/**
	 * Byte thresholds: LIMIT_SIZE is 262144, MAX_SIZE 2097152 (both for the raw bitmap) and
	 * WEIXIN_SIZE 32768 for the compressed image.
	 */
	private static final int LIMIT_SIZE = 256 * 1024;
	private static final int MAX_SIZE = 2 * 1024 * 1024;
	private static final int WEIXIN_SIZE= 32 * 1024;

	/**
	 * Passed back as the first argument of every onException call made by request.
	 */
	private int mShareType;
	private ShareActionListener mCallback;

	public void share(Context context, ShareContent shareParams, boolean isTimeLine, ShareActionListener callback, final int shareType) {
		mShareType = shareType;
		mCallback = callback;
        request(context, shareParams, isTimeLine);
	}

    protected void request(final Context context, final ShareContent shareParams, final boolean isTimeLine) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);

        // Without the app: an optional toast, then a ShareException with code 40501, and no
        // request is sent.
        if (!api.isWXAppInstalled()) {
            if (ShareIsNeedToast.isNeedToast(shareParams)) {
                Toast.makeText(context, ShareUiResources.string.weixin_not_install, Toast.LENGTH_SHORT).show();
            }
            if (mCallback != null) {
                mCallback.onException(mShareType,
                        new ShareException(context.getResources().getString(ShareUiResources.string.share_uninstall),40501));
            }
            return;
        }

        // Clients whose supported API level is below this constant get an optional toast and a
        // ShareException with no message, and nothing is sent.
        if (api.getWXAppSupportAPI() < 553713665) {
            if (ShareIsNeedToast.isNeedToast(shareParams)) {
                Toast.makeText(context, ShareUiResources.string.weixin_not_support_api, Toast.LENGTH_SHORT).show();
            }
            if (mCallback != null) {
                mCallback.onException(mShareType, new ShareException());
            }
            return;
        }

        final byte[] img = shareParams.getImage();
        final String imgPath = shareParams.getImgUrl();
        // Three paths: image bytes present go straight to doRequest; only an image URL triggers an
        // asynchronous load and then doRequest; neither sends a text message via doTxtRequest,
        // which skips the fallback icon.
        if (img == null) {
            if (!TextUtils.isEmpty(imgPath)) {
                try {
                    ImageLoaderService imageService = (ImageLoaderService) LauncherApplicationAgent.getInstance()
                            .getMicroApplicationContext().findServiceByInterface(ImageLoaderService.class.getName());
                    // request returns before the share is sent; doRequest runs later from
                    // onPostLoad or onFailed, while onCancelled sends nothing.
                    imageService.startLoad("BANK_ICON", null, imgPath, new ImageLoaderListener() {

                        @Override
                        public void onProgressUpdate(String url, double progress) {
                        }

                        @Override
                        public void onPreLoad(String url) {
                        }

                        @Override
                        public void onPostLoad(String url, Bitmap bmap) {
                            if (bmap != null) {
                                // Raw size is row bytes times height. For example, a 200x200
                                // ARGB_8888 bitmap is 800*200 = 160000 bytes, which is under
                                // LIMIT_SIZE, so quality stays 100. A 400x400 bitmap is 640000
                                // bytes, so quality drops to 33. Bitmaps of 2097152 bytes or more
                                // are not compressed at all.
                                int bmpsize = bmap.getRowBytes() * bmap.getHeight();
                                if (bmpsize < MAX_SIZE) {
                                    int quality = 100;
                                    if (bmpsize > LIMIT_SIZE) {
                                        quality = 33;
                                    }
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    bmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                                    byte[] imageBytesByte = baos.toByteArray();
                                    // 微信图标要小于32KB
                                    LoggerFactory.getTraceLogger().info(
                                            "WeixinApi", "size=" + imageBytesByte.length / 1024);
                                    // Only a compressed result under 32768 bytes is kept;
                                    // otherwise the image stays null and doRequest falls back to a
                                    // default icon.
                                    if (imageBytesByte.length < WEIXIN_SIZE) {
                                        shareParams.setImage(baos.toByteArray());
                                    }
                                }
                            }
                            doRequest(context, api, shareParams, isTimeLine);
                        }

                        @Override
                        public void onFailed(String url, int errCode, String errMsg) {
                            doRequest(context, api, shareParams, isTimeLine);
                        }

                        @Override
                        public void onCancelled(String url) {
                        }
                    }, -1, -1);
                } catch (Exception e) {

                }
            } else {
                doTxtRequest(api, shareParams, isTimeLine);
            }
        } else {
            doRequest(context, api, shareParams, isTimeLine);
        }
    }

	private void doRequest(Context context, final IWXAPI api, ShareContent shareParams, boolean isTimeLine) {
		byte[] img = shareParams.getImage();

		// Fallback order: the extraInfo "default_icon" entry if it is a byte array, else the
		// bundled ap_def_share_icon encoded as PNG. Both write into shareParams, so the caller's
		// object keeps the image.
		if (img == null) {
            if (shareParams.getExtraInfo() != null && shareParams.getExtraInfo().containsKey("default_icon")
                    && shareParams.getExtraInfo().get("default_icon") instanceof byte[]) {
                shareParams.setImage((byte[]) shareParams.getExtraInfo().get("default_icon"));

            } else {
                img = getDefaultIcon(context);
                shareParams.setImage(img);
            }
		}

		String contentType = shareParams.getContentType();
		// "image" selects an image message and "miniprogram" a mini-program card; any other value,
		// including null, sends a web page.
		if (!TextUtils.isEmpty(contentType) && CONTENT_IMAGE.equals(contentType)) {
			doImageRequest(api, shareParams, isTimeLine);
		} else if(CONTENT_MINIPROGRAM.equals(contentType)) {
			doMiniprogramShare(api, shareParams);
		} else {
			doWebRequest(api, shareParams, isTimeLine);
		}
	}

    private void doMiniprogramShare(IWXAPI api, ShareContent shareParams) {
        Map extraInfo = shareParams.getExtraInfo();
        // Without extraInfo the method returns without sending anything and without notifying the
        // listener.
        if(extraInfo == null) {
            return;
        }

        String userName = (String)extraInfo.get(KEY_MINIPROGRAM_USERNAME);
        String path = (String)extraInfo.get(KEY_MINIPROGRAM_PATH);
        String title = shareParams.getTitle();
        String url = shareParams.getUrl();
        String content = shareParams.getContent();
        // The image from doRequest, which by now is the supplied, downloaded or default one,
        // becomes the card's cover.
        byte[] thumb = shareParams.getImage();
        String thumbDataHash = shareParams.getThumbDataHash();
        String msgSignature = shareParams.getMsgSignature();

        WXMiniProgramObject object = new WXMiniProgramObject();
        object.webpageUrl = url;             // 网页链接
        object.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        object.userName = userName;          // 小程序原始id
        object.path = path;                  // 小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = title;                    // 小程序消息title
        msg.description = content;            // 小程序消息desc
        msg.thumbData = thumb;                // 小程序消息封面图片
        msg.thumbDataHash = thumbDataHash;// 封面的dataHash
        msg.msgSignature = msgSignature;// 签名

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // Mini-program cards always go to a chat session; isTimeLine is not consulted.
        req.scene = SendMessageToWX.Req.WXSceneSession;// 分享到会话

        api.sendReq(req);

    }

	private void doImageRequest(final IWXAPI api, ShareContent shareParams, boolean isTimeLine) {
		WXImageObject imgObj = new WXImageObject();
		// Both the bytes and the image URL are passed, so the SDK receives whichever source is
		// available.
		imgObj.imageData = shareParams.getImage();
        imgObj.imagePath = shareParams.getImgUrl();
        imgObj.imgDataHash = shareParams.getImgDataHash();
        String thumbDataHash = shareParams.getThumbDataHash();
        String msgSignature = shareParams.getMsgSignature();
		WXMediaMessage msg = new WXMediaMessage(imgObj);
		msg.title = shareParams.getTitle();
		msg.description = shareParams.getContent();
        msg.thumbDataHash = thumbDataHash;
        msg.msgSignature = msgSignature;
        if(shareParams.getExtraInfo() != null) {
            // The thumbnail comes only from extraInfo "thumbData"; a value that is not a byte
            // array makes the cast throw, which is ignored, leaving the message without a
            // thumbnail.
            Object thumb = shareParams.getExtraInfo().get("thumbData");
            if(thumb != null) {
                try {
                    msg.thumbData = (byte[]) thumb;
                } catch (Exception e) {
                    // ignore
                }
            }
        }
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = msg;
		req.scene = isTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		api.sendReq(req);
	}

	private void doWebRequest(final IWXAPI api, ShareContent shareParams, boolean isTimeLine) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = shareParams.getUrl();
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = shareParams.getTitle();
		msg.description = shareParams.getContent();
		// The image bytes, whether supplied, downloaded or the default icon, serve as the page
		// thumbnail.
		msg.thumbData = shareParams.getImage();
        String thumbDataHash = shareParams.getThumbDataHash();
        String msgSignature = shareParams.getMsgSignature();
        msg.thumbDataHash = thumbDataHash;
        msg.msgSignature = msgSignature;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		req.scene = isTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		api.sendReq(req);
	}

	/**
	 * 发布文字
	 */
	private void doTxtRequest(final IWXAPI api, ShareContent shareParams, boolean isTimeLine) {
		// Text messages carry no title and no thumbnail; the content is used as both the text and
		// the description.
		WXTextObject textObject = new WXTextObject();
		textObject.text = shareParams.getContent();

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObject;
		msg.description = shareParams.getContent();
        String thumbDataHash = shareParams.getThumbDataHash();
        String msgSignature = shareParams.getMsgSignature();
        msg.thumbDataHash = thumbDataHash;
        msg.msgSignature = msgSignature;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("text");
		req.message = msg;
		req.scene = isTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		api.sendReq(req);
	}

	/**
	 * 获取默认分享图标
	 */
	private byte[] getDefaultIcon(Context context) {
		// The bundled icon is re-encoded as PNG, a lossless format that ignores the quality
		// argument of 100.
		Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), ShareUiResources.drawable.ap_def_share_icon);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return baos.toByteArray();
	}

	private String buildTransaction(final String type) {
		// Joins the type prefix to the current milliseconds, e.g. "img" at 123456 gives
		// "img123456"; a null type gives the milliseconds alone.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + String.valueOf(System.currentTimeMillis());
	}
}
