/*
 * Lazily created singleton that carries out the cooking-record and cooking-review calls. Each
 * method delegates to the inherited Retrofit api proxy and composes the base class's
 * applySchedulers transformer onto the result. An extra hideCookingRecord overload builds a
 * one-entry body map from a single id and passes it to the map-taking overload, so both routes end
 * in the same request. The other methods are one-line pass-throughs whose argument order matches
 * CookingRecordSetvice exactly.
 */
package com.dalrerel.aiot.mine.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.dalrerel.aiot.mine.bean.CookingRecordBeanV2;
import com.dalrerel.aiot.mine.bean.CookingRecordNumBean;
import com.dalrerel.aiot.mine.bean.CookingRecordTopBean;
import com.dalrerel.aiot.mine.bean.CookingResultEvalDetail;
import com.dalrerel.aiot.mine.bean.CookingReverInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CookingRecordImpl extends BaseRetrofit<CookingRecordSetvice> implements CookingRecordSetvice {
    private static CookingRecordImpl instance;
    /**
     * The first call builds the instance; each later call returns that same object.
     */
    public static CookingRecordImpl getInstance() {
        if (instance == null) {
            instance = new CookingRecordImpl();

        }
        return instance;

    }

    @Override
    public Observable<BaseApiResultData<CookingRecordNumBean>> getCookingNum(String deviceId) {
        return api.getCookingNum(deviceId).compose(applySchedulers());
    }

    /**
     * This method and getCookingRecordListAll hit the same endpoint; this one filters with isEval,
     * while the other sends recipeName in its place.
     */
    @Override
    public Observable<BaseApiResultData<List<CookingRecordBeanV2>>> getCookingRecordList(String deviceId,
                                                                                        int days,
                                                                                        String listDate,
                                                                                        int isEval) {
        return api.getCookingRecordList(deviceId, days, listDate, isEval).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<CookingRecordBeanV2>>> getCookingRecordListAll(String deviceId,
                                                                                            String recipeName,
                                                                                            int days,
                                                                                            String listDate) {
        return api.getCookingRecordListAll(deviceId, recipeName, days, listDate).compose(applySchedulers());
    }


    @Override
    public Observable<BaseApiResultData<List<CookingResultEvalDetail>>> getCookingEvalDetail(String recipeId) {
        return api.getCookingEvalDetail(recipeId).compose(applySchedulers());
    }

    /**
     * opLogId goes out as the service's opLogId query parameter and identifies the cooking log
     * whose review is fetched.
     */
    @Override
    public Observable<BaseApiResultData<CookingReverInfo>> getCookingReverInfo(String opLogId) {
        return api.getCookingReverInfo(opLogId).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> submitEval(RequestBody body) {
        return api.submitEval(body).compose(applySchedulers());
    }

    public Observable<BaseApiResultData<String>> hideCookingRecord(String oplogId) {
        Map<String, String> postBody = new HashMap<>();
        // The body key is spelled oplogId with a lowercase l. For example, passing "42" yields the
        // map {oplogId=42}, which the Retrofit converter then turns into the POST body.
        postBody.put("oplogId", oplogId);
        return hideCookingRecord(postBody);
    }


    @Override
    public Observable<BaseApiResultData<String>> hideCookingRecord(Map<String, String> postBody) {
        // Callers may also pass a map built elsewhere; this method sends its entries as the POST
        // body without changing them.
        return api.hideCookingRecord(postBody).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<CookingRecordTopBean>>> getCookingTopRecord() {
        return api.getCookingTopRecord().compose(applySchedulers());
    }
}
