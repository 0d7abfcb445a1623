/*
 * Turns a WeChat open SDK response delivered in an activity's intent into share logs and listener
 * callbacks. receive creates and registers the IWXAPI with APP_ID on first use, then hands the
 * intent to the SDK. Each non-null response is logged as a behavior event and mapped to onComplete
 * or onException on the ShareService listener, always with share type 8. The activity is finished
 * once a response arrives, even a null one.
 */
package com.alipay.android.shareassist;

import android.app.Activity;
import android.util.Log;

import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.ShareService;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class WeixinResponseHelper {
    /**
     * Read only when mApi is first created, so it must be set before the first receive; later
     * changes do not affect an existing helper.
     */
    public static String APP_ID = "";

    private IWXAPI mApi;

    /**
     * 需要接受第三方分享响应的activity调用
     */
    public void receive(final Activity activity) {
        // Built once per helper instance and reused for later intents.
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(activity, APP_ID, false);
            mApi.registerApp(APP_ID);
        }

        mApi.handleIntent(activity.getIntent(), new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {
                Log.d("WXEntryActivity", "onReq");
            }

            @Override
            public void onResp(BaseResp baseResp) {
                if (baseResp != null) {
                    handleShare(baseResp);
                }

                // Finishing happens inside onResp, so the activity closes only after the SDK
                // delivers a response.
                activity.finish();
            }
        });
    }

    private void handleShare(BaseResp baseResp) {
        logShare(baseResp);
        ShareService service = (ShareService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
            .getExtServiceByInterface(ShareService.class.getName());
        if (service == null) {
            return;
        }
        ShareService.ShareActionListener listener = service.getShareActionListener();
        if (listener == null) {
            return;
        }

        // Cancel maps to error 1001, auth denied to 1002 and any other non-OK code to 1003, all
        // reported with type 8; a missing service or listener skips the callback but the log is
        // already written.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                listener.onException(8, new ShareException("Cancel", 1001));
                break;
            case BaseResp.ErrCode.ERR_OK:
                listener.onComplete(8);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                listener.onException(8, new ShareException("Auth Denied", 1002));
                break;
            default:
                listener.onException(8, new ShareException("Unknown Error", 1003));
                break;
        }
    }

    private void logShare(BaseResp baseResp) {
        // Builds one SHARE behavior event tagged weixin; success uses seed Share_Success with no
        // error params, and each failure uses Share_Failure with the same codes as handleShare.
        Behavor behavor = new Behavor();
        behavor.setParam1("weixin");
        behavor.setBehaviourPro(BizType.SHARE.getDesc());
        Map<String, String> params = new HashMap<>();
        behavor.setExtParam(params);

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                behavor.setSeedID("Share_Failure");
                params.put("errorCode", "1001");
                params.put("errorMsg", "User Canceled");
                LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
                break;
            case BaseResp.ErrCode.ERR_OK:
                behavor.setSeedID("Share_Success");
                LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                behavor.setSeedID("Share_Failure");
                params.put("errorCode", "1002");
                params.put("errorMsg", "Auth Failed");
                LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
                break;
            default:
                behavor.setSeedID("Share_Failure");
                params.put("errorCode", "1003");
                params.put("errorMsg", "Unknown Error");
                LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
                break;
        }
    }
}
