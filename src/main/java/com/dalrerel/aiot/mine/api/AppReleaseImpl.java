/*
 * Lazily created singleton that implements the app-version endpoints. Each call is forwarded to
 * the Retrofit proxy held in the inherited api field, and the base class's applySchedulers
 * transformer is composed onto the Observable that comes back. Callers get the exact result types
 * declared by AppReleaseService.
 */
package com.dalrerel.aiot.mine.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.mine.bean.AppReleaseItem;
import com.dalrerel.aiot.mine.bean.VersionInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class AppReleaseImpl extends BaseRetrofit<AppReleaseService> implements AppReleaseService{
    private static AppReleaseImpl instance;
    /**
     * The first call creates the instance and stores it; every later call returns that same
     * object.
     */
    public static AppReleaseImpl getInstance() {
        if (instance == null) {
            instance = new AppReleaseImpl();

        }
        return instance;

    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<AppReleaseItem>>>> getAppReleaseListPage(int pageSize, int page, int appOs, String appVersion) {
        // pageSize is sent as the service's limit query parameter, so it sets how many entries one
        // page holds.
        return api.getAppReleaseListPage(pageSize, page, appOs, appVersion).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<VersionInfo>> getAppVersionCheck(int appOs, String appVersion) {
        return api.getAppVersionCheck(appOs, appVersion).compose(applySchedulers());
    };
}
