/*
 * Retrofit interface for agreement versions. It covers a paged listing, a check of whether the
 * user on a given device has agreed, posting an agreement record, and fetching the newest version
 * of a type.
 */
package com.dalrerel.aiot.common.app.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.common.entity.AgreementBean;
import com.dalrerel.aiot.common.entity.PrivacyVersionBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every method is a GET with query parameters except agreePrivacy. Its Map is written as the
 * request body, so the map keys become body field names, such as those PrivacyImpl fills in.
 */
public interface PrivacyService {

    /**
     * 分页获取协议版本列表
     *
     * @param agreementType 协议类型
     * @param limit         每页条数
     * @param page          当前页
     * @return 协议版本列表
     */
    @GET("iot/app/v1/agreement/version/page")
    Observable<BaseApiResultData<DataApiResult<List<PrivacyVersionBean>>>> getPrivacyList(@Query("agreementType") String agreementType, @Query("limit") int limit, @Query("page") int page);


    /**
     * 获取是否需要弹窗询问用户同意隐私协议
     *
     * @param agreementType 协议类型
     * @param appDeviceNo   设备标识
     */
    @GET("iot/app/v1/agreement/version/agree/check")
    Observable<BaseApiResultData<AgreementBean>> checkAgreePrivacy(@Query("agreementType") String agreementType, @Query("appDeviceNo") String appDeviceNo);


    /**
     * 提交用户隐私协议同意记录
     */
    @POST("iot/app/v1/agreement/version/agree")
    Observable<BaseApiResultData<String>> agreePrivacy(@Body Map<String, Object> data);


    /**
     * 获取最新的协议
     *
     * @param agreementType 协议类型
     * @return 最新协议版本
     */
    @GET("iot/app/v1/agreement/version/new")
    Observable<BaseApiResultData<AgreementBean.AgreementVersionVo>> getNewPrivacy(@Query("agreementType") String agreementType);


}
