// Stand-in for Nebula's H5DownloadRequest (closed mPaaS SDK): a download of an offline package.
// This container downloads no package.
package com.alipay.mobile.nebula.appcenter.download;

public class H5DownloadRequest {
    private final String downloadUrl;

    public H5DownloadRequest(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
