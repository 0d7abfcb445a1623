// Stand-in for the mPaaS multimedia file download response (closed SDK, not served).
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileDownloadRsp {
    private APFileReq fileReq;

    public APFileReq getFileReq() {
        return fileReq;
    }
}
