package com.dalrerel.aiot.common.entity;

import java.io.Serializable;

/**
 * An uploaded file, as the file service answers it: its id and its url.
 */
public class UploadResultBean implements Serializable {
    private String fileId;
    private String fileUrl;

    /**
     * A file already uploaded elsewhere (e.g. to the video service), known by its url only.
     */
    public UploadResultBean(String fileUrl) {
        // fileId stays null for such a file; a caller that needs an id must check for null.
        this.fileUrl = fileUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
