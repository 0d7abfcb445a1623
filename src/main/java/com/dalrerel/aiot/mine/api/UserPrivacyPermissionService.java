/*
 * Retrofit interface for reading and updating the community dynamic setting, and for the
 * personalized update call.
 */
package com.dalrerel.aiot.mine.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.dalrerel.aiot.mine.bean.CommunityUserDynamicBean;
import com.dalrerel.aiot.mine.bean.UpdateCommunityStatus;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserPrivacyPermissionService {

    @GET("iot/app/v1/community/user/get")
    Observable<BaseApiResultData<CommunityUserDynamicBean>> getCommunityDynamicStatus();

    @POST("iot/app/v1/community/user/update")
    Observable<BaseApiResultData<String>> setCommunityDynamicStatus(@Body UpdateCommunityStatus status);

    /**
     * Takes no parameters, so this POST carries no body from the caller.
     */
    @POST("iot/app/v1/user/update/personalized")
    Observable<BaseApiResultData<String>> personalized();
}
