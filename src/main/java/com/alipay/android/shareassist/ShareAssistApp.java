/*
 * Routes a share request to one channel handler chosen by an integer share type. The framework
 * hands a Bundle to onCreate or onRestart. onStart fetches the action listener from ShareService,
 * reads share_type, biz and share_content from that Bundle, wraps the top activity in
 * ShareContextWrapper so resources come from the share bundle, and calls share. For several
 * channels share first fills in an empty url and title, then calls a channel API, starts a
 * callback activity with the content as extras, copies the link, opens it in a viewer, or passes
 * it to contact or group listeners. On the Weibo path without the client, image bytes are saved to
 * a cache file so the intent carries only a path.
 */
package com.alipay.android.shareassist;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import com.alipay.android.shareassist.api.ContactApi;
import com.alipay.android.shareassist.api.DingDingApi;
import com.alipay.android.shareassist.api.SmsApi;
import com.alipay.android.shareassist.api.WeixinApi;
import com.alipay.android.shareassist.ui.QQCallbackActivity;
import com.alipay.android.shareassist.ui.WeiboCallbackActivity;
import com.alipay.android.shareassist.ui.WeiboEditActivity;
import com.alipay.android.shareassist.utils.LoggerUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.share.ContactShareListener;
import com.alipay.mobile.common.share.GroupShareListener;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.ActivityApplication;
import com.alipay.mobile.framework.service.ShareService;
import com.alipay.mobile.share.ui.ShareUiResources;
import com.sina.weibo.sdk.WbSdk;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * 
 * @ClassName: ShareAssistApp
 * @Description:分享入口类,内部会根据不同的渠道新开Activity进行分享
 *
 */
public class ShareAssistApp extends ActivityApplication {

	/**
	 * Bundle from the latest onCreate, onRestart or onDestroy; onStart reads it and does nothing
	 * when it is null.
	 */
	private Bundle param;
	private static final String TAG = "ShareAssistApp";
	/**
	 * Set by initShareService on each onStart and stays null if ShareService is absent, so the
	 * branches that call it directly check for null first.
	 */
	private ShareService.ShareActionListener mShareActionListener;
	private static final String SHARESCENCE = "ShareScene";

	public ShareAssistApp() {

	}

