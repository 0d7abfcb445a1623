// Stand-in for the mPaaS share API's GetWeixinUserPicListener (closed SDK, not served).
package com.alipay.mobile.common.share;

public interface GetWeixinUserPicListener {
    void onSuccess(String url);

    void onFail();
}
