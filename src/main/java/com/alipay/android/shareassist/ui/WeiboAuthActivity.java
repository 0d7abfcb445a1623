/*
 * Runs Weibo OAuth2 authorization, first through SsoHandler and, when that fails or the activity
 * is recreated, through an embedded WebView that loads the authorize page. The activity is its own
 * WeiboAuthListener: SSO results arrive via onActivityResult and authorizeCallBack, while web
 * results arrive when a page starting with REDIRECT_URL is intercepted and its query and fragment
 * are parsed into a Bundle. A returned code is swapped for a token by an asynchronous POST. A
 * token goes back to the caller in the "weibo_token" extra with RESULT_OK only when its session is
 * valid, and errors and cancels finish with RESULT_CANCELED.
 */
package com.alipay.android.shareassist.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.android.shareassist.api.WeiboApi;
import com.alipay.android.shareassist.misc.AsyncWeiboRunner;
import com.alipay.android.shareassist.misc.Oauth2AccessToken;
import com.alipay.android.shareassist.misc.SsoHandler;
import com.alipay.android.shareassist.misc.WeiboAuthListener;
import com.alipay.android.shareassist.misc.WeiboParameters;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.share.ui.ShareUiResources;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * The Activity for Sina MiniBlog authentication.
 *
 */
public class WeiboAuthActivity extends BaseActivity implements WeiboAuthListener {

    /**
     * Static and never assigned in this class; whatever values they hold when used go into the SSO
     * handler, the authorize URL and the token request.
     */
    public static String APP_ID;
    public static String APP_SECRET;
    /**
     * Used as a prefix match in onPageStarted: any page whose URL starts with it is treated as the
     * OAuth redirect and is never loaded. It is also the redirect_uri sent by startAuth and
     * fetchTokenAsync.
     */
    public static String REDIRECT_URL = "https://www.payapp.example/";
    public static final String URL_OAUTH2_ACCESS_AUTHORIZE ="https://open.weibo.cn/oauth2/authorize";

    private ProgressDialog mSpinner;

    //  获取 access_token 的 URL
    private static final String OAUTH2_ACCESS_TOKEN_URL = "https://open.weibo.cn/oauth2/access_token";
    
    private WebView mWebView;
    private static final String TAG = "WeiboAuthActivity";
    /**
     * Created only on a first start, so after recreation it stays null and onActivityResult
     * forwards nothing.
     */
    SsoHandler mSsoHandler;

    @SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       requestWindowFeature(Window.FEATURE_NO_TITLE);
       setContentView(ShareUiResources.layout.ap_layout_weibo_auth);

        mWebView = (WebView) findViewById(ShareUiResources.id.auth_web_page);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.setWebViewClient(new WeiboWebViewClient());

        // Removes three JavaScript interfaces by reflection; any failure, including the method
        // being absent, is swallowed so setup continues, and fixSearchBoxIssue then repeats the
        // first removal directly.
        try {
		    Method func = mWebView.getClass().getMethod("removeJavascriptInterface", String.class);
			if(func != null){
			   func.invoke(mWebView, "searchBoxJavaBridge_");
			   func.invoke(mWebView, "accessibility");
			   func.invoke(mWebView, "accessibilityTraversal");
			}
		} catch (Exception ex) { 
		    //nothing
		}

        fixSearchBoxIssue(mWebView);

