/*
 * Posts to Weibo through its public HTTP API, and also queries a user's friends and @-mention
 * suggestions. share turns ShareContent into status text and picks one of three posting paths.
 * Each path builds WeiboParameters and goes through request, which appends the access token and
 * hands the call to AsyncWeiboRunner. Results come back through RequestListener. share and friends
 * set the accessToken field that request reads, so one of them must have stored a token before
 * atUsers is called.
 */
package com.alipay.android.shareassist.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.shareassist.misc.AsyncWeiboRunner;
import com.alipay.android.shareassist.misc.Oauth2AccessToken;
import com.alipay.android.shareassist.misc.WeiboParameters;
import com.alipay.mobile.common.share.ShareContent;

/**
 * 分享到微博
 * <br/>
 */
public class WeiboApi {
    public static final String HTTPMETHOD_POST = "POST";
    public static final String HTTPMETHOD_GET = "GET";

    private static final String SERVER_URL_PRIX_FRIENDSHIPS = "https://api.weibo.com/2/friendships";
    private static final String SERVER_URL_PRIX_STATUSES = "https://api.weibo.com/2/statuses";
    private static final String SERVER_URL_PRIX_SEARCH = "https://api.weibo.com/2/search";

    /**
     * Set by share and friends; request reads it on every call, so later calls reuse the last
     * token stored.
     */
    public Oauth2AccessToken accessToken = null;

    /**
     * 分享微博
     * @param appContext
     * @param shareContent 分享内容
     * @param newAccessToken
     * @param requestListener
     *<br/>
     */
    public void share(Context appContext, ShareContent shareContent, Oauth2AccessToken newAccessToken, RequestListener requestListener) {
        // Nothing is sent when the content is null or the token session is invalid, and the
        // listener is not called in either case.
        if(shareContent == null || !newAccessToken.isSessionValid()){
            return;
        }
        accessToken = newAccessToken;
        String status = shareContent.getContent();
        if(shareContent.getUrl() == null || shareContent.getUrl().trim().isEmpty() || status == null){
        }else{
            status += shareContent.getUrl();
        }

        // A network image URL wins over raw image bytes, which win over plain text; with none of
        // them and a null status, nothing is posted.
        if(!TextUtils.isEmpty(shareContent.getImgUrl())){
            uploadUrlText(status, shareContent.getImgUrl(), null, null, requestListener);
        }else if(shareContent.getImage() != null){
            upload(status, shareContent.getImage(), null, null, requestListener);
        }else if(status != null){
            update(status, null, null, requestListener);
        }
    }

    /**
     * 发布文本微博。
     *
     * @param status 要发布的微博文本内容
     * @param lat 纬度
     * @param lon 经度
     * @param listener
     */
    private void update(String status, String lat, String lon,
                       RequestListener listener){
        WeiboParameters params = new WeiboParameters();
        params.add("status", status);
        // Latitude and longitude are added only when non-empty; share always passes null, so posts
        // from share never carry them.
        if (!TextUtils.isEmpty(lon)) {
            params.add("long", lon);
        }
        if (!TextUtils.isEmpty(lat)) {
            params.add("lat", lat);
        }
        // All three posting paths POST to the same statuses/share.json endpoint and differ only in
        // the image field: none, media bytes, or a url parameter.
        String url = SERVER_URL_PRIX_STATUSES + "/share.json";
        request(url, params, HTTPMETHOD_POST, listener);
    }

    /**
     * 上传图片并发布微博。
     *
     * @param status 要发布的微博文本内容
     * @param file 要上传的图片
     * @param lat 纬度
     * @param lon 经度
     * @param listener
     */
    private void upload(String status, byte[] file, String lat, String lon,
                       RequestListener listener) {
        WeiboParameters params = new WeiboParameters();
        params.add("status", status);
        // The image bytes travel as media data rather than as a named text parameter.
        params.setMediaData(file);
        if (!TextUtils.isEmpty(lon)) {
            params.add("long", lon);
        }
        if (!TextUtils.isEmpty(lat)) {
            params.add("lat", lat);
        }
        String url = SERVER_URL_PRIX_STATUSES + "/share.json";
        request(url, params, HTTPMETHOD_POST, listener);
    }

    /**
     * 上传url地址和文本，同时发布一条微博。
     *
     * @param status 要发布的微博文本内容
     * @param url 图片的URL地址
     * @param lat 纬度
     * @param lon 经度
     * @param listener
     */
    private void uploadUrlText(String status, String url, String lat,
                               String lon, RequestListener listener) {
        WeiboParameters params = new WeiboParameters();
        params.add("status", status);
        params.add("url", url);
        if (!TextUtils.isEmpty(lon)) {
            params.add("long", lon);
        }
        if (!TextUtils.isEmpty(lat)) {
            params.add("lat", lat);
        }
        String urlWeibo = SERVER_URL_PRIX_STATUSES + "/share.json";
        request(urlWeibo, params, HTTPMETHOD_POST, listener);
    }

    /**
     * 发送请求给新浪微博。
     *
     * @param endPoint
     * @param params
     * @param method
     * @param listener
     */
    protected void request(String endPoint, WeiboParameters params, String method, RequestListener listener){
        // The token is added to the caller's parameter object, so every request carries it;
        // results arrive only through the listener.
        params.add("access_token", this.accessToken.getToken());
        AsyncWeiboRunner.request(endPoint, params, method, listener);
    }

    /**
     * 获取用户的关注列表
     *
     * @param listener IRequestListener 实例
     */
    public void friends(long uid, int count, int cursor, Oauth2AccessToken token, RequestListener listener) {
        // Stores the token before building parameters so that request can attach it.
        accessToken = token;
        Log.i("weibo", "friends:"+count+", "+cursor);
        WeiboParameters params = new WeiboParameters();
        params.add("uid", uid);
        params.add("count", count);
        params.add("cursor", cursor);
        String url = SERVER_URL_PRIX_FRIENDSHIPS + "/friends.json";
        request(url, params, HTTPMETHOD_GET, listener);
    }

    /**
     * 根据关键词获取@用户的联想结果
     *
     * @param text 关键词
     * @param count 返回结果的条数
     */
    public void atUsers(String text, int count, RequestListener listener){
        WeiboParameters params = new WeiboParameters();
        params.add("q", text);
        params.add("count", count);
        params.add("type", 0);
        params.add("range", 2);
        String url = SERVER_URL_PRIX_SEARCH + "/suggestions/at_users.json";
        request(url, params, HTTPMETHOD_GET, listener);
    }


    /**
     * Callback contract for request: onComplete receives the raw response text and onException
     * receives the failure.
     */
    public static interface RequestListener {
        /**
         * 请求成功执行的回调
         *
         * @param response
         *            返回的内容
         */
        public void onComplete(String response);

        /**
         * 当某些异常，比如 IO 异常发生时执行的回调
         *
         * @param e
         *            异常类型
         */
        public void onException(Exception e);
    }

}
