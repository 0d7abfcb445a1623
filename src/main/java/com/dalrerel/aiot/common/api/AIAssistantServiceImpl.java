/*
 * Lazily created singleton that forwards each call to the Retrofit proxy api inherited from
 * BaseRetrofit, and most calls are composed with applySchedulers. Convenience overloads turn plain
 * arguments into the query values or request map the interface expects, then delegate to the
 * interface method.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.dalrerel.aiot.common.entity.AssistantSession;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class AIAssistantServiceImpl extends BaseRetrofit<AIAssistantService> implements AIAssistantService {

    private static AIAssistantServiceImpl instance;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static AIAssistantServiceImpl getInstance() {
        if (instance == null) {
            instance = new AIAssistantServiceImpl();
        }
        return instance;
    }

    public Observable<BaseApiResultData<AssistantSession>> queryAssistantSession(String pid) {
        // Passes null, so the request carries no bigModelType.
        return queryAssistantSession(pid, null);
    }

    @Override
    public Observable<BaseApiResultData<AssistantSession>> queryAssistantSession(String pid, Integer bigModelType) {
        return api.queryAssistantSession(pid, bigModelType).compose(applySchedulers());
    }

    /**
     * AI助手反馈
     *
     * @param recordId     会话记录ID
     * @param whetherSolve 是否解决问题
     */
    public Observable<BaseApiResultData<String>> assistantFeedback(String recordId, int whetherSolve) {
        // Builds a map with recordId and whetherSolve, with whetherSolve boxed to an Integer.
        Map<String, Object> params = new HashMap<>();
        params.put("recordId", recordId);
        params.put("whetherSolve", whetherSolve);
        return assistantFeedback(params);
    }

    @Override
    public Observable<BaseApiResultData<String>> assistantFeedback(Map<String, Object> map) {
        return api.assistantFeedback(map).compose(applySchedulers());
    }

    /**
     * 添加AI反馈
     */
    public Observable<BaseApiResultData<String>> addAiFeedback(Map<String, String> params) {
        return api.addAiFeedback(params).compose(applySchedulers());
    }

    /**
     * 删除反馈
     */
    public Observable<BaseApiResultData<String>> deleteFeedback(Map<String, Object> params) {
        return api.deleteFeedback(params);
    }
}
