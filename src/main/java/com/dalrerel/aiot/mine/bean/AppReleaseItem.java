/*
 * Serializable holder for one app release record: id, OS code and name, version string, date
 * strings and a comment.
 */
package com.dalrerel.aiot.mine.bean;

import java.io.Serializable;

/**
 * @ClassName: AppReleaseItem
 */
public class AppReleaseItem implements Serializable {

    public String versionId;
    public String appOs;
    public String appOsName;
    public String appVersion;
    public String createDate;
    public String updateDate;
    public String versionComment;
}
