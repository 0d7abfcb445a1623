// Stand-in for the Aliyun VOD upload SDK's VODUploadClientImpl (closed vendor SDK, not served).
// There is no connection to the Aliyun VOD service here: each queued file is started, given its
// upload auth by the callback, and then reported as failed.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private boolean running;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, Object vodInfo) {
        files.add(new UploadFileInfo(filePath));
    }

    @Override
    public void clearFiles() {
        files.clear();
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setUploadAuth(uploadAuth, uploadAddress);
    }

    @Override
    public void start() {
        running = true;
        for (UploadFileInfo info : new ArrayList<>(files)) {
            if (!running || callback == null) {
                return;
            }
            callback.onUploadStarted(info);
            if (info.getFilePath() == null || !new File(info.getFilePath()).isFile()) {
                callback.onUploadFailed(info, "FileNotExist", "file not found: " + info.getFilePath());
            } else if (!info.hasUploadAuth()) {
                callback.onUploadFailed(info, "MissingAuth", "no upload auth or address for " + info.getFilePath());
            } else {
                callback.onUploadFailed(info, "ServiceUnavailable", "the VOD upload service is not available");
            }
        }
        running = false;
    }

    @Override
    public void stop() {
        running = false;
    }
}
