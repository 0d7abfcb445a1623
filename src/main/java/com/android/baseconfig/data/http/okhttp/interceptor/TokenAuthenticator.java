/*
 * Answers every authentication challenge with null, so OkHttp returns the challenge response to
 * the caller without retrying.
 */
package com.android.baseconfig.data.http.okhttp.interceptor;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * 不做任何认证重试, 始终返回null
 */
public class TokenAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        return null;
    }
}
