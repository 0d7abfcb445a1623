/*
 * Builds request bodies for replies, comments, likes and favorites and sends them through the
 * inherited api proxy, composing applySchedulers onto each returned observable. Each convenience
 * method fills a fresh map and delegates to the map overload that the service interface declares,
 * so callers may also pass a prepared map directly. Optional string fields are left out when
 * StringUtils.isEmpty reports them empty, while optional lists are left out only when null. A
 * single instance is created lazily in getInstance and shared.
 */
package com.dalrerel.aiot.common.api;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.entity.FavoriteSuccess;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户行为相关接口
 */
public class UserInteractionsImpl extends BaseRetrofit<UserInteractionsService> implements UserInteractionsService{

    /**
     * Shared instance; null until getInstance first runs.
     */
    private static UserInteractionsImpl instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static UserInteractionsImpl getInstance(){
        if(instance == null){
            instance = new UserInteractionsImpl();
        }
        return instance;
    }


    /**
     * 评论回复，replyId 为空或 replyImageList 为 null 时不上传对应字段
     */
    public Observable<BaseApiResultData<String>> interactReply(String commentId, String replyContent, String replyId, List<String> replyImageList) {
        // commentId and replyContent are always put into the map, even when null or empty; only
        // the two optional fields below are filtered.
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("replyContent", replyContent);
        if (!StringUtils.isEmpty(replyId)) {
            map.put("replyId", replyId);
        }
        // Only null is checked here, so an empty list is still sent. For example, replyId "" with
        // an empty image list yields {commentId, replyContent, replyImageList=[]} and no replyId
        // key.
        if (replyImageList != null) {
            map.put("replyImageList", replyImageList);
        }
        return interactReply(map);

    }

    @Override
    public Observable<BaseApiResultData<String>> interactReply(Map<String, Object> params) {
        return api.interactReply(params).compose(applySchedulers());
    }

    /**
     * 发表评论，为空的可选字段不上传
     */
    public Observable<BaseApiResultData<String>> interactComment(String commentContent, List<String> commentImageList,
                                                                 String commentLevelId, List<String> commentVideoList,
                                                                 String externalId, String pid, int type) {
        // externalId and type are put unconditionally; the three optional string fields are
        // skipped when empty, and the two lists are skipped only when null.
        Map<String, Object> map = new HashMap<>();
        map.put("externalId", externalId);
        if (!StringUtils.isEmpty(commentContent)) {
            map.put("commentContent", commentContent);
        }
        if (commentImageList !=  null) {
            map.put("commentImageList", commentImageList);
        }
        if (!StringUtils.isEmpty(commentLevelId)) {
            map.put("commentLevelId", commentLevelId);
        }
        if (commentVideoList != null) {
            map.put("commentVideoList", commentVideoList);
        }
        if (!StringUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        // type is autoboxed to Integer and always sent, including 0. Example: content "hi", a null
        // image list, an empty level id, an empty video list, a null pid, externalId "e1" and type
        // 2 give {externalId=e1, commentContent=hi, commentVideoList=[], type=2}.
        map.put("type", type);

        return interactComment(map);
    }

    @Override
    public Observable<BaseApiResultData<String>> interactComment(Map<String, Object> params) {
        return api.interactComment(params).compose(applySchedulers());
    }

    /**
     * 用户点赞
     */
    public Observable<BaseApiResultData<String>> interactLike(String externalId, int type) {
        // The like, unlike, favorite and unfavorite helpers all send the same two-key body
        // {externalId, type}, with no field filtering. Only the endpoint reached through the map
        // overload differs.
        Map<String, Object> map = new HashMap<>();
        map.put("externalId", externalId);
        map.put("type", type);
        return interactLike(map);

    }

    @Override
    public Observable<BaseApiResultData<String>> interactLike(Map<String, Object> params) {
        // The map reaches the api proxy unchanged as the request body, so a caller-built map must
        // use the same keys the helper would put.
        return api.interactLike(params).compose(applySchedulers());
    }

    /**
     * 取消点赞
     */
    public Observable<BaseApiResultData<String>> cancelInteractLike(String externalId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("externalId", externalId);
        map.put("type", type);
        return cancelInteractLike(map);

    }

    @Override
    public Observable<BaseApiResultData<String>> cancelInteractLike(Map<String, Object> params) {
        return api.cancelInteractLike(params).compose(applySchedulers());
    }

    /**
     * 收藏
     */
    public Observable<BaseApiResultData<FavoriteSuccess>> interactFavorite(String externalId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("externalId", externalId);
        map.put("type", type);
        // Only the favorite call yields a FavoriteSuccess payload; the like and cancel calls yield
        // a String.
        return interactFavorite(map);

    }

    @Override
    public Observable<BaseApiResultData<FavoriteSuccess>> interactFavorite(Map<String, Object> params) {
        return api.interactFavorite(params).compose(applySchedulers());
    }

    /**
     * 取消收藏
     */
    public Observable<BaseApiResultData<String>> cancelInteractFavorite(String externalId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("externalId", externalId);
        map.put("type", type);
        return cancelInteractFavorite(map);

    }

    @Override
    public Observable<BaseApiResultData<String>> cancelInteractFavorite(Map<String, Object> params) {
        // Same pass-through as the other map overloads: no keys are added or checked before the
        // request is built.
        return api.cancelInteractFavorite(params).compose(applySchedulers());
    }
}
