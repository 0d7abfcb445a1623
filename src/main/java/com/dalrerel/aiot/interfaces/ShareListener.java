/*
 * Forwards the result of a share action to the SuporPresenter singleton: completion is reported as
 * status 1, and any exception is reported with its own status code.
 */
package com.dalrerel.aiot.interfaces;

import android.content.Context;

import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.service.ShareService;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.SuporPresenter;

/**
 * 分享回调接口
 */
public class ShareListener implements ShareService.ShareActionListener {
    private static final String TAG = "ShareListener";
    private Context mContext;

    public ShareListener(Context context) {
        mContext = context;
    }

    @Override
    public void onComplete(int platformId) {
        Logc.d(TAG, "onComplete: " + platformId);
        // The platformId is only logged; every completed share reports the same status 1
        // regardless of platform.
        SuporPresenter.getInstance().reportShareStatus(1);
    }

    @Override
    public void onException(int platformId, ShareException exception) {
        Logc.i(TAG, "onException: " + exception.getStatusCode() + ", " + exception.getMessage());
        int errorCode = exception.getStatusCode();
        /**
         * 如果是用户点击了"取消"，会返回错误：1001
         */
        if (1001 == errorCode) {
            Logc.d(TAG, "onException: cancel");
            SuporPresenter.getInstance().reportShareStatus(errorCode);
        } else {
            SuporPresenter.getInstance().reportShareStatus(errorCode);
        }
    }
}
