// Stand-in for the mPaaS multimedia image download response (closed SDK, not served).
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageDownloadRsp {
}
