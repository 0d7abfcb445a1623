// Stand-in for the Alipay share SDK's APMediaMessage (closed vendor SDK, not served).
package com.alipay.share.sdk.openapi;

public class APMediaMessage {
    /** Content of a share message: image, web page or stock. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public String thumbUrl;
    public byte[] thumbData;
    public IMediaObject mediaObject;
}
