// Stand-in for the mPaaS multimedia file download callback (closed SDK, not served).
package com.alipay.android.phone.mobilecommon.multimedia.file;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;

public interface APFileDownCallback {
    void onDownloadStart(APMultimediaTaskModel task);

    void onDownloadProgress(APMultimediaTaskModel task, int progress, long written, long total);

    void onDownloadBatchProgress(APMultimediaTaskModel task, int progress, int index, long written, long total);

    void onDownloadFinished(APMultimediaTaskModel task, APFileDownloadRsp rsp);

    void onDownloadError(APMultimediaTaskModel task, APFileDownloadRsp rsp);
}
