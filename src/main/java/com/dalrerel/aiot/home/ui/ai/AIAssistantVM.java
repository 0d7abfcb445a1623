/*
 * Streams assistant answers over server-sent events and animates them, and loads and rates earlier
 * sessions through the service layer. askByAssistant posts the question on a background thread
 * through the OkHttp client built in initSSE, whose interceptor adds auth, device and location
 * headers to every call. Each streamed chunk is appended to printSb and replayed one character at
 * a time onto answerResult from the main handler, with normal chunks reusing the one aiAnswer
 * object. Stream open, close and failure are reported through their own LiveData. cancelSSE stops
 * the stream, drops queued main-thread posts and shuts down the task queue.
 */
package com.dalrerel.aiot.home.ui.ai;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.config.HttpConstant;
import com.android.baseconfig.common.utils.GetAndroidUniqueMark;
import com.android.baseconfig.common.utils.QueueTasksBuilder;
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
import com.dalrerel.aiot.home.bean.AssistantAnswer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.sse.RealEventSource;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

public class AIAssistantVM extends BaseViewModel {
    /**
     * Static, so the version name is read once per process and reused by every instance's header
     * interceptor.
     */
    private static String appVersion;
    private OkHttpClient okHttpClient;
    /**
     * The stream opened by the latest askByAssistant call; cancelSSE cancels only this one.
     */
    private RealEventSource realEventSource;
    private final MutableLiveData<AssistantSession> assistantSession = new MutableLiveData<>();
    private final MutableLiveData<AssistantAnswer> answerResult = new MutableLiveData<>();
    private final MutableLiveData<String> answerOpen = new MutableLiveData<>();
    private final MutableLiveData<String> answerClosed = new MutableLiveData<>();
    private final MutableLiveData<String> feedbackResult = new MutableLiveData<>();
    /**
     * Request body reused across questions; each call overwrites sessionId and content before
     * serializing.
     */
    private final HashMap<String, String> body = new HashMap<>();
    /**
     * One answer object is handed to answerResult for every streamed frame, so observers see the
     * same instance with its content, recordId and status changed in place.
     */
    private final AssistantAnswer aiAnswer = new AssistantAnswer();
    /**
     * Full text received so far for the current answer; askByAssistant clears it and each chunk
     * appends to it.
     */
    private final StringBuilder printSb = new StringBuilder();
    /**
     * Runs the per-chunk animation off the event thread; cancelSSE shuts it down with shutdownNow.
     */
    private final QueueTasksBuilder tasksBuilder = QueueTasksBuilder.buildQueueTasks();

