// Stand-in for the DingTalk share SDK's DDZhiFuBaoMesseage, an Alipay contact card (closed vendor
// SDK, not served).
package com.android.dingtalk.share.ddsharemodule.message;

public class DDZhiFuBaoMesseage implements DDMediaMessage.IMediaObject {
    public String mUrl;
}
