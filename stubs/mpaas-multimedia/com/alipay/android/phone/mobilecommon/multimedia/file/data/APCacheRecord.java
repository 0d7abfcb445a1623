// Stand-in for the mPaaS multimedia cache record (closed SDK, not served).
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APCacheRecord {
    /** Extra data saved with the file (APCacheReq.extra). */
    public String extra;
}