    /**
     * Listener shared by every stream this view model opens; open and close use postValue because
     * OkHttp calls them on its own threads.
     */
    private final EventSourceListener eventSourceListener = new EventSourceListener() {
        @Override
        public void onOpen(@NotNull EventSource eventSource, @NotNull Response response) {
            super.onOpen(eventSource, response);
            answerOpen.postValue("success");
        }

        @Override
        public void onEvent(@NotNull EventSource eventSource, @Nullable String id, @Nullable String type, @NotNull String data) {
            super.onEvent(eventSource, id, type, data);
            // The literal [DONE] event ends the answer and is not parsed as JSON.
            if (!"[DONE]".equals(data)) {
                // The chunk is parsed and animated as a queued task; any exception inside it is
                // printed and that chunk is dropped.
                Future<?> future = tasksBuilder.addTaskAndExecute(() -> {
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(data);
                        String content = jsonObject.getString("content");
                        // Streamed chunks set sseStatus to 2, against 4 in onFailure; recordId is
                        // refreshed on every chunk, so the last one received stays on aiAnswer.
                        aiAnswer.sseStatus = 2;
                        aiAnswer.recordId = jsonObject.getString("recordId");
                        // A chunk with empty content still updates status and recordId but posts
                        // no frame.
                        if (!StringUtils.isEmpty(content)) {
                            String lastAnswer = printSb.toString();
                            int indexBefore = lastAnswer.length();
                            printSb.append(content);
                            String newAnswer = printSb.toString();
                            // typewriter effect: reveal one character at a time with a blinking cursor
                            for (int i = indexBefore; i < newAnswer.length(); i++) {
                                // Worked example: with an existing "ab" plus a new "cd", the
                                // frames are "abc_" and then "abcd", because the cursor is
                                // appended only when i + 1 is odd.
                                String tempAnswer = lastAnswer + newAnswer.substring(indexBefore, i + 1) + ((i + 1) % 2 == 1 ? "_" : "");
                                // Each frame is posted to the main thread because setValue must
                                // run there; tempAnswer is a new string per step, so a later frame
                                // does not alter an earlier one.
                                SuporApplication.getInstance().mainHandler.post(() -> {
                                    aiAnswer.content = tempAnswer;
                                    answerResult.setValue(aiAnswer);
                                });
                                // Sleeps on the task thread, not the main thread, pacing frames at
                                // 50 ms per character; a 4-character chunk takes about 200 ms.
                                SystemClock.sleep(50);
                            }
                            // The final post sets the full text without a cursor; for a
                            // 3-character answer the last loop frame is abc_ and this post
                            // replaces it with abc.
                            SuporApplication.getInstance().mainHandler.post(() -> {
                                aiAnswer.content = printSb.toString();
                                answerResult.setValue(aiAnswer);
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // Waiting on the future blocks the event thread until this chunk has finished
                // animating, so the next event is not handled before it and chunks appear in
                // arrival order.
                try {
                    future.get();
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onClosed(@NotNull EventSource eventSource) {
            super.onClosed(eventSource);
            answerClosed.postValue("success");
        }

        @Override
        public void onFailure(@NotNull EventSource eventSource, @Nullable Throwable t, @Nullable Response response) {
            super.onFailure(eventSource, t, response);
            // Failures build a new answer with sseStatus 4 instead of touching aiAnswer, and
            // deliver it on the main thread.
            SuporApplication.getInstance().mainHandler.post(() -> {
                AssistantAnswer answer = new AssistantAnswer();
                answer.sseStatus = 4;
                if (t == null) {
                    // Without a throwable the HTTP reply is shown, e.g. message Not Found with
                    // code 404 gives Not Found, code=404.
                    answer.content = response.message() + ", code=" + response.code();
                } else {
                    answer.content = t.getMessage();
                }
                answerResult.setValue(answer);
            });
        }
    };

    public AIAssistantVM(@NonNull Application application) {
        super(application);
        // The client is built once per view model and reused for every question.
        initSSE();
    }

    public MutableLiveData<AssistantSession> getAssistantSession() {
        return assistantSession;
    }

    public MutableLiveData<AssistantAnswer> getAnswerResult() {
        return answerResult;
    }

    public MutableLiveData<String> getAnswerOpen() {
        return answerOpen;
    }

    public MutableLiveData<String> getAnswerClosed() {
        return answerClosed;
    }

    public MutableLiveData<String> getFeedbackResult() {
        return feedbackResult;
    }

    /**
     * Only failures reach feedbackResult, as the server message or the throwable message; a
     * successful rating posts nothing.
     */
    public void feedback(String recordId, int score) {
        AIAssistantServiceImpl.getInstance().assistantFeedback(recordId, score).subscribe(data -> {
            if (!data.isSuccess()) {
                feedbackResult.setValue(data.msg);
            }
        }, throwable -> feedbackResult.setValue(throwable.getMessage()));
    }

    /**
     * Tags each record by roleType so the list can pick a layout: role 1 gets item type 1, role 2
     * gets item type 2, other roles keep their item type. A non-empty list also gets one extra
     * item of type 3 at the end; an empty or null list is passed on unchanged. A failed reply or
     * an error posts null.
     */
    public void queryAssistantSession(String sessionId) {
        AIAssistantServiceImpl.getInstance().queryAssistantSession(sessionId).subscribe(data -> {
            if (data.isSuccess()) {
                List<AIAssistantBean> aiAssistantBeanList = data.data.getSessionRecordList();
                if (aiAssistantBeanList != null && aiAssistantBeanList.size() > 0) {
                    for (AIAssistantBean assistantBean : aiAssistantBeanList) {
                        if (assistantBean.getRoleType() == 1) {
                            assistantBean.setItemType(1);
                        } else if (assistantBean.getRoleType() == 2) {
                            assistantBean.setItemType(2);
                        }
                    }
                    AIAssistantBean assistantBean = new AIAssistantBean();
                    assistantBean.setItemType(3);
                    aiAssistantBeanList.add(assistantBean);
                }
                assistantSession.setValue(data.data);
            } else {
                assistantSession.setValue(null);
            }
        }, throwable -> assistantSession.setValue(null));
    }

    private void initSSE() {
        Interceptor addHeadInterceptor = chain -> {
            String token = BaseSharedPreferences.getString(AppAgent.getApp(), "Authorization");
            String uniqueId = BaseSharedPreferences.getString(AppAgent.getApp(), "uniqueId");
            int authPrivacyPolicy;
            // A device id is created and stored only when none is saved yet and the
            // authPrivacyPolicy flag is non-zero; otherwise the stored value is sent as it is.
            if (TextUtils.isEmpty(uniqueId) && (authPrivacyPolicy = BaseSharedPreferences.getInt(AppAgent.getApp(), "authPrivacyPolicy", 0)) != 0) {
                uniqueId = "ANDROID-" + GetAndroidUniqueMark.getUniqueId(AppAgent.getApp());
                BaseSharedPreferences.setString(AppAgent.getApp(), "uniqueId", uniqueId);
            }
            if (TextUtils.isEmpty(appVersion)) {
                appVersion = SystemUtils.getVerName(AppNetDelegate.getAppContext());
            }
            //增加请求头
            Request original = chain.request();
            // The latitude and longitude headers fall back to an empty string when no cached value
            // exists.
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
        // For a stream the 15 s read timeout applies to each wait between events, so a pause
        // longer than that ends the stream through onFailure.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .dns(new XDns(15L, TimeUnit.SECONDS))
                .addInterceptor(addHeadInterceptor);
        okHttpClient = builder.build();
    }

    public void askByAssistant(String sessionId, String question) {
        // Runs on a new thread per question; the reply arrives through eventSourceListener.
        new Thread(() -> {
            body.put("sessionId", sessionId);
            body.put("content", question);
            RequestBody formBody = RequestBody.create(HttpConstant.JSON, JSONObject.toJSONString(body));
            Request request = new Request.Builder()
                    .url(AppGlobalHost.getHttps() + "iot/app/v1/bigModel/assistant/ask")
                    .post(formBody)
                    .build();
            // The new source replaces the field, so a later cancelSSE targets the most recent
            // stream.
            realEventSource = new RealEventSource(request, eventSourceListener);
            realEventSource.connect(okHttpClient);
            // Clears the previous answer's text so this answer's first chunk starts from empty.
            printSb.setLength(0);
        }).start();
    }

    public void cancelSSE() {
        if (realEventSource != null) {
            realEventSource.cancel();
        }
        // Removes every pending callback on the shared main handler, so animation frames already
        // queued are not delivered after cancelling.
        SuporApplication.getInstance().mainHandler.removeCallbacksAndMessages(null);
        tasksBuilder.shutdownNow();
    }
}
