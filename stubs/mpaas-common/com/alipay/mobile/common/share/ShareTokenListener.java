// Stand-in for the mPaaS share API's ShareTokenListener (closed SDK, not served).
package com.alipay.mobile.common.share;

import android.os.Bundle;

public interface ShareTokenListener {
    /** True when the share is taken over here and must go no further. */
    boolean isFilter(int shareType, ShareContent content, String biz, Bundle extra);
}
