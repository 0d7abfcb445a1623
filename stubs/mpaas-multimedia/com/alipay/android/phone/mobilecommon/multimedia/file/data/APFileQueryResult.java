// Stand-in for the mPaaS multimedia cache query result (closed SDK, not served).
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileQueryResult {
    public boolean success;
    public String path;
}
