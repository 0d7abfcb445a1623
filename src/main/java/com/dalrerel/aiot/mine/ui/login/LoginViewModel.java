/*
 * Holds the login screen's request state: it strips spaces from the phone number, calls UserImpl
 * for captcha and login, and turns each reply into a Result posted on a MutableLiveData that the
 * activity observes. Server replies flagged unsuccessful become Result.Error holding an
 * ApiException with the server's code and message, and stream errors also become Result.Error. A
 * separate form-state stream reports phone and password validity.
 */
package com.dalrerel.aiot.mine.ui.login;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.data.http.retrofit2.exception.ApiException;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.mine.R;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends BaseViewModel {

    private MutableLiveData<LoginFormState> loginFormState = new MutableLiveData<>();
    private MutableLiveData<Result> loginResult = new MutableLiveData<>();

    private MutableLiveData<Result> sendCaptchaResult = new MutableLiveData<>();

    public LoginViewModel(Application app) {
        super(app);
    }

    LiveData<LoginFormState> getLoginFormState() {
        return loginFormState;
    }

    LiveData<Result> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<Result> getSendCaptchaResult() {
        return sendCaptchaResult;
    }

    public void login(String countryCode, String mobile, String captcha) {
        // Removes the display spaces the activity inserts, e.g. "138 1234 5678" becomes
        // "13812345678".
        mobile = mobile.replace(" ", "");
        Logc.e("mobile: " + mobile);
        // setValue must run on the main thread, so the stream returned by UserImpl has to deliver
        // its callbacks there; the fixed "2" is passed through unchanged.
        UserImpl.getInstance().login(mobile, captcha, "2", countryCode).subscribe(
                data -> {
                    Logc.i("accept: " + data.toString());
                    if (data.isSuccess()) {
                        loginResult.setValue(new Result.Success<UserInfo>(data.data));
                    } else {
                        loginResult.setValue(new Result.Error<>(new ApiException(data.code, data.msg)));
                    }
                },
                e -> {
                    Logc.i("accept: " + e);
                    // Only ApiException is kept as is; any other throwable is wrapped in a plain
                    // Exception, which the activity shows as a network failure.
                    if (e instanceof ApiException) {
                        ApiException exception = (ApiException) e;
                        loginResult.setValue(new Result.Error<>(exception));
                    } else {
                        loginResult.setValue(new Result.Error<>(new Exception(e)));
                    }
                }
        );

    }

    /**
     * Checks in order and reports only the first failure: an invalid phone gives the username
     * error id, otherwise a short password gives the password error id, and LoginFormState(true)
     * means both passed.
     */
    public void loginDataChanged(String username, String password) {
        if (!Util.isMobileNO(username)) {
            loginFormState.setValue(new LoginFormState(R.string.invalid_username, null));
        } else if (!isPasswordValid(password)) {
            loginFormState.setValue(new LoginFormState(null, R.string.invalid_password));
        } else {
            loginFormState.setValue(new LoginFormState(true));
        }
    }

    // Valid when the trimmed password is longer than five characters
    private boolean isPasswordValid(String password) {
        return password != null && password.trim().length() > 5;
    }

    /**
     * The request body uses the keys "areaCode" and "mobile"; on success the String payload is
     * passed to the activity.
     */
    public void sendCaptcha(String countryCode, String mobile) {
        mobile = mobile.replace(" ", "");
        Map<String, String> map = new HashMap<>();
        map.put("areaCode", countryCode);
        map.put("mobile", mobile);
        UserImpl.getInstance().sendCaptcha(map).subscribe(
                data -> {
                    if (data.isSuccess()) {
                        sendCaptchaResult.setValue(new Result.Success<String>(data.data));
                    } else {
                        sendCaptchaResult.setValue(new Result.Error<>(new ApiException(data.code, data.msg)));
                    }
                },
                e -> {
                    Logc.e("accept: " + e);
                    // Every failure here is wrapped in ApiException, so the activity's
                    // getMessage() call always has an exception to read.
                    sendCaptchaResult.setValue(new Result.Error<>(new ApiException((Throwable) e)));
                }
        );
    }
}
