/*
 * Supports the help assistant chat: it loads a past session, sends and deletes answer feedback,
 * and streams answers to questions over server-sent events. Session and feedback results are
 * published through LiveData, while streamed answer events go directly to the caller's
 * EventSourceListener. The constructor builds a dedicated OkHttpClient whose interceptor adds auth
 * and device headers to each streaming request, so askQuestion depends on initSSE having run.
 * cancelSSE stops the latest stream.
 */
package com.dalrerel.aiot.home.ui.ai;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.GetAndroidUniqueMark;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.constact.AppGlobalHost;
import com.android.baseconfig.data.AppDataCache;
import com.android.baseconfig.data.http.AppNetDelegate;
import com.android.baseconfig.data.http.okhttp.util.XDns;
import com.dalrerel.aiot.common.api.AIAssistantServiceImpl;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.entity.AIAssistantBean;
import com.dalrerel.aiot.common.entity.AssistantSession;
import com.dalrerel.aiot.common.entity.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.sse.RealEventSource;
import okhttp3.sse.EventSourceListener;

public class HelpAssistantVM extends BaseViewModel {
    private final MutableLiveData<AssistantSession> assistantSession = new MutableLiveData<>();
    private final MutableLiveData<Result<String>> feedbackResult = new MutableLiveData<>();
    private OkHttpClient okHttpClient;
    private RealEventSource realEventSource;
    /**
     * Request body shared by all askQuestion calls; each call overwrites sessionId and content.
     */
    private final HashMap<String, String> body = new HashMap<>();
    /**
     * App version name, read once on the first streaming request and shared by all instances.
     */
    private static String appVersion = null;

    public HelpAssistantVM(@NonNull Application app) {
        super(app);
        initSSE();
    }

    public MutableLiveData<AssistantSession> getAssistantSession() {
        return assistantSession;
    }

    public MutableLiveData<Result<String>> getFeedbackResult() {
        return feedbackResult;
    }

    public void queryAssistantSession(String sessionId) {
        // Tags session records for the list adapter: role 1 becomes item type 1 and role 2 becomes
        // item type 8, and other roles keep their type.
        AIAssistantServiceImpl.getInstance().queryAssistantSession(sessionId, 2).subscribe(baseApiResultData -> {
            if (baseApiResultData.isSuccess()) {
                List<AIAssistantBean> sessionRecordList = baseApiResultData.data.getSessionRecordList();
                if (sessionRecordList != null && sessionRecordList.size() > 0) {
                    for (AIAssistantBean bean : sessionRecordList) {
                        if (bean.getRoleType() == 1) {
                            bean.setItemType(1);
                        } else if (bean.getRoleType() == 2) {
                            bean.setItemType(8);

                        }
                    }
                }
                // The session is posted even when its record list is empty; null tells observers
                // the request failed.
                assistantSession.setValue(baseApiResultData.data);
            } else {
                assistantSession.setValue(null);
            }
        }, throwable -> assistantSession.setValue(null));
    }

    public void addAIFeedback(String version, String pid, String sessionAnswerId, String content) {
        // A local map, separate from the streaming body field.
        Map<String, String> body = new HashMap<>();
        body.put("appVersion", version);
        body.put("pid", pid);
        body.put("sessionAnswerId", sessionAnswerId);
        body.put("fbContent", content);
        AIAssistantServiceImpl.getInstance().addAiFeedback(body).subscribe(
                baseApiResultData -> {
                    if (baseApiResultData.isSuccess()) {
                        feedbackResult.setValue(new Result.Success<>(baseApiResultData.data));
                    } else {
                        feedbackResult.setValue(new Result.Error<>(baseApiResultData.msg));
                    }
                }, throwable -> {
                    // A network failure is published as an Error carrying the exception message.
                    feedbackResult.setValue(new Result.Error<>(throwable.getMessage()));
                });
    }

