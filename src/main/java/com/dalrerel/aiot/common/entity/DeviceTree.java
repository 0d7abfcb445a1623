/*
 * Groups a list of DeviceInfo entries with a third-party uid, token and int expiry.
 */
package com.dalrerel.aiot.common.entity;

import java.io.Serializable;
import java.util.List;

public class DeviceTree implements Serializable {
    public String thirdUid;
    public String thirdToken;
    public int thirdExpireAt;
    public List<DeviceInfo> device;


}
