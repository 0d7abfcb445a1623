/*
 * Mutable record with public fields; the three strings start empty rather than null, while
 * updataCount starts null.
 */
package com.dalrerel.aiot.common.entity;

public class NFCTestBean {
    // 1失败，2成功
    public int state;

    public long date;

    public String msg = "";

    public String errData = "";

    public String writeData = "";

    public boolean localCollapsed;

    public int[] updataCount;
}
