/*
 * Data binding variable ids for this module, with the same six names and numbers as the app
 * module's BR.
 */
package com.dalrerel.aiot.basket;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int itemInfo = 2;

  public static final int mineViewModel = 3;

  public static final int viewM = 4;

  public static final int vm = 5;
}
