/*
 * Wraps the two user API calls behind the deletion screen and turns each response into a Result
 * for the activity. Each method subscribes to its call and sets a Success when the response
 * reports success, or an Error carrying the response message or the thrown error's message. The
 * activity observes the two fields through their getters and calls these methods from its send
 * link and its dialog's confirm button.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.app.Application;

import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData;

import java.util.HashMap;
import java.util.Map;

public class LogoffAccountConfirmViewModel extends BaseViewModel {

    /**
     * Carries the outcome of a send request; on success its data is the response's data as a
     * string, which the activity may use to autofill the field.
     */
    private final UnPeekMutableLiveData<Result<String>> sendCaptchaResult = new UnPeekMutableLiveData<>();
    /**
     * Carries the outcome of a deletion request; the activity checks only whether it is a Success
     * or an Error.
     */
    private final UnPeekMutableLiveData<Result<String>> logoffUserResult = new UnPeekMutableLiveData<>();

    public LogoffAccountConfirmViewModel(Application application) {
        super(application);
    }

    public UnPeekMutableLiveData<Result<String>> getSendCaptchaResult() {
        return sendCaptchaResult;
    }

    public UnPeekMutableLiveData<Result<String>> getLogoffUserResult() {
        return logoffUserResult;
    }

    public void sendCaptcha() {
        UserImpl.getInstance().sendCaptchaV2()
                .subscribe(data -> {
                    if (data.isSuccess()) {
                        // The response's data is cast to String, so the activity receives whatever
                        // code value the API returns.
                        sendCaptchaResult.setValue(new Result.Success<>((String) data.data));
                    } else {
                        sendCaptchaResult.setValue(new Result.Error<>(data.msg));
                    }
                }, throwable -> {
                    Logc.e("sendCaptcha: " + throwable);
                    sendCaptchaResult.setValue(new Result.Error<>(throwable.getMessage()));
                });
    }

    public void logoffUser(String captcha) {
        // The request body holds a single "captcha" entry with the code the user typed.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("captcha", captcha);
        UserImpl.getInstance().logoffUser(requestMap)
                .subscribe(data -> {
                    if (data.isSuccess()) {
                        // The constant "success" is only a marker, because the observer does not
                        // read the data.
                        logoffUserResult.setValue(new Result.Success<>("success"));
                    } else {
                        logoffUserResult.setValue(new Result.Error<>(data.msg));
                    }
                }, throwable -> {
                    Logc.e("logoffUser: " + throwable);
                    logoffUserResult.setValue(new Result.Error<>(throwable.getMessage()));
                });
    }

}