	/**
	 * 
	 * @Title: share 
	 * @Description: 分享
	 * @param context
	 * @param shareType 分享渠道
	 * @param content 分享内容
	 * @param biz 业务
	 */
	public void share(Context context, int shareType, ShareContent content, String biz) {

		// The top activity is held by a reference whose get() may return null; cases 256, 512 and
		// the installed-client branch of 4 then start nothing.
		Activity actv = getMicroApplicationContext().getTopActivity().get();
		
		if(content!=null){
			Log.i("share", content.toString());
			LoggerFactory.getTraceLogger().debug("share", content.toString());
		}

		// A null content returns before the top-activity check at the end, so destroy is not
		// reached on this path.
		if (content == null) {
			return;
		}
		
		switch (shareType) {
		// 8 and 16 both go to WeixinApi and differ only in the boolean argument.
		case 8:
			LoggerUtils.shareLog(8, biz);
			makeContentCompatibile(content);
			new WeixinApi().share(context, content, false, mShareActionListener, shareType);
			break;
		case 16:
			LoggerUtils.shareLog(16, biz);
			makeContentCompatibile(content);
			new WeixinApi().share(context, content, true, mShareActionListener, shareType);
			break;
		// 256 and 512 set the Tencent SDK permission flag, then pass the content to
		// QQCallbackActivity through startNativeAssistantActivity.
		case 256:
			LoggerUtils.shareLog(256, biz);
			makeContentCompatibile(content);
			Tencent.setIsPermissionGranted(true);
			startNativeAssistantActivity(actv, shareType, biz, content);
			break;
		case 512:
			LoggerUtils.shareLog(512, biz);
			makeContentCompatibile(content);
			Tencent.setIsPermissionGranted(true);
			startNativeAssistantActivity(actv, shareType, biz, content);
			break;
		// 64 and 128 only log and fill in defaults; no share is started here.
		case 64:
			LoggerUtils.shareLog(64, biz);
			makeContentCompatibile(content);
			break;
		case 128:
			LoggerUtils.shareLog(128, biz);
			makeContentCompatibile(content);
			break;

		case 2:
			// Channel 2 skips LoggerUtils and makeContentCompatibile, and SmsApi also receives
			// this app instance.
			SmsApi.getInstance().share(context, this, content, mShareActionListener,biz,true);
			break;
		case 4:
			LoggerUtils.shareLog(4, biz);

			// With the Weibo client installed, the content goes as an extra to
			// WeiboCallbackActivity; otherwise WeiboEditActivity is started through the micro-app
			// context.
			if (WbSdk.isWbInstall(getMicroApplicationContext().getApplicationContext())){
				makeContentCompatibile(content);
				if (actv != null) {
					Intent i = new Intent(actv, WeiboCallbackActivity.class);
					i.putExtra("shareType", shareType);
					i.putExtra("biz", biz);
					i.putExtra("ShareContent", content);
					actv.startActivity(i);
				}

			}
			else {
				// Raw image bytes are written to a cache file and then cleared, so only a path
				// travels in the intent; an existing local path is kept, but the bytes are still
				// dropped, and a failed save leaves the path null.
				byte data[] = content.getImage();
				if (data != null) {
					if (TextUtils.isEmpty(content.getLocalImageUrl())) {
						content.setLocalImageUrl(saveLocalImagePath(
								LauncherApplicationAgent.getInstance().getApplicationContext(), data));
					}
					content.setImage(null);
				}
				Intent intent = new Intent(getMicroApplicationContext().getApplicationContext(), WeiboEditActivity.class);
				intent.putExtra("share_content", content);
				getMicroApplicationContext().startActivity(this, intent);
			}
			break;
		case 32:
			LoggerUtils.shareLog(32, biz);
			String url = content.getUrl();
			// Below API 11 the older text-only clipboard is used; newer levels set a plain-text
			// ClipData.
			if (Build.VERSION.SDK_INT < 11) {
				android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) getMicroApplicationContext()
						.getApplicationContext().getSystemService(
								Context.CLIPBOARD_SERVICE);
				clipboardManager.setText(url);
			} else {
				android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) getMicroApplicationContext()
						.getApplicationContext().getSystemService(
								Context.CLIPBOARD_SERVICE);
				clipboardManager.setPrimaryClip(ClipData.newPlainText(
						"Copied Text", url));
			}
			// Completion is reported right after copying, and a toast confirms it.
			if (mShareActionListener != null) {
				mShareActionListener.onComplete(shareType);
			}
			Toast.makeText(getMicroApplicationContext().getApplicationContext(),
					ShareUiResources.string.link_copy_success, Toast.LENGTH_SHORT)
					.show();
			break;
		// Opens the url with ACTION_VIEW; success reports type 0 rather than 65535, and any
		// exception goes to onException with code -1.
		case 65535:
			try {
				String openHref = content.getUrl();
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(openHref));
				getMicroApplicationContext().startActivity(this, intent);
				if (mShareActionListener != null) {
					mShareActionListener.onComplete(0);
				}
			} catch (Exception e) {
				LoggerFactory.getTraceLogger().error("ShareAssistApp", e);
				if (mShareActionListener != null) {
					mShareActionListener.onException(-1, new ShareException(e));
				}
			}
			break;
		// 1024, 2048 and 16384 prefer the ContactShareListener, which receives the content after
		// the share type is stored under ShareScene in its extra map; the map is created if
		// missing.
		case 1024:
		case 2048:
		case 16384:
			{
				LoggerUtils.shareLog(shareType, biz);
				ShareService shareService = (ShareService) LauncherApplicationAgent.getInstance()
						.getMicroApplicationContext().getExtServiceByInterface(ShareService.class.getName());
				if (shareService != null) {
					ContactShareListener listener = shareService.getContactShareListener();
					// 点对点还是群分享
					int shareToWhat = -1;
					if (listener != null) {
						HashMap<String, Object> map = content.getExtraInfo();
						if(map == null){
							map = new HashMap<String, Object>();
						}
						map.put(SHARESCENCE, shareType);
						content.setExtraInfo(map);
						listener.shareMessage(content);
					} else if(shareType == 1024 || shareType == 16384){
						shareToWhat = 0;
						new ContactApi().share(context, content, mShareActionListener, shareType, shareToWhat);
					}else if (shareType == 2048 || shareType == 16384) {
						shareToWhat = 1;
						new ContactApi().share(context, content, mShareActionListener, shareType, shareToWhat);
					}
				}
			}
			break;
		case 4096:
			LoggerUtils.shareLog(4096, biz);
			makeContentCompatibile(content);
			new DingDingApi().share(context, content, mShareActionListener, shareType);
			break;
		// Group sharing runs only when both the service and its GroupShareListener exist;
		// exceptions are logged and not passed to the action listener.
		case 8192:
			try {
				LoggerUtils.shareLog(8192, biz);
				ShareService shareService = (ShareService) LauncherApplicationAgent.getInstance()
						.getMicroApplicationContext().getExtServiceByInterface(ShareService.class.getName());
				if (shareService != null) {
					GroupShareListener groupListener = shareService.getGroupShareListener();
					if (groupListener != null) {
						groupListener.shareMessage(content);
					}
				}
			} catch (Exception e) {
				LoggerFactory.getTraceLogger().error("share", e);
			}
			break;
		default:
			break;
		}

		// When no top activity remains, the app destroys itself right after dispatch.
		if (getTopActivity() == null) {
			destroy(null);
		}
	}

	/**
	 * 
	 * @Title: makeContentCompatibile
	 * @Description: 兼容第三方未填url和title情况,使分享操作不因为其中一个为null而action null
	 * @param content
	 */
	private static void makeContentCompatibile(ShareContent content) {
		// Changes the content in place: a null or empty url gets a fixed default, and a title of
		// "" becomes "Share".
		if (content.getUrl() == null || content.getUrl().length() <= 0) {
			content.setUrl("https://share.example/share/index.htm");
		}
		if (content.getTitle() == null || content.getTitle().length() <= 0) {
			content.setTitle("Share");
		}
	}

	private void initShareService(){
		ShareService service = (ShareService)LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .getExtServiceByInterface(ShareService.class.getName());
		if(service != null){
			mShareActionListener = service.getShareActionListener();
		}
	}
	@Override
	protected void onCreate(Bundle bundle) {
		this.param = bundle;
	}

	@Override
	protected void onStart() {
		// The listener is refreshed before sharing, so each start uses the service's current
		// listener.
		initShareService();
		if (param != null) {
			int shareType = param.getInt("share_type");
			String biz = param.getString("biz");
			ShareContent content = (ShareContent) param
					.getSerializable("share_content");
			Activity actv = getMicroApplicationContext()
					.getTopActivity().get();
			if(actv != null){
			// share runs only when a top activity exists; otherwise the bundle is ignored.
			share(new ShareContextWrapper(actv), shareType, content, biz);
			Log.w(TAG, "ShareContextWrapper");
			}
		}
	}

	@Override
	protected void onStop() {

	}

	@Override
	protected void onDestroy(Bundle bundle) {
		this.param = bundle;
	}

	/**
	 * A restart stores the new bundle and runs the full onStart flow again with it.
	 */
	@Override
	protected void onRestart(Bundle bundle) {
		this.param = bundle;
		onStart();
	}

	@Override
	public String getEntryClassName() {
		return null;
	}

	/**
	 * Keeps the activity as the base context but answers getResources with the share bundle's
	 * resources, so channel code given this context resolves resources from that bundle.
	 */
	public static class ShareContextWrapper extends ContextThemeWrapper {
		Resources res = null;
		public ShareContextWrapper(Context base) {
			super();
			attachBaseContext(base);
			res = LauncherApplicationAgent.getInstance().getBundleContext()
					.getResourcesByBundle("android-phone-mobilecommon-share");
		}

		@Override
		public Resources getResources() {
			return res;
		}
	}

	private void startNativeAssistantActivity(Activity actv, int shareType,
			String biz, ShareContent content) {
		if (actv != null) {
			Intent i = new Intent(actv, QQCallbackActivity.class);
			i.putExtra("shareType", shareType);
			i.putExtra("biz", biz);
			i.putExtra("ShareContent", content);
			actv.startActivity(i);
		}
	}

	/**
	 * 自定义存储图片路径
	 * 
	 * @param context
	 * @param bytes
	 */
	private String saveLocalImagePath(Context context, byte[] bytes) {
		// Returns null for null or empty bytes or for any failure while writing; otherwise it
		// returns the absolute path of a new file named by the current time in milliseconds with a
		// .jpg suffix.
		if (bytes == null || bytes.length == 0) {
			LoggerFactory.getTraceLogger().debug("share",
					"bytes == null || bytes.length == 0");
			return null;
		}

		final String path;
		try {
			File fileCacheDir;
			// Uses the external cache when storage is mounted (a hand-built Android/data path
			// below API 8), else the internal cache.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				if (Build.VERSION.SDK_INT < 8) {
					fileCacheDir = new File(
							Environment.getExternalStorageDirectory(),
							"/Android/data/" + context.getApplicationInfo().packageName + "/cache/");
				} else {
					fileCacheDir = context.getExternalCacheDir();
				}
			} else {
				fileCacheDir = context.getCacheDir();
			}

			if (!fileCacheDir.exists()) {
				fileCacheDir.mkdirs();
			}
			File f = new File(fileCacheDir, System.currentTimeMillis() + ".jpg");
			f.createNewFile();
			OutputStream outStream = new FileOutputStream(f);
			try {
				outStream.write(bytes);
			} finally {
				outStream.close();
			}
			path = f.getAbsolutePath();
			markAndClearTempFile(context, path);
			return path;
		} catch (Exception e) {
			LoggerFactory.getTraceLogger().debug("share", e.toString());
		}

		return null;
	}

	/**
	 * Keeps one recorded temp path in private preferences: the file at the previous path is
	 * deleted before the new path replaces it, so only the newest saved image is tracked.
	 */
	private void markAndClearTempFile(Context context, String path) {
		SharedPreferences prefs = context.getSharedPreferences("share_temp_file", Context.MODE_PRIVATE);
		String oldPath = prefs.getString("path", null);
		if (oldPath != null) {
			File file = new File(oldPath);
			if (file.exists()) {
				file.delete();
			}
		}
		// commit writes synchronously, so the new path is stored before the caller returns.
		prefs.edit().putString("path", path).commit();
	}
}
