// The share bundle's OAuth2 token: a Weibo or WeChat
// access token, read from the JSON answer of the token endpoint or set field by field.
package com.alipay.android.shareassist.misc;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public class Oauth2AccessToken implements Serializable {
    private static final long serialVersionUID = 1L;

    private String token = "";
    private String refreshToken = "";
    private String userId = "";
    private String openId = "";
    /** Absolute expiry time in ms; 0 means unknown. */
    private long expiresTime;

    public Oauth2AccessToken() {
    }

    /** Reads access_token, expires_in (seconds), refresh_token, uid and openid; a bad answer gives an empty token. */
    public Oauth2AccessToken(String responseJson) {
        if (TextUtils.isEmpty(responseJson)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(responseJson);
            setToken(json.optString("access_token"));
            setExpiresIn(json.optString("expires_in"));
            setRefreshToken(json.optString("refresh_token"));
            setUserId(json.optString("uid"));
            openId = json.optString("openid");
        } catch (JSONException e) {
            // not a token answer
        }
    }

    /** Valid while the token is set and not past its expiry. */
    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && expiresTime != 0 && System.currentTimeMillis() < expiresTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOpenId() {
        return openId;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    /** Lifetime in seconds from now; empty or 0 leaves the expiry unknown. */
    public void setExpiresIn(String expiresIn) {
        if (!TextUtils.isEmpty(expiresIn) && !"0".equals(expiresIn)) {
            setExpiresTime(System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L);
        }
    }

    @Override
    public String toString() {
        return "Oauth2AccessToken{uid=" + userId + ", expiresTime=" + expiresTime + "}";
    }
}
