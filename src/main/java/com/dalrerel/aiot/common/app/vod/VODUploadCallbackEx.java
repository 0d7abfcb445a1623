/*
 * Listener for VOD uploads that reports voucher fetch, start, percent progress, failure and
 * success.
 */
package com.dalrerel.aiot.common.app.vod;

public interface VODUploadCallbackEx {

    void onStart();

    void onProgress(int percent);

    void onFailed(String msg);

    void onGetVoucher();

    void onSuccess(int voucherIndex, String fieldUrl);
}
