/*
 * Transparent activity that reads a share request from its launching intent, passes it to the QQ
 * or QZone share API, and reports the outcome to the share service's listener. onCreate first
 * fetches the listener, then validates the intent through the base class; on success it builds one
 * IUiListener and calls doShare, otherwise it finishes at once. The QQ SDK's result comes back
 * through onActivityResult, which routes it to that IUiListener and then finishes the activity.
 */
package com.alipay.android.shareassist.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.alipay.android.shareassist.ShareAssistApp;
import com.alipay.android.shareassist.api.QQShareApi;
import com.alipay.android.shareassist.api.QZoneShare;
import com.alipay.android.shareassist.utils.CallBackUtils;
import com.alipay.android.shareassist.utils.ShareUtil;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.share.ui.ShareUiResources;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * A proxy transparent Activity for sharing to the QQ.
 * This Activity will call share API when it create, and then callback.
 *
 */
public class QQCallbackActivity extends BaseCallbackActivity {

    private QZoneShare mQZoneShare;
    private QQShareApi mQQShareApi;
    private IUiListener mUIListener;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        requestWindowFeature(Window.FEATURE_NO_TITLE);      // remove the title of the window
        setContentView(ShareUiResources.layout.ap_activity_transparent);
        
        // initListener must run before initIntent, because initIntent reports a null or invalid
        // intent through mShareActionListener; in the other order those failures would go
        // unreported.
        initListener();
        if (initIntent()) {
            // Built before doShare so that onActivityResult has a listener to route the SDK result
            // to: completion maps to onComplete, errors to onException with code 1003 and cancel
            // to onException with code 1001, while warnings are dropped.
            mUIListener = new IUiListener() {
                @Override
                public void onWarning(int arg0) {
                    // ignored
                }

                @Override
                public void onError(UiError uiError) {
                    if (mShareActionListener != null) {
                        mShareActionListener.onException(
                                mShareType,
                                new ShareException("error code = " + uiError.errorCode
                                        + ", error message = " + uiError.errorMessage
                                        + ", error detail = " + uiError.errorDetail,
                                        1003));
                    }
                }
                
                @Override
                public void onComplete(Object arg0) {
                    if (mShareActionListener != null) {
                        mShareActionListener.onComplete(mShareType);
                    }    
                }
                @Override
                public void onCancel() {
                    if (mShareActionListener != null) {
                        mShareActionListener.onException(mShareType,
                                new ShareException("Canceled", 1001));
                    }
                    }
            };

            doShare();
            
        } else{
            // The base class has already reported the bad intent when a listener exists, so all
            // that is left is to close.
            finish();
        }
    }

    private void doShare() {
        // first judge whether QQ is installed
        if (!ShareUtil.installedApp(this, "com.tencent.mobileqq")) {
            if (mShareActionListener != null) {
                // The failure goes through CallBackUtils rather than mShareActionListener, and its
                // type is fixed at 512 (QQ) even when the request was for 256 (QZone), since both
                // need the QQ app.
                CallBackUtils.onException(512,
                        40501);   // QQ is not installed
            }
            finish();
            return;
        }
        // share to QZone
        if (mShareType == 256) {
            if (mQZoneShare == null) {
                mQZoneShare = new QZoneShare();
            }
            mQZoneShare.share(new ShareAssistApp.ShareContextWrapper(QQCallbackActivity.this), mShareContent);
        } else if (mShareType == 512) {
            // share to QQ
            if (mQQShareApi == null) {
                mQQShareApi = new QQShareApi();
            }
            mQQShareApi.share(new ShareAssistApp.ShareContextWrapper(QQCallbackActivity.this), mShareContent);
        }
    }
    
    @Override   // the QQ SDK delivers its result here
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ and QZone results both go through the same Tencent.onActivityResultData call, which
        // dispatches to mUIListener; any other type is reported as a failure with code 1003.
        if (mShareType == 256) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mUIListener);
        } else if (mShareType == 512) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mUIListener);
        } else {
            if (mShareActionListener != null) {
                mShareActionListener.onException(mShareType,
                        new ShareException("Share Failed，callback from QQ ShareType = "
                                + mShareType, 1003));
            }
        }

        // Finishes after every result, whatever the outcome, because the activity exists only to
        // carry one share.
        this.finish();
    }


}
