// Stand-in for the Alipay share SDK's APWebPageObject (closed vendor SDK, not served).
package com.alipay.share.sdk.openapi;

public class APWebPageObject implements APMediaMessage.IMediaObject {
    public String webpageUrl;
}
