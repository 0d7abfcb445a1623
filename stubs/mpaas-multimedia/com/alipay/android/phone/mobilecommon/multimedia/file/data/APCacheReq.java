// Stand-in for the mPaaS multimedia save-to-cache request (closed SDK, not served).
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APCacheReq {
    public String cloudId;
    public String srcPath;
    public String businessId;
    public String extra;
}
