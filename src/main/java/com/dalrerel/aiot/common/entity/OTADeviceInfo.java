/*
 * Groups a device's applet id, mac and model names with a nested NewVersionInfo; both classes
 * implement Serializable, so the whole object can be written as one Java serialization graph, for
 * example as an Intent extra.
 */
package com.dalrerel.aiot.common.entity;

import java.io.Serializable;

public class OTADeviceInfo implements Serializable {
    public String appletId;
    public String mac;
    public String modelName;
    public String modelTypeName;
    public NewVersionInfo newVersionInfo;


    public static class NewVersionInfo implements Serializable {
        public String soft_version;
        public String hard_version;
        public int upgrade;
        public String download_url;
        public String md5;
        public int complete;
        public String recent_updates_url;
        public String recent_updates_content;

    }

}
