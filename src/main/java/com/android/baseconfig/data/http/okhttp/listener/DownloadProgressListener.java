package com.android.baseconfig.data.http.okhttp.listener;

/**
 * Callbacks for one file download; update may fire many times between onStart and either
 * onComplete or onFailed.
 */
public interface DownloadProgressListener {

    public void onStart();

    /**
     * 下载进度回调
     *
     * @param bytesWritten 下载大小
     * @param contentLength 服务端返回内容总长度
     * @param done 完成情况
     */
    public void update(long bytesWritten, long contentLength, boolean done);

    /**
     * Receives the local path the download was written to.
     */
    public void onComplete(String path);

    public void onFailed(Throwable e);
}
