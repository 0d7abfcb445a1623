/*
 * Process-wide mutable statics for paging and app filtering; a write from any caller changes the
 * value every other reader sees.
 */
package com.dalrerel.aiot.mine.bean;

/**
 * @Package: com.dalrerel.aiot.mine.bean
 * @ClassName: BossTAppParams
 */
public class BossTAppParams {

   public static int appOs=2;
    public static int page=1;
    public static int limit=10;

    public static int total;
    public static int allPage;
    public static String appType="NORMAL";

}
