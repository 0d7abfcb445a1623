/*
 * Implements the share service. silentShare logs the request, runs it through filters and may tag
 * the URL. It then passes the content to an SMS listener or starts a share-selection app with the
 * content in a Bundle. In a lite process the same call is sent over IPC under the "share" key
 * instead: ReqHandler in the main process replays it and relays completion or failure back to
 * RspHandler, which calls the lite side's listener. Listeners sit in plain fields written by
 * setters and read by the share flow, and init methods copy app ids into static fields of the
 * channel API classes.
 */
package com.alipay.mobile.framework.service.impl;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.shareassist.DefaultAlipayCallbackActivity;
import com.alipay.android.shareassist.WeixinResponseHelper;
import com.alipay.android.shareassist.api.ContactApi;
import com.alipay.android.shareassist.api.DingDingApi;
import com.alipay.android.shareassist.api.QQShareApi;
import com.alipay.android.shareassist.api.QZoneShare;
import com.alipay.android.shareassist.api.WeiboApi;
import com.alipay.android.shareassist.api.WeiboNativeApi;
import com.alipay.android.shareassist.api.WeixinApi;
import com.alipay.android.shareassist.misc.AsyncWeiboRunner;
import com.alipay.android.shareassist.misc.Oauth2AccessToken;
import com.alipay.android.shareassist.misc.WeiboParameters;
import com.alipay.android.shareassist.ui.WeiboAuthActivity;
import com.alipay.android.shareassist.utils.WeixinHelper;
import com.alipay.auth.AuthWeiboActivity;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.share.AuthWeiboListener;
import com.alipay.mobile.common.share.ContactShareListener;
import com.alipay.mobile.common.share.GetWeiboUserPicListener;
import com.alipay.mobile.common.share.GetWeixinUserPicListener;
import com.alipay.mobile.common.share.GroupShareListener;
import com.alipay.mobile.common.share.QRCodeShareInterceptor;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.common.share.ShareSearchCodeListener;
import com.alipay.mobile.common.share.ShareTokenListener;
import com.alipay.mobile.common.share.TencentFilterListener;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.AppLoadException;
import com.alipay.mobile.framework.service.ShareService;
import com.alipay.mobile.liteprocess.LiteProcessApi;
import com.alipay.mobile.liteprocess.ipc.IpcMsgClient;
import com.alipay.mobile.liteprocess.ipc.IpcMsgServer;
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class ShareServiceImpl extends ShareService {
    /**
     * Log tag for the top-activity and Weibo response messages.
     */
    private final String Tag = "ShareServiceImpl";
    /**
     * Receives share results. In the main process ReqHandler overwrites it for each forwarded
     * request; in a lite process RspHandler calls it when the main process replies.
     */
    private ShareService.ShareActionListener mShareActionListener = null;
    /**
     * Kept so other code can fetch it through getAuthWeiboListener after AuthWeibo starts the auth
     * screen; cleared by unRegisterAuthWeiboListener.
     */
    private AuthWeiboListener mAuthWeiboListener = null;
    private GetWeixinUserPicListener mGetWeixinUserPicListener = null;
    private ContactShareListener mContactShareListener = null;
    private TencentFilterListener mTencentFilterListener=null;
    private ShareTokenListener mShareTokenListener = null;

    /**
     * Weibo endpoint that getWeiboUserPic queries with uid and access_token parameters.
     */
    private static final String USER_SHOW_URL = "https://api.weibo.com/2/users/show.json";
    /**
     * SharedPreferences file AuthWeibo reads the saved token fields from: access_token,
     * expires_in, refresh_token and uid.
     */
    private static final String WEIBO_AUTH_SETTING = "weibo_auth_setting";

    private GroupShareListener mGroupShareListener;

    /**
     * Replaced on every isDingDingInstalled or isDingDingSupported call.
     */
    private IDDShareApi iddShareApi;

    /**
     * Names the handler thread and is the business key for IPC registration and IpcMsgClient.send,
     * so both processes must use the same value.
     */
    private String BIZ = "share";
    /**
     * Message codes: 1 carries a request forwarded from a lite process, while 2 and 3 carry the
     * main process's reply.
     */
    private static final int WHAT_SILENTSHARE = 1;
    private static final int WHAT_ONCOMPLETE = 2;
    private static final int WHAT_ONEXCEPTION = 3;

    /**
     * A lite-process call runs this method twice: first on the lite side, which only logs and
     * forwards, then in the main process through ReqHandler.
     */
    @Override
    public void silentShare(final ShareContent content, final int shareType, final String biz) {
        if (content == null) {
            LoggerFactory.getTraceLogger().error("share", "share content is null");
            return;
        }

        //增加当前分享类型日志
        Behavor behavor = new Behavor();
        // The share type is logged under a readable name from shareTypeToString, so combined bit
        // values log as unknown.
        behavor.setParam1(shareTypeToString(shareType));
        behavor.setParam2(content.getContentType());
        behavor.setBehaviourPro(BizType.SHARE.getDesc());
        behavor.setSeedID("Share_Start");
        LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE,null);

        try{
            // A lite process packs content, type and biz into a Message and returns at once,
            // skipping filters, URL tagging and the app start; results arrive later through
            // RspHandler. If the IPC step throws, the error is only logged and the share continues
            // locally.
            if (LiteProcessApi.isLiteProcess()) {
                Message msg = Message.obtain();
                msg.what = WHAT_SILENTSHARE;
                Bundle data = new Bundle();
                // These keys must match the ones ReqHandler reads back.
                data.putSerializable("ShareContent", content);
                data.putInt("shareType", shareType);
                data.putString("biz", biz);
                msg.setData(data);
                IpcMsgClient.send(BIZ, msg);
                return;
            }
        }catch (Throwable e){
            LoggerFactory.getTraceLogger().info("share", Log.getStackTraceString(e));
        }

        //通过分享token过滤器
        if (getShareTokenListener() != null) {
            if (getShareTokenListener().isFilter(shareType, content, biz, null)) {
                return;
            }
        }

        //通过TencentFilter过滤器
        if (getTencentFilterListener() != null) {
            if (getTencentFilterListener().isFilter(shareType, content)) {
                return;
            }
        }

        //是否对URL做渠道追加
        try {
            // Example: with the flag true, shareType 8 and url "a?b=1", the URL becomes
            // "a?b=1&sharetype=8"; the suffix always begins with "&" whatever the URL holds. Any
            // exception here, including a flag value that is not a Boolean, leaves the URL
            // unchanged and the share goes on.
            if (content.getExtraInfo() != null) {
                Object isAppendChannel = content.getExtraInfo().get(ShareConstant.IS_APPEND_CHANNEL);
                if (isAppendChannel != null && (Boolean) isAppendChannel) {
                    String url = content.getUrl();
                    //类型1024、2048和短信不追加
                    if (!TextUtils.isEmpty(url)&&
                            shareType != 1024 &&
                            shareType != 2048 && shareType != 2) {
                        content.setUrl(url + "&sharetype=" + shareType);
                    }
                }
            }
        }catch (Exception e){
        }

        // This is a bit test, not equality. shareType 2 (sms), or any value with that bit such as
        // 3 or 65535 (all), takes this path when extData is non-empty. It returns even when no
        // contact listener is set, so no share app starts.
        if ((shareType & 2) != 0 && !TextUtils.isEmpty(content.getExtData())) {
            if (mContactShareListener != null) {
                mContactShareListener.shareSMS(content);
            }
            return;
        }
        // The share-selection app started below reads these keys. AppLoadException is rethrown as
        // ShareException, so a failed start reaches the caller as an exception rather than as a
        // listener callback.
        Bundle param = new Bundle();
        param.putInt("share_type", shareType);
        param.putString("biz", biz);
        param.putSerializable("share_content", content);

        try {
            getMicroApplicationContext().startApp("", "10000012", param);
        } catch (AppLoadException e) {
            throw new ShareException("start share select fail");
        }
    }

    /**
     * Main-process side of the IPC; runs on the handler thread created in onCreate.
     */
    class ReqHandler extends Handler {
        public ReqHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_SILENTSHARE: {
                    Bundle data = msg.getData();
                    ShareContent shareContent = (ShareContent) data.getSerializable("ShareContent");
                    int shareType = data.getInt("shareType");
                    String biz = data.getString("biz");
                    // Captures the sender's Messenger so the listener below replies to the process
                    // that sent this request.
                    final Messenger replyTo = msg.replyTo;
                    // Replaces the single stored listener, so from now on only the most recent
                    // requester's Messenger receives results.
                    setShareActionListener(new ShareService.ShareActionListener() {
                        @Override
                        public void onComplete(int shareType) {
                            Message response = Message.obtain();
                            response.what = WHAT_ONCOMPLETE;
                            response.arg1 = shareType;
                            IpcMsgServer.reply(replyTo, BIZ, response);
                        }

                        @Override
                        public void onException(int shareType, ShareException exception) {
                            Message response = Message.obtain();
                            response.what = WHAT_ONEXCEPTION;
                            response.arg1 = shareType;
                            // Only the status code crosses processes. RspHandler rebuilds a
                            // ShareException from it, so the exception's message text does not
                            // arrive.
                            response.arg2 = exception.getStatusCode();
                            IpcMsgServer.reply(replyTo, BIZ, response);
                        }
                    });
                    // Runs in the main process, so the lite-process branch in silentShare is not
                    // taken and the normal flow runs.
                    silentShare(shareContent, shareType, biz);
                }
            }
        }

    }

    /**
     * Lite-process side: turns main-process replies into calls on the local listener, on the
     * onCreate handler thread rather than the caller's thread.
     */
    class RspHandler extends Handler{
        public RspHandler(Looper loop){
            super(loop);
        }

        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case WHAT_ONCOMPLETE:
                    if (mShareActionListener != null) {
                        mShareActionListener.onComplete(msg.arg1);
                    }
                    break;
                case WHAT_ONEXCEPTION:
                    if (mShareActionListener != null) {
                        mShareActionListener.onException(msg.arg1, new ShareException(msg.arg2));
                    }
                    break;
            }
        }
    }

    /**
     * Starts one handler thread whose looper serves whichever handler gets registered: the lite
     * process registers for replies, the main process for requests, and any other process
     * registers nothing. The IPC path in silentShare depends on this registration. Failures are
     * only logged.
     */
    @Override
    protected void onCreate(Bundle bundle) {

        HandlerThread handlerThread = new HandlerThread(BIZ);
        handlerThread.start();

        try {
            if (LiteProcessApi.isLiteProcess()){
                IpcMsgClient.registerRspBizHandler(BIZ, new RspHandler(handlerThread.getLooper()));
            } else if (LiteProcessApi.isMainProcess()) {
                IpcMsgServer.registerReqBizHandler(BIZ, new ReqHandler(handlerThread.getLooper()));
            }
        }catch (Throwable e){
            LoggerFactory.getTraceLogger().info("share", Log.getStackTraceString(e));
        }
    }

    @Override
    protected void onDestroy(Bundle bundle) {

    }

    /**
     * The top activity comes through a reference that may already be cleared; AuthWeibo and
     * AuthWeixin fall back to the application context when the result is null.
     */
    private Context getTopActivity() {
        //此Activity可能已被GC回收，结果可能为null
        Context target = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
        Log.i(Tag, "TopActivity is:" + target);
        return target;
    }

    @Override
    public void setShareActionListener(ShareActionListener shareActionListener) {
        mShareActionListener = shareActionListener;
    }

    @Override
    public ShareService.ShareActionListener getShareActionListener() {
        return mShareActionListener;
    }

    /**
     * Missing preference values default to empty strings and expiry 0. A valid session reports the
     * stored uid and token to the listener at once. Otherwise AuthWeiboActivity starts in the top
     * running app, and the listener stays stored for retrieval through getAuthWeiboListener.
     */
    @Override
    public void AuthWeibo(AuthWeiboListener authWeiboListener) {
        mAuthWeiboListener = authWeiboListener;
        Oauth2AccessToken mAccessToken = new Oauth2AccessToken();
        // 从 SharedPreferences 中读取上次已保存好 AccessToken 等信息，第一次启动本应用，AccessToken不可用

        // With no live activity on top, the application context reads the same preferences.
        Context topActivity = getTopActivity();
        SharedPreferences sp = (topActivity == null ? getMicroApplicationContext().getApplicationContext() : topActivity)
                .getSharedPreferences(WEIBO_AUTH_SETTING, Context.MODE_PRIVATE);

        String accessToken = null;
        String userId = null;

        if(sp!= null) {
            accessToken = sp.getString("access_token", "");
            mAccessToken.setToken(accessToken);

            long expiresTime = sp.getLong("expires_in", 0);
            mAccessToken.setExpiresTime(expiresTime);

            String refreshToken = sp.getString("refresh_token", "");
            mAccessToken.setRefreshToken(refreshToken);

            userId = sp.getString("uid", "");
            mAccessToken.setUserId(userId);
        }
        if (mAccessToken.isSessionValid()) {
            if (authWeiboListener != null) {
                authWeiboListener.onSuccess(userId, accessToken);
            }
        } else {
            getMicroApplicationContext().startActivity(getMicroApplicationContext().findTopRunningApp(),
                    AuthWeiboActivity.class.getName());
        }
    }

    @Override
    public AuthWeiboListener getAuthWeiboListener() {
        return mAuthWeiboListener;
    }

    @Override
    public void unRegisterAuthWeiboListener() {
        mAuthWeiboListener = null;
    }

    /**
     * Fetches the user profile with a GET request and reports one picture URL. A null listener
     * means nothing is done, and an empty uid or token calls onFail at once without any request.
     */
    @Override
    public void getWeiboUserPic(String uid, String token, final int imgType,
                                final GetWeiboUserPicListener getWeiboUserPicListener) {
        if (getWeiboUserPicListener == null) {
            return;
        }

        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
            getWeiboUserPicListener.onFail();
            return;
        }

        WeiboParameters params = new WeiboParameters();
        params.add("uid", uid);
        params.add("access_token", token);
        AsyncWeiboRunner.request(USER_SHOW_URL, params, "GET", new WeiboApi.RequestListener(){
            @Override
            public void onComplete(String response) {
                try {
                    Log.w(Tag, "Response: " + response);
                    // avatar_large is read before the switch, so it must exist for every imgType.
                    // imgType 1 then picks profile_image_url, 3 picks avatar_hd, and any other
                    // value keeps avatar_large. Example: imgType 3 with an empty avatar_hd calls
                    // onFail. A missing key or bad JSON throws, which also ends in onFail.
                    JSONObject responseObject = new JSONObject(response);
                    String url = responseObject.getString("avatar_large");
                    switch (imgType) {
                        case 1:
                            url = responseObject.getString("profile_image_url");
                            break;
                        case 2:
                            url = responseObject.getString("avatar_large");
                            break;
                        case 3:
                            url = responseObject.getString("avatar_hd");
                            break;
                    }

                    if (!TextUtils.isEmpty(url)) {
                        getWeiboUserPicListener.onSuccess(url);
                    } else {
                        getWeiboUserPicListener.onFail();
                        Log.w(Tag, "Failed to receive access token");
                    }
                } catch (Exception e) {
                    getWeiboUserPicListener.onFail();
                }
            }

            @Override
            public void onException(Exception e) {
                getWeiboUserPicListener.onFail();
            }
        });
    }

    @Override
    public void getWeixinUserPic(String url) {
    }

    /**
     * Copies the id into both WeChat classes; appSecret is not stored.
     */
    @Override
    public void initWeixin(String appId, String appSecret) {
        WeixinApi.APP_ID = appId;
        WeixinResponseHelper.APP_ID = appId;
    }

    /**
     * Sends a WeChat authorization request for user info with WeixinApi.APP_ID as last set by
     * initWeixin, then returns; the outcome is not reported through this method.
     */
    @Override
    public void AuthWeixin() {
        Context topActivity = getTopActivity();
        IWXAPI api = WXAPIFactory.createWXAPI(topActivity == null ? getMicroApplicationContext().getApplicationContext() : topActivity, WeixinApi.APP_ID);
        api.registerApp(WeixinApi.APP_ID);

        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "12345";
        api.sendReq(req);

    }

    @Override
    public void setWeixinUserPicListener(GetWeixinUserPicListener getWeixinUserPicListener) {
        mGetWeixinUserPicListener = getWeixinUserPicListener;
    }

    @Override
    public GetWeixinUserPicListener getWeixinUserPicListener() {
        return mGetWeixinUserPicListener;
    }

    /**
     * Returns false for a null activity, otherwise WeixinHelper's result.
     */
    @Override
    public boolean shareMMFriendsByIntent(Activity activity, Uri path, String desc) {
        if (activity == null) {
            return false;
        }

        return new WeixinHelper(activity).shareFriends(path, desc);
    }

    @Override
    public boolean shareMMTimelineByIntent(Activity activity, Uri path, String desc) {
        if (activity == null) {
            return false;
        }
        return new WeixinHelper(activity).shareTimeline(path, desc);
    }

    /**
     * The secret goes only to WeiboAuthActivity, while the id and redirect URL go to both classes.
     */
    @Override
    public void initWeiBo(String appid, String appSecret, String redirectUrl) {
        WeiboAuthActivity.APP_ID = appid;
        WeiboAuthActivity.APP_SECRET = appSecret;
        WeiboAuthActivity.REDIRECT_URL = redirectUrl;
        WeiboNativeApi.APP_ID = appid;
        WeiboNativeApi.REDIRECT_URL = redirectUrl;
    }

    /**
     * Writes a static field, so the name is shared process-wide.
     */
    @Override
    public void setAppName(String appName) {
        ShareConstant.APP_NAME = appName;
    }

    @Override
    public void initQQ(String appId) {
        QQShareApi.mAppid = appId;
    }

    @Override
    public void initQZone(String appId) {
        QZoneShare.mAppid = appId;
    }

    /**
     * The same id is stored in both contact classes.
     */
    @Override
    public void initAlipayContact(String appId){
        ContactApi.APP_ID = appId;
        DefaultAlipayCallbackActivity.APP_ID = appId;
    }

    @Override
    public void initDingDing(String appid){
        DingDingApi.mAppid = appid;
    }

    @Override
    public void initLaiwang(String appId, String appSecret){

    }

    @Override
    public void initTiktok(String appKey){
    }

    @Override
    public void setContactShareListener(ContactShareListener contactShareListener){
        mContactShareListener = contactShareListener;
    }

    @Override
    public ContactShareListener getContactShareListener(){
        return mContactShareListener;
    }


    /**
     * Returns null whatever was passed to setQRCodeShareInterceptor, which keeps no state.
     */
    @Override
    public QRCodeShareInterceptor getQRCodeShareInterceptor() {
        return null;
    }

    @Override
    public ShareSearchCodeListener getShareSearchCodeListener() {
        return null;
    }

    @Override
    public TencentFilterListener getTencentFilterListener(){
        return mTencentFilterListener;
    }

    @Override
    public void setTencentFilterListener(TencentFilterListener tencentFilterListener){
        mTencentFilterListener = tencentFilterListener;
    }

    /**
     * Each call builds a new DingTalk API with the id last set by initDingDing and stores it in
     * iddShareApi.
     */
    @Override
    public boolean isDingDingInstalled(Context context) {
        iddShareApi = DDShareApiFactory.createDDShareApi(context, DingDingApi.mAppid, true);
        return iddShareApi.isDDAppInstalled();
    }

    @Override
    public boolean isDingDingSupported(Context context){
        iddShareApi = DDShareApiFactory.createDDShareApi(context, DingDingApi.mAppid, true);
        return iddShareApi.isDDSupportAPI();
    }

    /**
     * Only the WeChat types 8, 16, 32768 and 32769 are handled; any other type, such as 4, throws
     * ShareException. Any Throwable while querying WeChat is logged and the result stays false.
     */
    @Override
    public boolean isChannelClientInstalled(int shareType) {
        boolean installed = false;
        switch (shareType) {
            case 8:
            case 16:
            case 32768:
            case 32769:
                try {
                    IWXAPI api = WXAPIFactory.createWXAPI(getTopActivity(), WeixinApi.APP_ID);
                    api.registerApp(WeixinApi.APP_ID);
                    installed = api.isWXAppInstalled();
                    LoggerFactory.getTraceLogger().info("share", "isWXAppInstalled = " + installed);
                } catch (Throwable t) {
                    LoggerFactory.getTraceLogger().error("share", t);
                }
                break;
            default:
                throw new ShareException("not support shareType!");
        }
        return installed;
    }

    @Override
    public ShareTokenListener getShareTokenListener() {
        return mShareTokenListener;
    }

    @Override
    public void setShareTokenListener(ShareTokenListener shareTokenListener) {
        mShareTokenListener = shareTokenListener;
    }

    @Override
    public GroupShareListener getGroupShareListener() {
        return mGroupShareListener;
    }

    @Override
    public void setGroupShareListener(GroupShareListener groupShareListener) {
        mGroupShareListener = groupShareListener;
    }

    @Override
    public void setQRCodeShareInterceptor(QRCodeShareInterceptor interceptor) {

    }

    @Override
    public void setShareSearchCodeListener(ShareSearchCodeListener listener) {

    }

    /**
     * Maps single share types to log names. 1024, 2048 and 16384 all give alp, and any unlisted
     * value, including bit combinations such as 10, gives unknown.
     */
    private String shareTypeToString(int shareType){
        switch (shareType){
            case 2:
                return "sms";
            case 4:
                return "weibo";
            case 8:
                return "weixin";
            case 16:
                return "weixinTimeline";
            case 32:
                return "copyLink";
            case 64:
                return "laiwang";
            case 128:
                return "laiwangimeline";
            case 256:
                return "qqZone";
            case 512:
                return "qq";
            case 1024:
                return "alp";
            case 2048:
                return "alp";
            case 16384:
                return "alp";
            case 8192:
                return "group";
            case 4096:
                return "dingtalkSession";
            case 65535:
                return "all";
            default:
                return "unknown";
        }
    }
}
