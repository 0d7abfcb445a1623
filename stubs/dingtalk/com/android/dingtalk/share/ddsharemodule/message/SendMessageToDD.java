// Stand-in for the DingTalk share SDK's SendMessageToDD (closed vendor SDK, not served).
package com.android.dingtalk.share.ddsharemodule.message;

public class SendMessageToDD {
    public static class Req {
        public DDMediaMessage mMediaMessage;
    }
}
