/*
 * Runs the account logout and delete requests and reports each outcome through its own LiveData,
 * which activities observe. Each method subscribes to a request from UserImpl and maps it to
 * Result.Success with the text "success" or to Result.Error with a message, so observers only
 * check the Result type.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;

public class SettingViewModel extends BaseViewModel {

    /**
     * Receives one value for each response or error of a logout call.
     */
    private final MutableLiveData<Result<String>> logoutResult = new MutableLiveData<>();
    private final MutableLiveData<Result<String>> deleteResult = new MutableLiveData<>();
    public SettingViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Result<String>> getLogoutResult() {
        return logoutResult;
    }

    public MutableLiveData<Result<String>> getDeleteResult() {
        return deleteResult;
    }

    /**
     * Three outcomes: a response flagged successful becomes Success, a response flagged failed
     * becomes Error with the server's msg, and a thrown error becomes Error with the throwable's
     * message, apart from the case below.
     */
    public void logout() {
        UserImpl.getInstance().logout()
                .subscribe(baseApiResultData -> {
                    if (baseApiResultData.isSuccess()) {
                        logoutResult.setValue(new Result.Success<>("success"));
                    } else {
                        logoutResult.setValue(new Result.Error<>(baseApiResultData.msg));
                    }
                }, throwable -> {
                    Logc.e("logout: " + throwable);
                    // The match is on text, so any message containing 401 anywhere counts; a null
                    // message skips the check and yields an Error with a null message.
                    if (throwable.getMessage() != null && throwable.getMessage().contains("401")) {
                        // A 401 error is reported as a successful logout
                        logoutResult.setValue(new Result.Success<>("success"));
                    } else {
                        logoutResult.setValue(new Result.Error<>(throwable.getMessage()));
                    }
                });
    }

    /**
     * Same mapping as logout but into deleteResult, and without the 401 case: every thrown error
     * becomes an Error.
     */
    public void deleteUser() {
        UserImpl.getInstance().deleteUser()
                .subscribe(baseApiResultData -> {
                    if (baseApiResultData.isSuccess()) {
                        deleteResult.setValue(new Result.Success<>("success"));
                    } else {
                        deleteResult.setValue(new Result.Error<>(baseApiResultData.msg));
                    }
                }, throwable -> {
                    Logc.e("deleteUser: " + throwable);
                    deleteResult.setValue(new Result.Error<>(throwable.getMessage()));
                });
    }


}
