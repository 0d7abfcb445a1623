/*
 * Holds three observable results for a privacy settings screen and fills them from network calls:
 * the community dynamic setting, logout and personalized recommendation. Each call subscribes to
 * an observable from UserImpl or UserPrivacyPermissionImpl. Both server failures and thrown errors
 * become Result.Error carrying a message, so observers only branch on Success versus Error.
 */
package com.dalrerel.aiot.mine.ui.setting;

import android.app.Application;

import com.dalrerel.aiot.common.app.api.UserImpl;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.ktnet.livedata.UnPeekMutableLiveData;
import com.dalrerel.aiot.mine.api.UserPrivacyPermissionImpl;
import com.dalrerel.aiot.mine.bean.CommunityUserDynamicBean;
import com.dalrerel.aiot.mine.bean.UpdateCommunityStatus;

public class PrivacyPermissionViewModel extends BaseViewModel {


    /**
     * Carries both the loaded community setting and any failure from loading or saving it.
     */
    private final UnPeekMutableLiveData<Result<CommunityUserDynamicBean>> communityUserSettingBean = new UnPeekMutableLiveData<>();

    private final UnPeekMutableLiveData<Result<String>> logoutResult = new UnPeekMutableLiveData<>();

    private final UnPeekMutableLiveData<Result<String>> personalizedResult = new UnPeekMutableLiveData<>();

    public PrivacyPermissionViewModel(Application application) {
        super(application);
    }

    public UnPeekMutableLiveData<Result<CommunityUserDynamicBean>> getCommunityUserSettingBean() {
        return communityUserSettingBean;
    }

    public UnPeekMutableLiveData<Result<String>> getLogoutResult() {
        return logoutResult;
    }

    public UnPeekMutableLiveData<Result<String>> getPersonalizedResult() {
        return personalizedResult;
    }

    /**
     * 获取社区动态状态
     */
    public void getCommunityInfo() {
        UserPrivacyPermissionImpl.getInstance().getCommunityDynamicStatus().subscribe(data -> {
            if (data.isSuccess() && data.data != null) {
                // A successful response with null data is treated as an error and reports the
                // server message.
                communityUserSettingBean.setValue(new Result.Success<>((CommunityUserDynamicBean) data.data));
            } else {
                communityUserSettingBean.setValue(new Result.Error<>(data.msg));
            }
        }, throwable -> communityUserSettingBean.setValue(new Result.Error<>(throwable.getMessage())));
    }

    /**
     * 设置社区动态状态
     */
    public void setCommunityDynamicStatus(boolean status) {
        UpdateCommunityStatus communityStatus = new UpdateCommunityStatus();
        communityStatus.setStatus(status);
        UserPrivacyPermissionImpl.getInstance().setCommunityDynamicStatus(communityStatus).subscribe(data -> {
            // Only failures are posted, into the same LiveData as the loaded setting. A successful
            // save posts nothing, so the screen keeps the state it already shows.
            if (!data.isSuccess()) {
                communityUserSettingBean.setValue(new Result.Error<>(data.msg));
            }
        }, throwable -> communityUserSettingBean.setValue(new Result.Error<>(throwable.getMessage())));
    }

    /**
     * 退出登录
     */
    public void logout() {
        UserImpl.getInstance().logout().subscribe(data -> {
            if (data.isSuccess()) {
                // Success carries the fixed string "success" instead of server data; personalized
                // does the same.
                logoutResult.setValue(new Result.Success<>("success"));
            } else {
                logoutResult.setValue(new Result.Error<>(data.msg));
            }
        }, throwable -> logoutResult.setValue(new Result.Error<>(throwable.getMessage())));
    }

    /**
     * 个性化推荐
     */
    public void personalized() {
        UserPrivacyPermissionImpl.getInstance().personalized().subscribe(data -> {
            if (data.isSuccess()) {
                personalizedResult.setValue(new Result.Success<>("success"));
            } else {
                personalizedResult.setValue(new Result.Error<>(data.msg));
            }
        }, throwable -> personalizedResult.setValue(new Result.Error<>(throwable.getMessage())));
    }
}
