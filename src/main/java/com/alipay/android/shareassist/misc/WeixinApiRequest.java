/*
 * Turns a WeChat OAuth authorisation code into the user's avatar URL with two chained asynchronous
 * GET requests. requestAccessToken() exchanges the code, using WeixinApi's app credentials, for an
 * access token and open ID. requestUserInfo() then fetches the profile, and its "headimgurl" field
 * goes to listener.onSuccess(). Every failure, from an empty code or token, a request exception,
 * or a parse error to a missing avatar, ends in notifyFail(), so the listener gets exactly one of
 * onSuccess or onFail.
 */
package com.alipay.android.shareassist.misc;

import android.text.TextUtils;

import com.alipay.android.shareassist.api.WeiboApi;
import com.alipay.android.shareassist.api.WeixinApi;
import com.alipay.mobile.common.share.GetWeixinUserPicListener;

import org.json.JSONObject;

public class WeixinApiRequest {
	/**
	 * Both values are fixed in the constructor; the listener may be null, and every callback
	 * checks for that before use.
	 */
	private String code = null;
	private GetWeixinUserPicListener listener = null;
	
	public WeixinApiRequest(String code, GetWeixinUserPicListener listener) {
		this.code = code;
		this.listener = listener;
	}
	/**
	 * 获取Access token
	 */
	private String accessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token";
	
	/**
	 * Entry point; must be called once the code is known, and an empty code fails at once without
	 * any network request.
	 */
	public final void requestAccessToken() {
		if (TextUtils.isEmpty(code)) {
			notifyFail();
			return;
		}
		
		WeiboParameters params = new WeiboParameters();
		params.add("appid", WeixinApi.APP_ID);
		params.add("secret", WeixinApi.APP_SECRET);
		params.add("code", code);
		params.add("grant_type", "authorization_code");
		// The Weibo request runner and parameter classes are reused as a generic HTTP client for
		// the WeChat endpoints.
		AsyncWeiboRunner.request(accessTokenUrl, params, "GET", new WeiboApi.RequestListener() {
			
			@Override
			public void onComplete(String response) {
				try {
					// Parsing or field-access errors on the token response are caught below and
					// reported as failure instead of propagating.
					Oauth2AccessToken authToken = new Oauth2AccessToken(response);
					String accessToken = authToken.getToken();
					String openId = authToken.getOpenId();
					requestUserInfo(accessToken, openId);
				} catch (Exception e) {
					notifyFail();
				}
			}
			
			@Override
			public void onException(Exception e) {
				notifyFail();
			}
		});
	}
	
	/**
	 * 获取用户信息
	 */
	private String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo";
	
	/**
	 * Private second step, reached only from a successful token response.
	 */
	private void requestUserInfo(String accessToken, String openId) {
		if (TextUtils.isEmpty(accessToken)
				|| TextUtils.isEmpty(openId)) {
			notifyFail();
			return;
		}
		
		WeiboParameters params = new WeiboParameters();
		params.add("access_token", accessToken);
		params.add("openid", openId);
		AsyncWeiboRunner.request(userInfoUrl, params, "GET", new WeiboApi.RequestListener() {
			
			@Override
			public void onComplete(String response) {
				try {
					JSONObject json = new JSONObject(response);
					// getString throws when the field is missing, which the catch turns into
					// onFail; an empty value fails through the else branch.
					String headimgurl = json.getString("headimgurl");
					if (!TextUtils.isEmpty(headimgurl)) {
						if (listener != null) {
							listener.onSuccess(headimgurl);
						}
					} else {
						notifyFail();
					}
				} catch (Exception e) {
					notifyFail();
				}
			}
			
			@Override
			public void onException(Exception e) {
				notifyFail();
			}
		});
	}
	
	private void notifyFail() {
		if (listener != null) {
			listener.onFail();
		}
	}
}
