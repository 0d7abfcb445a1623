// Stand-in for mPaaS's MpaasNebulaDownloadCallback (closed mPaaS SDK): told how an offline
// package's download goes.
package com.mpaas.nebula.adapter.api;

import com.alipay.mobile.nebula.appcenter.download.H5DownloadRequest;

public abstract class MpaasNebulaDownloadCallback {
    public void onPrepare(H5DownloadRequest request) {
    }

    public void onProgress(H5DownloadRequest request, int progress) {
    }

    public void onCancel(H5DownloadRequest request) {
    }

    public void onFinish(H5DownloadRequest request, String savePath) {
    }

    public void onFailed(H5DownloadRequest request, int errorCode, String errorMsg) {
    }

    /** The package was there already. */
    public void onAppHasDownloaded(String appId, String savePath) {
    }
}
