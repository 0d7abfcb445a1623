// Stand-in for the mPaaS share API's QRCodeShareInterceptor (closed SDK, not served).
package com.alipay.mobile.common.share;

public interface QRCodeShareInterceptor {
}
