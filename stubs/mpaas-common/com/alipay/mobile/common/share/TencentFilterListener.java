// Stand-in for the mPaaS share API's TencentFilterListener (closed SDK, not served).
package com.alipay.mobile.common.share;

public interface TencentFilterListener {
    /** True when the share is taken over here and must go no further. */
    boolean isFilter(int shareType, ShareContent content);
}
