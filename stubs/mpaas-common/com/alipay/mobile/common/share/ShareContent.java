// Stand-in for the mPaaS share content (closed SDK, not served): what is shared, carried in intents
// and bundles as a Serializable.
package com.alipay.mobile.common.share;

import java.io.Serializable;
import java.util.HashMap;

public class ShareContent implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String content;
    private String contentType;
    private String url;
    private String imgUrl;
    private String iconUrl;
    private String localImageUrl;
    private byte[] image;
    private String extData;
    private HashMap<String, Object> extraInfo;
    private String imgDataHash;
    private String thumbDataHash;
    private String msgSignature;
    private String fileProviderAuthority;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLocalImageUrl() {
        return localImageUrl;
    }

    public void setLocalImageUrl(String localImageUrl) {
        this.localImageUrl = localImageUrl;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public String getExtData() {
        return extData;
    }

    public HashMap<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(HashMap<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getImgDataHash() {
        return imgDataHash;
    }

    public String getThumbDataHash() {
        return thumbDataHash;
    }

    public String getMsgSignature() {
        return msgSignature;
    }

    public String getFileProviderAuthority() {
        return fileProviderAuthority;
    }

    @Override
    public String toString() {
        return "ShareContent{title=" + title + ", contentType=" + contentType + ", url=" + url
                + ", imgUrl=" + imgUrl + ", image=" + (image == null ? 0 : image.length) + " bytes}";
    }
}
