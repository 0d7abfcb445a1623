// Stand-in for the mPaaS multimedia MusicDownloadBehavior (closed SDK): the behaviour log record of
// one music request, sent to the log service on submit; to logcat here.
package com.alipay.multimedia.common.logging;

import android.util.Log;

public class MusicDownloadBehavior {
    public String url;
    public String fileId;
    public int status;
    public int result;
    public long contentLength;
    public boolean encrypted;

    public void submit() {
        Log.i("MusicDownloadBehavior", "url=" + url + ",fileId=" + fileId + ",status=" + status + ",result=" + result
                + ",contentLength=" + contentLength + ",encrypted=" + encrypted);
    }
}
