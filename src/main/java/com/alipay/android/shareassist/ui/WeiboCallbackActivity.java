/*
 * A transparent, title-less activity that either starts a Weibo share or turns a Weibo response
 * code into a call on the share listener, then closes. initIntent picks the mode from the
 * launching intent. A "shareType" extra means share, and a "_weibo_resp_errcode" extra means
 * callback. Anything else reports exception 1003 and the activity finishes. In share mode a
 * WeiboNativeApi held in a static field does the work, and onActivityResult with request code 1
 * also leads to the callback path. doWeiboCallback logs the outcome, notifies the listener and
 * finishes, and finishing releases and clears the static API.
 */
package com.alipay.android.shareassist.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.alipay.android.shareassist.ShareAssistApp;
import com.alipay.android.shareassist.api.WeiboNativeApi;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.share.ui.ShareUiResources;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Weibo callback handler.
 * 
 */
public class WeiboCallbackActivity extends BaseCallbackActivity implements WbShareCallback {

    public static final int OPERATION_SHARE    = 1;
    public static final int OPERATION_CALLBACK = 2;
    /**
     * Static, so it outlives any single instance. It is created lazily in doShare and is released
     * and set to null whenever finish runs.
     */
    private static WeiboNativeApi sWeiboNativeApi;
    /**
     * Stays -1 until initIntent sets OPERATION_SHARE or OPERATION_CALLBACK. Any other value falls
     * to the default branch in onCreate.
     */
    private int                 mOperation        = -1;
    /**
     * Read from the "_weibo_resp_errcode" extra. 0 maps to success and 1 to user cancel (1001).
     * Every other value, including the default -1, maps to failure (1003).
     */
    private int                 mWeiboResultCode  = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ShareUiResources.layout.ap_activity_transparent);
        initListener();
        mDefaultShareType = 512;
        // When initIntent returns false it has already reported the error to the listener, so only
        // finishing is left here.
        if (!initIntent()) {
            finish();
            return;
        }
        switch (mOperation) {
            case OPERATION_SHARE:
                doShare();
                break;
            case OPERATION_CALLBACK:
                doWeiboCallback();
                break;
            default:
                // Reached only if initIntent succeeded without setting a known operation. The
                // listener is told before the activity finishes.
                if (mShareActionListener != null) {
                    mShareActionListener.onException(mShareType,
                        new ShareException("Share failed, operation not permitted",
                            1003));
                }
                finish();
                return;
        }
    }

    @Override
    public void onWbShareSuccess() {
    }

    @Override
    public void onWbShareCancel() {
    }

    @Override
    public void onWbShareFail() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled. A result intent, when present, refreshes the response
        // code; otherwise the code from launch, or -1, decides the outcome.
        if (requestCode == 1) {
            if (data != null) {
                initWeiboCallback(data);
            }
            doWeiboCallback();
        }
    }

    @Override
    protected boolean initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // shareType is checked first, so an intent carrying both extras is treated as a new
            // share.
            if (intent.hasExtra("shareType")) {
                mOperation = OPERATION_SHARE;
                return initShare(intent);
            } else if (intent.hasExtra("_weibo_resp_errcode")) {
                mOperation = OPERATION_CALLBACK;
                return initWeiboCallback(intent);
            } else {
                if (mShareActionListener != null) {
                    mShareActionListener.onException(mShareType,
                        new ShareException("Share failed, invalid intent",
                            1003));
                }
                return false;
            }
        } else {
            if (mShareActionListener != null) {
                mShareActionListener.onException(mShareType,
                    new ShareException("Share failed, intent should not be null",
                        1003));
            }
            return false;
        }
    }

    private boolean initWeiboCallback(Intent intent) {
        // A missing extra yields -1, which doWeiboCallback treats as failure (1003).
        mWeiboResultCode = intent.getIntExtra("_weibo_resp_errcode", -1);
        return true;
    }

    private void doShare() {
        // Only share type 4 goes to the native API. Any other type is reported as 1003 and the
        // activity closes without sharing.
        if (mShareType == 4) {
            if (sWeiboNativeApi == null) {
                sWeiboNativeApi = new WeiboNativeApi();
            }
            // The activity is wrapped in a ShareContextWrapper and passed with the content and
            // listener. This branch does not finish, so the activity stays open afterwards.
            sWeiboNativeApi.share(new ShareAssistApp.ShareContextWrapper(this), mShareContent, mShareActionListener);
        } else {
            if (mShareActionListener != null) {
                mShareActionListener.onException(mShareType, new ShareException(
                    "Share Failed, invalid ShareType", 1003));
            }
            finish();
        }

    }

    private void doWeiboCallback() {
        // The outcome is logged even when no listener is set, and before finish releases the
        // native API.
        logShare();
        if (mShareActionListener != null) {
            switch (mWeiboResultCode) {
                case 0:
                    mShareActionListener.onComplete(mShareType);
                    break;
                case 1:
                    mShareActionListener.onException(mShareType,
                        new ShareException("User Canceled", 1001));
                    break;
                default:
                    mShareActionListener.onException(mShareType,
                        new ShareException("Share Failed", 1003));
                    break;
            }
        }
        finish();
    }

    private void logShare() {
        Behavor behavor = new Behavor();
        behavor.setParam1("weibo");
        behavor.setParam2(mShareContent.getContentType());
        behavor.setBehaviourPro(BizType.SHARE.getDesc());
        Map<String, String> extParams = new HashMap<String, String>();
        behavor.setExtParam(extParams);
        // Each outcome writes one behavior record. Failures also put errorCode and errorMsg into
        // the ext params map that was attached above.
        switch (mWeiboResultCode) {
            case 0:
                behavor.setSeedID("Share_Success");
                LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
                break;
            case 1:
                behavor.setSeedID("Share_Failure");
                extParams.put("errorCode", "1001");
                extParams.put("errorMsg", "User Canceled");
                LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
                break;
            default:
                behavor.setSeedID("Share_Failure");
                extParams.put("errorCode", "1003");
                extParams.put("errorMsg", "Share failed");
                LoggerFactory.getMpaasLogger().behavior(behavor, BizType.SHARE, null);
                break;
        }
    }

    @Override
    public void finish() {
        // Goes through finish(true), so every finish call on this activity releases the static
        // native API.
        finish(true);
    }

    private void finish(boolean destroy) {
        // Only finish() calls this, and it always passes true, so the release branch runs whenever
        // the API exists.
        if (destroy && sWeiboNativeApi != null) {
            sWeiboNativeApi.release();
            sWeiboNativeApi = null;
        }
        super.finish();
    }
}
