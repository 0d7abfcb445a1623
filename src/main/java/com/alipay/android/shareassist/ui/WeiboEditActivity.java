/*
 * A screen for writing a Weibo post and sending it through WeiboApi with a stored OAuth token.
 * onCreate restores the ShareContent, loads the token from private SharedPreferences, turns a
 * local image path into PNG bytes and fills a WeiboEditView. onResume starts the auth activity
 * whenever the token is not valid; the auth result is either saved or reported as 1002, and the
 * page closes. The view calls onShare to send the post and onAtFrind to pick a friend, whose name
 * comes back through onActivityResult. Outcomes reach CallBackUtils with share type 4: success,
 * 1003 on a failed request or when the page closes unshared, and 1002 on auth failure.
 */
package com.alipay.android.shareassist.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alipay.android.shareassist.api.WeiboApi;
import com.alipay.android.shareassist.misc.Oauth2AccessToken;
import com.alipay.android.shareassist.utils.CallBackUtils;
import com.alipay.android.shareassist.utils.ShareIsNeedToast;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.share.ui.ShareUiResources;

import java.io.ByteArrayOutputStream;

public class WeiboEditActivity extends BaseActivity implements WeiboEditView.OnShareListener{

	WeiboEditView mContentView;
	/**
	 * Comes from the saved Bundle when the activity is recreated, otherwise from the launch
	 * intent. When it is null, no listener is set on the view, so neither sharing nor friend
	 * picking can start.
	 */
	private ShareContent mShareContent;
	/**
	 * cancel分享
	 */
	private boolean isCancel = true;
	/**
	 * auth request code
	 */
	private static int REQUEST_CODE_AUTH = 1;
	/**
	 * @ friend request code
	 */
	private static int REQUEST_CODE_AT_FRIND = 2;
	/**
	 * share token
	 */
	private Oauth2AccessToken mWeiboToken = new Oauth2AccessToken();
	/**
	 * Names the private preferences file holding access_token, expires_in, refresh_token and uid.
	 * onCreate reads it, and it is written after each successful auth.
	 */
	private static final String WEIBO_AUTH_SETTING = "weibo_auth_setting";
	
	
	private static String TAG = "WeiboEditActivity";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Stays true until a share or an auth failure is reported, so onDestroy reports 1003 only
		// when the user left without either, not when a configuration change recreates the page.
		isCancel = true;
		// Saved state takes precedence over the intent, so content stored by onSaveInstanceState
		// survives recreation.
		if (null != savedInstanceState) {
			Bundle params = savedInstanceState.getBundle("param");
			if (null != params) {
				mShareContent = (ShareContent) params.getSerializable("share_content");					
			}
		} else {
			mShareContent = (ShareContent) getIntent().getSerializableExtra("share_content");			
		}
		
		//load the stored weibo token
		SharedPreferences weiboAuthSetting = getSharedPreferences(WEIBO_AUTH_SETTING, Context.MODE_PRIVATE);
		// Missing keys fall back to empty strings and 0. isSessionValid then decides in onResume
		// whether auth is needed.
		if (null != weiboAuthSetting) {
			String token = weiboAuthSetting.getString("access_token", "");
			mWeiboToken.setToken(token);
			long expiresTime = weiboAuthSetting.getLong("expires_in", 0);
			mWeiboToken.setExpiresTime(expiresTime);
			String refreshToken = weiboAuthSetting.getString("refresh_token", "");
			mWeiboToken.setRefreshToken(refreshToken);
			String uid = weiboAuthSetting.getString("uid", "");
			mWeiboToken.setUserId(uid);
		}
		
