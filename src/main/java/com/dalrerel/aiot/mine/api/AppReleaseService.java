/*
 * Retrofit interface for the app-version endpoints: a paged GET of release entries and a GET that
 * checks a given app version for an OS code. Both return RxJava Observables wrapping
 * BaseApiResultData, and the paged call adds a DataApiResult layer.
 */
package com.dalrerel.aiot.mine.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.mine.bean.AppReleaseItem;
import com.dalrerel.aiot.mine.bean.VersionInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance built in
 * BaseRetrofit. Each parameter maps to its named query key, and Retrofit leaves a null appVersion
 * out of the URL.
 */
public interface AppReleaseService {

    //获取版本更新列表
    @GET("iot/app/v1/version/page")
    Observable<BaseApiResultData<DataApiResult<List<AppReleaseItem>>>> getAppReleaseListPage(@Query("limit") int limit,
                                                                                             @Query("page") int page,
                                                                                             @Query("appOs") int appOs,
                                                                                             @Query("appVersion") String appVersion);
    //获取版本更新
    @GET("iot/app/v1/version/check")
    Observable<BaseApiResultData<VersionInfo>> getAppVersionCheck(@Query("appOs") int appOs
                                                                 ,@Query("appVersion")String appVersion);
}
