/*
 * Lazily created singleton implementing the community-visibility and personalisation calls. It
 * reads the user's community dynamic status, updates that status from an UpdateCommunityStatus
 * object, and sends the personalized POST. Each method forwards to the inherited Retrofit api
 * proxy and composes applySchedulers onto the result.
 */
package com.dalrerel.aiot.mine.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.dalrerel.aiot.mine.bean.CommunityUserDynamicBean;
import com.dalrerel.aiot.mine.bean.UpdateCommunityStatus;

import io.reactivex.rxjava3.core.Observable;

public class UserPrivacyPermissionImpl extends BaseRetrofit<UserPrivacyPermissionService> implements UserPrivacyPermissionService {
    private static UserPrivacyPermissionImpl instance;


    /**
     * The first call builds the instance; every later call returns the same object.
     */
    public static UserPrivacyPermissionImpl getInstance() {
        if (instance == null) {
            instance = new UserPrivacyPermissionImpl();

        }
        return instance;

    }

    @Override
    public Observable<BaseApiResultData<CommunityUserDynamicBean>> getCommunityDynamicStatus() {
        return api.getCommunityDynamicStatus().compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> setCommunityDynamicStatus(UpdateCommunityStatus status) {
        // status is handed to Retrofit as the POST body, and its converter turns the object into
        // the request payload.
        return api.setCommunityDynamicStatus(status).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> personalized() {
        return api.personalized().compose(applySchedulers());
    }
}
