// Stand-in for the mPaaS share API's ContactShareListener (closed SDK, not served).
package com.alipay.mobile.common.share;

public interface ContactShareListener {
    void shareMessage(ShareContent content);

    void shareSMS(ShareContent content);
}
