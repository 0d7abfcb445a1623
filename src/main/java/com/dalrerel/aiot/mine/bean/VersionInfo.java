/*
 * Describes the result of an app version check: three Boolean flags for update, forced update and
 * reminder, plus nested reminder text and update version details.
 */
package com.dalrerel.aiot.mine.bean;

public class VersionInfo {

    /**
     * A boxed Boolean, so each flag is null when it is absent, and unboxing it in a condition such
     * as if (appIsForceUpdate) then throws NullPointerException.
     */
    public Boolean appIsForceUpdate;
    public RemindInfoDTO remindInfo;
    public Boolean appIsRemind;
    public UpdateVersionDTO updateVersion;
    public Boolean appIsUpdate;

    public static class RemindInfoDTO {
        public String remindContent;
        public String remindTitle;
    }

    public static class UpdateVersionDTO {
        public String versionId;
        public int appOs;
        public String updateDate;
        public String versionComment;
        public String appOsName;
        public String createDate;
        public String appVersion;
    }
}
