/*
 * Receives WeChat SDK responses for both share and login requests and closes itself after handling
 * each one. onCreate() registers the app and hands the launching intent to the SDK, which calls
 * onReq() or onResp() on this activity. onResp() sends SendAuth responses to handleAuthResult(),
 * which forwards the authorisation code to ShareService.getWeixinUserPic(). All other responses go
 * to handleShareResult(), which logs a share behaviour event and reports through CallBackUtils.
 */
package com.alipay.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.shareassist.api.WeixinApi;
import com.alipay.android.shareassist.utils.CallBackUtils;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.share.GetWeixinUserPicListener;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.ShareService;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI  api;
    private GetWeixinUserPicListener picListener = null;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any Throwable from SDK setup or intent handling is swallowed, so a bad intent does not
        // crash the activity.
        try {
        	api = WXAPIFactory.createWXAPI(this, WeixinApi.APP_ID, false);
        	api.registerApp(WeixinApi.APP_ID);
            api.handleIntent(getIntent(), this);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onReq(BaseReq req) {
    	Log.w("WXEntryActivity", "onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
    	if (resp != null) {
			Log.w("WXEntryActivity", "resp = " + resp.errCode);
    	}
    	
		// Login responses are recognised by type; every other non-null response is treated as a
		// share result.
		if (resp != null && resp instanceof SendAuth.Resp) {
			handleAuthResult(resp);
		} else {
			if (resp != null) {
				handleShareResult(resp);
			}
		}
    	
        // Runs for every response, including null, so the activity never stays on screen after a
        // callback.
        finish();
    }

    /**
     * Each branch sets a seed ID and, for failures, errorCode and errorMsg before logging, then
     * calls CallBackUtils with 8 and the matching code.
     */
    private static void handleShareResult(BaseResp resp) {
    	Log.w("WXEntryActivity", "handleShare resp = " + resp.toString());
    	Behavor behavor = new Behavor();

    	behavor.setParam1("weixin");//手动埋点
		behavor.setBehaviourPro(BizType.SHARE.getDesc());
		Map<String,String> extParam = new HashMap<String, String>();
		behavor.setExtParam(extParam);
    	
        switch (resp.errCode) {
        // Success logs "Share_Success" and calls CallBackUtils.onComplete(8) with no error
        // entries.
        case BaseResp.ErrCode.ERR_OK:
        	behavor.setSeedID("Share_Success");
        	LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
        	CallBackUtils.onComplete(8);
        break;
        case BaseResp.ErrCode.ERR_USER_CANCEL://取消分享
        	
        	behavor.setSeedID("Share_Failure");
        	extParam.put("errorCode", "1001");
        	extParam.put("errorMsg", "用户取消分享");
        	LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
        	CallBackUtils.onException(8, 1001);
        	
    		break;
        case BaseResp.ErrCode.ERR_AUTH_DENIED://鉴权失败
        	
        	behavor.setSeedID("Share_Failure");
        	extParam.put("errorCode", "1002");
        	extParam.put("errorMsg", "用户鉴权失败");
        	LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
        	CallBackUtils.onException(8, 1002);
        	
			break;
        // Any error code other than OK, user cancel or auth denied maps to 1003.
        default:
        	behavor.setSeedID("Share_Failure");
        	extParam.put("errorCode", "1003");
        	extParam.put("errorMsg", "未知错误");
        	LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
        	CallBackUtils.onException(8, 1003);//未知错误处理
            break;
        }
	}
    
    /**
     * Must receive a SendAuth.Resp; the caller guarantees this with its instanceof check.
     */
    private void handleAuthResult(BaseResp resp) {
    	Log.w("WXEntryActivity", "handleGetUserPic resp = " + resp.toString());
        String code = null;
        SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
        if (sendAuthResp != null) {
        	code = sendAuthResp.code;
        }
        
        // The service is looked up on each call, and picListener is refreshed from it, so a
        // failure can still be reported when the service lacks a listener.
        ShareService shareService = (ShareService) LauncherApplicationAgent.getInstance()
				.getMicroApplicationContext().getExtServiceByInterface(ShareService.class.getName());
        if (shareService != null) {
        	picListener = shareService.getWeixinUserPicListener();
        }
        
        // The code is forwarded only when it is non-empty, the response is ERR_OK and the service
        // exists; otherwise the stored listener, if any, gets onFail.
        if (resp != null && !TextUtils.isEmpty(code) && resp.errCode == BaseResp.ErrCode.ERR_OK 
        		&& shareService != null) {
            shareService.getWeixinUserPic(code);
        } else if (picListener != null) {
        	picListener.onFail();
        }
    }
}
