/*
 * Wraps the question-and-answer endpoints of AskAnswerService for callers. Each overriding method
 * forwards its arguments to the inherited api proxy and passes the resulting Observable through
 * the inherited applySchedulers() transformer, so callers subscribe to the result directly. Extra
 * overloads take plain ids or fields, build the request body map themselves and hand it to the
 * matching map-based method on this instance, so the transformer is applied once per call. One
 * shared instance is handed out through getInstance().
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.entity.AnswerDetailBean;
import com.dalrerel.aiot.common.entity.AskAnswerBean;
import com.dalrerel.aiot.common.entity.AskReplyList;
import com.dalrerel.aiot.common.entity.MineAskAnswerBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AskAnswerImpl extends BaseRetrofit<AskAnswerService> implements AskAnswerService {
    /**
     * Created lazily by getInstance() on first use and then reused, since nothing in this class
     * clears it.
     */
    private static AskAnswerImpl instance;

    public static AskAnswerImpl getInstance() {
        if (instance == null) instance = new AskAnswerImpl();
        return instance;
    }

    /**
     * Arguments reach the proxy in the order pid, recipeId, loadReplyNum, limit, page. Retrofit
     * leaves a null pid or recipeId out of the query, so either filter can be omitted.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<AskAnswerBean>>>> getAskList(String pid, String recipeId, int loadReplyNum, int limit, int page) {
        return api.getAskList(pid, recipeId, loadReplyNum, limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<MineAskAnswerBean>>>> getMineAskList(int limit, int page) {
        return api.getMineAskList(limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<MineAskAnswerBean>>>> getMineAnswerList(int limit, int page) {
        return api.getMineAnswerList(limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<MineAskAnswerBean>>>> getMineFollowList(int limit, int page) {
        return api.getMineFollowList(limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<MineAskAnswerBean>>>> getMineInviteList(int limit, int page) {
        return api.getMineInviteList(limit, page).compose(applySchedulers());
    }

    /**
     * Pages through the replies of one question. Here limit comes before page, while
     * BabyImpl.getBabyRecord takes page first.
     */
    @Override
    public Observable<BaseApiResultData<DataApiResult<List<AnswerDetailBean>>>> getAskReplyList(String askId, int limit, int page) {
        return api.getAskReplyList(askId, limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<AskAnswerBean>> askQuestion(Map<String, Object> map) {
        return api.askQuestion(map).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<AskReplyList>> answerQuestion(Map<String, Object> map) {
        return api.answerQuestion(map).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> answerUseful(Map<String, String> map) {
        return api.answerUseful(map).compose(applySchedulers());
    }

    /**
     * Builds a body with the single key replyId and delegates to the map overload. The dislike and
     * cancel variants below follow the same pattern with the same key.
     */
    public Observable<BaseApiResultData<String>> answerUseful(String replyId) {
        Map<String, String> map = new HashMap<>();
        map.put("replyId", replyId);
        return answerUseful(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> answerUnuseful(Map<String, String> map) {
        return api.answerUnuseful(map).compose(applySchedulers());
    }

    public Observable<BaseApiResultData<String>> answerUnuseful(String replyId) {
        Map<String, String> map = new HashMap<>();
        map.put("replyId", replyId);
        return answerUnuseful(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> answerUsefulCancel(Map<String, String> map) {
        return api.answerUsefulCancel(map).compose(applySchedulers());
    }

    public Observable<BaseApiResultData<String>> answerUsefulCancel(String replyId) {
        Map<String, String> map = new HashMap<>();
        map.put("replyId", replyId);
        return answerUsefulCancel(map);
    }


    @Override
    public Observable<BaseApiResultData<String>> answerUnusefulCancel(Map<String, String> map) {
        return api.answerUnusefulCancel(map).compose(applySchedulers());
    }


    public Observable<BaseApiResultData<String>> answerUnusefulCancel(String replyId) {
        Map<String, String> map = new HashMap<>();
        map.put("replyId", replyId);
        return answerUnusefulCancel(map);
    }


    @Override
    public Observable<BaseApiResultData<String>> askCancel(Map<String, String> map) {
        return api.askCancel(map).compose(applySchedulers());
    }


    /**
     * Same single-key pattern, but keyed askId; askFollow below does the same.
     */
    public Observable<BaseApiResultData<String>> askCancel(String askId) {
        Map<String, String> map = new HashMap<>();
        map.put("askId", askId);
        return askCancel(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> askFollow(Map<String, String> map) {
        return api.askFollow(map).compose(applySchedulers());
    }

    public Observable<BaseApiResultData<String>> askFollow(String askId) {
        Map<String, String> map = new HashMap<>();
        map.put("askId", askId);
        return askFollow(map);
    }

    /**
     * A null image list leaves the askReplyImageList key out of the body entirely, but an empty
     * list is still sent. askId and replyContent are always put, even when null.
     */
    public Observable<BaseApiResultData<AskReplyList>> answerQuestion(String askId, String replyContent, List<String> askReplyImageList) {
        Map<String, Object> map = new HashMap<>();
        map.put("askId", askId);
        map.put("replyContent", replyContent);
        if (askReplyImageList != null) map.put("askReplyImageList", askReplyImageList);
        return answerQuestion(map);
    }

    @Override
    public Observable<BaseApiResultData<AskAnswerBean>> getAskInfo(String askId) {
        return api.getAskInfo(askId).compose(applySchedulers());
    }

    /**
     * pid and recipeId are put only when StringUtils.isEmpty reports them non-empty, so a question
     * can carry a device, a recipe, both or neither; askType and askContent are always sent.
     * Example: pid "" and recipeId "r1" give a body of recipeId, askType and askContent only.
     */
    public Observable<BaseApiResultData<AskAnswerBean>> askQuestion(String pid, String recipeId, int askType, String askContent) {
        Map<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(pid)) map.put("pid", pid);
        if (!StringUtils.isEmpty(recipeId)) map.put("recipeId", recipeId);
        map.put("askType", askType);
        map.put("askContent", askContent);
        return askQuestion(map);
    }
}
