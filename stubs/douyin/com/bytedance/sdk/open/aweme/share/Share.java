// Stand-in for the Douyin OpenSDK's Share (closed vendor SDK, not served).
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Share {
    public static class Response extends BaseResp {
        public String subErrorCode;

        @Override
        public int getType() {
            return 4;
        }
    }
}
