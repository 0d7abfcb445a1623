// Stand-in for the DingTalk share SDK's DDWebpageMessage (closed vendor SDK, not served).
package com.android.dingtalk.share.ddsharemodule.message;

public class DDWebpageMessage implements DDMediaMessage.IMediaObject {
    public String mUrl;
}
