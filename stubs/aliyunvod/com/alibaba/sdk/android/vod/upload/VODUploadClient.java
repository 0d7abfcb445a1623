// Stand-in for the Aliyun VOD upload SDK's VODUploadClient (closed vendor SDK, not served).
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

public interface VODUploadClient {
    void init(VODUploadCallback callback);

    /** Queues a file; vodInfo describes it for the VOD service and may be null. */
    void addFile(String filePath, Object vodInfo);

    void clearFiles();

    void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress);

    void start();

    void stop();
}
