/*
 * Plain holder for one selectable product type, with its module name, code, pid and image id;
 * selected starts false.
 */
package com.dalrerel.aiot.mine.ui.ips;

public class IpsProductType {
    public String moudlename;
    public String moudlecode;
    public String pid;
    public int imageid;
    public boolean selected;

    public IpsProductType(String moudlename, String moudlecode, String pid, int imageId) {
        this.moudlename = moudlename;
        this.moudlecode = moudlecode;
        this.pid = pid;
        this.imageid = imageId;
    }
}