    public void deleteFeedback(String id) {
        // An empty id sends nothing.
        if (StringUtils.isEmpty(id)) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        List<String> ids = new ArrayList<>();
        ids.add(id);
        // The server takes a list of ids, so the single id is wrapped in one.
        body.put("ids", ids);
        // Both success and failure are ignored; nothing is published.
        AIAssistantServiceImpl.getInstance().deleteFeedback(body).subscribe(baseApiResultData -> {

        }, throwable -> {
        });
    }

    private void initSSE() {
        Interceptor interceptor = chain -> {
            Request original = chain.request();
            String token = BaseSharedPreferences.getString(AppAgent.getApp(), "Authorization");
            String uniqueId = BaseSharedPreferences.getString(AppAgent.getApp(), "uniqueId");
            int authPrivacyPolicy = BaseSharedPreferences.getInt(AppAgent.getApp(), "authPrivacyPolicy", 0);
            // A unique id is generated and saved only when none is stored and the privacy policy
            // flag is non-zero; later requests reuse the stored value.
            if (TextUtils.isEmpty(uniqueId) && authPrivacyPolicy != 0) {
                uniqueId = "ANDROID-" + GetAndroidUniqueMark.getUniqueId(AppAgent.getApp());
                BaseSharedPreferences.setString(AppAgent.getApp(), "uniqueId", uniqueId);
            }
            if (TextUtils.isEmpty(appVersion)) {
                appVersion = SystemUtils.getVerName(AppNetDelegate.getAppContext());
            }
            // Each streaming request carries the bearer token, device id, app version, source and
            // the cached encrypted location; missing location values are sent as empty strings.
            Request request = original.newBuilder()
                    .addHeader("Content-Type", "application/json; charset=UTF-8")
                    .addHeader("token-header", "Authorization")
                    .addHeader("Authorization", "Bearer " + token)
                    .addHeader("uniqueId", uniqueId)
                    .addHeader("appVersion", appVersion)
                    .addHeader("source", "ANDROID")
                    .addHeader("lat", TextUtils.isEmpty(AppDataCache.DESEncryptLatitude) ? "" : AppDataCache.DESEncryptLatitude)
                    .addHeader("lon", TextUtils.isEmpty(AppDataCache.DESEncryptLongitude) ? "" : AppDataCache.DESEncryptLongitude)
                    .build();
            return chain.proceed(request);
        };
        // The 15 s read timeout also limits the gap between streamed events, so a silence longer
        // than that ends the stream with a failure.
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .dns(new XDns(15, TimeUnit.SECONDS))
                .addInterceptor(interceptor)
                .build();
    }

    public void askQuestion(String sessionId, String question, EventSourceListener listener) {
        // Plain question with no record id, which takes the ask endpoint.
        askQuestion(sessionId, null, question, listener);
    }

    public void askQuestion(String sessionId, String recordId, String question, EventSourceListener listener) {
        // The request is built and connected on a new thread; the listener's callbacks then arrive
        // on OkHttp threads, not the main thread.
        new Thread(() -> {
            body.put("sessionId", sessionId);
            body.put("content", question);
            boolean isReset = false;
            // A non-null record id selects the reset endpoint and adds recordId to the body.
            if (recordId != null) {
                body.put("recordId", recordId);
                isReset = true;
            }
            RequestBody requestBody = RequestBody.create(HttpConstant.JSON, JSONObject.toJSONString(body));
            String url = AppGlobalHost.getHttps() + "iot/app/v1/" + (isReset ? "bigModel/assistant/answer/coze/reset" : "bigModel/assistant/ask/coze");
            Request request = new Request.Builder().url(url).post(requestBody).build();
            // Kept so that cancelSSE can stop the stream; only the most recently started one is
            // held.
            realEventSource = new RealEventSource(request, listener);
            realEventSource.connect(okHttpClient);
        }).start();
    }

    public void cancelSSE() {
        if (realEventSource != null) {
            realEventSource.cancel();
        }
        // Also clears every pending callback and message on the shared main handler, not only
        // those posted by this class.
        SuporApplication.getInstance().mainHandler.removeCallbacksAndMessages(null);
    }
}
