// Stand-in for the mPaaS share API's ShareSearchCodeListener (closed SDK, not served).
package com.alipay.mobile.common.share;

public interface ShareSearchCodeListener {
}
