/*
 * Abstract hooks for a file transfer: it starts, reports progress against a total, is cancelled,
 * fails, or succeeds.
 */
package com.dalrerel.aiot.common.app.http;

public abstract class AbsFileProgressCallback {

    public abstract void onStart();

    public abstract void onProgress(long progress, long total, boolean done);

    public abstract void onCancle();

    public abstract void onFailed(String error);

    public abstract void onSuccess(String s);
}
