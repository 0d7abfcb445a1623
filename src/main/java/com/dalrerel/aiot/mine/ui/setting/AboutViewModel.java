/*
 * Asks the release service whether a newer app version exists and posts the VersionInfo answer to
 * checkResult. The request is keyed by the OS constant and the first three dot-separated parts of
 * the installed version name.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.mine.api.AppReleaseImpl;
import com.dalrerel.aiot.mine.bean.BossTAppParams;
import com.dalrerel.aiot.mine.bean.VersionInfo;

public class AboutViewModel extends BaseViewModel {

    private MutableLiveData<VersionInfo> checkResult = new MutableLiveData<>();

    public AboutViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<VersionInfo> getcheckResult() {
        return checkResult;
    }

    public void getAppCheckResult() {
        String[] mapRelease = SystemUtils.getVerName(SuporApplication.getInstance()).split("\\.");
        String appApiVer = mapRelease[0] + "." + mapRelease[1] + "." + mapRelease[2];
        AppReleaseImpl.getInstance().getAppVersionCheck(BossTAppParams.appOs, appApiVer)
                .subscribe(data -> {
                    // A response that is not a success posts nothing, so the reminder dot keeps
                    // its current state.
                    if (data.isSuccess()) {
                        checkResult.setValue((VersionInfo) data.data);
                    }
                }, e -> {
                    Logc.e("getAppReleaseAll: " + e);
                    // A failure posts null, which the activity treats as no update.
                    checkResult.setValue(null);
                });
    }

}
