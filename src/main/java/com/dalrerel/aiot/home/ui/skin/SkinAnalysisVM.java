/*
 * Wraps two remote calls, skin analysis and user update, for the skin screens. Each call
 * subscribes to its API and turns the outcome into Result.Success or Result.Error. The result is
 * posted to that call's own MutableLiveData for an observer. A server response that is not
 * successful carries its msg, and a thrown error carries its message.
 */
package com.dalrerel.aiot.home.ui.skin;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalrerel.aiot.common.api.SkinAnalysisImpl;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;

import java.util.HashMap;
import java.util.Map;

public class SkinAnalysisVM extends BaseViewModel {
    /**
     * Holds the analysis outcome; a success value is the response data cast to String.
     */
    private final MutableLiveData<Result<String>> analysisResult = new MutableLiveData<>();
    /**
     * Observed by the principle screen, which only checks whether the value is a Success.
     */
    private final MutableLiveData<Result<String>> updateUserResult = new MutableLiveData<>();

    public SkinAnalysisVM(Application application) {
        super(application);
    }

    public MutableLiveData<Result<String>> getAnalysisResult() {
        return analysisResult;
    }

    public MutableLiveData<Result<String>> getUpdateUserResult() {
        return updateUserResult;
    }

    /**
     * Takes the image already encoded as Base64; any non-String data in a success response fails
     * the cast inside the subscriber.
     */
    public void skinAnalysis(String imageBase64) {
        SkinAnalysisImpl.getInstance().skinAnalysis(imageBase64).subscribe(data -> {
            if (data.isSuccess()) {
                analysisResult.setValue(new Result.Success<>((String) data.data));
            } else {
                analysisResult.setValue(new Result.Error<>(data.msg));
            }
        }, e -> {
            analysisResult.setValue(new Result.Error<>(e.getMessage()));
        });
    }

    public void updateUser(int sex) {
        // The "gender" key carries the value from the principle screen: 1 for male or 2 for
        // female.
        Map<String, Object> map = new HashMap<>();
        map.put("gender", sex);
        UserImpl.getInstance().updateUser(map).subscribe(data -> {
            if (data.isSuccess()) {
                // The payload is a fixed "success" string, since the caller only needs the
                // outcome.
                updateUserResult.setValue(new Result.Success<>("success"));
            } else {
                updateUserResult.setValue(new Result.Error<>(data.msg));
            }
        }, e -> {
            updateUserResult.setValue(new Result.Error<>(e.getMessage()));
        });
    }
}
