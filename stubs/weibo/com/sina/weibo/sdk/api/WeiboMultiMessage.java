// Stand-in for the Weibo SDK's WeiboMultiMessage (closed vendor SDK, not served).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
