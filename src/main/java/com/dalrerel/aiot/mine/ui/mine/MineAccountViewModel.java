/*
 * Account-screen view model that loads two server dictionaries (ages and default face images),
 * saves profile edits, and logs the user out, reporting each outcome as a Result on its own
 * LiveData. A new avatar goes through a chain: uploadPhoto uploads the file, then calls
 * updateUser, which on success calls getUser. The final outcome of that chain therefore lands on
 * updateResult, not uploadResult. Every callback uses setValue, which LiveData allows only on the
 * main thread, so these observables must deliver there.
 */
package com.dalrerel.aiot.mine.ui.mine;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.app.api.FileUploadImpl;
import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.UploadResultBean;
import com.dalrerel.aiot.common.entity.UploadResultFileBean;
import com.dalrerel.aiot.common.entity.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineAccountViewModel extends BaseViewModel {

    /**
     * Receives Success wrapping the "chronology" dictionary data, or Error on a failed response or
     * stream error.
     */
    private MutableLiveData<Result> ageData = new MutableLiveData<>();
    private MutableLiveData<Result> faceData = new MutableLiveData<>();
    /**
     * Only ever receives Error; a successful upload continues into updateUser and reports on
     * updateResult instead.
     */
    private MutableLiveData<Result> uploadResult = new MutableLiveData<>();
    /**
     * Shared by updateUser and getUser; only getUser posts Success, so observers see one result
     * per completed edit chain.
     */
    private MutableLiveData<Result> updateResult = new MutableLiveData<>();
    private MutableLiveData<Result> logoutResult = new MutableLiveData<>();

    public MineAccountViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Result> getAgeData() {
        return ageData;
    }

    public MutableLiveData<Result> getFaceData() {
        return faceData;
    }

    public MutableLiveData<Result> getUploadResult() {
        return uploadResult;
    }

    public MutableLiveData<Result> getUpdateResult() {
        return updateResult;
    }

    public MutableLiveData<Result> getLogoutResult() {
        return logoutResult;
    }

    /**
     * Looks up the "chronology" dictionary and publishes it on ageData. A response whose isSuccess
     * is false becomes an Error with a fixed message, while a stream error is wrapped in an
     * Exception.
     */
    public void getAgeList() {
        UserImpl.getInstance()
                .getDictionary("chronology")
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        ageData.setValue(new Result.Success(result.data));
                    } else {
                        ageData.setValue(new Result.Error("getAgeList failed"));
                        Logc.e("accept: failed");
                    }
                    Logc.e("result" + result);
                }, error -> {
                    ageData.setValue(new Result.Error(new Exception(error)));
                    Logc.e("getAgeList: " + error);
                });
    }

    /**
     * Same flow as getAgeList for the "default_face_image" key, publishing on faceData.
     */
    public void getFaceList() {
        UserImpl.getInstance()
                .getDictionary("default_face_image")
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        faceData.setValue(new Result.Success(result.data));
                    } else {
                        faceData.setValue(new Result.Error("getFaceList failed"));
                        Logc.e("accept: failed");
                    }
                    Logc.e("result" + result);
                }, error -> {
                    faceData.setValue(new Result.Error(new Exception(error)));
                    Logc.e("getDefaultFaceimageList: " + error);
                });
    }

    /**
     * Expects getFaceImage to hold a local file path, and sends it as a one-element list under the
     * "photo" field.
     */
    public void uploadPhoto(UserInfo userInfo) {
        List<File> list = new ArrayList<>();
        File file = new File(userInfo.getFaceImage());
        list.add(file);
        FileUploadImpl.getInstance()
                .uploadFiles("photo", list)
                .subscribe(result -> {
                    Logc.i("uploadFiles: " + result);
                    if (result.isSuccess()) {
                        // The unchecked casts rely on the upload response carrying an
                        // UploadResultFileBean whose files are UploadResultBean items.
                        UploadResultFileBean uploadResultFileBean = (UploadResultFileBean) result.data;
                        List<UploadResultBean> files = (List<UploadResultBean>) uploadResultFileBean.files;
                        // Overwrites the caller's local path with the URL of the first uploaded
                        // file, so updateUser sends the server URL.
                        userInfo.setFaceImage(files.get(0).getFileUrl());
                        updateUser(userInfo);
                    } else {
                        uploadResult.setValue(new Result.Error("upload photo failed"));
                    }
                }, error -> {
                    Logc.e("uploadFiles: " + error);
                    uploadResult.setValue(new Result.Error(new Exception(error)));
                });
    }

    /**
     * Sends faceImage, nickName and gender on every call. Chronology is added only when non-empty;
     * for example, null or "" leaves that key out entirely. Gender is the decimal text of getSex,
     * so a sex of 1 becomes "1".
     */
    public void updateUser(UserInfo userInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("faceImage", userInfo.getFaceImage());
        params.put("nickName", userInfo.getNickName());
        if (!TextUtils.isEmpty(userInfo.getChronology())) {
            params.put("chronology", userInfo.getChronology());
        }
        params.put("gender", String.valueOf(userInfo.getSex()));
        UserImpl.getInstance()
                .updateUser(params)
                .subscribe(baseApiRespData -> {
                    if (baseApiRespData.isSuccess()) {
                        // Success is not reported here; getUser reloads the stored profile and
                        // posts the result.
                        getUser();
                    } else {
                        updateResult.setValue(new Result.Error("updateUser failed"));
                    }
                }, error -> {
                    Logc.e("updateUser: " + error);
                    updateResult.setValue(new Result.Error(new Exception(error)));
                });
    }

    public void getUser() {
        UserImpl.getInstance().getUser()
                .subscribe(userBaseApiRespData -> {
                    if (userBaseApiRespData.isSuccess()) {
                        // Saves the fresh profile before the bus event and updateResult, so
                        // listeners that react to them read the updated info.
                        SuporPresenter.getInstance().saveInfo(userBaseApiRespData.data, false);
                        RxBus3.getInstance().post("tag_login", "success");
                        updateResult.setValue(new Result.Success(userBaseApiRespData.data));
                    } else {
                        updateResult.setValue(new Result.Error("getUser failed"));
                    }
                }, error -> {
                    Logc.e("getUser: " + error);
                    updateResult.setValue(new Result.Error(new Exception(error)));
                });
    }

    public void logout() {
        UserImpl.getInstance()
                .logout()
                .subscribe(baseApiRespData -> {
                    if (baseApiRespData.isSuccess()) {
                        // The Success payload is just the literal "success"; no user data is
                        // cleared in this method.
                        logoutResult.setValue(new Result.Success("success"));
                    } else {
                        logoutResult.setValue(new Result.Error("logout failed"));
                    }
                }, error -> {
                    Logc.e("logout: " + error);
                    logoutResult.setValue(new Result.Error(new Exception(error)));
                });
    }
}
