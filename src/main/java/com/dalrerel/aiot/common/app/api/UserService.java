/*
 * Retrofit interface for user account endpoints: SMS codes, login and logout, account removal,
 * profile, feedback, dictionaries, agreements, banners and push-token registration. Each method
 * returns an RxJava Observable of the common result wrapper. UserImpl forwards to the generated
 * implementation held in its api field.
 */
package com.dalrerel.aiot.common.app.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.DataApiResult;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.entity.ChronologyBean;
import com.dalrerel.aiot.common.entity.CoZeToken;
import com.dalrerel.aiot.common.entity.FeedbackBean;
import com.dalrerel.aiot.common.entity.FeedbackDetailBean;
import com.dalrerel.aiot.common.entity.FeedbackRecordBean;
import com.dalrerel.aiot.common.entity.QuestionTypeBean;
import com.dalrerel.aiot.common.entity.UserAgreementBean;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.entity.UserOtherInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserService {
    /**
     * The map is written as the request body by Retrofit's converter. The v2 variant below sends
     * no body at all.
     */
    @POST("iot/app/v1/user/sendSmsCode")
    Observable<BaseApiResultData<String>> sendCaptcha(@Body Map<String, String> dataMap);

    @POST("iot/app/v2/user/sendSmsCode")
    Observable<BaseApiResultData<String>> sendCaptchaV2();

    /**
     * Takes a prebuilt RequestBody, which UserImpl assembles as JSON with HttpConstant.JSON from
     * the phone number, captcha, area code and cached uniqueId.
     */
    @POST("iot/app/v1/user/login")
    Observable<BaseApiResultData<UserInfo>> login(@Body RequestBody body);

    /**
     * Shares the login endpoint; only the body differs. It carries ydToken and fixed appType and
     * loginType values instead of mobile and captcha.
     */
    @POST("iot/app/v1/user/login")
    Observable<BaseApiResultData<UserInfo>> cmccLogin(@Body RequestBody body);

    @POST("iot/app/v1/user/logout")
    Observable<BaseApiResultData<String>> logout();

    /**
     * deleteUser posts to the v1 log-off endpoint with no body. logoffUser below posts to the v2
     * endpoint with a map body.
     */
    @POST("iot/app/v1/user/logOff")
    Observable<BaseApiResultData<String>> deleteUser();

    @POST("iot/app/v2/user/logOff")
    Observable<BaseApiResultData<String>> logoffUser(@Body Map<String, String> dataMap);

    /**
     * The int argument is sent as the type query parameter.
     */
    @GET("iot/app/v1/third/auth/coze")
    Observable<BaseApiResultData<CoZeToken>> getCoZeToken(@Query("type") int platform);

    @GET("iot/app/v1/user/detail")
    Observable<BaseApiResultData<UserInfo>> getUser();

    @GET("iot/app/v1/user/getUserOtherInfo")
    Observable<BaseApiResultData<UserOtherInfo>> getUserOtherInfo();

    @POST("iot/app/v1/user/update")
    Observable<BaseApiResultData<UserInfo>> updateUser(@Body RequestBody body);

    @GET("supor-food-oss/bossTUser/getUserRank")
    Observable<BaseApiResultData<String>> getUserRank();

    /**
     * Takes a prebuilt RequestBody, which UserImpl passes through unchanged.
     */
    @POST("iot/app/v1/app/device/logOn")
    Observable<BaseApiResultData<String>> uploadDataInfo(@Body RequestBody body);

    /**
     * 获取问题类型
     *
     * @return 问题类型列表
     */
    @GET("iot/app/v1/possTSysCode/page")
    Observable<BaseApiResultData<DataApiResult<List<QuestionTypeBean>>>> getQuestionType(@Query("sysCodeType") String sysCodeType);

    /**
     * 获取系统字典列表
     *
     * @return 字典列表
     */
    @GET("iot/app/v1/dict/list")
    Observable<BaseApiResultData<List<ChronologyBean>>> getDictionary(@Query("dictType") String dictType);

    /**
     * 添加反馈
     */
    @POST("iot/app/v1/user/feedback/add")
    Observable<BaseApiResultData<String>> addFeedback(@Body FeedbackBean feedbackBean);

    /**
     * 分页查询用户反馈记录
     *
     * @param limit 每页条数
     * @param page  当前页
     */
    @GET("iot/app/v1/user/feedback/page")
    Observable<BaseApiResultData<DataApiResult<List<FeedbackRecordBean>>>> getFeedbackRecord(@Query("limit") int limit, @Query("page") int page);

    /**
     * 发送邮件到指定地址
     */
    @GET("iot/app/v1/user/sendMail")
    Observable<BaseApiResultData<String>> sendMail(@Query("mailAddress") String mailAddress);

    /**
     * 根据反馈id获取反馈详情
     */
    @GET("iot/app/v1/user/feedback/get")
    Observable<BaseApiResultData<FeedbackDetailBean>> getFeedbackDetail(@Query("feedbackId") String feedbackId);

    /**
     * 获取用户重要功能隐私协议
     */
    @GET("supor-food-oss/possTAgreement/page?agreementType=USERPRIVACYAGREE&type=native")
    Observable<BaseApiResultData<DataApiResult<List<UserAgreementBean>>>> getUserPrivacyProtocol();


    /**
     * 用户重要功能服务协议
     */
    @GET("supor-food-oss/possTAgreement/page?agreementType=USERSERVERAGREE&type=native")
    Observable<BaseApiResultData<DataApiResult<List<UserAgreementBean>>>> getUserServerProtocol();

    /**
     * Every map entry becomes its own query parameter. UserImpl.getBannerList passes adTypeStatus
     * this way, while getLaunchPageUrl forwards a map supplied by its caller.
     */
    @GET("iot/app/v1/banner/list")
    Observable<BaseApiResultData<List<BannerInfo>>> getLaunchPageUrl(@QueryMap Map<String, String> map);

    /**
     * The body holds target, plus mac when the two-argument UserImpl overload builds it.
     */
    @POST("supor-food-oss/device/pushAppToken")
    Observable<BaseApiResultData<String>> pushAppToken(@Body RequestBody body);
}
