// Stand-in for the mPaaS share API's AuthWeiboListener (closed SDK, not served).
package com.alipay.mobile.common.share;

public interface AuthWeiboListener {
    void onSuccess(String userId, String accessToken);
}
