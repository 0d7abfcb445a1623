// Stand-in for the mPaaS multimedia file request (closed SDK, not served): where a download was
// saved.
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileReq {
    private String savePath;

    public String getSavePath() {
        return savePath;
    }
}
