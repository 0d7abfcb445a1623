/*
 * Lazily created singleton that forwards agreement calls to the Retrofit PrivacyService, composing
 * applySchedulers() onto each result. An extra agreePrivacy overload builds the request map from
 * separate arguments, so callers need not know the body keys.
 */
package com.dalrerel.aiot.common.app.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.common.entity.AgreementBean;
import com.dalrerel.aiot.common.entity.PrivacyVersionBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivacyImpl extends BaseRetrofit<PrivacyService> implements PrivacyService {
    private static PrivacyImpl instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static PrivacyImpl getInstance() {
        if (instance == null) {
            instance = new PrivacyImpl();
        }
        return instance;
    }


    @Override
    public Observable<BaseApiResultData<DataApiResult<List<PrivacyVersionBean>>>> getPrivacyList(String agreementType, int limit, int page) {
        return api.getPrivacyList(agreementType, limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<AgreementBean>> checkAgreePrivacy(String agreementType, String appDeviceNo) {
        return api.checkAgreePrivacy(agreementType, appDeviceNo).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> agreePrivacy(Map<String, Object> paramMap) {
        return api.agreePrivacy(paramMap).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<AgreementBean.AgreementVersionVo>> getNewPrivacy(String agreementType) {
        return api.getNewPrivacy(agreementType).compose(applySchedulers());
    }

    /**
     * An agreementVersionId of -1 leaves that key out of the body. For example, ("T", -1, "d1")
     * sends only agreementType and appDeviceNo. By contrast, ("T", 42, "d1") also sends
     * agreementVersionId 42, boxed as a Long.
     */
    public Observable<BaseApiResultData<String>> agreePrivacy(String agreementType, long agreementVersionId, String appDeviceNo) {
        Map<String, Object> paramMap = new HashMap();
        paramMap.put("agreementType", agreementType);
        if (agreementVersionId != -1) {
            paramMap.put("agreementVersionId", agreementVersionId);
        }
        paramMap.put("appDeviceNo", appDeviceNo);
        // Goes through the agreePrivacy(Map) override, so the transformer is applied once there
        // and not again here.
        return agreePrivacy(paramMap);
    }
}
