/*
 * Maps six names to fixed integer ids, zero to five, as public static constants.
 */
package com.dalrerel.aiot.home;

public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int itemInfo = 2;
    public static final int mineViewModel = 3;

    public static final int viewM = 4;

    public static final int vm = 5;

}
