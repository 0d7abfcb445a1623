/*
 * Serializable holder of app update state: whether an update exists or is forced, its version
 * details, and an optional reminder with a title and content.
 */
package com.dalrerel.aiot.common.base;

import java.io.Serializable;

public class AppVersionInfo implements Serializable {

    /**
     * These are boxed Booleans, so they stay null when unset, and unboxing a null one in a
     * condition throws NullPointerException.
     */
    public Boolean appIsUpdate;
    public Boolean appIsForceUpdate;
    public UpdateVersionDTO updateVersion;
    public Boolean appIsRemind;
    public RemindInfoDTO remindInfo;

    public static class UpdateVersionDTO {

        public String versionId;
        public String createDate;
        public String appVersion;
        public int appOs;
        public String appOsName;
        public String updateDate;
        public String versionComment;
    }

    public static class RemindInfoDTO {

        public String remindTitle;
        public String remindContent;
    }
}
