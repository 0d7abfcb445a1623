/*
 * Reads each response body as text and checks it for an expired token. When it finds one, it asks
 * the refresh endpoint synchronously for a new token using the stored one, saves the result in
 * shared preferences and repeats the request with it as the Authorization header. If the refresh
 * yields nothing, it shows a re-login toast and posts a logout event. Reading the body consumes
 * it, so the text is wrapped in a new body before the response is returned.
 */
package com.android.baseconfig.data.http.okhttp.interceptor;

import android.text.TextUtils;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.data.http.AppNetDelegate;
import com.android.baseconfig.data.http.okhttp.api.ApiImpl;
import com.android.baseconfig.data.http.retrofit2.exception.HttpErrorCode;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Token拦截器, 用来处理 Authorization设置
 */
public class TokenInterceptor implements Interceptor {
    private static final String TAG = "TokenInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();


        Response originalResponse = chain.proceed(originalRequest);
        Response repaireResponse = originalResponse.newBuilder().build();
        ResponseBody responseBody = repaireResponse.body();

        String bodyString = "";
        try {
            // string() reads the whole body into memory and consumes it, which is why the final
            // return builds a replacement body from bodyString.
            bodyString = responseBody.string();
            if (isTokenExpired(repaireResponse.code(), bodyString)) {
                //同步请求方式，获取最新的Token
                Logc.d(TAG, "token失效, 刷新Token");
                String newToken = getNewToken();
                //使用getNewToken()方法同步请求，并且设置到创建的请求头里面
                if (!TextUtils.isEmpty(newToken)) {
                    //关闭无用的流
                    originalResponse.close();
                    BaseSharedPreferences.setString(AppNetDelegate.getAppContext(), "Authorization", newToken);
                    // The retried response is returned as it is, without another expiry check, so
                    // at most one refresh is tried per call.
                    return chain.proceed(chain.request().newBuilder().header("Authorization", newToken).build());
                } else {
                    Logc.d(TAG, "刷新token失败, 重新登录");
                    ToastUtils.getInstance().showCustomToast("登录已过期，请重新登录");
                    //退出登录
                    RxBus3.getInstance().post("EXIT_LOGIN", "LOGOUT");
                }
            }
        } catch (IOException e) {
            // IOExceptions reach the caller; any other exception is swallowed, and the original
            // response is still returned with its body rebuilt.
            throw e;
        } catch (Exception e) {
            //ignore
        }


        //这里一定要再返回一次Response
        return originalResponse.newBuilder()
                .body(ResponseBody.create(responseBody.contentType(), bodyString))
                .build();
    }

    /**Token是否过期
     * @param code 返回码
     * @param bodyContent 返回体内容
     * @return  true 过期
     *          false未过期
     */
    private boolean isTokenExpired(int code, String bodyContent) {
        if (TextUtils.isEmpty(bodyContent)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(bodyContent);
            int bodyCode = jsonObject.getInt("code");
            Logc.d("isTokenExpired_debug code="+bodyCode+" httpCode="+code);
            // A body code of 401 causes a forced logout instead of a refresh, and returns false so
            // that the original response goes back unchanged.
            if (bodyCode==401){
                //如果网络请求返回的401就直接跳转到登录
                RxBus3.getInstance().post("EXIT_LOGIN", "LOGOUT");
                return false;
            }
            // A refresh is triggered by an HTTP code of 40101 or HttpStatusCode.UNAUTHORIZED, or
            // by a body code of 40101; for example, HTTP 200 with the body {"code":40101} counts
            // as expired.
            return code == 40101 ||
                    code == HttpErrorCode.HttpStatusCode.UNAUTHORIZED ||
                    bodyCode == 40101;
        } catch (Exception e) {
            // A body that is not a JSON object, or that has no integer code, ends up here and
            // counts as not expired.
            e.printStackTrace();
        }
        return false;
    }

    /**同步请求token
     * 在拦截器中执行同步的请求动作，
     *
     * @return 返回的Token字符串
     */
    private String getNewToken() throws IOException {
        String oldToken = BaseSharedPreferences.getString(AppNetDelegate.getAppContext(), "Authorization");
        // With no stored token there is nothing to exchange, so the caller goes straight to the
        // re-login and logout path.
        if (TextUtils.isEmpty(oldToken)) {
            return null;
        }

        Call<BaseApiResultData<String>> call = ApiImpl.getInstance().getToken(oldToken);
        // This is a synchronous call on the interceptor's thread, and an IOException from it is
        // rethrown by intercept.
        BaseApiResultData<String> response = call.execute().body();
        // Only a body code of 200 yields a token; if its data field is null or empty, the caller's
        // isEmpty check also leads to logout.
        if (response != null && response.code == 200) {
            Logc.i(TAG, "new token received");
            return response.data;
        } else {
            return null;
        }
    }
}
