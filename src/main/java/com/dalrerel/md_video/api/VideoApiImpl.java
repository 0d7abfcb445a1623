/*
 * Wraps the Retrofit video service so that callers get Observables already passed through the base
 * class's applySchedulers transformer. It also adds overloads that turn plain arguments into JSON
 * request bodies. Each interface method forwards to the inherited api proxy and composes the
 * result. Each plain-argument overload builds a JSONObject, wraps it with HttpConstant.JSON as the
 * media type and hands it to the matching RequestBody method, so both paths send the same request.
 * One shared instance is reached through getInstance.
 */
package com.dalrerel.md_video.api;

import android.text.TextUtils;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.config.HttpConstant;
import com.dalrerel.md_video.entity.VideoCommListBean;
import com.dalrerel.md_video.entity.VideoCommThumbsBean;
import com.dalrerel.md_video.entity.VideoListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoApiImpl extends BaseRetrofit<VideoApiService> implements VideoApiService {

    /**
     * Created on the first getInstance call and reused afterwards, so every caller shares the same
     * api proxy through it.
     */
    private static VideoApiImpl instance;

    public static VideoApiImpl getInstance() {
        if (instance == null) {
            instance = new VideoApiImpl();
        }
        return instance;
    }

    @Override
    public Observable<BaseApiResultData<VideoListBean>> getVideoList(int limit, int page) {
        // Every forwarding method follows this pattern: the call on api creates the request
        // Observable, and compose applies the shared transformer before it is returned.
        return api.getVideoList(limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<VideoListBean>> getVideoById(String recipeId, int limit, int page) {
        return api.getVideoById(recipeId, limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<DataApiResult<List<VideoCommListBean>>>> getVideoCommList(String recipeId, int limit, int page) {
        return api.getVideoCommList(recipeId, limit, page).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> commFilter(String text) {
        return api.commFilter(text).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<VideoCommListBean>> addComm(RequestBody body) {
        return api.addComm(body).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<VideoCommListBean>> addSubComm(RequestBody body) {
        return api.addSubComm(body).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> subRecipe(RequestBody body) {
        return api.subRecipe(body).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> subRecipeDel(RequestBody body) {
        return api.subRecipeDel(body).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<VideoCommThumbsBean>> commThumbs(RequestBody body) {
        return api.commThumbs(body).compose(applySchedulers());
    }

    @Override
    public Observable<BaseApiResultData<String>> commThumbsDel(String id) {
        return api.commThumbsDel(id).compose(applySchedulers());
    }
    /**
     * Builds the like body from the comment id plus two fixed fields, the string REPLY_ID and
     * providerId 0, and sends it through commThumbs(RequestBody). If a put throws JSONException,
     * the trace is printed and a null body is passed on.
     */
    public Observable<BaseApiResultData<VideoCommThumbsBean>> commThumbs(String addrId) {
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = null;
        try {
            jsonObject.put("addrId", addrId);
            jsonObject.put("replyAddr", "REPLY_ID");
            jsonObject.put("providerId", 0);
            requestBody = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commThumbs(requestBody);
    }

    /**
     * Sends a body holding only recipeId, for example {"recipeId":"42"}, to
     * subRecipe(RequestBody).
     */
    public Observable<BaseApiResultData<String>> subRecipe(String recipeId) {
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = null;
        try {
            jsonObject.put("recipeId", recipeId);
            requestBody = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return subRecipe(requestBody);
    }

    /**
     * The body carries recipeId and commentContent. JSONObject.put removes a key whose value is
     * null, so a null comment text yields a body without that field.
     */
    public Observable<BaseApiResultData<VideoCommListBean>> addComm(String recipeId, String commentContent) {
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = null;
        try {
            jsonObject.put("recipeId", recipeId);
            jsonObject.put("commentContent", commentContent);
            requestBody = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return addComm(requestBody);
    }

    public Observable<BaseApiResultData<VideoCommListBean>> addSubComm(String commentId, String replyContent, String replyId) {
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = null;
        try {
            jsonObject.put("commentId", commentId);
            jsonObject.put("replyContent", replyContent);
            // replyId is added only when it is non-null and non-empty, so replyId "" gives a body
            // with just commentId and replyContent and no replyId key.
            if (!TextUtils.isEmpty(replyId)) {
                jsonObject.put("replyId", replyId);
            }
            requestBody = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return addSubComm(requestBody);
    }

    /**
     * Sends recipeId twice: once as the URL path segment and once inside a one-entry map that
     * becomes the request body.
     */
    public Observable<BaseApiResultData<String>> shareUpdate(String recipeId) {
        Map<String, String> map = new HashMap<>();
        map.put("recipeId", recipeId);
        return shareUpdate(recipeId, map);
    }

    @Override
    public Observable<BaseApiResultData<String>> shareUpdate(String recipeId, Map<String, String> maps) {
        return api.shareUpdate(recipeId,maps).compose(applySchedulers());
    }

    /**
     * The body holds recipeId, recipeProductId and recipeStatus, the last as a JSON number, for
     * example recipeStatus 1 rather than "1". The status value is passed as given, without checks.
     */
    public Observable<BaseApiResultData<String>> videoAudit(String recipeId, String recipeProductId,int recipeStatus) {
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = null;
        try {
            jsonObject.put("recipeId", recipeId);
            jsonObject.put("recipeProductId", recipeProductId);
            jsonObject.put("recipeStatus", recipeStatus);
            requestBody = RequestBody.create(HttpConstant.JSON, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return videoAudit(requestBody);
    }

    @Override
    public Observable<BaseApiResultData<String>> videoAudit(RequestBody body) {
        return api.videoAudit(body).compose(applySchedulers());
    }
}
