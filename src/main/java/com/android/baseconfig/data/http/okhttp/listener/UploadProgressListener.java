package com.android.baseconfig.data.http.okhttp.listener;

/**
 * Receives cumulative progress of a request body being sent.
 */
public interface UploadProgressListener {

    /**
     * 上传进度监听
     *
     * @param currentRequestSize 当前上传数据大小
     * @param totalRequestSize 期望上传总数据大小
     */
    public void onRequestProgress(long currentRequestSize, long totalRequestSize);

}
