package com.dalrerel.aiot.common.entity;

/**
 * A video-on-demand upload voucher: the upload address and auth, and the url the file will have
 * (an image) or the id the video gets (its url is asked for by that id once uploaded).
 */
public class VODVoucher {
    /**
     * Only a video gets this id. Its playing url must be asked for by the id once the upload ends;
     * for an image, imageURL is given at once.
     */
    private String videoId;
    private String uploadAddress;
    private String uploadAuth;
    private String imageURL;

    public String getVideoId() {
        return videoId;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getImageURL() {
        return imageURL;
    }
}