		mContentView = new WeiboEditView(this);
		setContentView(mContentView);
		if (null != mShareContent) {
			try {
				//如果为本地图片的话，转化为byte[]
				if(!TextUtils.isEmpty(mShareContent.getLocalImageUrl())){
					Drawable imageDrawable = BitmapDrawable.createFromPath(mShareContent.getLocalImageUrl());
					Bitmap bitmap = drawableToBitmap(imageDrawable);
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					// PNG is lossless, so the quality value 100 has no effect.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
					byte[] bytes = baos.toByteArray();
					mShareContent.setImage(bytes);
				}
			} catch (Exception e) {
				LoggerFactory.getTraceLogger().error(TAG, e);
			}
			mContentView.setShareData(mShareContent.getContent(), mShareContent
					.getUrl(), mShareContent.getImgUrl(), mShareContent.getImage());
			mContentView.setOnShareListener(this);
		}
	}
	
	/**
	 * Draws the drawable into a new bitmap of its intrinsic size. Alpha is kept only if the
	 * drawable is not opaque; for example, a 200x100 opaque drawable gives a 200x100 RGB_565
	 * bitmap.
	 */
	public static Bitmap drawableToBitmap(Drawable drawable) {
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();
		Bitmap bitmap = Bitmap.createBitmap(width, height,
				drawable.getOpacity() != PixelFormat.OPAQUE ? android.graphics.Bitmap.Config.ARGB_8888
						: android.graphics.Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		//auth
		if (!mWeiboToken.isSessionValid()) {
			mMicroApplicationContext.startActivityForResult(mApp,
					WeiboAuthActivity.class.getName(), REQUEST_CODE_AUTH);
		}

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (isCancel && !isChangingConfigurations()) {
			CallBackUtils.onException(4, 1003);
		}
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (REQUEST_CODE_AUTH == requestCode) {
			if (null != data) {
				// A result missing the extra sets the token to null, which the check below treats
				// as auth failure. With no result data at all, the previous token is checked
				// again.
				mWeiboToken = (Oauth2AccessToken) data.getSerializableExtra("weibo_token");				
			}
			if (null == mWeiboToken || !mWeiboToken.isSessionValid()) {
				LoggerFactory.getTraceLogger().info(TAG, "auth fail");
				// Cleared before finishing so onDestroy does not report 1003 on top of the 1002
				// reported here.
				isCancel = false;
				if(ShareIsNeedToast.isNeedToast(mShareContent)){
					Toast.makeText(this,getResources().getString(ShareUiResources.string.share_auth_fail), Toast.LENGTH_SHORT).show();
				}
				finish();
				CallBackUtils.onException(4, 1002);
				return;
			} else {
				LoggerFactory.getTraceLogger().info(TAG, "auth success");
				//store the token locally
				SharedPreferences weiboAuthSetting = getSharedPreferences(WEIBO_AUTH_SETTING, Context.MODE_PRIVATE);
				if (null != weiboAuthSetting) {
					// Each key is committed on its own. The four keys match what onCreate reads
					// back.
					weiboAuthSetting.edit().putString("access_token", mWeiboToken.getToken()).commit();	
					weiboAuthSetting.edit().putLong("expires_in", mWeiboToken.getExpiresTime()).commit();	
					weiboAuthSetting.edit().putString("refresh_token", mWeiboToken.getRefreshToken()).commit();	
					weiboAuthSetting.edit().putString("uid", mWeiboToken.getUserId()).commit();	
				}	
			}
		}
		
		// On RESULT_OK the chosen name is inserted at the cursor as "@name ", so "bob" becomes
		// "@bob ".
		if (REQUEST_CODE_AT_FRIND == requestCode) {
			if (resultCode == RESULT_OK) {
				Bundle b = data.getExtras();
				String userName = b.getString("user_name");
				mContentView.insertText("@" + userName + " ");
			}
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundle param = new Bundle();
		// Nested under the "param" Bundle, which is where onCreate looks for it.
		param.putSerializable("share_content", mShareContent);
		outState.putBundle("param", param);
	}

	@Override
	public void onShare(String content) {
		hideSystemKeyBoard(this, mContentView);
		// Without a network the page stays open and isCancel is unchanged. isNetworkConnected has
		// already shown the toast.
		if(!isNetworkConnected()){
			return;
		}
		// An image URL starting with "https" is dropped, and the editor text replaces the content
		// before sending.
		mShareContent = filterHttps(mShareContent);
		mShareContent.setContent(content);
		// Set before the request so the finish below does not report a cancel. The result is
		// reported only through the request listener.
		isCancel = false;
		WeiboApi api = new WeiboApi();
		api.share(this, mShareContent, mWeiboToken,  new WeiboApi.RequestListener() {
			
			@Override
			public void onException(Exception e) {
				LoggerFactory.getTraceLogger().error(TAG, e);
				if(ShareIsNeedToast.isNeedToast(mShareContent)){
					toast(getResources().getString(ShareUiResources.string.share_fail), Toast.LENGTH_SHORT);
				}
				CallBackUtils.onException(4, 1003);
			}
			
			@Override
			public void onComplete(String response) {
				if(ShareIsNeedToast.isNeedToast(mShareContent)){
					toast(getResources().getString(ShareUiResources.string.share_success), Toast.LENGTH_SHORT);
				}
				CallBackUtils.onSuccess(4);
			}
		});
		// Closes the page straight after starting the request, without waiting for its result.
		finish();
	}

	@Override
	public void onAtFrind() {
		// Hands the current token to the friend list. Its result returns with
		// REQUEST_CODE_AT_FRIND.
		Intent intent = new Intent(this, WeiboFrindListActivity.class);
		intent.putExtra("weibo_token", mWeiboToken);
		mMicroApplicationContext.startActivityForResult(mApp,
				intent, REQUEST_CODE_AT_FRIND);
	}
	
	private boolean isNetworkConnected() {
		ConnectivityManager connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			// 如果获得结果为null，就返回false
			toast(getResources().getString(ShareUiResources.string.net_not_connected), Toast.LENGTH_SHORT);
			return false;
		}

		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

		if (networkInfo != null && networkInfo.isAvailable()) {
			// 保证两个条件都被满足了
			return true;
		}
		// 返回false，表示网络不可用
		toast(getResources().getString(ShareUiResources.string.net_not_connected), Toast.LENGTH_SHORT);
		return false;
	}
	
	private ShareContent filterHttps(ShareContent shareContent){
		// Only the image URL is cleared. The same object is changed in place and returned, and
		// null passes through unchanged.
		if(null != shareContent && !TextUtils.isEmpty(shareContent.getImgUrl()) && shareContent.getImgUrl().startsWith("https")){
			shareContent.setImgUrl(null);
		}
		return shareContent;
	}
	
	private void hideSystemKeyBoard(Context context, View v) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
}
