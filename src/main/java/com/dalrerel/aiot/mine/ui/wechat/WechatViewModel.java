/*
 * Wraps two WechatImpl calls, a status query and an authorization change, and publishes their
 * outcomes as Result objects on two LiveData for the WeChat screens to observe. Each call maps a
 * successful response to Result.Success, an unsuccessful response to Result.Error with a fixed
 * message, and a stream error to Result.Error wrapping an Exception. setValue is only allowed on
 * the main thread, so these observables must deliver there.
 */
package com.dalrerel.aiot.mine.ui.wechat;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.mine.api.WechatImpl;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatViewModel extends BaseViewModel {
    /**
     * This LiveData carries the outcome of every setWechatOauth call. Its payload is either a
     * follow URL or the isOauth value that was sent.
     */
    private MutableLiveData<Result> oauthResult = new MutableLiveData<>();
    private MutableLiveData<Result> oauthStatusResult = new MutableLiveData<>();

    public WechatViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Result> getOauthResult() {
        return oauthResult;
    }

    public MutableLiveData<Result> getOauthStatusResult() {
        return oauthStatusResult;
    }

    /**
     * The response payload is passed on unchanged. The observers cast it to String and compare it
     * with "yes".
     */
    public void getWechatOauthStatus() {
        WechatImpl.getInstance().getWechatOauthStatus().subscribe(data -> {
            if (data.isSuccess()) {
                oauthStatusResult.setValue(new Result.Success(data.data));
            } else {
                oauthStatusResult.setValue(new Result.Error("getWechatOauthStatus failed"));
            }
        }, e -> {
            Logc.e("getWechatOauthStatus: " + e);
            // The Throwable is wrapped in an Exception before it is stored in the Result.Error.
            oauthStatusResult.setValue(new Result.Error(new Exception(e)));
        });

    }

    /**
     * 同意or取消微信授权
     */
    public void setWechatOauth(String isOauth) {
        // The body is the JSON object {"isOauth": value}. If building it throws, body stays null
        // and that null value is passed to setWechatOauth.
        JSONObject obj = new JSONObject();
        RequestBody body = null;
        try {
            obj.put("isOauth", isOauth);
            body = RequestBody.create(HttpConstant.JSON, obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        WechatImpl.getInstance().setWechatOauth(body).subscribe(data -> {
            if (data.isSuccess()) {
                // A follow URL takes precedence over echoing isOauth back; a failed response posts
                // an error.
                if (data.data.getFollowUrl() != null) {
                    oauthResult.setValue(new Result.Success(data.data.getFollowUrl()));
                } else {
                    // With no follow URL, the value that was sent is echoed back. WeChatActivity
                    // uses it to pick which button to show.
                    oauthResult.setValue(new Result.Success(isOauth));
                }
            } else {
                oauthResult.setValue(new Result.Error("setWechatOauth failed"));
            }
        }, e -> {
            Logc.e("setWechatOauth: " + e);
            oauthResult.setValue(new Result.Error<>(new Exception(e)));
        });

    }
}
