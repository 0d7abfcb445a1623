/*
 * Lazily created singleton that fronts the Retrofit UserService for login, logout and account
 * removal, profile reads and updates, feedback, agreements, banners and push-token registration.
 * Most overrides compose applySchedulers() onto the service call. The two agreement lookups and
 * getLaunchPageUrl compose applySchedulers1() instead, and getCoZeToken composes nothing. Several
 * overloads build a body from plain arguments, serialize it to JSON through GsonUtil or JSONObject
 * with HttpConstant.JSON, and then call the matching override, so the request passes through one
 * transformer.
 */
package com.dalrerel.aiot.common.app.api;

import android.text.TextUtils;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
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
import com.dalrerel.aiot.common.helper.GlobalDataCache;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserImpl extends BaseRetrofit<UserService> implements UserService {
    private static UserImpl instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static UserImpl getInstance() {
        if (instance == null) {
            instance = new UserImpl();
        }
        return instance;
    }

    @Override
    public Observable<BaseApiResultData<String>> sendCaptcha(Map<String, String> map) {
        return api.sendCaptcha(map).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> sendCaptchaV2() {
        return api.sendCaptchaV2().compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<UserInfo>> login(RequestBody body) {
        return api.login(body).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<UserInfo>> cmccLogin(RequestBody body) {
        return api.cmccLogin(body).compose(applySchedulers());
    }

    /**
     * Sends areaCode, mobile, captcha, loginType and the cached uniqueId as one JSON object, with
     * smsType passed through unchanged as loginType. The body goes to the same endpoint cmccLogin
     * uses.
     */
    public Observable<BaseApiResultData<UserInfo>> login(String phoneNumber, String authCode, String smsType, String areaCode) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("areaCode", areaCode);
        dataMap.put("mobile", phoneNumber);
        dataMap.put("captcha", authCode);
        dataMap.put("loginType", smsType);
        // The uniqueId is read when login is called, not when the returned observable is
        // subscribed, because the map is built eagerly.
        dataMap.put("uniqueId", GlobalDataCache.getUniqueId());
        String data = GsonUtil.getInstance().toJson(dataMap);
        RequestBody body = RequestBody.create(HttpConstant.JSON, data);
        return login(body);
    }

    /**
     * Token-based login that sends the token as ydToken. appType and loginType are fixed to "1"
     * and the cached uniqueId is added before the body goes through cmccLogin(RequestBody).
     */
    public Observable<BaseApiResultData<UserInfo>> cmccLogin(String token) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("appType", "1");
        dataMap.put("loginType", "1");
        dataMap.put("ydToken", token);
        dataMap.put("uniqueId", GlobalDataCache.getUniqueId());
        String data = GsonUtil.getInstance().toJson(dataMap);
        RequestBody body = RequestBody.create(HttpConstant.JSON, data);
        return cmccLogin(body);
    }

    @Override
    public Observable<BaseApiResultData<String>> logout() {
        return api.logout().compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> deleteUser() {
        return api.deleteUser().compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> logoffUser(Map<String, String> dataMap) {
        return api.logoffUser(dataMap).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<UserInfo>> getUser() {
        return api.getUser().compose(applySchedulers());
    }

    /**
     * Takes a raw Map so any set of fields can be sent. GsonUtil turns it into the JSON body, and
     * updateUser(RequestBody) adds the transformer.
     */
    public Observable<BaseApiResultData<UserInfo>> updateUser(Map dataMap) {
        String data = GsonUtil.getInstance().toJson(dataMap);
        RequestBody body = RequestBody.create(HttpConstant.JSON, data);
        return updateUser(body);
    }

    @Override
    public Observable<BaseApiResultData<String>> getUserRank() {
        return api.getUserRank().compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> uploadDataInfo(RequestBody body) {
        return api.uploadDataInfo(body).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<UserInfo>> updateUser(RequestBody body) {
        return api.updateUser(body).compose(applySchedulers());
    }

    /**
     * Default lookup that asks for the QUESTION_TYPE code type.
     */
    public Observable<BaseApiResultData<DataApiResult<List<QuestionTypeBean>>>> getQuestionType() {
        return getQuestionType("QUESTION_TYPE");
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<QuestionTypeBean>>>> getQuestionType(String sysCodeType) {
        return api.getQuestionType(sysCodeType).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<List<ChronologyBean>>> getDictionary(String dictCode) {
        return api.getDictionary(dictCode).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> addFeedback(FeedbackBean feedbackBean) {
        return api.addFeedback(feedbackBean).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<FeedbackRecordBean>>>> getFeedbackRecord(int limit, int page) {
        return api.getFeedbackRecord(limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> sendMail(String mailAddress) {
        return api.sendMail(mailAddress).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<FeedbackDetailBean>> getFeedbackDetail(String feedbackId) {
        return api.getFeedbackDetail(feedbackId).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<UserAgreementBean>>>> getUserPrivacyProtocol() {
        // Composes applySchedulers1() rather than applySchedulers(), as getUserServerProtocol and
        // getLaunchPageUrl also do. Both transformers are inherited from the base class.
        return api.getUserPrivacyProtocol().compose(applySchedulers1());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<UserAgreementBean>>>> getUserServerProtocol() {
        return api.getUserServerProtocol().compose(applySchedulers1());
    }

    @Override
    public Observable<BaseApiResultData<List<BannerInfo>>> getLaunchPageUrl(Map<String, String> map) {
        return api.getLaunchPageUrl(map).compose(applySchedulers1());
    }

    /**
     * Makes the same service call as getLaunchPageUrl, but builds the query itself and composes
     * applySchedulers() instead of applySchedulers1(). For example, getBannerList(2) sends
     * adTypeStatus=2 as its only query parameter.
     */
    public Observable<BaseApiResultData<List<BannerInfo>>> getBannerList(int adTypeStatus) {
        Map<String, String> map = new HashMap<>();
        map.put("adTypeStatus", String.valueOf(adTypeStatus));
        return api.getLaunchPageUrl(map).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<CoZeToken>> getCoZeToken(int platform) {
        // Returns the service observable with no transformer composed, unlike the other calls in
        // this class.
        return api.getCoZeToken(platform);
    }

    @Override
    public Observable<BaseApiResultData<UserOtherInfo>> getUserOtherInfo() {
        return api.getUserOtherInfo().compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> pushAppToken(RequestBody body) {
        return api.pushAppToken(body).compose(applySchedulers());
    }

    /**
     * Registers a push token as {"target": token}. It returns null, and makes no request, when the
     * token is null or empty or when JSONObject.put throws JSONException. Callers must check for
     * null before subscribing.
     */
    public Observable<BaseApiResultData<String>> pushAppToken(String token) {
        Observable<BaseApiResultData<String>> resultDataObservable = null;
        if (!TextUtils.isEmpty(token)) {
            JSONObject object = new JSONObject();
            try {
                object.put("target", token);
                // The JSON text is sent with HttpConstant.JSON as its media type, like the bodies
                // built by login and updateUser.
                RequestBody body = RequestBody.create(HttpConstant.JSON, object.toString());
                resultDataObservable = pushAppToken(body);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Logc.e("pushAppToken: cant get uniqueId!");
        }
        return resultDataObservable;
    }

    /**
     * Same as the one-argument form, but adds mac alongside target. Only the token is checked for
     * emptiness; mac is passed to JSONObject.put as given.
     */
    public Observable<BaseApiResultData<String>> pushAppToken(String mac, String token) {
        Observable<BaseApiResultData<String>> resultDataObservable = null;
        if (!TextUtils.isEmpty(token)) {
            JSONObject object = new JSONObject();
            try {
                object.put("mac",mac);
                object.put("target", token);
                RequestBody body = RequestBody.create(HttpConstant.JSON, object.toString());
                resultDataObservable = pushAppToken(body);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Logc.e("pushAppToken: cant get uniqueId!");
        }
        return resultDataObservable;
    }


}