        mSpinner = new ProgressDialog(this);
        mSpinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSpinner.setMessage("Loading...");
        mSpinner.setCanceledOnTouchOutside(false);
        // Cancelling the spinner stops and destroys the WebView but neither sets a result nor
        // finishes the activity.
        mSpinner.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                try {
                    WeiboAuthActivity.this.mSpinner.dismiss();
                    if (mWebView != null) {
                        mWebView.stopLoading();
                        mWebView.destroy();
                    }
                } catch (Exception e) {
                    // do nothing
                }
            }
        });
        // A null state means a first start, so SSO is tried; on recreation the SSO round trip is
        // not restarted and the web flow begins directly.
        if (savedInstanceState == null) {
            mSsoHandler = new SsoHandler(this, APP_ID, REDIRECT_URL, this);
            mSsoHandler.authorize();
        } else {
            startAuth();
        }
    }

    private void fixSearchBoxIssue(WebView webView) {
        //add for android 3.0~4.1 searchBoxJavaBridge_ security hole
        if (Build.VERSION.SDK_INT > 10 && Build.VERSION.SDK_INT < 17) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
    }

    private void startAuth() {
        // Asks for the authorization-code flow, so the redirect carries "code" for onComplete;
        // REDIRECT_URL is URL-encoded (":" and "/" become %3A and %2F) while APP_ID is appended as
        // is.
        String url = URL_OAUTH2_ACCESS_AUTHORIZE+"?response_type=code&" +
                "display=mobile&redirect_uri=" + URLEncoder.encode(REDIRECT_URL) + "&client_id=" + APP_ID;
 
       mWebView.loadUrl(url);
    }

    @Override
    public void onComplete(Bundle values) {
        // Cookies are synced before any checks, even when values is null.
        CookieSyncManager.getInstance().sync();

        // With null values nothing further happens: no result is set and the activity stays open.
        if (values == null) {
            return;
        }

        String code = values.getString("code");
        // A non-empty code takes precedence over any token fields; the result is set later, when
        // the asynchronous exchange finishes.
        if (!TextUtils.isEmpty(code)) {
            fetchTokenAsync(code, APP_SECRET);
            return;
        }

        // Without a code the values are read as token fields directly, and the result is RESULT_OK
        // only when the token reports a valid session.
        Oauth2AccessToken token = new Oauth2AccessToken();
        token.setToken(values.getString("access_token"));
        token.setExpiresIn(values.getString("expires_in"));
        token.setRefreshToken(values.getString("refresh_token"));
        token.setUserId(values.getString("uid"));

        Intent intent = new Intent();
        intent.putExtra("weibo_token", token);
        setResult(token.isSessionValid() ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onError(int errorCode, String description) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

	@Override
	public void onSsoAuthFail() {
		// When the SSO certificate check fails, the activity falls back to web authorization
		// without closing.
		startAuth();
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only when SSO was started in this instance, so authorizeCallBack can invoke
        // this listener.
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    private class WeiboWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
        	// Hands sms links to the messaging app, for example "sms:12345" opens it with address
        	// "12345", and keeps the WebView on its current page.
        	if (url.startsWith("sms:")) {
        		Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        		sendIntent.putExtra("address", url.replace("sms:", ""));
        		sendIntent.setType("vnd.android-dir/mms-sms");
        		startActivity(sendIntent);
        		return true;
        	}
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Any load error ends authorization with RESULT_CANCELED; onError ignores the code and
            // description.
            WeiboAuthActivity.this.onError(errorCode, description);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The redirect is intercepted as it starts: its parameters are handled and loading is
            // stopped, so the spinner is not shown for it.
            if (url.startsWith(REDIRECT_URL)) {
                handleRedirectUrl(view, url);
                view.stopLoading();
                return;
            }
            super.onPageStarted(view, url, favicon);
            //When the WeiboAuthActivity is finishing, the ProgressDialog can not be shown,
            //otherwise it will find the WindowLeak
            if (!isFinishing()) {
                WeiboAuthActivity.this.mSpinner.show();
            } else {
                LoggerFactory.getTraceLogger().warn(TAG, "The WeiboAuthActivity is finining, so just j");
            }
            
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (WeiboAuthActivity.this.mSpinner != null && WeiboAuthActivity.this.mSpinner.isShowing()) {
                WeiboAuthActivity.this.mSpinner.dismiss();
            }
            // Each finished page hides the spinner and makes the WebView visible.
            WeiboAuthActivity.this.mWebView.setVisibility(View.VISIBLE);
        }
        
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        	// Every SSL error cancels the load instead of proceeding.
        	handler.cancel();

         }
        
    }

    private void handleRedirectUrl(WebView view, String url) {
        Bundle values = parseUrl(url);
        
        String error = values.getString("error");
        String error_code = values.getString("error_code");
        
        // With no error fields the values count as success; error "access_denied" counts as a
        // cancel; anything else is an error, e.g. "error=invalid_request&error_code=21323" gives
        // onError(21323, "invalid_request"), and a missing error_code gives 0.
        if (error == null && error_code == null) {
            onComplete(values);
        } else if ("access_denied".equals(error)) {
            onCancel();
        } else {
            if (error_code == null) {
                onError(0, error);
            } else {
                onError(Integer.parseInt(error_code), error);
            }
        }
        
    }

    // 解析 URL 中的参数
    public static Bundle parseUrl(String url) {
        try {
            // Query and fragment are both decoded and the fragment is merged last, so "code=abc"
            // in the query plus "uid=1" in the fragment yields both keys, and a key present in
            // both keeps the fragment's value.
            URL u = new URL(url);
            Bundle b = decodeUrl(u.getQuery());
            b.putAll(decodeUrl(u.getRef()));
            return b;
        } catch (MalformedURLException e) {
            // An empty Bundle has no error fields, so handleRedirectUrl sends it down the success
            // path.
            return new Bundle();
        }
    }

    public static Bundle decodeUrl(String s) {
        Bundle params = new Bundle();
        if (s != null) {
            // Splits on "&" and then "=", URL-decoding each key and value, so "a=1&b=%20x" gives
            // a="1" and b=" x"; a null string gives an empty Bundle.
            String array[] = s.split("&");
            for (String parameter : array) {
                // A parameter with no "=" or an empty value leaves v with one element and is
                // stored with an empty value; "a=1=2" keeps only "1".
                String v[] = parameter.split("=");
                params.putString(URLDecoder.decode(v[0]), v.length > 1 ? URLDecoder.decode(v[1]) : "");
            }
        }
        return params;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // avoid "android.view.WindowLeaked"
        if (mSpinner != null && mSpinner.isShowing()) {
            mSpinner.dismiss();
        }
    }
	
	public void fetchTokenAsync(String authCode, String appSecret) {
		// Standard authorization-code grant fields; redirect_uri repeats the one sent in
		// startAuth.
		WeiboParameters requestParams = new WeiboParameters();
		requestParams.add("client_id", APP_ID);
		requestParams.add("client_secret", appSecret);
		requestParams.add("grant_type", "authorization_code");
		requestParams.add("code", authCode);
		requestParams.add("redirect_uri", REDIRECT_URL);
		// RESULT_OK is set only for a valid token; an invalid response or an exception finishes the
		// activity with RESULT_CANCELED.
		AsyncWeiboRunner.request(OAUTH2_ACCESS_TOKEN_URL, requestParams, "POST", new WeiboApi.RequestListener() {
			@Override
			public void onComplete(String response) {
				LoggerFactory.getTraceLogger().warn(TAG, "Response received");
				// The raw response string is parsed into the token, and only a valid session is
				// returned as RESULT_OK.
				Oauth2AccessToken token = new Oauth2AccessToken(response);
				if (token.isSessionValid()) {
					LoggerFactory.getTraceLogger().info(TAG, "Success! " + token.toString());
					Intent intent = new Intent();
					intent.putExtra("weibo_token", token);
					setResult(token.isSessionValid() ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
					finish();
				} else {
					LoggerFactory.getTraceLogger().warn(TAG, "Failed to receive access token");
					// An unusable response ends the flow like a cancel, with no token extra.
					setResult(Activity.RESULT_CANCELED);
					finish();
				}
			}

			@Override
			public void onException(Exception e) {
				setResult(Activity.RESULT_CANCELED);
				finish();
			}
		});
	}
}
