// Stand-in for the mPaaS share API's GroupShareListener (closed SDK, not served).
package com.alipay.mobile.common.share;

public interface GroupShareListener {
    void shareMessage(ShareContent content);
}
