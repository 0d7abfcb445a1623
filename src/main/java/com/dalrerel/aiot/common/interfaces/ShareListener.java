/*
 * Relays the outcome of a share action back through the SuporPresenter singleton. Completion
 * reports status 1, and an exception reports the ShareException's own status code, so the receiver
 * tells outcomes apart only by that number.
 */
package com.dalrerel.aiot.common.interfaces;

import android.content.Context;

import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.service.ShareService;
import com.android.baseconfig.common.utils.Logc;
import com.dalrerel.aiot.common.app.SuporPresenter;

public class ShareListener implements ShareService.ShareActionListener{

    private final static String TAG = "ShareListener";
    private Context mContext;
    public ShareListener(Context mContext) {
        super();
        this.mContext = mContext;
    }

    @Override
    public void onComplete(int shareType) {
        Logc.d(TAG, "onComplete: " + shareType);
        SuporPresenter.getInstance().reportShareStatus(1);
    }

    @Override
    public void onException(int shareType, ShareException e) {
        Logc.i(TAG, "onException: " + e.getStatusCode() + ", " + e.getMessage());
        int statusCode = e.getStatusCode();
        // 用户取消 不做处理
        if (1001 == statusCode) {
            Logc.d(TAG, "onException: cancel");
        }
        SuporPresenter.getInstance().reportShareStatus(statusCode);
    }
}
