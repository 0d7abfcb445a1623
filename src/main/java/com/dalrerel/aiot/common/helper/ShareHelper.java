/*
 * Turns a page's share request into either a clipboard copy or a silent share through the mPaaS
 * ShareService, which getShareService looks up and sets up once, on first use. Unsupported types
 * and a missing service are answered at once with SHARE_FAILED. A copy is answered with 1, while
 * the outcome of a channel share comes through the ShareListener attached to the service.
 * startWXTiny opens a WeChat mini program separately through the WeChat SDK.
 */
package com.dalrerel.aiot.common.helper;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.framework.service.ShareService;
import com.android.baseconfig.common.utils.Logc;
import com.mpaas.framework.adapter.api.MPFramework;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.interfaces.ShareListener;
import com.dalrerel.aiot.common.utils.ClipboardUtil;

/**
 * Shares a page through the mPaaS share service (WeChat friends or Moments, Weibo) or copies its
 * link; the result is reported to the page (reportShareStatus: 1 done, else the error code).
 */
public class ShareHelper {
    private static final String TAG = "ShareHelper";
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    private static final String WEIBO_APP_SECRET = "YOUR_WEIBO_APP_SECRET";
    private static final String WEIBO_REDIRECT_URL = "YOUR_WEIBO_REDIRECT_URL";
    private static final String MEMBER_CENTER_MINI_PROGRAM = "YOUR_MINI_PROGRAM_ID";
    /** 分享失败（渠道不可用） */
    private static final int SHARE_FAILED = 1002;

    private final Context context;
    private ShareService shareService;

    public ShareHelper(Context context) {
        // Only the application context is kept, so a helper that outlives a page holds no
        // reference to its activity.
        this.context = context.getApplicationContext();
    }

    private ShareService getShareService() {
        if (shareService == null) {
            // When the framework has no share service the field stays null, so the lookup is tried
            // again on every later share.
            shareService = MPFramework.getExternalService(ShareService.class.getName());
            if (shareService != null) {
                shareService.initWeixin(WX_APP_ID, WX_APP_SECRET);
                shareService.initWeiBo(WEIBO_APP_KEY, WEIBO_APP_SECRET, WEIBO_REDIRECT_URL);
                shareService.setShareActionListener(new ShareListener(context));
            }
        }
        return shareService;
    }

    /**
     * jo: shareType (1 WeChat friends, 2 Moments, 5 Weibo, 7 Douyin, 8 copy link), title, desc,
     * path (the link) and bgImgUrl (the picture).
     */
    public void shareMsg(JSONObject jo) {
        if (jo == null) {
            return;
        }
        // fastjson returns 0 for a missing shareType, which maps to no channel and so to
        // SHARE_FAILED.
        int shareType = jo.getIntValue("shareType");
        // Copying a link needs no share service, so it is handled before the service is looked up
        // and reports success without a check.
        if (shareType == 8) {
            ClipboardUtil.copyText(context, jo.getString("path"));
            SuporPresenter.getInstance().reportShareStatus(1);
            return;
        }
        int channel = channelOf(shareType);
        ShareService service = getShareService();
        // Douyin (7) and any unknown type have channel 0 here, so they fail the same way as a
        // missing service.
        if (channel == 0 || service == null) {
            Logc.e(TAG, "share channel not available: " + shareType);
            SuporPresenter.getInstance().reportShareStatus(SHARE_FAILED);
            return;
        }
        ShareContent content = new ShareContent();
        content.setTitle(jo.getString("title"));
        content.setContent(jo.getString("desc"));
        content.setUrl(jo.getString("path"));
        content.setImgUrl(jo.getString("bgImgUrl"));
        // Nothing is reported here; the result arrives through the action listener set in
        // getShareService.
        service.silentShare(content, channel, "share");
    }

    /**
     * The share service's channel: 8 weixin, 16 weixin timeline, 4 weibo; 0 when it has none.
     */
    private static int channelOf(int shareType) {
        switch (shareType) {
            case 1:
                return 8;
            case 2:
                return 16;
            case 5:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Opens the member centre mini program in WeChat; type is its version (0 release, 1 test,
     * 2 preview).
     */
    public void startWXTiny(int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MEMBER_CENTER_MINI_PROGRAM;
        req.miniprogramType = type;
        api.sendReq(req);
    }

    public void destroy() {
        if (shareService != null) {
            shareService.setShareActionListener(null);
        }
    }
}
